/*
 * Test data builder for a category whose links hold a programmes href container: start from
 * `aHsvCategory`, optionally replace the container, then call `build`, which reads the current
 * fields each time.
 */
package com.valbelio.itvplayer.hsvtestdatabuilders

import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvCategory
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvHrefContainer
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvLinksInCategory

class HsvCategoryBuilder {
    companion object {
        const val DEFAULT_NAME = "name"
        val DEFAULT_PROGRAMMES_URL_CONTAINER = HsvHrefContainer("linkToProgrammes")

        fun aHsvCategory(): HsvCategoryBuilder {
            return HsvCategoryBuilder()
        }
    }

    /**
     * Nullable, so a test can build a category whose links have no container, and by default every
     * builder shares one default container instance.
     */
    private var container: HsvHrefContainer? = DEFAULT_PROGRAMMES_URL_CONTAINER
    private var name: String

    init {
        name = DEFAULT_NAME;
    }

    fun build(): HsvCategory {
        return HsvCategory(
            name = name,
            links = HsvLinksInCategory(container)
        )
    }

    /**
     * Accepts `null`, and returns this builder so that calls can chain.
     */
    fun withProgrammesUrlContainer(container: HsvHrefContainer?): HsvCategoryBuilder {
        this.container = container
        return this
    }
}
