// Stands in for iPlayer's PlayerState (com.android.iplayer, not served): the states a player reports to its listener.
package com.android.iplayer.model;

public enum PlayerState {
    STATE_RESET, STATE_START, STATE_COMPLETION, STATE_STOP, STATE_ERROR, STATE_DESTROY
}
