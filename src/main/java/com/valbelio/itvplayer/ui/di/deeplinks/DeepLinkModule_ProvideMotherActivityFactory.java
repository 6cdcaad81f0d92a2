/*
 * Dagger factory that supplies a MotherActivity. It fetches the deep link activity from its
 * provider and passes it through the module's provideMotherActivity, rejecting a null result. The
 * static create and provideMotherActivity methods let callers build the factory, or run the
 * provision directly, without holding a factory instance.
 */
package com.valbelio.itvplayer.ui.di.deeplinks;

import com.valbelio.itvplayer.ui.common.mothers.MotherActivity;
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkModule_ProvideMotherActivityFactory implements Factory<MotherActivity> {
  public final DeepLinkModule module;

  public final Provider<DeepLinkActivity> deepLinkActivityProvider;

  public DeepLinkModule_ProvideMotherActivityFactory(DeepLinkModule module,
      Provider<DeepLinkActivity> deepLinkActivityProvider) {
    this.module = module;
    this.deepLinkActivityProvider = deepLinkActivityProvider;
  }

  @Override
  public MotherActivity get() {
    // The activity provider is queried on each get call rather than at construction, so the
    // activity is resolved only when a MotherActivity is actually requested.
    return provideMotherActivity(module, deepLinkActivityProvider.get());
  }

  public static DeepLinkModule_ProvideMotherActivityFactory create(DeepLinkModule module,
      Provider<DeepLinkActivity> deepLinkActivityProvider) {
    return new DeepLinkModule_ProvideMotherActivityFactory(module, deepLinkActivityProvider);
  }

  public static MotherActivity provideMotherActivity(DeepLinkModule instance,
      DeepLinkActivity deepLinkActivity) {
    // checkNotNullFromProvides throws if the module method returns null, because this binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideMotherActivity(deepLinkActivity));
  }
}
