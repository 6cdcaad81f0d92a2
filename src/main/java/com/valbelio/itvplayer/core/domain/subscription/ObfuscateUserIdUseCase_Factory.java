package com.valbelio.itvplayer.core.domain.subscription;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.encryption.Encryptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObfuscateUserIdUseCase_Factory implements Factory<ObfuscateUserIdUseCase> {
  public final Provider<Encryptor> encryptorProvider;

  public final Provider<AppConfigFlagReader> configFlagReaderProvider;

  public ObfuscateUserIdUseCase_Factory(Provider<Encryptor> encryptorProvider,
      Provider<AppConfigFlagReader> configFlagReaderProvider) {
    this.encryptorProvider = encryptorProvider;
    this.configFlagReaderProvider = configFlagReaderProvider;
  }

  @Override
  public ObfuscateUserIdUseCase get() {
    // The encryptor is fetched before the flag reader. A null provider throws here rather than in
    // the constructor.
    return newInstance(encryptorProvider.get(), configFlagReaderProvider.get());
  }

  public static ObfuscateUserIdUseCase_Factory create(Provider<Encryptor> encryptorProvider,
      Provider<AppConfigFlagReader> configFlagReaderProvider) {
    return new ObfuscateUserIdUseCase_Factory(encryptorProvider, configFlagReaderProvider);
  }

  public static ObfuscateUserIdUseCase newInstance(Encryptor encryptor,
      AppConfigFlagReader appConfigFlagReader) {
    return new ObfuscateUserIdUseCase(encryptor, appConfigFlagReader);
  }
}
