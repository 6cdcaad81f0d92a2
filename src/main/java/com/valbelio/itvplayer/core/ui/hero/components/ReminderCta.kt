/*
 * Renders a reminder call-to-action button that animates between a remind-me face, a loading
 * spinner, a reminder-set face and a bare gradient interim face, with an optional footnote
 * underneath. AnimatedReminderStateButton keeps its own copy of the incoming state. When leaving
 * Loading it inserts a 330 ms GradientOnly step, and it drives an updateTransition whose settled
 * or running status fades the gradient layer and blanks the footnote. The width measured from the
 * remind-me face is kept and reused to size the loading and gradient faces. Before any
 * measurement, getBoxWidth or the footnote width serve as fallbacks. Clicks only report a boolean
 * through setButtonState, so the caller owns the real state and feeds it back as buttonState.
 */
package com.valbelio.itvplayer.core.ui.hero.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LottieLoader
import com.valbelio.itvplayer.core.ui.extensions.thenIf
import com.valbelio.itvplayer.core.ui.gradientDiagonal
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy
import com.valbelio.itvplayer.core.ui.hero.entity.CtaData
import com.valbelio.itvplayer.core.ui.text.AutoResizeText
import com.valbelio.itvplayer.core.ui.text.measureTextWidth
import com.valbelio.itvplayer.core.ui.theme.AccentPrimary
import com.valbelio.itvplayer.core.ui.theme.AccentTertiary
import com.valbelio.itvplayer.core.ui.theme.BackgroundInverse
import com.valbelio.itvplayer.core.ui.theme.BrandPrimary
import com.valbelio.itvplayer.core.ui.theme.Neutral300
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.radius_02
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03

import kotlinx.coroutines.delay

/**
 * Clicking the RemindMe face passes false to setButtonState and clicking the ReminderSet face
 * passes true. Neither click changes the shown face directly; it changes only when the caller
 * supplies a new buttonState.
 */
