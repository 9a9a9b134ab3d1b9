// Stands in for iPlayer's OnPlayerEventListener (com.android.iplayer, not served): gives the player its decoder
// and hears its state changes.
package com.android.iplayer.listener;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.model.PlayerState;

public abstract class OnPlayerEventListener {
    public AbstractMediaPlayer createMediaPlayer() {
        return null;
    }

    public void onPlayerState(PlayerState state, String message) {
    }
}
