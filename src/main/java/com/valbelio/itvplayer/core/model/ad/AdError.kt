/*
 * Wraps a single ad error URL, already parsed as a java.net.URL.
 */
package com.valbelio.itvplayer.core.model.ad

import java.net.URL

data class AdError constructor(val url: URL)
