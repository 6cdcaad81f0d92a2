package com.valbelio.itvplayer.services.recommendations

/**
 * Groups attribution information.
 * @param partnership Optional partnership attribution
 * @param contentOwner Optional content owner attribution
 */
data class AttributionGroup(val partnership: Attribution?, val contentOwner: Attribution?)
