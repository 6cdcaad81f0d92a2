/*
 * Synopsis texts; HsvProgramme.synopsesShort reads ninety, while epg may be absent.
 */
package com.valbelio.itvplayer.hubservices.responses.programmes

import java.io.Serializable

data class HsvSynopses(

        val ninety: String,
        val epg: String?

) : Serializable
