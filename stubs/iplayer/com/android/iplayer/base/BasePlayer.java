// Stands in for iPlayer's BasePlayer (com.android.iplayer, not served): the player view. There is no decoder
// here, so play() reports STATE_START and then STATE_COMPLETION at once (or STATE_ERROR without a source);
// the states and their order are what the app's screens react to.
package com.android.iplayer.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.android.iplayer.controller.VideoController;
import com.android.iplayer.listener.OnPlayerEventListener;
import com.android.iplayer.model.PlayerState;

public abstract class BasePlayer extends FrameLayout {
    private OnPlayerEventListener listener;
    private AbstractMediaPlayer mediaPlayer;
    private String dataSource;

    public BasePlayer(Context context) {
        this(context, null);
    }

    public BasePlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPlayer();
    }

    public abstract void initPlayer();

    public void setController(VideoController controller) {
        removeAllViews();
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnPlayerActionListener(OnPlayerEventListener listener) {
        this.listener = listener;
    }

    public void setDataSource(String url) {
        dataSource = url;
    }

    public void play() {
        if (dataSource == null || dataSource.isEmpty()) {
            report(PlayerState.STATE_ERROR, "no data source");
            return;
        }
        if (mediaPlayer == null && listener != null) mediaPlayer = listener.createMediaPlayer();
        report(PlayerState.STATE_START, null);
        // Posted to the view's message queue, so the listener hears START before play() returns
        // and COMPLETION only afterwards, unlike iPlayer, which reports completion when playback
        // actually ends.
        post(() -> report(PlayerState.STATE_COMPLETION, null));
    }

    public void onStop() {
        report(PlayerState.STATE_STOP, null);
    }

    public void onReset() {
        mediaPlayer = null;
        dataSource = null;
        report(PlayerState.STATE_RESET, null);
    }

    public void onDestroy() {
        report(PlayerState.STATE_DESTROY, null);
        listener = null;
        mediaPlayer = null;
    }

    private void report(PlayerState state, String message) {
        if (listener != null) listener.onPlayerState(state, message);
    }
}
