/*
 * Draws a media seek bar in Compose: elapsed and remaining time labels around a track that layers
 * loaded and played fills, ad break markers and a draggable handle that can show a sprite-sheet
 * thumbnail above it. SeekBar owns the interaction state. Taps on the track and drags of the
 * handle both emit into one shared MutableInteractionSource, and its collector turns presses and
 * drag starts into onScrubStarted and onScrub calls, and releases and drag stops into onSeek. The
 * track reports its measured size back up through setSize, and that size becomes the pixel range
 * used by offsetWithinRange to place markers and the handle. During a drag, the handle's pixel
 * offset is turned back into a fraction of that range, and SeekBar turns the fraction into
 * milliseconds. Thumbnails are loaded with Coil off the main thread, preloaded once per URL list,
 * and then cut from the sheet selected for the current preview position.
 */
package com.valbelio.itv.core.player.bottombar.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.imageLoader
import coil.request.ImageRequest
import com.valbelio.itv.core.player.SeekSource
import com.valbelio.itv.core.player.bottombar.state.ScrubPreviewState
import com.valbelio.itv.core.player.bottombar.state.SeekBarState
import com.valbelio.itv.core.player.ui.getDefaultLabelFormatter
import com.valbelio.itv.core.player.ui.getTalkbackFormatter
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import com.valbelio.itvplayer.core.player.scrubbing.SpriteExtractorImpl
import com.valbelio.itvplayer.core.player.scrubbing.SpriteSheetSelectorImpl
import com.valbelio.itvplayer.core.player.ui.R
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.preview.PlayerDevicePreviews
import com.valbelio.itvplayer.core.ui.talkback.getTimeDuration
import com.valbelio.itvplayer.core.ui.text.measureTextWidth
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.brandSecondary
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_05_5
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.ranges.IntRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Touch input arrives through interactionSource and accessibility input through the setProgress
 * action. Both end in onSeek, while onScrub reports intermediate positions during a press or drag.
 */
