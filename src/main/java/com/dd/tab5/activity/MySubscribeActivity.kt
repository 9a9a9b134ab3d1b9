/*
 * A screen with two mutually exclusive tabs, buy and provide, switched by clicking their text
 * views. Each tab click updates both tabs' selected state, the header image, the action button
 * label and which content area is visible: the refresh layout for buy, the provide list for
 * provide. The chosen tab is kept in flag so that the action button's click handler can branch on
 * it.
 */
package com.dd.tab5.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dd.core.base.BaseActivity
import com.dd.core.base.BaseViewModel
import com.dd.core.utils.setFastClick
import com.dd.tab5.R
import com.dd.tab5.entity.StoreInfoProvideBuyRecord
import unnamed.ActivityMySubscribeBinding
import unnamed.ListDividerDecoration
import unnamed.ProvideBuyRecordAdapter
import com.dd.core.R as CoreR

class MySubscribeActivity : BaseActivity<BaseViewModel, ActivityMySubscribeBinding>(R.layout.activity_my_subscribe) {

    private val mySubscribeProvideAdapter by lazy { ProvideBuyRecordAdapter() }
    /**
     * 1 means the buy tab is active and 2 means the provide tab; set by the tab listeners and read
     * by nextTv's handler.
     */
    private var flag = 1
    private var provideData = mutableListOf<StoreInfoProvideBuyRecord>()

    override fun initView() {
        super.initView()
        setToolbar("我的订阅",false,0,0,CoreR.color.transparent)
        // Buy starts selected to match flag's initial value of 1.
        mBinding.buyTv.isSelected = true
        mBinding.bmEmpty.ivEmptyImg.setImageResource(R.mipmap.no_subscribe_iv)
        mBinding.rvContent.run {
            layoutManager = LinearLayoutManager(this@MySubscribeActivity)
            adapter = mySubscribeProvideAdapter
            addItemDecoration(ListDividerDecoration(this@MySubscribeActivity))
        }
        // The adapter is bound to provideData after the RecyclerView has its layout manager,
        // adapter and divider.
        mySubscribeProvideAdapter.setNewInstance(provideData)
        initListener()
    }

    override fun initData() {
        super.initData()
    }

    private fun initListener() {
        // Each tab handler sets both tabs' selected state, so exactly one tab stays highlighted
        // whichever is clicked.
        mBinding.buyTv.setFastClick {
            mBinding.buyTv.isSelected = true
            mBinding.provideTv.isSelected = false
            mBinding.ivSubscribeImg.setImageResource(R.mipmap.my_subscribe_buy_iv)
            flag = 1
            mBinding.nextTv.text = "立即前往"
            mBinding.llSmartRefresh.visibility = View.VISIBLE
            mBinding.rvContent.visibility = View.GONE
        }
        mBinding.provideTv.setFastClick {
            mBinding.buyTv.isSelected = false
            mBinding.provideTv.isSelected = true
            mBinding.ivSubscribeImg.setImageResource(R.mipmap.my_subscribe_provide_iv)
            flag = 2
            mBinding.nextTv.text = "修改订阅"
            mBinding.llSmartRefresh.visibility = View.GONE
            mBinding.rvContent.visibility = View.VISIBLE
        }
        // Acts according to whichever tab was chosen last.
        mBinding.nextTv.setFastClick {
            when (flag) {
                1 -> {

                }
                2 -> {

                }
            }
        }
    }
}
