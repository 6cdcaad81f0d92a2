/*
 * Decides whether content of a given tier should carry the premium tag.
 */
package com.valbelio.itvplayer.ui.main

import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.ui.template.helpers.TagManager

/**
 * Only a non-free tier seen without an active subscription gets ITVX_PREMIUM; Tier.Free always
 * gets NONE, whatever the subscription state.
 */
fun Tier.createPremiumTagIfNecessary(hasActiveSubscription: Boolean): TagManager.PrimaryTagType =
    if (this != Tier.Free && !hasActiveSubscription) {
        TagManager.PrimaryTagType.ITVX_PREMIUM
    } else TagManager.PrimaryTagType.NONE
