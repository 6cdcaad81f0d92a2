/*
 * Test data builder for an href container whose href starts empty, and `withHref` replaces it
 * while returning the builder so that calls can chain before `build`.
 */
package com.valbelio.itvplayer.hsvtestdatabuilders

import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvHrefContainer

class HsvHrefContainerBuilder {
    companion object {
        fun aHsvHrefContainer(): HsvHrefContainerBuilder {
            return HsvHrefContainerBuilder()
        }
    }

    private var href: String

    init {
        href = ""
    }

    fun build(): HsvHrefContainer {
        return HsvHrefContainer(
            href = href
        );
    }

    fun withHref(href: String): HsvHrefContainerBuilder {
        this.href = href;
        return this;
    }
}
