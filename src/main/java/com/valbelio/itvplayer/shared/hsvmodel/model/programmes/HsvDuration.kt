/*
 * Pairs a duration's ISO 8601 text with a ready-made display string.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.programmes

import java.io.Serializable

data class HsvDuration(val iso8601: String, val display: String) : Serializable
