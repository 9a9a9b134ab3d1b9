/*
 * Shows one of three help lists, picked by the routed "type" extra, and opens a rich-text page for
 * a tapped entry. The list is requested from the view model in initData and arrives through
 * aboutAppLiveData, whose observer refills the shared data list in place and refreshes the
 * adapter. A tap records the row's title and asks the view model for that row's detail by id. The
 * detailLiveData observer then starts RichTextWebView with the detail content and the recorded
 * title.
 */
package com.dd.tab5.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dd.core.R.color
import com.dd.core.base.BaseActivity
import unnamed.ListDividerDecoration
import com.dd.core.web.RichTextWebView
import com.dd.tab5.R.layout
import com.dd.tab5.adapter.AboutAppAdapter
import com.dd.tab5.databinding.ActivityAboutAppBinding
import com.dd.tab5.entity.AboutAppItem
import com.dd.tab5.viewmodel.AboutAppViewModel

@Route(path = "/tab5/about_app")
class AboutAppActivity :
    BaseActivity<AboutAppViewModel, ActivityAboutAppBinding>(layout.activity_about_app) {

    /**
     * Filled from the route's "type" extra by ARouter.inject in initView. Until that call it keeps
     * the default 1, which is also the value initData would pass to getData.
     */
    @JvmField
    @Autowired(name = "type")
    var type: Int = 1
    /**
     * Set on each tap and read when the detail arrives, so a second tap before the first response
     * labels the page with the later title.
     */
    private var title = ""
    private var data: MutableList<AboutAppItem> = mutableListOf()
    private val aboutAppAdapter by lazy {
        AboutAppAdapter()
    }

    override fun initData() {
        super.initData()
        viewModel.getData(type)
    }

    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
        // A type other than 1, 2 or 3 sets no toolbar at all.
        when (type) {
            1 -> setToolbar(
                "关于APP",
                false,
                0,
                0,
                color.transparent,
                0
            )

            2 -> setToolbar(
                "新手指南",
                false,
                0,
                0,
                color.transparent,
                0
            )

            3 -> setToolbar(
                "常见问题",
                false,
                0,
                0,
                color.transparent,
                0
            )
        }
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@AboutAppActivity)
            adapter = aboutAppAdapter
        }
        aboutAppAdapter.setNewInstance(data)
        mBinding.recyclerView.addItemDecoration(
            ListDividerDecoration(
                this@AboutAppActivity,
            )
        )
        initListener()
    }

    private fun initListener() {
        viewModel.aboutAppLiveData.observe(this) {
            data.run {
                clear()
                addAll(it)
            }
            aboutAppAdapter.notifyDataSetChanged()
        }
        viewModel.detailLiveData.observe(this) {
            val content = it.content
            val intent = Intent(this, RichTextWebView::class.java)
            intent.putExtra("content", content)
            intent.putExtra("title", title)
            startActivity(intent)
        }
        aboutAppAdapter.setOnItemClickListener { _, _, position ->
            title = data[position].title
            viewModel.getDetail(data[position].id)
        }
    }
}
