/*
 * Wraps one href string, the shape the link classes use for each of their link entries.
 */
package com.valbelio.itvplayer.hubservices.responses.programmes

import java.io.Serializable

data class HsvHrefContainer(val href: String) : Serializable
