/*
 * Builds a category screen selected by type, from 1 to 4. The screen has a rounded image banner,
 * four shortcut icons, a list/grid toggle and a one-tab pager of items. initView fills the
 * shortcuts and sets firstIds and firstNames from the stored icon list, and then builds the pager
 * from those ids. It does this at once when the icon_id_set flag is true, and otherwise only after
 * viewModel.getFirstType answers. It then wires the toolbar fade and the click handlers.
 * Separately, initData picks a banner code by type and passes the loaded banner list to
 * initBanner.
 */
package com.dd.tab1.fragment

import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewOutlineProvider
import com.dd.core.R
import com.dd.core.base.viewPager.BasePagerFragment
import com.dd.core.event.LiveDataBus
import com.dd.core.utils.loadUrl
import com.dd.core.utils.loge
import com.dd.core.utils.setFastClick
import com.dd.core.web.BigImageActivity
import com.dd.tab1.ItemTab1Fragment
import com.dd.tab1.R as Tab1R
import com.dd.tab1.Tab1ViewModel
import com.dd.tab1.activity.MarketSituationActivity
import com.dd.tab1.activity.SearchActivity
import com.dd.tab1.activity.SecondHandActivity
import com.dd.tab1.activity.SupplyMsgActivity
import com.dd.tab1.entity.AppNavigationIconsVO
import com.dd.tab1.entity.GuideBean
import com.google.android.material.appbar.AppBarLayout
import com.youth.banner.indicator.RectangleIndicator
import kotlin.math.abs
import unnamed.FragmentSecondHandBinding
import unnamed.SpStore
import com.rxlife.coroutine.rxLifeScope

