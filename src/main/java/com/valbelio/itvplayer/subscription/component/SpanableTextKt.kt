/*
 * Builds the styled AnnotatedString values for the subscription screens: the numbered web
 * cancellation steps, the price-and-period line, the premium header and the ad-free line. Each
 * function is composable because it reads string resources or MaterialTheme colours during
 * composition. Each one returns a new string and shares no state. Emphasis comes from nested
 * withStyle spans. Colours are fixed here, while sizes, families and letter spacing come from the
 * TextStyle passed in.
 */
@file:JvmName("SpanableTextKt")

package com.valbelio.itvplayer.subscription.component

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.valbelio.itvplayer.core.ui.theme.textInteractive
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.subscription.R

/**
 * Four numbered steps separated by blank lines, all inside one paragraphStyle span. Only step one
 * holds a link: the url is wrapped in a "URL" string annotation so a click handler can find it by
 * that tag.
 */
@Composable
fun cancelSubscriptionWebPoints(
    url: String,
    paragraphStyle: ParagraphStyle
): AnnotatedString {
    val annotatedString = buildAnnotatedString {
        // Resources can be read inside the builder because buildAnnotatedString runs its lambda
        // inline during composition.
        val web_point_two = stringResource(
            R.string.hpi_how_to_cancel_subscription_web_point_two
        )
        val web_point_three = stringResource(
            R.string.hpi_how_to_cancel_subscription_web_point_three
        )
        val web_point_fourth = stringResource(
            R.string.hpi_how_to_cancel_subscription_web_point_fourth
        )

        val web_go_to = stringResource(
            R.string.hpi_go_to
        )
        val web_point_end = stringResource(
            R.string.hpi_make_sure_stripe_point
        )

        withStyle(style = paragraphStyle) {

            withStyle(
                style = SpanStyle(
                    color = textInteractive,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append("1. ")
            }
            append(web_go_to)

            // The annotation covers exactly the appended url. The pop below closes the most recent
            // open item, which is this annotation, because the withStyle block has already closed
            // its own style.
            pushStringAnnotation(tag = "URL", annotation = url)
            withStyle(
                style = SpanStyle(
                    color = textInteractive
                )
            ) {
                append(url)
            }
            pop()

            append(web_point_end)

            // Two newlines leave a blank line between steps. Only the number markers are bold and
            // coloured, and the step text keeps the paragraph's default style.
            append("\n\n")

            withStyle(
                style = SpanStyle(
                    color = textInteractive,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append("2. ")
            }
            append(web_point_two)

            append("\n\n")
            withStyle(
                style = SpanStyle(
                    color = textInteractive,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append("3. ")
            }
            append(web_point_three)

            append("\n\n")
            withStyle(
                style = SpanStyle(
                    color = textInteractive,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append("4. ")
            }
            append(web_point_fourth)
        }
    }
    return annotatedString
}

/**
 * Price and period share one line, separated by two spaces. Only fontSize is taken from each
 * TextStyle; for example, a price "5.99" and a period "per month" give "5.99  per month".
 */
@Composable
fun createPriceText(
    price: String,
    period: String,
    priceSize: TextStyle,
    periodSize: TextStyle
): AnnotatedString {
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = MaterialTheme.colors.onPrimary,
                fontSize = priceSize.fontSize
            )
        ) {
            append(price)
        }
        append("  ")

        withStyle(
            style = SpanStyle(
                color = textSecondary,
                fontSize = periodSize.fontSize
            )
        ) {
            append(period)
        }
    }
    return annotatedString
}

/**
 * Three uppercased resource strings: a bold italic first line, then a blank line, then a normal
 * word and a bold textInteractive word joined by a space. Each span copies size, family and letter
 * spacing from headerTheme.
 */
@Composable
fun headerText(headerTheme: TextStyle): AnnotatedString {
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = MaterialTheme.colors.onPrimary,
                fontSize = headerTheme.fontSize,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Italic,
                fontFamily = headerTheme.fontFamily,
                letterSpacing = headerTheme.letterSpacing
            )
        ) {
            // Kotlin's uppercase() uses root-locale rules, so the displayed case does not depend
            // on how the resource is written.
            append(stringResource(R.string.hpi_header_go_premium).uppercase())
        }
        append("\n")
        append("\n")

        withStyle(
            style = SpanStyle(
                color = MaterialTheme.colors.onPrimary,
                fontSize = headerTheme.fontSize,
                fontStyle = FontStyle.Normal,
                fontFamily = headerTheme.fontFamily,
                letterSpacing = headerTheme.letterSpacing
            )
        ) {
            append(stringResource(R.string.hpi_header_with).uppercase())
        }
        append(" ")

        withStyle(
            style = SpanStyle(
                color = textInteractive,
                fontSize = headerTheme.fontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = headerTheme.fontFamily,
                letterSpacing = headerTheme.letterSpacing
            )
        ) {
            append(stringResource(R.string.hpi_header_itvx).uppercase())
        }
    }
    return annotatedString
}

/**
 * Two resource strings joined by a space: the first in normal weight with the onPrimary colour,
 * the second bold in textInteractive.
 */
@Composable
fun withoutTrialText(headerTheme: TextStyle): AnnotatedString {
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = MaterialTheme.colors.onPrimary,
                fontSize = headerTheme.fontSize,
                fontWeight = FontWeight.Normal,
                fontFamily = headerTheme.fontFamily,
                letterSpacing = headerTheme.letterSpacing
            )
        ) {
            append(stringResource(R.string.hpi_binge_watching))
        }
        append(" ")
        withStyle(
            style = SpanStyle(
                color = textInteractive,
                fontSize = headerTheme.fontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = headerTheme.fontFamily,
                letterSpacing = headerTheme.letterSpacing
            )
        ) {
            append(stringResource(R.string.hpi_binge_ad_free))
        }
    }
    return annotatedString
}
