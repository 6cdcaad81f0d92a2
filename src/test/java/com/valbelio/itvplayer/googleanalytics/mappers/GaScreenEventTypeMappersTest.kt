package com.valbelio.itvplayer.googleanalytics.mappers

import android.app.Application
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CollectionScreenEvent.CollectionPageScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ContentPartnerScreenEvent.ContentPartnerPageScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.UpcomingScreenOpenedEvent.UpcomingScreenLoadOpenedEvent
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.CollectionScreenEventTypeMapperImpl
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.ContentPartnerScreenEventTypeMapperImpl
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.UpcomingScreenEventTypeMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GaScreenEventTypeMappersTest {

    @Test
    fun `collection and content partner pages are one GA collection screen named in lower case with hyphens`() {
        val collection = CollectionScreenEventTypeMapperImpl().map(CollectionPageScreenOpenedEvent("Best Of_British Drama"))
        assertEquals("hub.programme-list.collection-best-of-british-drama", collection.screenName)
        assertEquals("programme-list", collection.screenType)

        val partner = ContentPartnerScreenEventTypeMapperImpl().map(ContentPartnerPageScreenOpenedEvent("Best of British_Drama"))
        assertEquals(collection, partner)
    }

    @Test
    fun `upcoming screens are named after their category`() {
        val screen = UpcomingScreenEventTypeMapperImpl().map(UpcomingScreenLoadOpenedEvent("Live Sport"))
        assertEquals("hub.programme-list.upcoming-live-sport", screen.screenName)
        assertEquals("programme-list", screen.screenType)
    }
}
