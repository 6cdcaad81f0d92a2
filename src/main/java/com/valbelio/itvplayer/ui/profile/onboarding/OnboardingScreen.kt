/*
 * Shows the profile onboarding screen: a full-width background image with a logo, title, subtitle,
 * two bullet points and two buttons drawn over it. OnboardingScreen turns the view model's pending
 * navigation event into one of three callbacks, then calls eventHandled. It also reports the
 * screen opening and sends each button tap back as a UiAction. OnboardingContent measures the
 * background image first and only then fades in a landscape or portrait layout. Both layouts size
 * the logo area from that measured height and pin the buttons below a scrolling column.
 */
package com.valbelio.itvplayer.ui.profile.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalDensity
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.core.ui.theme.spacing_09
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.ui.profile.ProfileLifeCycleObserver
import com.valbelio.itvplayer.ui.profile.onboarding.OnboardingViewModel.NavigationEvent
import com.valbelio.itvplayer.ui.R

import java.util.Locale

/**
 * Font size in sp for the title, overriding the size that the h2 style would give.
 */
private const val HEADER_TEXT_SIZE = 40

@Composable
fun OnboardingScreen(
    windowInfo: WindowInfo,
    modifier: Modifier,
    onExit: () -> Unit,
    onCreateKidProfile: () -> Unit,
    onCreatePinDialog: () -> Unit,
    viewModel: OnboardingViewModel,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
) {
    // The effect below is keyed on the event, so it starts once for each event the state holds.
    // Calling eventHandled after the callback lets the view model clear the event, and a later
    // event then starts a new effect.
    val uiState = remember { viewModel.uiState }
    uiState.value.event?.let { event ->
        LaunchedEffect(event) {
            when (event) {
                NavigationEvent.CreateKidProfile -> onCreateKidProfile()
                NavigationEvent.CreatePinDialog -> onCreatePinDialog()
                NavigationEvent.Exit -> onExit()
            }
            viewModel.eventHandled()
        }
    }
    // The dimension set is chosen once, on first composition, from the screen width at that time,
    // and then kept for as long as this composable stays in the composition.
    val dimension = remember { mutableStateOf(onboardingDimensionDecider(windowInfo.screenWidthInfo)) }

    // The screen's opening is tracked when the observer first sees the owner created.
    ProfileLifeCycleObserver(lifecycleOwner = lifecycleOwner, onCreate = viewModel::sendScreenOpenedEvent)
    OnboardingContent(
        modifier = modifier,
        windowInfo = windowInfo,
        dimension = dimension.value,
        onSkipProfile = { viewModel.onAction(OnboardingViewModel.UiAction.OnNotNowClick) },
        onCreateProfile = { viewModel.onAction(OnboardingViewModel.UiAction.OnCreateProfileClick) }
    )
}

/**
 * Fills the width of the screen and is anchored to the top-left, so its height scales with the
 * screen width; OnboardingContent reads that height back through the modifier it passes in.
 */
@Composable
private fun BackgroundImage(modifier: Modifier) {
    Image(
        painter = painterResource(id = R.drawable.profile_onboarding_image),
        contentDescription = "",
        modifier = modifier,
        contentScale = ContentScale.FillWidth,
        alignment = Alignment.TopStart
    )
}

/**
 * Builds the transparent area above the title, showing the background image, with the logo at its
 * bottom centre. In landscape the height is the third argument divided by 2.5, with the fade
 * starting at 5%. In portrait it is the full value minus spacing_04, with the fade starting at 36%
 * on smartphones and 56% otherwise. OnboardingContent passes the image height in dp as that
 * argument.
 */