@Composable
fun SeekBar(
    windowInfo: WindowInfo = rememberWindowInfo(),
    density: Density = LocalDensity.current,
    context: Context = LocalContext.current,
    defaults: SeekBarDefaults = getSeekBarDefaults(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onInteraction: (Interaction) -> Unit,
    onSeek: (Long, SeekSource) -> Unit,
    onScrub: (Long) -> Unit,
    onScrubStarted: () -> Unit,
    formatTimeForDisplay: (timeMs: Long) -> String = getDefaultLabelFormatter(false),
    formatTimeForAccessibility: (timeMs: Long) -> String = getTalkbackFormatter(context.resources),
    onAnnounce: (String) -> Unit,
    seekBarState: SeekBarState,
) {
    // Every percentage below divides by duration, so a positive duration is required; otherwise
    // nothing is composed.
    if (seekBarState.isAvailable && seekBarState.duration > 0L) {
        var isDragging by remember { mutableStateOf(false) }
        var isPressed by remember { mutableStateOf(false) }
        val scrubberPreviewState = seekBarState.scrubPreviewState
        // Only seeded here. Afterwards it is driven by the playhead-sync effect, presses, drags
        // and the accessibility action. Example: playhead 900000 of 3600000 ms gives 0.25.
        var playheadPercentage by remember {
            mutableFloatStateOf(seekBarState.playhead.toFloat() / seekBarState.duration)
        }
        // Recomputed only when loaded or duration changes; it sets the width of the loaded fill.
        val loadedPercentage by remember(seekBarState.loaded, seekBarState.duration) {
            mutableFloatStateOf(seekBarState.loaded.toFloat() / seekBarState.duration)
        }
        // Millisecond position the user is pointing at. onScrub, the seek on release or drag stop,
        // and the announcement all use it, and it is kept in step with playheadPercentage.
        var scrubPosition by remember { mutableLongStateOf(seekBarState.playhead) }
        val updateScrubPosition: (Float) -> Unit = { percentage ->
            scrubPosition = (percentage * seekBarState.duration).toLong()
        }
        // Measured size of the track, reported by LayeredProgressBars. It stays zero until the
        // first layout, which both the press handler and the drag handler in ScrubHandle check.
        var seekBarSize by remember { mutableStateOf(IntSize.Zero) }
        // Exposed as the state description, so accessibility services read the scrub position
        // rather than the playhead.
        val scrubLabel = formatTimeForDisplay(scrubPosition)
        // Handler for the accessibility set-progress action. It seeks at once with
        // SeekSource.Seekbar whether or not thumbnails are available, and it announces the new
        // time only when the system AccessibilityManager reports being enabled.
        val onSetProgress: (Float) -> Unit = { percentage ->
            playheadPercentage = percentage
            updateScrubPosition(percentage)
            val position = (percentage * seekBarState.duration).toLong()
            onSeek(position, SeekSource.Seekbar)
            val accessibilityManager =
                context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            if (accessibilityManager?.isEnabled == true) {
                onAnnounce(formatTimeForAccessibility(position))
            }
        }
        // Recomputed only when the duration changes; its hours count picks the plural form of the
        // widest label.
        val timeDuration by remember(seekBarState.duration) {
            mutableStateOf(getTimeDuration(seekBarState.duration))
        }
        // The widest label for this duration sets the minimum width of both time labels.
        val widestLabel = pluralStringResource(
            R.plurals.seek_bar_text_label_default_by_hours,
            timeDuration.hours + 1,
        )
        // Used as the minimum width of both time labels and as the scrub handle's width when no
        // preview shows, so label width does not depend on the current time text, up to that
        // widest label.
        val labelWidth = measureTextWidth(
            widestLabel,
            body3(MaterialTheme.typography, windowInfo.screenWidthInfo),
        )
        // ScrubHandle calls this on every drag delta with a fraction of the track. It only moves
        // the bar and reports onScrub; the seek waits for DragInteraction.Stop.
        val onDrag: (Float) -> Unit = { percentage ->
            playheadPercentage = percentage
            updateScrubPosition(percentage)
            onScrub(scrubPosition)
        }
        // When true, the time labels are drawn transparent instead of being removed, so they keep
        // their space and the track width does not change while the preview overlaps them.
        val isPreviewShowing = scrubberPreviewState.isAvailable && scrubberPreviewState.isVisible
        // Touch seeks are tagged as thumbnail scrubbing whenever previews are available, even when
        // the preview is not currently visible.
        val seekSource = if (seekBarState.scrubPreviewState.isAvailable) {
            SeekSource.ThumbnailScrubbing
        } else {
            SeekSource.Seekbar
        }
        // The collector below outlives this composition, so it reads the latest values through
        // these.
        val currentSeekSource by rememberUpdatedState(seekSource)
        val currentDuration by rememberUpdatedState(seekBarState.duration)
        val currentOnInteraction by rememberUpdatedState(onInteraction)
        val currentOnScrubStarted by rememberUpdatedState(onScrubStarted)
        val currentOnScrub by rememberUpdatedState(onScrub)
        val currentOnSeek by rememberUpdatedState(onSeek)
        val currentOnAnnounce by rememberUpdatedState(onAnnounce)

        // Follows the playhead unless the user is interacting with the seek bar.
        LaunchedEffect(seekBarState.playhead, seekBarState.duration, isDragging, isPressed) {
            // A press or drag in progress owns the position. When either flag clears, this effect
            // reruns and sets the bar again from the playhead the state reports.
            if (!isDragging && !isPressed) {
                playheadPercentage = seekBarState.playhead.toFloat() / seekBarState.duration
                scrubPosition = seekBarState.playhead
            }
        }

        // Only an enabled bar collects interactions, so on a disabled bar presses and drags never
        // reach onSeek, onScrubStarted or the pressed and dragging flags.
        if (seekBarState.isEnabled) {
            // Keyed only on interactionSource, so the collector keeps running across
            // recompositions and depends on the rememberUpdatedState values to see current
            // callbacks and duration.
            LaunchedEffect(interactionSource) {
                interactionSource.interactions.collect { interaction ->
                    currentOnInteraction(interaction)
                    // Every interaction is forwarded first. The cases then pair Press with Release
                    // or Cancel and drag Start with Stop or Cancel; only Release and Stop seek.
                    when (interaction) {
                        is PressInteraction.Press -> {
                            isPressed = true
                            currentOnScrubStarted()
                            // Press positions come from the transparent overlay that fills the
                            // track, so dividing by the track width gives a fraction. Example:
                            // width 800 px and a press at x 200 give 0.25, and with a 3600000 ms
                            // duration the scrub position becomes 900000. The branch is skipped
                            // until the track is measured, which avoids dividing by zero.
                            if (seekBarSize.width > 0) {
                                val percentage =
                                    (interaction.pressPosition.x / seekBarSize.width).coerceIn(0f, 1f)
                                playheadPercentage = percentage
                                scrubPosition = (percentage * currentDuration).toLong()
                                currentOnScrub(scrubPosition)
                            }
                        }

                        is PressInteraction.Release -> {
                            isPressed = false
                            // Seeks to the position set by the press, or by any drag that followed
                            // it.
                            currentOnSeek(scrubPosition, currentSeekSource)
                            // The system service is looked up on each release, and the time is
                            // announced only when the service exists and is enabled.
                            val accessibilityManager =
                                context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
                            if (accessibilityManager?.isEnabled == true) {
                                currentOnAnnounce(formatTimeForAccessibility(scrubPosition))
                            }
                        }

                        is PressInteraction.Cancel -> isPressed = false

                        is DragInteraction.Start -> {
                            // A drag start does not move the bar; movement comes from the onDrag
                            // deltas in ScrubHandle.
                            isDragging = true
                            currentOnScrubStarted()
                        }

                        is DragInteraction.Stop -> {
                            isDragging = false
                            // Commits the last position reported by onDrag. A
                            // DragInteraction.Cancel only clears the flag and does not seek.
                            currentOnSeek(scrubPosition, currentSeekSource)
                            val accessibilityManager =
                                context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
                            if (accessibilityManager?.isEnabled == true) {
                                currentOnAnnounce(formatTimeForAccessibility(scrubPosition))
                            }
                        }

                        is DragInteraction.Cancel -> isDragging = false
                    }
                }
            }
        }

        // Shared by the setProgress clamp and by progressSemantics, which gets zero steps so the
        // value is continuous.
        val progressRange = 0f..1f
        // The whole row is merged into one accessibility node. The labels and the track clear
        // their own semantics, so only this node's progress and description are read.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .minimumInteractiveComponentSize()
                .semantics(mergeDescendants = true) {
                    stateDescription = scrubLabel
                    // Clamps the requested value into 0..1 before seeking and reports the action
                    // as handled.
                    setProgress { target ->
                        onSetProgress(target.coerceIn(progressRange))
                        true
                    }
                }
                .progressSemantics(playheadPercentage, progressRange, 0),
            verticalAlignment = Alignment.Bottom
        ) {
            // Time elapsed Label
            Text(
                text = formatTimeForDisplay(seekBarState.playhead),
                modifier = Modifier
                    .defaultMinSize(minWidth = labelWidth)
                    .padding(end = spacing_04, bottom = 4.dp)
                    .clearAndSetSemantics { },
                color = if (!isPreviewShowing) {
                    textSecondary
                } else {
                    Color.Transparent
                },
                textAlign = TextAlign.Center,
                style = body3(
                    MaterialTheme.typography, windowInfo.screenWidthInfo
                ),
            )

            // Children stack at the bottom start: track first, then ad markers, then the handle,
            // whose column reaches above the track when the preview shows.
            BoxWithConstraints(
                modifier = Modifier
                    .weight(1f)
                    .clearAndSetSemantics { },
                contentAlignment = Alignment.BottomStart,
            ) {
                // Pixel span of the measured track, which is 0..0 before the first layout; markers
                // and the handle are placed inside it.
                val range = IntRange(0, seekBarSize.width)
                LayeredProgressBars(
                    modifier = Modifier,
                    primaryPercentage = playheadPercentage,
                    secondaryPercentage = loadedPercentage,
                    defaults = defaults,
                    interactionSource = interactionSource,
                    setSize = { seekBarSize = it },
                )
                AdMarkers(
                    density = density,
                    defaults = defaults.markerDefaults,
                    state = seekBarState,
                    range = range,
                )
                // Shares interactionSource with the track overlay, so drags of the handle reach
                // the same collector as taps on the track.
                ScrubHandle(
                    modifier = Modifier,
                    interactionSource = interactionSource,
                    dragging = isDragging,
                    offset = playheadPercentage,
                    position = scrubPosition,
                    formatTimeForDisplay = formatTimeForDisplay,
                    width = labelWidth,
                    scrubPreviewState = scrubberPreviewState,
                    osd = range,
                    onSeekBarDrag = onDrag,
                )
            }

            // Time remaining Label
            Text(
                text = formatTimeForDisplay(seekBarState.duration - seekBarState.playhead),
                modifier = Modifier
                    .defaultMinSize(minWidth = labelWidth)
                    .padding(start = spacing_04, bottom = 4.dp)
                    .clearAndSetSemantics { },
                color = if (!isPreviewShowing) {
                    textSecondary
                } else {
                    Color.Transparent
                },
                style = body3(
                    MaterialTheme.typography, windowInfo.screenWidthInfo
                ),
            )
        }
    }
}

