/*
 * Builds the styled text, accessibility strings and image for the subscription upsell screen from
 * a SubscriptionType and the plan names. styleSubscriptionUi switches on the type: trial and
 * no-trial plans share the premium header from goPremiumHeader and differ only in the subtitle,
 * while both developer-determined types go to developerDetermined. benefitsTitle formats a plan
 * name between localised start and end fragments, then restyles those fragments by finding them
 * again in the result. Every function reads MaterialTheme and string resources, so each must run
 * inside composition.
 */
package com.valbelio.itvplayer.subscription.subscribe

import androidx.annotation.DrawableRes
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionType
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.subscription.R
import com.valbelio.itvplayer.tilefactory.row.premiumrail.stylePremiumText
import unnamed.TitleText

/**
 * Everything the upsell screen needs for one subscription type. subtitle and subtitleTalkback are
 * null only for NO_TRIAL, and showBestValueBadge is false only for the developer-determined types.
 */
data class StyledSubscriptionUi(
    val title: AnnotatedString,
    val titleTalkback: String,
    val titleSingleLineText: String,
    val subtitle: AnnotatedString?,
    val subtitleTalkback: String?,
    @DrawableRes
    val imageId: Int,
    val showBestValueBadge: Boolean,
    val monthlyBenefitsTitle: AnnotatedString,
    val annualBenefitsTitle: AnnotatedString,
)

@Composable
internal fun benefitsTitle(
    planName: String,
    isMonthly: Boolean,
): AnnotatedString {
    /**
     * Picks the monthly or annual start and end fragments, which are passed to the template as the
     * first and third format arguments, with the plan name second.
     */
    val (startText, endText) =
        if (isMonthly) {
            stringResource(R.string.upsell_benefits_title_start_monthly) to
                stringResource(R.string.upsell_benefits_title_end_monthly)
        } else {
            stringResource(R.string.upsell_benefits_title_start_annual) to
                stringResource(R.string.upsell_benefits_title_end_annual)
        }
    val textWithPlaceholders =
        stringResource(R.string.upsell_benefits_title, startText, planName, endText)
    /**
     * Ranges span index..index+length, so last is one past the fragment and serves as addStyle's
     * exclusive end. For example, a fragment of length 5 at index 10 gives 10..15 and styles
     * characters 10 to 14. When indexOf finds nothing, the range starts at -1, and the checks
     * below skip it.
     */
    val startRange =
        textWithPlaceholders
            .indexOf(startText)
            .let { it..(it + startText.length) }
    val endRange =
        textWithPlaceholders
            .indexOf(endText)
            .let { it..(it + endText.length) }
    val h3 = MaterialTheme.typography.h3
    val h4 = MaterialTheme.typography.h4
    val h5 = MaterialTheme.typography.h5
    return buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = MaterialTheme.colors.onPrimary,
                fontSize = h4.fontSize,
                fontWeight = FontWeight.Normal,
                fontFamily = h4.fontFamily,
                letterSpacing = h4.letterSpacing,
            ),
        ) {
            // The whole string gets the h4 base span first. The addStyle spans on top replace
            // size, family and spacing with h3 for the start fragment, and with h5 plus
            // textSecondary colour for the end fragment; the normal weight is kept.
            append(textWithPlaceholders)
            if (startRange.first > -1) {
                addStyle(
                    SpanStyle(
                        fontSize = h3.fontSize,
                        fontFamily = h3.fontFamily,
                        letterSpacing = h3.letterSpacing,
                    ),
                    start = startRange.first,
                    end = startRange.last,
                )
            }
            if (endRange.first > -1) {
                addStyle(
                    SpanStyle(
                        color = textSecondary,
                        fontSize = h5.fontSize,
                        fontFamily = h5.fontFamily,
                        letterSpacing = h5.letterSpacing,
                    ),
                    start = endRange.first,
                    end = endRange.last,
                )
            }
        }
    }
}

/**
 * Highlights the premium plan-type word inside the header via stylePremiumText. Callers
 * destructure the result as styled title, talkback and single-line text, so premiumText becomes
 * titleSingleLineText.
 */
