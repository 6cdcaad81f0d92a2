/*
 * A contract for mapping hub service response models into the app's feed models: categories, most
 * popular feeds, productions, programmes, schedules, slots and variants. Only convertToCategory
 * can yield null, so callers must handle a category that does not map.
 */
package com.valbelio.itvplayer.shared.hsvmodel.convert

import com.valbelio.itvplayer.core.model.feed.Category
import com.valbelio.itvplayer.core.model.feed.ChannelSchedule
import com.valbelio.itvplayer.core.model.feed.MostPopularFeed
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Slot
import com.valbelio.itvplayer.core.model.feed.Variant
import com.valbelio.itvplayer.shared.hsvmodel.model.mostpopular.HsvMostPopularResponse
import com.valbelio.itvplayer.shared.hsvmodel.model.productions.HsvCollectionsProduction
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvCategory
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvCollectionsProgramme
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvVariantAvailability
import com.valbelio.itvplayer.shared.hsvmodel.model.schedule.HsvSchedule
import com.valbelio.itvplayer.shared.hsvmodel.model.schedule.HsvSlot

/**
 * Turns hub service responses into the app's feed models.
 */
interface HubServiceDataConverter {
    fun convertToCategory(hsvCategory: HsvCategory): Category?

    fun convertToMostPopularFeed(response: HsvMostPopularResponse): MostPopularFeed

    /**
     * A production needs a Programme that has already been converted, so convertToProgramme has to
     * run before this call.
     */
    fun convertToProduction(hsvCollectionsProduction: HsvCollectionsProduction, programme: Programme): Production

    fun convertToProgramme(hsvProgramme: HsvCollectionsProgramme): Programme

    /**
     * Converts a whole channel schedule, while convertToSlot handles a single HsvSlot.
     */
    fun convertToSchedule(hsvSchedule: HsvSchedule): ChannelSchedule

    fun convertToSlot(hsvSlot: HsvSlot): Slot

    /**
     * Builds a Variant from one availability record of a programme.
     */
    fun convertVariant(hsvVariantAvailability: HsvVariantAvailability): Variant
}
