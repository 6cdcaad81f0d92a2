/*
 * Supplies an AppCompatActivity to Dagger by asking AppLinkModule to turn the AppLinkActivity from
 * its provider into that type. get reads the activity provider and hands the result, with the
 * module, to the static method, which rejects a null return.
 */
package com.valbelio.itvplayer.ui.di.deeplinks;

import androidx.appcompat.app.AppCompatActivity;

import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLinkModule_ProvideMotherActivityFactory implements Factory<AppCompatActivity> {
  public final AppLinkModule module;

  /**
   * Source of the AppLinkActivity passed to the module; it is read again on every get.
   */
  public final Provider<AppLinkActivity> activityProvider;

  public AppLinkModule_ProvideMotherActivityFactory(AppLinkModule module,
      Provider<AppLinkActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    return provideMotherActivity(module, activityProvider.get());
  }

  public static AppLinkModule_ProvideMotherActivityFactory create(AppLinkModule module,
      Provider<AppLinkActivity> activityProvider) {
    return new AppLinkModule_ProvideMotherActivityFactory(module, activityProvider);
  }

  public static AppCompatActivity provideMotherActivity(AppLinkModule instance,
      AppLinkActivity activity) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // here instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideMotherActivity(activity));
  }
}
