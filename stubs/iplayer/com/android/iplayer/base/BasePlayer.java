// Stands in for iPlayer's BasePlayer (com.android.iplayer.base), which is not served: the player view
// that holds its controller. Playback is not rebuilt.
package com.android.iplayer.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.android.iplayer.controller.VideoController;

public abstract class BasePlayer extends FrameLayout {
    private VideoController controller;

    public BasePlayer(Context context) {
        super(context);
    }

    public BasePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void initPlayer();

    /** Replaces the controller shown over the video. */
    public void setController(VideoController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        if (controller != null) addView(controller);
    }
}
