/*
 * Supplies ChannelTalkbackProvider instances to Dagger by taking a Context from the injected
 * provider and passing it to AccessibilityModule's provider method. get() resolves the Context,
 * then hands it to the static method, which calls the module and rejects a null result.
 */
package com.valbelio.itvplayer.ui.di.accessibility;

import android.content.Context;

import com.valbelio.itvplayer.ui.accessibility.ChannelTalkbackProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccessibilityModule_ProvideChannelTalkbackProviderFactory implements Factory<ChannelTalkbackProvider> {
  /**
   * Module whose provideChannelTalkbackProvider method builds the result; it is stored once and
   * reused on every get().
   */
  public final AccessibilityModule module;

  public final Provider<Context> contextProvider;

  public AccessibilityModule_ProvideChannelTalkbackProviderFactory(AccessibilityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChannelTalkbackProvider get() {
    // The Context is fetched again on every call, so each get() invokes the module method anew
    // instead of returning a cached value.
    return provideChannelTalkbackProvider(module, contextProvider.get());
  }

  public static AccessibilityModule_ProvideChannelTalkbackProviderFactory create(
      AccessibilityModule module, Provider<Context> contextProvider) {
    return new AccessibilityModule_ProvideChannelTalkbackProviderFactory(module, contextProvider);
  }

  public static ChannelTalkbackProvider provideChannelTalkbackProvider(
      AccessibilityModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // fails here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelTalkbackProvider(context));
  }
}
