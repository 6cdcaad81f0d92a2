/*
 * Renders a plan-choice screen with a premium box, a free box and a block of dynamic copy in a
 * scrollable column, and sends taps on them to the view model. ChooseYourPlanRoute reads uiState
 * from the view model, builds a device-specific SubscriptionComposableFactory and passes the data
 * and three callbacks to the stateless ChooseYourPlanScreen. That screen draws PremiumPlanContent
 * and FreePlanContent, and both list their benefits through SubscriptionBoxBenefits. For the two
 * developer-determined subscription types, the premium list is rewritten before it is shown.
 * Events are read from the head of uiState.events and passed to HandleEvents, which turns
 * NavigateToSubscription into the back and continue callbacks.
 */
package com.valbelio.itvplayer.chooseyourplan

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionType
import com.valbelio.itvplayer.core.ui.background.ITVXBackground
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.core.ui.text.TextCopyComposable
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.spacing_00
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.core.ui.toolbar.ITVXCenteredToolbar
import com.valbelio.itvplayer.subscription.component.SubscriptionBoxBackground
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactory

// Index of the premium benefit that is replaced for developer determined offers
private const val PREMIUM_PLAN_FREE_TRIAL_FEATURE_POSITION = 2

/**
 * Stateful entry point: it owns the view model and keeps ChooseYourPlanScreen free of view-model
 * types, so the screen can be composed with plain data and lambdas.
 */
@Composable
fun ChooseYourPlanRoute(
    modifier: Modifier = Modifier,
    windowInfo: WindowInfo,
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
    viewModel: ChooseYourPlanViewModel = hiltViewModel()
) {
    // Back presses are swallowed on this screen
    BackHandler {}

    ITVXBackground(color = MaterialTheme.colors.primary) {
        val uiState = viewModel.uiState
        // The factory is rebuilt only when windowInfo changes by equality, so recompositions
        // caused by uiState reuse the same instance.
        val subscriptionComposableFactory = remember(windowInfo) {
            SubscriptionComposableFactory.getForDevice(windowInfo)
        }
        // Either plan (and the dynamic copy) leads on to the subscription; each plan box reports
        // its own choice first.
        ChooseYourPlanScreen(
            modifier = modifier,
            windowInfo = windowInfo,
            subscriptionComposableFactory = subscriptionComposableFactory,
            plans = uiState.benefits,
            dynamicCopy = uiState.dynamicCopy,
            subscriptionType = uiState.subscriptionType,
            onFirstAction = {
                viewModel.sendChoosePremiumPlanEvent()
                viewModel.onDeveloperDeterminedOfferTermsClick()
            },
            onSecondAction = {
                viewModel.sendChooseFreePlanEvent()
                viewModel.onDeveloperDeterminedOfferTermsClick()
            },
            onThirdAction = viewModel::onDeveloperDeterminedOfferTermsClick
        )
        // Until the first event arrives nothing is handled.
        uiState.events.firstOrNull()?.let {
            // Only the head event is taken per composition, and handleEvent is called right after,
            // within the same composition pass.
            HandleEvents(it, onBackClick, onContinueClick)
            viewModel.handleEvent()
        }
    }
    // Registered for ON_CREATE, outside the background block, so the screen-opened event is tied
    // to the lifecycle and not to recomposition.
    OnLifecycleEvent(Lifecycle.Event.ON_CREATE, viewModel::sendScreenOpenedEvent)
}

/**
 * The three actions map to the premium box, the free box and the dynamic copy, in that order.
 */
@Composable
@Suppress("LongMethod")
fun ChooseYourPlanScreen(
    modifier: Modifier = Modifier,
    windowInfo: WindowInfo,
    subscriptionComposableFactory: SubscriptionComposableFactory,
    plans: List<String>,
    dynamicCopy: DynamicCopy,
    subscriptionType: SubscriptionType,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onThirdAction: () -> Unit
) {
    val spacingStrategy = determineSpacing(windowInfo)
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        ITVXCenteredToolbar()
        val scrollState: ScrollState = rememberScrollState()
        // Tablets get a column capped at 500dp wide that fills the height, while other devices
        // fill the whole size. The padding comes after verticalScroll, so the bottom margin
        // scrolls with the content and shows only at its end.
        Column(
            modifier = (
                if (windowInfo.isTablet()) Modifier
                    .fillMaxHeight()
                    .widthIn(
                        min = 0.dp,
                        max = 500.dp
                    )
                else Modifier.fillMaxSize()
                )
                .verticalScroll(scrollState)
                .padding(
                    start = spacingStrategy.screenMargin,
                    top = 0.dp,
                    end = spacingStrategy.screenMargin,
                    bottom = spacingStrategy.screenMargin,
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(top = spacingStrategy.toolbarToTitleSpacing),
                textAlign = TextAlign.Center,
                text = stringResource(id = R.string.choose_your_plan),
                style = MaterialTheme.typography.h4,
            )
            // Only the two developer-determined types alter the list, and every other type shows
            // plans as given.
            val plansWithAd =
                when (subscriptionType) {
                    SubscriptionType.DEVELOPER_DETERMINED_TRIAL, SubscriptionType.DEVELOPER_DETERMINED_NO_TRIAL -> {
                        // Replaces the entry at PREMIUM_PLAN_FREE_TRIAL_FEATURE_POSITION. With
                        // fewer than three plans, no index matches and nothing is replaced.
                        val premiumPlanUpdated = plans.mapIndexed { index, s ->
                            if (index == PREMIUM_PLAN_FREE_TRIAL_FEATURE_POSITION) {
                                stringResource(R.string.premium_developer_determined_upsell_bullet_point_2)
                            } else {
                                s
                            }
                        }
                        // The prepend shifts every entry by one. Plans [a, b, c, d] become
                        // [bullet1, a, b, bullet2, d], so the replaced bullet ends up at index 3
                        // and the list grows by one.
                        listOf(
                            stringResource(R.string.premium_developer_determined_upsell_bullet_point_1)
                        ) + premiumPlanUpdated
                    }

                    else -> plans
                }
            PremiumPlanContent(windowInfo = windowInfo,
                spacingStrategy = spacingStrategy,
                subscriptionType = subscriptionType,
                features = plansWithAd,
                onClick = onFirstAction
            )
            FreePlanContent(windowInfo = windowInfo,
                spacingStrategy = spacingStrategy,
                onChoose = onSecondAction
            )
            ElementSpacer()
            // The copy is told its location, CHOOSE_YOUR_PLAN_SCREEN, and taps on it go to
            // onThirdAction.
            subscriptionComposableFactory.textCopyComposable.DynamicCopyText(
                Modifier,
                windowInfo,
                dynamicCopy,
                TextCopyComposable.CopyLocation.CHOOSE_YOUR_PLAN_SCREEN,
                onThirdAction
            )
        }
    }
}

