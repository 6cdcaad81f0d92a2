package com.valbelio.itvplayer.subscription.subscribe

import androidx.annotation.DrawableRes
import androidx.compose.ui.text.AnnotatedString

/**
 * Talkback fields hold screen-reader text for the styled title and subtitle; both subtitle fields
 * may be null.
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
