/*
 * Builds ItvAccountManagerImpl objects from seven providers covering the account and billing
 * repositories, an email and password validator, a notification opt-in manager, two coroutine
 * dispatchers and a coroutine scope. get reads every provider once, in field order, and passes the
 * results to newInstance, which calls the constructor in that same order. No instance is kept, so
 * each get gives a new manager.
 */
package com.valbelio.itvplayer.core.domain.account;

import com.valbelio.itvplayer.core.domain.billing.BillingRepository;
import com.valbelio.itvplayer.core.domain.features.pushnotifications.NotificationOptInManager;
import com.valbelio.itvplayer.core.domain.repositories.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ItvAccountManagerImpl_Factory implements Factory<ItvAccountManagerImpl> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<EmailAndPasswordValidator> emailAndPasswordValidatorProvider;

  public final Provider<NotificationOptInManager> notificationOptInManagerProvider;

  public final Provider<BillingRepository> billingRepositoryProvider;

  /**
   * Shares the CoroutineDispatcher type with secondDispatcherProvider; only position tells them
   * apart, as this one goes fifth into the constructor.
   */
  public final Provider<CoroutineDispatcher> firstDispatcherProvider;

  /**
   * Goes sixth into the constructor; swapping it with firstDispatcherProvider anywhere along
   * create, the fields, get or newInstance would still compile but hand the manager each
   * dispatcher in the other's role.
   */
  public final Provider<CoroutineDispatcher> secondDispatcherProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Stores the providers without calling them; failures from any of them appear only at get.
   */
  public ItvAccountManagerImpl_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<EmailAndPasswordValidator> emailAndPasswordValidatorProvider,
      Provider<NotificationOptInManager> notificationOptInManagerProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<CoroutineDispatcher> firstDispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.emailAndPasswordValidatorProvider = emailAndPasswordValidatorProvider;
    this.notificationOptInManagerProvider = notificationOptInManagerProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.firstDispatcherProvider = firstDispatcherProvider;
    this.secondDispatcherProvider = secondDispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ItvAccountManagerImpl get() {
    // Arguments evaluate left to right, so the account repository provider is asked first and the
    // scope provider last; a throw stops the rest from being read.
    return newInstance(accountRepositoryProvider.get(), emailAndPasswordValidatorProvider.get(), notificationOptInManagerProvider.get(), billingRepositoryProvider.get(), firstDispatcherProvider.get(), secondDispatcherProvider.get(), coroutineScopeProvider.get());
  }

  public static ItvAccountManagerImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EmailAndPasswordValidator> emailAndPasswordValidatorProvider,
      Provider<NotificationOptInManager> notificationOptInManagerProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<CoroutineDispatcher> firstDispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ItvAccountManagerImpl_Factory(accountRepositoryProvider, emailAndPasswordValidatorProvider, notificationOptInManagerProvider, billingRepositoryProvider, firstDispatcherProvider, secondDispatcherProvider, coroutineScopeProvider);
  }

  /**
   * Takes ready collaborators directly; callers must keep the two dispatchers in the order the
   * constructor expects.
   */
  public static ItvAccountManagerImpl newInstance(AccountRepository accountRepository,
      EmailAndPasswordValidator emailAndPasswordValidator,
      NotificationOptInManager notificationOptInManager, BillingRepository billingRepository,
      CoroutineDispatcher firstDispatcher, CoroutineDispatcher secondDispatcher,
      CoroutineScope coroutineScope) {
    return new ItvAccountManagerImpl(accountRepository, emailAndPasswordValidator, notificationOptInManager, billingRepository, firstDispatcher, secondDispatcher, coroutineScope);
  }
}
