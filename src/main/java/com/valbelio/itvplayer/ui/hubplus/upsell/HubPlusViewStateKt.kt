/*
 * Helpers for HubPlusViewState: one maps trial availability to TRIAL_AVAILABLE or NONE, and the
 * other picks the trial or non-trial homepage text from storage; JvmName fixes the Java class
 * name.
 */
@file:JvmName("HubPlusViewStateKt")

package com.valbelio.itvplayer.ui.hubplus.upsell

import com.valbelio.itvplayer.device.storage.PersistentStorageReader

internal fun getStateForUnsubscribed(trialAvailable: Boolean) =
    if (trialAvailable) {
        HubPlusSubscription.TRIAL_AVAILABLE
    } else {
        HubPlusSubscription.NONE
    }

internal fun getHomepageBannerMessage(
    trialEnabled: Boolean,
    persistentStorageReader: PersistentStorageReader
) =
    if (trialEnabled) {
        persistentStorageReader.getHubPlusTrialHomepageMessage()
    } else {
        persistentStorageReader.getHubPlusNonTrialHomepageMessage()
    }
