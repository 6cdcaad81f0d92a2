/*
 * Classifies a promotion as a full-series hero solely by its position value.
 */
package com.valbelio.itvplayer.ui.library.extensions

import com.valbelio.itvplayer.entities.feed.Promotion

fun Promotion.isFullSeriesHero(): Boolean = position == 3
