/*
 * Runs the search screen: two header tabs pick a goods type, a history section lists past
 * searches, and the view model fills a hot section. History is kept twice: as historyList, shown
 * by historyAdapter, and as one separator-joined string in SpStore under "search_history". Every
 * change rewrites both and refreshes the adapter. The viewModel.deleteShow flag decides whether
 * tapping a history tag searches it or deletes it. Every search, typed or tapped, goes through
 * saveHistory, which records the text and opens SupplyMsgActivity.
 */
package com.dd.tab1.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import com.cy.cyflowlayoutlibrary.a
import com.dd.core.R as CoreR
import com.dd.core.base.BaseActivity
import com.dd.core.utils.getDimensionPixelOffset
import com.dd.core.utils.hideKeyboard
import com.dd.core.utils.loge
import com.dd.core.utils.setFastClick
import com.dd.core.utils.setTextColorEx
import com.dd.core.utils.setTextSizeEx
import com.dd.core.utils.showShortToast
import com.dd.core.utils.trimAll
import com.dd.core.view.DrawableTextView
import com.dd.tab1.R
import com.dd.tab1.viewmodel.SearchViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.ActivitySearchBinding
import unnamed.SearchTag
import unnamed.SpStore
import com.rxlife.coroutine.rxLifeScope

/**
 * Des: 搜索界面
 */
class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>(R.layout.activity_search) {
    
    
    /**
     * Newest first. It is cleared and refilled in place and never reassigned, so it stays the list
     * passed to historyAdapter's constructor.
     */
    private var historyList: ArrayList<SearchTag>? = arrayListOf()
    
    private var historyAdapter: a<SearchTag>? = null
    
