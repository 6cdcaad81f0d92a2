/*
 * Builds EpisodePageAccessibilityHelper objects for Dagger by resolving TimeUtils, TimeFormat and
 * ResourceProvider from their providers and passing them to AccessibilityModule. get() gathers the
 * three dependencies, then delegates to the static provideEpisodePageAccessibilityHelper, which
 * calls the module and refuses a null return. The constructor and create() only store the module
 * and providers, so nothing is resolved until get() runs.
 */
package com.valbelio.itvplayer.ui.di.accessibility;

import com.valbelio.itvplayer.core.ui.time.TimeFormat;
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider;
import com.valbelio.itvplayer.ui.accessibility.EpisodePageAccessibilityHelper;
import com.valbelio.itvplayer.utils.time.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccessibilityModule_ProvideEpisodePageAccessibilityHelperFactory implements Factory<EpisodePageAccessibilityHelper> {
  public final AccessibilityModule module;

  /**
   * Providers are kept unresolved, so each dependency is obtained only when get() is called.
   */
  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<TimeFormat> timeFormatProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public AccessibilityModule_ProvideEpisodePageAccessibilityHelperFactory(
      AccessibilityModule module, Provider<TimeUtils> timeUtilsProvider,
      Provider<TimeFormat> timeFormatProvider, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.timeUtilsProvider = timeUtilsProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EpisodePageAccessibilityHelper get() {
    // Java evaluates these arguments left to right, so TimeUtils is resolved first, then
    // TimeFormat, then ResourceProvider; every call repeats this and invokes the module again.
    return provideEpisodePageAccessibilityHelper(module, timeUtilsProvider.get(), timeFormatProvider.get(), resourceProvider.get());
  }

  public static AccessibilityModule_ProvideEpisodePageAccessibilityHelperFactory create(
      AccessibilityModule module, Provider<TimeUtils> timeUtilsProvider,
      Provider<TimeFormat> timeFormatProvider, Provider<ResourceProvider> resourceProvider) {
    return new AccessibilityModule_ProvideEpisodePageAccessibilityHelperFactory(module, timeUtilsProvider, timeFormatProvider, resourceProvider);
  }

  public static EpisodePageAccessibilityHelper provideEpisodePageAccessibilityHelper(
      AccessibilityModule instance, TimeUtils timeUtils, TimeFormat timeFormat,
      ResourceProvider resourceProvider) {
    // A null from the module method raises NullPointerException here rather than being handed to
    // the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideEpisodePageAccessibilityHelper(timeUtils, timeFormat, resourceProvider));
  }
}
