/*
 * Supplies a FragmentManager by resolving the activity provider on each get and passing it to
 * ActivityModule's provider method, with a null check on the result.
 */
package com.valbelio.itvplayer.ui.di;

import androidx.fragment.app.FragmentManager;

import com.valbelio.itvplayer.ui.common.mothers.MotherActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideFragmentManager$ui_releaseFactory implements Factory<FragmentManager> {
  /**
   * The module instance is held for the lifetime of this factory and reused by every get.
   */
  public final ActivityModule module;

  public final Provider<MotherActivity> activityProvider;

  public ActivityModule_ProvideFragmentManager$ui_releaseFactory(ActivityModule module,
      Provider<MotherActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // No caching here: every call resolves the activity again and asks the module anew.
    return provideFragmentManager$ui_release(module, activityProvider.get());
  }

  public static ActivityModule_ProvideFragmentManager$ui_releaseFactory create(
      ActivityModule module, Provider<MotherActivity> activityProvider) {
    return new ActivityModule_ProvideFragmentManager$ui_releaseFactory(module, activityProvider);
  }

  public static FragmentManager provideFragmentManager$ui_release(ActivityModule instance,
      MotherActivity activity) {
    // A null from the module becomes a NullPointerException here instead of reaching the injected
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager$ui_release(activity));
  }
}
