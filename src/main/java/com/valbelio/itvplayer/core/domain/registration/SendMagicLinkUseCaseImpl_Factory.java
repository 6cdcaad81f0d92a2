/*
 * Produces SendMagicLinkUseCaseImpl objects, built from an authentication service and a persistent
 * storage writer. The factory is typed to the implementation class itself, so get returns
 * SendMagicLinkUseCaseImpl rather than an interface. get resolves the service, then the writer,
 * and passes them to newInstance, which calls the constructor and returns a new object each time.
 */
package com.valbelio.itvplayer.core.domain.registration;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.core.domain.services.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendMagicLinkUseCaseImpl_Factory implements Factory<SendMagicLinkUseCaseImpl> {
  public final Provider<AuthenticationService> authenticationServiceProvider;

  public final Provider<PersistentStorageWriter> storageWriterProvider;

  public SendMagicLinkUseCaseImpl_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<PersistentStorageWriter> storageWriterProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.storageWriterProvider = storageWriterProvider;
  }

  @Override
  public SendMagicLinkUseCaseImpl get() {
    return newInstance(authenticationServiceProvider.get(), storageWriterProvider.get());
  }

  public static SendMagicLinkUseCaseImpl_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<PersistentStorageWriter> storageWriterProvider) {
    return new SendMagicLinkUseCaseImpl_Factory(authenticationServiceProvider, storageWriterProvider);
  }

  /**
   * Callers that already hold both dependencies can build an instance here without supplying
   * providers.
   */
  public static SendMagicLinkUseCaseImpl newInstance(
      AuthenticationService authenticationService, PersistentStorageWriter persistentStorageWriter) {
    return new SendMagicLinkUseCaseImpl(authenticationService, persistentStorageWriter);
  }
}
