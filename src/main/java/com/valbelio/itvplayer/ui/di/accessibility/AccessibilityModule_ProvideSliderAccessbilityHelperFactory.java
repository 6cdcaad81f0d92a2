/*
 * Creates SliderAccessibilityHelper instances for Dagger from four dependencies: a Context, a
 * TimeFormat, a TimeUtils and a ChannelTalkbackProvider. The constructor and create() only keep
 * the module and the four providers. get() resolves each provider and passes the values to the
 * static provideSliderAccessbilityHelper, which invokes the AccessibilityModule method of the same
 * name and checks that the result is not null. Renaming the module method requires updating the
 * call in the static method.
 */
package com.valbelio.itvplayer.ui.di.accessibility;

import android.content.Context;

import com.valbelio.itvplayer.core.ui.time.TimeFormat;
import com.valbelio.itvplayer.ui.accessibility.ChannelTalkbackProvider;
import com.valbelio.itvplayer.ui.accessibility.SliderAccessibilityHelper;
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
public final class AccessibilityModule_ProvideSliderAccessbilityHelperFactory implements Factory<SliderAccessibilityHelper> {
  public final AccessibilityModule module;

  public final Provider<Context> contextProvider;

  public final Provider<TimeFormat> timeFormatProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  /**
   * Resolved like the other providers, so the helper gets whatever ChannelTalkbackProvider the
   * graph supplies on that call.
   */
  public final Provider<ChannelTalkbackProvider> channelTalkbackProvider;

  public AccessibilityModule_ProvideSliderAccessbilityHelperFactory(AccessibilityModule module,
      Provider<Context> contextProvider, Provider<TimeFormat> timeFormatProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<ChannelTalkbackProvider> channelTalkbackProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.channelTalkbackProvider = channelTalkbackProvider;
  }

  @Override
  public SliderAccessibilityHelper get() {
    // Providers are read in argument order (Context, TimeFormat, TimeUtils, then
    // ChannelTalkbackProvider), which matches the parameter order of the static method and of the
    // module call it makes.
    return provideSliderAccessbilityHelper(module, contextProvider.get(), timeFormatProvider.get(), timeUtilsProvider.get(), channelTalkbackProvider.get());
  }

  public static AccessibilityModule_ProvideSliderAccessbilityHelperFactory create(
      AccessibilityModule module, Provider<Context> contextProvider,
      Provider<TimeFormat> timeFormatProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<ChannelTalkbackProvider> channelTalkbackProvider) {
    return new AccessibilityModule_ProvideSliderAccessbilityHelperFactory(module, contextProvider, timeFormatProvider, timeUtilsProvider, channelTalkbackProvider);
  }

  public static SliderAccessibilityHelper provideSliderAccessbilityHelper(
      AccessibilityModule instance, Context context, TimeFormat timeFormat, TimeUtils timeUtils,
      ChannelTalkbackProvider channelTalkbackProvider) {
    // A null helper from the module is rejected with a NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSliderAccessbilityHelper(context, timeFormat, timeUtils, channelTalkbackProvider));
  }
}
