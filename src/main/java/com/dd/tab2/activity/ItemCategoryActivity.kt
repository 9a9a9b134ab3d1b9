/*
 * Shows a two-column category picker whose behaviour depends on the routed type field. With type
 * 1, the left column lists detail categories and the right column lists their children, one pick
 * each, and confirm returns ids and names through setResult. With any other type, the left column
 * lists industry groups and the right column lists the children of one group, which can be toggled
 * on and off. In that mode the picked titles are kept as comma-joined text in allText, their
 * code-to-parent pairs are kept in codeMap, and confirm posts the map to LiveDataBus. initView
 * injects the routed fields, binds both lists, starts loading and only then calls initListener.
 */
package com.dd.tab2.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dd.core.base.BaseActivity
import com.dd.core.event.LiveDataBus
import com.dd.core.utils.loge
import com.dd.core.utils.setBackgroundStyle
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.tab2.R
import com.dd.tab2.entity.DetailCategoryItem
import com.dd.tab2.entity.ItemCategory
import com.dd.tab2.viewmodel.ItemCategoryViewModel
import com.rxlife.coroutine.rxLifeScope
import unnamed.ActivityItemCategoryBinding
import unnamed.CategoryLeftAdapter
import unnamed.CategoryRightAdapter

@Route(path = "/tab2/item_category")
class ItemCategoryActivity : BaseActivity<ItemCategoryViewModel, ActivityItemCategoryBinding>(R.layout.activity_item_category) {

    //详细分类原始数据数据集合
    private val allDetailCategoryList = arrayListOf<DetailCategoryItem>()

    //左边分类数据
    val leftData = arrayListOf<ItemCategory>()

    //右边分类数据
    val rightData = arrayListOf<ItemCategory>()

    /**
     * Value 1 selects detail-category mode and every other value selects industry mode; it stays 1
     * when the extra is absent.
     */
    @JvmField
    @Autowired(name = "type")
    var type = 1

    /**
     * Sent to getDetailCategory, and only in type 1 mode.
     */
    @JvmField
    @Autowired(name = "id")
    var id: String = ""

    /**
     * Incoming industry text shaped like "X-A/B". initView makes "X" the firstTitle and shows
     * "A,B" in allText.
     */
    @JvmField
    @Autowired(name = "all_text")
    var mAllText: String = ""

    /**
     * Id of the industry group to preselect; an empty value preselects the first group.
     */
    @JvmField
    @Autowired(name = "code")
    var mCode: String = ""

    /**
     * 所有选中的分组id集合
     */
    private val codeMap by lazy {
        // Maps each selected right-hand code to its parent code. At confirm it also receives the
        // key "all_text", and it is posted as this same map object.
        mutableMapOf<String, String>()
    }

    //第一标签项
    var firstTitle = ""

    //二级id
    private var twoId = ""

    //二级名字
    private var twoName = ""

    //三级id
    private var thirdId = ""

    //三级名字
    private var thirdName = ""

    //分类最终名称
    private var categoryName = ""

    /**
     *左边item适配器
     */
    private val itemCategoryLeftAdapter: CategoryLeftAdapter by lazy { CategoryLeftAdapter() }

    /**
     *右边item适配器
     */
    private val itemCategoryRightAdapter: CategoryRightAdapter by lazy { CategoryRightAdapter() }


