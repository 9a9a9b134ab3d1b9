/*
 * Static helpers that open the ImagePicker library for multi-picking, previewing, taking a photo
 * and recording a video, and pass each result list to a ResultCallback. Every entry point first
 * stores its Activity in the shared activityRef, and checkPhoto's completion listener later reads
 * it back through getActivityRef. checkPhoto copies each picked item into the picker directory and
 * hands back new items that carry the local path and the source uri. Before that, it sends the
 * untouched source items to a callback registered under "see_resource", if one exists. The other
 * three methods forward the library's result list unchanged.
 */
package com.dd.core.camera;

import android.app.Activity;
import android.content.Context;

import com.dd.core.event.callback.CallbackManager;
import com.dd.core.utils.ExtendKt;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Set;

import unnamed.Callback;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.utils.PBitmapUtils;
import unnamed.ResultCallback;

public class CameraUtils {

    /**
     * All four entry points share this field and each one overwrites it, so a listener sees the
     * Activity from the most recent call; the weak reference does not keep that Activity alive.
     */
    public static WeakReference<Activity> activityRef;

    /**
     * 相册
     *
     * @param maxCount      可选择数量
     * @param shieldList    已选列表
     * @param mimeTypeSet   多媒体文件类型的集合
     * @param resultCallback 回调接口
     */
    public static void checkPhoto(Activity activity, Set<MimeType> mimeTypeSet, int maxCount,
            ArrayList<ImageItem> shieldList, ResultCallback resultCallback) {
        // This is set before the picker opens because the completion listener below gets its
        // Context and ContentResolver through getActivityRef, not through the parameter.
        activityRef = new WeakReference<>(activity);
        MultiPickerBuilder multiPicker = ImagePicker.withMulti(new WeChatPresenter());
        // With a null shieldList the builder's shield list is left as it is.
        if (shieldList != null) {
            multiPicker.setShieldList(shieldList);
        }
        multiPicker.setMaxCount(maxCount) //设置最大可选数量
                .setColumnCount(4) //设置列数
                .mimeTypes(mimeTypeSet) //设置选择类型,参照类MimeType
                .filterMimeTypes(MimeType.GIF) //过滤的类型
                .showCamera(false) //是否显示拍照按钮
                .setPreview(true)//是否开启预览模式
                .setPreviewVideo(true)//是否预览视频文件
                .setVideoSinglePick(false)//视频单选
                .setSinglePickImageOrVideoType(true) //图片或视频单选，但不能同时选择
                .setSinglePickWithAutoComplete(false) //单独一个图片或视频选择后自动完成
                .setOriginal(true) //原始图开关
                .setSelectMode(0)//选择模式
                .setMaxVideoDuration(60 * 1000L)//视频最大时长
                .setMinVideoDuration(2 * 1000L)//视频最小时长
                .setLastImageList(null)
                .pick(activityRef.get(), new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // With no resultCallback nothing is copied and the see_resource callback
                        // is not called; only a toast is shown.
                        if (resultCallback != null) {
                            // imgitemList collects the new local items and allItems the matching
                            // source items, added together in the same order, so index i in one
                            // matches index i in the other.
                            ArrayList<ImageItem> imgitemList = new ArrayList<>();
                            ArrayList<ImageItem> allItems = new ArrayList<>();

                            // Each picked item is copied into the picker directory under its own
                            // file name, prefixed with a key taken from its uri. The returned item
                            // carries that local path plus the original uri.
                            for (ImageItem paramItem : items) {
                                ImageItem item = new ImageItem();
                                ExtendKt.loge("item_path==" + paramItem.getPath());
                                File temFile = new File(paramItem.getPath());
                                // The key is the hex form of the uri string's hashCode: a hash of
                                // 255 gives "ff_" + the source file name, and a negative hash
                                // gives eight hex digits, e.g. -1 gives "ffffffff_".
                                String path = PBitmapUtils
                                        .getPickerFileDirectory((Context) getActivityRef().get()).getAbsolutePath() +
                                        File.separator + Integer.toHexString(String.valueOf(paramItem.getUri()).hashCode()) +
                                        "_" + temFile.getName();
                                ExtendKt.loge("itemv2_path==" + path);
                                try {
                                    File checkFile = new File(path);
                                    // The match is by uri key and file name, so a source reuses only
                                    // its own earlier copy.
                                    if (checkFile.exists()) {
                                        ExtendKt.loge("该文件复件已存在，无需copy");
                                        item.setPath(path);
                                        item.setUriPath(paramItem.getUri().toString());
                                        imgitemList.add(item);
                                        allItems.add(paramItem);
                                        continue;
                                    }
                                    // The bytes are read from the uri through the ContentResolver,
                                    // not from getPath; try-with-resources closes both streams
                                    // whether the copy ends normally or throws.
                                    try (InputStream inStream =
                                            ((Activity) getActivityRef().get()).getContentResolver().openInputStream(paramItem.getUri());
                                    //创建存放文件
                                    FileOutputStream fs = new FileOutputStream(checkFile)) {
                                    // The copy runs in 1024-byte chunks until read returns -1, and
                                    // each chunk writes a log line.
                                    byte[] buffer = new byte[1024];
                                    int byteread = 0;
                                    while (-1 != (byteread = inStream.read(buffer))) {
                                        ExtendKt.loge("copy中.." + temFile.getName());
                                        fs.write(buffer, 0, byteread);
                                    }
                                    fs.flush();
                                    } catch (Exception copyError) {
                                        // The partial file is removed so that a later pick of the
                                        // same uri does not hit the exists check above and reuse a
                                        // truncated copy.
                                        checkFile.delete();
                                        // Rethrowing sends the failure to the outer catch, so this
                                        // item is left out of both lists.
                                        throw copyError;
                                    }
                                    item.setPath(path);
                                    item.setUriPath(paramItem.getUri().toString());
                                    imgitemList.add(item);
                                    allItems.add(paramItem);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                            ExtendKt.loge("copy成功");
                            // The "see_resource" callback, if registered, gets the source items
                            // before resultCallback gets the copies.
                            Callback resourceCallback = CallbackManager.Companion.getInstance().getCallback("see_resource");
                            if (resourceCallback != null) {
                                resourceCallback.executeCallback(allItems);
                            }
                            // This list can be shorter than items, or empty, when copies fail.
                            resultCallback.executeCallback(imgitemList);
                        } else {
                            ExtendKt.showShortToast("相册回调接口为空！");
                        }

                    }
                });
    }

