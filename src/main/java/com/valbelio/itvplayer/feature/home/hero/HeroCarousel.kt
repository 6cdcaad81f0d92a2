/*
 * Renders a hero banner carousel: a wide image, a gradient and text content, with an endlessly
 * paging pager on top, dots for the current hero and a timer that turns the pager. HeroCarousel
 * sizes the banner from the screen width and the chosen HeroStyles, preloads title-logo images,
 * and maps pager pages to heroes through getHeroIndex. That mapping reads the top-level
 * pagerCount, which HeroCarousel sets from its list before it converts any page index.
 * AnimateToNextPage watches touches on the pager and scrolls it only while nobody is pressing or
 * dragging.
 */
package com.valbelio.itvplayer.feature.home.hero

import android.content.Context
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageFallback
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.cacheImages
import com.valbelio.itvplayer.core.ui.image.getImageUrlByOptions
import com.valbelio.itvplayer.core.ui.theme.Neutral100
import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.device.AccessibilityService
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

/**
 * Composes the whole banner. The pager's current page and offset are read on every recomposition
 * to choose the image hero and its animation progress. The hero shown as text content comes from
 * contentHeroIndex, whose setter is passed only to CarouselAnimation.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HeroCarousel(
    heroList: List<HeroData>,
    accessibilityService: AccessibilityService,
    scrollOffset: Int,
    viewHeroClick: (FeedResult) -> Unit
) {
    // A local copy, so the duplication below never changes the caller's heroList.
    val list: MutableList<HeroData> = mutableListOf()
    list.addAll(heroList)

    // Two heroes are doubled to four entries (A, B, A, B), so the pager cycles through four pages;
    // the dots later fold indices 2 and 3 back to 0 and 1.
    if (list.size == 2) {
        list.addAll(list.map { hero -> hero.copy() })
    }

    // Must be set before startIndex or getHeroIndex is evaluated, since both take a value modulo
    // it. It is one global value, so the carousel composed last sets it for all callers.
    pagerCount = list.count()

    val heroStyles = getStylesForWindowSize()

    val density = LocalDensity.current
    // Screen width in pixels plus one pixel; for example, 360 dp at density 3 gives 1081 px.
    val roundUpBy1DpScreenWidth =
        with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() } + 1
    // The left share of the width; the rest is the carousel width. With paddingLeftPercentage 0.3,
    // 1081 × 0.3 = 324.3, which leaves a carousel width of 756.7.
    val imageHeroDisplayWidth = roundUpBy1DpScreenWidth * heroStyles.paddingLeftPercentage
    val roundUpBy1DpCarouselWidth = roundUpBy1DpScreenWidth - imageHeroDisplayWidth
    val carouselWidthDp = with(density) { roundUpBy1DpCarouselWidth.toDp() }
    // Height follows from the aspect ratio; with 16/9, 756.7 / 1.777… ≈ 425.6 px.
    val carouselHeight = roundUpBy1DpCarouselWidth / heroStyles.aspectRatio
    val carouselHeightDp = with(density) { carouselHeight.toDp() }

    val context = LocalContext.current

    // Keyed on context, so preloading reruns only when the context changes, not on each
    // recomposition.
    LaunchedEffect(context) {
        preLoadImages(list, heroStyles, context, density)
    }

    // Start near the middle of the pager, on a page showing the first hero
    val startIndex = Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2).mod(pagerCount)
    // With pagerCount 4, Int.MAX_VALUE / 2 is 1073741823, which is 3 mod 4, so the pager starts at
    // page 1073741820 with about a billion pages on either side.
    val pagerState = rememberPagerState(startIndex)

    // Index into list of the hero whose text content and click target are shown; it is 0 until it
    // is changed through its setter.
    val (contentHeroIndex, setContentHeroIndex) = remember {
        mutableStateOf(0)
    }
    // Direction of the last page change: false after a drag heading to a lower page, and reset to
    // true each time auto-scroll starts.
    val (isAnimatedForward, setIsAnimatedForward) = remember {
        mutableStateOf(true)
    }

    // Image hero for this composition; it stays 0 when there is only one hero.
    var heroIndex = 0
    if (list.size > 1) {
        // Every image starts one full screen width to the left, off the visible area, before the
        // animation is updated.
        list.forEach { hero ->
            hero.imageTranslationX = -roundUpBy1DpScreenWidth
        }

        CarouselAnimation(
            roundUpBy1DpCarouselWidth,
            imageHeroDisplayWidth,
            list,
            setContentHeroIndex
        ).apply {
            // Normalises the page offset into 0 until 1; for example, -0.3 while swiping back
            // becomes 0.7.
            val offset =
                if (pagerState.currentPageOffset >= 0) pagerState.currentPageOffset else pagerState.currentPageOffset + 1

            val isCurrentOffsetHigher =
                if (isAnimatedForward) pagerState.currentPageOffset >= 0 else pagerState.currentPageOffset < 0
            // Picks the page the transition is measured from. Moving forward, offset 0.4 keeps the
            // current page and -0.4 steps back one page. Moving backward, -0.4 keeps the current
            // page and 0.4 steps forward one page.
            val indexShift = if (isCurrentOffsetHigher) 0 else if (isAnimatedForward) -1 else 1
            heroIndex = getHeroIndex(pagerState.currentPage + indexShift)

            // The offset is passed as a percentage, so 0.7 becomes 70.
            update((offset * 100), heroIndex, isAnimatedForward)
        }
    } else {
        // With a single hero there is no pager, and its image is shifted right by the left share's
        // width.
        list.forEach { hero ->
            hero.imageTranslationX = imageHeroDisplayWidth
        }
    }

    val boxImage = Modifier
        .size(
            width = with(density) { roundUpBy1DpScreenWidth.toDp() },
            height = carouselHeightDp
        )
        .background(backgroundPrimary)
        .semantics(mergeDescendants = true) {}

    // Hero click without a visual indication
    val interactionSource = remember { MutableInteractionSource() }
    BoxWithConstraints(
        modifier = boxImage
            .clickable(interactionSource = interactionSource, indication = null) {
                // Opens the hero in contentHeroIndex, the one whose text is shown, not the hero
                // read from the pager page.
                viewHeroClick.invoke(list[contentHeroIndex].feedResult)
            }
            // Combines the elements of the hero into a single accessibility node
            .clearAndSetSemantics {
                val pageHeroIndex = getHeroIndex(pagerState.currentPage)
                // Built from the pager's current page rather than from contentHeroIndex; a null
                // tag adds an empty word.
                contentDescription =
                    "${list[pageHeroIndex].contentDescriptionTitle} ${list[pageHeroIndex].tag?.javaClass?.simpleName.orEmpty()} ${list[pageHeroIndex].content} ${list[pageHeroIndex].description} ${list[pageHeroIndex].buttonText}"
                role = Role.Button
            },
        propagateMinConstraints = false
    ) {
        // Pixel width of the box, passed to AnimateToNextPage as the distance of one automatic
        // scroll.
        val maxWidth = with(LocalDensity.current) { maxWidth.toPx() }

        HeroImage(
            imageHeroDisplayWidth = carouselWidthDp,
            carouselHeight = carouselHeightDp,
            list,
            heroIndex,
            heroStyles
        )

        HeroGradient(
            heroWidth = roundUpBy1DpScreenWidth,
            heroHeight = carouselHeight,
            heroStyles = heroStyles
        )

        if (list.size > 1) {
            HorizontalPager(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(carouselHeightDp),
                count = totalPagerCount,
                state = pagerState
            ) { pageIndex ->
                val pageHeroIndex = getHeroIndex(pageIndex)
                // Each composed page records its hero index on the shared HeroData before Hero()
                // draws the page.
                list[pageHeroIndex].pageIndex = pageHeroIndex

                Hero()
                list[pageHeroIndex]
            }
        }

        val currentHero = list[contentHeroIndex]

        HeroContent(
            heroData = currentHero,
            heroStyle = heroStyles,
            modifier = Modifier.align(heroStyles.contentAlignment),
            viewHeroClick
        )

        if (list.size > 1) {
            val pagerIndex = getHeroIndex(pagerState.currentPage)
            // Maps duplicated copies back to the original heroes: with two heroes, pages that map
            // to 2 and 3 select dots 0 and 1.
            val index =
                if (heroList.size == 2 && pagerIndex > 1) pagerIndex - 2 else pagerIndex
            DotsIndicator(
                totalDots = heroList.size,
                selectedIndex = index,
                selectedColor = Neutral100,
                unSelectedColor = Neutral100.copy(alpha = 0.66f),
                modifier = Modifier
                    .align(heroStyles.contentAlignment)
                    .padding(
                        start = heroStyles.contentHorizontalPadding,
                        end = heroStyles.contentHorizontalPadding,
                        bottom = heroStyles.dotsIndicatorPaddingBottom
                    )
            )
            // Waits 8000 ms between automatic page turns.
            AnimateToNextPage(
                duration = 8000,
                pagerState = pagerState,
                scrollOffset = scrollOffset,
                screenWidth = maxWidth,
                accessibilityService = accessibilityService,
                onDragStart = {
                    setIsAnimatedForward(pagerState.currentPage <= pagerState.targetPage)

                },
                onAutoScrollStarted = {
                    setIsAnimatedForward(true)
                }
            )
        }
    }
}

/**
 * Maps any pager page to a list index modulo pagerCount; mod keeps the result in 0 until
 * pagerCount, so page 1073741822 with pagerCount 4 gives 2.
 */