    /**
     * Adds click handlers to both adapters and to the confirm button. It also subscribes to the
     * detail-category LiveData in both modes.
     */
    private fun initListener() {
        itemCategoryLeftAdapter.setOnItemClickListener { adapter, view, position ->
            if (type == 1) {
                for (bean in leftData) {
                    bean.isSel = false
                }
                leftData[position].isSel = true
                rightData.clear()
                thirdId = ""
                // allDetailCategoryList and leftData are filled in the same order by the observer
                // below, so one position indexes both lists.
                val children = allDetailCategoryList[position].children
                // A group with no children empties the right list and returns early, so twoId and
                // twoName keep the previous group's values.
                if (children.isNullOrEmpty()) {
                    itemCategoryLeftAdapter.notifyDataSetChanged()
                    rightData.clear()
                    itemCategoryRightAdapter.notifyDataSetChanged()
                    return@setOnItemClickListener
                }
                for (bean in children) {
                    rightData.add(
                        ItemCategory(
                            title = bean.categoryName,
                            id = bean.id
                        )
                    )
                }
                itemCategoryRightAdapter.notifyDataSetChanged()
                twoId = leftData[position].id
                twoName = leftData[position].title
            } else {
                // Every stored parent code must equal the clicked group's code. For example, with
                // codeMap {"21":"2"}, clicking group "3" only shows a toast and keeps the current
                // selection, while clicking group "2" reloads it. An empty map allows any group.
                val code = leftData[position].code
                loge("codeMap11111==${codeMap.toList()}")
                codeMap.forEach { (_, s) ->
                    if (s != code) {
                        showShortToast("不可以选择多个一级,只能选择多个二级")
                        return@setOnItemClickListener
                    }
                }
                firstTitle = leftData[position].title
                for (bean in leftData) {
                    bean.isSel = false
                }
                leftData[position].isSel = true
                // The children load asynchronously, so the right list is rebuilt only when this
                // callback runs.
                rxLifeScope.launch {
                    viewModel.getIndustryData(leftData[position].id) {
                        rightData.clear()
                        val itemText = mBinding.allText.text
                        // Right items are marked selected by matching their titles against the
                        // comma-separated allText, not by their codes.
                        val itemList = if (!TextUtils.isEmpty(itemText)) {
                            itemText.split(",")
                        } else {
                            null
                        }
                        if (itemList.isNullOrEmpty()) {
                            it.forEach { bean ->
                                rightData.add(
                                    ItemCategory(
                                        title = bean.categoryName ?: "",
                                        isSel = false,
                                        code = bean.id ?: "",
                                        parentCode = bean.parentId ?: ""
                                    )
                                )
                            }
                        } else {
                            it.forEach { bean ->
                                var isSel = false
                                itemList.forEach { text ->
                                    if (bean.categoryName == text) {
                                        isSel = true
                                    }
                                }
                                rightData.add(
                                    ItemCategory(
                                        title = bean.categoryName ?: "",
                                        isSel = isSel,
                                        code = bean.id ?: "",
                                        parentCode = bean.parentId ?: ""
                                    )
                                )
                            }
                        }
                        itemCategoryRightAdapter.setList(rightData)
                    }
                }
            }
            // This runs straight away in both modes; in industry mode it runs before the right
            // list has loaded.
            itemCategoryLeftAdapter.notifyDataSetChanged()
        }

        itemCategoryRightAdapter.setOnItemClickListener { adapter, view, position ->
            if (type == 1) {
                // Detail mode allows a single pick, and it stores the id and title that confirm
                // returns.
                for (bean in rightData) {
                    bean.isSel = false
                }
                rightData[position].isSel = true
                thirdId = rightData[position].id
                categoryName = rightData[position].title
                loge("---${thirdId}")
            } else {
                // Industry mode flips the item and then mirrors the flip in codeMap: a code that
                // is already present is removed, and otherwise it is added with its parent.
                rightData[position].isSel = !rightData[position].isSel
                val code = rightData[position].code
                val parentCode = rightData[position].parentCode
                loge("code==${code}")
                loge("parentCode==${parentCode}")
                if (codeMap.isEmpty()) {
                    codeMap[code] = parentCode
                } else {
                    // 已经存在code就是被移除
                    var isRemoveCode = ""
                    codeMap.forEach { (key, value) ->
                        loge("key==${key}")
                        if (key == code) {
                            isRemoveCode = key
                            return@forEach
                        }
                    }
                    loge("isRemoveCode==${isRemoveCode}")
                    if (isRemoveCode == "") {
                        codeMap[code] = parentCode
                    } else {
                        codeMap.remove(isRemoveCode)
                    }
                }
                loge("codeMap===${codeMap.toList()}")
                val currItemText = rightData[position].title
                val itemText = mBinding.allText.text
                // allText holds the chosen titles joined by commas. Removing "B": "A,B,C" (start
                // 2) drops ",B" to give "A,C"; "B" alone becomes ""; "B,C" (start 0) drops "B," to
                // give "C". A title is matched whole, between commas, not inside a longer one.
                if (!TextUtils.isEmpty(itemText)) {
                    if (",$itemText,".contains(",$currItemText,")) {
                        val start = ",$itemText,".indexOf(",$currItemText,")
                        // Because the padded string adds one leading comma, start is the title's
                        // index in itemText. This first branch also handles the last title:
                        // removing "C" from "A,B,C" gives start 4, and 5 >= 5 drops ",C" to leave
                        // "A,B".
                        if (start > 0 && itemText.length >= start + currItemText.length) {
                            mBinding.allText.text =
                                itemText.removeRange(start - 1, start + currItemText.length)
                        } else if (itemText.length == start + currItemText.length) {
                            mBinding.allText.text =
                                itemText.removeRange(0, start + currItemText.length)
                        } else {
                            mBinding.allText.text = itemText.removeRange(
                                start,
                                start + currItemText.length + 1
                            )
                        }
                    } else {
                        // A title that is not present yet is appended after a comma.
                        mBinding.allText.text =
                            "${mBinding.allText.text},$currItemText"
                    }
                } else {
                    mBinding.allText.text = currItemText
                }
                // The chip is hidden whenever no titles remain.
                if (TextUtils.isEmpty(mBinding.allText.text)) {
                    mBinding.allText.visibility = View.GONE
                } else {
                    mBinding.allText.visibility = View.VISIBLE
                }
            }
            itemCategoryRightAdapter.notifyDataSetChanged()
        }

        mBinding.confirmTv.setFastClick {
            if (type == 1) {
                // Confirm is blocked until a right-hand item has been picked, because thirdId is
                // cleared on every left click.
                if (thirdId.isEmpty()) {
                    showShortToast("请选择三级分类")
                    return@setFastClick
                }
                // Returns the last left group's id and name together with the chosen child's id
                // and title.
                val intent = Intent()
                intent.putExtra("twoId", twoId)
                intent.putExtra("thirdId", thirdId)
                intent.putExtra("twoName", twoName)
                intent.putExtra("categoryName", categoryName)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // An empty map is posted to signal that nothing is selected.
                if (TextUtils.isEmpty(mBinding.allText.text)) {
                    LiveDataBus.register("callback_data_industry")
                        .value = linkedMapOf<String, String>()
                } else {
                    // Rebuilds the incoming format: firstTitle "X" with allText "A,B" becomes
                    // "X-A/B". Without a firstTitle the "X-" prefix is left out.
                    val firstStr = if (TextUtils.isEmpty(firstTitle)) "" else "$firstTitle-"
                    codeMap["all_text"] = "$firstStr${mBinding.allText.text.toString().replace(",", "/")}"
                    LiveDataBus.register("callback_data_industry")
                        .value = codeMap
                }
                // The isFinishing check avoids calling finish a second time during a quick double
                // confirm.
                if (!isFinishing) {
                    finish()
                }
            }
        }

        // Only type 1 requests this data. The observer expects at least one category, because
        // index 0 is read straight away.
        rxLifeScope.launch {
            viewModel.detailCategoryLiveData.observe(this@ItemCategoryActivity) {
                //初始化左边数据
                allDetailCategoryList.clear()
                allDetailCategoryList.addAll(it)
                leftData.clear()
                for (bean in allDetailCategoryList) {
                    leftData.add(ItemCategory(title = bean.categoryName, id = bean.id))
                }
                leftData[0].isSel = true
                itemCategoryLeftAdapter.notifyDataSetChanged()

                //初始化右边数据
                rightData.clear()
                // The first group starts selected, so the right list shows its children and twoId
                // and twoName point to it.
                for (child in allDetailCategoryList[0].children) {
                    rightData.add(ItemCategory(title = child.categoryName, id = child.id))
                }
                itemCategoryRightAdapter.notifyDataSetChanged()
                twoId = leftData[0].id
                twoName = leftData[0].title
            }
        }

    }

