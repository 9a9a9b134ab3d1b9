/*
 * Shows one store's detail page: a collapsing header with banner, store facts, a follow or edit
 * button, and three tabs for purchase records, video and introduction. initView reads the "source"
 * and "userId" extras and wires the list, click handlers and header scroll effect, while initData
 * requests purchase records and the store info. The store info arrives either by userId or through
 * getDetailData, and both routes end in bindValue. bindValue writes the shared state (shopHeadId,
 * isAttention, authStatus, storeId, introduction, shopName) that the click handlers and scroll
 * listener later read, so before the first bind they see the defaults. Each tab click calls update
 * first to clear every panel, then shows its own.
 */
package com.dd.tab5.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dd.core.base.BaseActivity
import com.dd.core.utils.loadUrl
import com.dd.core.utils.loge
import com.dd.core.utils.setBackgroundStyle
import com.dd.core.utils.setFastClick
import com.dd.core.utils.setStrokeBackgroundStyle
import com.dd.tab5.R
import com.dd.tab5.entity.StoreInfoBean
import com.dd.tab5.entity.StoreInfoProvideBuyRecord
import com.dd.tab5.viewmodel.StoreDetailViewModel
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import unnamed.ActivityRouter
import unnamed.ActivityStoreDetailBinding
import unnamed.ProvideBuyRecordAdapter
import unnamed.SpStore
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.math.abs

@Route(path = "/tab5/store")
class StoreDetailActivity: BaseActivity<StoreDetailViewModel, ActivityStoreDetailBinding>(R.layout.activity_store_detail) {

    override fun initView() {
        super.initView()
        setStatusBar(mBinding.appbar, com.dd.core.R.color.transparent)
        // source defaults to 0 and userId to an empty string when the extras are absent; both
        // decide the button's role in the click handler and in bindValue.
        source = intent.getIntExtra("source", 0)
        mBinding.attentionTv.setStrokeBackgroundStyle( com.dd.core.R.color.transparent, 42f, strokeWidth = 2, strokeColor = R.color.white)
        // Starts with the purchase tab marked selected, to match the list shown by default.
        mBinding.buyTv.isSelected = true
        userId = intent.getStringExtra("userId") ?: ""
        initRcy()
        initListener()
        addAppbarListener()
        mBinding.tvBrief.movementMethod = ScrollingMovementMethod.getInstance();
    }

