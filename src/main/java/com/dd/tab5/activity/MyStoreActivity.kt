/*
 * Gates store access on a certification check. Tapping toCreateTv fetches the check from the view
 * model; when certification is 2 it opens store creation or the store's details. Any other value
 * shows a hint dialog whose wording and buttons depend on that value.
 */
package com.dd.tab5.activity

import android.content.Intent
import com.dd.core.R.color
import com.dd.core.base.BaseActivity
import com.dd.core.utils.HintDialog
import com.dd.core.utils.setFastClick
import com.dd.tab5.R
import com.dd.tab5.viewmodel.MyStoreViewModel
import unnamed.ActivityMyStoreBinding

class MyStoreActivity : BaseActivity<MyStoreViewModel, ActivityMyStoreBinding>(R.layout.activity_my_store) {

    override fun initData() {
        super.initData()

    }

    override fun initView() {
        super.initView()
        setToolbar("我的店铺", false, 0, 0,color.transparent)
        initListener()
    }

    private fun initListener(){
        mBinding.toCreateTv.setFastClick {
            showLoading("加载中...")
            viewModel.checkIsCreateStore{
                hideLoading()
                if(it.enterpriseCertification==2){
                    // A null or empty shopId sends the user to create a store; otherwise the
                    // existing store's details open with source 1000.
                    if(it.shopId.isNullOrEmpty()){
                        startActivity(Intent(this,CreateStoreActivity::class.java))
                    }else{
                        startActivity(Intent(this,StoreDetailActivity::class.java).apply {
                            putExtra("source",1000)
                        })
                    }
                }else{
                    // Values 0 and 1 get their own messages, and any other value that is not 2
                    // gets the rejection message.
                    val content = when(it.enterpriseCertification){
                        0->"企业认证通过后，方可开通店铺"
                        1->"企业认证审核中，审核通过后可开通店铺"
                        else->"企业认证被驳回，重新提交认证"
                    }
                    // Cancel is shown only for value 0, and only then does confirming (button
                    // status 1) open UserInfoActivity; the certification value itself is also
                    // passed to the dialog.
                    HintDialog.getInstance().show(this,content,showCancel = it.enterpriseCertification==0,cancelText = if(it.enterpriseCertification==0) "下次再说" else "取消",confirmText=if(it.enterpriseCertification==0) "前往企业认证" else "我知道了",it.enterpriseCertification,block = { btnStatus ->
                        if(btnStatus==1&&it.enterpriseCertification==0){
                            startActivity(Intent(this@MyStoreActivity,UserInfoActivity::class.java))
                        }
                    })
                }
            }
        }
    }
}
