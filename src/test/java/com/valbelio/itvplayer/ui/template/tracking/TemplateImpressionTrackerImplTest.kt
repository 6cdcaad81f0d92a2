/*
 * Feeds ImpressionData into TemplateImpressionTrackerImpl for several page layouts. It checks how
 * items are grouped under parent components and what is sent to a UserJourneyTracker. Scheduling
 * goes through identity transformers, so the assertions read the results right after each call.
 * Impressions gather in onScreenItems and viewedItems. Reporting moves the items sent to
 * previouslyReportedItems and empties their parents' feedResults.
 */
package com.valbelio.itvplayer.ui.template.tracking

import com.valbelio.itvplayer.entities.cookies.Cookie
import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.DownloadEvent
import com.valbelio.itvplayer.features.tracking.events.FormEvent
import com.valbelio.itvplayer.features.tracking.events.HomeScreenListLoadEvent
import com.valbelio.itvplayer.features.tracking.events.HomeScreenLoadOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.ListItemClickEvent
import com.valbelio.itvplayer.features.tracking.events.ListLoadEvent
import com.valbelio.itvplayer.features.tracking.events.ScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.UserJourneyEvent
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TemplateImpressionTrackerImplTest {

    /** Runs the tracker's work on the calling thread. */
    private val sameThread = object : SchedulersApplier {
        // Each transformer hands the stream back unchanged, adding no subscribeOn or observeOn.
        override fun <T> applyComputationToMainOnObservable() = ObservableTransformer<T, T> { it }
        override fun applyIoToMainOnCompletable() = CompletableTransformer { it }
        override fun <T> applyIoToMainOnFlowable() = FlowableTransformer<T, T> { it }
        override fun <T> applyIoToMainOnMaybe() = MaybeTransformer<T, T> { it }
        override fun <T> applyIoToMainOnObservable() = ObservableTransformer<T, T> { it }
        override fun <T> applyIoToMainOnSingle() = SingleTransformer<T, T> { it }
        override fun applyNewToMainOnCompletable() = CompletableTransformer { it }
        override fun <T> applySingleToMainOnObservable() = ObservableTransformer<T, T> { it }
        override fun <T> subscribeOnComputation() = MaybeTransformer<T, T> { it }
    }

    /**
     * Keeps screen-opened and list-load events for the assertions and ignores every other kind.
     */
    private class RecordingTracker : UserJourneyTracker {
        val screens = mutableListOf<ScreenOpenedEvent>()
        val lists = mutableListOf<ListLoadEvent>()
        override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) { screens += screenOpenedEvent }
        override fun sendListLoadEvent(listLoadEvent: ListLoadEvent) { lists += listLoadEvent }
        override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) = Unit
        override fun sendListItemClickEvent(listItemClickEvent: ListItemClickEvent) = Unit
        override fun sendCookieFormEvent(cookie: Cookie, wasAccepted: Boolean, wasSavedSuccessfully: Boolean?) = Unit
        override fun sendFormEvent(formEvent: FormEvent) = Unit
        override fun sendDownloadEvent(downloadEvent: DownloadEvent) = Unit
    }

    /**
     * Title defaults to the id; the tests give an item the id of the parent it belongs to.
     */
    private fun impression(id: String, type: ComponentType, position: Int, title: String = id) =
        ImpressionData(id = id, title = title, type = type, feedType = "feed", position = position)

    @Test
    fun `home page reports parents with their items, then clears what it reported`() {
        // The HOME layout makes the listing and screen load below arrive as
        // HomeScreenListLoadEvent and HomeScreenLoadOpenedEvent.
        val tracker = TemplateImpressionTrackerImpl(JsonLayout.HOME, sameThread)
        val journey = RecordingTracker()

        tracker.addImpression(impression("hero", ComponentType.HERO, 0))
        tracker.addImpression(impression("rail", ComponentType.SLIDER, 1))
        // Same id as the slider above, so Episode 1 ends up in the feedResults of rail.
        tracker.addImpression(impression("rail", ComponentType.SLIDER_ITEM, 0, "Episode 1"))
        tracker.addImpression(impression("empty", ComponentType.SLIDER, 2))
        // A slider item whose slider is not tracked is dropped.
        tracker.addImpression(impression("unknown", ComponentType.SLIDER_ITEM, 0))

        tracker.reportListing(journey)
        // trackingData holds the parents sent, each with its items in feedResults.
        val listed = (journey.lists.single() as HomeScreenListLoadEvent).trackingData
        // The slider without items is held back; the hero is not a parent type, so it goes.
        assertEquals(listOf("hero", "rail"), listed.map { it.title })
        assertEquals(listOf("Episode 1"), listed.last().feedResults.map { it.title })

        tracker.reportScreenLoad(journey)
        val opened = journey.screens.single() as HomeScreenLoadOpenedEvent
        // Three entries against the listing's two, so the screen load carries one more than the
        // listing did.
        assertEquals(3, opened.trackingData.size)
        // Reported items move to the previously reported set; their parents stay, emptied.
        assertEquals(listOf("Episode 1"), tracker.previouslyReportedItems.map { it.title })
        assertTrue(tracker.viewedItems.all { it.feedResults.isEmpty() })
    }

    @Test
    fun `a list item creates its list when none is tracked, a slider item does not`() {
        // The COLLECTION layout is used here, and no parent is tracked before the first
        // impression.
        val tracker = TemplateImpressionTrackerImpl(JsonLayout.COLLECTION, sameThread)

        // The list item makes its own LIST entry, whose position is the count of tracked parents,
        // 0, and not the item's 4.
        tracker.addImpression(impression("list", ComponentType.LIST_ITEM, 4))
        // The slider item finds no slider and is dropped, so the single parent checked below is
        // the list.
        tracker.addImpression(impression("slider", ComponentType.SLIDER_ITEM, 4))

        val list = tracker.onScreenItems.single()
        assertEquals(ComponentType.LIST, list.type)
        assertEquals(0, list.position)
        assertEquals(listOf(ComponentType.LIST_ITEM), list.feedResults.map { it.type })
    }

    @Test
    fun `two parents at the same position are both kept`() {
        val tracker = TemplateImpressionTrackerImpl(JsonLayout.COLLECTION, sameThread)

        tracker.addImpression(impression("rail", ComponentType.SLIDER, 1))
        // The new list takes the count of tracked parents, 1, as its position.
        tracker.addImpression(impression("list", ComponentType.LIST_ITEM, 0))

        // Both ids stay in both collections, so a matching position does not make the second
        // parent replace the first.
        assertEquals(setOf("rail", "list"), tracker.onScreenItems.map { it.id }.toSet())
        assertEquals(setOf("rail", "list"), tracker.viewedItems.map { it.id }.toSet())
    }

    @Test
    fun `category page without a name sends no screen event and keeps its impressions`() {
        val tracker = TemplateImpressionTrackerImpl(JsonLayout.CATEGORY, sameThread)
        val journey = RecordingTracker()
        tracker.addImpression(impression("rail", ComponentType.SLIDER, 0))
        tracker.addImpression(impression("rail", ComponentType.SLIDER_ITEM, 0, "Item"))

        // An empty args list gives the category page no name, so nothing is sent and nothing moves
        // to the previously reported set.
        tracker.reportScreenLoad(journey, args = emptyList())

        assertTrue(journey.screens.isEmpty())
        assertEquals(listOf("Item"), tracker.viewedItems.single().feedResults.map { it.title })
    }
}
