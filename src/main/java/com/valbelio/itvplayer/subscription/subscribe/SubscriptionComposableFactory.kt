/*
 * Declares the subscription screen's UI building blocks, with a header, price boxes and general
 * benefits left abstract and some shared box pieces implemented here. Callers get an instance from
 * getForDevice, which picks a tablet or mobile subclass from the WindowInfo, so each device kind
 * supplies its own layout for the abstract parts. Those subclasses can reuse the concrete benefit
 * rows, centred button and divider, which take spacing and colours from the theme.
 */
package com.valbelio.itvplayer.subscription.subscribe

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.valbelio.itvplayer.core.model.subscription.PlanSelection
import com.valbelio.itvplayer.core.model.subscription.Position
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionPlan
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.text.TextCopyComposable
import com.valbelio.itvplayer.core.ui.theme.Neutral400
import com.valbelio.itvplayer.core.ui.theme.TextSecondary
import com.valbelio.itvplayer.core.ui.theme.spacing_00
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.subscription.R

@Suppress("FunctionNaming")
abstract class SubscriptionComposableFactory {

    /**
     * One TextCopyComposable is created per factory instance and is exposed to subclasses and
     * callers.
     */
    val textCopyComposable: TextCopyComposable = TextCopyComposable()

    /**
     * The monthly button label is passed in as a composable slot, so the caller decides what that
     * label renders.
     */
    @Composable
    abstract fun SubscriptionHeader(
        modifier: Modifier,
        windowInfo: WindowInfo,
        onBackClick: () -> Unit,
        title: StyledSubscriptionUi,
        isLoading: Boolean,
        isEnabled: Boolean,
        monthlyButtonLabel: @Composable (() -> Unit),
    )

    /**
     * Either plan may be null. The selection callback reports both the chosen plan and the
     * Position it was picked from.
     */
    @Suppress("LongParameterList")
    @Composable
    abstract fun SubscriptionPriceBoxes(
        modifier: Modifier,
        monthlyPlan: SubscriptionPlan?,
        annualPlan: SubscriptionPlan?,
        selectedPosition: Position,
        onPlanSelected: (selectedPlan: PlanSelection, position: Position) -> Unit,
        title: StyledSubscriptionUi,
    )

    @Composable
    abstract fun GeneralSubscriptionBenefits(
        modifier: Modifier,
        benefits: List<String>,
    )

    /**
     * Emits one Row per benefit string directly into the caller's layout, without its own
     * container, so the parent arranges the rows. An empty list emits nothing.
     */
    @Composable
    fun SubscriptionBoxBenefits(benefits: List<String>) {
        benefits.forEach {
            Row(
                modifier = Modifier.padding(start = spacing_04, top = spacing_03, end = spacing_04),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription marks the tick as decorative, so accessibility
                // services read only the text beside it.
                Image(
                    painter = painterResource(id = R.drawable.ic_itvx_tick),
                    contentDescription = null,
                )

                // Inside the Row, fillMaxWidth lets the text take the width left after the icon,
                // so long benefits wrap rather than push the icon.
                Text(
                    modifier = Modifier
                        .padding(
                            start = spacing_03,
                        )
                        .fillMaxWidth(),
                    text = it,
                    style = MaterialTheme.typography.subtitle1,
                    color = TextSecondary,
                    textAlign = TextAlign.Start,
                )
            }
        }
    }

    /**
     * The ColumnScope receiver is what makes align(CenterHorizontally) available, so this can only
     * be called inside a Column.
     */
    @Suppress("LongParameterList")
    @Composable
    fun ColumnScope.SubscriptionBoxButton(
        modifier: Modifier = Modifier,
        text: String,
        topInset: Dp,
        bottomInset: Dp = spacing_00,
        onClick: () -> Unit,
    ) {
        // The padding comes after wrapContentSize and align, so the insets add space around the
        // centred button. bottomInset defaults to spacing_00.
        ITVXButton(
            modifier = modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally)
                .padding(
                    top = topInset,
                    bottom = bottomInset,
                ),
            text = text,
            maxLines = 2,
            textAlign = TextAlign.Center,
            onClick = { onClick() },
        )
    }

    @Composable
    fun SubscriptionBoxDivider(
        modifier: Modifier = Modifier,
        horizontalPadding: Dp,
    ) {
        // Horizontal padding is supplied by the caller, while the space above (spacing_04) and
        // below (spacing_05) is fixed.
        Divider(
            modifier = modifier
                .padding(
                    start = horizontalPadding,
                    top = spacing_04,
                    end = horizontalPadding,
                    bottom = spacing_05,
                ),
            color = Neutral400,
        )
    }

    companion object {
        /**
         * Returns a new instance on each call: the tablet variant when isTablet is true, and the
         * mobile variant in every other case.
         */
        fun getForDevice(windowInfo: WindowInfo): SubscriptionComposableFactory {
            return when {
                windowInfo.isTablet -> {
                    SubscriptionComposableFactoryTablet()
                }
                else -> {
                    SubscriptionComposableFactoryMobile()
                }
            }
        }
    }
}
