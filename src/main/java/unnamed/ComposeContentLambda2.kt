/*
 * Two composable lambda values: one draws ITVXBackground in the theme's primary colour around
 * shared content, the other shows two ITVXCheckbox variants stacked in a Column.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valbelio.itvplayer.core.ui.background.ITVXBackground
import com.valbelio.itvplayer.core.ui.checkbox.ITVXCheckbox
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.feature.live.expandableCard.`ComposableSingletons$ContentInfoKt`

val contentInfoBackground: @Composable () -> Unit = {
    ITVXBackground(
        color = MaterialTheme.colors.primary,
        content = `ComposableSingletons$ContentInfoKt`.backgroundContent
    )
}

val checkboxSamples: @Composable () -> Unit = {
    Column {
        // remember keeps the no-op callback the same instance across recompositions; this checkbox
        // is checked and labelled.
        ITVXCheckbox(
            windowSize = rememberWindowInfo().screenWidthInfo,
            checked = true,
            onCheckedChange = remember { { _: Boolean -> } },
            text = "This is a checkbox text"
        )
        // Leaves the checked state and text to the checkbox's defaults.
        ITVXCheckbox(
            windowSize = rememberWindowInfo().screenWidthInfo,
            onCheckedChange = remember { { _: Boolean -> } }
        )
    }
}
