// Stands in for the apk updater com.boge.update (not served): where the apk is saved and the intent that would install it.
package com.boge.update.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class FileUtils {
    /** files/update/<last segment of the URL's path> in the app's own storage. */
    public static String getApkFilePath(Context context, String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return new File(new File(context.getFilesDir(), "update"), name == null ? "update.apk" : name).getPath();
    }

    /** The package installer's intent for the file: where a phone would install the update. */
    public static Intent openApkFile(Context context, File file) {
        return new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
