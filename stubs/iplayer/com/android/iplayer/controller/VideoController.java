// Stands in for iPlayer's VideoController (com.android.iplayer, not served): the control layer over the video;
// here an empty overlay.
package com.android.iplayer.controller;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoController extends FrameLayout {
    public VideoController(Context context) {
        super(context);
    }
}
