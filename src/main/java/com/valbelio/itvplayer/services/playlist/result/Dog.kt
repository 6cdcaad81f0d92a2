/*
 * Gson fills href from the JSON "Href" key, leaving null when absent.
 */
package com.valbelio.itvplayer.services.playlist.result

import com.google.gson.annotations.SerializedName

data class Dog(@SerializedName("Href") val href: String?)
