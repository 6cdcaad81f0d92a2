/*
 * Builds a Category for tests with a fixed name and programmes URL, either of which can be
 * replaced through chained with calls before build.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.feed.Category

class CategoryBuilder {

    private var name = "Drama & Soaps"
    private var programmesUrl = "programmesUrl"

    fun withName(name: String) = this.apply { this.name = name }

    fun withProgrammesUrl(url: String) = this.apply { this.programmesUrl = url }

    fun build() = Category(
        name = name,
        programmesUrl = programmesUrl
    )

    companion object {

        @JvmStatic
        fun aCategory() = CategoryBuilder()
    }
}
