/*
 * Six item kinds, listed in declaration order, with no fields or behaviour.
 */
package com.valbelio.itvplayer.ui.main.episodepage.items;

public enum EpisodeItemType {

    HERO_TOP,
    HERO_HEADER,
    HERO_DETAILS,
    HEADER,
    PRODUCTION,
    DIVIDER
}
