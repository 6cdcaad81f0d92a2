/*
 * Builds ResumeContentInfo test objects whose defaults describe content with no resume data:
 * source and resume choice NONE, zero position, timestamp and percentage, an empty production id
 * and no content-break statuses. Setters change single fields in the mutable builder state before
 * build() copies them into a new ResumeContentInfo by name.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.crossresume.PlayerResumeOrRestart
import com.valbelio.itvplayer.entities.crossresume.ResumeContentInfo
import com.valbelio.itvplayer.entities.crossresume.ResumeSource

import kotlin.jvm.JvmStatic

/**
 * The constructor is private, and the factory aContentResumeInfo() reverses the words of the class
 * name, so search for that name to find uses.
 */
class ResumeContentInfoBuilder private constructor() {

    private var lastPlayedPosition = 0L
    private var lastWatchedTimestamp = 0L
    private var percentageWatched = 0f
    private var resumeSource = ResumeSource.NONE
    private var productionId = ""
    private var watchedStatusOfContentBreaks = emptyList<Boolean>()
    private var willResume = PlayerResumeOrRestart.NONE

    /**
     * Named arguments keep the two Long fields, lastPlayedPosition and lastWatchedTimestamp, from
     * being swapped even though they follow a different order than the fields above.
     */
    fun build(): ResumeContentInfo {
        return ResumeContentInfo(
            resumeSource = resumeSource,
            productionId = productionId,
            lastPlayedPosition = lastPlayedPosition,
            lastWatchedTimestamp = lastWatchedTimestamp,
            percentageWatched = percentageWatched,
            watchedStatusOfContentBreaks = watchedStatusOfContentBreaks,
            willResume = willResume
        )
    }

    fun withLastPlayedPosition(lastPlayedPosition: Long): ResumeContentInfoBuilder {
        this.lastPlayedPosition = lastPlayedPosition
        return this
    }

    fun withLastWatchedTimestamp(lastWatchedTimestamp: Long): ResumeContentInfoBuilder {
        this.lastWatchedTimestamp = lastWatchedTimestamp
        return this
    }

    fun withPercentageWatched(percentageWatched: Float): ResumeContentInfoBuilder {
        this.percentageWatched = percentageWatched
        return this
    }

    fun withProductionId(productionId: String): ResumeContentInfoBuilder {
        this.productionId = productionId
        return this
    }

    fun withResumeSource(resumeSource: ResumeSource): ResumeContentInfoBuilder {
        this.resumeSource = resumeSource
        return this
    }

    /**
     * The list is kept by reference, so later changes to a mutable list passed in are seen by the
     * next build.
     */
    fun withWatchedStatusOfContentBreaks(watchedStatusOfContentBreaks: List<Boolean>): ResumeContentInfoBuilder {
        this.watchedStatusOfContentBreaks = watchedStatusOfContentBreaks
        return this
    }

    fun withWillResume(willResume: PlayerResumeOrRestart): ResumeContentInfoBuilder {
        this.willResume = willResume
        return this
    }

    companion object {

        @JvmStatic
        fun aContentResumeInfo(): ResumeContentInfoBuilder {
            return ResumeContentInfoBuilder()
        }
    }
}
