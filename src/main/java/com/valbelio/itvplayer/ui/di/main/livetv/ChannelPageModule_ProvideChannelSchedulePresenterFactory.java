/*
 * Supplies the ChannelSchedulePresenter for the channel page. It collects a WhatsOnSchedule, a
 * SchedulersApplier, two time helpers and two cast-related objects from their providers and passes
 * them to ChannelPageModule.provideChannelSchedulePresenter. Construction is left to the module;
 * this class only resolves the inputs in a fixed order and null-checks the output. It holds no
 * built presenter, so any caching depends on how the surrounding component treats the PlayerScope
 * recorded in its metadata.
 */
package com.valbelio.itvplayer.ui.di.main.livetv;

import com.valbelio.itvplayer.core.ui.time.TimeFormat;
import com.valbelio.itvplayer.features.channelschedule.WhatsOnSchedule;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.ui.common.legacy.cast.CastConnectivityHelper;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelSchedulePresenter;
import com.valbelio.itvplayer.utils.time.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelPageModule_ProvideChannelSchedulePresenterFactory implements Factory<ChannelSchedulePresenter> {
  public final ChannelPageModule module;

  public final Provider<WhatsOnSchedule> whatsOnScheduleProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<TimeFormat> timeFormatProvider;

  // Both cast dependencies are passed to the module unchanged; this class does not inspect them.
  public final Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider;

  public final Provider<CastConnectivityHelper> castConnectivityHelperProvider;

  public ChannelPageModule_ProvideChannelSchedulePresenterFactory(ChannelPageModule module,
      Provider<WhatsOnSchedule> whatsOnScheduleProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<TimeFormat> timeFormatProvider,
      Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider,
      Provider<CastConnectivityHelper> castConnectivityHelperProvider) {
    this.module = module;
    this.whatsOnScheduleProvider = whatsOnScheduleProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.castDeviceStateEventDispatcherProvider = castDeviceStateEventDispatcherProvider;
    this.castConnectivityHelperProvider = castConnectivityHelperProvider;
  }

  @Override
  public ChannelSchedulePresenter get() {
    // Providers are read left to right, whatsOnSchedule first and castConnectivityHelper last; if
    // one throws, the ones after it and the module are skipped.
    return provideChannelSchedulePresenter(module, whatsOnScheduleProvider.get(), schedulersApplierProvider.get(), timeUtilsProvider.get(), timeFormatProvider.get(), castDeviceStateEventDispatcherProvider.get(), castConnectivityHelperProvider.get());
  }

  // Only stores the arguments and resolves nothing, so a provider that is not yet usable causes no
  // error until get() runs.
  public static ChannelPageModule_ProvideChannelSchedulePresenterFactory create(
      ChannelPageModule module, Provider<WhatsOnSchedule> whatsOnScheduleProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<TimeFormat> timeFormatProvider,
      Provider<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcherProvider,
      Provider<CastConnectivityHelper> castConnectivityHelperProvider) {
    return new ChannelPageModule_ProvideChannelSchedulePresenterFactory(module, whatsOnScheduleProvider, schedulersApplierProvider, timeUtilsProvider, timeFormatProvider, castDeviceStateEventDispatcherProvider, castConnectivityHelperProvider);
  }

  // Static, so a caller holding concrete instances can skip the providers and still get the same
  // null check.
  public static ChannelSchedulePresenter provideChannelSchedulePresenter(ChannelPageModule module,
      WhatsOnSchedule whatsOnSchedule, SchedulersApplier schedulersApplier, TimeUtils timeUtils,
      TimeFormat timeFormat, CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
      CastConnectivityHelper castConnectivityHelper) {
    // Throws NullPointerException when the module returns null, so a null presenter never leaves
    // this method.
    return Preconditions.checkNotNullFromProvides(module.provideChannelSchedulePresenter(whatsOnSchedule, schedulersApplier, timeUtils, timeFormat, castDeviceStateEventDispatcher, castConnectivityHelper));
  }
}
