// Stands in for YImagePicker's PBitmapUtils (com.ypx.imagepicker.utils): where picked and shot files
// are kept.
package com.ypx.imagepicker.utils;

import android.content.Context;

import java.io.File;

public final class PBitmapUtils {
    private PBitmapUtils() {
    }

    /** The app's own picker folder (made if missing). */
    public static File getPickerFileDirectory(Context context) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), "ImagePicker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("Can't make " + dir);
        }
        return dir;
    }
}
