/*
 * Builds StartAgainData test objects with a default time window and production id. Chained with
 * calls change this builder and return it.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.feed.StartAgainData
import com.valbelio.itvplayer.entities.feed.StartAgainType

class StartAgainDataBuilder {

    companion object {
        /**
         * The default start is below the default end, so an unmodified window runs forward by
         * 10_000, from 10_000 to 20_000.
         */
        const val DEFAULT_START_AGAIN_START_TIME_UTC: Long = 10_000
        const val DEFAULT_START_AGAIN_END_TIME_UTC: Long = 20_000
        const val DEFAULT_PRODUCTION_ID = "01/0001/0001#001"
        const val DEFAULT_ORIGINAL_INSTANCE_ID = "SESSION_INSTANCE_ID"

        fun aStartAgainData() = StartAgainDataBuilder()
    }

    private var startAgainStartTimeUtc = DEFAULT_START_AGAIN_START_TIME_UTC
    private var startAgainEndTimeUtc = DEFAULT_START_AGAIN_END_TIME_UTC
    private var productionId = DEFAULT_PRODUCTION_ID
    private var originalInstanceId = DEFAULT_ORIGINAL_INSTANCE_ID
    /**
     * Starts as EXTERNAL, so a test that needs another StartAgainType must call
     * withStartAgainType.
     */
    private var startAgainType = StartAgainType.EXTERNAL

    /**
     * Passes four positional arguments, which must stay in the StartAgainData constructor's
     * parameter order.
     */
    fun build() = StartAgainData(startAgainStartTimeUtc, startAgainEndTimeUtc, productionId, startAgainType)

    fun withProductionId(productionId: String): StartAgainDataBuilder {
        this.productionId = productionId
        return this
    }

    fun withStartAgainEndTimeUtc(startAgainEndTimeUtc: Long): StartAgainDataBuilder {
        this.startAgainEndTimeUtc = startAgainEndTimeUtc
        return this
    }

    /**
     * The start is set independently of the end, so setting only this one can place the start
     * after the end, for example a start of 30_000 against the default end of 20_000.
     */
    fun withStartAgainStartTimeUtc(startAgainStartTimeUtc: Long): StartAgainDataBuilder {
        this.startAgainStartTimeUtc = startAgainStartTimeUtc
        return this
    }

    fun withStartAgainType(startAgainType: StartAgainType): StartAgainDataBuilder {
        this.startAgainType = startAgainType
        return this
    }

}
