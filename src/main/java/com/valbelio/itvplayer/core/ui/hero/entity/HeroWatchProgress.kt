/*
 * Wraps one Float watch-progress percentage, with no range check applied here.
 */
package com.valbelio.itvplayer.core.ui.hero.entity

data class HeroWatchProgress(val percentage: Float)
