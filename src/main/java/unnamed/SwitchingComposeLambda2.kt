/*
 * Draws one of two unrelated composables from one set of untyped constructor slots, with
 * switchingHint choosing the branch and so how every slot is cast. Each branch casts all eight
 * slots to the types it needs and hands them to EnterPin or to the tablet subscription factory.
 * The caller must fill the slots to match the hint, because a slot of the wrong class fails its
 * cast as soon as invoke runs. Action objects built from the cast values are remembered against
 * those values, so they survive recomposition until an input changes.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.valbelio.itvplayer.core.model.subscription.PlanSelection
import com.valbelio.itvplayer.core.model.subscription.Position
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactory
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryTablet
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPin
import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPinViewModel

// Variant 0 renders the PIN entry dialog content; any other value renders the
// subscription price box of the tablet factory.
class SwitchingComposeLambda2(
    val windowInfoOrModifier: Any?,
    val focusManagerOrTitle: Any?,
    val pinStateOrFactory: Any?,
    val onNavigateAwayOrBenefits: Any?,
    val uiStateOrButtonText: Any?,
    val onPlayerLinkClickOrOnSelect: Function<*>,
    val onBackPressedOrPlanSelection: Any?,
    val viewModelOrPosition: Any?,
    val switchingHint: Int
) {
    /**
     * Casts to generic and function types such as MutableState<String> or (String) -> Unit check
     * only the raw class at runtime because of type erasure. A wrong type argument is not caught
     * here and only fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Only 0 selects the PIN branch; every other value, negative ones included, falls through
        // to else.
        when (switchingHint) {
            0 -> {
                val parent = windowInfoOrModifier as WindowInfo
                val focusManager = focusManagerOrTitle as FocusManager
                val pin = pinStateOrFactory as MutableState<String>
                val onNavigateAway = onNavigateAwayOrBenefits as (String) -> Unit
                val uiState = uiStateOrButtonText as EnterPinViewModel.UiState
                val onPlayerLinkClick = onPlayerLinkClickOrOnSelect as () -> Unit
                val onBackPressed = onBackPressedOrPlanSelection as () -> Unit
                val viewModel = viewModelOrPosition as EnterPinViewModel
                // The first argument is true when the window is not a tablet. The pin, UI state
                // and view model wrappers are each remembered against that one object, so a new
                // wrapper is made only when that object changes.
                EnterPin(
                    !parent.isTablet,
                    parent.isLandscape,
                    focusManager,
                    R.string.profile_enter_pin,
                    remember(pin) { PinStateLambda(pin, 1) },
                    onNavigateAway,
                    remember(uiState) { DeferredPushAction(uiState, 1) },
                    onPlayerLinkClick,
                    onBackPressed,
                    remember(viewModel) { DeferredActionInvoker(viewModel, 1) }
                )
            }
            else -> {
                val modifier = windowInfoOrModifier as Modifier
                val boxTitle = focusManagerOrTitle as AnnotatedString
                // The slot must really be the tablet class for the cast to pass, but the value is
                // kept under the general SubscriptionComposableFactory type.
                val subscriptionComposableFactoryTablet: SubscriptionComposableFactory =
                    pinStateOrFactory as SubscriptionComposableFactoryTablet
                val benefits = onNavigateAwayOrBenefits as List<String>
                val name = uiStateOrButtonText as String
                val onSelect = onPlayerLinkClickOrOnSelect as (PlanSelection, Position) -> Unit
                // The PlanSelection slot is named price here and goes unchanged, together with
                // position, into the select action below.
                val price = onBackPressedOrPlanSelection as PlanSelection
                val position = viewModelOrPosition as Position
                // semantics with mergeDescendants set to true joins the title, benefits and button
                // into one accessibility node. Its property block is remembered without keys, so
                // it is built once and kept for as long as this call stays in the composition.
                Column(
                    modifier = modifier
                        .padding(spacing_07)
                        .semantics(true, remember { ReceiverAction(2) })
                ) {
                    Text(
                        boxTitle,
                        Modifier.align(Alignment.CenterHorizontally),
                        color = MaterialTheme.colors.onPrimary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h3
                    )
                    subscriptionComposableFactoryTablet.SubscriptionBoxDivider(Modifier, spacing_04)
                    subscriptionComposableFactoryTablet.SubscriptionBoxBenefits(benefits)
                    // The weighted spacer takes whatever height the column has left after its
                    // other children, which places the button at the bottom of the box.
                    Spacer(Modifier.weight(1f))
                    with(subscriptionComposableFactoryTablet) {
                        SubscriptionBoxButton(
                            Modifier,
                            name,
                            spacing_07,
                            spacing_03,
                            remember(onSelect, price, position) {
                                // Rebuilt only when onSelect, the plan selection or the position
                                // changes, so the button keeps one click action across
                                // recompositions.
                                SelectPlanAction(onSelect, price, position)
                            }
                        )
                    }
                }
            }
        }
    }
}
