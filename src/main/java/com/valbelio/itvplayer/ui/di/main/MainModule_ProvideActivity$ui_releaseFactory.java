/*
 * Supplies the AppCompatActivity binding by taking the MainActivity from its provider and handing
 * it to MainModule, which returns the AppCompatActivity to use. If the module returns null, the
 * static helper throws instead of letting null be injected.
 */
package com.valbelio.itvplayer.ui.di.main;

import androidx.appcompat.app.AppCompatActivity;

import com.valbelio.itvplayer.ui.main.MainActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideActivity$ui_releaseFactory implements Factory<AppCompatActivity> {
  public final MainModule module;

  public final Provider<MainActivity> activityProvider;

  public MainModule_ProvideActivity$ui_releaseFactory(MainModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    // Resolves the MainActivity on every call and keeps no reference to it afterwards.
    return provideActivity$ui_release(module, activityProvider.get());
  }

  public static MainModule_ProvideActivity$ui_releaseFactory create(MainModule module,
      Provider<MainActivity> activityProvider) {
    return new MainModule_ProvideActivity$ui_releaseFactory(module, activityProvider);
  }

  public static AppCompatActivity provideActivity$ui_release(MainModule instance,
      MainActivity activity) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing activity fails here rather than at the place it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity$ui_release(activity));
  }
}
