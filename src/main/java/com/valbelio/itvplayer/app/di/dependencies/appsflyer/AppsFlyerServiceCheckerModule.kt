package com.valbelio.itvplayer.app.di.dependencies.appsflyer

import com.valbelio.itvplayer.appsflyer.AppsFlyerCore
import com.valbelio.itvplayer.appsflyer.AppsFlyerInstanceManager
import com.valbelio.itvplayer.appsflyer.AppsFlyerServiceChecker
import com.valbelio.itvplayer.core.domain.age.AgeRelatedContent
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.cookies.CookiesPreferencesReader
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceChecker
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager
import dagger.Module
import dagger.Provides

/** Whether AppsFlyer may run, and the instance that is there only while it may. */
@Module
class AppsFlyerServiceCheckerModule {

    /** The one manager that the tracking services reviewer switches on and off (a singleton). */
    @Provides
    fun provideAppsFlyerInstanceManager(manager: AppsFlyerInstanceManager): ServiceInstanceManager<AppsFlyerCore> = manager

    @Provides
    fun provideAppsFlyerServiceChecker(
        cookiesPreferencesReader: CookiesPreferencesReader,
        appConfigFlagReader: AppConfigFlagReader,
        ageRelatedContent: AgeRelatedContent,
    ): ServiceChecker = AppsFlyerServiceChecker(cookiesPreferencesReader, appConfigFlagReader, ageRelatedContent)
}
