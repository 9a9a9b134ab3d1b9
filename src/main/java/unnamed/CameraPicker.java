/*
 * Built through chained setters, it shows a two-item chooser. One item opens the camera and the
 * other opens the album picker through CameraUtils, and the listener is passed on to receive the
 * result. A code of 201 switches both paths to video (recording, or MP4-only picking). Any other
 * code, including the default 0, uses photos limited to JPEG, PNG or WEBP. The expected order is
 * create, then the setters, then beginCameraDialog, because the dialog uses the values set before
 * it is shown.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.dd.core.camera.CameraUtils;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;

import java.util.ArrayList;
import java.util.EnumSet;

/**
 * Asks whether to shoot or to pick from the album, then hands the items to the listener.
 * Code 201 shoots and picks video, any other code photos.
 */
public class CameraPicker {
    private final Activity activity;
    private final int max;
    private ArrayList<ImageItem> saveImgList;
    private String shootText = "拍照";
    private String albumText = "相册";
    /**
     * Defaults to 0, which selects the photo path.
     */
    private int code;
    private int current;
    private ResultCallback listener;

    private CameraPicker(Activity activity, int max) {
        this.activity = activity;
        this.max = max;
    }

    public static CameraPicker create(Activity activity, int max) {
        return new CameraPicker(activity, max);
    }

    public CameraPicker setSaveImgList(ArrayList<ImageItem> saveImgList) {
        this.saveImgList = saveImgList;
        return this;
    }

    public CameraPicker setBtnText(String shootText, String albumText) {
        this.shootText = shootText;
        this.albumText = albumText;
        return this;
    }

    public CameraPicker setCode(int code) {
        this.code = code;
        return this;
    }

    public CameraPicker setPhotoListener(int current, ResultCallback listener) {
        this.current = current;
        this.listener = listener;
        return this;
    }

    public void beginCameraDialog() {
        // Read once when the dialog is built, so calling setCode after that does not change this
        // dialog.
        boolean video = code == 201;
        new AlertDialog.Builder(activity)
                .setItems(new String[]{shootText, albumText}, (dialog, which) -> {
                    // which is the tapped item's index: 0 is the shoot text and 1 the album text.
                    if (which == 0) {
                        if (video) {
                            CameraUtils.takeVideo(activity, listener);
                        } else {
                            CameraUtils.takeCamera(activity, listener);
                        }
                    } else {
                        CameraUtils.checkPhoto(activity, video ? EnumSet.of(MimeType.MP4)
                                        : EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.WEBP),
                                Math.max(1, max - current + 1), saveImgList, listener);
                    }
                })
                .show();
    }
}
