/*
 * Supplies SubscriptionNavigatorImpl to the activity component, built from the navigator and the
 * deep link mapper.
 */
package com.valbelio.itvplayer.ui.di.itvx

import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMainMapper
import com.valbelio.itvplayer.ui.main.itvx.port.SubscriptionNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** The subscription screen's tile navigator, over the activity's [Navigator]. */
@Module
@InstallIn(ActivityComponent::class)
class SubscriptionModule {

    /**
     * The return type is inferred as the concrete class, so injection sites must ask for
     * SubscriptionNavigatorImpl itself.
     */
    @Provides
    fun providesTileNavigator(navigator: Navigator, deepLinkMainMapper: DeepLinkMainMapper) =
        SubscriptionNavigatorImpl(navigator, deepLinkMainMapper)
}
