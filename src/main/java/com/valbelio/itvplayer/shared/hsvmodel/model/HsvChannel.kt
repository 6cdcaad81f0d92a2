/*
 * Gson-deserialisable channel record whose getters pull the image, playlist and programmes hrefs
 * out of the nested _links object.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model

import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvHrefContainer
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvLinksInChannel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HsvChannel(
    val name: String,
    val strapline: String,
    @SerializedName("_links")
    val links: HsvLinksInChannel,
) : Serializable {
    val backgroundImage: String
        get() = links.backgroundImage.href
    val playlistUrl: String
        get() = links.playlist.href
    /**
     * The programmes link may be absent, in which case this returns an empty string rather than
     * null.
     */
    val programmesUrl: String
        get() = links.docProgrammes?.href ?: ""
}
