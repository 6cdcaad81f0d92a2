/*
 * Banner tap whose feed name is always the fixed string "structural", passed with position to
 * ListItemClickEvent.
 */
package com.valbelio.itvplayer.features.tracking.events

class EpisodeBannerClickEvent(position: Int, val url: String) :
    ListItemClickEvent("structural", position)
