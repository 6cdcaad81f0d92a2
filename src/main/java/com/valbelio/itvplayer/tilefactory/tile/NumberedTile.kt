/*
 * Renders one tile of a numbered rail as a bottom-aligned row: a number badge, then the tile
 * content, with tap handling, press feedback and impression tracking all attached to the row.
 * Presses are detected by hand and pushed into one interaction source, but only TileContent draws
 * the indication, so press feedback shows on the content and not on the badge. tileNumber must lie
 * from 1 to 10, because NumberImage throws for any other value.
 */
package com.valbelio.itvplayer.tilefactory.tile

import androidx.compose.foundation.Image
import androidx.compose.foundation.indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState
import com.valbelio.itvplayer.core.ui.tracking.impression
import com.valbelio.itvplayer.core.ui.tracking.rememberDefaultImpressionState
import com.valbelio.itvplayer.tilefactory.R
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.TileDimensions

import unnamed.TileContentDescriptionSetter

@Composable
fun NumberedTile(
    tileNumber: Int,
    data: TileData,
    dimensions: TileDimensions,
    modifier: Modifier = Modifier,
    info: WindowInfo,
    type: RailType,
    onTileClick: (TileData) -> Unit,
    onImpression: () -> Unit,
    onTap: () -> Unit,
    impressionState: ImpressionState = rememberDefaultImpressionState(),
) {
    // Remembered so the gesture handler and the indication below keep sharing one source across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Rebuilt only when tileNumber or data changes, and then given to clearAndSetSemantics.
    val contentDesc = remember(tileNumber, data) { TileContentDescriptionSetter(tileNumber, data) }
    Row(
        modifier =
            modifier
                .pointerInput(onTap) {
                    // Because the pointerInput block is keyed on onTap, passing a new onTap lambda
                    // restarts this detector.
                    detectTapGestures(
                        onPress = {
                            val press = PressInteraction.Press(it)
                            interactionSource.emit(press)
                            try {
                                // If the gesture is cancelled instead of released, awaitRelease
                                // throws, and the catch emits Cancel so the indication does not
                                // stay pressed.
                                awaitRelease()
                                interactionSource.emit(PressInteraction.Release(press))
                            } catch (e: Exception) {
                                interactionSource.emit(PressInteraction.Cancel(press))
                            }
                        },
                        onTap = { onTap() },
                    )
                }
                .wrapContentSize()
                .semantics(true) { heading() }
                .clearAndSetSemantics(contentDesc)
                .impression(data.id, impressionState) { onImpression() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        // Inside the row, itemLayout is emitted first, with data as its state and onTileClick as
        // its action.
        itemLayout(
            itemLayoutState = data,
            onItemAction = onTileClick,
        )
        // Under Arrangement.Start this sits to the left of the tile content, and both are aligned
        // to the row's bottom.
        NumberImage(tileNumber)
        // This is the only child given the shared interaction source's indication.
        TileContent(
            data,
            dimensions,
            info,
            type,
            Modifier.indication(interactionSource, LocalIndication.current),
            null,
        )
    }
}

@Composable
private fun NumberImage(number: Int) {
    // A tileNumber of 11, 0 or any negative value reaches else and throws, so a rail can number at
    // most ten tiles, starting from 1.
    val image: Int =
        when (number) {
            1 -> R.drawable.one
            2 -> R.drawable.two
            3 -> R.drawable.three
            4 -> R.drawable.four
            5 -> R.drawable.five
            6 -> R.drawable.six
            7 -> R.drawable.seven
            8 -> R.drawable.eight
            9 -> R.drawable.nine
            10 -> R.drawable.ten
            else -> throw IllegalArgumentException("More than 10 items in numbered rail")
        }

    // ContentScale.None keeps the drawable at its own size, anchored bottom-left, and the
    // description is just the digits, e.g. "7".
    Image(
        painter = painterResource(id = image),
        contentScale = ContentScale.None,
        alignment = Alignment.BottomStart,
        contentDescription = number.toString(),
    )
}
