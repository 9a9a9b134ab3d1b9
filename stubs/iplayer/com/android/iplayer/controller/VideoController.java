// Stands in for iPlayer's VideoController (com.android.iplayer.controller), which is not served: the
// view laid over the player for its controls.
package com.android.iplayer.controller;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoController extends FrameLayout {
    public VideoController(Context context) {
        super(context);
    }
}