    private fun addAppbarListener() {
        // The AppBarLayout offset is zero when expanded and grows negative while collapsing, so
        // abs gives the distance scrolled.
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, i: Int ->
            var offset = abs(i)
            // Past 300 px the title, dark icons and dark status-bar text appear; clamping offset
            // to 300 keeps alpha at 255 at most.
            if (offset > 300) {
                mBinding.tvTitle.text = shopName.toString()
                mBinding.backIv.setImageResource(com.dd.core.R.mipmap.block_back_iv)
                mBinding.ivSahre.setImageResource(R.mipmap.black_share_iv)
                val immersionBar = ImmersionBar.with(this, false)
                immersionBar.statusBarDarkFont(true)
                immersionBar.init()
                immersionBar.init()
                offset = 300

            } else if (offset < 60) {
                mBinding.tvTitle.text = ""
                mBinding.backIv.setImageResource(com.dd.core.R.mipmap.white_back_iv)
                mBinding.ivSahre.setImageResource(R.mipmap.share_iv)
                val immersionBar = ImmersionBar.with(this, false)
                immersionBar.statusBarDarkFont(false)
                immersionBar.init()
                immersionBar.init()

            }
            // Example: offset 150 gives 150 / 300 * 255 = 127.5, truncated to 127, so the title
            // background is half opaque.
            val alpha = (offset / 300f * 255).toInt()

            // mutate gives this view its own drawable state, so changing alpha does not affect
            // other views that share the same background resource.
            mBinding.llTitleBg.background.mutate().alpha = alpha
        })
    }

    /**
     * Set by bindValue from bean.follow; decides which status attentionOrCancel sends.
     */
    private var isAttention: Boolean = false
    private var source: Int = 0
    private var list = mutableListOf<StoreInfoProvideBuyRecord>()
    private var page = 1
    /**
     * Defaults to 1; only 2 lets the owner open CreateStoreActivity.
     */
    private var authStatus = 1
    private var introduction = ""
    private var storeId = ""
    private var userId = ""
    private var shopName = ""
    private val proAdapter by lazy { ProvideBuyRecordAdapter() }

    /**
     * bindValue replaces these entries with the store's attachment urls before the banner is
     * built.
     */
    var imgList = mutableListOf<String>("https://img.zcool.cn/community/011f4458968a59a801219c7713cdb1.jpg",
        "https://img.zcool.cn/community/01376658bfae59a801219c77f31f08.png")
    private var shopHeadId: String = ""

    /**
     * Sends status "2" when the store is currently followed and "1" otherwise. On success it hides
     * loading, fetches the store info again by userId and rebinds it, which refreshes the button
     * text and follower count.
     */
    private fun attentionOrCancel(){
        val map = HashMap<String, String>()
        map["shopHeadId"] = shopHeadId
        map["status"] = if (isAttention) "2" else "1"

        viewModel.attentionOrCancel(map){
            hideLoading()
            //请求一次店铺信息的数据
            viewModel.getStoreInfoByUserId(userId){
                hideLoading()
                bindValue(it)
            }
        }
    }

    private fun initListener() {
        mBinding.backIv.setFastClick {
            finish()
        }
        mBinding.attentionTv.setFastClick {
            val user_id = SpStore.getString("user_id")
            // Own store, or no userId given: in source 0 mode the button toggles follow. In other
            // modes it opens store editing only when authStatus is 2, and otherwise does nothing
            // and shows no loading.
            if (user_id == userId || userId.isEmpty()){
                if (source == 0){
                    showLoading("提交中...")
                    attentionOrCancel()
                }else{
                    //跳转到创建店铺
                    if (authStatus == 2){
                        val intent = Intent(this, CreateStoreActivity::class.java)
                        intent.putExtra("store_id", storeId)
                        startActivity(intent)
                    }
                }

            }else{
                // Another user's store: the button always toggles follow.
                showLoading("提交中...")
                attentionOrCancel()
            }
        }
        mBinding.buyTv.setFastClick {
            mBinding.llImg.setImageResource(R.mipmap.store_detail_bg_iv1)
            update()
            mBinding.buyTv.isSelected = true
            // The empty placeholder or the list is shown, depending on whether the adapter holds
            // any records.
            if (proAdapter.data.isEmpty())
                mBinding.llNoData_1.visibility = View.VISIBLE
            else
                mBinding.rcyPro.visibility = View.VISIBLE
        }

        mBinding.videoTv.setFastClick {
            mBinding.llImg.setImageResource(R.mipmap.store_detail_bg_iv2)
            update()
            mBinding.videoTv.isSelected = true
            // The video tab has no content source here, so it shows the empty placeholder every
            // time.
            mBinding.llNoData_1.visibility = View.VISIBLE
        }
        mBinding.detailTv.setFastClick {
            mBinding.llImg.setImageResource(R.mipmap.store_detail_bg_iv3)
            update()
            // With no introduction the placeholder is shown; otherwise the scrollable brief text
            // is filled and shown.
            if (introduction.isEmpty()) {
                mBinding.llNoData_1.visibility = View.VISIBLE
                mBinding.detailTv.visibility = View.GONE
            }else{
                mBinding.detailTv.isSelected = true
                mBinding.tvBrief.text = introduction
                mBinding.llBriefContent.visibility = View.VISIBLE
            }

        }

    }

    private fun initRcy() {
        mBinding.rcyPro.layoutManager = LinearLayoutManager(this)
        mBinding.rcyPro.adapter = proAdapter
        proAdapter.setNewInstance(list)

        // The click reads the record at the same position in list, so list must stay in step with
        // the adapter's rows.
        proAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putString("goodsId", list[position].id)
            ActivityRouter.startActivity("/tab1/goods/detail", bundle)
        }
    }

    override fun initData() {
        super.initData()
        // One loading dialog covers both requests; only the store-info callbacks hide it.
        showLoading("加载中...")

        viewModel.getProvideBuy(page, userId) {
            // page stays 1 in this code, so each load clears list before adding records.
            if (page == 1)
                list.clear()
            if (it.records.isNotEmpty()){
                list.addAll(it.records)
            }else{
                //没有数据
                mBinding.llNoData_1.visibility = View.VISIBLE
            }
            proAdapter.notifyDataSetChanged()
        }

        val user_id = SpStore.getString("user_id")
        loge("---" + user_id+ "---" + userId)
        // A given userId loads that user's store; without one, getDetailData supplies the store
        // instead.
        if(!userId.isEmpty()){
            viewModel.getStoreInfoByUserId(userId) {
                //可能是去掉别人的店铺id，有可能是自己的
                hideLoading()
                bindValue(it)
            }
        }else {
            viewModel.getDetailData {
                hideLoading()
                bindValue(it)
            }
        }
    }

    /**
     * Clears every tab selection and hides all three panels, so each tab handler starts from the
     * same state.
     */
    private fun update() {
        mBinding.buyTv.isSelected = false
        mBinding.videoTv.isSelected = false
        mBinding.detailTv.isSelected = false
        mBinding.rcyPro.visibility = View.GONE
        mBinding.llNoData_1.visibility = View.GONE
        mBinding.llBriefContent.visibility = View.GONE

    }

    /**
     * Fills every header and info view from bean, then sets the button text for one of three
     * cases: another user's store, own store in edit mode, or own store in follow mode.
     */
    fun bindValue(bean: StoreInfoBean) {
        val user_id = SpStore.getString("user_id")
        loge("---" + user_id + "---" + userId)

        //填值之前显示头像的内容
        if (bean.profilePictureName.length != 4){
            mBinding.avatarIv.text = bean.profilePictureName
        }else{
            val sub1 = bean.profilePictureName.substring(0,2)
            val sub2 = bean.profilePictureName.substring(2)
            mBinding.avatarIv.text = "$sub1\n$sub2"
        }
        mBinding.avatarIv.setBackgroundStyle(R.color.color_6b98f3, 21f)
        shopName = bean.shopName
        mBinding.tvName.text = bean.shopName
        mBinding.tvAddress.text = "经营区域：" + bean.businessArea
        mBinding.tvAttentionNum.text = bean.followNum.toString() + "人关注"
        mBinding.tvRegisterTime.text = bean.registeredDate
        mBinding.tvEnrollFunds.text = bean.registeredCapitalOcr
        mBinding.tvLegalPerson.text = bean.legalPersonNameOcr
        mBinding.tvAddressDetail.text = bean.registeredDetailAddressOcr
        mBinding.tvMainpProductDetail.text = bean.mainEquipment
        mBinding.tvBusinessScope.text = bean.businessArea
        introduction = bean.introduction
        authStatus = bean.authStatus

        //根据传进来的userId判断是自己的还是别人的店铺
        if (userId.isNotEmpty() && user_id != userId){
            shopHeadId = bean.id
            isAttention = bean.follow
            if (bean.follow){
                mBinding.attentionTv.text = "已关注"
            }
            else{
                mBinding.attentionTv.text = "关注"
            }
        }else{
            //自己的
            if (source != 0) {
                // In edit mode the button reads "编辑" when authStatus is 2 and "审核中" otherwise,
                // matching the click handler, which opens editing only for status 2.
                if (bean.authStatus == 2) {
                    mBinding.attentionTv.text = "编辑"
                }else{
                    mBinding.attentionTv.text = "审核中"
                }
            }else{
                //按钮需要根据是否关注
                shopHeadId = bean.id
                isAttention = bean.follow
                if (bean.follow){
                    mBinding.attentionTv.text = "已关注"
                }
                else{
                    mBinding.attentionTv.text = "关注"
                }
            }
        }
        // storeId comes from bean.userId and is passed as "store_id" when editing starts.
        storeId = bean.userId
        // The image list is rebuilt from the attachments, and a new banner adapter is set on every
        // bind.
        imgList.clear()
        bean.attachs.forEach {
            imgList.add(it.url)
        }
        initBanner()
    }

    class BannerAdapter(imagesData: MutableList<String>?) : BannerImageAdapter<String>(imagesData) {
        /**
         * Loads each url into the holder's image view; a null holder is skipped by the safe calls.
         */
        override fun onBindView(holder: BannerImageHolder?, data: String, position: Int, size: Int) {
            holder?.imageView?.loadUrl(data)
        }
    }

    private fun initBanner() {
        mBinding.banner.adapter = BannerAdapter(imgList)
    }
}
