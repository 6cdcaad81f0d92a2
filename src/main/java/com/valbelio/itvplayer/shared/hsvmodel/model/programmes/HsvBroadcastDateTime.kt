/*
 * Serializable holder for a broadcast's commissioning value, kept as a raw string.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.programmes

import java.io.Serializable

data class HsvBroadcastDateTime(
		val commissioning: String
) : Serializable
