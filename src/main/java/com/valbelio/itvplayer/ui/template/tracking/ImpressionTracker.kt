package com.valbelio.itvplayer.ui.template.tracking

import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.features.tracking.TrackingData
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Collections

/**
 * This class handles the tracking of all the impression events in this app. It's where we track the
 * content the user can see on screen and content they have seen so far.
 *
 * The elements on screen and the element viewed are stored in sets and this class
 * provides methods to add and remove element to those sets.
 *
 * Element can be three types:
 *  - Parent element: These are top container for feed like hero, slider, banner, etc.
 *  - Child element: These define the items within the parent feed. Ex: episodes, clips, etc
 *  - Grandchild elements: These define the items of children feed like items in a sliders.
 *
 * The tracking of these elements are done as follows:
 *  _________________________________________
 * |                             Level 1   |
 * |                             | Parent  |
 * |_____________________________|_________|
 * |         | Level 2                     |
 * |         | Child 1                     |
 * |         |_____________________________|
 * |         |      Level 3                |
 * |         |      GC 1 | GC 2  | GC 3    |
 * |_________|___________|_______|_________|
 *
 * As you could see on the structure above, the 'Parent' is the first level that container all the
 * other elements with subsequent levels, the 'Child 1' is on the second level and, all its children
 * on the third level.
 *
 * Because GC 1, 2 and 3 all belong to Child 1, so we save a new element for Child 1, and add the
 * rest of elements on its [ImpressionData.feedResults] field. Same goes to the Parent, which keep a
 * single element and store all its childrens on its [ImpressionData.feedResults] field.
 */
