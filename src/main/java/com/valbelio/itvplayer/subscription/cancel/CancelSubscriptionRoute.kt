/*
 * Builds the screen that explains how to cancel a subscription for the store it was bought
 * through. The route reads `subscriptionSource` from the view model's `getUiState()` and hands it,
 * with the close callback, to a screen that takes only plain parameters. That screen picks one of
 * four instruction blocks. Each block is a column of `Text` items built from string resources, and
 * some items hold tappable spans that call `NavigationUtils.openInAppBrowser` with the `Context`
 * captured during composition. The web block gets its numbered steps from
 * `cancelSubscriptionWebPoints`.
 */
package com.valbelio.itvplayer.subscription.cancel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import com.valbelio.itvplayer.core.ui.navigation.NavigationUtils
import com.valbelio.itvplayer.core.ui.theme.ITVXFontFamily
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.textInteractive
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.subscription.R

@Composable
fun CancelSubscriptionRoute(
    model: CancelSubscriptionViewModel = hiltViewModel(),
    onClose: () -> Unit
) {
    // Only the source and the close callback go down to the screen, so the screen can be previewed
    // and tested without a view model, as the previews below do.
    CancelSubscriptionScreen(
        subscriptionSource = model.getUiState().subscriptionSource,
        onClose = onClose
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CancelSubscriptionScreen(
    subscriptionSource: SubscriptionSource,
    onClose: () -> Unit
) {
    // `testTagsAsResourceId = true` exposes the test tags under this node as resource ids to UI
    // automation, and this property is why the `ExperimentalComposeUiApi` opt-in is needed;
    // `heading()` marks the whole scaffold as a heading for accessibility services.
    Scaffold(
        modifier = Modifier.semantics {
            heading()
            testTagsAsResourceId = true
        },
        topBar = {
            TopAppBar(
                navigationIcon = {
                    IconButton(
                        onClick = onClose
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
                title = {
                    Text(
                        modifier = Modifier
                            .padding(top = spacing_02),
                        text = stringResource(id = R.string.cancel_subscription_title),
                        style = MaterialTheme.typography.h4,
                    )
                }
            )
        },
    ) { insets ->
        Column (
            modifier = Modifier
                .padding(insets)
                .padding(
                    horizontal = spacing_02,
                )
                .verticalScroll(rememberScrollState())  // For if the text is too large
        ) {
            // Only these four sources produce content; for any other value the `else` branch draws
            // nothing, so the screen shows just the top bar over an empty scrollable column.
            when (subscriptionSource) {
                SubscriptionSource.ITUNES -> CreateItunesCancelSubscription()
                SubscriptionSource.AMAZON -> CreateAmazonSubscription()
                SubscriptionSource.STRIPE -> CreateWebSubscription()
                SubscriptionSource.GOOGLE -> CreateGoogleSubscription()
                else -> {}
            }
        }
    }
}

/**
 * Each preview is wrapped in `ItvTheme` so that `MaterialTheme.typography` resolves to the app's
 * text styles instead of the defaults.
 */
@Preview
@Composable
fun CancelSubscriptionScreenPreview() {
    ItvTheme {
        CancelSubscriptionScreen(
            subscriptionSource = SubscriptionSource.ITUNES,
            onClose = {},
        )
    }
}

@Preview
@Composable
fun CancelSubscriptionScreenPreviewAmazon() {
    ItvTheme {
        CancelSubscriptionScreen(
            subscriptionSource = SubscriptionSource.AMAZON,
            onClose = {},
        )
    }
}

@Preview
@Composable
fun CancelSubscriptionScreenPreviewGoogle() {
    ItvTheme {
        CancelSubscriptionScreen(
            subscriptionSource = SubscriptionSource.GOOGLE,
            onClose = {},
        )
    }
}

@Preview
@Composable
fun CancelSubscriptionScreenPreviewItunes() {
    ItvTheme {
        CancelSubscriptionScreen(
            subscriptionSource = SubscriptionSource.ITUNES,
            onClose = {},
        )
    }
}

@Preview
@Composable
fun CancelSubscriptionScreenPreviewNone() {
    ItvTheme {
        CancelSubscriptionScreen(
            subscriptionSource = SubscriptionSource.ITUNES,
            onClose = {},
        )
    }
}

@Composable
fun CreateItunesCancelSubscription() {
    // The same string serves as the visible link text, the link's tag and the argument to
    // `openInAppBrowser`, so editing this resource changes both what is shown and what is opened.
    val iTunesLegal =
        stringResource(id = R.string.cancel_subscription_itunes_explain_second)

    Text(
        modifier = Modifier
            .padding(bottom = spacing_03),
        text = stringResource(id = R.string.cancel_subscription_title_itunes),
        style = MaterialTheme.typography.body1,
    )

    // This text has no bottom padding, so the link paragraph below starts directly under it, as a
    // continuation of this explanation.
    Text(
        modifier = Modifier,
        text = stringResource(
            id = R.string.cancel_subscription_itunes_explain_first
        ),
        style = MaterialTheme.typography.body1,
    )

    // The context is read here, during composition, because the link listener runs later on a tap,
    // outside composition, where `LocalContext` can't be read.
    val context = LocalContext.current

    Text(
        modifier = Modifier
            .padding(bottom = spacing_03),
        text = buildAnnotatedString {
            // `LinkAnnotation.Clickable` makes only the appended span tappable; the
            // `TextLinkStyles` colour and bold weight apply just to that span, and a tap calls the
            // listener, not a system URL handler.
            withLink(
                LinkAnnotation.Clickable(
                    tag = iTunesLegal,
                    styles = TextLinkStyles(
                        SpanStyle(
                            color = textInteractive,
                            fontWeight = FontWeight.Bold,
                        )
                    ),
                    linkInteractionListener = {
                        NavigationUtils.openInAppBrowser(context, iTunesLegal)
                    }
                )
            ) {
                append(iTunesLegal)
            }
        },
        style = MaterialTheme.typography.body1.copy(
            fontFamily = ITVXFontFamily.displaySans,
        ),
    )

    // This iTunes explanation string is also reused by the Amazon block.
    Text(
        modifier = Modifier
            .padding(bottom = spacing_03),
        text = stringResource(id = R.string.cancel_subscription_itunes_explain_third),
        style = MaterialTheme.typography.body1,
    )

    // The iTunes, Amazon and Google blocks all end with this same trial-benefits text, but the web
    // block does not show it.
    Text(
        modifier = Modifier.padding(bottom = spacing_03),
        text = stringResource(id = R.string.cancel_subscription_trial_benefits),
        style = MaterialTheme.typography.body1,
    )
}

@Composable
fun CreateAmazonSubscription() {
    // As with iTunes, this one string is both the shown link text and the value passed to
    // `openInAppBrowser`.
    val primeLegal =
        stringResource(id = R.string.cancel_subscription_amazon_explain_second)

    Text(
        modifier = Modifier.padding(bottom = spacing_03),
        text = stringResource(id = R.string.cancel_subscription_title_amazon),
        style = MaterialTheme.typography.body1,
    )

    // Compose padding adds up rather than collapsing, so the title's bottom padding plus this top
    // padding leave a gap of two `spacing_03` steps above this text.
    Text(
        modifier = Modifier.padding(vertical = spacing_03),
        text = stringResource(
            id = R.string.cancel_subscription_amazon_explain_first
        ),
        style = MaterialTheme.typography.body1,
    )

    // The context is captured for the tap listener below, for the same reason as in the iTunes
    // block.
    val context = LocalContext.current

    Text(
        modifier = Modifier.padding(bottom = spacing_03),
        text = buildAnnotatedString {
            withLink(
                LinkAnnotation.Clickable(
                    tag = primeLegal,
                    styles = TextLinkStyles(
                        SpanStyle(
                            color = textInteractive,
                            fontWeight = FontWeight.Bold
                        )
                    ),
                    linkInteractionListener = {
                        NavigationUtils.openInAppBrowser(context, primeLegal)
                    }
                )
            ) {
                append(primeLegal)
            }
        },
        style = MaterialTheme.typography.body1.copy(
            fontFamily = ITVXFontFamily.displaySans
        )
    )

    // This item uses the iTunes resource `cancel_subscription_itunes_explain_third`, so any change
    // to that text shows up on both the iTunes and Amazon screens.
    Text(
        modifier = Modifier
            .padding(bottom = spacing_03),
        text = stringResource(
            id = R.string.cancel_subscription_itunes_explain_third,
        ),
        style = MaterialTheme.typography.body1,
    )

    Text(
        modifier = Modifier.padding(bottom = spacing_03),
        text = stringResource(id = R.string.cancel_subscription_trial_benefits),
        style = MaterialTheme.typography.body1,
    )
}

@Composable
fun CreateGoogleSubscription() {
    // The deep link is never shown on screen; it is only passed to `openInAppBrowser` when the
    // user taps the link text built from `google_explain_third`.
    val googlePlayDeepLink =
        stringResource(id = R.string.cancel_subscription_google_deep_link)
    val context = LocalContext.current

    Text(
        modifier = Modifier.padding(bottom = spacing_03),
        text = stringResource(id = R.string.cancel_subscription_title_google),
        style = MaterialTheme.typography.body1,
    )

    Text(
        modifier = Modifier.padding(vertical = spacing_03),
        text = stringResource(
            id = R.string.cancel_subscription_google_explain_first,
        ),
        style = MaterialTheme.typography.body1,
    )

    Text(
        modifier = Modifier.padding(vertical = spacing_03),
        text = stringResource(
            id = R.string.cancel_subscription_google_explain_second,
        ),
        style = MaterialTheme.typography.body1,
    )

    // All items in the Google block use vertical padding, so each gap between neighbours is two
    // `spacing_03` steps.
    Text(
        modifier = Modifier.padding(vertical = spacing_03),

        text = buildAnnotatedString {
            // Unlike the other blocks, the tag here is the fixed string "cancel" and not the shown
            // text, because the text shown and the value opened differ.
            withLink(
                link = LinkAnnotation.Clickable(
                    tag = "cancel",
                    styles = TextLinkStyles(
                        SpanStyle(
                            color = textInteractive,
                            fontWeight = FontWeight.Bold,
                        )
                    ),
                    linkInteractionListener = {
                        NavigationUtils.openInAppBrowser(context, googlePlayDeepLink)
                    }
                )
            ) {
                // The link covers the whole `google_explain_third` string, so the entire sentence
                // is the tappable area.
                append(stringResource(R.string.cancel_subscription_google_explain_third))
            }
        },
        style = MaterialTheme.typography.body1.copy(
            fontFamily = ITVXFontFamily.displaySans,
        ),
    )

    // This follow-up text comes after the link, so the user reads it under the tap target.
    Text(
        modifier = Modifier.padding(vertical = spacing_03),

        text = stringResource(
            id = R.string.cancel_subscription_google_explain_fourth,
        ),
        style = MaterialTheme.typography.body1,
    )

    Text(
        modifier = Modifier.padding(vertical = spacing_03),
        text = stringResource(id = R.string.cancel_subscription_trial_benefits),
        style = MaterialTheme.typography.body1,
    )
}

@Composable
fun CreateWebSubscription() {
    // `explainFirst` is read up front, but it is shown only after the numbered list, so the
    // on-screen order is the title, the steps, and then the three explanations.
    val explainFirst = stringResource(id = R.string.cancel_subscription_web_explain_first)

    Text(
        modifier = Modifier.padding(bottom = spacing_03),
        text = stringResource(id = R.string.cancel_subscription_title_web),
        style = MaterialTheme.typography.body1,
    )

    // itvUrl is the address shown to the user and fullItvUrl is the one actually opened. They can
    // differ, for example a short domain on screen and a full https address behind it.
    Text(
        modifier = Modifier.padding(start = spacing_02, end = spacing_02),
        text = cancelSubscriptionWebPoints(
            stringResource(id = R.string.cancel_subscription_itv_url),
            stringResource(id = R.string.cancel_subscription_full_itv_url),
            ParagraphStyle(
                textIndent = TextIndent(
                    restLine = MaterialTheme.typography.body2.fontSize
                )
            )
        ),
        style = MaterialTheme.typography.body2.copy(
            color = textSecondary,
            fontFamily = ITVXFontFamily.displaySans,
        ),
    )

    // This is the first plain paragraph after the list; it adds to the list's bottom edge only its
    // own `spacing_03` of top padding.
    Text(
        modifier = Modifier.padding(vertical = spacing_03),
        text = explainFirst,
        style = MaterialTheme.typography.body1,
    )

    Text(
        modifier = Modifier.padding(bottom = spacing_03),
        text = stringResource(id = R.string.cancel_subscription_web_explain_second),
        style = MaterialTheme.typography.body1,
    )

    Text(
        modifier = Modifier.padding(bottom = spacing_03),
        text = stringResource(id = R.string.cancel_subscription_web_explain_third),
        style = MaterialTheme.typography.body1,
    )
}

/**
 * Builds one `AnnotatedString` holding four numbered steps under `pStyle`. Only the shown `itvUrl`
 * in step 1 is tappable, and a tap opens `fullItvUrl`. This is a composable because it reads
 * `LocalContext` and string resources, so it can only be called during composition.
 */
@Composable
fun cancelSubscriptionWebPoints(
    itvUrl: String,
    fullItvUrl: String,
    pStyle: ParagraphStyle
): AnnotatedString {
    // The context is captured now because the click listener stored in the string runs later,
    // outside composition.
    val context = LocalContext.current
    // Read here: string resources can only be read in composition, not in the builder.
    val goTo = stringResource(id = R.string.cancel_subscription_go_to)
    // Step 1 is the concatenation `goTo` + `itvUrl` + `stripePoint` with nothing inserted between
    // them, so any spaces or punctuation must already be part of these resources.
    val stripePoint = stringResource(R.string.cancel_subscription_make_sure_stripe_point)
    val pointSecond = stringResource(id = R.string.cancel_subscription_web_point_second)
    val pointThird = stringResource(id = R.string.cancel_subscription_web_point_third)
    val pointFourth = stringResource(id = R.string.cancel_subscription_web_point_fourth)
    return buildAnnotatedString {

        // With a 14sp `body2`, `restLine` makes each wrapped line of a step start 14sp in, while
        // the first line starts at the margin, so the text sits to the right of its number.
        withStyle(
            style = pStyle
        ) {
            // The numbers match the link colour and weight but carry no link annotation, so
            // tapping them does nothing.
            withStyle(
                style = SpanStyle(
                    color = textInteractive,
                    fontWeight = FontWeight.Bold,
                ),
            ) { append("1. ") }
            append(goTo)

            // The tag is the shown address, but the listener opens `fullItvUrl`, so the two values
            // can differ without affecting what the user sees.
            withLink(
                LinkAnnotation.Clickable(
                    tag = itvUrl,
                    styles = TextLinkStyles(
                        SpanStyle(
                            color = textInteractive,
                            fontWeight = FontWeight.Bold
                        )
                    ),
                    linkInteractionListener = {
                        NavigationUtils.openInAppBrowser(context, fullItvUrl)
                    }
                )
            ) {
                append(itvUrl)
            }

            append(stripePoint)
            // Each "\n\n" leaves one blank line between steps; the last step gets no separator, so
            // no empty line trails the list.
            append("\n\n")
            withStyle(
                style = SpanStyle(
                    color = textInteractive,
                    fontWeight = FontWeight.Bold,
                ),
            ) { append("2. ") }
            // Steps 2 to 4 are plain text with no links; each is just a coloured number prefix
            // followed by its resource string.
            append(pointSecond)
            append("\n\n")
            withStyle(
                style = SpanStyle(
                    color = textInteractive,
                    fontWeight = FontWeight.Bold,
                ),
            ) { append("3. ") }
            append(pointThird)
            append("\n\n")
            withStyle(
                style = SpanStyle(
                    color = textInteractive,
                    fontWeight = FontWeight.Bold,
                ),
            ) { append("4. ") }
            // The string ends here with no trailing newline, so the padding on the next `Text`
            // alone sets the gap below the list.
            append(pointFourth)
        }
    }
}
