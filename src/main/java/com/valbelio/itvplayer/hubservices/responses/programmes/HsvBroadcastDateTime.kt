/*
 * Holds a single broadcast date-time value as an unparsed string; it implements Serializable.
 */
package com.valbelio.itvplayer.hubservices.responses.programmes

import java.io.Serializable

data class HsvBroadcastDateTime(val commissioning: String) : Serializable
