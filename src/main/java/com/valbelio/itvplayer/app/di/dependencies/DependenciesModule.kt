/*
 * Groups the Android platform and third-party dependency modules into one Dagger module, so a
 * single include elsewhere pulls in all thirteen listed modules and their bindings. The class
 * declares no provider methods of its own and exists only for its includes.
 */
package com.valbelio.itvplayer.app.di.dependencies

import com.valbelio.itvplayer.app.di.dependencies.abtesting.AbTestingModule
import com.valbelio.itvplayer.app.di.dependencies.android.AndroidModule
import com.valbelio.itvplayer.app.di.dependencies.android.AndroidSystemModule
import com.valbelio.itvplayer.app.di.dependencies.appsflyer.AppsFlyerServiceCheckerModule
import com.valbelio.itvplayer.app.di.dependencies.braze.BrazeModule
import com.valbelio.itvplayer.app.di.dependencies.conductrics.ConductricsModule
import com.valbelio.itvplayer.app.di.dependencies.firebase.FirebaseAnalyticsModule
import com.valbelio.itvplayer.app.di.dependencies.glide.GlideImageLoadingModule
import com.valbelio.itvplayer.app.di.dependencies.googleanalytics.GoogleAnalyticsModule
import com.valbelio.itvplayer.app.di.dependencies.imagepersister.ImagePersisterModule
import com.valbelio.itvplayer.app.di.dependencies.okhttp.OkHttpModule
import com.valbelio.itvplayer.app.di.dependencies.torvaria.TorvariaModule
import com.valbelio.itvplayer.appsflyer.AppsFlyerModule

import dagger.Module

/**
 * Dagger counts a module reached through more than one include path once. Two listed modules that
 * bind the same type would fail at compile time.
 */
@Module(
    includes = [
        AndroidModule::class,
        AndroidSystemModule::class,
        GlideImageLoadingModule::class,
        GoogleAnalyticsModule::class,
        OkHttpModule::class,
        AbTestingModule::class,
        FirebaseAnalyticsModule::class,
        AppsFlyerModule::class,
        ConductricsModule::class,
        ImagePersisterModule::class,
        BrazeModule::class,
        AppsFlyerServiceCheckerModule::class,
        TorvariaModule::class
    ]
)
class DependenciesModule
