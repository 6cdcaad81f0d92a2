/*
 * Test data builder that pairs a default boxset with a default channel named ITV, both built when
 * the builder is created and wrapped into merchandising by `build`.
 */
package com.valbelio.itvplayer.hsvtestdatabuilders

import com.valbelio.itvplayer.shared.hsvmodel.model.HsvChannel
import com.valbelio.itvplayer.shared.hsvmodel.model.productions.HsvBoxset
import com.valbelio.itvplayer.shared.hsvmodel.model.productions.HsvMerchandising

class HsvMerchandisingBuilder {
    companion object {
        fun aHsvMerchandising(): HsvMerchandisingBuilder {
            return HsvMerchandisingBuilder()
        }
    }

    /**
     * Private with no setter, so merchandising built here always has the ITV channel and a boxset
     * range of 1 to 2.
     */
    private var channel: HsvChannel = HsvChannelBuilder().build()
    private var boxset: HsvBoxset = HsvBoxSetBuilder().build()

    fun build(): HsvMerchandising {
        return HsvMerchandising(
            boxset = boxset,
            channel = channel
        )
    }
}
