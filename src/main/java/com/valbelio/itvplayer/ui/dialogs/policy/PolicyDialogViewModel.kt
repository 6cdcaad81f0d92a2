/*
 * Turns taps in the policy dialog into navigation requests: each of the four callback lambdas
 * writes one of two PolicyNavigation destinations into mutableNavigation, and the screen observes
 * them through the read-only navigation.
 */
package com.valbelio.itvplayer.ui.dialogs.policy

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.ui.common.livedata.MutableSingleLiveEvent
import javax.inject.Inject

class PolicyDialogViewModel @Inject constructor() : ViewModel() {

    private val mutableNavigation = MutableSingleLiveEvent<PolicyNavigation>()
    val navigation: LiveData<PolicyNavigation> = mutableNavigation

    /**
     * Assigning value is LiveData.setValue, so these callbacks must run on the main thread; three
     * of the four callbacks post the same PrivacyAndCookiePolicies destination.
     */
    val privacyPolicyCallback = { mutableNavigation.value = PolicyNavigation.PrivacyAndCookiePolicies }
    val itvDotComCallback = { mutableNavigation.value = PolicyNavigation.ItvDotCom }
    val cookiePolicyCallback = { mutableNavigation.value = PolicyNavigation.PrivacyAndCookiePolicies }
    val manageCookiesCallback = { mutableNavigation.value = PolicyNavigation.PrivacyAndCookiePolicies }

    sealed interface PolicyNavigation {
        data object PrivacyAndCookiePolicies : PolicyNavigation
        data object ItvDotCom : PolicyNavigation
    }
}