@OptIn(ExperimentalAnimationApi::class)
@Suppress("LongParameterList")
@Composable
fun AnimatedReminderStateButton(
    buttonState: ReminderButtonState,
    reminderCtaData: CtaData? = null,
    showCtaFootnote: Boolean,
    isFifaWorldCup: Boolean = false,
    disabled: Boolean = false,
    strategy: HeroStrategy? = null,
    windowInfo: WindowInfo,
    footnoteStyle: TextStyle = MaterialTheme.typography.button,
    setButtonState: (Boolean) -> Unit,
    setButtonWidth: (TextUnit) -> Unit,
    portraitIconSize: Dp = 0.dp,
) {
    // The footnote is measured with body3 for the current screen width, the same style CtaFootnote
    // is given below, so the measured width matches the drawn text.
    val footnoteTextStyle = MaterialTheme.typography.body3(windowInfo.screenWidthInfo)
    val footnoteText = getLongestFootNote(isFifaWorldCup)
    val footnoteTextWidth = measureTextWidth(footnoteText, footnoteTextStyle)
    // Caps the footnote box at 276dp, so a 300dp measurement becomes 276dp while a 200dp one stays
    // 200dp.
    val footnoteBoxWidth = if (footnoteTextWidth > 276.dp) {
        276.dp
    } else {
        footnoteTextWidth
    }
    val buttonPadding = (if (windowInfo.isSmartphone) 18 else 20).dp
    val buttonHeight = 44.dp
    val density = LocalDensity.current
    // Stays null until the RemindMe face has been laid out once. After that it keeps the last
    // measured width, even while other faces show.
    val measuredButtonWidth = remember { mutableStateOf<Dp?>(null) }
    // This local copy can lag behind buttonState, which is what lets the GradientOnly step be
    // inserted between two caller states.
    var reminderButtonState by remember { mutableStateOf(buttonState) }
    var animatingGradient by remember { mutableStateOf(false) }
    // Coming out of loading, show the gradient on its own before the new state appears.
    LaunchedEffect(buttonState) {
        // The interim gradient is used only for Loading to ReminderSet or Loading to RemindMe.
        // Every other change is applied at once.
        if (reminderButtonState == ReminderButtonState.Loading &&
            (
                buttonState == ReminderButtonState.ReminderSet ||
                    buttonState == ReminderButtonState.RemindMe
                )
        ) {
            animatingGradient = true
            reminderButtonState = ReminderButtonState.GradientOnly
            // If buttonState changes during this delay, the effect restarts with the new key and
            // the local state is then GradientOnly, so the else branch applies the new state
            // immediately.
            delay(330L)
            reminderButtonState = buttonState
        } else {
            // Any other change also clears the gradient flag, so a leftover true from an
            // interrupted sequence cannot keep the gradient forced on.
            reminderButtonState = buttonState
            animatingGradient = false
        }
    }
    val animatingButtonState = updateTransition(reminderButtonState, label = "ButtonTransition")
    // True once the transition has settled on its target. It is false for as long as
    // AnimatedContent is crossfading between two faces.
    val enterTransitionEnded by remember {
        derivedStateOf {
            animatingButtonState.currentState == animatingButtonState.targetState
        }
    }
    LaunchedEffect(enterTransitionEnded, animatingGradient, reminderButtonState) {
        // When a crossfade toward a real face begins, the gradient flag is dropped, so the alpha
        // below fades out until that crossfade settles.
        if (!enterTransitionEnded && reminderButtonState != ReminderButtonState.GradientOnly) {
            animatingGradient = false
        }
    }
    // The target is 0 only while a crossfade runs without the gradient flag, and 1 otherwise. For
    // example, RemindMe to Loading fades the gradient out over 200 ms and back in once settled,
    // while GradientOnly keeps it fully visible.
    val backgroundAlpha by animateFloatAsState(
        targetValue = if (!animatingGradient && !enterTransitionEnded) 0F else 1F,
        animationSpec = tween(200),
        label = "GradientAlpha",
    )
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.animateContentSize(),
    ) {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(radius_02))
                .background(if (isPressed.value) Neutral300 else BackgroundInverse),
        ) {
            // All three colours are slightly translucent, so the BackgroundInverse fill of the
            // outer box tints through the gradient.
            val gradientList = listOf(
                BrandPrimary.copy(alpha = 0.95F),
                AccentTertiary.copy(alpha = 0.95F),
                AccentPrimary.copy(alpha = 0.95F),
            )
            // matchParentSize makes the gradient follow whatever size the current face gives the
            // box. zIndex 0 keeps it under the faces, and graphicsLayer applies the animated
            // alpha.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .graphicsLayer(alpha = backgroundAlpha)
                    .gradientDiagonal(gradientList)
                    .zIndex(0F),
            )
            // Faces crossfade with default fadeIn and fadeOut, keyed on the same transition whose
            // settled state the gradient and footnote read.
            animatingButtonState.AnimatedContent(
                modifier = Modifier.zIndex(1F),
                transitionSpec = {
                    fadeIn() togetherWith fadeOut()
                },
            ) { targetState ->
                when (targetState) {
                    ReminderButtonState.RemindMe -> {
                        UpcomingButton(
                            type = ITVXButtonType.Primary,
                            text = stringResource(id = R.string.button_label_remind_me),
                            modifier = Modifier.onGloballyPositioned { coordinates ->
                                with(density) {
                                    // The width is stored in dp for sizing the other faces here,
                                    // and reported in sp to the caller through the current
                                    // density.
                                    measuredButtonWidth.value = coordinates.size.width.toDp()
                                    setButtonWidth(coordinates.size.width.toSp())
                                }
                            },
                            contentPadding = buttonPadding,
                            buttonHeight = buttonHeight,
                            onClick = {
                                if (!disabled) {
                                    // While disabled, taps are swallowed and no state change is
                                    // requested.
                                    setButtonState.invoke(false)
                                }
                            },
                        )
                    }
                    ReminderButtonState.ReminderSet -> {
                        UpcomingButton(
                            type = ITVXButtonType.Secondary,
                            text = reminderCtaData?.ctaLabel.orEmpty(),
                            contentPadding = buttonPadding,
                            buttonHeight = buttonHeight,
                            onClick = {
                                if (!disabled) {
                                    setButtonState.invoke(true)
                                }
                            },
                        )
                    }
                    ReminderButtonState.Loading -> {
                        // Before any RemindMe measurement exists, the width comes from
                        // getBoxWidth. With the arguments used here that is the computed width on
                        // non-smartphones and portraitIconSize on smartphones.
                        ReminderLoading(
                            modifier = Modifier.withFallbackHeight(buttonHeight),
                            info = windowInfo,
                            width = measuredButtonWidth.value ?: getBoxWidth(
                                width = buttonPadding,
                                paddingStart = buttonPadding,
                                boxWidth = portraitIconSize,
                                disableInteraction = !windowInfo.isSmartphone,
                            ),
                            isVisible = disabled,
                        )
                    }
                    ReminderButtonState.GradientOnly -> {
                        // An empty box the size of the button, so the gradient layer behind it
                        // keeps the button's footprint during the interim step.
                        Box(
                            modifier = Modifier
                                .width(measuredButtonWidth.value ?: footnoteBoxWidth)
                                .height(buttonHeight),
                        )
                    }
                }
            }
        } // button box
        // The footnote is composed only when requested and present. The smart cast on footnote
        // below relies on this null check.
        if (showCtaFootnote && reminderCtaData?.footnote != null) {
            // The text is shown only when the transition has settled and the button is not
            // loading.
            val footnoteVisibility by remember {
                derivedStateOf {
                    enterTransitionEnded && reminderButtonState != ReminderButtonState.Loading
                }
            }
            // Smartphones get the smaller top gap and natural width. Other screens get the larger
            // gap and a fixed width equal to the capped footnote width.
            CtaFootnote(
                Modifier
                    .thenIf(windowInfo.isSmartphone, Modifier.padding(top = spacing_02))
                    .thenIf(
                        !windowInfo.isSmartphone,
                        Modifier.padding(top = spacing_03).width(footnoteBoxWidth),
                    ),
                text = if (footnoteVisibility) {
                    reminderCtaData.footnote
                } else {
                    " "
                },
                style = footnoteTextStyle,
            )
        }
    } // Column
}

