/*
 * Lays out the phone header for managing a subscription: a cropped hero image with a column drawn
 * over it. The column holds the premium tag, the fitted plan title, the call-to-action buttons and
 * a vertical list of four benefits. ManageSubscriptionHeader drives the flow: it takes the label
 * from planName, sizes it with ForceFitTextOnSingleLine, renders it through the shared header text
 * builder and passes its click callbacks straight to ManageSubscriptionCtaButtons. The buttons
 * keep remembered state that decides which callback the main button calls, so what they show
 * depends on earlier compositions as well as the current arguments.
 */
package com.valbelio.itvplayer.subscription.manage

import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.valbelio.itvplayer.core.model.subscription.Position
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.ui.text.ForceFitTextOnSingleLine
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.subscription.R
import com.valbelio.itvplayer.subscription.subscribe.MobileBenefitItem

/** The text button's label under the header buttons. */
internal const val ITALIC_SYMBOL = "i"

internal val ManageSubscriptionMobileLambda: @Composable RowScope.() -> Unit = {}

class ManageSubscriptionComposableFactoryMobile :
    ManageSubscriptionComposableFactory() {

    @Composable
    override fun ManageSubscriptionHeader(
        modifier: Modifier,
        screenType: ScreenType,
        subtitle: String,
        benefitText: List<String>,
        showDownloads: Boolean,
        onDownloadsClick: (Position) -> Unit,
        onMyItvxClick: (Position) -> Unit,
        onUpgradeClick: (Position) -> Unit,
        onTextButtonClick: () -> Unit,
    ) {
        // Box stacks its children in order, so the image is drawn first and the column paints over
        // it from the top-left.
        Box(contentAlignment = Alignment.TopStart) {
            // Header image
            Image(
                modifier = modifier.fillMaxSize(),
                painter = painterResource(id = R.drawable.ic_subscription_x),
                contentScale = ContentScale.Crop,
                contentDescription = ""
            )

            // Compose overlay
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The caller's modifier is reused here, in the header text, the buttons and the
                // benefits, and also on the image. Any size or padding it carries therefore
                // applies to each of them.
                ITVXTag(
                    modifier = modifier
                        .padding(top = spacing_07)
                        .scale(1.6f)
                        .align(Alignment.CenterHorizontally),
                    type = TagType.Premium,
                )
                // The label is resolved once and drives both the fitting measurement and the
                // header text, so the two stay in step.
                val planName = planName(screenType)
                // The bare plan name is measured for fitting, and the lambda then applies the
                // fitted style to the full styled text. Inside it, planName fills the position
                // argument of manageSubscriptionHeaderText and subtitle fills its planName
                // argument.
                ForceFitTextOnSingleLine(
                    modifier =
                    Modifier.padding(
                        start = spacing_03,
                        top = spacing_04,
                        end = spacing_03,
                    ),
                    style = MaterialTheme.typography.h1,
                    text = planName,
                ) { fittedStyle ->
                    ManageSubscriptionHeaderText(
                        screenType = screenType,
                        headerText = planName,
                        headerSubtitle = subtitle,
                        style = fittedStyle,
                        modifier = modifier,
                    )
                }

                // Position is fixed to TOP with the text button shown, so the subtitle gets the
                // spacing_04 top padding and every click callback receives TOP.
                ManageSubscriptionCtaButtons(
                    modifier = modifier,
                    screenType = screenType,
                    showTextButton = true,
                    showDownloads = showDownloads,
                    textAlign = TextAlign.Center,
                    position = Position.TOP,
                    onMyItvxClick = onMyItvxClick,
                    onDownloadsClick = onDownloadsClick,
                    onUpgradeClick = onUpgradeClick,
                    onTextButtonClick = onTextButtonClick
                )

                // benefitText must hold at least four entries, or ManageSubscriptionBenefits
                // throws IndexOutOfBoundsException.
                ManageSubscriptionBenefits(modifier, benefitText)
            }
        }
    }

    @Composable
    override fun ColumnScope.ManageSubscriptionCtaButtons(
        modifier: Modifier,
        screenType: ScreenType,
        showTextButton: Boolean,
        showDownloads: Boolean,
        textAlign: TextAlign,
        position: Position,
        onMyItvxClick: (position: Position) -> Unit,
        onDownloadsClick: (position: Position) -> Unit,
        onUpgradeClick: (position: Position) -> Unit,
        onTextButtonClick: () -> Unit
    ) {
        // buttonText starts as the downloads label and is replaced only in the monthly branch and
        // the My ITVX branch, so the Downloads action keeps this default.
        var buttonText =
            stringResource(id = R.string.button_label_manage_subscription_go_to_downloads)
        // Remembered per value of showDownloads, so a later showDownloads value resets it.
        var downloadsEnabled by remember(showDownloads) { mutableStateOf(showDownloads) }
        // Starts as MonthlyToAnnual, and the MonthlyToAnnual branch assigns it too, so the
        // button there calls onUpgradeClick.
        var headerButtonAction: HeaderButtonAction by remember {
            mutableStateOf(HeaderButtonAction.MonthlyToAnnual)
        }
        if (screenType == ScreenType.MonthlyToAnnual) {
            // Once set, this stays true until showDownloads changes, so a later
            // non-monthly screenType takes the Downloads action.
            downloadsEnabled = true
            headerButtonAction = HeaderButtonAction.MonthlyToAnnual
            // This price literal becomes the planName argument of the upsell sentence and is
            // formatted alongside the discount text.
            val subtitleText = "£59.99"
            Text(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(
                        top = when (position) {
                            // The top placement sits closer to the title, and any other position
                            // gets the larger spacing_07 gap.
                            Position.TOP -> spacing_04
                            else -> spacing_07
                        }
                    ),
                text = manageSubscriptionSubtitleText(
                    style = MaterialTheme.typography.subtitle2,
                    planName = subtitleText
                ),
                textAlign = textAlign,
            )
            buttonText = stringResource(id = R.string.button_label_upsell_upgrade_annual)
        } else {
            // Only the bottom placement adds this gap, since this branch shows no subtitle above
            // the button.
            if (position == Position.BOTTOM) {
                Spacer(modifier = Modifier.height(spacing_05))
            }
            // For example, with showDownloads false the sequence General, MonthlyToAnnual, General
            // shows My ITVX, then Upgrade, then Go to Downloads.
            if (downloadsEnabled) {
                headerButtonAction = HeaderButtonAction.Downloads
            } else {
                buttonText = stringResource(id = R.string.button_label_manage_subscription_go_to_my_itvx)
                headerButtonAction = HeaderButtonAction.MyITVX
            }
        }
        // The click lambda is remembered only against position and the three callbacks. It still
        // reads headerButtonAction through its State delegate at click time, so a changed action
        // takes effect without a new lambda.
        ITVXButton(
            modifier = modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally)
                .padding(top = spacing_05),
            text = buttonText,
            onClick = remember(position, onMyItvxClick, onDownloadsClick, onUpgradeClick) {
                {
                    // Routes the click to the callback of the current header action
                    when (headerButtonAction) {
                        HeaderButtonAction.Downloads -> onDownloadsClick(position)
                        HeaderButtonAction.MonthlyToAnnual -> onUpgradeClick(position)
                        HeaderButtonAction.MyITVX -> onMyItvxClick(position)
                    }
                }
            }
        )
        // The text button forwards onTextButtonClick directly and passes no Position.
        if (showTextButton) {
            TextButton(
                modifier = modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = spacing_05),
                onClick = onTextButtonClick,
            ) {
                Text(
                    text = ITALIC_SYMBOL,
                    fontStyle = FontStyle.Italic
                )
            }
        }
    }

    /** The plan name and subtitle, centred on up to five lines in the fitted style. */
    @Composable
    private fun ManageSubscriptionHeaderText(
        screenType: ScreenType,
        headerText: String,
        headerSubtitle: String,
        style: TextStyle,
        modifier: Modifier,
    ) {
        // The text wraps to at most five lines and then ends in an ellipsis. lineHeight comes from
        // the fitted style, so line spacing follows the shrunken size.
        Text(
            text = manageSubscriptionHeaderText(screenType, headerText, headerSubtitle, style),
            modifier = modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            lineHeight = style.lineHeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 5,
        )
    }

    @Composable
    fun ManageSubscriptionBenefits(
        modifier: Modifier,
        benefitText: List<String>
    ) {
        // mergeDescendants makes the four benefit rows read out as a single accessibility node.
        Column(
            modifier = modifier
                .padding(
                    start = spacing_05,
                    top = spacing_06,
                    end = spacing_05
                )
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each row uses its text as both title and content description. Entries past index 3
            // are ignored.
            MobileBenefitItem(
                iconRes = R.drawable.ic_subscription_full_series,
                contentDescription = benefitText[0],
                title = benefitText[0],
            )
            MobileBenefitItem(
                iconRes = R.drawable.ic_subscription_ad_free,
                contentDescription = benefitText[1],
                title = benefitText[1],
            )
            MobileBenefitItem(
                iconRes = R.drawable.ic_subscription_cancel_anytime,
                contentDescription = benefitText[2],
                title = benefitText[2],
            )
            MobileBenefitItem(
                iconRes = R.drawable.ic_subscription_download,
                contentDescription = benefitText[3],
                title = benefitText[3],
            )
        }
    }

    /**
     * The preview supplies exactly four strings, the number ManageSubscriptionBenefits indexes.
     */
    @Composable
    @Preview
    fun ManageSubscriptionBenefitsPreview() {
        ItvTheme {
            ManageSubscriptionBenefits(
                Modifier,
                benefitText = listOf("One", "Two", "Three", "Four")
            )
        }
    }
}
