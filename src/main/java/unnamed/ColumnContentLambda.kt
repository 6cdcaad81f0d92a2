/*
 * Adapts a content function that needs a column scope into one that takes only a composer and
 * change flags. When invoked, it either skips or emits one layout node that is measured as a
 * column, with top arrangement and start alignment. It then runs the content inside that node and
 * closes the node, with trace events around the body while a trace is running.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

import kotlin.jvm.internal.Lambda

class ColumnContentLambda(
    val content: Function3<ColumnScope, Composer, Int, Unit>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // When the low two bits of changed equal 2 and the composer allows skipping, the whole group
    // is skipped and the output from last time stays in place.
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(
          2055704138,
          changed,
          -1,
          "androidx.compose.material.BottomSheet.<anonymous> (BottomSheetScaffold.kt:462)",
        )
      }
      val modifier = Modifier
      val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
      val compositeKeyHash = composer.compoundKeyHash
      val localMap = composer.currentCompositionLocalMap
      val materialized = composer.materializeModifier(modifier)
      val node = ComposeUiNode.Companion
      val constructor = node.Constructor
      if (composer.applier !is Applier<*>) {
        invalidApplier()
      }
      // startReusableNode must be paired with endNode below. A new node is created only while
      // inserting content for the first time; otherwise the node already in this slot is reused.
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      val updater = Updater<ComposeUiNode>(composer)
      // Sets the measure policy and composition locals, returns the key hash setter
      val setKeyHash = LayoutNodeSetup.applyPolicyAndLocals(node, composer, measurePolicy, composer, localMap)
      // The key hash is written only on first insertion or when the remembered value differs from
      // it, so an unchanged recomposition skips the write.
      if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
        CompositeKeyHashSetup.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
      }
      updater.set(materialized, node.SetModifier)
      // The content runs before endNode, so every node it emits becomes a child of this column.
      content.invoke(ColumnScopeInstance, composer, 6)
      composer.endNode()
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
