/*
 * Creates JavascriptBridgePlaybackAPI objects for Dagger by passing an Application and a
 * GetPreviousAndNextEpisodesIdsUseCase, both taken from providers, to its constructor. No field
 * injection follows, so every dependency comes in through the constructor. create wraps the
 * providers once, and each get then asks both providers again and returns a new bridge object.
 */
package air.ITVMobilePlayer.data.javascriptbridge;

import air.ITVMobilePlayer.previousAndNextEpisodes.domain.usecase.GetPreviousAndNextEpisodesIdsUseCase;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JavascriptBridgePlaybackAPI_Factory implements Factory<JavascriptBridgePlaybackAPI> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetPreviousAndNextEpisodesIdsUseCase> getPreviousAndNextEpisodesIdsProvider;

  public JavascriptBridgePlaybackAPI_Factory(Provider<Application> applicationProvider,
      Provider<GetPreviousAndNextEpisodesIdsUseCase> getPreviousAndNextEpisodesIdsProvider) {
    this.applicationProvider = applicationProvider;
    this.getPreviousAndNextEpisodesIdsProvider = getPreviousAndNextEpisodesIdsProvider;
  }

  @Override
  public JavascriptBridgePlaybackAPI get() {
    return newInstance(applicationProvider.get(), getPreviousAndNextEpisodesIdsProvider.get());
  }

  public static JavascriptBridgePlaybackAPI_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetPreviousAndNextEpisodesIdsUseCase> getPreviousAndNextEpisodesIdsProvider) {
    return new JavascriptBridgePlaybackAPI_Factory(applicationProvider, getPreviousAndNextEpisodesIdsProvider);
  }

  /**
   * Static entry that builds the bridge from values already in hand; get uses it, and it needs no
   * providers.
   */
  public static JavascriptBridgePlaybackAPI newInstance(Application application,
      GetPreviousAndNextEpisodesIdsUseCase getPreviousAndNextEpisodesIdsUseCase) {
    return new JavascriptBridgePlaybackAPI(application, getPreviousAndNextEpisodesIdsUseCase);
  }
}
