/*
 * Declares the conversions from hub service response objects into the app's entities: channels,
 * productions, programmes, variants, schedules, slots, promoted feeds, boxsets, merchandising and
 * categories. Several methods return nullable entities, so a caller must handle a response that
 * yields no result. The boxset and merchandising conversions also accept a null input.
 */
package com.valbelio.itvplayer.hubservices.utils

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.Boxset
import com.valbelio.itvplayer.entities.feed.Category
import com.valbelio.itvplayer.entities.feed.ChannelSchedule
import com.valbelio.itvplayer.entities.feed.Merchandising
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.PromotedFeed
import com.valbelio.itvplayer.entities.feed.Slot
import com.valbelio.itvplayer.entities.feed.Variant
import com.valbelio.itvplayer.hubservices.responses.HsvChannel
import com.valbelio.itvplayer.hubservices.responses.productions.HsvBoxset
import com.valbelio.itvplayer.hubservices.responses.productions.HsvMerchandising
import com.valbelio.itvplayer.hubservices.responses.productions.HsvProduction
import com.valbelio.itvplayer.hubservices.responses.programmes.HsvCategory
import com.valbelio.itvplayer.hubservices.responses.programmes.HsvProgramme
import com.valbelio.itvplayer.hubservices.responses.programmes.HsvVariantAvailability
import com.valbelio.itvplayer.hubservices.responses.promoted.HsvPromotedResponse
import com.valbelio.itvplayer.hubservices.responses.schedule.HsvSchedule
import com.valbelio.itvplayer.hubservices.responses.schedule.HsvSlot

interface HubServiceDataConverter {

    /**
     * Nullable, so a caller must handle a channel that yields no Channel.
     */
    fun convertToChannel(hsvChannel: HsvChannel): Channel?

    fun convertToProduction(hsvProduction: HsvProduction, programme: Programme): Production?

    fun convertToProduction(hsvProduction: HsvProduction): Production?

    fun convertVariant(hsvVariantAvailability: HsvVariantAvailability): Variant

    fun convertToProgramme(hsvProgramme: HsvProgramme): Programme

    fun convertToSchedule(hsvSchedule: HsvSchedule): ChannelSchedule

    fun convertToSlot(hsvSlot: HsvSlot): Slot

    fun convertToPromotedFeed(response: HsvPromotedResponse): PromotedFeed

    /**
     * Takes a nullable input so an absent response object can be passed straight through.
     */
    fun convertToBoxset(hsvBoxset: HsvBoxset?): Boxset?

    fun convertToMerchandising(hsvMerchandising: HsvMerchandising?): Merchandising?

    fun convertToCategory(hsvCategory: HsvCategory): Category?
}