/**
 * Runs the Coil request on the IO dispatcher. allowHardware(false) asks for a software bitmap,
 * whose pixels can be read and cropped. The result is null whenever the returned drawable is not a
 * BitmapDrawable.
 */
private suspend fun loadSpriteSheet(context: Context, url: String): Bitmap? =
    withContext(Dispatchers.IO) {
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .build()
        (context.imageLoader.execute(request).drawable as? BitmapDrawable)?.bitmap
    }

/**
 * Turns a 0..1 position into the left x of an element handleWidth wide, centred on that point.
 * Example: range 0..800 px and handleWidth 24 dp at density 2 give a 24 px half width, so position
 * 0.5 yields 400 - 24 = 376. The returned range, here -24..776, is the span of valid left edges
 * that ScrubHandle uses to map drag offsets back to fractions.
 */
private fun offsetWithinRange(
    position: Float, density: Density, range: IntRange, handleWidth: Dp
): OffsetWithinRange {
    val handleWidthPx = with(density) {
        handleWidth.div(other = 2f).toPx()
    }
    val rangeStart = range.first.toFloat()
    val rangeEnd = range.last.toFloat()

    // The position is clamped first, so values outside 0..1 pin the element's centre to one end of
    // the range.
    val rawOffset = ((rangeEnd - rangeStart) * position.coerceIn(0f, 1f) + rangeStart) - handleWidthPx
    val realRange = (rangeStart - handleWidthPx)..(rangeEnd - handleWidthPx)
    return OffsetWithinRange(rawOffset.coerceIn(realRange.start, realRange.endInclusive), realRange)
}


