/*
 * Holds the URL for one ad impression; as a plain class, equality is by reference.
 */
package com.valbelio.itvplayer.entities.ad

import java.net.URL

class AdImpression(val url: URL)
