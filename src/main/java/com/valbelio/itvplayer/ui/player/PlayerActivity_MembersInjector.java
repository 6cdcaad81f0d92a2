/*
 * Sets fifteen dependency fields on an already constructed PlayerActivity from Dagger providers.
 * create stores the providers in an injector, and injectMembers then asks each provider for one
 * value and writes the fields in a fixed sequence. The Android injector and the device size
 * provider are assigned directly, and the other thirteen fields are written through the static
 * inject helpers. Two fields share the PlaybackControlButtonPresenter type and are told apart only
 * by Named qualifiers, one for subtitles and one for audio description. The static helpers let
 * other code set one field at a time without the providers.
 */
package com.valbelio.itvplayer.ui.player;

import com.valbelio.itvplayer.core.ui.time.TimeFormat;
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider;
import com.valbelio.itvplayer.device.DeviceSizeProvider;
import com.valbelio.itvplayer.exoplayer.ExoPlayerWrapper;
import com.valbelio.itvplayer.feature.live.util.GuidanceDialogDisplayTracker;
import com.valbelio.itvplayer.tracking.openmeasurement.ViewabilityViewRegister;
import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButtonPresenter;
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel;
import com.valbelio.itvplayer.ui.player.clickthrough.ClickThroughPresenter;
import com.valbelio.itvplayer.ui.player.topbar.TopBarPresenter;
import com.valbelio.itvplayer.utils.timer.TimerFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * The qualifier metadata lists javax.inject.Named because the two button presenter bindings below
 * are qualified by name. Without those names, two bindings of the same type could not be told
 * apart.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // This field does not follow the Provider suffix pattern: it carries the same name as the
  // activity field it feeds, and resourceProvider below does the same.
  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  public final Provider<ExoPlayerWrapper> exoPlayerWrapperProvider;

  public final Provider<PlayerActivityPresenter> presenterProvider;

  public final Provider<TimerFactory> timerFactoryProvider;

  public final Provider<TimeFormat> timeFormatProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ViewabilityViewRegister> viewabilityViewRegisterProvider;

  public final Provider<TopBarPresenter> topBarPresenterProvider;

  // This provider and the next share a type, so the compiler cannot catch a swap. Passing them in
  // the wrong order compiles and puts the audio description presenter in the subtitles field, and
  // the other way round.
  public final Provider<PlaybackControlButtonPresenter> subtitlesButtonPresenterProvider;

  public final Provider<PlaybackControlButtonPresenter> audioDescriptionPresenterProvider;

  public final Provider<ClickThroughPresenter> clickThroughPresenterProvider;

  public final Provider<NavigationViewModel> navigationViewModelProvider;

  public final Provider<GuidanceDialogDisplayTracker> guidanceDialogTrackerProvider;

  // Takes fifteen providers by position and stores each in the field of the same name. Nothing is
  // resolved here, so a failing provider only shows up when injectMembers calls get.
  public PlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<ExoPlayerWrapper> exoPlayerWrapperProvider,
      Provider<PlayerActivityPresenter> presenterProvider,
      Provider<TimerFactory> timerFactoryProvider, Provider<TimeFormat> timeFormatProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Navigator> navigatorProvider,
      Provider<ViewabilityViewRegister> viewabilityViewRegisterProvider,
      Provider<TopBarPresenter> topBarPresenterProvider,
      Provider<PlaybackControlButtonPresenter> subtitlesButtonPresenterProvider,
      Provider<PlaybackControlButtonPresenter> audioDescriptionPresenterProvider,
      Provider<ClickThroughPresenter> clickThroughPresenterProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<GuidanceDialogDisplayTracker> guidanceDialogTrackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.deviceSizeProvider = deviceSizeProvider;
    this.exoPlayerWrapperProvider = exoPlayerWrapperProvider;
    this.presenterProvider = presenterProvider;
    this.timerFactoryProvider = timerFactoryProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.resourceProvider = resourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewabilityViewRegisterProvider = viewabilityViewRegisterProvider;
    this.topBarPresenterProvider = topBarPresenterProvider;
    this.subtitlesButtonPresenterProvider = subtitlesButtonPresenterProvider;
    this.audioDescriptionPresenterProvider = audioDescriptionPresenterProvider;
    this.clickThroughPresenterProvider = clickThroughPresenterProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.guidanceDialogTrackerProvider = guidanceDialogTrackerProvider;
  }

  // Does the same work as the constructor, but returns the result typed as a MembersInjector, so
  // callers hold it through the interface.
  public static MembersInjector<PlayerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<ExoPlayerWrapper> exoPlayerWrapperProvider,
      Provider<PlayerActivityPresenter> presenterProvider,
      Provider<TimerFactory> timerFactoryProvider, Provider<TimeFormat> timeFormatProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Navigator> navigatorProvider,
      Provider<ViewabilityViewRegister> viewabilityViewRegisterProvider,
      Provider<TopBarPresenter> topBarPresenterProvider,
      Provider<PlaybackControlButtonPresenter> subtitlesButtonPresenterProvider,
      Provider<PlaybackControlButtonPresenter> audioDescriptionPresenterProvider,
      Provider<ClickThroughPresenter> clickThroughPresenterProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<GuidanceDialogDisplayTracker> guidanceDialogTrackerProvider) {
    return new PlayerActivity_MembersInjector(androidInjectorProvider, deviceSizeProvider, exoPlayerWrapperProvider, presenterProvider, timerFactoryProvider, timeFormatProvider, resourceProvider, navigatorProvider, viewabilityViewRegisterProvider, topBarPresenterProvider, subtitlesButtonPresenterProvider, audioDescriptionPresenterProvider, clickThroughPresenterProvider, navigationViewModelProvider, guidanceDialogTrackerProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // Writes run top to bottom. If one provider's get throws, the fields above it are already set
    // on the activity and the ones below stay as they were, which leaves the activity partly
    // injected.
    instance.androidInjector = androidInjectorProvider.get();
    // Like the Android injector, this field is written directly instead of through a static helper
    // of this class, so no annotation here records its name.
    instance.deviceSizeProvider = deviceSizeProvider.get();
    injectExoPlayerWrapper(instance, exoPlayerWrapperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTimerFactory(instance, timerFactoryProvider.get());
    injectTimeFormat(instance, timeFormatProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewabilityViewRegister(instance, viewabilityViewRegisterProvider.get());
    injectTopBarPresenter(instance, topBarPresenterProvider.get());
    // The subtitles presenter comes from the eleventh constructor argument and the audio
    // description presenter from the twelfth. Both are plain assignments, so the two fields hold
    // the same object if both providers return it.
    injectSubtitlesButtonPresenter(instance, subtitlesButtonPresenterProvider.get());
    injectAudioDescriptionPresenter(instance, audioDescriptionPresenterProvider.get());
    injectClickThroughPresenter(instance, clickThroughPresenterProvider.get());
    injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectGuidanceDialogTracker(instance, guidanceDialogTrackerProvider.get());
  }

  // Each helper below writes one field and does nothing else. Its annotation string records the
  // full name of the field it writes.
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.player.PlayerActivity.exoPlayerWrapper")
  public static void injectExoPlayerWrapper(PlayerActivity instance,
      ExoPlayerWrapper exoPlayerWrapper) {
    instance.exoPlayerWrapper = exoPlayerWrapper;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.player.PlayerActivity.presenter")
  public static void injectPresenter(PlayerActivity instance, PlayerActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.player.PlayerActivity.timerFactory")
  public static void injectTimerFactory(PlayerActivity instance, TimerFactory timerFactory) {
    instance.timerFactory = timerFactory;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.player.PlayerActivity.timeFormat")
  public static void injectTimeFormat(PlayerActivity instance, TimeFormat timeFormat) {
    instance.timeFormat = timeFormat;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.player.PlayerActivity.resourceProvider")
  public static void injectResourceProvider(PlayerActivity instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.player.PlayerActivity.navigator")
  public static void injectNavigator(PlayerActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.player.PlayerActivity.viewabilityViewRegister")
  public static void injectViewabilityViewRegister(PlayerActivity instance,
      ViewabilityViewRegister viewabilityViewRegister) {
    instance.viewabilityViewRegister = viewabilityViewRegister;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.player.PlayerActivity.topBarPresenter")
  public static void injectTopBarPresenter(PlayerActivity instance,
      TopBarPresenter topBarPresenter) {
    instance.topBarPresenter = topBarPresenter;
  }

  // The Named qualifier marks which PlaybackControlButtonPresenter binding this helper takes. The
  // audio description helper below carries a different name.
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.player.PlayerActivity.subtitlesButtonPresenter")
  @Named("INSTANCE_SUBTITLES_BUTTON_PRESENTER")
  public static void injectSubtitlesButtonPresenter(PlayerActivity instance,
      PlaybackControlButtonPresenter subtitlesButtonPresenter) {
    instance.subtitlesButtonPresenter = subtitlesButtonPresenter;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.player.PlayerActivity.audioDescriptionPresenter")
  @Named("INSTANCE_AUDIO_DESCRIPTION_BUTTON_PRESENTER")
  public static void injectAudioDescriptionPresenter(PlayerActivity instance,
      PlaybackControlButtonPresenter audioDescriptionPresenter) {
    instance.audioDescriptionPresenter = audioDescriptionPresenter;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.player.PlayerActivity.clickThroughPresenter")
  public static void injectClickThroughPresenter(PlayerActivity instance,
      ClickThroughPresenter clickThroughPresenter) {
    instance.clickThroughPresenter = clickThroughPresenter;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.player.PlayerActivity.navigationViewModel")
  public static void injectNavigationViewModel(PlayerActivity instance,
      NavigationViewModel navigationViewModel) {
    instance.navigationViewModel = navigationViewModel;
  }

  // This is the last write of injectMembers. Once it returns without throwing, all fifteen fields
  // hold the values their providers returned.
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.player.PlayerActivity.guidanceDialogTracker")
  public static void injectGuidanceDialogTracker(PlayerActivity instance,
      GuidanceDialogDisplayTracker guidanceDialogTracker) {
    instance.guidanceDialogTracker = guidanceDialogTracker;
  }
}
