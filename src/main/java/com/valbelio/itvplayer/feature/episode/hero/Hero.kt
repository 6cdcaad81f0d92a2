package com.valbelio.itvplayer.feature.episode.hero

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.ProgressBar
import com.valbelio.itvplayer.core.ui.ProgressBarType
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageFallback
import com.valbelio.itvplayer.core.ui.image.ImageOptions
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.image.ImageSize
import com.valbelio.itvplayer.core.ui.image.ItvxImageBuilder
import com.valbelio.itvplayer.core.ui.logo.ITVXEpisodePlatformLogo
import com.valbelio.itvplayer.core.ui.logo.ITVXPlatformLogo
import com.valbelio.itvplayer.core.ui.preview.DevicePreviews
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.theme.BackgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.BrandPrimary
import com.valbelio.itvplayer.core.ui.theme.Neutral300
import com.valbelio.itvplayer.core.ui.theme.Spacing_01
import com.valbelio.itvplayer.core.ui.theme.Spacing_03
import com.valbelio.itvplayer.core.ui.theme.Spacing_04
import com.valbelio.itvplayer.core.ui.theme.Spacing_05
import com.valbelio.itvplayer.core.ui.theme.Spacing_06
import com.valbelio.itvplayer.core.ui.theme.Spacing_07
import com.valbelio.itvplayer.core.ui.theme.Spacing_08
import com.valbelio.itvplayer.core.ui.theme.TextInverse
import com.valbelio.itvplayer.core.ui.theme.TextPrimary
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.tracking.ItemImpression
import com.valbelio.itvplayer.core.ui.tracking.ItemVisibility
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.feature.episode.UserUiState
import com.valbelio.itvplayer.feature.episode.download.DownloadButton
import com.valbelio.itvplayer.feature.episode.entity.DownloadState
import com.valbelio.itvplayer.feature.episode.entity.HeroData
import com.valbelio.itvplayer.feature.episode.entity.MyListState
import com.valbelio.itvplayer.feature.episode.entity.RowType
import com.valbelio.itvplayer.feature.episode.textStyleLabelsAndDownloadButtonHero
import com.valbelio.itvplayer.feature.episode.textStyleSynopsisHero

/**
 *  Function to compose the Hero section of episode page/ Hero content details page.
 *
 * @param rowType holds the data required to show the hero.
 * @param userUiState required to decide if a user is kid profile or not to load DownloadButton.
 * @param onPlayButtonClicked to start the video from the hero.
 * @param onMyListButtonClicked to handle the adding show to my list.
 * @param onDownloadButtonClicked to handle the download from the hero.
 * @param windowInfo needed for text formatting and visibility depending on device dimensions.
 * @param isAboutThisShowExpanded required to determine  expanded view behaviour of aboutThisShow.
 * @param aboutThisShowCallback called with the new expanded state of aboutThisShow.
 * @param itemVisibility used to track the impression of the hero.
 * */