abstract class ImpressionTracker(
    val schedulersApplier: SchedulersApplier
) {
    // Changed on computation threads and read on the caller's, so every use holds the tracker's lock.
    private val itemsOnScreen = mutableSetOf<ImpressionData>()
    private val itemsViewed = mutableSetOf<ImpressionData>()
    private val itemsPreviouslyReported = mutableSetOf<ImpressionData>()
    private var compositeDisposable = CompositeDisposable()

    /**
     * This method returns a copy of items on screen in position order
     */
    val onScreenItems: Set<ImpressionData>
        @Synchronized get() = itemsOnScreen.copyInPositionOrder()

    /**
     * This method returns a copy of viewed items in position order
     */
    val viewedItems: Set<ImpressionData>
        @Synchronized get() = itemsViewed.copyInPositionOrder()

    /**
     * This method returns a copy of previously reported items in position order
     */
    val previouslyReportedItems: Set<ImpressionData>
        @Synchronized get() = itemsPreviouslyReported.copyInPositionOrder()

    fun startTracking() {
        // A disposed CompositeDisposable disposes anything added to it. Between stopTracking and
        // this call, queued add, remove and clear work can be cancelled.
        if (compositeDisposable.isDisposed) compositeDisposable = CompositeDisposable()
    }

    fun stopTracking() {
        compositeDisposable.dispose()
    }

    abstract fun reportListing(userJourneyTracker: UserJourneyTracker)

    abstract fun reportScreenLoad(
        userJourneyTracker: UserJourneyTracker,
        args: List<String> = listOf()
    )

    /**
     * This method handles the adding of the impression data to the tracked items.
     * We're adding every element that's on screen on itemsOnScreen
     * and when scrolling add those elements to itemsViewed as well.
     * Once reported, the app gets the items from viewedItems and then clear those.
     */
    fun addImpression(impressionData: ImpressionData) {
        // Runs on the computation scheduler, and errors are ignored by the empty onError.
        val observable = Maybe.fromCallable {
            addToTracking(itemsOnScreen, impressionData)
            addToTracking(itemsViewed, impressionData)
        }.compose(schedulersApplier.subscribeOnComputation()).subscribe({}, {})

        // Kept so stopTracking can cancel updates that have not run yet.
        observable.addToDisposables()
    }

    fun removeImpression(impressionData: ImpressionData) {
        val observable = Maybe.fromCallable {
            removeFromTracking(itemsOnScreen, impressionData)
        }.compose(schedulersApplier.subscribeOnComputation()).subscribe({}, {})
        observable.addToDisposables()
    }

    /**
     * Method that handles the insertion of element children on the main set.
     */
    @Synchronized
    private fun addToTracking(
        items: MutableSet<ImpressionData>,
        impression: ImpressionData
    ) {
        when (impression.type) {
            ComponentType.HERO,
            ComponentType.EPISODE_HERO,
            ComponentType.BANNER,
            ComponentType.SLIDER,
            ComponentType.GRID,
            ComponentType.LIST,
            ComponentType.PAGER -> {
                // Each set gets its own copy with a fresh feedResults set. This way children
                // attach to the tracker's entry and not the caller's object, and itemsOnScreen and
                // itemsViewed never share children.
                items.add(impression.copy(feedResults = mutableSetOf()))
            }
            // Slider and pager items are silently dropped when their parent is not already
            // tracked, unlike list and grid items, which create their parent.
            ComponentType.SLIDER_ITEM, ComponentType.PAGER_ITEM -> {
                addToParentImpression(items, impression)
            }
            ComponentType.LIST_ITEM, ComponentType.GRID_ITEM -> {
                // Only LIST_ITEM and GRID_ITEM reach here, so else always means GRID_ITEM.
                val parentType = when (impression.type) {
                    ComponentType.LIST_ITEM -> ComponentType.LIST
                    else -> ComponentType.GRID
                }
                addToParentOrNewImpression(items, impression, parentType)
            }
            ComponentType.GRID_BANNER -> {
                // Children find their parent by id, so a child must carry its parent's id.
                val gridImpression = items.firstOrNull { it.id == impression.id }
                    ?.feedResults
                // A new GRID parent is built only when no parent with this id exists. If the
                // parent exists, add returns false for a duplicate, which is not null, so no
                // second parent is created. The new parent's position is the count of tracked
                // parents, so with 3 already present it gets position 3.
                gridImpression?.add(impression) ?: ImpressionData(
                    id = impression.id,
                    title = impression.title,
                    type = ComponentType.GRID,
                    feedType = impression.feedType,
                    position = items.size
                ).apply {
                    feedResults.add(impression)
                }.also {
                    items.add(it)
                }
            }
            else -> {}
        }
    }

    @Synchronized
    private fun removeFromTracking(
        items: MutableSet<ImpressionData>,
        impression: ImpressionData
    ) {
        when (impression.type) {
            ComponentType.HERO,
            ComponentType.EPISODE_HERO,
            ComponentType.BANNER,
            ComponentType.SLIDER,
            ComponentType.GRID,
            ComponentType.LIST,
            ComponentType.PAGER -> items.remove(impression)
            ComponentType.SLIDER_ITEM,
            ComponentType.PAGER_ITEM,
            ComponentType.LIST_ITEM,
            ComponentType.GRID_ITEM,
            ComponentType.GRID_BANNER -> items.firstOrNull { it.id == impression.id }
                ?.feedResults
                ?.remove(impression)
            else -> {}
        }
    }

    private fun addToParentImpression(
        items: MutableSet<ImpressionData>,
        impression: ImpressionData,
    ) = items.firstOrNull { it.id == impression.id }
        ?.feedResults
        ?.add(impression.copy(feedResults = mutableSetOf()))

    private fun addToParentOrNewImpression(
        items: MutableSet<ImpressionData>,
        impression: ImpressionData,
        parentType: ComponentType
    ) {
        // As with grid banners, a null result means no parent with this id exists. Only then is a
        // parent of parentType created at position items.size, holding this item.
        addToParentImpression(items, impression) ?: ImpressionData(
            id = impression.id,
            title = impression.title,
            type = parentType,
            feedType = impression.feedType,
            position = items.size
        ).apply {
            feedResults.add(impression.copy(feedResults = mutableSetOf()))
        }.also { newImpression ->
            items.add(newImpression)
        }
    }

    fun clearImpressions() {
        val observable = Maybe.fromCallable {
            synchronized(this) {
                itemsOnScreen.clear()
                itemsViewed.clear()
            }
        }
            .compose(schedulersApplier.subscribeOnComputation())
            .subscribe({}, {})
        observable.addToDisposables()
    }

    fun clearOnlyItemsViewedImpressions() {
        val observable = Maybe.fromCallable {
            synchronized(this) { itemsViewed.clear() }
        }
            .compose(schedulersApplier.subscribeOnComputation())
            .subscribe({}, {})
        observable.addToDisposables()
    }

    @Synchronized
    fun clearPreviouslyReportedItems() {
        itemsPreviouslyReported.clear()
    }

    @Synchronized
    fun clearReportedImpressions() {
        // Non-parent entries are removed, and each parent keeps its shell with its children
        // emptied. Later children still find their parent and keep its original position. This
        // runs on the calling thread, unlike the add, remove and clear methods.
        itemsViewed.retainAll { it.isParentType() }
        itemsViewed.forEach { parent ->
            itemsPreviouslyReported.addAll(parent.feedResults)
            parent.feedResults.clear()
        }
    }

    /**
     * Same as above but don't accumulate previously reported items on [itemsPreviouslyReported].
     */
    @Synchronized
    fun clearReportedImpressionsButDontRetainPreviouslyReported() {
        itemsViewed.retainAll { it.isParentType() }
        itemsViewed.forEach { parent -> parent.feedResults.clear() }
    }

    /**
     * This method maps the impression into TrackingData, including its nested impressions
     */
    fun mapImpressions(impression: ImpressionData?): TrackingData? {
        // A null impression maps to null.
        return impression?.let {
            TrackingData(
                it.title,
                it.type,
                it.feedType,
                it.position,
                it.itemResult,
                mapNestedImpressions(it)
            )
        }

    }

    /**
     * This method map each nested item into TrackingData and return them as a Set of it
     */
    private fun mapNestedImpressions(
        impression: ImpressionData,
    ): MutableSet<TrackingData> = impression.feedResults.mapToSet {
        // Nested items are mapped without their own feedResults, so the output goes only two
        // levels deep.
        it?.let { data -> TrackingData(data.title, data.type, data.feedType, data.position, data.itemResult) }
    }

    /**
     * Locks on the tracker instance, as this is a member extension.
     */
    @Synchronized
    fun Iterable<ImpressionData>.mapToSet(
        transform: (ImpressionData?) -> TrackingData?
    ): MutableSet<TrackingData> = mapNotNullTo(Collections.synchronizedSet(mutableSetOf()), transform)

    /**
     * Items with equal position keep their order in the set, and each of them is kept.
     */
    private fun Set<ImpressionData>.copyInPositionOrder(): Set<ImpressionData> = sortedBy { it.position }.toSet()

    @JvmName("addToDisposables")
    private fun Disposable.addToDisposables() = also { compositeDisposable.add(this) }
}
