package com.valbelio.itvplayer.data.billing.di

import android.app.Activity
import com.valbelio.itvplayer.app.AppPresenter
import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.billing.BillingRepository
import com.valbelio.itvplayer.core.domain.di.subscription.AmazonBilling
import com.valbelio.itvplayer.core.domain.di.subscription.GoogleBilling
import com.valbelio.itvplayer.data.billing.AmazonBillingRepository
import com.valbelio.itvplayer.data.billing.GoogleBillingRepository
import com.valbelio.itvplayer.core.ui.common.ActivityProvider
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Picks the store's billing: Amazon's for an app installed from the Amazon store, else Google Play's.
 */
@Module
@InstallIn(SingletonComponent::class)
object BillingRepositorySelectModule {

    /**
     * Google Play's purchase flow starts from the activity the app presenter holds. The presenter is
     * fetched when a flow starts: it needs the account manager, which needs this billing.
     */
    @Provides
    fun provideActivityProvider(appPresenter: Lazy<AppPresenter>): ActivityProvider =
        object : ActivityProvider {
            override fun current(): Activity? = appPresenter.get().current()
        }

    @Provides
    @GoogleBilling
    fun provideGoogleBillingRepository(repository: GoogleBillingRepository): BillingRepository = repository

    @Provides
    @AmazonBilling
    fun provideAmazonBillingRepository(repository: AmazonBillingRepository): BillingRepository = repository

    @Provides
    fun provideBillingRepository(
        appInfoProvider: AppInfoProvider,
        @GoogleBilling firstBillingRepository: BillingRepository,
        @AmazonBilling secondBillingRepository: BillingRepository,
    ): BillingRepository =
        if (appInfoProvider.appInstalledViaAmazon) secondBillingRepository else firstBillingRepository
}