@Composable
fun Hero(
    rowType: RowType.Hero,
    userUiState: UserUiState,
    onPlayButtonClicked: (Production, id: String, Map<String, String>) -> Unit,
    onMyListButtonClicked: (MyListState) -> Unit,
    onDownloadButtonClicked: (DownloadState) -> Unit,
    windowInfo: WindowInfo,
    isAboutThisShowExpanded: Boolean = false,
    aboutThisShowCallback: (Boolean) -> Unit,
    itemVisibility: ItemVisibility
) {
    // Event
    ItemImpression(
        rowType.id,
        itemVisibility,
        rowType.data.impressionDataParams
    )

    // Styles for different window sizes
    val styles = getStylesForWindowSize(windowInfo)
    // The outer Box stacks its children. HeroMetadata comes after the image block, so it is drawn
    // on top of the image, and its top padding decides how far down the image the text starts.
    Box {
        // This inner Box holds only the image and the gradient. Because of that, the gradient's
        // matchParentSize takes the image's size and not the size of the metadata. The gradient is
        // transparent from the top down to styles.gradientStartPercentage, then fades to
        // MaterialTheme.colors.primary at the bottom edge. For example, a start of 0.5f leaves the
        // top half of the image untouched and blends the bottom half into the theme colour that
        // the metadata sits on.
        Box {
            HeroImage(data = rowType.data)
            // A gradient box with transparent to backgroundColor colour gradient
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        Brush.verticalGradient(
                            0f to Color.Transparent,
                            styles.gradientStartPercentage to Color.Transparent,
                            1f to MaterialTheme.colors.primary
                        )
                    )
            )
        }
        // contentPaddingTop is measured from the top of the image, not from its bottom. It must
        // stay in step with the image height and the gradient start, so that the text lands on the
        // faded part of the image.
        HeroMetadata(
            modifier = Modifier
                .padding(top = styles.contentPaddingTop),
            data = rowType.data,
            userUiState = userUiState,
            styles = styles,
            info = windowInfo,
            rowType = rowType,
            onPlayButtonClicked = onPlayButtonClicked,
            isAboutThisShowExpanded = isAboutThisShowExpanded,
            onMyListButtonClicked = onMyListButtonClicked,
            onDownloadButtonClicked = onDownloadButtonClicked,
            aboutThisShowCallback = aboutThisShowCallback
        )
    }
}

/** Composable function to display Hero.
 */
@DevicePreviews
@Composable
private fun Preview() {
    // The about section is expanded in this preview so that its expanded layout can be seen.
    Hero(
        rowType = RowType.Hero(data = heroDataPreview()),
        userUiState = UserUiState(),
        onPlayButtonClicked = { _, _, _ -> },
        onMyListButtonClicked = {},
        onDownloadButtonClicked = {},
        isAboutThisShowExpanded = true,
        aboutThisShowCallback = {},
        windowInfo = rememberWindowInfo(),
        itemVisibility = ItemVisibility.EMPTY_ITEM_VISIBILITY
    )
}

@Composable
private fun HeroImage(data: HeroData) {
    // The image height comes from its width at about 16:9. For example, a 360dp wide image is
    // about 202.5dp tall. Both Boxes above take this height.
    val heroImageModifier = Modifier
        .aspectRatio(1.77778f) // 1.77:1
        .fillMaxWidth()
    // The URL is built with ItvxImageBuilder, using landscape, episodic focus, title treatment and
    // a standard fallback.
    ItvxImage(
        url = ItvxImageBuilder.addParameters(
            urlPlaceholder = data.imageUrl,
            imageOptions = ImageOptions(
                ImageSize.Big,
                ImageClass.Episodic,
                aspectRatio = AspectRatio.Landscape,
                treatment = ImageTreatment.Title,
                fallback = ImageFallback.Standard
            )
        ),
        modifier = heroImageModifier
    )
}

@Composable
private fun PlayButton(
    rowType: RowType.Hero,
    onPlayButtonClicked: (Production, id: String, Map<String, String>) -> Unit,
    modifier: Modifier,
    showIsPremium: Boolean
) {
    val data = rowType.data
    // The premium state changes both the label and the icon. The premium label is uppercased,
    // while the usual label is used exactly as formatted in HeroData. Clicks always report the
    // legacy production, the row id and the impression params, whatever label is shown.
    ITVXButton(
        modifier = modifier,
        text = if (showIsPremium) {
            stringResource(R.string.button_label_watch_premium).uppercase()
        } else {
            data.formattedHeroPlayButtonText
        },
        iconSize = if (showIsPremium) {
            R.drawable.ic_itvx_padlock
        } else {
            R.drawable.ic_itvx_play_state_default
        },
        onClick = {
            onPlayButtonClicked(
                data.legacyProduction,
                rowType.id,
                data.impressionDataParams
            )
        }
    )
}

