/*
 * Test data builder for a channel named ITV by default, where the empty id and default links are
 * fixed, so only the name varies between builds.
 */
package com.valbelio.itvplayer.hsvtestdatabuilders

import com.valbelio.itvplayer.shared.hsvmodel.model.HsvChannel

import kotlin.jvm.JvmStatic

class HsvChannelBuilder {
    companion object {
        val DEFAULT_NAME = "ITV"
        @JvmStatic
        fun aHsvChannel(): HsvChannelBuilder {
            return HsvChannelBuilder()
        }
    }

    private var name = DEFAULT_NAME

    /**
     * Default links are built anew on each call, so two built channels never share one links
     * object.
     */
    fun build(): HsvChannel {
        return HsvChannel(
            name = name,
            id = "",
            links = HsvLinksInChannelBuilder.aHsvLinksInChannelBuilder().build()
        );
    }

    fun withName(name: String): HsvChannelBuilder {
        this.name = name;
        return this;
    }
}