/**
 * Preview with a default state; SeekBar draws nothing unless that state is available and has a
 * positive duration.
 */
@PlayerDevicePreviews
@Composable
fun SeekBarPreview() {
    ItvTheme {
        SeekBar(
            onInteraction = {},
            onSeek = { _, _ -> },
            onScrub = {},
            onScrubStarted = {},
            onAnnounce = {},
            seekBarState = SeekBarState(),
        )
    }
}


fun getAdMarkerDefaults(): AdMarkerDefaults = AdMarkerDefaults(
    brandSecondary,
    Color.White,
    4.dp,
    CircleShape,
)

/**
 * The two translucent colours are alpha variants of brandPrimary. SeekBar uses these values unless
 * a caller passes its own defaults.
 */
fun getSeekBarDefaults(): SeekBarDefaults = SeekBarDefaults(
    4.dp,
    brandPrimary,
    brandPrimary.copy(alpha = 0.4f),
    brandPrimary.copy(alpha = 0.25f),
    RectangleShape,
    getAdMarkerDefaults(),
)

/**
 * Draws one marker per non-postroll break on a 4 dp full-width strip. Each marker is coloured by
 * whether its break was watched and centred on the break's time within range.
 */
@Composable
fun AdMarkers(
    modifier: Modifier = Modifier,
    density: Density = LocalDensity.current,
    defaults: AdMarkerDefaults,
    state: SeekBarState,
    range: IntRange,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .height(4.dp)
    ) {
        state.breaks.filterNot { it.type == ContentBreakType.POSTROLL }.forEach { breakState ->
            val colour = if (breakState.isWatched) defaults.watchedColor else defaults.unWatchedColour
            // A break at time zero goes to the start without dividing; any other break becomes a
            // fraction of the duration clamped to 0..1. Example: a break at 900000 ms of 3600000
            // ms gives 0.25, which in a 0..800 px range puts the marker centre at 200 px.
            val percentageToStart = if (breakState.timecode == 0L) {
                0.0f
            } else {
                breakState.timecode.toFloat().div(other = state.duration).coerceIn(0f..1f)
            }
            val offsetFromStart = offsetWithinRange(
                position = percentageToStart,
                density = density,
                range = range,
                handleWidth = defaults.size,
            )
            Box(
                modifier = Modifier
                    .offset {
                        // Applied at placement time and rounded to whole pixels.
                        offsetFromStart.offset.roundToInt().let { IntOffset(it, 0) }
                    }
                    .size(defaults.size)
                    .clip(defaults.shape)
                    .background(colour)
            )
        }
    }
}

