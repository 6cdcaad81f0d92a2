/*
 * Supplies a ResumeService that CrossPlatformResumeModule builds from a ContentApi and a
 * RemoteResumeConverter, the two types supplied by the content API and remote resume converter
 * factories. get resolves the API and then the converter from their providers. The static helper
 * then calls the module and turns a null result into NullPointerException.
 */
package com.valbelio.itvplayer.app.di.usecases.features;

import com.valbelio.itvplayer.core.domain.services.crossplatformresume.ResumeService;
import com.valbelio.itvplayer.services.content.ContentApi;
import com.valbelio.itvplayer.services.content.resume.RemoteResumeConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CrossPlatformResumeModule_ProvideRemoteResumeService$app_releaseFactory implements Factory<ResumeService> {
  public final CrossPlatformResumeModule module;

  public final Provider<ContentApi> contentApiProvider;

  public final Provider<RemoteResumeConverter> remoteResumeConverterProvider;

  public CrossPlatformResumeModule_ProvideRemoteResumeService$app_releaseFactory(
      CrossPlatformResumeModule crossPlatformResumeModule, Provider<ContentApi> provider,
      Provider<RemoteResumeConverter> provider2) {
    this.module = crossPlatformResumeModule;
    this.contentApiProvider = provider;
    this.remoteResumeConverterProvider = provider2;
  }

  public static CrossPlatformResumeModule_ProvideRemoteResumeService$app_releaseFactory create(
      CrossPlatformResumeModule crossPlatformResumeModule, Provider<ContentApi> provider,
      Provider<RemoteResumeConverter> provider2) {
    return new CrossPlatformResumeModule_ProvideRemoteResumeService$app_releaseFactory(crossPlatformResumeModule, provider, provider2);
  }

  /**
   * Returns the ResumeService interface type; the module decides which implementation to build,
   * and callers of get only see that interface.
   */
  public static ResumeService provideRemoteResumeService$app_release(
      CrossPlatformResumeModule crossPlatformResumeModule, ContentApi contentApi,
      RemoteResumeConverter remoteResumeConverter) {
    return Preconditions.checkNotNullFromProvides(crossPlatformResumeModule.provideRemoteResumeService$app_release(contentApi, remoteResumeConverter));
  }

  @Override
  public ResumeService get() {
    // Nothing is cached; each call resolves both dependencies and calls the module again.
    return provideRemoteResumeService$app_release(module, contentApiProvider.get(), remoteResumeConverterProvider.get());
  }
}
