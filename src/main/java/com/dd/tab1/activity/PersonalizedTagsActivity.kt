/*
 * Lets the user choose interest tags. The tag list is requested through the view model in
 * initData. Selections arrive as events through getPjxEvent, which stores the chosen ids as
 * strings in tagList and updates the title text and the confirm button's selected state. The
 * confirm button saves tagList through the view model and finishes once the save callback runs.
 * With nothing chosen, it shows a toast instead.
 */
package com.dd.tab1.activity

import com.dd.core.base.BaseActivity
import com.dd.core.utils.loge
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.tab1.R
import com.dd.tab1.entity.Children
import com.dd.tab1.viewmodel.PersonalizedTagsViewModel
import unnamed.PersonalizedTagsBinding
import com.rxlife.coroutine.rxLifeScope

class PersonalizedTagsActivity : BaseActivity<PersonalizedTagsViewModel, PersonalizedTagsBinding>(R.layout.activity_personalized_tags) {

    /**
     * Shared by the event handler, which fills it, and the confirm click, which reads it.
     */
    private val tagList = mutableListOf<String>()

    override fun getPjxEvent(map: Map<String, Any>) {
        super.getPjxEvent(map)
        // Branches on code, not on any value inside map.
        when (code) {
            317 ->{//收到标签
                // Cleared first so the list mirrors the latest selection instead of accumulating.
                tagList.clear()
                val taList = map["select_list"] as MutableList<Children>
                viewModel.selectTitle.value = "已选(${taList.size}个)，选好了"
                // Selected only when at least one tag is chosen.
                mBinding.tvTagSure.isSelected = taList.isNotEmpty()
                taList.forEach {
                    tagList.add(it.id.toString())
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        rxLifeScope.launch {
            viewModel.getTagsList()
        }
    }

    override fun initView() {
        super.initView()
        setToolbar("选择标签可进行个性化推荐", false, 0, 0, com.dd.core.R.color.transparent, 0)

        mBinding.tvTagSure.setFastClick {
            if (tagList.isNotEmpty()) {
                rxLifeScope.launch {
                    loge("tagList==${tagList.toList()}")
                    // The activity closes only inside the save callback, not right after the
                    // launch.
                    viewModel.saveTagsList(tagList) {
                        if (!isFinishing) {
                            finish()
                        }
                    }
                }
            } else {
                showShortToast("请选择标签")
            }
        }
    }

}