    /**
     * 预览
     *
     * @param items    图片/视频数据集合
     * @param position 选中的位置
     * @param resultCallback 回调接口
     */
    public static void seeImg(Activity activity, ArrayList<ImageItem> items, int position, ResultCallback resultCallback) {
        activityRef = new WeakReference<>(activity);
        // The listener hands back whatever list the preview returns, without copying it.
        ImagePicker.preview(activityRef.get(), new WeChatPresenter(), items, position, new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
                if (resultCallback != null) {
                    resultCallback.executeCallback(items);
                } else {
                    ExtendKt.showShortToast("预览回调接口为空！");
                }
            }
        });
    }

    /**
     * 拍照
     *
     * @param resultCallback    回调接口
     */
    public static void takeCamera(Activity activity, ResultCallback resultCallback) {
        activityRef = new WeakReference<>(activity);
        // The picker's result list goes to resultCallback as it is; with no callback only a toast
        // is shown.
        ImagePicker.takePhoto(activityRef.get(), "", false, new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
                if (resultCallback != null) {
                    resultCallback.executeCallback(items);
                } else {
                    ExtendKt.showShortToast("拍照回调接口为空！");
                }
            }
        });
    }

    /**
     * 录像
     *
     * @param resultCallback    回调接口
     */
    public static void takeVideo(Activity activity, ResultCallback resultCallback) {
        activityRef = new WeakReference<>(activity);
        // As with takeCamera, the result list is forwarded unchanged, and a missing callback only
        // brings up a toast.
        ImagePicker.takeVideo(activityRef.get(), "", 30L, false, new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
                if (resultCallback != null) {
                    resultCallback.executeCallback(items);
                } else {
                    ExtendKt.showShortToast("录像回调接口为空！");
                }
            }
        });
    }

    /**
     * The return type is a raw WeakReference, so callers cast get(), as checkPhoto does; the value
     * is null until one of the entry points has run.
     */
    public static WeakReference getActivityRef() {
        return activityRef;
    }
}
