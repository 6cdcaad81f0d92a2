/*
 * Supplies a CookiesPolicyTextStyle by taking a Context from its provider and passing it to the
 * module's provide method, rejecting a null result. The type it produces is the same one the view
 * model factory for this module requests through its text style provider.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import android.content.Context;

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
public final class CookiesPolicyReviewDialogModule_ProvideCookiesPolicyTextStyle$ui_releaseFactory implements Factory<CookiesPolicyTextStyle> {
  public final CookiesPolicyReviewDialogModule module;

  public final Provider<Context> contextProvider;

  public CookiesPolicyReviewDialogModule_ProvideCookiesPolicyTextStyle$ui_releaseFactory(
      CookiesPolicyReviewDialogModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CookiesPolicyTextStyle get() {
    // The Context is requested anew on each call and nothing is cached here, so every get runs the
    // module method again.
    return provideCookiesPolicyTextStyle$ui_release(module, contextProvider.get());
  }

  public static CookiesPolicyReviewDialogModule_ProvideCookiesPolicyTextStyle$ui_releaseFactory create(
      CookiesPolicyReviewDialogModule module, Provider<Context> contextProvider) {
    return new CookiesPolicyReviewDialogModule_ProvideCookiesPolicyTextStyle$ui_releaseFactory(module, contextProvider);
  }

  public static CookiesPolicyTextStyle provideCookiesPolicyTextStyle$ui_release(
      CookiesPolicyReviewDialogModule instance, Context context) {
    // Turns a null return from the module into a NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideCookiesPolicyTextStyle$ui_release(context));
  }
}