/**
 * Supplies the footnote text used only to measure the footnote box width above. The World Cup flag
 * selects between two string resources.
 */
@Composable
private fun getLongestFootNote(isFifaWorldCup: Boolean): String =
    stringResource(
        id = if (isFifaWorldCup) {
            R.string.pretx_world_cup_cta_remind_me_footnote
        } else {
            R.string.pretx_cta_remind_me_footnote
        },
    )

@Suppress("LongParameterList")
@Composable
fun UpcomingButton(
    type: ITVXButtonType,
    text: String,
    modifier: Modifier = Modifier,
    contentPadding: Dp? = null,
    icon: Int? = null,
    iconSize: Dp = 20.dp,
    buttonHeight: Dp? = 40.dp,
    accessibilityCopy: String? = null,
    onClick: () -> Unit,
) {
    // Height is forced only when buttonHeight is non-null. The default is 40dp, and the reminder
    // faces pass 44dp.
    val adjustedModifier = buttonHeight?.let {
        modifier.then(Modifier.height(it))
    } ?: modifier

    ITVXButton(
        modifier = adjustedModifier
            .thenIf(
                accessibilityCopy != null,
                Modifier.semantics {
                    contentDescription = accessibilityCopy.orEmpty()
                },
            ),
        text = text,
        iconSize = icon,
        type = type,
        onClick = onClick,
    )
}

@Composable
private fun CtaFootnote(
    modifier: Modifier,
    text: String,
    style: TextStyle,
) {
    // The footnote is centred, drawn in Neutral300, and limited to two lines.
    AutoResizeText(
        AnnotatedString(text),
        modifier.wrapContentSize(),
        TextAlign.Center,
        color = Neutral300,
        maxLines = 2,
        style = style,
    )
}

@Composable
private fun ReminderLoading(modifier: Modifier, info: WindowInfo, width: Dp, isVisible: Boolean) {
    // When isVisible is true the box is 40dp tall. Otherwise its height comes from the caller's
    // modifier, which here is the 44dp fallback from withFallbackHeight.
    Box(
        modifier = modifier
            .thenIf(isVisible, Modifier.height(40.dp))
            .thenIf(!isVisible && info.isSmartphone, Modifier.fillMaxWidth())
            .width(width)
            .background(BackgroundInverse),
        contentAlignment = Alignment.Center,
    ) {
        // Spinner height depends on the layout: 18dp on smartphones, 20dp in tablet portrait and
        // 21dp in tablet landscape.
        LottieLoader(
            true,
            Modifier
                .thenIf(info.isSmartphone, Modifier.height(18.dp))
                .thenIf(info.screenLayout == WindowInfo.ScreenLayout.TABLET_PORTRAIT, Modifier.height(20.dp))
                .thenIf(info.screenLayout == WindowInfo.ScreenLayout.TABLET_LANDSCAPE, Modifier.height(21.dp)),
            R.raw.loading_spinner_blue,
        )
    }
}

/**
 * Returns the computed width only when disableInteraction is true, and otherwise returns boxWidth
 * unchanged.
 */
@Composable
fun getBoxWidth(
    width: Dp,
    paddingStart: Dp,
    boxWidth: Dp = 0.dp,
    disableInteraction: Boolean,
): Dp {
    val content = stringResource(id = R.string.button_label_remind_me)
    val textWidth = measureTextWidth(content, MaterialTheme.typography.button)
    val contentWidth = textWidth + width
    val contentWithIconWidth = spacing_03 + contentWidth
    // Total is twice paddingStart plus spacing_03 plus the remind-me text width plus width. For
    // example, 80dp of text with width and paddingStart both 20dp gives 40 + spacing_03 + 100 dp.
    val totalWidth = (paddingStart * 2F) + contentWithIconWidth
    return if (disableInteraction) totalWidth else boxWidth
}

// Measures with [fallback] as the height whenever the incoming height is unbounded.
fun Modifier.withFallbackHeight(fallback: Dp): Modifier =
    this.then(
        Modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(
                if (constraints.hasBoundedHeight) {
                    // Bounded incoming heights pass through untouched.
                    constraints
                } else {
                    // Only the maximum height is replaced. With a 44dp fallback the child may be
                    // at most 44dp tall in pixels, and its minimum height is kept as given.
                    constraints.copy(maxHeight = fallback.roundToPx())
                },
            )
            // The layout reports the child's own measured size and places it at the origin, so
            // nothing is added around it.
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        },
    )

/** The reminder button's faces; GradientOnly is the bare gradient shown between Loading and the next state. */
enum class ReminderButtonState { RemindMe, Loading, ReminderSet, GradientOnly }
