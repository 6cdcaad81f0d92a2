/*
 * Supplies a DialogNavigator built from a SignInActivity through SignInModule. get() asks the
 * activity provider for the activity and passes it to the static helper. That helper calls the
 * module and rejects a null result.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.login.itvx.port.SignInActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignInModule_ProvidesDialogNavigatorFactory implements Factory<DialogNavigator> {
  public final SignInModule module;

  public final Provider<SignInActivity> activityProvider;

  public SignInModule_ProvidesDialogNavigatorFactory(SignInModule module,
      Provider<SignInActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  // Every call resolves the activity again and asks the module for a DialogNavigator; no instance
  // is kept in this factory.
  @Override
  public DialogNavigator get() {
    return providesDialogNavigator(module, activityProvider.get());
  }

  public static SignInModule_ProvidesDialogNavigatorFactory create(SignInModule module,
      Provider<SignInActivity> activityProvider) {
    return new SignInModule_ProvidesDialogNavigatorFactory(module, activityProvider);
  }

  // Static path for callers that already hold the activity; a null from the module raises a
  // NullPointerException.
  public static DialogNavigator providesDialogNavigator(SignInModule instance,
      SignInActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providesDialogNavigator(activity));
  }
}
