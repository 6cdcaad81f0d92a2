/*
 * Test data builder that produces a boxset whose series range runs from 1 to 2, and each call to
 * `aBoxset` gives a fresh builder.
 */
package com.valbelio.itvplayer.hsvtestdatabuilders

import com.valbelio.itvplayer.shared.hsvmodel.model.productions.HsvBoxset
import com.valbelio.itvplayer.shared.hsvmodel.model.productions.HsvSeriesRange

class HsvBoxSetBuilder {
    companion object {
        const val DEFAULT_FROM = 1
        const val DEFAULT_TO = 2

        fun aBoxset(): HsvBoxSetBuilder {
            return HsvBoxSetBuilder()
        }
    }

    /**
     * No method changes `from` or `to`, so every boxset built here has the range 1 to 2.
     */
    private var from = DEFAULT_FROM
    private var to = DEFAULT_TO

    fun build(): HsvBoxset {
        return HsvBoxset(
            HsvSeriesRange(
                from,
                to
            )
        )
    }
}
