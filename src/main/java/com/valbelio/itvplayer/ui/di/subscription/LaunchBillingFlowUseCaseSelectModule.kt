/*
 * Chooses between Google Play and Amazon billing at the point of injection. Each store's purchase
 * and upgrade flows are bound under their own qualifier. The unqualified bindings then pick one of
 * them using appInfoProvider.appInstalledViaAmazon. Dagger resolves both qualified parameters
 * before the if runs, so both stores' use cases are built whenever an unqualified one is
 * requested. StoreUserIdProvider is bound to the Amazon repository whichever store is chosen.
 */
package com.valbelio.itvplayer.ui.di.subscription

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.billing.BillingRepository
import com.valbelio.itvplayer.core.domain.billing.StoreUserIdProvider
import com.valbelio.itvplayer.core.domain.di.subscription.AmazonBilling
import com.valbelio.itvplayer.core.domain.di.subscription.GoogleBilling
import com.valbelio.itvplayer.core.domain.subscription.launchbillingflow.LaunchAmazonBillingFlowUseCase
import com.valbelio.itvplayer.core.domain.subscription.launchbillingflow.LaunchBillingFlowUseCase
import com.valbelio.itvplayer.core.domain.subscription.launchbillingflow.LaunchGoogleBillingFlowUseCase
import com.valbelio.itvplayer.core.domain.subscription.launchbillingflow.LaunchGoogleUpgradeBillingFlowUseCase
import com.valbelio.itvplayer.core.domain.subscription.launchbillingflow.LaunchUpgradeBillingFlowUseCase
import com.valbelio.itvplayer.data.billing.AmazonBillingRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Picks the store's purchase flows: Amazon's for an app installed from the Amazon store, else
 * Google Play's (as the billing repository is picked).
 */
@Module
@InstallIn(SingletonComponent::class)
object LaunchBillingFlowUseCaseSelectModule {

    /**
     * Exposes the concrete Google use case under its qualifier, so the selector below can take
     * both flows as the same interface type.
     */
    @Provides
    @GoogleBilling
    fun provideGoogleLaunchBillingFlowUseCase(useCase: LaunchGoogleBillingFlowUseCase): LaunchBillingFlowUseCase = useCase

    /**
     * Amazon's counterpart, which the selector receives as its second argument.
     */
    @Provides
    @AmazonBilling
    fun provideAmazonLaunchBillingFlowUseCase(useCase: LaunchAmazonBillingFlowUseCase): LaunchBillingFlowUseCase = useCase

    /** The Amazon store's user id, which the Amazon purchase flow checks first. */
    @Provides
    fun provideStoreUserIdProvider(repository: AmazonBillingRepository): StoreUserIdProvider = repository

    /**
     * The flag is read once per injection, so an instance already injected keeps its store. For
     * example, appInstalledViaAmazon true gives the Amazon flow, and false gives the Google one.
     */
    @Provides
    fun provideLaunchBillingFlowUseCase(
        appInfoProvider: AppInfoProvider,
        @GoogleBilling firstUseCase: LaunchBillingFlowUseCase,
        @AmazonBilling secondUseCase: LaunchBillingFlowUseCase,
    ): LaunchBillingFlowUseCase = if (appInfoProvider.appInstalledViaAmazon) secondUseCase else firstUseCase

    /**
     * Google's upgrade is its own use case class, while Amazon's below is an inline object.
     */
    @Provides
    @GoogleBilling
    fun provideGoogleLaunchUpgradeBillingFlowUseCase(useCase: LaunchGoogleUpgradeBillingFlowUseCase): LaunchUpgradeBillingFlowUseCase =
        useCase

    /** The Amazon store's own upgrade, for the Amazon user id as it is. */
    @Provides
    @AmazonBilling
    fun provideAmazonLaunchUpgradeBillingFlowUseCase(billingRepository: BillingRepository): LaunchUpgradeBillingFlowUseCase =
        object : LaunchUpgradeBillingFlowUseCase {
            // Passes all three arguments straight to BillingRepository.upgradeSubscription and
            // returns its result. Which repository that is comes from the graph's unqualified
            // BillingRepository binding, not from a qualifier here.
            override suspend fun invoke(offerToken: String, oldPurchaseToken: String, userId: String) =
                billingRepository.upgradeSubscription(offerToken, oldPurchaseToken, userId)
        }

    /**
     * Makes the same choice as the purchase flow, from the same flag, so the two flows agree as
     * long as the flag does not change between injections.
     */
    @Provides
    fun provideLaunchUpgradeBillingFlowUseCase(
        appInfoProvider: AppInfoProvider,
        @GoogleBilling firstUpgradeUseCase: LaunchUpgradeBillingFlowUseCase,
        @AmazonBilling secondUpgradeUseCase: LaunchUpgradeBillingFlowUseCase,
    ): LaunchUpgradeBillingFlowUseCase = if (appInfoProvider.appInstalledViaAmazon) secondUpgradeUseCase else firstUpgradeUseCase
}