@Composable
private fun LogoWithGradient(
    dimension: OnboardingDimension,
    windowInfo: WindowInfo,
    dialogImageHeightInPixel: Float
) {
    // Example: an image 300 dp tall gives a 120.dp box in landscape (300 / 2.5), and in portrait
    // 300.dp minus spacing_04.
    val (logoContainerHeight, gradientCoordinateY) = if (windowInfo.isLandscape()) {
        (dialogImageHeightInPixel / 2.5f).dp to 0.05f
    } else {
        (dialogImageHeightInPixel).dp.minus(spacing_04) to if (windowInfo.isSmartphone()) {
            0.36f
        } else {
            0.56f
        }
    }
    // Each gradient stop is a (position, colour) pair. The box stays transparent from 0 to
    // gradientCoordinateY and then blends into the primary colour at the bottom edge. With 0.36 on
    // a smartphone, the top 36% shows the image unchanged and the lower 64% fades into the colour
    // behind the title.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(logoContainerHeight)
            .background(
                Brush.verticalGradient(
                    0f to Color.Transparent,
                    gradientCoordinateY to Color.Transparent,
                    1f to MaterialTheme.colors.primary
                )
            ), contentAlignment = Alignment.BottomCenter
    ) {
        Image(
            modifier = Modifier
                .height(dimension.itvLogoHeight)
                .width(dimension.itvLogoWidth),
            painter = painterResource(id = R.drawable.ic_itvx_logo),
            contentDescription = stringResource(id = R.string.talkback_itvx),
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Lays out the two benefit strings on the primary colour, with side padding spacing_08 and top
 * padding spacing_06; the column wraps its content and is centred within the full-width box.
 */
@Composable
private fun OnboardingBenefits(isSmartphone: Boolean) {
    val firstBenefitPoint = stringResource(id = R.string.profile_benefit_one)
    val secondBenefitPoint = stringResource(id = R.string.profile_benefit_two)
    val benefitsContainerStyle = if (isSmartphone) {
        Modifier
            .defaultMinSize()
    } else {
        Modifier
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.primary)
            .padding(
                start = spacing_08,
                top = spacing_06,
                end = spacing_08
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = benefitsContainerStyle.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BulletPointsText(firstPoint = firstBenefitPoint, secondPoint = secondBenefitPoint)
        }
    }
}

/**
 * Emits two rows into the caller's column, the second pushed down by spacing_06. Because the
 * bullet is its own Text in a Row, a point that wraps onto more lines stays indented past the
 * bullet.
 */
@Composable
private fun BulletPointsText(firstPoint: String, secondPoint: String) {
    val bulletPointTextStyle = MaterialTheme.typography.body2.copy(color = textSecondary)
    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "•   ",
            style = bulletPointTextStyle
        )
        Text(
            text = firstPoint,
            style = bulletPointTextStyle
        )
    }
    Row(
        modifier = Modifier
            .wrapContentSize()
            .padding(top = spacing_06),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "•   ",
            style = bulletPointTextStyle
        )
        Text(
            text = secondPoint,
            style = bulletPointTextStyle
        )
    }
}

/**
 * Landscape layout. The scrolling content column is constrained between the top of the screen and
 * the top of the button row, with Dimension.fillToConstraints. The buttons stay pinned to the
 * bottom outside the scroll.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun LandscapeLayout(
    windowInfo: WindowInfo,
    scrollState: ScrollState,
    dimension: OnboardingDimension,
    contentHeight: Float,
    onSkipProfile: () -> Unit,
    onCreateProfile: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
    ) {
        // References that tie the content column's bottom edge to the top of the button row.
        val (onboardingScreenButtons, onboardingContent) = createRefs()
        // The scrollable content is shown without an overscroll effect
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            Column(
                modifier = Modifier
                    .constrainAs(onboardingContent) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(onboardingScreenButtons.top)
                        height = Dimension.fillToConstraints
                    }
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                LogoWithGradient(dimension, windowInfo, contentHeight)
                Title(dimension)
                Subtitle(dimension)
                // Landscape always passes false, whatever the device type.
                OnboardingBenefits(isSmartphone = false)
            }
        }
        // The button row gets its own primary background, so scrolled content never shows through
        // behind it.
        OnboardingScreenButtons(
            modifier = Modifier
                .constrainAs(onboardingScreenButtons) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    height = Dimension.wrapContent
                }
                .background(MaterialTheme.colors.primary)
                .padding(
                    start = spacing_05,
                    top = spacing_06,
                    end = spacing_05,
                    bottom = spacing_09
                ),
            windowInfo = windowInfo,
            onSkipProfile = onSkipProfile,
            onCreateProfile = onCreateProfile
        )
    }
}

/**
 * Holds the measured background-image height in dp and a scroll state shared by whichever layout
 * is shown.
 */
@Composable
private fun OnboardingContent(
    modifier: Modifier,
    windowInfo: WindowInfo,
    dimension: OnboardingDimension,
    onSkipProfile: () -> Unit,
    onCreateProfile: () -> Unit,
) {
    val density = LocalDensity.current
    val imageHeight = remember { mutableStateOf(0.dp) }
    // Landscape starts the scroll at Int.MAX_VALUE. ScrollState keeps its value within
    // 0..maxValue, so this opens the column at its end, next to the buttons; portrait starts at
    // the top.
    val scrollState = rememberScrollState(
        if (windowInfo.isLandscape()) Int.MAX_VALUE else 0
    )
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.primary),
        contentAlignment = Alignment.TopStart
    ) {
        // Converts the measured pixel height to dp with the current density; for example, 900 px
        // at density 3 becomes 300.dp.
        BackgroundImage(
            Modifier
                .fillMaxWidth()
                .onSizeChanged { size ->
                    imageHeight.value = with(density) { size.height.toDp() }
                }
        )
        // Until the image has been measured, the height is 0.dp and no layout is composed, since
        // both layouts size the logo area from that height; once it is known, the layout fades in.
        AnimatedVisibility(
            visible = imageHeight.value > 0.dp,
            enter = fadeIn()
        ) {
            if (windowInfo.isLandscape()) {
                LandscapeLayout(
                    windowInfo = windowInfo,
                    scrollState = scrollState,
                    dimension = dimension,
                    contentHeight = imageHeight.value.value,
                    onSkipProfile = onSkipProfile,
                    onCreateProfile = onCreateProfile
                )
            } else {
                PortraitLayout(
                    windowInfo = windowInfo,
                    scrollState = scrollState,
                    dimension = dimension,
                    contentHeight = imageHeight.value.value,
                    onSkipProfile = onSkipProfile,
                    onCreateProfile = onCreateProfile
                )
            }
        }
    }
}