    /**
     * Adds nothing to the base class's initData.
     */
    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        //注入参数，必须
        ARouter.getInstance().inject(this)
        if (type == 1) {
            setToolbar("详细分类", statusBarFontColor = com.dd.core.R.color.transparent)
        } else {
            setToolbar("所属行业", statusBarFontColor = com.dd.core.R.color.transparent)
        }
        mBinding.confirmTv.setBackgroundStyle(R.color.color_2c45c3, 72f)

        mBinding.leftRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.leftRecycler.adapter = itemCategoryLeftAdapter
        mBinding.rightRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.rightRecycler.adapter = itemCategoryRightAdapter

        // The adapters are handed leftData and rightData here, and the listeners later edit those
        // lists before calling notifyDataSetChanged.
        if (type == 1) {
            viewModel.getDetailCategory(id)
            itemCategoryLeftAdapter.setNewInstance(leftData)
            itemCategoryRightAdapter.setNewInstance(rightData)
        } else {
            mBinding.allText.text = ""
            // Text with no "-" leaves allText empty and hidden, and firstTitle is then taken from
            // the loaded groups.
            if (!TextUtils.isEmpty(mAllText)) {
                val split = mAllText.split("-")
                if (split.isNotEmpty() && split.size > 1) {
                    mBinding.allText.visibility = View.VISIBLE
                    firstTitle = split[0]
                    mBinding.allText.text = split[1].replace("/", ",")
                } else {
                    mBinding.allText.visibility = View.GONE
                }
            } else {
                mBinding.allText.visibility = View.GONE
            }
            // Loads the top-level groups first, and only then loads the children of the
            // preselected group.
            rxLifeScope.launch {
                viewModel.getIndustryData {
                    leftData.clear()
                    if (TextUtils.isEmpty(firstTitle)) {
                        // When no firstTitle was parsed, the first group's name is used even if
                        // mCode preselects a different group.
                        firstTitle = it[0].categoryName ?: ""
                    }
                    // The group whose id equals mCode is marked selected; with an empty mCode the
                    // first group is marked.
                    it.forEachIndexed { index, bean ->
                        leftData.add(
                            ItemCategory(
                                title = bean.categoryName ?: "",
                                isSel = if (mCode == "") index == 0 else mCode == bean.id,
                                id = bean.id ?: "",
                                code = bean.id ?: "",
                                parentCode = bean.parentId ?: ""
                            )
                        )
                    }
                    itemCategoryLeftAdapter.setList(leftData)

                    // Starts only after leftData has been filled, because leftData[0] supplies the
                    // default group id.
                    rxLifeScope.launch {
                        val s = if (mCode == "") {
                            leftData[0].id
                        } else {
                            mCode
                        }
                        viewModel.getIndustryData(s) {
                            rightData.clear()
                            // "X-A/B" yields ["A","B"]. Text without "-" keeps the whole string as
                            // its single entry.
                            val chosenTitles = mAllText.substringAfter("-").split("/")
                            it.forEach { bean ->
                                val title = bean.categoryName ?: ""
                                // Titles listed after the "-" of the incoming all_text are
                                // registered in codeMap, so they can be toggled off and they stop
                                // a different first level from being picked.
                                if (chosenTitles.contains(title)) {
                                    codeMap[bean.id ?: ""] = bean.parentId ?: ""
                                }
                                rightData.add(
                                    ItemCategory(
                                        title = title,
                                        isSel = chosenTitles.contains(title),
                                        id = bean.id ?: "",
                                        code = bean.id ?: "",
                                        parentCode = bean.parentId ?: ""
                                    )
                                )
                            }
                            itemCategoryRightAdapter.setList(rightData)
                        }
                    }
                }
            }
        }
        // Runs last, after the adapters are attached and the loads have been started.
        initListener()
    }

}
