/*
 * Shows a market screen built from four sections: a banner, a menu of types, a filtered category
 * list and a recommended listing. Each section is loaded in its own rxLifeScope coroutine through
 * the view model and filled from a callback. The provide and buy tabs share the goodType field.
 * Each tab click sets goodType before reloading the recommended list, and the see-more button
 * later forwards it to SupplyMsgActivity. initView wires everything and marks the provide tab
 * selected, so the first load with goodType 1 matches the highlighted tab.
 */
package com.dd.tab1.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dd.core.base.BaseActivity
import com.dd.core.utils.loge
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.tab1.R
import com.dd.tab1.entity.GuideBean
import com.dd.tab1.entity.MarketItemBean
import com.dd.tab1.entity.TypeBean
import com.dd.tab1.viewmodel.MarketSituationViewModel
import unnamed.ActivityMarketSituationBinding
import unnamed.BusinessRecommendAdapter
import unnamed.CategoryOneAdapter
import unnamed.MarketSearchItem
import unnamed.MenuAdapter
import unnamed.SpStore
import com.rxlife.coroutine.rxLifeScope

/**
 * 行情>行情
 */
class MarketSituationActivity : BaseActivity<MarketSituationViewModel, ActivityMarketSituationBinding>(
    R.layout.activity_market_situation) {

    /**
     * Caps the recommended list. With 9 results only the first 6 are shown and the see-more button
     * appears; with 6 or fewer all are shown and the button is hidden.
     */
    val maxNum = 6 //最多条数
    private val menuAdapter by lazy { MenuAdapter() }
    private val categoryOneAdapter by lazy { CategoryOneAdapter() }
    private val businessRecommendLinearAdapter by lazy { BusinessRecommendAdapter() }
    /**
     * 1 means supply and 2 means wanted-to-buy, as the comments below note. It is read by the
     * see-more click, so it must match the selected tab.
     */
    private var goodType = 1
    override fun initView() {
        super.initView()
        setStatusBar(mBinding.topView,com.dd.core.R.color.transparent)
        // Finishes only when the activity is not already finishing, so repeated taps don't call
        // finish twice.
        mBinding.backIv.setFastClick {
            if (!isFinishing){
                finish()
            }
        }
        mBinding.provideTv.isSelected = true

        // The banner code is read from SpStore inside the coroutine and passed to the view model,
        // and initBanner receives whatever list the callback delivers.
        rxLifeScope.launch {
            val bannerCode = SpStore.getString("market_banner_code")
            viewModel.getBannerData(bannerCode){ banners ->
                initBanner(banners)
            }
        }
        initMenuRcy()
        initCategoryRcy()
        initRecommendRcy()
        initListener()
    }

    /**
     * An empty list hides the whole banner container. Otherwise the adapter gets this activity so
     * taps can start the big image screen.
     */
    private fun initBanner(list:List<GuideBean>){
        if (list.isEmpty()) {
            mBinding.bannerLayout.visibility = View.GONE
            return
        }
        //多图广告-不带指示器
        mBinding.banner.adapter = GuideBannerAdapter(list,this@MarketSituationActivity)
    }

    private fun initMenuRcy(){
        mBinding.menuRcy.adapter = menuAdapter

        // A click first fetches the type's subtypes by id, using an empty string when the id is
        // null. Only when subtypes exist does it open MarketTypeActivity with the name, id,
        // parentId and updateTime; otherwise a toast says there is no jump.
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            val typeData = adapter.data[position] as TypeBean
            rxLifeScope.launch {
                viewModel.getTypeData(typeData.id?:""){
                    if (it.isEmpty()){
                        showShortToast("没有二级分类，不跳转")
                    }else{
                        val intent = Intent(this@MarketSituationActivity, MarketTypeActivity::class.java)
                        intent.putExtra("title", typeData.categoryName)
                        intent.putExtra("firstId", typeData.id)
                        intent.putExtra("firstCategoryId", typeData.parentId)
                        intent.putExtra("updateTime", typeData.updateTime)
                        startActivity(intent)
                    }
                }
            }
        }

        // Loads the top-level types. More than 8 switch the grid to 5 columns, otherwise it uses
        // 4, and at most the first 10 are shown. For example, 12 types give a 5-column grid
        // holding 10.
        rxLifeScope.launch {
            viewModel.getTypeData(){
                if (it.size > 8){
                    mBinding.menuRcy.layoutManager = GridLayoutManager(this@MarketSituationActivity,5)
                }else{
                    mBinding.menuRcy.layoutManager = GridLayoutManager(this@MarketSituationActivity,4)
                }
                loge("it===$it")
                val dataResult = if (it.size > 10){
                    it.subList(0, 10)
                }else{
                    it.subList(0, it.size)
                }

                menuAdapter.setList( dataResult)
            }
        }
    }

    private fun initCategoryRcy(){
        mBinding.categoryRcy.layoutManager = LinearLayoutManager(this)
        mBinding.categoryRcy.adapter = categoryOneAdapter
        // Keeps only categories whose quotationItemVOList is non-null and non-empty, so a response
        // where every entry is filtered out leaves the list empty.
        rxLifeScope.launch {
            viewModel.getMarketData{
                //过滤掉没有二分类的数据
                val newData = arrayListOf<MarketItemBean>()
                for (item in it){
                    if (!item.quotationItemVOList.isNullOrEmpty()){
                        newData.add(item)
                    }
                }
                categoryOneAdapter.setList(newData)
            }
        }
        categoryOneAdapter.setOnItemClickListener { adapter, view, position ->
        }
    }

    private fun initRecommendRcy(){
        mBinding.recommendRcy.layoutManager = LinearLayoutManager(this)
        mBinding.recommendRcy.adapter = businessRecommendLinearAdapter
        // Opens GoodsDetailActivity for the tapped item, passing its id as goodsId.
        businessRecommendLinearAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this@MarketSituationActivity, GoodsDetailActivity::class.java)
            val itemData = adapter.data[position] as MarketSearchItem
            intent.putExtra("goodsId", itemData.id)
            startActivity(intent)

        }
        // The initial recommended load always uses goodType 1, matching the provide tab selected
        // in initView.
        rxLifeScope.launch {
            //1供应  2求购
            goodType = 1
            viewModel.getSearchResultList(goodType){
                val dataResult = if (it.size > maxNum){
                    mBinding.tvSeeMore.visibility = View.VISIBLE
                    it.subList(0,maxNum)
                }else{
                    mBinding.tvSeeMore.visibility = View.GONE
                    it
                }
                businessRecommendLinearAdapter.setList(dataResult)
            }
        }
    }

    private fun initListener(){
        // Passes the current goodType along with empty search text, so the list screen opens on
        // whichever tab was last chosen.
        mBinding.tvSeeMore.setFastClick {
            val intent = Intent(this@MarketSituationActivity, SupplyMsgActivity::class.java)
            intent.putExtra("text", "")
            intent.putExtra("good_type", goodType)
            startActivity(intent)
        }
        // Moves the selection to the provide tab and reloads with goodType 1, using the same
        // maxNum cap and see-more rule as the initial load.
        mBinding.provideTv.setFastClick {
            mBinding.buyTv.isSelected = false
            mBinding.provideTv.isSelected = true
            rxLifeScope.launch {
                //1供应  2求购
                goodType = 1
                viewModel.getSearchResultList(goodType){
                    val dataResult = if (it.size > maxNum){
                        mBinding.tvSeeMore.visibility = View.VISIBLE
                        it.subList(0,maxNum)
                    }else{
                        mBinding.tvSeeMore.visibility = View.GONE
                        it
                    }
                    businessRecommendLinearAdapter.setList(dataResult)
                }
            }

        }
        // Mirrors the provide tab for wanted-to-buy listings (goodType 2), with the same cap and
        // see-more rule.
        mBinding.buyTv.setFastClick {
            mBinding.buyTv.isSelected = true
            mBinding.provideTv.isSelected = false
            //1供应  2求购
            rxLifeScope.launch {
                goodType = 2
                viewModel.getSearchResultList(goodType){
                    val dataResult = if (it.size > maxNum){
                        mBinding.tvSeeMore.visibility = View.VISIBLE
                        it.subList(0,maxNum)
                    }else{
                        mBinding.tvSeeMore.visibility = View.GONE
                        it
                    }
                    businessRecommendLinearAdapter.setList(dataResult)
                }
            }

        }
    }
}
