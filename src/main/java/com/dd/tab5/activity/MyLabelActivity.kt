/*
 * Lets the user choose labels from recommended groups and save the chosen label ids. The selected
 * labels and their ids are kept in two parallel lists, selectLabelList and selectLabelIdList. They
 * are first filled from children already marked checked in the recommended data, then updated by
 * Children events posted on the "myLabel" LiveDataBus channel or removed through the delete icon.
 * The save button sends the id list to the view model and closes the screen once the save callback
 * runs. secondText is shown only while nothing is selected.
 */
package com.dd.tab5.activity

import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dd.core.base.BaseActivity
import com.dd.core.event.LiveDataBus
import com.dd.core.utils.FlowLayoutManager
import com.dd.core.utils.HintDialog
import com.dd.core.utils.loge
import com.dd.core.utils.setBackgroundStyle
import com.dd.core.utils.setFastClick
import com.dd.tab5.R
import com.dd.tab5.entity.Children
import com.dd.tab5.entity.MyLabelItem
import com.dd.tab5.viewmodel.MyLabelViewModel

import unnamed.ActivityMyLabelBinding
import unnamed.MyLabelRecommendAdapter
import unnamed.MyLabelSelAdapter

class MyLabelActivity : BaseActivity<MyLabelViewModel, ActivityMyLabelBinding>(R.layout.activity_my_label) {

    private val data = mutableListOf<MyLabelItem>()
    private val myLabelRecommendAdapter by lazy {
        MyLabelRecommendAdapter()
    }
    val myLabelSelAdapter by lazy {
        MyLabelSelAdapter()
    }
    /**
     * Index i here must match index i in selectLabelIdList, because the delete handler removes the
     * same position from both lists.
     */
    val selectLabelList = mutableListOf<Children>()
    val selectLabelIdList = mutableListOf<String>()

    /**
     * Count of selected labels, taken from the id list.
     */
    val selectLabelCount: Int
        get() {
            return selectLabelIdList.size
        }

    private fun initListener(){
        mBinding.saveTv.setFastClick {
            showLoading("提交中...")
            // The activity finishes only inside the callback, so it stays open until the save
            // callback runs.
            viewModel.saveLabel(selectLabelIdList){
                hideLoading()
                finish()
            }
        }

        myLabelSelAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.deleteIv ->{
                    HintDialog.getInstance().show(this, "确定删除此标签?") {
                        if (it == 1) {
                            // Removing by position from both lists keeps them aligned; for
                            // example, deleting position 2 drops the third label and its id.
                            selectLabelList.removeAt(position)
                            selectLabelIdList.removeAt(position)
                            myLabelSelAdapter.notifyDataSetChanged()
                            mBinding.secondText.visibility = if (selectLabelList.isEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun initRcy() {
        mBinding.firstList.layoutManager = LinearLayoutManager(this)
        mBinding.firstList.adapter = myLabelRecommendAdapter
        myLabelRecommendAdapter.setNewInstance(data)
    }

    private fun initSelRcy(){
        mBinding.secondList.layoutManager = FlowLayoutManager(this,false)
        mBinding.secondList.adapter = myLabelSelAdapter
        myLabelSelAdapter.setNewInstance(selectLabelList)
    }

    override fun initData() {
        super.initData()
        // The recommended groups replace data, and the selection lists are then filled from
        // children that are already checked.
        viewModel.getRecommendLabel {
            data.clear()
            data.addAll(it)
            myLabelRecommendAdapter.notifyDataSetChanged()

            for (item in data) {
                item.childrens.forEach {
                    // Checked children are appended without clearing the selection lists first, so
                    // they are added to any labels already in those lists.
                    if (it.checked) {
                        selectLabelList.add(it)
                        selectLabelIdList.add(it.id)
                    }
                }
            }
            myLabelSelAdapter.notifyDataSetChanged()
            if (selectLabelList.size == 0) {
                mBinding.secondText.visibility = View.VISIBLE
            } else {
                mBinding.secondText.visibility = View.GONE
            }
        }
    }

    override fun initView() {
        super.initView()
        setToolbar("我的标签", statusBarFontColor = com.dd.core.R.color.transparent)
        mBinding.recommendLabel.setBackgroundStyle(radius = 64f)

        // Each event on this channel carries a child label whose checked flag says whether it was
        // just selected or deselected; other payload types are ignored.
        LiveDataBus.register("myLabel").observe(this,
            Observer { myLabelItem ->
                if (myLabelItem is Children) {
                    if (myLabelItem.checked) {
                        selectLabelList.add(myLabelItem)
                        selectLabelIdList.add(myLabelItem.id)
                        loge("---已选择---${myLabelItem.categoryName}")
                    } else {
                        // The label is removed by object equality and its id by value, so both
                        // entries go only if the event's item matches the stored one.
                        selectLabelList.remove(myLabelItem)
                        selectLabelIdList.remove(myLabelItem.id)
                        loge("---已移除---${myLabelItem.categoryName}----${selectLabelList.size}")
                    }

                    myLabelSelAdapter.notifyDataSetChanged()
                    if (selectLabelList.size > 0){
                        mBinding.secondText.visibility = View.GONE
                    }else{
                        mBinding.secondText.visibility = View.VISIBLE
                    }
                }

            })
        // The adapters are given their lists here, and the delete listener is attached only after
        // initSelRcy has set up the selected-labels adapter.
        initRcy()
        initSelRcy()
        initListener()
    }
}