class SecondHandFragment(
    type: Int = 0
) : BasePagerFragment<Tab1ViewModel,FragmentSecondHandBinding>(Tab1R.layout.fragment_second_hand) {

    // Kept in the arguments, which the system hands back when it recreates the fragment without
    // the constructor's value.
    init { arguments = Bundle().apply { putInt("type", type) } }
    /**
     * This is read from the arguments on every access, so it survives recreation. initView also
     * uses it as the index type-1, so type 1 maps to entry 0.
     */
    val type: Int get() = requireArguments().getInt("type")

    /**
     * Category ids of icon entry type-1; passed to the pager's item fragment and to both
     * SupplyMsgActivity launches.
     */
    var firstIds: ArrayList<String>? = null
    /**
     * Names from the same entry as firstIds; they are only forwarded to SupplyMsgActivity.
     */
    var firstNames: ArrayList<String>? = null

    fun initBanner(list: List<GuideBean>) {
        // An empty list hides the whole banner container, and no adapter is set.
        if (list.isNullOrEmpty()){
            mBinding.llBanner.visibility = View.GONE
            return
        }
        mBinding.banner
            .setAdapter(SecondHandBannerAdapter(list,this))
            .setOnBannerListener { data, position ->
                val url = (data as GuideBean).url
                // Only items with a non-empty url open BigImageActivity, which receives the url as
                // the "path" extra; other items ignore taps.
                if (!TextUtils.isEmpty(url)){
                    val intent = Intent(this.context, BigImageActivity::class.java)
                    intent.putExtra("path", url)
                    startActivity(intent)
                }
            }
            .setIndicator(RectangleIndicator(context))
        // Rounds the banner to 8dp corners at the view's current size each time the outline is
        // computed. Without clipToOutline below, the outline would only shape the shadow.
        mBinding.banner.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(
                    0, 0, view?.width ?: 0, view?.height ?: 0,
                    resources.getDimensionPixelOffset(com.dd.core.R.dimen.dp_8).toFloat()
                )
            }
        }
        mBinding.banner.clipToOutline = true
    }

    private fun initListener() {
        loge("type=="+type)
        // Sets the header title from type; any value outside 1 to 4 leaves it blank.
        when(type){
            1-> {//二手设备
                mBinding.tvBackArrow.text = "二手设备"
            }
            2-> {//废金属
                mBinding.tvBackArrow.text = "废金属"
            }
            3-> {//闲置物资
                mBinding.tvBackArrow.text = "闲置物资"
            }
            4-> {//其他
                mBinding.tvBackArrow.text = "其他"
            }
            else-> {
                mBinding.tvBackArrow.text = ""
            }
        }

        mBinding.tvBackArrow.setFastClick {
            (context as SecondHandActivity).let {
                if (!it.isFinishing){
                    it.finish()
                }
            }

        }

        // Reads firstIds and firstNames, which are assigned only once the icon list has been
        // loaded in initView; until then they are null and the list screen fetches its categories.
        mBinding.llSupplyMsg.setFastClick {
            startActivity(Intent(context, SupplyMsgActivity::class.java).apply {
                putExtra("good_type",1)
                putExtra("firstIds",firstIds)
                putExtra("firstNames",firstNames)
            })
        }
        // Opens the same screen as supply messages; only good_type 2 instead of 1 tells the two
        // apart.
        mBinding.llWantBuy.setFastClick {
            startActivity(Intent(context, SupplyMsgActivity::class.java).apply {
                putExtra("good_type",2)
                putExtra("firstIds",firstIds)
                putExtra("firstNames",firstNames)
            })
        }
        mBinding.llQuickDisposal.setFastClick {
            // Closes the host through the back label's own handler, then posts 1 on the
            // CHANGE_HOME_FRAGMENT bus channel for its observers.
            mBinding.tvBackArrow.performClick()
            LiveDataBus.register("CHANGE_HOME_FRAGMENT").value = 1
        }
        mBinding.llQuotation.setFastClick {
            startActivity(Intent(context, MarketSituationActivity::class.java))
        }
        mBinding.tvJumpSearch.setFastClick {
            startActivity(Intent(context, SearchActivity::class.java))
        }

        // Restores the toggle after layout; list shows as selected only when rank_list is 1.
        mBinding.sivRankList.post {
            mBinding.sivRankList.isSelected = SpStore.getInt("rank_list")==1
        }
        mBinding.sivRankGrid.post {
            // Grid counts as selected for -1, 0 or 1, so of the values this class writes, only the
            // 2 stored by the list toggle clears it.
            mBinding.sivRankGrid.isSelected = SpStore.getInt("rank_grid")==-1 ||
                    SpStore.getInt("rank_grid")==0 || SpStore.getInt("rank_grid") ==1
        }
        // 列表rank切换
        mBinding.sivRankList.setFastClick {
            mBinding.sivRankList.isSelected = true
            mBinding.sivRankGrid.isSelected = false
            // Both keys are always written as a pair, 1 for the chosen mode and 2 for the other.
            // The empty-string event only signals that the mode changed.
            SpStore.setAnyValue(1, "rank_list")
            SpStore.setAnyValue(2, "rank_grid")
            LiveDataBus.register("CHANGE_HOME_LIST_MODE").value=""
        }
        // 网格rank切换
        mBinding.sivRankGrid.setFastClick {
            mBinding.sivRankList.isSelected = false
            mBinding.sivRankGrid.isSelected = true
            SpStore.setAnyValue(2, "rank_list")
            SpStore.setAnyValue(1, "rank_grid")
            LiveDataBus.register("CHANGE_HOME_LIST_MODE").value=""
        }
    }

    private fun initToolbar() {
        // Starts the top bar fully transparent. mutate keeps this alpha from reaching other users
        // of the same drawable state.
        mBinding.llTopBar.background.mutate().alpha = 0
        mBinding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val realTotalScrollRange = mBinding.llBanner.top
                // Maps scroll distance onto 0 to 255 against the banner's top offset. For example,
                // with llBanner.top 300, an offset of -150 gives 150*255/300 = 127, about half
                // opaque. At 300 or beyond the result is clamped to 255.
                val verticalOffsetAbs = abs(verticalOffset) * 255 / realTotalScrollRange
                if (verticalOffsetAbs < 255) {
                    mBinding.llTopBar.background.mutate().alpha = verticalOffsetAbs
                } else {
                    mBinding.llTopBar.background.mutate().alpha = 255
                }

            })
    }


    override fun initData() {
        super.initData()
        rxLifeScope.launch {
            // Each type reads its own stored banner code; any other type gets an empty code.
            val bannerCode= when(type){
                1-> {//二手设备
                    SpStore.getString("second_hand_banner_code")
                }
                2-> {//废金属
                    SpStore.getString("metal_scrap_banner_code")
                }
                3-> {//闲置物资
                    SpStore.getString("idle_materials_banner_code")
                }
                4-> {//其他
                    SpStore.getString("other_banner_code")
                }
                else->""
            }

            // The callback fills the banner; initBanner hides it when the list comes back empty.
            viewModel.getBannerData(bannerCode){
                initBanner(it)
            }
        }
    }

    override fun initView() {
        super.initView()
        setStatusBar(mBinding.clHeader, R.color.transparent)
        //沉浸式状态栏
        setStatusBar(mBinding.llTitle, R.color.transparent)
        setStatusBar(mBinding.toolbar, R.color.transparent)

        loge("icon_id_set=="+SpStore.getBoolean("icon_id_set"))
        //是否选择过 二手设备的id
        val idIconSet = SpStore.getBoolean("icon_id_set")
        // True once icon data has been stored, so the cached list is used directly without calling
        // viewModel.getFirstType.
        if (idIconSet) {
            val iconList = SpStore.getList("icon_text", AppNavigationIconsVO::class.java)
            val topViewLightTab = iconList
            if (!topViewLightTab.isNullOrEmpty()) {
                // Entries 4 to 7 feed the four shortcuts, so they are read only when there are at
                // least eight entries.
                if (topViewLightTab.size > 7) {
                    SpStore.setAnyValue(true, "icon_id_set")
                    mBinding.tvSupplyMsg.text = topViewLightTab[4].name
                    mBinding.tvWantBuy.text = topViewLightTab[5].name
                    mBinding.tvQuickDisposal.text = topViewLightTab[6].name
                    mBinding.tvQuotation.text = topViewLightTab[7].name
                    topViewLightTab[4].url?.let { mBinding.ivSupplyMsg.loadUrl(it) }
                    topViewLightTab[5].url?.let { mBinding.ivWantBuy.loadUrl(it) }
                    topViewLightTab[6].url?.let { mBinding.ivQuickDisposal.loadUrl(it) }
                    topViewLightTab[7].url?.let { mBinding.ivQuotation.loadUrl(it) }
                }
                // Type 2, for example, takes entry 1's ids and names. The pager then gets a single
                // "推荐" tab whose fragment is built from these ids.
                firstIds = iconList!![type-1].ids!!
                firstNames = iconList[type-1].names!!
                initViewPager(mBinding.tabLayout,mBinding.viewPager, mutableListOf("推荐"),
                    arrayListOf(
                        ItemTab1Fragment.create(1,firstIds)
                    )
                )
            }
        } else {
            // On the first run the stored list is read inside the coroutine and handed to
            // getFirstType. The views are filled only inside its callback.
            rxLifeScope.launch {
                val localList = SpStore.getList("icon_text", AppNavigationIconsVO::class.java)
                viewModel.getFirstType(localList) {
                    // the result only gates the update; the views are filled from the stored list
                    if (it.isNotEmpty()) {
                        if (localList.size > 7) {
                            //二手设备图标数据
                            SpStore.setAnyValue(true, "icon_id_set")
                            mBinding.tvSupplyMsg.text = localList[4].name
                            mBinding.tvWantBuy.text = localList[5].name
                            mBinding.tvQuickDisposal.text = localList[6].name
                            mBinding.tvQuotation.text = localList[7].name
                            localList[4].url?.let { mBinding.ivSupplyMsg.loadUrl(it) }
                            localList[5].url?.let { mBinding.ivWantBuy.loadUrl(it) }
                            localList[6].url?.let { mBinding.ivQuickDisposal.loadUrl(it) }
                            localList[7].url?.let { mBinding.ivQuotation.loadUrl(it) }

                        }
                        // The same type-1 lookup as the cached branch, here on the list read
                        // before the call.
                        firstIds = localList[type-1].ids!!
                        firstNames = localList[type-1].names!!
                        initViewPager(mBinding.tabLayout,mBinding.viewPager, mutableListOf("推荐"),
                            arrayListOf(
                                ItemTab1Fragment.create(1,firstIds)
                            )
                        )


                    }
                }
            }
        }
        // These run after pager setup begins. The click handlers read firstIds only at click time,
        // so they see whatever value has been set by then.
        initToolbar()
        initListener()
    }

}
