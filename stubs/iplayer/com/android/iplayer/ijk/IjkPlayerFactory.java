// Stands in for iPlayer's IjkPlayerFactory (com.android.iplayer:ijk, not served): makes the decoder for a player.
// There is no ijkplayer here, so the decoder decodes nothing (see stubs/iplayer's BasePlayer).
package com.android.iplayer.ijk;

import android.content.Context;

import com.android.iplayer.base.AbstractMediaPlayer;

public final class IjkPlayerFactory {
    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    public AbstractMediaPlayer createPlayer(Context context) {
        return new AbstractMediaPlayer(context) {};
    }
}