/** Composable to return the styles for different device types.
 * @param info holds the type of the device.
 * @return styles which holds the styles for specific device type.
 */
@Composable
fun getStylesForWindowSize(info: WindowInfo): HeroStyles {
    // Order matters here. Any Compact width gets mobilePortraitStyles, even in landscape. Only
    // wider windows reach the isLandscape check, and every other case falls through to
    // tabletPortraitStyles.
    return when {
        info.screenWidthInfo is WindowSize.Compact -> Styles.mobilePortraitStyles
        info.isLandscape -> Styles.tabletLandscapeStyles
        else -> Styles.tabletPortraitStyles
    }
}

/**
 * Composable to layout the metadata of the show.
 * @param modifier required to compose the metadata
 * @param data holds the information to layout the metadata.
 * @param userUiState represents the uiState.
 * @param styles holds the styles for metadata.
 * @param info holds the information details about the window.
 * @param rowType holds the data to manage user events.
 * @param onPlayButtonClicked to start the selected episode
 * @param onMyListButtonClicked to handle the adding show in my list.
 * @param onDownloadButtonClicked to handle the selected episode for download.
 * @param isAboutThisShowExpanded required to manage the behaviour of about this show.
 * @param aboutThisShowCallback called with the new expanded state of about this show.
 */
