/*
 * Shows the user's business subscriptions in a paged list with two tabs, mType 2 and mType 1,
 * loaded through viewModel.getData. getData replaces subscribeList on page 1, appends on later
 * pages and shows the empty hint when no rows remain. The tab buttons reset page and reload.
 * onResume reloads page 1 whenever the screen comes back, which also covers the first load. Row
 * buttons open the view or edit screens or cancel a subscription after a confirm dialog. The add
 * button clears the stored product selections before opening the add screen.
 */
package com.dd.tab5.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dd.core.R as CoreR
import com.dd.core.base.BaseActivity
import com.dd.core.utils.HintDialog
import com.dd.core.utils.setFastClick
import com.dd.tab5.R
import com.dd.tab5.entity.BusinessSubscribeRecord
import com.dd.tab5.viewmodel.BusinessSubscribeViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.ActivityBusinessSubscribeBinding
import unnamed.BusinessSubscribeAdapter
import unnamed.SpStore
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Registered under this path so the screen can be opened through ARouter.
 */
@Route(path = "/tab5/business_subscribe")
class BusinessSubscribeActivity : BaseActivity<BusinessSubscribeViewModel, ActivityBusinessSubscribeBinding>(
    R.layout.activity_business_subscribe
), OnRefreshLoadMoreListener {
    var mType = 2
    /**
     * Handed to the adapter in initRcy. Rows are added, cleared and removed here, followed by
     * notifyDataSetChanged.
     */
    val subscribeList = ArrayList<BusinessSubscribeRecord>()
    var page = 1

    val businessSubscribeAdapter: BusinessSubscribeAdapter by lazy {
        BusinessSubscribeAdapter()
    }

    private fun getData() {
        showLoading("加载中...")
        viewModel.getData(page, mType) {
            if (page == 1) {
                subscribeList.clear()
                mBinding.Q.finishRefresh()
            } else {
                mBinding.Q.finishLoadMore()
            }
            // Records are appended in both cases, after the clear on page 1.
            subscribeList.addAll(it.records)
            businessSubscribeAdapter.notifyDataSetChanged()
            hideLoading()
            if (subscribeList.size == 0) {
                mBinding.L.visibility = View.VISIBLE
                mBinding.P.setText("您还未添加任何订阅条件\n添加订阅可以快速获取您关注的信息")
            } else {
                mBinding.L.visibility = View.GONE
            }
        }
    }

    private fun initListener() {
        mBinding.Q.setOnRefreshLoadMoreListener(this)
        mBinding.J.setFastClick {
            mType = 2
            page = 1
            mBinding.J.isSelected = true
            mBinding.M.isSelected = false
            mBinding.C.setImageResource(R.mipmap.my_subscribe_buy_iv)
            getData()
        }
        mBinding.M.setFastClick {
            mType = 1
            page = 1
            mBinding.J.isSelected = false
            mBinding.M.isSelected = true
            mBinding.C.setImageResource(R.mipmap.my_subscribe_provide_iv)
            getData()
        }

        mBinding.B.setFastClick {
            // Resets seven stored product and city lists to empty lists. It then opens the add
            // screen with the current tab as good_type.
            SpStore.setAnyValue(ArrayList<Any>(), "product_one_list")
            SpStore.setAnyValue(ArrayList<Any>(), "product_two_list")
            SpStore.setAnyValue(ArrayList<Any>(), "product_three_list")
            SpStore.setAnyValue(ArrayList<Any>(), "product_head_list")
            SpStore.setAnyValue(ArrayList<Any>(), "product_one_city_list")
            SpStore.setAnyValue(ArrayList<Any>(), "product_three_city_list")
            SpStore.setAnyValue(ArrayList<Any>(), "product_head_city_list")
            startActivity(Intent(this, AddSubscribeActivity::class.java).apply {
                putExtra("good_type", mType)
            })
        }

        // Child clicks are told apart by view id. position is the row's index at the moment of the
        // click.
        businessSubscribeAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.viewTv -> {
                    // Passes the row's area, category code and name, title key and id, along with
                    // the current tab.
                    startActivity(Intent(this, ViewBusinessActivity::class.java).apply {
                        putExtra("type", mType)
                        putExtra("cityNames", businessSubscribeAdapter.data[position].areaName)
                        putExtra("categoryCode", businessSubscribeAdapter.data[position].productCategoryId)
                        putExtra("categoryName", businessSubscribeAdapter.data[position].productCategoryName)
                        putExtra("key", businessSubscribeAdapter.data[position].titleKey)
                        putExtra("id", subscribeList[position].id)
                    })
                }

                R.id.editTv -> {
                    // Opens the same add screen, this time with the row id as well as good_type.
                    startActivity(Intent(this, AddSubscribeActivity::class.java).apply {
                        putExtra("id", subscribeList[position].id)
                        putExtra("good_type", mType)
                    })
                }

                R.id.cancelSubscribeTv -> {
                    // The dialog reports the choice as an int, and only 1 goes on to the cancel
                    // request.
                    HintDialog.getInstance().show(this, "确定取消？") {
                        if (it == 1) {
                            showLoading("提交中...")
                            viewModel.cancelSubscribe(subscribeList[position].id) {
                                hideLoading()
                                // Once the cancel call returns, the row at the position captured
                                // at click time is removed in place instead of reloading. The
                                // empty hint comes back if that was the last row.
                                subscribeList.removeAt(position)
                                businessSubscribeAdapter.notifyDataSetChanged()
                                if (subscribeList.size == 0) {
                                    mBinding.L.visibility = View.VISIBLE
                                    mBinding.P.setText("您还未添加任何订阅条件\n添加订阅可以快速获取您关注的信息")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initRcy() {
        mBinding.N.layoutManager = LinearLayoutManager(this)
        mBinding.N.adapter = businessSubscribeAdapter
        businessSubscribeAdapter.setNewInstance(subscribeList)
    }

    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
        setToolbar(
            "商机订阅",
            statusBarFontColor = CoreR.color.transparent,
            bg = CoreR.color.transparent
        )
        // Resets the immersion bar and switches to dark status bar text over the transparent
        // toolbar.
        ImmersionBar.with(this, false).apply {
            reset()
            statusBarDarkFont(true)
            init()
        }.init()
        // The tab that sets mType 2 starts selected, matching mType's initial value.
        mBinding.J.isSelected = true
        initRcy()
        initListener()
    }

    /**
     * Pull-to-refresh reloads page 1 of the current tab.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page rises before the request, and getData appends the new records.
        page++
        getData()
    }

    /**
     * Reloads on every return, so changes made in the add, edit or view screens show up. It starts
     * again from page 1 of the current mType.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        getData()
    }
}
