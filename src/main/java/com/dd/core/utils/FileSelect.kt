/*
 * Opens the PictureSelector gallery to pick a single image or video and hands its real path to a
 * callback, after passing through stored consent flags and, on Android 11 and above, the
 * all-files-access check. open checks the stored gallery setting, check handles the system
 * permission and a one-time consent prompt, and openGallery or selectVideo runs the picker. Every
 * prompt uses HintDialog, whose callback gets 1 on confirm, so cancelling at any step ends the
 * flow without calling the block. State is kept in SpStore between calls, not in this instance.
 */
package com.dd.core.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import unnamed.GlideEngine
import unnamed.SpStore

class FileSelect private constructor() {
    companion object {
        @get:JvmName("instanceOrNull")
        private var instance: FileSelect? = null
            get() {
                if (field == null) {
                    synchronized(this) {
                        if (field == null) {
                            field = FileSelect()
                        }
                    }
                }
                return field
            }

        fun getInstance(): FileSelect {
            return instance!!
        }
    }

    /*-------------------------检查权限-------------------------*/
    private fun check(context:Context,selectType:Int, block:(String)->Unit){
        // On API 30 (R) and above, all-files access is checked before anything else; on lower
        // versions only the consent flag is checked.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            //先检查是否有权限
            if(!Environment.isExternalStorageManager()){
                // Confirming only opens the system settings screen. The flow does not resume
                // afterwards, so the caller must call open again once access is granted.
                HintDialog.getInstance().show(context,"本程序需要您同意允许访问所有文件权限"){
                    if(it == 1){
                        //去开启权限
                        val intent = Intent(ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                        context.startActivity(intent)
                    }
                }
            }else{
                // A stored value of 0 means the user has not yet agreed to the album or camera
                // prompt. Agreeing stores 1, and later calls then skip the prompt. Declining
                // leaves the value at 0, so the prompt comes back next time.
                if(SpStore.getInt("hint_album_or_camera") == 0){
                    HintDialog.getInstance().show(context,"本程序需要访问您的相册或拍照功能来获取您将要上传的数据，是否继续？"){
                        if(it == 1){
                            SpStore.setAnyValue(1,"hint_album_or_camera")
                            //检查通过  去执行操作
                            if(selectType == 1){
                                openGallery(context,block)
                            }else{
                                selectVideo(context,block)
                            }
                        }
                    }
                }else{
                    // selectType 1 picks an image; any other value, such as 2, picks a video.
                    if(selectType == 1){
                        openGallery(context,block)
                    }else{
                        selectVideo(context,block)
                    }
                }
            }
        }else{
            // Same consent logic as the branch above, without the all-files-access check.
            if(SpStore.getInt("hint_album_or_camera") == 0){
                HintDialog.getInstance().show(context,"本程序需要访问您的相册或拍照功能来获取您将要上传的数据，是否继续？"){
                    if(it == 1){
                        SpStore.setAnyValue(1,"hint_album_or_camera")
                        //检查通过  去执行操作
                        if(selectType == 1){
                            openGallery(context,block)
                        }else{
                            selectVideo(context,block)
                        }
                    }
                }
            }else{
                if(selectType == 1){
                    openGallery(context,block)
                }else{
                    selectVideo(context,block)
                }
            }
        }
    }
    /*-------------------------打开相册/拍照-------------------------*/
    fun open(context: Context,selectType:Int=1,  block: (String) -> Unit){
        val permissionGallery = SpStore.getString("gallery_permission")
        val permissionCamera = SpStore.getString("camera_permission")
        // When the stored gallery setting is "关闭", the user is asked first. Confirming overwrites
        // it with "开启" so later calls go straight to check; cancelling leaves it unchanged.
        if(permissionGallery == "关闭"){
            HintDialog.getInstance().show(context,"您已在设置-隐私设置中关闭访问相册权限，是否开启？"){
                if(it == 1){
                    SpStore.setAnyValue("开启",
                        "gallery_permission")
                    check(context, selectType, block)
                }
            }
        }else{
            check(context, selectType, block)
        }
    }

    /*-------------------------打开相册-------------------------*/
    private fun openGallery(context:Context,block: (String) -> Unit){
        // Only one image can be selected, and Glide loads the thumbnails; the block receives the
        // real path of that single result.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage()) // 相册 媒体类型 OfAll、Image、Video、Audio
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val realPath = result[0].realPath
                    block(realPath)
                }
                // Cancelling the picker does nothing, so the block is not called.
                override fun onCancel() {
                }
            })
    }

    // 选择视频
    fun selectVideo(context: Context, block: (String) -> Unit){
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofVideo()) // 相册 媒体类型 OfAll、Image、Video、Audio
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // The block is called only when the result list has at least one item.
                    if(result.isNotEmpty()){
                        val realPath = result[0].realPath
                        block(realPath)
                    }
                }
                override fun onCancel() {
                }
            })
    }
}