/**
 * Stacks the track background, the loaded fill and the played fill, with zIndex drawing played
 * over loaded, then adds a transparent overlay on top. The measured size of the whole track goes
 * out through setSize.
 */
@Composable
private fun LayeredProgressBars(
    modifier: Modifier,
    primaryPercentage: Float,
    secondaryPercentage: Float,
    defaults: SeekBarDefaults,
    interactionSource: MutableInteractionSource,
    setSize: (IntSize) -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(defaults.clipShape)
            .background(defaults.backgroundColor)
            .height(defaults.seekBarHeight)
            .zIndex(0f)
            .onSizeChanged(setSize)
    ) {
        Box(
            modifier = Modifier
                .background(defaults.secondaryColor)
                .fillMaxHeight()
                .fillMaxWidth(fraction = secondaryPercentage)
                .zIndex(1f)
        )
        Box(
            modifier = Modifier
                .background(defaults.primaryColor)
                .fillMaxHeight()
                .fillMaxWidth(fraction = primaryPercentage)
                .zIndex(2f)
        )

        // Has no click action and no indication. It only emits press interactions into the shared
        // source for SeekBar's collector.
        Box(
            modifier = Modifier
                .background(Color.Transparent)
                .fillMaxSize()
                .zIndex(3f)
                .clickable(interactionSource = interactionSource, indication = null) { }
        )
    }
}


/**
 * Shows a thumbnail with the time below it when the preview is visible and has metadata and URLs.
 * When previews are unavailable or lack metadata or URLs, it shows only the text. When everything
 * is present but the preview is hidden, it shows nothing.
 */
