/*
 * Groups the data-service modules into one Dagger module, so a component can pull them all in with
 * a single include. It declares no bindings of its own; every binding comes from the 22 listed
 * modules, and AccountServicesModule in turn includes the authentication, password and
 * registration modules. The order of the includes list does not affect resolution, because Dagger
 * merges all included bindings into one graph. For the same reason, two included modules that bind
 * the same type without a qualifier make Dagger fail at compile time with a duplicate binding
 * error.
 */
package com.valbelio.itvplayer.app.di.services

import com.valbelio.itvplayer.app.di.services.accountservices.AccountServicesModule
import com.valbelio.itvplayer.app.di.services.accountservices.UserServiceModule
import com.valbelio.itvplayer.app.di.services.accountservices.entitelments.EntitlementsServiceModule
import com.valbelio.itvplayer.app.di.services.advertisingbanners.AdvertisingBannerModule
import com.valbelio.itvplayer.app.di.services.advertisingbanners.BannerImpressionsModule
import com.valbelio.itvplayer.app.di.services.bannerservice.BannerServiceModule
import com.valbelio.itvplayer.app.di.services.broadcasterservice.BroadcasterServiceModule
import com.valbelio.itvplayer.app.di.services.configuration.ConfigurationServiceModule
import com.valbelio.itvplayer.app.di.services.cpt.CptModule
import com.valbelio.itvplayer.app.di.services.fullseriesslider.FullSeriesSliderModule
import com.valbelio.itvplayer.app.di.services.hubservices.HubServicesModule
import com.valbelio.itvplayer.app.di.services.linkingservice.LinkingServiceModule
import com.valbelio.itvplayer.app.di.services.mylist.MyListModule
import com.valbelio.itvplayer.app.di.services.profiles.ProfilesModule
import com.valbelio.itvplayer.app.di.services.prs.PrsModule
import com.valbelio.itvplayer.app.di.services.recommendations.RecommendationsModule
import com.valbelio.itvplayer.app.di.services.search.SearchModule
import com.valbelio.itvplayer.app.di.services.shortform.ShortFormModule
import com.valbelio.itvplayer.app.di.services.sponsorship.SponsorshipModule
import com.valbelio.itvplayer.app.di.services.subscription.SubscriptionServiceModule
import com.valbelio.itvplayer.app.di.services.usermessage.UserMessageServiceModule
import com.valbelio.itvplayer.app.di.services.vast.VastModule
import dagger.Module

/**
 * Services module is used to pull in all modules relating to data services.
 */
@Module(
        includes = arrayOf(
                AccountServicesModule::class,
                AdvertisingBannerModule::class,
                BannerImpressionsModule::class,
                BroadcasterServiceModule::class,
                ConfigurationServiceModule::class,
                CptModule::class,
                FullSeriesSliderModule::class,
                HubServicesModule::class,
                LinkingServiceModule::class,
                PrsModule::class,
                RecommendationsModule::class,
                SponsorshipModule::class,
                UserMessageServiceModule::class,
                MyListModule::class,
                UserServiceModule::class,
                VastModule::class,
                BannerServiceModule::class,
                SubscriptionServiceModule::class,
                EntitlementsServiceModule::class,
                SearchModule::class,
                ShortFormModule::class,
                ProfilesModule::class
        )
)
class ServicesModule {
}
