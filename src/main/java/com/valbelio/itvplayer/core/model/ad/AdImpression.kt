/*
 * Wraps a single ad impression URL, already parsed as a java.net.URL.
 */
package com.valbelio.itvplayer.core.model.ad

import java.net.URL

data class AdImpression constructor(val url: URL)
