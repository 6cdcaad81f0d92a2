/*
 * Enumerates twelve combinations of series, episode, title and broadcast date, from all four down
 * to NONE; series appears only alongside episode.
 */
package com.valbelio.itvplayer.domain.episode.entity

enum class TitleMetaDataType {
    SERIES_AND_EPISODE_AND_TITLE_AND_BROADCAST_DATE,
    SERIES_AND_EPISODE_AND_BROADCAST_DATE,
    SERIES_AND_EPISODE_AND_TITLE,
    SERIES_AND_EPISODE,
    EPISODE_AND_TITLE_AND_BROADCAST_DATE,
    EPISODE_AND_BROADCAST_DATE,
    EPISODE_AND_TITLE,
    EPISODE,
    TITLE_AND_BROADCAST_DATE,
    TITLE,
    BROADCAST_DATE,
    NONE
}
