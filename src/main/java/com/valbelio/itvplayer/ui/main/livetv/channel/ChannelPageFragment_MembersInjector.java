/*
 * Writes eleven dependencies into a ChannelPageFragment, among them a player wrapper, three
 * presenters, an image loader, time formatting, device size, a screen navigator, premium info and
 * a navigation view model. An injector is built once through create or the constructor and keeps
 * only its final provider references. Each injectMembers call then takes a fresh get from every
 * provider and writes the result into the fragment. Only androidInjector is assigned in place; the
 * other ten fields are written through static helpers, each tagged with the full name of the field
 * it sets, so any one field can also be set by itself.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel;

import com.valbelio.itvplayer.core.ui.time.TimeFormat;
import com.valbelio.itvplayer.device.DeviceSizeProvider;
import com.valbelio.itvplayer.exoplayer.ExoPlayerWrapper;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelHeroPresenter;
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelSchedulePresenter;
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChannelPageFragment_MembersInjector implements MembersInjector<ChannelPageFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Read once per injectMembers call; a provider that creates a new object on each get gives every
   * fragment its own player wrapper.
   */
  public final Provider<ExoPlayerWrapper> exoPlayerWrapperProvider;

  public final Provider<ChannelPresenter> presenterProvider;

  public final Provider<ChannelHeroPresenter> heroPresenterProvider;

  public final Provider<ChannelSchedulePresenter> schedulePresenterProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<TimeFormat> timeFormatProvider;

  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<NavigationViewModel> navigationViewModelProvider;

  /**
   * Only stores the providers, so building an injector resolves nothing and does no null checks;
   * since all eleven parameter types differ, a reordered argument fails to compile rather than
   * crossing fields.
   */
  public ChannelPageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ExoPlayerWrapper> exoPlayerWrapperProvider,
      Provider<ChannelPresenter> presenterProvider,
      Provider<ChannelHeroPresenter> heroPresenterProvider,
      Provider<ChannelSchedulePresenter> schedulePresenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<TimeFormat> timeFormatProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.exoPlayerWrapperProvider = exoPlayerWrapperProvider;
    this.presenterProvider = presenterProvider;
    this.heroPresenterProvider = heroPresenterProvider;
    this.schedulePresenterProvider = schedulePresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.deviceSizeProvider = deviceSizeProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.premiumInfoProvider = premiumInfoProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<ChannelPageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ExoPlayerWrapper> exoPlayerWrapperProvider,
      Provider<ChannelPresenter> presenterProvider,
      Provider<ChannelHeroPresenter> heroPresenterProvider,
      Provider<ChannelSchedulePresenter> schedulePresenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<TimeFormat> timeFormatProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    return new ChannelPageFragment_MembersInjector(androidInjectorProvider, exoPlayerWrapperProvider, presenterProvider, heroPresenterProvider, schedulePresenterProvider, imageLoaderProvider, timeFormatProvider, deviceSizeProvider, mainScreenNavigatorProvider, premiumInfoProvider, navigationViewModelProvider);
  }

  /**
   * Fills the fragment in constructor order, which differs from the alphabetical order of the
   * helpers below. Each get happens right before its assignment, so an exception from, say,
   * timeFormatProvider leaves androidInjector through imageLoader written and deviceSizeProvider
   * onward unchanged.
   */
  @Override
  public void injectMembers(ChannelPageFragment instance) {
    instance.androidInjector = androidInjectorProvider.get();
    injectExoPlayerWrapper(instance, exoPlayerWrapperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectHeroPresenter(instance, heroPresenterProvider.get());
    injectSchedulePresenter(instance, schedulePresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTimeFormat(instance, timeFormatProvider.get());
    injectDeviceSizeProvider(instance, deviceSizeProvider.get());
    injectMainScreenNavigator(instance, mainScreenNavigatorProvider.get());
    injectPremiumInfoProvider(instance, premiumInfoProvider.get());
    injectNavigationViewModel(instance, navigationViewModelProvider.get());
  }

  /**
   * Each helper below writes its argument straight into the named fragment field with no null
   * check, so passing null leaves that field null.
   */
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.livetv.channel.ChannelPageFragment.deviceSizeProvider")
  public static void injectDeviceSizeProvider(ChannelPageFragment instance,
      DeviceSizeProvider deviceSizeProvider) {
    instance.deviceSizeProvider = deviceSizeProvider;
  }

  /**
   * Lets code set the player wrapper alone, for example replacing it on an already injected
   * fragment without touching the other ten fields.
   */
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.livetv.channel.ChannelPageFragment.exoPlayerWrapper")
  public static void injectExoPlayerWrapper(ChannelPageFragment instance,
      ExoPlayerWrapper exoPlayerWrapper) {
    instance.exoPlayerWrapper = exoPlayerWrapper;
  }

  /**
   * The hero and schedule presenters come from their own providers, separate from the main
   * ChannelPresenter.
   */
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.livetv.channel.ChannelPageFragment.heroPresenter")
  public static void injectHeroPresenter(ChannelPageFragment instance,
      ChannelHeroPresenter heroPresenter) {
    instance.heroPresenter = heroPresenter;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.livetv.channel.ChannelPageFragment.imageLoader")
  public static void injectImageLoader(ChannelPageFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.livetv.channel.ChannelPageFragment.mainScreenNavigator")
  public static void injectMainScreenNavigator(ChannelPageFragment instance,
      MainScreenNavigator mainScreenNavigator) {
    instance.mainScreenNavigator = mainScreenNavigator;
  }

  /**
   * The navigation view model is written last in injectMembers, so it is still unset if any
   * earlier provider throws.
   */
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.livetv.channel.ChannelPageFragment.navigationViewModel")
  public static void injectNavigationViewModel(ChannelPageFragment instance,
      NavigationViewModel navigationViewModel) {
    instance.navigationViewModel = navigationViewModel;
  }

  /**
   * Same PremiumInfoProvider type as on the live TV fragment; whether both fragments get one
   * shared instance depends on the provider bindings.
   */
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.livetv.channel.ChannelPageFragment.premiumInfoProvider")
  public static void injectPremiumInfoProvider(ChannelPageFragment instance,
      PremiumInfoProvider premiumInfoProvider) {
    instance.premiumInfoProvider = premiumInfoProvider;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.livetv.channel.ChannelPageFragment.presenter")
  public static void injectPresenter(ChannelPageFragment instance,
      ChannelPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.livetv.channel.ChannelPageFragment.schedulePresenter")
  public static void injectSchedulePresenter(ChannelPageFragment instance,
      ChannelSchedulePresenter schedulePresenter) {
    instance.schedulePresenter = schedulePresenter;
  }

  /**
   * Last helper by name but written seventh by injectMembers; the order of the helpers here has no
   * effect on injection order.
   */
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.livetv.channel.ChannelPageFragment.timeFormat")
  public static void injectTimeFormat(ChannelPageFragment instance,
      TimeFormat timeFormat) {
    instance.timeFormat = timeFormat;
  }
}
