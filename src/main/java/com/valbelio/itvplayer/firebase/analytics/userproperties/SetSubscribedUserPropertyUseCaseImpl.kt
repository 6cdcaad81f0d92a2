package com.valbelio.itvplayer.firebase.analytics.userproperties

import com.google.firebase.analytics.FirebaseAnalytics
import com.valbelio.itvplayer.core.domain.features.tracking.SetSubscribedUserPropertyUseCase
import com.valbelio.itvplayer.core.domain.features.tracking.UserPropertiesStore
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager
import javax.inject.Inject

private const val SUBSCRIBED_PROP = "subscribed"

/**
 * Records whether the user is subscribed as a Firebase Analytics user property, and keeps it in
 * the store so that a tracker started later is given it too.
 */
class SetSubscribedUserPropertyUseCaseImpl @Inject constructor(
    private val serviceInstanceManager: ServiceInstanceManager<FirebaseAnalytics>,
    private val userPropertiesStore: UserPropertiesStore,
) : SetSubscribedUserPropertyUseCase {

    override fun invoke(value: Boolean) {
        // Nothing reaches Firebase while it is switched off; the store is written either way.
        serviceInstanceManager.getInstance()?.setUserProperty(SUBSCRIBED_PROP, value.toString())
        userPropertiesStore.set(SUBSCRIBED_PROP, value.toString())
    }
}
