/*
 * Supplies a ServerIdConverter to the Dagger graph by constructing a new ServerIdConverterImpl
 * each time get() is called.
 */
package com.valbelio.itvplayer.app.di.services.hubservices;

import com.valbelio.itvplayer.shared.hsvmodel.convert.ServerIdConverter;
import com.valbelio.itvplayer.shared.hsvmodel.convert.ServerIdConverterImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HubServicesModule_ProvideServerIdConverterFactory implements Factory<ServerIdConverter> {
  public final HubServicesModule module;

  public HubServicesModule_ProvideServerIdConverterFactory(HubServicesModule module) {
    this.module = module;
  }

  @Override
  public ServerIdConverter get() {
    // Nothing is cached here, so two calls give two separate ServerIdConverterImpl objects.
    return provideServerIdConverter(module);
  }

  public static HubServicesModule_ProvideServerIdConverterFactory create(HubServicesModule module) {
    return new HubServicesModule_ProvideServerIdConverterFactory(module);
  }

  public static ServerIdConverter provideServerIdConverter(HubServicesModule instance) {
    // The value comes from the no-argument ServerIdConverterImpl constructor, so it is never null
    // and the null check always passes.
    return Preconditions.checkNotNullFromProvides(new ServerIdConverterImpl());
  }
}
