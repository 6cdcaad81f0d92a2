/*
 * Loads the feed's categories whenever the screen resumes and turns them into tab pages for the
 * view. onResume shows loading, then subscribes to the repository on an IO thread with results
 * delivered on main. Success builds the tabs, and failure hands the view a retry callback. The
 * last category list is kept, so a reload that returns the same list only signals success and does
 * not rebuild the tabs.
 */
package com.valbelio.itvplayer.ui.main.categories

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.AccessibilityService
import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.feed.Category
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.main.categories.audiodescribed.AudioDescribedPageFragment
import com.valbelio.itvplayer.ui.main.categories.category.CategoryPageFragment
import com.valbelio.itvplayer.ui.main.tabs.TabPage

internal class CategoriesPresenterImpl(
    private val view: CategoriesView,
    private val feedRepository: FeedRepository,
    private val schedulersApplier: SchedulersApplier,
    private val resourceProvider: ResourceProvider,
    private val accessibilityService: AccessibilityService,
    private val persistentStorageReader: PersistentStorageReader,
    private val deviceSizeProvider: DeviceSizeProvider
) : MotherPresenter(), CategoriesPresenter {

    /**
     * Holds the last list given to the view. It starts empty, so an empty first result only calls
     * loadSuccess and never initTabs.
     */
    private var categories: List<Category> = emptyList()

    override fun isTablet10(): Boolean {
        return deviceSizeProvider.isOnTablet10
    }

    override fun onResume() {
        super.onResume()
        startLoading()
    }

    private fun startLoading() {
        view.startLoading()
        fetchCategories()
    }

    /**
     * The subscription goes through addToDisposables. handleLoadError also reuses this method as
     * the retry action, which skips view.startLoading.
     */
    private fun fetchCategories() = feedRepository.categories
        .compose(schedulersApplier.applyIoToMainOnSingle())
        .subscribe({ createTabs(it) }, { handleLoadError() })
        .addToDisposables()

    private fun createTabs(categories: List<Category>) {

        // List equality compares the elements in order, so the same categories fetched on a later
        // resume keep the tabs already shown.
        if (categories == this.categories) {
            view.loadSuccess()
            return
        }

        this.categories = categories

        val tabPages = ArrayList<TabPage>()
        for (category in categories) {
            tabPages.add(
                TabPage(
                    title = category.name,
                    fragmentProvider = { CategoryPageFragment.newInstance(category) },
                    color = "#FFFFFF"
                )
            )
        }

        // Stays -1 when no tab is picked from storage, which is always the case when accessibility
        // is on.
        var selectedTab = -1
        if (!accessibilityService.isEnabled) {

            // Find the selected category and assign its position to the selectedTab index
            val selected = categories.firstOrNull {
                it.name == persistentStorageReader.defaultCategory
            }
            // indexOf(null) gives -1 when no category name matches the stored default. Because the
            // AD tab is appended after the categories, a stored default at category 2 selects tab
            // 2.
            selectedTab = categories.indexOf(selected)

            // Append AD tab
            tabPages.add(createAudioDescribedTab())
        } else {

            // If accessibility then AD tab will come first
            tabPages.add(0, createAudioDescribedTab())
        }

        view.initTabs(tabPages.toTypedArray(), selectedTab)
    }

    /**
     * The audio_described string names the Category passed to the AD fragment and serves as its
     * tap-tone text, while feed_name_ad supplies the visible title.
     */
    private fun createAudioDescribedTab(): TabPage = resourceProvider.getString(
        R.string.audio_described
    ).let { name ->
        TabPage(
            title = resourceProvider.getString(R.string.feed_name_ad),
            fragmentProvider = { AudioDescribedPageFragment.newInstance(Category(name, "")) },
            color = "#FFFFFF",
            tapToneText = name
        )
    }

    private fun handleLoadError() {
        // The view runs this callback to retry. It fetches again without showing the loading state
        // a second time.
        view.loadError { fetchCategories() }
    }
}
