/*
 * Draws a seek bar inside box constraints as three layers: progress and buffer bars, ad markers,
 * and a scrub handle shown only while the bar is enabled. Positions, scrubbing and handle flags
 * arrive as snapshot states, so reading them here lets recomposition follow their changes.
 * Pressing the bars writes back into the scrubbing state, and moving the handle reports progress
 * through onValueChange.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import com.valbelio.itv.core.player.bottombar.state.ScrubPreviewState
import com.valbelio.itv.core.player.bottombar.state.SeekBarState
import com.valbelio.itv.core.player.bottombar.ui.SeekBarDefaults
import com.valbelio.itv.core.player.bottombar.ui.AdMarkers
import com.valbelio.itv.core.player.bottombar.ui.layeredProgressBars
import com.valbelio.itv.core.player.bottombar.ui.scrubHandle

/**
 * Every snapshot state parameter is read during composition, so a change to any of them recomposes
 * this content.
 */
@Composable
private fun BoxWithConstraintsScope.SeekBarContent2(
    defaults: SeekBarDefaults,
    interactionSource: MutableInteractionSource,
    density: Density,
    state: SeekBarState,
    onValueChange: (progress: Float) -> Unit,
    scrubPreviewWidth: Float,
    scrubPreviewState: ScrubPreviewState,
    onScrubChange: (inProgress: Boolean) -> Unit,
    normalizedCurrentPositionSnapshotState: MutableFloatState,
    normalizedBufferedPositionSnapshotState: MutableFloatState,
    isScrubbingSnapshotState: MutableState<Boolean>,
    scrubHandleEnabledSnapshotState: MutableState<Boolean>,
    scrubOffsetSnapshotState: MutableLongState,
) {
    // The remember is keyed on maxWidth, so the range is rebuilt when the constraints change
    // and reaches the markers and the handle.
    val intSize = remember(constraints.maxWidth) {
        // IntRange is inclusive, so a maxWidth of 1080 gives 0..1080, or 1081 positions.
        mutableStateOf(IntRange(0, constraints.maxWidth))
    }

    // Current and buffered positions go in as normalized fractions. Press changes are copied into
    // isScrubbingSnapshotState, which other readers can observe.
    layeredProgressBars(
        modifier = Modifier
            .padding(top = 20.dp, bottom = 10.dp)
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the children's semantics, so accessibility services
                // see only this description.
                contentDescription = "Layered Progress Bar"
            },
        percentProgress = normalizedCurrentPositionSnapshotState.floatValue,
        percentBuffer = normalizedBufferedPositionSnapshotState.floatValue,
        defaults = defaults,
        interactionSource = interactionSource,
        onPressStateChange = { isPressed ->
            isScrubbingSnapshotState.value = isPressed
        },
    )

    // The markers are placed across intSize.value, the same range the handle uses, so both scale
    // to the same width.
    AdMarkers(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .clearAndSetSemantics {
                contentDescription = "Ad Marker Container"
            },
        density = density,
        markerDefaults = defaults.markerDefaults,
        viewState = state,
        seekBarSize = intSize.value,
    )

    // While state.isEnabled is false, no handle is composed and the bar cannot be scrubbed by
    // dragging.
    if (state.isEnabled) {
        // The handle shares interactionSource with the bars, so a press on either can drive
        // scrubbing. Position changes go to onValueChange, and start and end of scrubbing go to
        // onScrubChange.
        scrubHandle(
            modifier = Modifier
                .clearAndSetSemantics {
                    contentDescription = "Slider Handle "
                },
            null,
            null,
            scrubPointer = interactionSource,
            scrubHandleIsEnabled = scrubHandleEnabledSnapshotState.value,
            normalizedCurrentPositionSnapshot = normalizedCurrentPositionSnapshotState.floatValue,
            scrubOffsetSnapshot = scrubOffsetSnapshotState.longValue,
            updateScrubPosition = onValueChange,
            scrubHandleWidth = scrubPreviewWidth,
            scrubPreviewState = scrubPreviewState,
            seekBar = intSize.value,
            onScrubStateChanged = onScrubChange,
        )
    }
}
