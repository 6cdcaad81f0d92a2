/*
 * Picks one of three composable lambdas by kind and runs it with p1 as the composer and p2 as the
 * change flags. Any other kind instead reads p2 as PretxData and returns the ccid of its pre-tx
 * item. The lambdas share no state, and callers must pass arguments that match the kind.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.background.ITVXBackground
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.toolbar.`ComposableSingletons$ITVXToolbarKt`
import com.valbelio.itvplayer.feature.newandnext.PretxData
import com.valbelio.itvplayer.ui.profile.pin.delete.DeactivatedPinContent
import com.valbelio.itvplayer.ui.profile.theme.PROFILE_DIALOG_SPACING

class ComposableLambdaSwitch3(val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Kinds 0 to 2 return Unit from the lambda, so only the else branch yields a value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> invokeComposable(deactivatedPinDialogContent, p1, p2)
        1 -> invokeComposable(toolbarBackgroundContent, p1, p2)
        2 -> invokeComposable(progressBarContent, p1, p2)
        else -> {
            // The cast throws ClassCastException unless p1 is an Int, even though its value goes
            // unused.
            p1 as Int
            val data = p2 as PretxData
            data.preTxItem.ccid
        }
    }
}

// A composable lambda runs as a function of the composer and its change flags.
@Suppress("UNCHECKED_CAST")
private fun invokeComposable(content: @Composable () -> Unit, composer: Any?, changed: Any?) {
    (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
}

private val deactivatedPinDialogContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier.padding(PROFILE_DIALOG_SPACING).wrapContentSize(),
        contentAlignment = Alignment.Center,
    ) {
        val windowInfo = rememberWindowInfo()
        // remember keeps one IndexedAction(3) across recompositions, so the content gets the same
        // action object each time.
        DeactivatedPinContent(Modifier, windowInfo, remember { IndexedAction(3) })
    }
}

@Suppress("UNCHECKED_CAST")
private val toolbarBackgroundContent: @Composable () -> Unit = {
    ITVXBackground(
        color = MaterialTheme.colors.primary,
        content = `ComposableSingletons$ITVXToolbarKt`.a as @Composable () -> Unit,
    )
}

// Draws nothing.
private val progressBarContent: @Composable () -> Unit = {}
