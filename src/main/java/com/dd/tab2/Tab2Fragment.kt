/*
 * Drives a tab screen with a banner image from the view model and click shortcuts for phoning, a
 * customer-service QR dialog and a quick-disposal screen. Phoning goes through a permission check:
 * without CALL_PHONE a hint dialog asks first, then the permission launcher runs. Only a grant, or
 * an existing grant, reaches the confirm dialog that opens the dialer. The banner link is saved
 * into path by initData and read by the image click. So clicks before the data arrives, or when
 * the first ad has no link, do nothing. On pause, two SpStore keys are reset to empty strings.
 */
package com.dd.tab2

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import com.dd.core.base.BaseFragment
import com.dd.core.utils.CallPhoneDialog
import com.dd.core.utils.HintDialog
import com.dd.core.utils.loadUrl
import com.dd.core.utils.setFastClick
import com.dd.core.web.BigImageActivity
import com.dd.tab2.activity.QuickDisposalActivity
import com.dd.tab2.util.CustomerServiceDialog
import com.gyf.immersionbar.ImmersionBar
import unnamed.FragmentTab2Binding
import unnamed.SpStore
import androidx.core.content.ContextCompat

class Tab2Fragment : BaseFragment<Tab2ViewModel, FragmentTab2Binding>(R.layout.fragment_tab2) {
    private var path = ""
    /**
     * Registered as a field initializer so it exists before the fragment starts; a denial ends the
     * flow with no further dialog.
     */
    private val launchRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                showCallPhoneDialog()
            }
        }

    private fun callPhone(phone: String?) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phone")
        intent.data = data
        startActivity(intent)
    }

    private fun initListener() {
        mBinding.PhoneLl.setFastClick {
            val permission = ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CALL_PHONE
            )
            if (PackageManager.PERMISSION_GRANTED != permission) {
                HintDialog.getInstance().show(
                    requireContext(),
                    "拨打电话需要您同意拨打电话权限，是否继续？",
                    block = {
                        if (it == 1) {
                            launchRequest.launch(Manifest.permission.CALL_PHONE)
                        }
                    })
            } else {
                showCallPhoneDialog()
            }
        }
        mBinding.czTv.setFastClick(true) {
            startActivity(Intent(requireContext(), QuickDisposalActivity::class.java))
        }
        mBinding.wechatLl.setFastClick {
            // This local shadows the banner path field; the QR location is read fresh from SpStore
            // on every click.
            val path = SpStore.getString("wx_qrcode")
            CustomerServiceDialog.getInstance().show(requireContext(), path)
        }
        mBinding.iv.setFastClick {
            if (path.isEmpty()) {
                return@setFastClick
            } else {
                val intent = Intent(requireContext(), BigImageActivity::class.java)
                intent.putExtra("path", path)
                startActivity(intent)
            }
        }
    }

    private fun showCallPhoneDialog() {
        val phone = SpStore.getString("phone")
        // Only a dialog result of 1 starts the dial.
        CallPhoneDialog.getInstance().show(requireContext(), "$phone") {
            if (it == 1) {
                callPhone(phone)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Only the first ad is used; a null link becomes an empty path, which leaves the image
        // click inert.
        viewModel.getAdvData(""){
            if (it.isNotEmpty()) {
                mBinding.iv.loadUrl(it[0].imgUrl)
                path = it[0].url ?: ""
            }
        }
    }

    override fun initView() {
        super.initView()
        initListener()
    }

    override fun onPause() {
        super.onPause()
        SpStore.setAnyValue("", "quick_imgs")
        SpStore.setAnyValue("", "quick_video")
    }

    override fun onVisible() {
        super.onVisible()
        setToolbar("", false, R.color.white, com.dd.core.R.color.transparent)
        ImmersionBar.with(this, false).apply {
            reset()
            statusBarDarkFont(false)
            init()
        }.init()
    }
}
