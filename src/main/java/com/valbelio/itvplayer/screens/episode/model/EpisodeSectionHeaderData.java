/*
 * Supplies the string resource for an episode section header's text.
 */
package com.valbelio.itvplayer.screens.episode.model;

import android.support.annotation.StringRes;

public interface EpisodeSectionHeaderData {
    @StringRes
    int getTextResourceId();
}
