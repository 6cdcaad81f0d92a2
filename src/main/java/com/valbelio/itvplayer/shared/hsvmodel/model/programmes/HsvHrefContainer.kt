/*
 * Wraps a single link target, matching a JSON object that holds an "href" field.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.programmes

import java.io.Serializable

data class HsvHrefContainer(val href: String) : Serializable
