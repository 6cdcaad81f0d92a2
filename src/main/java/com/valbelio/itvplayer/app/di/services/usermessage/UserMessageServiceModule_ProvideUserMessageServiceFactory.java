/*
 * Adapts UserMessageServiceModule.provideUserMessageService to Dagger's Factory interface. The
 * constructor and create() only store the module and three providers; nothing is resolved until
 * get(), which pulls the API, DeviceInfo and AppPropertiesReader from their providers in that
 * order and hands them to the static provideUserMessageService. That static method calls the
 * module and rejects a null result through Dagger's precondition check, so a module returning null
 * fails at injection time with a NullPointerException.
 */
package com.valbelio.itvplayer.app.di.services.usermessage;

import com.valbelio.itvplayer.configuration.AppPropertiesReader;
import com.valbelio.itvplayer.device.DeviceInfo;
import com.valbelio.itvplayer.services.UserMessageService;
import com.valbelio.itvplayer.services.usermessageservice.UserMessageServiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserMessageServiceModule_ProvideUserMessageServiceFactory implements Factory<UserMessageService> {
  public final UserMessageServiceModule module;

  /**
   * Supplies the UserMessageServiceApi; a UserMessageServiceModule_ProvideUserServiceApiFactory
   * fits here, since Dagger's Factory extends Provider.
   */
  public final Provider<UserMessageServiceApi> apiProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<AppPropertiesReader> appPropertiesReaderProvider;

  public UserMessageServiceModule_ProvideUserMessageServiceFactory(UserMessageServiceModule module,
      Provider<UserMessageServiceApi> apiProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppPropertiesReader> appPropertiesReaderProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appPropertiesReaderProvider = appPropertiesReaderProvider;
  }

  @Override
  public UserMessageService get() {
    // Each call asks all three providers again, so any dependency that is not scoped by its own
    // binding is rebuilt for every service instance.
    return provideUserMessageService(module, apiProvider.get(), deviceInfoProvider.get(), appPropertiesReaderProvider.get());
  }

  public static UserMessageServiceModule_ProvideUserMessageServiceFactory create(
      UserMessageServiceModule module, Provider<UserMessageServiceApi> apiProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppPropertiesReader> appPropertiesReaderProvider) {
    return new UserMessageServiceModule_ProvideUserMessageServiceFactory(module, apiProvider, deviceInfoProvider, appPropertiesReaderProvider);
  }

  public static UserMessageService provideUserMessageService(UserMessageServiceModule instance,
      UserMessageServiceApi userMessageServiceApi, DeviceInfo deviceInfo,
      AppPropertiesReader appPropertiesReader) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserMessageService(userMessageServiceApi, deviceInfo, appPropertiesReader));
  }
}
