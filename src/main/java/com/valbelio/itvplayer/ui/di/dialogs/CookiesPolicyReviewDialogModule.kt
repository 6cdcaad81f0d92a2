/*
 * Dagger module for the cookies policy review dialog. It builds a text style from the Android
 * Context, then passes it into a new view model along with both navigators, the cookies
 * preferences writer, the journey tracker and the tracking services reviewer. The view model's
 * text style parameter is satisfied by the second provider in this same module.
 */
package com.valbelio.itvplayer.ui.di.dialogs

import android.content.Context
import com.valbelio.itvplayer.cookies.CookiesPreferencesWriter
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.toggleableservices.TrackingServicesReviewer
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiesPolicyReviewViewModel
import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiesPolicyTextStyle
import dagger.Module
import dagger.Provides

@Module
class CookiesPolicyReviewDialogModule {

    @Provides
    internal fun provideCookiesPolicyReviewDialogViewModel(
        navigator: Navigator,
        dialogNavigator: DialogNavigator,
        cookiesPolicyTextStyle: CookiesPolicyTextStyle,
        cookiesPreferencesWriter: CookiesPreferencesWriter,
        userJourneyTracker: UserJourneyTracker,
        trackingServicesReviewer: TrackingServicesReviewer
    ) = CookiesPolicyReviewViewModel(
        navigator = navigator,
        dialogNavigator = dialogNavigator,
        cookiesPolicyTextStyle = cookiesPolicyTextStyle,
        cookiesPreferencesWriter = cookiesPreferencesWriter,
        userJourneyTracker = userJourneyTracker,
        trackingServicesReviewer = trackingServicesReviewer
    )

    /**
     * Context must already be bound in the enclosing graph. A new text style is created for every
     * request.
     */
    @Provides
    internal fun provideCookiesPolicyTextStyle(context: Context) = CookiesPolicyTextStyle(context)
}
