/*
 * Pairs the hero data with an optional list of rail sections, which may be null.
 */
package com.valbelio.itvplayer.feature.pretx.entity

import com.valbelio.itvplayer.core.ui.hero.entity.HeroData
import com.valbelio.itvplayer.tilefactory.SectionType

data class PreTxData(val heroData: HeroData, val rails: List<SectionType.Rail>?)
