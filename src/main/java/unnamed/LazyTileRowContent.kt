/*
 * Lazy list item content that emits one column layout node holding leading content followed by
 * content picked by an index from a derived state built on the list state. On each run it either
 * skips the group, or emits or reuses the node, sets its measure policy, locals, key hash and
 * modifier, then composes both slots inside it in that order.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class LazyTileRowContent(
    val leadingContent: Function2<Composer, Int, Unit>,
    val indexedContent: Function3<Int, Composer, Int, Unit>,
    val listState: LazyListState,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips only when the masked flags read 0x10 and the composer can skip; e.g. 0x12 masks to
        // 0x10 and may skip, while 0x11 does not.
        if (changed and 0x11 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1498688145, changed, -1, "com.valbelio.itvplayer.tilefactory.TilesRows.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TileList.kt:119)")
            }
            // Column layout node
            val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier = composer.materializeModifier(Modifier)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created on first insertion; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            val setCompositeKeyHash = NodeUpdates.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion, composer, policy, composer, currentCompositionLocalMap
            )
            // The key hash is pushed to the node when it is first inserted or when the compared
            // value differs from the current hash.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                KeyHashUpdates.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            updater.set(modifier, ComposeUiNode.SetModifier)

            // The derived state is created once and kept in the slot table, so later
            // recompositions reuse it instead of making a new one.
            var maybe = composer.rememberedValue()
            if (maybe === Composer.Empty) {
                maybe = derivedStateOf(ActionSwitchFunction0(listState, 5))
                composer.updateRememberedValue(maybe)
            }
            val index = maybe as State<*>

            leadingContent(composer, 0)

            val idx = (index.value as Number).toInt()
            indexedContent(idx, composer, 0)

            // Closes the node opened by startReusableNode, after both slots have been emitted into
            // it.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
