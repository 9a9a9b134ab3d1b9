// Stands in for YImagePicker's MultiPickerBuilder (com.ypx.imagepicker.builder), which is not served:
// a pick of up to maxCount images/videos through the system's document picker. The library's grid
// page options (columns, preview, camera cell, durations, ...) have no counterpart there and do
// nothing.
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MultiPickerBuilder {
    private int maxCount = 9;
    private final Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);
    private final Set<String> shieldUris = new HashSet<>();

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> types) {
        if (types != null) {
            mimeTypes.clear();
            mimeTypes.addAll(types);
        }
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(MimeType... types) {
        Arrays.asList(types).forEach(mimeTypes::remove);
        return this;
    }

    /** Items already chosen: picking them again is ignored. */
    public MultiPickerBuilder setShieldList(ArrayList<ImageItem> items) {
        for (ImageItem item : items) {
            if (item.getUri() != null) {
                shieldUris.add(item.getUri().toString());
            }
        }
        return this;
    }

    public MultiPickerBuilder setColumnCount(int count) { return this; }
    public MultiPickerBuilder showCamera(boolean show) { return this; }
    public MultiPickerBuilder setPreview(boolean preview) { return this; }
    public MultiPickerBuilder setPreviewVideo(boolean preview) { return this; }
    public MultiPickerBuilder setVideoSinglePick(boolean single) { return this; }
    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean single) { return this; }
    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean auto) { return this; }
    public MultiPickerBuilder setOriginal(boolean original) { return this; }
    public MultiPickerBuilder setSelectMode(int mode) { return this; }
    public MultiPickerBuilder setMaxVideoDuration(long ms) { return this; }
    public MultiPickerBuilder setMinVideoDuration(long ms) { return this; }
    /**
     * Unlike YImagePicker, where this list comes back already selected in the picker's grid, the
     * items are ignored here.
     */
    public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> items) { return this; }

    /** Opens the system picker; the listener gets the picked items of allowed types, at most maxCount. */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        List<String> allowed = new ArrayList<>();
        mimeTypes.forEach(type -> allowed.add(type.getMime()));
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, allowed.toArray(new String[0]))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        ImagePicker.startForResult(activity, intent, result -> {
            Intent data = result.getData();
            if (result.getResultCode() != Activity.RESULT_OK || data == null) {
                return;
            }
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            ArrayList<ImageItem> items = new ArrayList<>();
            for (Uri uri : uris) {
                String mime = typeOf(activity, uri);
                // ACTION_GET_CONTENT sets no upper bound on how many items are chosen, so items
                // past maxCount are silently dropped here, while YImagePicker's own grid stops
                // selection at the limit; an item whose type can't be read also passes the type
                // check.
                if (items.size() < maxCount && !shieldUris.contains(uri.toString())
                        && (mime == null || allowed.contains(mime))) {
                    items.add(ImagePicker.itemOf(activity, uri));
                }
            }
            if (!items.isEmpty()) {
                listener.onImagePickComplete(items);
            }
        });
    }

    private static String typeOf(Activity activity, Uri uri) {
        try {
            return activity.getContentResolver().getType(uri);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
