/*
 * Wraps a call to ScaffoldLayout as a composable function that takes a Composer and change flags,
 * replaying the arguments captured when the wrapper was built.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import com.google.accompanist.insets.ui.ScaffoldLayout

/**
 * The fields are passed to ScaffoldLayout in declaration order, with the composer inserted before
 * content. Their types are used exactly as declared here.
 */
class ScaffoldLayoutContent(
    private val contentWindowInsets: Boolean,
    private val topBar: Int,
    private val snackbarHost: @Composable () -> Unit,
    private val floatingActionButton: @Composable (PaddingValues) -> Unit,
    private val floatingActionButtonPosition: @Composable () -> Unit,
    private val containerColor: @Composable () -> Unit,
    private val contentColor: @Composable () -> Unit,
    private val bottomBar: PaddingValues,
    private val content: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The fields are fixed at construction, so every invocation passes the same arguments. Laying
     * out different content needs a new instance.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Re-runs the layout with the captured arguments; the low bit forces recomposition
        ScaffoldLayout(
            contentWindowInsets, 
            topBar, 
            snackbarHost, 
            floatingActionButton, 
            floatingActionButtonPosition, 
            containerColor, 
            contentColor, 
            bottomBar, 
            composer, 
            content or 1
        )
    }
}
