/*
 * Holds one team's display data, where flag may be null but name may not.
 */
package com.valbelio.itvplayer.feature.worldcup.entity

data class WorldCupMatchTeamData(val flag: String?, val name: String)
