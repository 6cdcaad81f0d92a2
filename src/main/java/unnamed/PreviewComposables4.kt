/*
 * Holds two preview composable bodies, chosen by id. Each skips when the composer allows it and
 * otherwise runs between trace events. Id 0 builds a fixed cast screen state and passes it, with
 * remembered callbacks, to CastScreen. Any other id emits a column with 8.dp spacing that holds
 * six GuidanceTag calls in increasing order of customisation.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valbelio.itvplayer.core.ui.tag.GuidanceTag
import com.valbelio.itvplayer.core.ui.theme.spacing_01
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.ui.main.casting.CastScreenState
import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastScreen

class PreviewComposables4(
    val `$id`: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    when (`$id`) {
      0 -> {
        // The low two bits equal to 2, together with a skipping composer, mean the previous output
        // is reused as it is.
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              -1758869685,
              changed,
              -1,
              "com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons\$CastScreenKt.lambda\$-1758869685.<anonymous> (CastScreen.kt:513)",
            )
          }
          // Every field is a fixed literal: both longs are zero and the nullable field is null, so
          // the preview looks the same on every run.
          val state = CastScreenState(
            "Sanditon",
            "",
            true,
            false,
            true,
            false,
            false,
            false,
            false,
            false,
            "Living Room TV",
            "ITV4 \u2022 S5,E1",
            "10am - 11am",
            0L,
            0L,
            null,
            false,
          )
          // Each rememberedValue reads the next slot in order. The five blocks must therefore keep
          // their order, or recomposition would hand back the wrong object. Composer.Empty marks a
          // slot not filled yet, so each callback is created once and then reused, which keeps the
          // instances CastScreen receives stable.
          var rememberedFirst = composer.rememberedValue()
          if (rememberedFirst == Composer.Empty) {
            rememberedFirst = ActionLambdas(2)
            composer.updateRememberedValue(rememberedFirst)
          }
          val firstAction = rememberedFirst as Function0<Unit>
          var rememberedPair = composer.rememberedValue()
          if (rememberedPair == Composer.Empty) {
            rememberedPair = BiActionLambdas(0)
            composer.updateRememberedValue(rememberedPair)
          }
          // Unlike the others, this callback takes two arguments.
          val pairAction = rememberedPair as Function2<Any?, Any?, Unit>
          var rememberedSecond = composer.rememberedValue()
          if (rememberedSecond == Composer.Empty) {
            rememberedSecond = CallbackLambdas(5)
            composer.updateRememberedValue(rememberedSecond)
          }
          val secondAction = rememberedSecond as Function0<Unit>
          var rememberedThird = composer.rememberedValue()
          if (rememberedThird == Composer.Empty) {
            rememberedThird = HandlerLambdas(4)
            composer.updateRememberedValue(rememberedThird)
          }
          val thirdAction = rememberedThird as Function0<Unit>
          var rememberedFourth = composer.rememberedValue()
          if (rememberedFourth == Composer.Empty) {
            rememberedFourth = ListenerLambdas(2)
            composer.updateRememberedValue(rememberedFourth)
          }
          // The fourth argument is passed as null. The remaining callbacks go in the order they
          // were remembered.
          CastScreen(
            state,
            firstAction,
            pairAction,
            null,
            secondAction,
            thirdAction,
            rememberedFourth as Function0<Unit>,
            composer,
            1794480,
            8,
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
      else -> {
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              -136668110,
              changed,
              -1,
              "com.valbelio.itvplayer.core.ui.tag.ComposableSingletons\$GuidanceTagKt.lambda\$-136668110.<anonymous> (GuidanceTag.kt:68)",
            )
          }
          // spacedBy puts 8.dp between neighbouring children but not before the first or after the
          // last.
          val verticalArrangement = Arrangement.spacedBy(8.dp)
          val modifier = Modifier
          val measurePolicy = columnMeasurePolicy(verticalArrangement, Alignment.Start, composer, 6)
          val compositeKeyHash = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap
          val materialized = composer.materializeModifier(modifier)
          val node = ComposeUiNode.Companion
          val constructor = node.Constructor
          if (composer.applier !is Applier<*>) {
            invalidApplier()
          }
          composer.startReusableNode()
          // A node is created only on first insertion; later recompositions reuse it. Whichever
          // happens, endNode below must close it.
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val updater = Updater<ComposeUiNode>(composer)
          // Sets the measure policy and composition locals, returns the key hash setter
          val setKeyHash = LayoutNodeSetup.applyPolicyAndLocals(node, composer, measurePolicy, composer, localMap)
          if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            CompositeKeyHashSetup.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
          }
          updater.set(materialized, node.SetModifier)
          // The first tag keeps every default. The following calls change only the size, and for
          // the two smallest sizes also the text size.
          GuidanceTag(null, 0L, 0L, 0L, 0L, composer, 0, 31)
          GuidanceTag(Modifier.size(20.dp), 0L, 0L, 0L, 0L, composer, 6, 30)
          GuidanceTag(Modifier.size(16.dp), 0L, 0L, 12.sp, 0L, composer, 3078, 22)
          GuidanceTag(Modifier.size(14.dp), 0L, 0L, 10.sp, 0L, composer, 3078, 22)
          // Padding comes before size, so the tag keeps the spacing_05 size and sits below an
          // extra spacing_01 of top space.
          GuidanceTag(Modifier.padding(top = spacing_01).size(spacing_05), 0L, 0L, 0L, 0L, composer, 6, 30)
          GuidanceTag(Modifier.size(spacing_04), 0L, 0L, 0L, 0L, composer, 6, 30)
          // All six tags were emitted before this point, so they become children of the column in
          // call order.
          composer.endNode()
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
    }
  }
}