@Composable
private fun HeroMetadata(
    modifier: Modifier,
    data: HeroData,
    userUiState: UserUiState,
    styles: HeroStyles,
    info: WindowInfo,
    rowType: RowType.Hero,
    onPlayButtonClicked: (Production, id: String, Map<String, String>) -> Unit,
    onMyListButtonClicked: (MyListState) -> Unit,
    onDownloadButtonClicked: (DownloadState) -> Unit,
    isAboutThisShowExpanded: Boolean,
    aboutThisShowCallback: (Boolean) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = Spacing_06)
        ) {
            // Row contains tag, partnership and content owner
            Row(
                modifier = Modifier
                    .padding(top = Spacing_01)
                    .padding(bottom = Spacing_03),
                horizontalArrangement = Arrangement.spacedBy(Spacing_03),
                verticalAlignment = Alignment.Top
            ) {
                // Tag
                Tag(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    data = data,
                    avodUser = userUiState.isAVODUser
                )

                // Each logo is shown only when its value is not null. spacedBy adds gaps only
                // between children that are present, so a missing logo leaves no empty space.
                data.partnership?.let {
                    ITVXEpisodePlatformLogo(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        platform = it
                    )
                }

                data.contentOwner?.let {
                    ITVXEpisodePlatformLogo(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        platform = it
                    )
                }
            }

            // Title
            Title(
                modifier = Modifier
                    .padding(bottom = Spacing_05),
                data = data
            )
            // This uses the same rule as Tag: paid tier and an AVOD user. It switches the play
            // button to the premium label and padlock icon, so change both places together or the
            // tag and the button will disagree.
            val isProductionPremiumTagNeeded =
                data.tier == Tier.Paid && userUiState.isAVODUser
            // Check the device to handle PlayButton modifier
            val widthModifier = if (styles
                .heroButtonsAndProgressBarRowWidth != null ) {
                Modifier
                    // Size to the intrinsic maximum width of the content
                    .width(IntrinsicSize.Max)
                    // Keeps the buttons and progress bar at least this wide
                    .defaultMinSize(minWidth = styles.heroButtonsAndProgressBarRowWidth)
            } else {
                // Default Modifier
                Modifier
            }
            // Row contains PlayButton and MyList
            Row(
                modifier = widthModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Without a weight, a premium button on a tablet keeps its content width. In every
                // other case weight(1f) makes the button take whatever width the My List button
                // leaves. weight is only available inside this Row's scope.
                PlayButton(
                    rowType = rowType,
                    onPlayButtonClicked = onPlayButtonClicked,
                    modifier = if (isProductionPremiumTagNeeded && info.isTablet()) {
                        // Tablet with premium button does not need Weight
                        Modifier.padding(end = Spacing_05)
                    } else {
                        // All other scenarios needs weight to be filled
                        Modifier
                            .weight(1f)
                            .padding(end = Spacing_05)
                    },
                    showIsPremium = isProductionPremiumTagNeeded
                )

                // When this is hidden, the weighted play button takes the full row width.
                if (data.isMyListButtonVisible) {
                    AddToMyListButton(
                        data,
                        onMyListButtonClicked
                    )
                }
            }

            // Progress bar component to show % watched
            data.percentageWatched?.let {
                // This is drawn only when percentageWatched is not null. The value is passed on as
                // a Float without any range check here.
                ProgressBar(
                    modifier = widthModifier
                        .padding(top = Spacing_05),
                    type = ProgressBarType.Default,
                    progress = it.toFloat()
                )
            }

            // The metadata column takes whatever width the fixed-width about column, when shown,
            // leaves.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Synopsis, guidance and duration
                Column(
                    modifier = Modifier
                        .weight(1f) // Takes up the remaining space in the row
                        .padding(top = Spacing_06),
                    verticalArrangement = Arrangement
                        .spacedBy(Spacing_04),
                    horizontalAlignment = Alignment.Start
                ) {
                    MetaDataColumn(data = data, info = info)
                    GuidanceIfAvailableRow(data = data, info = info)
                    // Row containing downloadButton and Logos.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Spacing_03),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Row containing duration
                        Duration(data = data, info = info)
                        // Has sub-titles
                        HasSubtitles(data = data)
                        // HasAudioDescription
                        HasAudioDescription(data = data)

                        // Kid profiles never see the download button, even when the download flag
                        // would allow it.
                        if (!userUiState.isKidProfile && userUiState.isDownloadButtonVisible) {
                            DownloadButton(
                                downloadState = data.downloadState,
                                windowInfo = info,
                                onDownloadButtonClicked = onDownloadButtonClicked
                            )
                        }
                    }
                }

                // About the show description
                if (!styles.aboutShowExpandableVisible && !data.isInFilmsCategory) {
                    // This fixed-width side column appears only when the style does not use the
                    // expandable section. Together with the check before AboutShowExpandable,
                    // exactly one of the two versions is shown, except for films, which get
                    // neither.
                    Column(
                        modifier = Modifier
                            .width(styles.heroAboutThisShowTabletSectionWidth)
                            .padding(Spacing_05),
                        verticalArrangement =
                        Arrangement.spacedBy(Spacing_04),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // This heading is a literal string, not a string resource.
                        Text(
                            text = "About this show",
                            color = BrandPrimary,
                            style = MaterialTheme.typography.body1
                        )
                        Text(
                            text = data.aboutThisShow,
                            color = TextPrimary,
                            style = body3(MaterialTheme.typography, info.screenWidthInfo)
                        )
                    }
                }
            }
        }
        //  About show expandable more info
        if (styles.aboutShowExpandableVisible && !data.isInFilmsCategory) {
            // This sits outside the padded inner Column, so it repeats the start padding of
            // Spacing_06 itself, and it has no end padding.
            AboutShowExpandable(
                modifier = Modifier
                    .padding(
                        start = Spacing_06,
                        top = Spacing_06
                    ),
                data = data,
                isAboutThisShowExpanded = isAboutThisShowExpanded,
                aboutThisShowCallback = aboutThisShowCallback
            )
        }
    }
}

/**
 * Composable to layout the PlatformLogo, episodeTitle for mobile and box1 tab.
 * @param data holds the data to show PlatformLogo, episodeTitle.
 * @param modifier required to modify the layout depending on the device type.
 */
