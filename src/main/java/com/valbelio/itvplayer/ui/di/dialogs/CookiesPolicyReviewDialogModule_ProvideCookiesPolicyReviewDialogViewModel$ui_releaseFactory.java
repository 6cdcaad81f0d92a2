/*
 * Supplies a CookiesPolicyReviewViewModel to the injection graph by taking six dependencies from
 * their providers and handing them to the module's provide method. A caller builds the factory
 * through create or the constructor, then calls get. The static provide method can also be used on
 * its own with ready-made arguments. No instance is kept between calls, so every get reaches the
 * module method again with freshly requested dependencies.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.cookies.CookiesPreferencesWriter;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.toggleableservices.TrackingServicesReviewer;
import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiesPolicyReviewViewModel;
import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiesPolicyTextStyle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CookiesPolicyReviewDialogModule_ProvideCookiesPolicyReviewDialogViewModel$ui_releaseFactory implements Factory<CookiesPolicyReviewViewModel> {
  // Module whose method actually builds the view model; the static provide method calls it, so a
  // null module fails with a NullPointerException on the first get.
  public final CookiesPolicyReviewDialogModule module;

  // Each provider is asked for its value only inside get, never at construction, so dependencies
  // are resolved lazily and once per get call.
  public final Provider<Navigator> navigatorProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<CookiesPolicyTextStyle> cookiesPolicyTextStyleProvider;

  public final Provider<CookiesPreferencesWriter> cookiesPreferencesWriterProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<TrackingServicesReviewer> trackingServicesReviewerProvider;

  public CookiesPolicyReviewDialogModule_ProvideCookiesPolicyReviewDialogViewModel$ui_releaseFactory(
      CookiesPolicyReviewDialogModule module, Provider<Navigator> navigatorProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<CookiesPolicyTextStyle> cookiesPolicyTextStyleProvider,
      Provider<CookiesPreferencesWriter> cookiesPreferencesWriterProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<TrackingServicesReviewer> trackingServicesReviewerProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.cookiesPolicyTextStyleProvider = cookiesPolicyTextStyleProvider;
    this.cookiesPreferencesWriterProvider = cookiesPreferencesWriterProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.trackingServicesReviewerProvider = trackingServicesReviewerProvider;
  }

  @Override
  public CookiesPolicyReviewViewModel get() {
    return provideCookiesPolicyReviewDialogViewModel$ui_release(module, navigatorProvider.get(), dialogNavigatorProvider.get(), cookiesPolicyTextStyleProvider.get(), cookiesPreferencesWriterProvider.get(), userJourneyTrackerProvider.get(), trackingServicesReviewerProvider.get());
  }

  // Static equivalent of the constructor; it only stores the providers and calls none of them.
  public static CookiesPolicyReviewDialogModule_ProvideCookiesPolicyReviewDialogViewModel$ui_releaseFactory create(
      CookiesPolicyReviewDialogModule module, Provider<Navigator> navigatorProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<CookiesPolicyTextStyle> cookiesPolicyTextStyleProvider,
      Provider<CookiesPreferencesWriter> cookiesPreferencesWriterProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<TrackingServicesReviewer> trackingServicesReviewerProvider) {
    return new CookiesPolicyReviewDialogModule_ProvideCookiesPolicyReviewDialogViewModel$ui_releaseFactory(module, navigatorProvider, dialogNavigatorProvider, cookiesPolicyTextStyleProvider, cookiesPreferencesWriterProvider, userJourneyTrackerProvider, trackingServicesReviewerProvider);
  }

  // Keeps building apart from provider lookup, so a caller that already holds concrete
  // dependencies can get the view model without wrapping them in providers.
  public static CookiesPolicyReviewViewModel provideCookiesPolicyReviewDialogViewModel$ui_release(
      CookiesPolicyReviewDialogModule instance, Navigator navigator,
      DialogNavigator dialogNavigator, CookiesPolicyTextStyle cookiesPolicyTextStyle,
      CookiesPreferencesWriter cookiesPreferencesWriter,
      UserJourneyTracker userJourneyTracker, TrackingServicesReviewer trackingServicesReviewer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands null to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCookiesPolicyReviewDialogViewModel$ui_release(navigator, dialogNavigator, cookiesPolicyTextStyle, cookiesPreferencesWriter, userJourneyTracker, trackingServicesReviewer));
  }
}