@Composable
private fun ElementSpacer() {
    Spacer(modifier = Modifier.padding(top = spacing_06))
}

/**
 * The pricing heading comes from determineTextStrategy(subscriptionType), and the benefits are the
 * already adjusted features list.
 */
@Composable
private fun PremiumPlanContent(
    modifier: Modifier = Modifier,
    windowInfo: WindowInfo,
    spacingStrategy: ChooseYourPlanSpacingStrategy,
    subscriptionType: SubscriptionType,
    features: List<String>,
    onClick: () -> Unit
) {
    val textStrategy = determineTextStrategy(subscriptionType)
    SubscriptionBoxBackground(modifier, false, spacing_06) {
        // The clickable is on the inner column, so the pricing text and every benefit row share
        // one tap target that fires onClick.
        Column(
            modifier = modifier.clickable(onClick = onClick),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(textStrategy.pricingDetails),
                style = MaterialTheme.typography.h4,
            )
            // The same list is passed as both text and content descriptions, so screen readers
            // announce each benefit exactly as it is displayed.
            SubscriptionBoxBenefits(windowInfo, spacingStrategy, features, features)
        }
    }
}

/**
 * Unlike the premium box, the free box has no heading, and its benefits come from a fixed
 * string-array resource, not from uiState.
 */
@Composable
private fun FreePlanContent(
    modifier: Modifier = Modifier,
    windowInfo: WindowInfo,
    spacingStrategy: ChooseYourPlanSpacingStrategy,
    onChoose: () -> Unit
) {
    // The array is converted to a list twice below, once for the text and once for the
    // descriptions, with the same contents.
    val benefits = stringArrayResource(R.array.free_plan_benefit_array)
    SubscriptionBoxBackground(modifier, false, spacing_06) {
        Column(
            modifier = modifier.clickable(onClick = onChoose),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SubscriptionBoxBenefits(windowInfo, spacingStrategy, benefits.toList(), benefits.toList())
        }
    }
}

/**
 * Precondition: contentDescriptions must be at least as long as benefits, because it is indexed
 * with the same index. An empty benefits list draws no rows.
 */
@Composable
private fun SubscriptionBoxBenefits(
    windowInfo: WindowInfo,
    spacingStrategy: ChooseYourPlanSpacingStrategy,
    benefits: List<String>,
    contentDescriptions: List<String>
) {
    for (index in 0 until benefits.size) {
        // Every row except the last gets spacing_02 below it, and the last gets spacing_00. With
        // three benefits, rows 0 and 1 are spaced and row 2 sits flush with the box edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = spacingStrategy.benefitsListHorizontalPadding,
                    end = spacingStrategy.benefitsListHorizontalPadding,
                    bottom = if (benefits.size - 1 != index) spacing_02 else spacing_00,
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tick has a null content description, so it is decorative, and the accessible
            // label sits on the text next to it.
            Image(
                painter = painterResource(R.drawable.ic_itvx_tick),
                contentDescription = null
            )
            // The semantics label replaces what accessibility services read for this text. The
            // style is chosen from the screen width through body3.
            Text(
                text = benefits[index],
                modifier = Modifier
                    .padding(start = spacing_03)
                    .semantics { contentDescription = contentDescriptions[index] },
                color = textSecondary,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body3(windowInfo.screenWidthInfo),
            )
        }
    }
}

/**
 * The when has one branch and is used as a statement, so any other event type added later would
 * reach no branch.
 */
@Composable
private fun HandleEvents(
    event: ChooseYourPlanViewModel.ChooseYourPlanEvents,
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit
) {
    when (event) {
        ChooseYourPlanViewModel.ChooseYourPlanEvents.NavigateToSubscription -> {
            // onBackClick runs before onContinueClick, so the two navigation callbacks fire in
            // that order for a single event.
            onBackClick()
            onContinueClick()
        }
    }
}
