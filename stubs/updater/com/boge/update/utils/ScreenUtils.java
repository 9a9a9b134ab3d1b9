// Stands in for the apk updater com.boge.update (not served): the background for a corner radius.
package com.boge.update.utils;

public class ScreenUtils {
    /** One framed dialog background serves every radius here. */
    public static int getDrawableId(int radius) {
        return android.R.drawable.dialog_holo_light_frame;
    }
}
