/*
 * Builds Recommendation test objects around a Programme, taken from an explicit Programme, else
 * from a ProgrammeBuilder, else from a default ProgrammeBuilder.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Recommendation

class RecommendationBuilder private constructor() : FeedResultBuilder<Recommendation> {

    private var programme: Programme? = null
    private var programmeBuilder: ProgrammeBuilder? = null

    /**
     * A set programme wins over a set programmeBuilder. The builder is only run here, so each
     * build() call creates a new Programme and reflects changes made to that builder after
     * withProgrammeBuilder.
     */
    override fun build(): Recommendation {
        return when {
            programme != null -> Recommendation(programme!!)
            programmeBuilder != null -> Recommendation(programmeBuilder!!.build())
            else -> Recommendation(ProgrammeBuilder.aProgramme().build())
        }
    }

    fun withProgramme(programme: Programme): RecommendationBuilder {
        this.programme = programme
        return this
    }

    fun withProgrammeBuilder(programmeBuilder: ProgrammeBuilder): RecommendationBuilder {
        this.programmeBuilder = programmeBuilder
        return this
    }

    companion object {

        fun aRecommendation(): RecommendationBuilder = RecommendationBuilder()
    }
}
