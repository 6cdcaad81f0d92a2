/*
 * Packs two unrelated screens behind one Content() call: each public constructor stores its
 * arguments in two untyped slots and tags them with a kind, and Content() switches on that kind
 * and casts the slots back. The two callbacks change meaning with the kind: on the plan screen
 * they are back plus plan selection versus the GDPR continue path, and on the soft prompt they are
 * close versus allow.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanViewModel
import com.valbelio.itvplayer.chooseyourplan.HandleEvents
import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanScreen
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.messagedialog.custom.dimensions.RemindMeSoftPromptDimensions
import com.valbelio.itvplayer.core.ui.messagedialog.custom.viewmodel.RemindMeNotificationDialogViewModel
import com.valbelio.itvplayer.core.ui.theme.radius_03
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactory
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryMobile
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryTablet

/**
 * Composable content whose `kind` selects what is drawn:
 * - ChooseYourPlanScreenKind: handles the first pending event and shows the Choose Your Plan screen.
 * - SoftPromptScreenKind: shows the card of the remind-me notifications dialog.
 */
class ComposableSlotContent private constructor(
    private val kind: Int,
    private val modifier: Modifier,
    private val viewModelOrDimensions: Any, // ChooseYourPlanViewModel or RemindMeSoftPromptDimensions
    private val infoOrModel: Any, // WindowInfo or RemindMeNotificationDialogViewModel
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit
) {
    /**
     * The view model goes in the first slot and the window info in the second, the order Content()
     * casts them back in.
     */
    constructor(
        viewModel: ChooseYourPlanViewModel,
        modifier: Modifier,
        info: WindowInfo,
        onPrimaryAction: () -> Unit,
        onSecondaryAction: () -> Unit
    ) : this(ChooseYourPlanScreenKind, modifier, viewModel, info, onPrimaryAction, onSecondaryAction)

    /**
     * Here the dimensions take the first slot and the dialog view model the second, so the type in
     * each slot depends on which constructor was used.
     */
    constructor(
        modifier: Modifier,
        dimensions: RemindMeSoftPromptDimensions,
        model: RemindMeNotificationDialogViewModel,
        onPrimaryAction: () -> Unit,
        onSecondaryAction: () -> Unit
    ) : this(SoftPromptScreenKind, modifier, dimensions, model, onPrimaryAction, onSecondaryAction)

    @Composable
    fun Content() {
        // Only the two companion constants can reach this, since the primary constructor is
        // private and each public constructor fixes the kind; no other branch exists.
        when (kind) {
            ChooseYourPlanScreenKind -> {
                // These casts hold because the constructor that set this kind also supplied these
                // types; storing other types under this kind would throw ClassCastException.
                val viewModel = viewModelOrDimensions as ChooseYourPlanViewModel
                val info = infoOrModel as WindowInfo
                val uiState = viewModel.uiState

                // Only the head of the event list is passed on per composition, with handleEvent
                // as its completion callback; an empty list skips the call.
                uiState.events.firstOrNull()?.let {
                    HandleEvents(
                        event = it,
                        backClick = onPrimaryAction,
                        eventHandled = viewModel::handleEvent
                    )
                }

                ChooseYourPlanScreen(
                    modifier = modifier.systemBarsPadding(),
                    windowInfo = info,
                    subscriptionComposableFactory = remember<SubscriptionComposableFactory> {
                        if (info.isTablet) {
                            SubscriptionComposableFactoryTablet()
                        } else {
                            SubscriptionComposableFactoryMobile()
                        }
                    },
                    benefits = uiState.benefits,
                    dynamicCopy = uiState.dynamicCopy,
                    initialSubscriptionType = uiState.subscriptionType,
                    onPlanSelected = remember(viewModel, onPrimaryAction) {
                        // Rebuilt only when the view model or the primary action changes, so
                        // recomposition keeps passing the same handler instance.
                        PlanSelectionHandler(
                            1,
                            viewModel = viewModel,
                            onPrimaryAction = onPrimaryAction
                        )
                    },
                    onContinueClickGDPR = remember(viewModel, onSecondaryAction) {
                        // Keyed the same way, on the view model and the secondary action.
                        PlanTermsClickHandler(
                            0,
                            viewModel = viewModel,
                            onSecondaryAction = onSecondaryAction
                        )
                    },
                    onOfferTermsClick = viewModel::onDeveloperDeterminedOfferTermsClick
                )
            }

            SoftPromptScreenKind -> {
                val dimensions = viewModelOrDimensions as RemindMeSoftPromptDimensions
                val viewModel = infoOrModel as RemindMeNotificationDialogViewModel

                // The card keeps clear of the status and navigation bars, is at least the
                // configured minimum height, and spans the configured fraction of the available
                // width.
                Card(
                    modifier = modifier
                        .statusBarsPadding()
                        .navigationBarsPadding()
                        .heightIn(min = dimensions.dialogMinHeight)
                        .fillMaxWidth(dimensions.dialogWidthPercentage),
                    shape = RoundedCornerShape(radius_03),
                    backgroundColor = MaterialTheme.colors.primary,
                    contentColor = MaterialTheme.colors.onPrimary,
                    elevation = 30.dp
                ) {
                    RemindMeDialogContent(
                        modifier = modifier,
                        dimensions = dimensions,
                        viewModel = viewModel,
                        onCloseClick = onPrimaryAction,
                        onAllowClick = onSecondaryAction
                    )
                }
            }
        }
    }

    companion object {
        private const val ChooseYourPlanScreenKind = 0
        private const val SoftPromptScreenKind = 1
    }
}
