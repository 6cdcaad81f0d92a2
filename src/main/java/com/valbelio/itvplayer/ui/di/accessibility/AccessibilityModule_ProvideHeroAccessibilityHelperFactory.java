/*
 * Produces HeroAccessibilityHelper instances for Dagger from a Context and a
 * ChannelTalkbackProvider, with AccessibilityModule doing the construction. The
 * ChannelTalkbackProvider arrives through its own Provider, like any other dependency. get()
 * resolves both inputs, then the static provideHeroAccessibilityHelper calls the module and
 * rejects a null result.
 */
package com.valbelio.itvplayer.ui.di.accessibility;

import android.content.Context;

import com.valbelio.itvplayer.ui.accessibility.ChannelTalkbackProvider;
import com.valbelio.itvplayer.ui.accessibility.HeroAccessibilityHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccessibilityModule_ProvideHeroAccessibilityHelperFactory implements Factory<HeroAccessibilityHelper> {
  public final AccessibilityModule module;

  public final Provider<Context> contextProvider;

  /**
   * Points to a dependency that is itself a provided type; get() resolves it on each call, so the
   * helper receives whatever that provider yields at that moment.
   */
  public final Provider<ChannelTalkbackProvider> channelTalkbackProvider;

  public AccessibilityModule_ProvideHeroAccessibilityHelperFactory(AccessibilityModule module,
      Provider<Context> contextProvider,
      Provider<ChannelTalkbackProvider> channelTalkbackProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.channelTalkbackProvider = channelTalkbackProvider;
  }

  @Override
  public HeroAccessibilityHelper get() {
    // The Context is resolved before the ChannelTalkbackProvider because arguments are evaluated
    // left to right.
    return provideHeroAccessibilityHelper(module, contextProvider.get(), channelTalkbackProvider.get());
  }

  public static AccessibilityModule_ProvideHeroAccessibilityHelperFactory create(
      AccessibilityModule module, Provider<Context> contextProvider,
      Provider<ChannelTalkbackProvider> channelTalkbackProvider) {
    return new AccessibilityModule_ProvideHeroAccessibilityHelperFactory(module, contextProvider, channelTalkbackProvider);
  }

  public static HeroAccessibilityHelper provideHeroAccessibilityHelper(AccessibilityModule instance,
      Context context, ChannelTalkbackProvider channelTalkbackProvider) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHeroAccessibilityHelper(context, channelTalkbackProvider));
  }
}
