/*
 * Shows one tag category's child tags in a flow layout and keeps a selection list that is shared
 * with the parent screen up to date. The item view model holds the category and hands its children
 * to an adapter once the binding command runs. A click flips the child's checked flag and removes
 * it from the shared list or adds it. Binding also records children that are already checked.
 * Every change posts an event from getMap(317) that carries the shared list under "select_list".
 */
package com.dd.tab1.viewmodel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cy.cyflowlayoutlibrary.FlowLayout
import com.cy.cyflowlayoutlibrary.a
import com.dd.core.base.BaseViewModel
import com.dd.core.utils.loge
import com.dd.core.utils.showShortToast
import com.dd.tab1.R
import com.dd.tab1.entity.Children
import com.dd.tab1.entity.TagItemBean
import androidx.lifecycle.MutableLiveData
import unnamed.BindingCommand

/**
 * mTagList is the same list instance the parent passes to every item, so selections from all
 * categories build up in one list.
 */
class PersonalizedTagsItemViewModel(val mTagList: MutableList<Children>, bean: TagItemBean) :
    BaseViewModel() {

    val entity = MutableLiveData(bean)

    /**
     * The adapter is only built when the command runs; if childrens is null the layout gets a null
     * adapter.
     */
    val flowRvView: BindingCommand<FlowLayout> = BindingCommand<FlowLayout> { flowLayout ->
        val adapter = bean.childrens?.let { getAdapter(it) }
        flowLayout.adapter = adapter
    }

    private fun getAdapter(tagsList: List<Children>): TagItemAdapter {
        return TagItemAdapter(tagsList, this)
    }


    class TagItemAdapter(
        private val tagList: List<Children>,
        private val owner: PersonalizedTagsItemViewModel
    ) :
        a<Children>(tagList) {

        override fun getItemLayoutID(position: Int, bean: Children): Int {
            return R.layout.item_personalized_tag
        }

        /**
         * Example: with 10 tags selected, clicking an unchecked tag only shows a toast, while
         * clicking a selected one removes it and leaves 9.
         */
        override fun onItemClick(position: Int, bean: Children) {
            loge("onItemClick==${owner.mTagList.size}")
            if (owner.mTagList.contains(bean)) {
                bean.checked = !bean.checked
                // Removes through a copy, then clears and refills the same list, so every holder
                // of the reference sees the new contents.
                val list = mutableListOf<Children>()
                list.addAll(owner.mTagList)
                list.removeAt(list.indexOf(bean))
                owner.mTagList.clear()
                owner.mTagList.addAll(list)
                owner.postPjxEvent(owner.getMap(317).apply {
                    put("select_list", owner.mTagList)
                })
            } else {
                // The limit of 10 counts tags from all categories, because the list is shared.
                if (owner.mTagList.size < 10) {
                    bean.checked = !bean.checked
                    owner.mTagList.add(bean)
                    owner.postPjxEvent(owner.getMap(317).apply {
                        put("select_list", owner.mTagList)
                    })
                } else {
                    showShortToast("最多选择10个标签")
                }
            }
            // Redraws every row so the selected state and the check icon match the toggled flag.
            notifyDataSetChanged()
        }

        override fun bindDataToView(
            holder: a.d,
            position: Int,
            bean: Children
        ) {
            val clRoot = holder.getView(R.id.cl_tag_root) as ConstraintLayout
            val tvName = holder.getView(R.id.tv_tag_name) as TextView
            val ivSelect = holder.getView(R.id.iv_tag_select) as ImageView
            holder.setText(R.id.tv_tag_name, bean.categoryName)
            clRoot.isSelected = bean.checked
            tvName.isSelected = bean.checked
            // GONE also frees the icon's space in the layout.
            ivSelect.visibility = if (bean.checked) View.VISIBLE else View.GONE
            // Checked tags that are not yet recorded are added to the shared selection
            if (bean.checked) {
                // Binding runs again after each notifyDataSetChanged, so this check stops
                // duplicate entries.
                if (!owner.mTagList.contains(bean)) {
                    owner.mTagList.add(bean)
                    loge("bindDataToView==${owner.mTagList.size}")
                    owner.postPjxEvent(owner.getMap(317).apply {
                        put("select_list", owner.mTagList)
                    })
                }
            }
        }
    }


}
