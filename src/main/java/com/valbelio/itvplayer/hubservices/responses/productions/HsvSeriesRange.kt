/*
 * Serializable pair of series numbers bounded by from and to, as given in the JSON.
 */
package com.valbelio.itvplayer.hubservices.responses.productions

import java.io.Serializable

data class HsvSeriesRange(val from: Int, val to: Int) : Serializable
