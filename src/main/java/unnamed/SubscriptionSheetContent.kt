/*
 * Wraps caller content in a full-width bottom sheet column drawn on the theme's primary colour.
 * Size changes animate with a spring that has damping ratio 1 and stiffness 200, so it settles
 * without bouncing. The returned lambda lays out a top spacer, the handle, a second spacer, and
 * then the content.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.ui.subscription.BottomSheetHandle

/** Bottom sheet body: a handle above the given [content], on the primary colour. */
fun SubscriptionSheetContent(content: @Composable () -> Unit): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(animationSpec = spring(1f, 200f))
            .background(MaterialTheme.colors.primary)
    ) {
        Spacer(modifier = Modifier.height(spacing_05))
        BottomSheetHandle()
        Spacer(modifier = Modifier.height(spacing_03))
        // The content is invoked last inside the column, so its changes in height are what
        // animateContentSize animates.
        content.invoke()
    }
}
