/*
 * Gathers the app's Dagger modules into one Hilt module installed in the singleton component, so
 * every binding they contribute is available application-wide. The interface has no members, and
 * its only job is the includes list. AndroidInjectionModule supplies the dagger.android
 * multibinding maps that DispatchingAndroidInjector reads. The order of the includes has no
 * effect. Dagger counts a module reached through several paths once, but two modules that bind the
 * same key stop compilation.
 */
package com.valbelio.itvplayer.app.di

import com.valbelio.itvplayer.UseCasesModule
import com.valbelio.itvplayer.app.di.dataaccess.DataAccessModule
import com.valbelio.itvplayer.app.di.dependencies.DependenciesModule
import com.valbelio.itvplayer.app.di.dependencies.androidlegacy.AndroidLegacyModule
import com.valbelio.itvplayer.app.di.notifications.NotificationsModule
import com.valbelio.itvplayer.app.di.services.ServicesModule
import com.valbelio.itvplayer.app.di.tracking.TrackingModule
import com.valbelio.itvplayer.app.di.ui.UiModule
import com.valbelio.itvplayer.app.di.usecases.UsecasesModule
import com.valbelio.itvplayer.conviva.ConvivaModule
import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherModule
import com.valbelio.itvplayer.entityfactories.EntityFactoriesModule
import com.valbelio.itvplayer.exoplayer.downloads.DownloadsModule
import com.valbelio.itvplayer.featureflag.di.FeatureFlagModule
import com.valbelio.itvplayer.features.di.RxStoreModule
import com.valbelio.itvplayer.infrastructure.logging.LoggingModule
import com.valbelio.itvplayer.jodatime.JodaTimeModule
import com.valbelio.itvplayer.shared.AndroidSharedModule
import com.valbelio.itvplayer.shared.buildinformation.BuildInformationModule
import com.valbelio.itvplayer.shared.system.SystemModule
import com.valbelio.itvplayer.ui.di.common.TimeFormatModule
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelCommonModule
import com.valbelio.itvplayer.utils.json.GsonModule

import dagger.Module
import dagger.android.AndroidInjectionModule
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Aggregates the application's modules into the singleton component.
 */
@Module(
    includes = [
        AndroidInjectionModule::class,
        CoroutinesDispatcherModule::class,
        ItvAppModule::class,
        ViewModelCommonModule::class,
        AndroidSharedModule::class,
        SystemModule::class,
        BuildInformationModule::class,
        UseCasesModule::class,
        LoggingModule::class,
        EntityFactoriesModule::class,
        RxStoreModule::class,
        GsonModule::class,
        JodaTimeModule::class,
        TimeFormatModule::class,
        ThreadingModule::class,
        NotificationsModule::class,
        ExoplayerAppModule::class,
        DownloadsModule::class,
        TrackingModule::class,
        DataAccessModule::class,
        UiModule::class,
        UsecasesModule::class,
        ServicesModule::class,
        DependenciesModule::class,
        AndroidLegacyModule::class,
        FeatureFlagViewModule::class,
        FeatureFlagModule::class,
        ConvivaModule::class
    ]
)
@InstallIn(SingletonComponent::class)
interface AppAggregatorModule
