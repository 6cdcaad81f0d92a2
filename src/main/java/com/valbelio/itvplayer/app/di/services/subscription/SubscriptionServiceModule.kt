package com.valbelio.itvplayer.app.di.services.subscription

import dagger.Module

/**
 * The subscription services that [com.valbelio.itvplayer.app.di.services.ServicesModule] gathers: the Google and
 * Amazon subscription backends and the user service chosen by the app's store, all given by [SubscriptionApiModule].
 */
@Module(includes = [SubscriptionApiModule::class])
class SubscriptionServiceModule
