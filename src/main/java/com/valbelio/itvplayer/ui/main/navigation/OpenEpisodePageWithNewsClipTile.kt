package com.valbelio.itvplayer.ui.main.navigation

import com.valbelio.itvplayer.entities.shortform.NewsClipTile

/**
 * Navigation event requesting opening an Episode page based on a clip tile data.
 */
data class OpenEpisodePageWithNewsClipTile(val newsClipTile: NewsClipTile) : NavigationEvent()
