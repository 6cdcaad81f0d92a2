/*
 * Lays out the tablet header for managing a subscription: a hero image at the top end, with a
 * column over its left part, followed by a horizontal row of four benefits. The column holds the
 * premium tag, a fitted plan title and the call-to-action buttons. ManageSubscriptionHeader runs
 * the flow and hands its callbacks to ManageSubscriptionCtaButtons, whose remembered state picks
 * which callback the main button calls. Unlike the phone layout, the title shows the bare plan
 * name in the fitted style, and the subtitle and buttons are start-aligned. The benefits row
 * builds a separate spoken description for its first item from two string resources.
 */
package com.valbelio.itvplayer.subscription.manage

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.model.subscription.Position
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.ui.text.ForceFitTextOnSingleLine
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_05_5
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.subscription.R

internal val ManageSubscriptionTabletLambda: @Composable RowScope.() -> Unit = {}

class ManageSubscriptionComposableFactoryTablet : ManageSubscriptionComposableFactory() {
    /**
     * Four labels are supplied because ManageSubscriptionBenefits reads indices 0 to 3. The
     * background colour only affects the preview canvas.
     */
    @Preview(showBackground = true, backgroundColor = 0xFF6348AF)
    @Composable
    fun ManageSubscriptionBenefitsPreview() {
        ItvTheme {
            ManageSubscriptionBenefits(
                benefits = listOf("Full series", "Ad-free", "Cancel anytime", "Downloads")
            )
        }
    }

