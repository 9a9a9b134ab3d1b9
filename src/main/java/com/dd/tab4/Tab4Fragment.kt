/*
 * initView wires the list, the three type rows, pull-to-refresh and the service call, and onResume
 * calls load each time. With a bearer token, load asks Tab4ViewModel for data; without one, it
 * resets the page to its logged-out state. The view model answers through two LiveData observed
 * with the view's lifecycle. One fills the three unread badges. The other fills the list and ends
 * the refresh.
 */
package com.dd.tab4

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dd.core.base.BaseFragment
import com.dd.core.utils.CallPhoneDialog
import com.dd.core.utils.setFastClick
import unnamed.FragmentTab4Binding
import unnamed.ListDividerDecoration
import unnamed.SpStore

/**
 * The "消息·订阅" tab, also the body of the message screen (/tab5/msg): a row per message type with its
 * unread count, opening that type's list; the newest messages; pull to refresh; call service. It reloads
 * whenever it comes back, so counts drop after messages are read elsewhere.
 */
class Tab4Fragment : BaseFragment<Tab4ViewModel, FragmentTab4Binding>(R.layout.fragment_tab4) {
    private val adapter = HomeMessageAdapter()

    override fun initView() {
        super.initView()
        mBinding.rcy.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rcy.adapter = adapter
        mBinding.rcy.addItemDecoration(ListDividerDecoration(requireContext()))
        // The icon and the label of a type both open its list with the same number, 1, 2 or 3.
        // This matches the order of the view model's unread counts.
        listOf(mBinding.systemIv to 1, mBinding.systemTv to 1, mBinding.businessIv to 2, mBinding.businessTv to 2,
            mBinding.subscribeIv to 3, mBinding.subscribeTv to 3).forEach { (view, type) ->
            view.setFastClick(true) {
                ARouter.getInstance().build("/tab5/msg_type").withInt("type", type).navigation(context)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // A null message id is sent as an empty string. The detail screen opens only after the
            // read call succeeds; a failure toasts and stays on the list.
            viewModel.read(item.messageId ?: "") {
                ARouter.getInstance().build("/tab5/msg_info").withString("msgId", item.messageId)
                    .withInt("type", item.type).navigation(context)
            }
        }
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        mBinding.smartRefreshLayout.setOnRefreshListener { load() }
        mBinding.callServiceIv.setFastClick {
            val phone = SpStore.getString("phone")
            CallPhoneDialog.getInstance().show(requireContext(), phone) {
                if (it == 1) startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
            }
        }
        // counts[i] needs at least three entries, in the order system, business, subscription, as
        // the view model builds them.
        viewModel.unreadLiveData.observe(viewLifecycleOwner) { counts ->
            listOf(mBinding.systemUnReadTv, mBinding.businessUnReadTv, mBinding.subscribeUnReadTv).forEachIndexed { i, tv ->
                showCount(tv, counts[i])
            }
        }
        viewModel.latestLiveData.observe(viewLifecycleOwner) {
            mBinding.smartRefreshLayout.finishRefresh()
            adapter.setList(it)
            mBinding.noMessageTv.text = "暂无消息"
            mBinding.noDataLl.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * For example, 150 shows "99+" and 5 shows "5"; 0 or a negative count hides the badge.
     */
    private fun showCount(tv: TextView, count: Int) {
        tv.text = if (count > 99) "99+" else count.toString()
        tv.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /** Logged out there is nothing to load: no counts, and the empty state asks to log in. */
    private fun load() {
        // A token counts as a login only if it starts with "Bearer", the prefix the SMS login
        // screen stores.
        if (SpStore.getToken().startsWith("Bearer")) return viewModel.load()
        mBinding.smartRefreshLayout.finishRefresh()
        adapter.setList(listOf())
        listOf(mBinding.systemUnReadTv, mBinding.businessUnReadTv, mBinding.subscribeUnReadTv).forEach { showCount(it, 0) }
        mBinding.noMessageTv.text = "登录后查看消息"
        mBinding.noDataLl.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        load()
    }
}
