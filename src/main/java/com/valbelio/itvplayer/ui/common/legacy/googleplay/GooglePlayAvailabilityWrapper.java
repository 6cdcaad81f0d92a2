/*
 * Contract that answers whether Google Play services are usable.
 */
package com.valbelio.itvplayer.ui.common.legacy.googleplay;

public interface GooglePlayAvailabilityWrapper {
    boolean isPlayServiceAvailable();
}
