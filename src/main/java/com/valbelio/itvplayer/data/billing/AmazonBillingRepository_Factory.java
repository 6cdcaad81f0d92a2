/*
 * Builds AmazonBillingRepository instances for Dagger. The four providers are stored when the
 * factory is constructed. Each get() call resolves every provider and hands the results to
 * newInstance, which calls the repository constructor. create() is the static way to wrap the
 * providers, and newInstance lets a caller that already holds the four dependencies build a
 * repository directly.
 */
package com.valbelio.itvplayer.data.billing;

import android.content.Context;

import com.valbelio.itvplayer.core.domain.database.AmazonReceiptLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AmazonBillingRepository_Factory implements Factory<AmazonBillingRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<AmazonReceiptLocalDataSource> receiptLocalDataSourceProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public AmazonBillingRepository_Factory(Provider<Context> contextProvider,
      Provider<AmazonReceiptLocalDataSource> receiptLocalDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.receiptLocalDataSourceProvider = receiptLocalDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public AmazonBillingRepository get() {
    // The factory keeps no instance, so every get() runs the constructor again with whatever the
    // providers return at that moment. The providers are resolved in constructor-argument order.
    return newInstance(contextProvider.get(), receiptLocalDataSourceProvider.get(), coroutineScopeProvider.get(), coroutineDispatcherProvider.get());
  }

  public static AmazonBillingRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<AmazonReceiptLocalDataSource> receiptLocalDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new AmazonBillingRepository_Factory(contextProvider, receiptLocalDataSourceProvider, coroutineScopeProvider, coroutineDispatcherProvider);
  }

  /**
   * Skips the providers entirely, and the parameter order matches the AmazonBillingRepository
   * constructor.
   */
  public static AmazonBillingRepository newInstance(Context context,
      AmazonReceiptLocalDataSource receiptLocalDataSource, CoroutineScope coroutineScope,
      CoroutineDispatcher coroutineDispatcher) {
    return new AmazonBillingRepository(context, receiptLocalDataSource, coroutineScope, coroutineDispatcher);
  }
}