    /**
     * Sent as "good_type": 1 for the tvSearchGy tab, which is the default, and 2 for tvSearchQg.
     */
    private var goodType = 1
    
    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        initToolBar()
        // Styles tvSearchGy as the selected tab so the header matches the default goodType of 1.
        changeHead(mBinding.tvSearchGy, mBinding.tvSearchQg)
        initHistory()
        initHot()
        initListener()
    }
    
    private fun initToolBar() {
        val bar = ImmersionBar.with(this, false)
        // reset clears earlier settings on this bar before the options below are set, and init
        // applies them.
        bar.reset()
        bar.keyboardEnable(true)
        //设置状态栏字体暗色
        bar.statusBarDarkFont(true)
        bar.titleBarMarginTop(mBinding.titleBar)
        bar.autoStatusBarDarkModeEnable(true, 0.2f)
        bar.init()
        //返回
        mBinding.tvBackArrow.setFastClick {
            if (!isFinishing) {
                finish()
            }
        }
    }
    
    private fun initListener() {

        mBinding.tvSearchGy.setFastClick {
            changeHead(mBinding.tvSearchGy, mBinding.tvSearchQg)
            goodType = 1
        }
        
        mBinding.tvSearchQg.setFastClick {
            changeHead(mBinding.tvSearchQg, mBinding.tvSearchGy)
            goodType = 2
        }
        
        //删除
        mBinding.ivSearchDelete.setFastClick {
            // Enters delete mode. Each current tag is marked so its close icon shows, and the flag
            // also seeds isDelete for tags added later.
            viewModel.deleteShow.value = true
            historyList?.let {
                for (item in it) {
                    item.isDelete = true
                }
            }
            historyAdapter?.notifyDataSetChanged()
        }
        
        //全部删除
        mBinding.tvAllDelete.setFastClick {
            // Empties memory and storage together and leaves delete mode; on the next load,
            // TextUtils.isEmpty on the empty stored value keeps the section hidden.
            mBinding.historyLayout.visibility = GONE
            viewModel.deleteShow.value = false
            historyList?.clear()
            SpStore.setAnyValue("", "search_history")
        }
        
        //关闭
        mBinding.tvAllDeleteOk.setFastClick {
            viewModel.deleteShow.value = false
            historyList?.let {
                for (item in it) {
                    item.isDelete = false
                }
            }
            historyAdapter?.notifyDataSetChanged()
        }
        
        mBinding.etSearchContent.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content: String? = v?.text?.toString()
                // trimAll is used only for this check; saveHistory rereads the untrimmed box text.
                if (!TextUtils.isEmpty(content?.trimAll())) {
                    saveHistory()
                } else {
                    showShortToast("请输入搜索内容")
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }
    
    private fun initHot() {
        rxLifeScope.launch {
            viewModel.getHotList(HotTagListConsumer(this@SearchActivity))
        }
    }
    
    
    @SuppressLint("NotifyDataSetChanged")
    private fun initHistory() {
        // The stored value holds each entry followed by separateSeparate. For example
        // "a"+sep+"b"+sep splits into "a", "b" and a trailing empty piece, which isNotEmpty drops.
        val string = SpStore.getString("search_history")
        if (TextUtils.isEmpty(string)) {
            mBinding.historyLayout.visibility = GONE
        } else {
            mBinding.historyLayout.visibility = VISIBLE
            val split = string.split(separateSeparate)
            
            for (s in split) {
                if (s.isNotEmpty()) {
                    historyList?.add(SearchTag(s, viewModel.deleteShow.value ?: false))
                }
            }
        }
        
        // Built even when history is empty, so a later saveHistory can fill and refresh it.
        historyAdapter = object : a<SearchTag>(historyList) {
            override fun getItemLayoutID(viewType: Int, data: SearchTag): Int {
                return R.layout.item_search_tag
            }
            
            override fun bindDataToView(holder: d, position: Int, data: SearchTag) {
                val rlSearchTag: RelativeLayout = holder.getView(R.id.rl_search_tag)
                val ivCancel: ImageView = holder.getView(R.id.iv_search_tag_close)
                data.apply {
                    holder.setText(R.id.tv_search_tag, text)
                    rlSearchTag.isSelected = isDelete
                    ivCancel.visibility = if (isDelete) VISIBLE else GONE
                }
                
            }
            
            override fun onItemClick(position: Int, data: SearchTag) {
                data.apply {
                    // In delete mode a tap removes the tag; otherwise the tag becomes the search
                    // text and is searched like a typed query.
                    if (isDelete) {
                        deleteHistory(text)
                    } else {
                        mBinding.etSearchContent.setText(text)
                        mBinding.etSearchContent.setSelection(text.length)
                        saveHistory()
                    }
                }
            }
        }
        mBinding.historyRecycler.adapter = historyAdapter
    }
    
    /**
     * Separator between stored history entries; every write appends it after each entry, including
     * the last one.
     */
    private val separateSeparate = "\u3113\u30a6"
    
    /**
     * Keeps every entry whose text differs from text, so history [a, b] minus a leaves [b], stored
     * as "b"+separator. When nothing remains, it also leaves delete mode, hides the section and
     * stores an empty value.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun deleteHistory(text: String) {
        val resultTag: ArrayList<SearchTag> = arrayListOf()
        var deleteResult = StringBuilder()
        historyList?.let {
            for (s in it) {
                val content: String = s.text
                if (content != text) {
                    resultTag.add(s)
                    deleteResult.append(content).append(separateSeparate)
                }
            }
        }
        if (resultTag.isEmpty()) {
            viewModel.deleteShow.value = false
            mBinding.historyLayout.visibility = GONE
            SpStore.setAnyValue("", "search_history")
        } else {
            SpStore.setAnyValue(deleteResult.toString(), "search_history")
        }
        
        historyList?.clear()
        historyList?.addAll(resultTag)
        historyAdapter?.notifyDataSetChanged()
    }
    
    
    /**
     * Called from the editor action, history taps and HotTagAdapter. It puts the box text first
     * and drops older copies of it, so history [b, a] searched with a becomes [a, b], stored as
     * a+sep+b+sep. It then opens SupplyMsgActivity with the "text" and "good_type" extras.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun saveHistory() {
        val text = mBinding.etSearchContent.text.toString()
        loge("text==$text")
        mBinding.historyLayout.visibility = VISIBLE
        val result: ArrayList<SearchTag> = arrayListOf()
        var searchStringBuilder = StringBuilder()
        // The new entry takes the current delete-mode flag, or false if unset, so it matches the
        // other tags.
        result.add(SearchTag(text, viewModel.deleteShow.value ?: false))
        searchStringBuilder.append(text).append(separateSeparate)
        historyList?.let {
            for (s in it) {
                val content: String = s.text
                if (content != text) {
                    result.add(s)
                    searchStringBuilder.append(content).append(separateSeparate)
                }
            }
        }
        SpStore.setAnyValue(searchStringBuilder.toString(), "search_history")
        historyList?.clear()
        historyList?.addAll(result)
        historyAdapter?.notifyDataSetChanged()
        //启动新的页面
        val intent = Intent(this, SupplyMsgActivity::class.java)
        intent.putExtra("text", text)
        intent.putExtra("good_type", goodType)
        startActivity(intent)
    }
    
    /**
     * Gives checkView the larger dp_18 text, the black_26 colour and the ic_search_bottom image as
     * its bottom drawable. unCheckView gets dp_14 text, the search_title colour and no drawables.
     */
    private fun changeHead(checkView: DrawableTextView, unCheckView: DrawableTextView) {
        checkView.setTextSizeEx(CoreR.dimen.dp_18)
        checkView.setTextColorEx(R.color.black_26)
        checkView.addBottomDrawable(R.mipmap.ic_search_bottom, getDimensionPixelOffset(CoreR.dimen.dp_16), getDimensionPixelOffset(CoreR.dimen.dp_4))
        unCheckView.setTextSizeEx(CoreR.dimen.dp_14)
        unCheckView.setTextColorEx(R.color.search_title)
        unCheckView.removeAllDrawable()
    }
    
    override fun onPause() {
        super.onPause()
        // post runs the keyboard hiding on a later pass of the view's message queue, not inside
        // onPause itself.
        mBinding.etSearchContent.post {
            mBinding.etSearchContent.hideKeyboard()
        }
    }
}
