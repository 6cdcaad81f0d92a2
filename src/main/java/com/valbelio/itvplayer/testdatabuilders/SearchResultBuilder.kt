/*
 * Builds SearchResult test objects, starting from a ProgrammeId result id, a title, one episode
 * and a thumbnail, with the tier, partnership and content owner null.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.search.ProgrammeId
import com.valbelio.itvplayer.entities.search.ResultId
import com.valbelio.itvplayer.entities.search.SearchResult

/**
 * The constructor is public, so a builder can be made directly as well as through aSearchResult().
 */
class SearchResultBuilder {

    private var resultId: ResultId = DEFAULT_RESULT_ID
    private var title = DEFAULT_TITLE
    private var episodes: Int? = DEFAULT_EPISODES
    private var thumbnail: String? = DEFAULT_THUMBNAIL
    private var tier: String? = null
    /**
     * partnership and contentOwner have no setter, so they are always null in a built
     * SearchResult.
     */
    private var partnership: String? = null
    private var contentOwner: String? = null

    /**
     * Arguments are positional and must follow the SearchResult constructor order: four nullable
     * String values sit together, so a swap would still compile.
     */
    fun build(): SearchResult {
        return SearchResult(resultId, title, episodes, thumbnail, tier, partnership, contentOwner)
    }

    /**
     * Accepts null so a test can build a result with no episode count.
     */
    fun withEpisodes(episodes: Int?): SearchResultBuilder {
        this.episodes = episodes
        return this
    }

    fun withResultId(resultId: ResultId): SearchResultBuilder {
        this.resultId = resultId
        return this
    }

    fun withThumbnail(thumbnail: String?): SearchResultBuilder {
        this.thumbnail = thumbnail
        return this
    }

    fun withTier(tier: String?): SearchResultBuilder {
        this.tier = tier
        return this
    }

    fun withTitle(title: String): SearchResultBuilder {
        this.title = title
        return this
    }

    companion object {

        val DEFAULT_RESULT_ID = ProgrammeId("result_id")
        const val DEFAULT_TITLE = "title"
        const val DEFAULT_EPISODES = 1
        const val DEFAULT_THUMBNAIL = "thumbnail"

        fun aSearchResult(): SearchResultBuilder {
            return SearchResultBuilder()
        }
    }
}
