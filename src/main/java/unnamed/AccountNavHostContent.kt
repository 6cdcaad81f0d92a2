/*
 * Fills all the space it is given with a box anchored to the top-start corner and shows the
 * account navigation host inside it. The window info and destination state are handed to that host
 * unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.feature.account.AccountDestinationState
import com.valbelio.itvplayer.feature.account.AccountNavHost

@Composable
private fun AccountNavHostContent(
    windowInfo: WindowInfo,
    destinationState: AccountDestinationState,
) {
    // The box stretches to the full size so the navigation host gets all of it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        AccountNavHost(
            windowInfo = windowInfo,
            accountDestinationState = destinationState,
        )
    }
}