@Composable
private fun ScrubPreview(
    scrubPreviewState: ScrubPreviewState,
    width: Dp,
    height: Dp,
    timeText: String,
    unavailableText: String,
    style: TextStyle,
) {
    val hasMetadata = scrubPreviewState.spriteSheetMetadata != null
    val hasUrls = scrubPreviewState.spriteSheetUrls.isNotEmpty()
    val shouldShowPreview = scrubPreviewState.isVisible
            && scrubPreviewState.isAvailable
            && hasMetadata
            && hasUrls

    val shouldShowUnavailable =
        !(scrubPreviewState.isAvailable && hasMetadata && hasUrls)

    // Thumbnail loading runs only while a preview shows; leaving this branch drops its remembered
    // helpers and loading state.
    val bitmap = if (shouldShowPreview) {
        val spriteSheetSelector = remember { SpriteSheetSelectorImpl() }
        val spriteExtractor = remember { SpriteExtractorImpl() }

        rememberSpriteSheetThumbnail(
            state = scrubPreviewState,
            spriteSheetSelector = spriteSheetSelector,
            spriteExtractor = spriteExtractor,
        )
    } else {
        null
    }

    if (shouldShowPreview) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // A black box holds the preview's size while no thumbnail is ready.
            Box(
                modifier = Modifier
                    .size(width, height)
                    .clip(shape = RectangleShape)
                    .background(Color.Black)
            ) {
                if (bitmap != null) {
                    Image(
                        bitmap = bitmap,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
            Text(
                text = timeText,
                modifier = Modifier.padding(top = 6.dp),
                color = Color.White,
                style = style,
            )
        }
    } else if (shouldShowUnavailable) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = unavailableText,
                color = Color.White,
                textAlign = TextAlign.Center,
                style = style
            )
        }
    }
}

/**
 * Produces the thumbnail for state.positionMs. The selector picks a sheet URL from the metadata
 * and position, the sheet is loaded, and the extractor cuts out the sprite. The result stays null
 * until the first extraction finishes.
 */
@Composable
private fun rememberSpriteSheetThumbnail(
    state: ScrubPreviewState,
    spriteSheetSelector: SpriteSheetSelectorImpl,
    spriteExtractor: SpriteExtractorImpl,
): ImageBitmap? {
    val context = LocalContext.current
    // Reset whenever the URL list changes, so a new list gets preloaded again.
    val isPreloaded = remember(state.spriteSheetUrls) { mutableStateOf(false) }
    val spriteSheetMetadata = state.spriteSheetMetadata
    val spriteSheetUrls = state.spriteSheetUrls

    // Loads the sprite sheets ahead of time so scrubbing shows thumbnails quickly.
    LaunchedEffect(state.isAvailable, spriteSheetUrls) {
        // Loads each URL in turn, once per URL list while available, and discards the bitmaps. If
        // the effect is cancelled before it finishes, the flag stays false and a later run starts
        // over.
        if (state.isAvailable && !isPreloaded.value) {
            spriteSheetUrls.forEach { loadSpriteSheet(context, it) }
            isPreloaded.value = true
        }
    }

    // Keyed on the whole state, so any change, including a new positionMs, cancels the running
    // load and starts a new one. The produced state is not reset, so an early return below leaves
    // the previous thumbnail on screen.
    return produceState<ImageBitmap?>(initialValue = null, state) {
        val metadata = spriteSheetMetadata ?: return@produceState
        val spriteSheetUrl = spriteSheetSelector.selectSpriteSheetUrl(
            spriteSheetUrls,
            metadata,
            state.positionMs,
        ) ?: return@produceState
        val spriteSheet = loadSpriteSheet(context, spriteSheetUrl) ?: return@produceState
        // A null sprite clears the thumbnail, leaving the black box.
        value = spriteExtractor.extractSprite(spriteSheet, metadata, state.positionMs)?.asImageBitmap()
    }.value
}

/**
 * Stacks an optional preview above a 24 dp white knob in a column placed by offsetWithinRange.
 * Dragging the column reports fractions of the track through onSeekBarDrag and emits drag
 * interactions into the shared source.
 */