/**
 * The "not now" button comes first as a secondary button and the OK button second, with spacing_04
 * between them. On tablets each button keeps its own width and the pair is centred; otherwise
 * weight(1f) splits the row width equally between them.
 */
@Composable
private fun OnboardingScreenButtons(
    modifier: Modifier,
    windowInfo: WindowInfo,
    onSkipProfile: () -> Unit,
    onCreateProfile: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        val buttonModifier = if (windowInfo.isTablet()) Modifier else Modifier.weight(1f)
        ITVXButton(
            modifier = buttonModifier,
            text = stringResource(id = R.string.dialog_not_now).uppercase(Locale.ROOT),
            onClick = onSkipProfile,
            type = ITVXButtonType.Secondary
        )
        Spacer(modifier = Modifier.width(spacing_04))
        ITVXButton(
            modifier = buttonModifier,
            text = stringResource(id = R.string.button_label_ok),
            onClick = onCreateProfile
        )
    }
}

/**
 * Portrait layout. On smartphones the content column fills the space between the top and the
 * button row and scrolls inside it. On other devices it uses Dimension.preferredWrapContent, which
 * wraps the content but does not grow past those constraints.
 */
@Composable
private fun PortraitLayout(
    windowInfo: WindowInfo,
    scrollState: ScrollState,
    dimension: OnboardingDimension,
    contentHeight: Float,
    onSkipProfile: () -> Unit,
    onCreateProfile: () -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
    ) {
        val (onboardingScreenButtons, onboardingContent) = createRefs()
        Column(
            modifier = Modifier
                .constrainAs(onboardingContent) {
                    top.linkTo(parent.top)
                    bottom.linkTo(onboardingScreenButtons.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The height rule is read at each composition, so the choice follows
                    // windowInfo as it is passed in now rather than the remembered dimension set.
                    height = if (windowInfo.isSmartphone()) {
                        Dimension.fillToConstraints
                    } else {
                        Dimension.preferredWrapContent
                    }
                }
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LogoWithGradient(dimension, windowInfo, contentHeight)
            Title(dimension)
            Subtitle(dimension)
            OnboardingBenefits(windowInfo.isSmartphone())
        }
        OnboardingScreenButtons(
            modifier = Modifier
                .constrainAs(onboardingScreenButtons) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    height = if (windowInfo.isSmartphone()) {
                        Dimension.wrapContent
                    } else {
                        Dimension.fillToConstraints
                    }
                }
                .background(MaterialTheme.colors.primary)
                .padding(
                    start = spacing_05,
                    top = spacing_06,
                    end = spacing_05,
                    bottom = if (windowInfo.isSmartphone()) spacing_07 else spacing_09
                ),
            windowInfo = windowInfo,
            onSkipProfile = onSkipProfile,
            onCreateProfile = onCreateProfile
        )
    }
}

/**
 * Centred secondary-coloured body text on an opaque primary background, so the background image
 * does not show behind it; the side padding comes from the dimension set.
 */
@Composable
private fun Subtitle(
    dimension: OnboardingDimension
) {
    Text(
        text = stringResource(id = R.string.profile_subtitle),
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.primary)
            .padding(
                start = dimension.titleSubtitleHorizontalPadding,
                top = spacing_06,
                end = dimension.titleSubtitleHorizontalPadding
            ),
        style = MaterialTheme.typography.body1.copy(
            color = textSecondary,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Same padding and background as Subtitle, but in the primary text colour, using h2 centred at
 * HEADER_TEXT_SIZE sp.
 */
@Composable
private fun Title(
    dimension: OnboardingDimension
) {
    Text(
        text = stringResource(id = R.string.profile_title),
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.primary)
            .padding(
                start = dimension.titleSubtitleHorizontalPadding,
                top = spacing_06,
                end = dimension.titleSubtitleHorizontalPadding
            ),
        style = MaterialTheme.typography.h2.copy(
            textAlign = TextAlign.Center,
            fontSize = HEADER_TEXT_SIZE.sp,
            color = textPrimary
        )
    )
}
