/*
 * Test data builder for a channel's links with no settable state, where each `build` makes five
 * separate href containers, one per link kind, all from the default href container builder.
 */
package com.valbelio.itvplayer.hsvtestdatabuilders

import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvLinksInChannel

import kotlin.jvm.JvmStatic

class HsvLinksInChannelBuilder {
    companion object {
        @JvmStatic
        fun aHsvLinksInChannelBuilder(): HsvLinksInChannelBuilder {
            return HsvLinksInChannelBuilder()
        }
    }

    /**
     * Each argument gets its own newly built container, so no two link kinds share an instance.
     */
    fun build(): HsvLinksInChannel {
        return HsvLinksInChannel(
            hsvHrefContainerContent = HsvHrefContainerBuilder().build(),
            hsvHrefContainerLive = HsvHrefContainerBuilder().build(),
            hsvHrefContainerTimeshift = HsvHrefContainerBuilder().build(),
            hsvHrefContainerSkyChannelIds = HsvHrefContainerBuilder().build(),
            hsvHrefContainerBroadcastingEnvironment = HsvHrefContainerBuilder().build()
        );
    }
}
