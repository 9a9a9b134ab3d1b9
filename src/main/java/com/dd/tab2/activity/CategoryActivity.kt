/*
 * Shows a three-column grid of categories loaded by CategoryViewModel and sends a tap to a release
 * screen chosen by the type extra. ARouter injects type in initView before the toolbar title is
 * picked, and the same type later picks the destination on click. The adapter is bound to the data
 * list once, and each LiveData update refills that list in place.
 */
package com.dd.tab2.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import androidx.recyclerview.widget.GridLayoutManager
import com.dd.core.R.color
import com.dd.core.base.BaseActivity
import com.dd.core.entity.CategoryBeanItem
import com.dd.core.utils.setFastClick
import com.dd.tab2.R
import com.dd.tab2.adapter.CategoryAdapter
import com.dd.tab2.databinding.ActivityCategoryBinding
import com.dd.tab2.viewmodel.CategoryViewModel

//分类 出售/卖货
@Route(path = "/tab2/category")
class CategoryActivity : BaseActivity<CategoryViewModel, ActivityCategoryBinding>(R.layout.activity_category) {

    /**
     * Injected from the route extra named type and stays 1 when absent. Types 1 and 2 open the
     * release screen, 3 the fast release screen, and any other value only changes the title.
     */
    @Autowired(name = "type")
    @JvmField
    var type = 1

    private var data = arrayListOf<CategoryBeanItem>()
    private val categoryAdapter by lazy { CategoryAdapter() }

    override fun initData() {
        super.initData()

        viewModel.getCategory()
    }

    override fun initView() {
        super.initView()

        ARouter.getInstance().inject(this)

        when (type) {
            1 -> setToolbar("出售/卖货", statusBarFontColor = color.transparent)
            2 -> setToolbar("求购/回收", statusBarFontColor = color.transparent)
            else -> setToolbar("快速处理", statusBarFontColor = color.transparent)
        }

        mBinding.recyclerView.run {
            layoutManager = GridLayoutManager(this@CategoryActivity, 3)
            adapter = categoryAdapter
        }

        categoryAdapter.setNewInstance(data)

        initListener()
    }

    private fun initListener() {
        viewModel.categoryLiveData.observe(this) {
            // Clearing and refilling keeps the list instance the adapter was given, so the click
            // handler's position indexes the latest data.
            data.clear()
            data.addAll(it)
            categoryAdapter.notifyDataSetChanged()
        }
        categoryAdapter.setOnItemClickListener { _, _, position ->
            when (type) {
                1, 2 -> { ARouter.getInstance().build("/tab3/release").withInt("type", type).withString("categoryName", data[position].categoryName).withString("parentId", data[position].id).navigation(this) }
                3 -> { ARouter.getInstance().build("/tab3/fast_release").withString("parentId", data[position].id).navigation(this) }
            }
        }
        mBinding.fastReleaseTv.setFastClick{
            ARouter.getInstance().build("/tab3/fast_release").navigation(this)
        }
    }
}
