/*
 * Supplies a DialogNavigator that the module builds from a MotherActivity, which get takes from
 * its provider when it is called. Nothing is cached in this class, so each get yields whatever the
 * module method returns for the activity that the provider supplies at that moment.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.ui.common.mothers.MotherActivity;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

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
public final class DialogModule_ProvideDialogNavigator$ui_releaseFactory implements Factory<DialogNavigator> {
  public final DialogModule module;

  // Read only inside get, so the activity is not requested when the factory is created.
  public final Provider<MotherActivity> activityProvider;

  public DialogModule_ProvideDialogNavigator$ui_releaseFactory(DialogModule module,
      Provider<MotherActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogNavigator get() {
    return provideDialogNavigator$ui_release(module, activityProvider.get());
  }

  public static DialogModule_ProvideDialogNavigator$ui_releaseFactory create(DialogModule module,
      Provider<MotherActivity> activityProvider) {
    return new DialogModule_ProvideDialogNavigator$ui_releaseFactory(module, activityProvider);
  }

  public static DialogNavigator provideDialogNavigator$ui_release(DialogModule instance,
      MotherActivity activity) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogNavigator$ui_release(activity));
  }
}
