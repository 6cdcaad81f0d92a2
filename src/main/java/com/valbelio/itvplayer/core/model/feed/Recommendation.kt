package com.valbelio.itvplayer.core.model.feed

import java.io.Serializable

class Recommendation(val programme: Programme) : Serializable, FeedResult {

    /**
     * Key is the programme id alone, unlike Programme.key, which also includes the latest
     * production.
     */
    override val key: String = programme.programmeId

}
