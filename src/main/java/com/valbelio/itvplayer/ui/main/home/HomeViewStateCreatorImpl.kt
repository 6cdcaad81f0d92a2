/*
 * Builds home screen list item states from feed programmes and picks the layout by device size,
 * which it checks through the size provider on each call. On tablets, programmes are grouped six
 * at a time into combined items, each with one large feature and five small tiles, and the feature
 * side alternates from group to group. On phones, each programme becomes either a feature or a
 * regular tile, and an optional hub plus banner goes in after the first item. Every item builder
 * reads the programme's latest production for image and channel data and formats the last
 * broadcast date through the injected time formatter.
 */
package com.valbelio.itvplayer.ui.main.home

import android.support.annotation.ColorRes
import android.support.annotation.DimenRes
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.main.home.listitem.HomeCombinedItemViewState
import com.valbelio.itvplayer.ui.main.home.listitem.HomeFeatureViewState
import com.valbelio.itvplayer.ui.main.home.listitem.HomeHeaderViewState
import com.valbelio.itvplayer.ui.main.home.listitem.HomeHubPlusBannerViewState
import com.valbelio.itvplayer.ui.main.home.listitem.HomeLargeFeatureViewState
import com.valbelio.itvplayer.ui.main.home.listitem.HomeListItemViewState
import com.valbelio.itvplayer.ui.main.home.listitem.HomeProgrammeViewState

/**
 * Implementation of [HomeViewStateCreator]
 */