@Composable
private fun PlatformAndEpisodeNumberRow(data: HeroData, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The separator is shown only together with the platform logo. Without a platform, the row
        // starts straight at the episode title.
        data.platform?.let {
            ITVXPlatformLogo(
                modifier = Modifier
                    .height(Spacing_06)
                    .align(Alignment.CenterVertically),
                platform = it
            )
            Text(
                text = "| ",
                color = TextPrimary,
                style = MaterialTheme.typography.subtitle1
            )
        }
        Text(
            text = data.formattedEpisodeTitle,
            color = TextPrimary,
            style = MaterialTheme.typography.subtitle1
        )
    }
}

/**
 * Composable to show the premium tag for paid content to AVOD users.
 * @param data holds the tier of the content.
 * @param modifier required to modify the layout depending on the device type.
 * @param avodUser whether the user is an AVOD user.
 */
@Composable
private fun Tag(data: HeroData, modifier: Modifier, avodUser: Boolean) {
    // Only an AVOD user viewing Paid content gets a tag. In every other case this draws nothing
    // and takes no space in the row.
    if (avodUser && data.tier == Tier.Paid) {
        ITVXTag(
            modifier = modifier,
            type = TagType.Premium
        )
    }
}

/**
 * Composable to display the title.
 * @param data holds the data to show the title.
 */
@Composable
private fun Title(data: HeroData, modifier: Modifier) {
    Text(
        text = data.title,
        modifier = modifier,
        color = TextPrimary,
        style = MaterialTheme.typography.h4.bold()
    )
}

/**
 * Column to show metadata of the selected episode.
 * @param data holds the data for to show on metadata.
 * @param info WindowInfo class required to load different styles.
 */
@Composable
private fun MetaDataColumn(data: HeroData, info: WindowInfo) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing_04),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = data.selectedTitleSynopses,
            color = TextPrimary,
            style = textStyleSynopsisHero(info)
        )
    }
}

/**
 * Row to show guidance text if available.
 * @param data holds the guidance data of the selected episode.
 */
@Composable
private fun GuidanceIfAvailableRow(data: HeroData, info: WindowInfo) {
    // selectedTitleGuidance is never null here. An empty string is turned into null by takeIf, so
    // the whole row, including its bottom padding, is left out.
    data
        .selectedTitleGuidance
        .takeIf { it.isNotEmpty() }
        ?.let { guidance ->
            Row(
                modifier = Modifier
                    .padding(bottom = Spacing_04),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ITVXTag(
                    modifier = Modifier.padding(end = 8.dp),
                    type = TagType.Guidance
                )
                Text(
                    text = "Guidance: $guidance",
                    color = Neutral300,
                    style = body3(
                        MaterialTheme.typography,
                        info.screenWidthInfo
                    )
                )
            }
        }
}

/**
 * Row to Hero show duration on metadata.
 * @param data holds the data for duration on metadata.
 * @param info WindowInfo class required to load different styles.
 */
@Composable
private fun Duration(data: HeroData, info: WindowInfo) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing_03),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_itvx_clock),
            contentDescription = stringResource(R.string.brand_hero_duration),
            tint = Neutral300
        )
        Text(
            text = data.selectedTitleFormattedDurationText,
            color = Neutral300,
            style = textStyleLabelsAndDownloadButtonHero(info)
        )
    }
}

/**
 * Hero Button that adds the show to my list.
 * @param data holds the information to add it to my list.
 * @param onMyListButtonClicked gets called when buttons is pressed.
 */
@Composable
private fun AddToMyListButton(data: HeroData, onMyListButtonClicked: (MyListState) -> Unit) {
    // Both states pass the current myListState to the callback, so the caller decides whether this
    // tap adds or removes the show. The filled circle with a tick shows that the show is already
    // added, and the outlined circle with a plus shows that it is not.
    if (data.myListState.isAddedToMyList) {
        Box(
            modifier = Modifier
                .size(Spacing_08)
                .clickable { onMyListButtonClicked(data.myListState) }
                .clip(CircleShape)
                .background(TextPrimary)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_itvx_tick),
                contentDescription = "Add to my list button",
                modifier = Modifier.align(Alignment.Center),
                tint = TextInverse
            )
        }
    } else {
        Box(
            modifier = Modifier
                .size(Spacing_08)
                .clickable { onMyListButtonClicked(data.myListState) }
                .clip(CircleShape)
                .border(Spacing_01, TextPrimary, CircleShape)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_itvx_navigation_plus),
                contentDescription = "Add to my list button",
                modifier = Modifier.align(Alignment.Center),
                tint = TextPrimary
            )
        }
    }
}