@Composable
private fun goPremiumHeader(headerText: String): TitleText {
    val premiumText = stringResource(R.string.upsell_header_premium_plan_type)
    val talkBackText = stringResource(R.string.talkback_upsell_title)
    return TitleText(
        stylePremiumText(
            title = headerText,
            highlight = premiumText,
            defaultSpanStyle =
                SpanStyle(
                    color = MaterialTheme.colors.onPrimary,
                    fontFamily = MaterialTheme.typography.h1.fontFamily,
                ),
        ),
        talkBackText,
        premiumText,
    )
}

/**
 * Serves both developer-determined types and ignores the caller's header text. The header and the
 * monthly benefits title both embed the upsell_developer_determined_offer_price string. The
 * monthly title strikes through the plan name and draws it and the offer label in
 * secondary-coloured h5, while the annual title reuses benefitsTitle unchanged. No best-value
 * badge is shown.
 */
@Composable
internal fun developerDetermined(
    useHeroImage: Boolean,
    monthlyPlanName: String,
    annualPlanName: String,
): StyledSubscriptionUi {
    val developerDeterminedOfferHighlight = stringResource(R.string.upsell_header_developer_determined_offer_highlight)
    val hiddenInLayoutPrice = stringResource(R.string.upsell_developer_determined_offer_price)
    val developerDeterminedHeader =
        stringResource(
            R.string.upsell_developer_determined_offer_header,
            developerDeterminedOfferHighlight,
            hiddenInLayoutPrice,
        )
    val style =
        stylePremiumText(
            title = developerDeterminedHeader,
            highlight = developerDeterminedOfferHighlight,
            defaultSpanStyle =
                SpanStyle(
                    color = MaterialTheme.colors.onPrimary,
                    fontFamily = MaterialTheme.typography.h1.fontFamily,
                ),
        )
    // Keeps only the highlight text before its first newline, or all of it when there is none, for
    // the single-line title.
    val headerTalkBack = developerDeterminedOfferHighlight.substringBefore('\n')
    val subtitleText = stringResource(R.string.upsell_developer_determined_offer_subtitle)
    val subtitle =
        buildAnnotatedString {
            withStyle(SpanStyle(color = MaterialTheme.colors.onPrimary)) {
                append(subtitleText)
            }
        }
    val heroImage =
        if (useHeroImage) R.drawable.itvx_subscription_hero else R.drawable.ic_subscription_x
    val offerLabel =
        stringResource(R.string.upsell_benefits_title_end_monthly_developer_determined)
    val title =
        stringResource(
            R.string.upsell_benefits_title_developer_determined,
            stringResource(R.string.upsell_benefits_title_start_monthly),
            monthlyPlanName,
            hiddenInLayoutPrice,
            offerLabel,
        )

    // Uses the same index..index+length scheme as benefitsTitle. Only the first occurrence of the
    // plan name and of the offer label is found, and a start of -1 skips styling.
    val planNameRange =
        title
            .indexOf(monthlyPlanName)
            .let { it..(it + monthlyPlanName.length) }
    val offerLabelRange =
        title
            .indexOf(offerLabel)
            .let { it..(it + offerLabel.length) }

    val h3 = MaterialTheme.typography.h3
    val h5 = MaterialTheme.typography.h5
    val h5SecondaryTextColor = textSecondary
    val subtitleBenefits =
        buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = MaterialTheme.colors.onPrimary,
                    fontSize = h3.fontSize,
                    fontWeight = FontWeight.Normal,
                    fontFamily = h3.fontFamily,
                    letterSpacing = h3.letterSpacing,
                ),
            ) {
                // The whole line is h3 in onPrimary. The two addStyle spans override colour, size,
                // family and spacing within their ranges, and the plan name also gets a
                // line-through.
                append(title)
                if (planNameRange.first > -1) {
                    addStyle(
                        SpanStyle(
                            color = h5SecondaryTextColor,
                            fontSize = h5.fontSize,
                            fontFamily = h5.fontFamily,
                            letterSpacing = h5.letterSpacing,
                            textDecoration = TextDecoration.LineThrough,
                        ),
                        start = planNameRange.first,
                        end = planNameRange.last,
                    )
                }
                if (offerLabelRange.first > -1) {
                    addStyle(
                        SpanStyle(
                            color = h5SecondaryTextColor,
                            fontSize = h5.fontSize,
                            fontFamily = h5.fontFamily,
                            letterSpacing = h5.letterSpacing,
                        ),
                        start = offerLabelRange.first,
                        end = offerLabelRange.last,
                    )
                }
            }
        }
    return StyledSubscriptionUi(
        title = style,
        titleTalkback = developerDeterminedHeader,
        titleSingleLineText = headerTalkBack,
        subtitle = subtitle,
        subtitleTalkback = subtitleText,
        imageId = heroImage,
        showBestValueBadge = false,
        monthlyBenefitsTitle = subtitleBenefits,
        annualBenefitsTitle = benefitsTitle(annualPlanName, isMonthly = false),
    )
}

