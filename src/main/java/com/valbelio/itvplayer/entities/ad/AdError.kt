/*
 * Holds the URL for one ad error; as a plain class, equality is by reference.
 */
package com.valbelio.itvplayer.entities.ad

import java.net.URL

class AdError(val url: URL)
