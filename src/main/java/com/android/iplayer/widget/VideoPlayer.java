/*
 * Player view that forwards each constructor to BasePlayer and can attach a default
 * VideoController.
 */
package com.android.iplayer.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.android.iplayer.base.BasePlayer;
import com.android.iplayer.controller.VideoController;

public class VideoPlayer extends BasePlayer {
    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Creates a VideoController on this view's context, installs it with setController, and
     * returns it for further setup.
     */
    public VideoController initController() {
        VideoController controller = new VideoController(getContext());
        setController(controller);
        return controller;
    }

    /**
     * Adds no player setup of its own.
     */
    @Override
    public void initPlayer() {
    }

}
