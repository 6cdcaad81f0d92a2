/*
 * Builds Merchandising test values around a boxset that defaults to a fresh BoxsetBuilder result
 * for each builder; @JvmStatic lets Java call aMerchandising statically.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.feed.Boxset
import com.valbelio.itvplayer.entities.feed.Merchandising

class MerchandisingBuilder() {

    private var boxset: Boxset = BoxsetBuilder().build()

    fun build() = Merchandising(
        boxset = boxset
    )

    fun withBoxset(boxset: Boxset) = this.apply { this.boxset = boxset }

    companion object {

        @JvmStatic
        fun aMerchandising() = MerchandisingBuilder()
    }
}