/**
 * Icon to show if given title has audio description.
 * @param data holds the information to show if has audio description.
 */
@Composable
private fun HasAudioDescription(data: HeroData) {
    // Nothing is drawn when the flag is false, so the spacedBy row closes up around it.
    if (data.selectedTitleHasAudioDescription) {
        Icon(
            painter = painterResource(id = R.drawable.ic_itvx_audio_description_in_circle),
            contentDescription = stringResource(R.string.brand_hero_audio_described),
            modifier = Modifier.size(15.dp),
            tint = Neutral300
        )
    }
}

/**
 * Icon to show if given title has subtitles.
 * @param data holds the subtitle information to show it as icon.
 */
@Composable
private fun HasSubtitles(data: HeroData) {
    // The fixed 19 by 15 dp size keeps this icon the same height as the audio description icon.
    if (data.selectedTitleHasSubtitles) {
        Icon(
            painter = painterResource(id = R.drawable.ic_itvx_subtitles),
            contentDescription = stringResource(R.string.brand_hero_subtitles),
            modifier = Modifier.size(width = 19.dp, height = 15.dp),
            tint = Neutral300
        )
    }
}

/**
 * Composable to hide and shrink about this show
 * @param data holds the aboutThisShow data
 * @param modifier required for modifier customisation
 * @param isAboutThisShowExpanded holds the information about expanding or collapsing.
 * @param aboutThisShowCallback is called to update the state in viewModel.
 */
@Composable
private fun AboutShowExpandable(
    modifier: Modifier,
    data: HeroData,
    isAboutThisShowExpanded: Boolean,
    aboutThisShowCallback: (Boolean) -> Unit
) {
    Column {
        Row(
            modifier = modifier
                .height(Spacing_07)
                .background(BackgroundTertiary)
                .clickable {
                    // The expanded state is not kept here. The callback gets the toggled value,
                    // and the arrow and the animated text only change once the caller recomposes
                    // with the new isAboutThisShowExpanded.
                    aboutThisShowCallback(!isAboutThisShowExpanded)
                },
            horizontalArrangement = Arrangement.spacedBy(Spacing_03),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "About this show",
                modifier = Modifier
                    .padding(start = Spacing_05)
                    .align(Alignment.CenterVertically),
                color = BrandPrimary,
                style = MaterialTheme.typography.body2,
                textAlign = TextAlign.Center
            )

            // The arrow is turned 180 degrees while the section is expanded, so it shows which way
            // the next tap will go.
            Icon(
                painter = painterResource(id = R.drawable.ic_itvx_down_arrow),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 15.dp)
                    .rotate(if (isAboutThisShowExpanded) 180f else 0f)
                    .align(Alignment.CenterVertically),
                tint = BrandPrimary
            )
        }
        // The text grows and shrinks vertically as isAboutThisShowExpanded changes. It shares the
        // header's background colour.
        AnimatedVisibility(
            visible = isAboutThisShowExpanded,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            // fillMaxWidth makes the background span the whole width, even when the text is short.
            Box(
                modifier = Modifier
                    .background(BackgroundTertiary)
                    .fillMaxWidth()
            ) {
                Text(
                    text = data.aboutThisShow,
                    modifier = Modifier.padding(
                        horizontal = Spacing_06,
                        vertical = 15.dp
                    ),
                    color = TextPrimary,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}
