package com.valbelio.itvplayer.core.domain.subscription;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.encryption.Encryptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObfuscatedUserIdVerifier_Factory implements Factory<ObfuscatedUserIdVerifier> {
  public final Provider<Encryptor> encryptorProvider;

  public final Provider<AppConfigFlagReader> configFlagReaderProvider;

  public ObfuscatedUserIdVerifier_Factory(Provider<Encryptor> encryptorProvider,
      Provider<AppConfigFlagReader> configFlagReaderProvider) {
    this.encryptorProvider = encryptorProvider;
    this.configFlagReaderProvider = configFlagReaderProvider;
  }

  @Override
  public ObfuscatedUserIdVerifier get() {
    return newInstance(encryptorProvider.get(), configFlagReaderProvider.get());
  }

  public static ObfuscatedUserIdVerifier_Factory create(Provider<Encryptor> encryptorProvider,
      Provider<AppConfigFlagReader> configFlagReaderProvider) {
    return new ObfuscatedUserIdVerifier_Factory(encryptorProvider, configFlagReaderProvider);
  }

  /**
   * Callers holding both dependencies can use this to construct a verifier without providers. The
   * encryptor comes first, as in the use case factory.
   */
  public static ObfuscatedUserIdVerifier newInstance(Encryptor encryptor,
      AppConfigFlagReader appConfigFlagReader) {
    return new ObfuscatedUserIdVerifier(encryptor, appConfigFlagReader);
  }
}