class HomeViewStateCreatorImpl(
    private val imageLoader: ImageLoader,
    private val timeFormat: TimeFormat,
    private val resourceProvider: ResourceProvider,
    private val deviceSizeProvider: DeviceSizeProvider
) : HomeViewStateCreator {

    /**
     * This is read from resources on every call, so it follows whichever resource qualifier the
     * current configuration selects.
     */
    private fun getNumberOfColumns(): Int =
        resourceProvider.getInteger(R.integer.number_of_columns_on_home_page)

    /**
     * Number of ordinary rows between phone features. It is also the tablet feature interval in
     * isFeatureProgramme.
     */
    private val rowsOfProductionsPerFeature = 3

    /**
     * List index where the phone banner is inserted, directly after the first item.
     */
    private val hubPlusBannerPosition = 1

    /**
     * Returns a list rather than a nullable item: one welcome header on tablets and none on
     * phones.
     */
    override fun createHeaderViewState(): List<HomeHeaderViewState> {
        return if (deviceSizeProvider.isOnTablet()) {
            listOf(
                HomeHeaderViewState(
                    title = resourceProvider.getString(R.string.common_welcome_title)
                )
            )
        } else {
            emptyList()
        }
    }

    override fun createHubPlusBannerViewState(message: String): HomeHubPlusBannerViewState {
        return HomeHubPlusBannerViewState(message)
    }

    /**
     * Checks the device size on every call; both branches receive the same inputs.
     */
    override fun createProgrammeViewStates(
        programmes: List<Programme>,
        programmesWithNewEpisodes: List<Programme>,
        hubPlusOptions: HubPlusOptions
    ): List<HomeListItemViewState> {
        return if (deviceSizeProvider.isOnTablet()) {
            createProgrammeViewStatesForTablet(
                programmes,
                programmesWithNewEpisodes,
                hubPlusOptions
            )
        } else {
            createProgrammeViewStatesForPhones(
                programmes,
                programmesWithNewEpisodes,
                hubPlusOptions
            )
        }
    }

    private fun createProgrammeViewStatesForTablet(
        programmes: List<Programme>,
        programmesWithNewEpisodes: List<Programme>,
        hubPlusOptions: HubPlusOptions
    ): List<HomeListItemViewState> {
        // Each group of six becomes one combined item. Index 0 is the first item, later even
        // groups put the feature picture on the left, and odd groups put it on the right. For 14
        // programmes the chunks hold 6, 6 and 2: the first gives a left-feature first item, the
        // second a right-feature item, and the short last chunk gives null, which is filtered out.
        return programmes
            .chunked(6)
            .mapIndexed { index, programmes ->
                when {
                    // Only the first group carries isFirstItem, and that flag is what lets the hub
                    // plus banner show.
                    index == 0 -> createCombinedItemViewState(
                        programmes,
                        true,
                        programmesWithNewEpisodes,
                        true,hubPlusOptions
                    )
                    index % 2 == 0 -> createCombinedItemViewState(
                        programmes,
                        true,
                        programmesWithNewEpisodes,
                        false,hubPlusOptions
                    )
                    else -> createCombinedItemViewState(
                        programmes,
                        false,
                        programmesWithNewEpisodes,
                        false,hubPlusOptions
                    )
                }
            }
            .filterNotNull()
    }

    private fun createProgrammeViewStatesForPhones(
        programmes: List<Programme>,
        programmesWithNewEpisodes: List<Programme>,
        hubPlusOptions: HubPlusOptions
    ): List<HomeListItemViewState> {
        // Each programme maps to exactly one item, so list indices match programme indices until
        // the banner is inserted.
        val listItems: MutableList<HomeListItemViewState> =
            programmes.mapIndexed { index, programme ->
                when {
                    isFeatureProgramme(index) -> createFeatureProgrammeViewState(programme)

                    else -> createProgrammeViewState(
                        programme,
                        newEpisode = programmesWithNewEpisodes.contains(programme)
                    )
                }
            }.toMutableList()

        // The emptiness check matters because inserting at index 1 into an empty list throws
        // IndexOutOfBoundsException. With a single item, the banner is simply appended.
        if (hubPlusOptions.showBanner && listItems.isNotEmpty()) {
            listItems.add(
                hubPlusBannerPosition,
                createHubPlusBannerViewState(hubPlusOptions.bannerMessage)
            )
        }
        return listItems.toList()
    }

    /**
     * With 2 phone columns the period is 2 * 3 + 1 = 7, so indices 0, 7 and 14 are features and
     * the six programmes between them fill three rows of two. On tablets the period is 3.
     */
    override fun isFeatureProgramme(index: Int): Boolean {
        return if (deviceSizeProvider.isOnTablet()) {
            index % rowsOfProductionsPerFeature == 0
        } else {
            index % ((getNumberOfColumns() * rowsOfProductionsPerFeature) + 1) == 0
        }
    }

    /**
     * Returns null when fewer than six programmes are given. Only the first six are used: the
     * first becomes the large feature and the other five become small tiles.
     */
    private fun createCombinedItemViewState(
        programmes: List<Programme>,
        isFeaturePictureOnLeft: Boolean,
        newProgrammes: List<Programme>,
        isFirstItem: Boolean,
        hubPlusOptions: HubPlusOptions
    ): HomeCombinedItemViewState? {
        if (programmes.size < 6) return null
        val smallProgramme1 = programmes[1]
        val smallProgramme2 = programmes[2]
        val smallProgramme3 = programmes[3]
        val smallProgramme4 = programmes[4]
        val smallProgramme5 = programmes[5]

        // The first two small tiles get a visible frame from
        // common_frame_width_for_programme_item, while the other three keep the zero-width
        // default. The banner state is always built, but showHubPlusBanner is true only on the
        // first item and only when the options enable it.
        return HomeCombinedItemViewState(
            featureProgramme = createLargeFeatureProgrammeViewState(
                programmes[0],
                isFeaturePictureOnLeft
            ),
            smallProgramme1 = createProgrammeViewState(
                smallProgramme1,
                titleTextColor = R.color.itv_off_white,
                subTitleTextColor = R.color.itv_light_grey,
                frameWidth = R.dimen.common_frame_width_for_programme_item,
                frameColor = R.color.itv_off_white,
                newEpisode = newProgrammes.contains(smallProgramme1)
            ),
            smallProgramme2 = createProgrammeViewState(
                smallProgramme2,
                titleTextColor = R.color.itv_off_white,
                subTitleTextColor = R.color.itv_light_grey,
                frameWidth = R.dimen.common_frame_width_for_programme_item,
                frameColor = R.color.itv_off_white,
                newEpisode = newProgrammes.contains(smallProgramme2)
            ),
            smallProgramme3 = createProgrammeViewState(
                smallProgramme3,
                newEpisode = newProgrammes.contains(smallProgramme3)
            ),
            smallProgramme4 = createProgrammeViewState(
                smallProgramme4,
                newEpisode = newProgrammes.contains(smallProgramme4)
            ),
            smallProgramme5 = createProgrammeViewState(
                smallProgramme5,
                newEpisode = newProgrammes.contains(smallProgramme5)
            ),
            isFeaturePictureOnLeft = isFeaturePictureOnLeft,
            showHubPlusBanner = hubPlusOptions.showBanner && isFirstItem,
            hubPlusBanner = createHubPlusBannerViewState(hubPlusOptions.bannerMessage),
            isFirstItem = isFirstItem)
    }

    /**
     * The programme must have a latest production, or the !! accesses throw NullPointerException
     * before the date is formatted.
     */
    private fun createLargeFeatureProgrammeViewState(
        programme: Programme,
        isFeaturePictureOnLeft: Boolean
    ): HomeLargeFeatureViewState {
        return HomeLargeFeatureViewState(
            programme = programme,
            title = programme.title,
            channelLogoUrl = programme.latestProduction!!.channel.logoUrl,
            subTitle = getFormattedLastBroadcastDate(programme),
            imageUrl = programme.latestProduction!!.imageUrl,
            isFeaturePictureOnLeft = isFeaturePictureOnLeft,
            labelBackground = if (isFeaturePictureOnLeft) {
                // The label's rounded corner faces away from the picture, so a picture on the left
                // gives a label rounded on the right.
                R.drawable.home_feature_label_background_rounded_right
            } else {
                R.drawable.home_feature_label_background_rounded_left
            },
            imageLoader = imageLoader
        )
    }

    /**
     * Phone feature tile. Like the large feature, it needs a latest production and carries the
     * shared image loader.
     */
    private fun createFeatureProgrammeViewState(programme: Programme): HomeFeatureViewState {
        return HomeFeatureViewState(
            programme = programme,
            title = programme.title,
            channelLogoUrl = programme.latestProduction!!.channel.logoUrl,
            subTitle = getFormattedLastBroadcastDate(programme),
            imageUrl = programme.latestProduction!!.imageUrl,
            imageLoader = imageLoader
        )
    }

    /**
     * The defaults give an unframed tile with an off-white title and a light grey subtitle, and
     * combined items override the frame width for their first two tiles. newEpisode stays false
     * unless the caller checks membership in the new-episode list, and that check uses Programme
     * equality.
     */
    private fun createProgrammeViewState(
        programme: Programme,
        @ColorRes titleTextColor: Int = R.color.itv_off_white,
        @ColorRes subTitleTextColor: Int = R.color.itv_light_grey,
        @DimenRes frameWidth: Int = R.dimen.common_zero_dimension,
        @ColorRes frameColor: Int = R.color.itv_off_white,
        newEpisode: Boolean = false
    ) = HomeProgrammeViewState(
        programme = programme,
        title = programme.title,
        channelLogoUrl = programme.latestProduction!!.channel.name,
        subTitle = getFormattedLastBroadcastDate(programme),
        imageUrl = programme.latestProduction!!.imageUrl,
        imageLoader = imageLoader,
        programmeFrameWidth = frameWidth,
        programmeFrameColor = frameColor,
        programmeTitleTextColor = titleTextColor,
        programmeSubtitleTextColor = subTitleTextColor,
        newEpisode = newEpisode
    )

    /**
     * Format the last broadcast date of the programme
     */
    private fun getFormattedLastBroadcastDate(programme: Programme): String {
        // A programme without a latest production gets an empty subtitle instead of an exception.
        return programme.latestProduction
            ?.let { timeFormat.pastAwareShortDateTime(it.lastBroadcastDate) } ?: ""
    }
}
