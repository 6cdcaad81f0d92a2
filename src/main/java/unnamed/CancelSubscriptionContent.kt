/*
 * Builds the cancel-subscription screen as a callable object. It puts a scrolling column under a
 * bold heading and chooses one instructions composable from the subscription source. The source is
 * fixed when the object is built, so a different source needs a new instance.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight

import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.subscription.R
import com.valbelio.itvplayer.subscription.cancel.CreateAmazonSubscription
import com.valbelio.itvplayer.subscription.cancel.CreateGoogleSubscription
import com.valbelio.itvplayer.subscription.cancel.CreateItunesCancelSubscription
import com.valbelio.itvplayer.subscription.cancel.CreateWebSubscription

/**
 * This class handles the composition for the Cancel Subscription
 * screen. It displays how to cancel subscription instructions based
 * on the [SubscriptionSource] value.
 *
 * @param subscriptionSource The source of the subscription.
 */
internal class CancelSubscriptionContent(
    private val subscriptionSource: SubscriptionSource,
) {

    /**
     * Invoking the instance composes the screen. The caller's paddingValues are applied inside the
     * scroll, together with a fixed spacing_05 margin.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The scroll state is remembered, so the scroll position survives recomposition.
        val scrollState = rememberScrollState()
        // The bottom safe-drawing inset is applied before verticalScroll, so it stays outside the
        // scrolling area. The content padding comes after verticalScroll, so it scrolls with the
        // text. The empty semantics block uses mergeDescendants = false, so child texts keep their
        // own accessibility nodes.
        Column(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom))
                .verticalScroll(scrollState)
                .padding(paddingValues)
                .padding(spacing_05)
                .semantics(mergeDescendants = false) {},
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The heading always shows, whatever the source, with a bottom gap before the
            // instructions.
            Text(
                text = stringResource(R.string.cancel_subscription_how_to),
                modifier = Modifier.padding(bottom = spacing_05),
                style = MaterialTheme.typography.h3,
                fontWeight = FontWeight.Bold,
            )
            // Each source value picks exactly one composable beneath the heading.
            when (subscriptionSource) {
                SubscriptionSource.ITUNES -> {
                    CreateItunesCancelSubscription()
                }

                // STRIPE does not have its own composable. It maps to CreateWebSubscription.
                SubscriptionSource.STRIPE -> {
                    CreateWebSubscription()
                }

                SubscriptionSource.AMAZON -> {
                    CreateAmazonSubscription()
                }

                SubscriptionSource.GOOGLE -> {
                    CreateGoogleSubscription()
                }

                // NONE shows LoadingView instead of instructions.
                SubscriptionSource.NONE -> LoadingView()
            }
        }
    }
}
