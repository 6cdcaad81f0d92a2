/*
 * Draws the mobile subscription screen pieces: a header and a column of price boxes. The header
 * places a Premium tag, a single-line fitted title, an optional subtitle and then the caller's
 * content over a cropped background image. The price boxes add one box for each plan that is
 * present, monthly before annual. Each box shows a title, a divider, a benefits list and a button
 * that reports the plan and start position through onUpgradeClicked. No state is held; every
 * composable reads only the StyledSubscriptionUi and arguments it is given, and the previews build
 * that value with styleSubscriptionUi.
 */
package com.valbelio.itvplayer.subscription.subscribe

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.valbelio.itvplayer.core.model.subscription.PlanSelection
import com.valbelio.itvplayer.core.model.subscription.Position
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionPlan
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionType
import com.valbelio.itvplayer.core.model.subscription.plans.asPlanSelection
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.ui.text.ForceFitTextOnSingleLine
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.subscription.R
import com.valbelio.itvplayer.subscription.component.SubscriptionBoxBackground

/**
 * Mobile variant of SubscriptionComposableFactory; its overrides fill in the factory's composable
 * slots, and the preview functions call those same overrides.
 */
class SubscriptionComposableFactoryMobile : SubscriptionComposableFactory() {

    @Composable
    override fun GeneralSubscriptionBenefits(
        modifier: Modifier,
        benefits: List<String>
    ) {
        // Hands the benefits list on unchanged, so an empty list is passed through as it is.
        MobileSubscriptionBenefits(
            modifier = modifier,
            list = benefits
        )
    }

    @Composable
    override fun SubscriptionHeader(
        modifier: Modifier,
        windowInfo: WindowInfo,
        onFrenchDolbyClicked: () -> Unit,
        ui: StyledSubscriptionUi,
        hasFreeTrial: Boolean,
        isTrialAvailable: Boolean,
        content: @Composable () -> Unit
    ) {
        // The Box stacks the Column after the Image, so the tag, texts and content are drawn on
        // top of the background picture.
        Box {
            // The caller's modifier is also chained into the tag, the title and the subtitle
            // below, so anything it sets applies to each of them as well as to this full-size,
            // cropped image.
            Image(
                modifier = modifier.fillMaxSize(),
                painter = painterResource(id = ui.imageId),
                contentDescription = "",
                contentScale = ContentScale.Crop
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Centred on its own even though the Column aligns children to the start; scale
                // enlarges the drawing by 1.6 without changing the space the tag takes in layout.
                ITVXTag(
                    modifier
                        .padding(top = spacing_07)
                        .scale(1.6f)
                        .align(Alignment.CenterHorizontally),
                    TagType.Premium
                )

                // The fit is worked out from ui.titleSingleLineText with bold h1, and the
                // resulting textStyle is then used to draw ui.title, whose talkback is
                // ui.titleTalkback.
                ForceFitTextOnSingleLine(
                    text = ui.titleSingleLineText,
                    style = MaterialTheme.typography.h1.bold(),
                    content = { textStyle ->
                        Text(
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(start = spacing_03, top = spacing_04, end = spacing_03)
                                .semantics { contentDescription = ui.titleTalkback },
                            text = ui.title,
                            textAlign = TextAlign.Center,
                            style = textStyle,
                        )
                    }
                )

                // The subtitle is skipped when a free trial is offered but not available, or when it has no talkback text
                ui.subtitle?.let {
                    // For example, with hasFreeTrial = false the trial flag is ignored and the
                    // subtitle shows whenever both subtitle and subtitleTalkback are set;
                    // return@let only leaves this block, so content below is still drawn.
                    if ((hasFreeTrial && !isTrialAvailable) || ui.subtitleTalkback == null) {
                        return@let
                    }

                    Text(
                        text = it,
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(
                                top = spacing_04,
                                start = spacing_05,
                                end = spacing_05
                            )
                            .semantics {
                                // subtitleTalkback was already checked for null above; orEmpty
                                // only turns its nullable type into a String.
                                contentDescription = ui.subtitleTalkback.orEmpty()
                            },
                        color = brandPrimary,
                        style = MaterialTheme.typography.subtitle2,
                        textAlign = TextAlign.Center
                    )
                }
                // Drawn last, inside the Column, so whatever the caller passes appears below the
                // subtitle and over the image.
                content.invoke()
            }
        }
    }

    @Preview
    @Composable
    fun SubscriptionHeaderWithFreeTrialPreview() {
        val windowInfo = rememberWindowInfo()
        // Arguments are positional: tablet flag, subscription type, title and two figures, all as
        // styleSubscriptionUi expects them.
        val ui = styleSubscriptionUi(
            windowInfo.isTablet,
            SubscriptionType.TRIAL,
            "WATCH AD-FREE ON STREAMBOX",
            "5.99",
            "59.99"
        )
        ItvTheme {
            // Both trial flags are true, so the subtitle appears whenever the styled ui supplies
            // it and its talkback.
            SubscriptionHeader(Modifier, windowInfo, {}, ui, hasFreeTrial = true, isTrialAvailable = true) {}
        }
    }

