/*
 * Shows three privacy rows for location, camera and gallery, and each row opens the same
 * two-option picker. A confirmed choice updates that row's label and stores the chosen string in
 * SpStore under the row's own key. The type field records which row opened the picker, so each
 * click sets it before showPicker runs. initView reads the three stored values once when the
 * screen opens.
 */
package com.dd.tab5.activity

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dd.core.R.color
import com.dd.core.base.BaseActivity
import com.dd.core.base.BaseViewModel
import com.dd.core.utils.setFastClick
import com.dd.tab5.R
import unnamed.ActivityPrivacySettingBinding
import unnamed.SpStore

class PrivacySettingActivity : BaseActivity<BaseViewModel, ActivityPrivacySettingBinding>(R.layout.activity_privacy_setting) {
    /**
     * 1 means location, 2 camera and 3 gallery. The selection callback reads this field when it
     * fires, not when the picker is built.
     */
    private var type = 1
    /**
     * The picker's first-column index options1 maps into this list, and the selected string itself
     * is what gets stored.
     */
    private var data: MutableList<String> = mutableListOf("开启", "关闭")


    private fun initListener() {
        mBinding.locationTv.setFastClick {
            type = 1
            showPicker()
        }
        mBinding.cameraTv.setFastClick {
            type = 2
            showPicker()
        }
        mBinding.galleryTv.setFastClick {
            type = 3
            showPicker()
        }
    }

    private fun showPicker() {
        // Every call builds a fresh picker and replaces pvOptions. The custom layout's buttons
        // read pvOptions at click time, so they act on this newest instance.
        pvOptions = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            var select = data[options1]
            // Any type other than 1, 2 or 3 changes no label and stores nothing.
            when (type) {
                1 -> {
                    mBinding.locationTv.text = "已$select"
                    SpStore.setAnyValue(select, "location_permission")
                }
                2 -> {
                    mBinding.cameraTv.text = "已$select"
                    SpStore.setAnyValue(select, "camera_permission")
                }
                3 -> {
                    mBinding.galleryTv.text = "已$select"
                    SpStore.setAnyValue(select, "gallery_permission")
                }
            }
        }.setLayoutRes(R.layout.my_pickerview_time2) { v: View ->
            val tvCancel = v.findViewById<TextView>(R.id.btnCancel)
            val tvSubmit = v.findViewById<TextView>(R.id.btnSubmit)
            tvSubmit.setOnClickListener(View.OnClickListener {
                // returnData passes the current selection to the callback above; the picker is
                // then dismissed.
                pvOptions.returnData()
                pvOptions.dismiss()
            })
            tvCancel.setOnClickListener(View.OnClickListener { pvOptions.dismiss() })
        }
            .build<String>()
        pvOptions.setPicker(data)
        pvOptions.show()
    }

    /**
     * Assigned only in showPicker. Reading it before the first picker is built throws.
     */
    private lateinit var pvOptions: OptionsPickerView<String>


    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        setToolbar("隐私设置", statusBarFontColor = color.transparent)
        initListener()
        val location = SpStore.getString("location_permission")
        val camera = SpStore.getString("camera_permission")
        val gallery = SpStore.getString("gallery_permission")
        // Only a stored "关闭" shows the off label. Any other value, including one never stored,
        // shows on.
        mBinding.locationTv.text = if (location == "关闭") "已关闭" else "已开启"
        mBinding.cameraTv.text = if (camera == "关闭") "已关闭" else "已开启"
        mBinding.galleryTv.text = if (gallery == "关闭") "已关闭" else "已开启"
    }

}
