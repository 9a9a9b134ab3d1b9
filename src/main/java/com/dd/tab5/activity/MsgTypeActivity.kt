/*
 * Shows a paged list of messages of one type, fetched from "admin/appusermessage/page", with
 * pull-to-refresh and load-more driven by pageNum. Each response is appended to records, the list
 * the adapter holds, and its message ids go into messageIdList. The toolbar's right icon, after
 * confirmation, posts every collected id to the read endpoint and marks all rows read. Tapping a
 * row marks that one message read, then opens MsgInfoActivity with its id and the type.
 */
package com.dd.tab5.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dd.core.base.BaseNoActivity
import com.dd.core.http.ResponseParser
import com.dd.core.utils.HintDialog
import com.dd.core.utils.catchToast
import com.dd.core.utils.loge
import com.dd.core.utils.showShortToast
import com.dd.tab5.R
import com.dd.tab5.entity.MsgBean
import com.dd.tab5.entity.Record2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import com.alibaba.android.arouter.launcher.ARouter
import rxhttp.wrapper.param.RxHttp
import unnamed.ListDividerDecoration
import unnamed.LoadingManager
import unnamed.MessageListAdapter
import unnamed.MsgTypeActivityBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.getMsg
import com.rxlife.coroutine.rxLifeScope

@Route(path = "/tab5/msg_type")
class MsgTypeActivity : BaseNoActivity<MsgTypeActivityBinding>(R.layout.activity_msg_type),
    OnRefreshLoadMoreListener {

    /**
     * One entry per loaded record, in load order, kept in step with records; it is empty only when
     * no messages are loaded.
     */
    private val messageIdList = arrayListOf<String>()
    /**
     * Page numbers start at 1; page 1 means the lists are replaced rather than appended to.
     */
    private var pageNum = 1
    private var pageSize = 10
    /**
     * Overwritten from the intent's "type" extra; it picks the toolbar title and is sent as the
     * "type" query value.
     */
    private var msgType = 1
    /**
     * The same list instance is handed to the adapter by setNewInstance, so it must be changed in
     * place, never reassigned.
     */
    private var records = mutableListOf<Record2>()

    private val homeMessageAdapter: MessageListAdapter by lazy { MessageListAdapter() }

    override fun initData() {
        super.initData()
        getData()
    }

    private fun getData() {

        rxLifeScope.launch {
            //构建一个请求对象
            val request = RxHttp.get("admin/appusermessage/page")
                .add("current", pageNum)
                .add("size", pageSize)
                .add("type", msgType)
            // Only builds the parsed request; awaiting it inside the flow sends any failure to
            // catch.
            val msgPage = request.toParser(object : ResponseParser<MsgBean>() {})

            flow {
                //发送一个请求
                emit(msgPage.await())
            }.catch {
                //请求异常
                LoadingManager.instance.hide()
                // A failed first page just ends the refresh, but a failed later page rolls pageNum
                // back, e.g. page 3 fails, pageNum returns to 2, and the next load-more asks for 3
                // again.
                if (pageNum == 1) {
                    mBinding.refreshLayout.finishRefresh(false)
                } else {
                    pageNum -= 1
                    mBinding.refreshLayout.finishLoadMore(false)
                }
                catchToast(getMsg(it))
            }.collect { tvResponse ->

                if (pageNum == 1) {
                    // A fresh first page clears both lists together so they stay aligned.
                    records.clear()
                    messageIdList.clear()
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }

                records.addAll(tvResponse.records)

                tvResponse.records.forEach {
                    // A null id is stored as an empty string.
                    messageIdList.add(it.messageId ?: "")
                }

                // Checks the accumulated list, so the empty view shows only when nothing is loaded
                // at all.
                if (records.size == 0) {
                    mBinding.toolbarBinding.emptyContainer.visibility = View.VISIBLE
                    mBinding.toolbarBinding.emptyImage.setImageResource(com.dd.core.R.mipmap.no_message_iv)
                    mBinding.toolbarBinding.emptyText.text = "暂无消息提醒"
                } else {
                    mBinding.toolbarBinding.emptyContainer.visibility = View.GONE
                }

                // A full refresh is needed because the shared list was changed directly.
                homeMessageAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)

        // position indexes records directly, which holds because the adapter's data is that same
        // list.
        homeMessageAdapter.setOnItemClickListener { adapter, _, position ->

            val msgId = records[position].messageId.toString()
            // The callback runs only if the request succeeds; on failure catch shows a toast and
            // the detail screen is not opened.
            setReadMsg(mutableListOf(msgId)) {
                // Rows are marked read locally only when the server answers true.
                if (it) {
                    val listData = homeMessageAdapter.data
                    listData.forEach { l ->
                        if (msgId == l.messageId) {
                            l.read = 1
                        }
                    }
                    homeMessageAdapter.notifyDataSetChanged()
                }

                // Runs whether the answer was true or false.
                val intent = Intent(this, MsgInfoActivity::class.java)
                intent.putExtra("msgId", records[position].messageId.toString())
                intent.putExtra("type", msgType)
                startActivity(intent)
            }
        }
    }

    override fun initView() {
        super.initView()

        ARouter.getInstance().inject(this)
        loge(MsgTypeActivity::class.java.simpleName)

        msgType = intent.getIntExtra("type", 1)
        setToolbar(
            when (msgType) {
                1 -> "系统消息"
                2 -> "生意通知"
                else -> "商机订阅"
            }, bgColor = R.color.white
        )

        setRightIconAndClick(com.dd.core.R.mipmap.icon_back_black, R.mipmap.black_clear_iv) {
            loge("messageIdList==" + messageIdList.toString())

            if (messageIdList.size==0){
                showShortToast("当前无未读消息")
                return@setRightIconAndClick
            }

            HintDialog.getInstance().show(
                this,
                "确定全部置为已读?"
            ) { left ->

                if (left == 1) {
                    // Both outcomes of setReadMsg hide this loading indicator.
                    LoadingManager.instance.show(this, "提交中...")
                    setReadMsg()
                }
            }


        }

        mBinding.listView.apply {
            layoutManager = LinearLayoutManager(this@MsgTypeActivity)
            adapter = homeMessageAdapter
        }

        mBinding.listView.addItemDecoration(
            ListDividerDecoration(this)
        )
        // Binds the adapter to records itself, so later additions show after notifyDataSetChanged.
        homeMessageAdapter.setNewInstance(records)
        initListener()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // A failed load rolls this increment back in getData.
        pageNum += 1
        getData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes getData clear the lists before adding the new page.
        pageNum = 1
        getData()
    }

    /*全部置为已读*/
    fun setReadMsg() {

        // Posts every loaded id as JSON, then sets read to 1 on all adapter rows whatever Boolean
        // comes back.
        rxLifeScope.launch {
            val msgRead = RxHttp.postJson("admin/appusermessage/readMessage")
                .add(
                    "messageIdList",
                    messageIdList
                )
                .toParser(object : ResponseParser<Boolean>() {})

            flow {
                //发送一个请求
                emit(msgRead.await())
            }.catch {
                //请求异常
                LoadingManager.instance.hide()
                catchToast(getMsg(it))
            }.collect {
                LoadingManager.instance.hide()

                val listData = homeMessageAdapter.data

                listData.forEach { l ->
                    l.read = 1
                }
                homeMessageAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The parameter shadows the field, so only the ids passed in are sent.
     */
    fun setReadMsg(messageIdList: MutableList<String>, callback: (left: Boolean) -> Unit) {

        rxLifeScope.launch {
            val msgRead = RxHttp.postJson("admin/appusermessage/readMessage")
                .add(
                    "messageIdList",
                    messageIdList
                )
                .toParser(object : ResponseParser<Boolean>() {})

            flow {
                //发送一个请求
                emit(msgRead.await())
            }.catch {
                //请求异常
                LoadingManager.instance.hide()
                catchToast(getMsg(it))
            }.collect {
                // Passes the server's Boolean on; nothing here hides the loading indicator.
                callback(it)
            }
        }
    }
}
