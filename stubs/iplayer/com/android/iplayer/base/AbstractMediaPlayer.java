// Stands in for iPlayer's AbstractMediaPlayer (com.android.iplayer, not served): the decoder a player drives.
// Nothing is decoded here; it only marks that a decoder was created for the player's context.
package com.android.iplayer.base;

import android.content.Context;

public abstract class AbstractMediaPlayer {
    protected final Context context;

    protected AbstractMediaPlayer(Context context) {
        this.context = context;
    }
}