fun getHeroIndex(index: Int) =
    if (index == 0) 0 else index.mod(pagerCount)

/**
 * Number of entries after duplication, written by HeroCarousel; it is 0 until the first
 * composition.
 */
var pagerCount = 0

/**
 * Page count of the pager, large enough that paging never reaches an end in practice.
 */
const val totalPagerCount = Int.MAX_VALUE

/**
 * Turns the pager every duration milliseconds while nobody touches it, scrollOffset is below 20
 * and accessibility is off. A touch pauses the timer, and any change of scrollOffset restarts the
 * wait from zero.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
fun AnimateToNextPage(
    duration: Long,
    pagerState: PagerState,
    scrollOffset: Int,
    screenWidth: Float,
    accessibilityService: AccessibilityService,
    onDragStart: () -> Unit,
    onAutoScrollStarted: () -> Unit
) {
    var underDragging by remember { mutableStateOf(false) }
    // Collects for the whole life of this composable. Each press or drag start sets underDragging,
    // and each release, stop or cancel clears it; a drag start also reports through onDragStart.
    LaunchedEffect(Unit) {
        pagerState.lazyListState.internalInteractionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> {
                    underDragging = true
                }

                is PressInteraction.Release -> {
                    underDragging = false
                }

                is PressInteraction.Cancel -> {
                    underDragging = false
                }

                is DragInteraction.Start -> {
                    underDragging = true
                    onDragStart()
                }

                is DragInteraction.Stop -> {
                    underDragging = false
                }

                is DragInteraction.Cancel -> {
                    underDragging = false
                }
            }
        }
    }
    // While a touch is active, this effect leaves composition and is cancelled. When the touch
    // ends, a fresh effect starts, and a full duration passes before the next turn.
    if (!underDragging) {
        LaunchedEffect(underDragging, scrollOffset) {
            yield()
            delay(duration)
            while (true) {
                // Checked again after each wait, so a turn is skipped rather than postponed when
                // the pager is touched, scrollOffset is 20 or more, or accessibility is enabled.
                if (!underDragging && scrollOffset < 20 && !accessibilityService.isEnabled) {
                    onAutoScrollStarted()
                    // Scrolls by the box width over 1000 ms at constant speed; pages fill that
                    // width, so this is one page.
                    pagerState.animateScrollBy(
                        screenWidth,
                        animationSpec = TweenSpec(1000, 0, LinearEasing)
                    )
                }
                yield()
                delay(duration)
            }
        }
    }
}

/**
 * Draws totalDots circles from left to right. The dot at selectedIndex gets a shadow in
 * selectedColor, and the others are clipped circles in unSelectedColor. No dot is highlighted if
 * selectedIndex is out of range.
 */
