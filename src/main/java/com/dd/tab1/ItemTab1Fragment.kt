/*
 * Shows one tab page of a list. create stores the page type and an id list in the arguments, and
 * initView reads them back, loads the tabs and registers an "address_code" callback that refetches
 * the list. getPjxEvent handles three event codes: 311 is a tab click that reselects the tab and
 * reloads, 312 switches between grid and linear layout, and 313 is an item click that opens
 * GoodsDetailActivity, going through login first when needed. The isEmpty LiveData and the
 * location permission decide which of the content, empty and location-prompt layouts is visible.
 */
package com.dd.tab1

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dd.core.base.BaseFragment
import com.dd.core.event.LiveDataBus
import com.dd.core.event.callback.CallbackManager
import com.dd.core.utils.login
import com.dd.core.utils.loge
import com.dd.core.utils.oneKeyLogin
import com.dd.core.utils.preLogin
import com.dd.core.utils.setFastClick
import com.dd.tab1.activity.GoodsDetailActivity
import unnamed.FastClickUtils
import unnamed.ItemTab1BindingBase
import unnamed.SpStore
import androidx.core.content.ContextCompat
import com.rxlife.coroutine.rxLifeScope

class ItemTab1Fragment() :
    BaseFragment<ItemTab1ViewModel, ItemTab1BindingBase>(R.layout.item_fragment_tab1) {
    companion object {
        /**
         * Holds the most recently created instance; each create call overwrites it.
         */
        lateinit var fragment: ItemTab1Fragment
        /**
         * Putting type and firstIds in the arguments lets initView read them back; type defaults
         * to 1 there.
         */
        fun create(type: Int, firstIds: ArrayList<String>?): Fragment {
            fragment = ItemTab1Fragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putStringArrayList("firstIds", firstIds)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Code 313 clears isShuaXin before opening goods detail, so returning from that page skips
        // one reload. Every other visibility reloads this page's list, once the "address_code"
        // callback is registered.
        if (isShuaXin) {
            val currentCallback = CallbackManager.instance.getCallback("address_code")

            if (currentCallback != null) {
                reloadList()
            }
        } else {
            isShuaXin = true
        }
        // If context is null, let yields null, which never equals PERMISSION_GRANTED, so the
        // result is false.
        val isLocationEnable =
            context?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } == PackageManager.PERMISSION_GRANTED
        loge("isLocationEnable==$isLocationEnable")
        if (isLocationEnable) {
            // Stores "location_pass" as true, which the isEmpty observer checks for type 2 pages.
            mBinding.layoutContent.visibility = if (mIsEmpty) View.GONE else View.VISIBLE
            mBinding.layoutEmpty.visibility = if (mIsEmpty) View.VISIBLE else View.GONE
            SpStore.setAnyValue(true, "location_pass")
        } else {
            // Setting the value re-dispatches it to the observer, so the layout choice runs again
            // with the last empty state.
            viewModel.isEmpty.value = mIsEmpty
        }
    }

    /**
     * Resetting itemsV2 and mPageNum to 1 makes the fetch replace the list instead of appending to
     * it.
     */
    private fun reloadList() {
        rxLifeScope.launch {
            viewModel.itemsV2.clear()
            viewModel.mPageNum = 1
            viewModel.getTabTwoList(clickTabType, mType, firstIdList = firstIds)
        }
    }

    /**
     * Compared with click_vp_type, so only the page whose type matches reacts to a tab click; type
     * 2 also requires "location_pass".
     */
    var mType: Int = 1

    var clickTabType: Int = 1

    var firstIds: ArrayList<String>? = null

    private var isShuaXin = true

    /**
     * Starts true, so the empty layout is chosen until the first isEmpty value arrives.
     */
    private var mIsEmpty = true

    override fun getPjxEvent(map: Map<String, Any>) {
        super.getPjxEvent(map)
        // Casts require every entry of items to be an ItemTab1RvOneViewModel; the sender in
        // "index" becomes the only selected tab.
        if (code == 311) {
            val clickVpType = map["click_vp_type"] as Int
            if (mType == clickVpType) {
                viewModel.items.forEach {
                    (it as ItemTab1RvOneViewModel).selectState.value = false
                }
                (map["index"] as ItemTab1RvOneViewModel).selectState.value = true
                clickTabType = map["click_tab_type"] as Int
                reloadList()
            }
        } else if (code == 312) {
            // On each "CHANGE_HOME_LIST_MODE" post, a "rank_grid" value of 1 gives a two-column
            // vertical staggered grid; any other value gives a vertical linear list.
            LiveDataBus.register("CHANGE_HOME_LIST_MODE").observe(this, Observer {
                val changeMode = SpStore.getInt("rank_grid")
                if (changeMode == 1) {
                    viewModel.setLayoutManagerV2(StaggeredGridLayoutManager(2, 1))
                } else {
                    viewModel.setLayoutManagerV2(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
                }

                viewModel.changeListMode(SpStore.getInt("rank_grid") == 1)
            })
        } else if (code == 313) {
            if (FastClickUtils.isFastClick(500)) return
            isShuaXin =false
            // With a token starting "Basic", oneKeyLogin and login must finish before detail
            // opens. goodsId is sent as text, so a missing key arrives as "null".
            if (SpStore.token.startsWith("Basic")) {
                oneKeyLogin {
                    login(it) {
                        val intent = Intent(context, GoodsDetailActivity::class.java)
                        intent.putExtra("goodsId", "${map["goodsId"]}")
                        startActivity(intent)
                    }
                }
            }else{
                val intent = Intent(context, GoodsDetailActivity::class.java)
                intent.putExtra("goodsId", "${map["goodsId"]}")
                startActivity(intent)
            }
        }
    }

    override fun initView() {
        super.initView()
        preLogin {

        }
        // The !! throws if the fragment has no arguments.
        mType = arguments!!.getInt("type", 1)
        firstIds = arguments?.getStringArrayList("firstIds")

        // For type 2, content or empty is shown only after "location_pass" is stored; otherwise
        // only llToLocation shows.
        viewModel.isEmpty.observe(this, Observer {
            mIsEmpty = it
            if (mType == 2) {
                if (SpStore.getBoolean("location_pass")) {
                    mBinding.layoutContent.visibility = if (mIsEmpty) View.GONE else View.VISIBLE
                    mBinding.layoutEmpty.visibility = if (mIsEmpty) View.VISIBLE else View.GONE
                    mBinding.llToLocation.visibility = View.GONE
                } else {
                    mBinding.layoutContent.visibility = View.GONE
                    mBinding.layoutEmpty.visibility = View.GONE
                    mBinding.llToLocation.visibility = View.VISIBLE
                }
            } else {
                mBinding.layoutContent.visibility = if (mIsEmpty) View.GONE else View.VISIBLE
                mBinding.layoutEmpty.visibility = if (mIsEmpty) View.VISIBLE else View.GONE
            }
        })
        // The callback is added after getTabOneList returns, so onVisible skips the reload until
        // then.
        rxLifeScope.launch {
            viewModel.getTabOneList(mType)
            CallbackManager.instance.addCallback("address_code") {
                loge("CallbackManager===$mType")
                reloadList()
            }
        }
        // Opens the system location settings screen.
        mBinding.llToLocation.setFastClick {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            requireContext().startActivity(intent)
        }
    }
}
