/*
 * Error report from the player exposing an Android Bundle and the Exception behind it.
 */
package com.valbelio.itvplayer.usecases.player;

import android.os.Bundle;

public interface PlayerError {

    Bundle getBundle();

    Exception getCause();

}
