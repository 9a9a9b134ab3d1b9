// Stands in for YImagePicker's ImagePicker (com.ypx.imagepicker), which is not served. Instead of the
// library's own pages it opens the system's: the document picker (ACTION_GET_CONTENT), the camera
// (ACTION_IMAGE_CAPTURE / ACTION_VIDEO_CAPTURE) and a viewer (ACTION_VIEW), and hands the items to
// the listener. Results come through the activity's ActivityResultRegistry, so the activity must be
// an androidx ComponentActivity (every AppCompatActivity is).
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PBitmapUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImagePicker {
    private static final String TAG = "ImagePicker";
    private static final AtomicInteger nextKey = new AtomicInteger();

    private ImagePicker() {
    }

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder();
    }

    /** Shows items[position] in the system viewer; the viewer deletes nothing, so the same list comes back. */
    public static void preview(Activity activity, IPickerPresenter presenter, ArrayList<ImageItem> items,
            int position, OnImagePickCompleteListener listener) {
        Intent view = new Intent(Intent.ACTION_VIEW, items.get(position).getUri())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!startForResult(activity, view, result -> listener.onImagePickComplete(items))) {
            listener.onImagePickComplete(items);
        }
    }

    /** Takes a photo with the camera app and hands back one item, kept in the picker folder as name (or IMG_<time>.jpg). */
    public static void takePhoto(Activity activity, String name, boolean copyInDCIM, OnImagePickCompleteListener listener) {
        startForResult(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), result -> {
            Intent data = result.getData();
            if (result.getResultCode() != Activity.RESULT_OK || data == null) {
                return;
            }
            File file = new File(PBitmapUtils.getPickerFileDirectory(activity), fileName(name, "IMG_", ".jpg"));
            Bitmap thumbnail = data.getParcelableExtra("data");
            boolean saved;
            if (data.getData() != null) {
                saved = copy(activity, data.getData(), file);
            } else if (thumbnail != null) {
                try (OutputStream out = new FileOutputStream(file)) {
                    saved = thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    Log.e(TAG, "Can't save the photo", e);
                    saved = false;
                }
            } else {
                saved = false;
            }
            if (saved) {
                listener.onImagePickComplete(itemList(file));
            }
        });
    }

    /** Records a video of at most maxDuration seconds and hands back one item, kept in the picker folder. */
    public static void takeVideo(Activity activity, String name, long maxDuration, boolean copyInDCIM,
            OnImagePickCompleteListener listener) {
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_DURATION_LIMIT, (int) maxDuration);
        startForResult(activity, capture, result -> {
            Intent data = result.getData();
            if (result.getResultCode() != Activity.RESULT_OK || data == null || data.getData() == null) {
                return;
            }
            File file = new File(PBitmapUtils.getPickerFileDirectory(activity), fileName(name, "VID_", ".mp4"));
            if (copy(activity, data.getData(), file)) {
                listener.onImagePickComplete(itemList(file));
            }
        });
    }

    /**
     * Starts intent from activity and hands its result to callback once; false if it could not be
     * started.
     */
    public static boolean startForResult(Activity activity, Intent intent, ActivityResultCallback<ActivityResult> callback) {
        if (!(activity instanceof ComponentActivity)) {
            Log.e(TAG, "Needs a ComponentActivity, got " + activity);
            return false;
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "imagepicker#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    launcher[0].unregister();
                    callback.onActivityResult(result);
                });
        try {
            launcher[0].launch(intent);
            return true;
        } catch (RuntimeException e) {
            Log.e(TAG, "Can't start " + intent, e);
            launcher[0].unregister();
            return false;
        }
    }

    /** An item for a picked uri: its path is the file's path, or for content its display name. */
    public static ImageItem itemOf(Context context, Uri uri) {
        ImageItem item = new ImageItem();
        item.setUriPath(uri.toString());
        String path = uri.getLastPathSegment();
        if ("file".equals(uri.getScheme())) {
            path = uri.getPath();
        } else {
            try (Cursor cursor = context.getContentResolver()
                    .query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    path = cursor.getString(0);
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "No name for " + uri, e);
            }
        }
        item.setPath(path);
        return item;
    }

    private static ArrayList<ImageItem> itemList(File file) {
        ImageItem item = new ImageItem();
        item.setPath(file.getAbsolutePath());
        return new ArrayList<>(Collections.singletonList(item));
    }

    private static String fileName(String name, String prefix, String suffix) {
        return name == null || name.isEmpty() ? prefix + System.currentTimeMillis() + suffix : name;
    }

    private static boolean copy(Context context, Uri uri, File file) {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "Can't copy " + uri, e);
            return false;
        }
    }
}