@Composable
private fun ScrubHandle(
    modifier: Modifier,
    density: Density = LocalDensity.current,
    windowInfo: WindowInfo = rememberWindowInfo(),
    interactionSource: MutableInteractionSource,
    dragging: Boolean,
    offset: Float,
    position: Long,
    formatTimeForDisplay: (Long) -> String,
    width: Dp,
    scrubPreviewState: ScrubPreviewState,
    osd: IntRange,
    onSeekBarDrag: (Float) -> Unit,
) {
    // Preview size depends only on whether the window is a smartphone.
    val previewWidth = if (windowInfo.isSmartphone) 179.dp else 240.dp
    val previewHeight = if (windowInfo.isSmartphone) 101.dp else 135.dp

    // While dragging with a visible preview, the column widens to the preview width.
    // offsetWithinRange recentres it on the same point, and the span of valid left edges shifts
    // with the new half width.
    val handleWidth = when {
        dragging && scrubPreviewState.isAvailable && scrubPreviewState.isVisible -> previewWidth
        else -> width
    }
    val fontStyle = body3(
        MaterialTheme.typography, windowInfo.screenWidthInfo
    )
    val offsetFromStart = offsetWithinRange(
        position = offset,
        density = density,
        range = osd,
        handleWidth = handleWidth,
    )

    // A plain local var, recreated from the computed offset on each recomposition. Between
    // recompositions the drag callback adds deltas to it, and the offset lambda reads it at
    // placement.
    var currentOffset = offsetFromStart.offset
    val paddingTop = if (windowInfo.isSmartphone) {
        spacing_05_5
    } else {
        spacing_06
    }
    Column(
        modifier = modifier
            .heightIn(min = 48.dp)
            .width(handleWidth)
            .offset { IntOffset(x = currentOffset.roundToInt(), y = 0) }
            .draggable(
                state = rememberDraggableState { delta ->
                    val range = offsetFromStart.range
                    // Clamps the new left edge to the valid span and converts it back to a
                    // fraction. Example: span -24..776 px and offset 176 give (176 + 24) / 800 =
                    // 0.25.
                    currentOffset = (currentOffset + delta).coerceIn(range.start, range.endInclusive)
                    val rangeWidth = range.endInclusive - range.start
                    // A zero-width span occurs before the track is measured; skipping the callback
                    // then avoids dividing by zero.
                    if (rangeWidth > 0f) {
                        onSeekBarDrag((currentOffset - range.start) / rangeWidth)
                    }
                },
                orientation = Orientation.Horizontal,
                enabled = true,
                interactionSource = interactionSource,
            ),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (dragging) {
            // Shows the preview's time when the preview is visible, otherwise the scrub position.
            val targetMs = if (scrubPreviewState.isVisible && scrubPreviewState.isAvailable) {
                scrubPreviewState.positionMs
            } else {
                position
            }
            val timeText = formatTimeForDisplay(targetMs)
            val handleWidthPx = with(density) { handleWidth.toPx() }
            val handleOffset = currentOffset
            val halfHandleWidthPx = handleWidthPx / 2f
            val edgePaddingPx = with(density) { spacing_05.toPx() }
            // The preview may extend over the time labels beside the bar.
            val overhangPx = with(density) { (spacing_04 + width).toPx() }
            // Lowest allowed left edge of the preview. The overhang lets the preview pass the
            // track start by the label width plus its spacing, less the edge padding. With a 70 px
            // overhang and 16 px padding on a range starting at 0, this is -54.
            val minOffset = osd.first - overhangPx + edgePaddingPx
            // The left edge is clamped, then made relative to the handle column by subtracting
            // currentOffset. The max keeps the upper bound at or above minOffset, because coerceIn
            // throws when the minimum exceeds the maximum.
            val previewOffset = (handleOffset + halfHandleWidthPx - halfHandleWidthPx).coerceIn(
                minOffset,
                max(minOffset, osd.last + overhangPx - edgePaddingPx - handleWidthPx),
            ) - currentOffset
            Box(modifier = Modifier.width(handleWidth)) {
                Box(modifier = Modifier.offset { IntOffset(previewOffset.roundToInt(), 0) }) {
                    ScrubPreview(
                        scrubPreviewState = scrubPreviewState,
                        width = previewWidth,
                        height = previewHeight,
                        timeText = timeText,
                        unavailableText = formatTimeForDisplay(position),
                        style = fontStyle,
                    )
                }
            }
            // Gap between the preview and the knob, smaller on smartphones.
            Spacer(Modifier.height(paddingTop))
        }
        // The knob is drawn in every state, below the preview while dragging.
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(Color.White)
        )
    }
}
