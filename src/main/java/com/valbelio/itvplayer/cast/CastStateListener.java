/*
 * Single callback receiving each new CastState value.
 */
package com.valbelio.itvplayer.cast;

public interface CastStateListener {

    void onCastStateChanged(CastState castState);
}
