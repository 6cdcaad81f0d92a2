/*
 * Produces a SnackbarNavigator for the current MotherActivity: get takes the activity from its
 * provider and passes it to SnackbarModule, whose result is null-checked before it is returned.
 * The static create and provide methods let a component build the factory or the navigator without
 * going through get.
 */
package com.valbelio.itvplayer.ui.di.snackbar;

import com.valbelio.itvplayer.ui.common.mothers.MotherActivity;
import com.valbelio.itvplayer.ui.snackbar.SnackbarNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SnackbarModule_ProvideSnackbarNavigator$ui_releaseFactory implements Factory<SnackbarNavigator> {
  public final SnackbarModule module;

  /**
   * Resolved on every get, so the navigator is tied to whichever activity the provider yields at
   * that moment.
   */
  public final Provider<MotherActivity> motherActivityProvider;

  public SnackbarModule_ProvideSnackbarNavigator$ui_releaseFactory(SnackbarModule module,
      Provider<MotherActivity> motherActivityProvider) {
    this.module = module;
    this.motherActivityProvider = motherActivityProvider;
  }

  @Override
  public SnackbarNavigator get() {
    return provideSnackbarNavigator$ui_release(module, motherActivityProvider.get());
  }

  public static SnackbarModule_ProvideSnackbarNavigator$ui_releaseFactory create(
      SnackbarModule module, Provider<MotherActivity> motherActivityProvider) {
    return new SnackbarModule_ProvideSnackbarNavigator$ui_releaseFactory(module, motherActivityProvider);
  }

  public static SnackbarNavigator provideSnackbarNavigator$ui_release(SnackbarModule instance,
      MotherActivity motherActivity) {
    // A null from the module raises a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideSnackbarNavigator$ui_release(motherActivity));
  }
}