    @Preview
    @Composable
    fun SubscriptionHeaderWithoutFreeTrialPreview() {
        val windowInfo = rememberWindowInfo()
        val ui = styleSubscriptionUi(
            windowInfo.isTablet,
            SubscriptionType.NO_TRIAL,
            "WATCH AD-FREE ON STREAMBOX\u00b9",
            "5.99",
            "59.99"
        )
        ItvTheme {
            // Both flags are false, so only a missing subtitle or talkback can hide the subtitle
            // here.
            SubscriptionHeader(Modifier, windowInfo, {}, ui, hasFreeTrial = false, isTrialAvailable = false) {}
        }
    }

    @Composable
    override fun SubscriptionPriceBoxes(
        modifier: Modifier,
        monthlySubscription: SubscriptionPlan?,
        annualSubscription: SubscriptionPlan?,
        startDestination: Position,
        onUpgradeClicked: (PlanSelection, Position) -> Unit,
        ui: StyledSubscriptionUi
    ) {
        // Children are centred, and the column's height wraps its boxes, so with no plans only the
        // padding remains.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = spacing_05,
                    end = spacing_05,
                    bottom = spacing_03
                )
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null plan adds no box; the monthly box never shows the best-value badge, and
            // missing benefits become an empty list.
            monthlySubscription?.let {
                subscriptionPriceBoxContainer(
                    modifier = modifier,
                    bestValueBadge = false,
                    itemToPurchase = monthlySubscription.asPlanSelection(),
                    subscription = ui.monthlyBenefitsTitle,
                    benefits = monthlySubscription.benefits ?: emptyList(),
                    buttonText = stringResource(R.string.button_label_upsell_upgrade_monthly),
                    startDestination = startDestination,
                    onUpgradeClicked = onUpgradeClicked
                )
            }
            annualSubscription?.let {
                // Only the annual box takes its badge flag from ui.showBestValueBadge.
                subscriptionPriceBoxContainer(
                    modifier = modifier,
                    bestValueBadge = ui.showBestValueBadge,
                    itemToPurchase = annualSubscription.asPlanSelection(),
                    subscription = ui.annualBenefitsTitle,
                    benefits = annualSubscription.benefits ?: emptyList(),
                    buttonText = stringResource(R.string.button_label_upsell_upgrade_annual),
                    startDestination = startDestination,
                    onUpgradeClicked = onUpgradeClicked
                )
            }
        }
    }

    @Preview
    @Composable
    fun SubscriptionPriceBoxesPreview() {
        val ui = styleSubscriptionUi(
            rememberWindowInfo().isTablet,
            SubscriptionType.NO_TRIAL,
            "WATCH AD-FREE ON STREAMBOX",
            "5.99",
            "59.99"
        )
        ItvTheme {
            // Both plans are null, so this preview shows an empty padded column.
            SubscriptionPriceBoxes(Modifier, null, null, Position.TOP, { _, _ -> }, ui)
        }
    }

    @Composable
    fun subscriptionPriceBoxContainer(
        modifier: Modifier,
        bestValueBadge: Boolean,
        itemToPurchase: PlanSelection,
        subscription: AnnotatedString,
        benefits: List<String>,
        buttonText: String,
        startDestination: Position,
        onUpgradeClicked: (PlanSelection, Position) -> Unit
    ) {
        // The badge flag is passed on as isSelected, so the annual box is the only one that can be
        // marked selected.
        SubscriptionBoxBackground(
            modifier = modifier,
            isSelected = bestValueBadge
        ) {
            // The plan's title, its benefits, and the button that buys it.
            Column(modifier = modifier.fillMaxWidth()) {
                // Uses a fresh Modifier instead of the caller's, so the title's width and padding
                // do not depend on what the caller passed.
                Text(
                    modifier = Modifier.fillMaxWidth().padding(start = spacing_04, top = spacing_05, end = spacing_04),
                    text = subscription,
                    textAlign = TextAlign.Center,
                )
                SubscriptionBoxDivider(horizontalPadding = spacing_04)
                SubscriptionBoxBenefits(benefits)
                // The click sends back the plan and start position captured when the box was
                // built, so the caller learns which box was pressed and from where.
                SubscriptionBoxButton(text = buttonText, topInset = spacing_05, bottomInset = spacing_05) {
                    onUpgradeClicked(itemToPurchase, startDestination)
                }
            }
        }
    }
}