    @Composable
    override fun ColumnScope.ManageSubscriptionCtaButtons(
        modifier: Modifier,
        screenType: ScreenType,
        showRestorePurchaseButton: Boolean,
        enableDownloadsButtonForAnnualUser: Boolean,
        textAlign: TextAlign,
        headerPos: Position,
        onMyITVXButtonClicked: (Position) -> Unit,
        onDownloadsButtonClicked: (Position) -> Unit,
        onUpgradeButtonClicked: (Position) -> Unit,
        onRestorePurchaseCtaClicked: () -> Unit,
    ) {
        // The label stays the downloads text unless the monthly branch or the My ITVX branch
        // replaces it.
        var headerButtonLabel =
            stringResource(id = R.string.button_label_manage_subscription_go_to_downloads)
        // remembered per value of enableDownloadsButtonForAnnualUser, so a change to the flag
        // resets it; the MonthlyToAnnual branch also sets it to true, and that value persists
        // until the flag changes.
        val headerButtonActionState =
            remember(enableDownloadsButtonForAnnualUser) { mutableStateOf(enableDownloadsButtonForAnnualUser) }
        val downloadOrMyITVXActionState = remember {
            // Starts as MonthlyToAnnual. The MonthlyToAnnual branch assigns it too, so the
            // header button there calls onUpgradeButtonClicked.
            mutableStateOf<HeaderButtonAction>(HeaderButtonAction.MonthlyToAnnual)
        }

        // Only MonthlyToAnnual shows the priced subtitle. Every other screen type chooses between
        // the Downloads and My ITVX actions.
        when (screenType) {
            ScreenType.MonthlyToAnnual -> {
                // For example, with the flag false, the sequence Annual, MonthlyToAnnual, Annual
                // gives My ITVX, then Upgrade, then Go to Downloads.
                headerButtonActionState.value = true
                downloadOrMyITVXActionState.value = HeaderButtonAction.MonthlyToAnnual
                val textModifier =
                    modifier
                        .fillMaxWidth()
                        .padding(
                            top = if (headerPos == Position.TOP) spacing_04 else spacing_07
                        )
                // This uses subtitle1, where the phone layout uses subtitle2. The price literal
                // becomes the planName argument of the upsell sentence.
                Text(
                    text = manageSubscriptionSubtitleText(
                        style = MaterialTheme.typography.subtitle1,
                        planName = "£59.99",
                    ),
                    modifier = textModifier,
                    textAlign = textAlign,
                )
                headerButtonLabel =
                    stringResource(id = R.string.button_label_upsell_upgrade_annual)
            }
            else -> {
                // Display "Go to My ITVX" button if the user does not have enabled for annual
                // Otherwise "Go to Downloads" button will be displayed
                if (headerPos == Position.BOTTOM) {
                    // The bottom placement gets a fixed gap because this branch has no subtitle to
                    // carry top padding.
                    Spacer(Modifier.height(spacing_05))
                }
                if (headerButtonActionState.value) {
                    downloadOrMyITVXActionState.value = HeaderButtonAction.Downloads
                } else {
                    headerButtonLabel =
                        stringResource(id = R.string.button_label_manage_subscription_go_to_my_itvx)
                    downloadOrMyITVXActionState.value = HeaderButtonAction.MyITVX
                }
            }
        }
        // The top placement puts spacing_05_5 above the button, and the bottom placement puts
        // spacing_05.
        val headerButtonModifier =
            modifier
                .wrapContentSize()
                .padding(
                    top = if (headerPos == Position.TOP) spacing_05_5 else spacing_05
                )
        // The click lambda is rebuilt on each composition and reads the action state when tapped,
        // so it routes by the latest action. Each callback receives headerPos.
        ITVXButton(
            modifier = headerButtonModifier.align(Alignment.CenterHorizontally),
            text = headerButtonLabel,
            onClick = {
                when (downloadOrMyITVXActionState.value) {
                    HeaderButtonAction.MonthlyToAnnual -> onUpgradeButtonClicked(headerPos)
                    HeaderButtonAction.Downloads -> onDownloadsButtonClicked(headerPos)
                    HeaderButtonAction.MyITVX -> onMyITVXButtonClicked(headerPos)
                }
            }
        )
        // The header passes true here, so it always shows this restore button, which forwards its
        // click with no Position.
        if (showRestorePurchaseButton) {
            TextButton(
                modifier = modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = spacing_05_5),
                onClick = onRestorePurchaseCtaClicked
            ) {
                Text(text = ITALIC_SYMBOL, fontStyle = FontStyle.Italic)
            }
        }
    }

    @Composable
    override fun ManageSubscriptionHeader(contentModifier: Modifier,
                                          screenType: ScreenType,
                                          provider:String,
                                          benefits: List<String>,
                                          enableDownloadsButtonForAnnualUser: Boolean,
                                          onDownloadsButtonClicked: (Position) -> Unit,
                                          onMyITVXButtonClicked: (Position) -> Unit,
                                          onUpgradeButtonClicked: (Position) -> Unit,
                                          onRestorePurchaseCtaClicked: () -> Unit) {

        Column(
            modifier = Modifier,

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The image is aligned TopEnd, while the column is aligned CenterStart at 0.615 of the
            // width. The text column therefore overlaps the left part of the image and is centred
            // vertically within the box.
            Box(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(R.drawable.itvx_subscription_hero),
                    modifier = Modifier.align(Alignment.TopEnd),
                    contentDescription = null
                )
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxWidth(0.615f)
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // contentModifier is chained here and into the buttons, so whatever the caller
                    // passes applies to both.
                    ITVXTag(
                        contentModifier
                            .scale(1.8f)
                            .align(Alignment.Start)
                            .padding(start = spacing_06 + spacing_06),
                        TagType.Premium
                    )
                    val planName = planName(screenType)
                    // The fitted style is applied to the bare plan name, without the spans from
                    // manageSubscriptionHeaderText.
                    ForceFitTextOnSingleLine(
                        modifier = Modifier.padding(
                            start = spacing_07,
                            top = spacing_06,
                            end = spacing_03
                        ),

                        style = MaterialTheme.typography.h1,
                        text = planName,
                    ) { fittedStyle ->
                        Text(
                            text = planName,
                            style = fittedStyle,
                        )
                    }

                    // Passing TOP and TextAlign.Start gives the subtitle spacing_04 top padding
                    // and the header button spacing_05_5, and every callback receives TOP.
                    ManageSubscriptionCtaButtons(
                        modifier = contentModifier
                            .padding(start = spacing_07)
                            .align(Alignment.Start),
                        screenType = screenType,
                        showRestorePurchaseButton = true,
                        enableDownloadsButtonForAnnualUser = enableDownloadsButtonForAnnualUser,
                        textAlign = TextAlign.Start,
                        headerPos = Position.TOP,
                        onMyITVXButtonClicked = onMyITVXButtonClicked,
                        onDownloadsButtonClicked = onDownloadsButtonClicked,
                        onUpgradeButtonClicked = onUpgradeButtonClicked,
                        onRestorePurchaseCtaClicked = onRestorePurchaseCtaClicked,
                    )
                }
            }
            // The benefits sit below the image box, outside the overlay column, and benefits must
            // hold at least four entries.
            ManageSubscriptionBenefits(benefits = benefits)
        }
    }
    /**
     * The item is declared on RowScope so weight(1f) can give each one an equal share of the row's
     * width.
     */
    @Composable
    fun RowScope.BenefitItem(icon: Int, text: String, talkBackDesc:String) {
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally) {
            // The icon has an empty content description, which leaves talkBackDesc on the text as
            // the spoken label.
            Image(
                painter = painterResource(id = icon),
                modifier = Modifier.size(48.dp),
                contentDescription = "")
            Text(
                modifier = Modifier
                    .padding(
                        start = spacing_02,
                        top = spacing_02,
                        end = spacing_02,
                    )
                    .semantics {
                        contentDescription = talkBackDesc
                    },
                text = text,
                color = textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1,
            )
        }
    }

    @Composable
    fun ManageSubscriptionBenefits(modifier: Modifier = Modifier, benefits:List<String>){
        // mergeDescendants joins the four items into one accessibility node, so their descriptions
        // are read together.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = spacing_05,
                    top = spacing_03,
                    end = spacing_05
                )
                .semantics(mergeDescendants = true) {}
            ,
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            val fullSeriesText = benefits[0]
            // Only the first item gets a different spoken text. String.replace swaps every
            // occurrence of the original-word resource for the replacement-word resource, while
            // the visible label stays unchanged.
            val updatedStringList = benefits[0].replace(
                stringResource(R.string.talkback_upsell_original_word),
                stringResource(R.string.talkback_upsell_replace_word)
            )
            BenefitItem(
                R.drawable.ic_subscription_full_series,
                fullSeriesText,
                updatedStringList
            )
            // The other three items reuse their label as the spoken description. Entries past
            // index 3 are ignored, and a list with fewer than four entries throws
            // IndexOutOfBoundsException.
            BenefitItem(
                R.drawable.ic_subscription_ad_free,
                benefits[1],
                benefits[1]
            )
            BenefitItem(
                R.drawable.ic_subscription_cancel_anytime,
                benefits[2],
                benefits[2]
            )
            BenefitItem(
                R.drawable.ic_subscription_download,
                benefits[3],
                benefits[3]
            )
        }
    }
}
