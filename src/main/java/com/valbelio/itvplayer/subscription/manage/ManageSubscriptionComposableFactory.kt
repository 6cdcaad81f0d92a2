/*
 * Builds the styled strings that the phone and tablet subscription screens share, and declares the
 * two composables each device layout must supply. Subclasses call manageSubscriptionHeaderText,
 * manageSubscriptionSubtitleText and planName from inside their own ManageSubscriptionHeader and
 * ManageSubscriptionCtaButtons. The text rules therefore live in one place while the layout
 * differs per device. Every helper reads string resources or theme colours, so it can only run
 * during composition.
 */
package com.valbelio.itvplayer.subscription.manage

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.valbelio.itvplayer.core.model.subscription.Position
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.subscription.R
import com.valbelio.itvplayer.tilefactory.row.premiumrail.stylePremiumText

/** What the header's main button does: upgrade a monthly plan, open the downloads, or open My ITVX. */
internal enum class HeaderButtonAction { MonthlyToAnnual, Downloads, MyITVX }

abstract class ManageSubscriptionComposableFactory {
    @Composable
    fun manageSubscriptionHeaderText(type: ScreenType, position: String, planName: String, style: TextStyle): AnnotatedString {
        // The monthly case builds its own spans. Every other screen type passes the plan text to
        // stylePremiumText with the same base span style.
        if (type == ScreenType.MonthlyToAnnual) {
            val saveText: String = stringResource(R.string.manage_subscription_monthly_save)
            val planNameText = stringResource(R.string.manage_subscription_plan, position)
            val text = stringResource(R.string.manage_subscription_monthly, saveText, planNameText)
            // indexOf finds the first match, so if saveText also appears earlier in the formatted
            // text, the bold range lands there. A missing match gives -1, which the guards below
            // skip. For example, with text "Save X on Y" and saveText "Save X", the bold range is
            // 0 to 6.
            val boldStartIndex = text.indexOf(saveText)
            val boldEndIndex = boldStartIndex + saveText.length
            val blueStartIndex = text.indexOf(planNameText)
            val blueEndIndex = blueStartIndex + planNameText.length

            // The outer span sets colour, size, family and spacing for the whole text, and
            // addStyle layers bold and the brand colour on top. Where the two ranges overlap, the
            // later brandPrimary span decides the colour.
            return buildAnnotatedString {
                withStyle (SpanStyle(
                    color = MaterialTheme.colors.onPrimary,
                    fontSize = style.fontSize,
                    fontWeight = FontWeight.Normal,
                    fontFamily = style.fontFamily,
                    letterSpacing = style.letterSpacing)) {
                    append(text)
                    if (boldStartIndex > -1)
                        addStyle(SpanStyle(fontWeight = FontWeight.Bold), boldStartIndex, boldEndIndex)
                    if (blueStartIndex > -1)
                        addStyle(SpanStyle(brandPrimary, fontWeight = FontWeight.Bold), blueStartIndex, blueEndIndex)
                }
            }
        } else {
            // Only position is formatted into the plan resource here; planName goes in as the
            // first argument to stylePremiumText.
            val planNameText = stringResource(R.string.manage_subscription_plan, position)
            return stylePremiumText(planName, planNameText, SpanStyle(color = MaterialTheme.colors.onPrimary, fontSize = style.fontSize, fontWeight = FontWeight.Normal, fontFamily = style.fontFamily, letterSpacing = style.letterSpacing))
        }
    }

    @Composable
    fun manageSubscriptionSubtitleText(style: TextStyle, planName : String): AnnotatedString {
        // The discount text is formatted into the upsell sentence and then passed again as the
        // second argument, so stylePremiumText receives both the sentence and the part inside it.
        val discountText = stringResource(R.string.manage_subscription_annual_discount)
        val upsellText = stringResource(
            R.string.manage_subscription_annual_upsell,
            planName,
            discountText
        )
        return stylePremiumText(upsellText, discountText, SpanStyle(color = MaterialTheme.colors.onPrimary, fontSize = style.fontSize, fontWeight = FontWeight.Normal, fontFamily = style.fontFamily, letterSpacing = style.letterSpacing))
    }

    @Composable
    fun planName(type: ScreenType): String {
        // MonthlyToAnnual and Annual share the annual label. Any other screen type gets an empty
        // string, and the headers then fit and show that empty title.
        val planName = when (type) {
            ScreenType.MonthlyToAnnual,
            ScreenType.Annual -> stringResource(R.string.manage_subscription_header_annual_plan_type)
            ScreenType.General -> stringResource(R.string.upsell_header_premium_plan_type)
            else -> ""
        }
        return planName
    }

    /**
     * Both implementations lay out the full header and hand their Position callbacks down to
     * ManageSubscriptionCtaButtons.
     */
    @Composable
    abstract fun ManageSubscriptionHeader(
        modifier: Modifier,
        type: ScreenType,
        planName: String,
        features: List<String>,
        showPlan: Boolean,
        onPositionClick: (Position) -> Unit,
        onSecondaryClick: (Position) -> Unit,
        onTertiaryClick: (Position) -> Unit,
        onClick: () -> Unit)

    /**
     * It is declared on ColumnScope so implementations can position each button with align, which
     * means callers must invoke it from inside a Column.
     */
    @Composable
    abstract fun ColumnScope.ManageSubscriptionCtaButtons(
        modifier: Modifier,
        screenType: ScreenType,
        showTextButton: Boolean,
        showDownloads: Boolean,
        textAlign: TextAlign,
        position: Position,
        onMyItvxClick: (Position) -> Unit,
        onDownloadsClick: (Position) -> Unit,
        onUpgradeClick: (Position) -> Unit,
        onTextButtonClick: () -> Unit)
}
