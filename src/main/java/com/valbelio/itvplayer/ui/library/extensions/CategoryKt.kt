/*
 * Lowercasing first makes the name checks ignore case, so "Films" and "FILMS" both match.
 */
package com.valbelio.itvplayer.ui.library.extensions

import com.valbelio.itvplayer.entities.feed.Category

fun Category.isFilmsCategory(): Boolean = name.lowercase() == "films"

fun Category.isFullSeriesCategory(): Boolean = name.lowercase() == "full series"