@Composable
fun DotsIndicator(
    totalDots: Int,
    selectedIndex: Int,
    selectedColor: Color,
    unSelectedColor: Color,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        for (index in 0 until totalDots) {
            if (index == selectedIndex) {
                Box(
                    modifier = Modifier
                        .size(spacing_03)
                        .background(selectedColor, CircleShape)
                        .shadow(
                            elevation = 8.dp,
                            clip = false,
                            ambientColor = selectedColor,
                            spotColor = selectedColor
                        )
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(spacing_03)
                        .clip(CircleShape)
                        .background(unSelectedColor)
                )
            }

            // Spacing goes between dots only, not after the last one.
            if (index != totalDots - 1) {
                Spacer(Modifier.size(spacing_04))
            }
        }
    }
}

/**
 * A compact width is checked first, so a phone in landscape still gets the mobile portrait styles;
 * wider windows pick styles by orientation.
 */
@Composable
fun getStylesForWindowSize(): HeroStyles {
    val windowInfo = rememberWindowInfo()
    return when {
        windowInfo.screenWidthInfo is WindowSize.Compact -> Styles().mobilePortraitStyles
        windowInfo.isLandscape -> Styles().tabletLandscapeStyles
        else -> Styles().tabletPortraitStyles
    }
}

/**
 * Builds a title-logo URL for each hero, sized to the style's titleVerticalPadding height with no
 * width, and passes the whole list to cacheImages. With two duplicated heroes, each URL appears
 * twice.
 */
fun preLoadImages(
    heroListToView: List<HeroData>,
    heroStyles: HeroStyles,
    context: Context,
    density: Density
) {
    heroListToView
        .map { hero ->
            hero.imageUrl.getImageUrlByOptions(
                width = null,
                height = heroStyles.titleVerticalPadding,
                imageClass = ImageClass.TitleLogo,
                aspectRatio = AspectRatio.Default,
                crop = ImageTreatment.None,
                fallback = ImageFallback.None,
                density = density
            )
        }.also { cacheImages(it, context) }
}