/**
 * Chooses the UI variant for a subscription type. headerText is used only by TRIAL and NO_TRIAL,
 * and in every branch useHeroImage picks the hero drawable over the icon.
 */
@Composable
internal fun styleSubscriptionUi(
    useHeroImage: Boolean,
    type: SubscriptionType,
    headerText: String,
    monthlyPlanName: String,
    annualPlanName: String,
): StyledSubscriptionUi =
    when (type) {
        SubscriptionType.TRIAL -> {
            val (style, talkBack, singleLine) = goPremiumHeader(headerText)
            val oneWeekTrialHighlighted =
                stringResource(R.string.upsell_subtitle_trial_highlight)
            val oneWeekTrial =
                stringResource(R.string.upsell_subtitle_trial, oneWeekTrialHighlighted)

            val oneWeekTrialTalkBack = stringResource(R.string.talkback_upsell_subtitle_trial)

            // The trial subtitle highlights its trial fragment. Its base font family follows
            // useHeroImage: subtitle1 with the hero image, subtitle2 without.
            val subStyle =
                stylePremiumText(
                    oneWeekTrial,
                    oneWeekTrialHighlighted,
                    SpanStyle(
                        color = MaterialTheme.colors.onPrimary,
                        fontFamily =
                            if (useHeroImage) {
                                MaterialTheme.typography.subtitle1.fontFamily
                            } else {
                                MaterialTheme.typography.subtitle2.fontFamily
                            },
                    ),
                )
            StyledSubscriptionUi(
                title = style,
                titleTalkback = talkBack,
                titleSingleLineText = singleLine,
                subtitle = subStyle,
                subtitleTalkback = oneWeekTrialTalkBack,
                imageId = if (useHeroImage) R.drawable.itvx_subscription_hero else R.drawable.ic_subscription_x,
                showBestValueBadge = true,
                monthlyBenefitsTitle = benefitsTitle(monthlyPlanName, isMonthly = true),
                annualBenefitsTitle = benefitsTitle(annualPlanName, isMonthly = false),
            )
        }

        // Same as TRIAL, but with no subtitle and no subtitle talkback.
        SubscriptionType.NO_TRIAL -> {
            val (style, talkBack, singleLine) = goPremiumHeader(headerText)
            // with(...) { this } returns the built object unchanged.
            with(
                StyledSubscriptionUi(
                    title = style,
                    titleTalkback = talkBack,
                    titleSingleLineText = singleLine,
                    subtitle = null,
                    subtitleTalkback = null,
                    imageId =
                        if (useHeroImage) R.drawable.itvx_subscription_hero else R.drawable.ic_subscription_x,
                    showBestValueBadge = true,
                    monthlyBenefitsTitle = benefitsTitle(monthlyPlanName, isMonthly = true),
                    annualBenefitsTitle = benefitsTitle(annualPlanName, isMonthly = false),
                ),
            ) { this }
        }

        SubscriptionType.DEVELOPER_DETERMINED_TRIAL,
        SubscriptionType.DEVELOPER_DETERMINED_NO_TRIAL,
        -> developerDetermined(useHeroImage, monthlyPlanName, annualPlanName)
    }
