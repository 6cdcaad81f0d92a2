/*
 * Enumerates five channel item kinds, from a combined hero-and-schedule block to dividers.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel.sections;

public enum ChannelItemType {
    COMBINED_HERO_AND_SCHEDULE,PROMO_BANNER,HEADER,PROGRAMME,DIVIDER
}
