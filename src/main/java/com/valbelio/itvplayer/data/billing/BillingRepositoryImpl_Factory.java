/*
 * Makes BillingRepositoryImpl objects for Dagger, each around a BillingClientWrapper taken from a
 * provider. get resolves the provider and passes the result to newInstance, which calls the
 * constructor. Nothing is cached in this class, so each get call makes a new repository even
 * though ViewModelScoped is recorded in the metadata.
 */
package com.valbelio.itvplayer.data.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingRepositoryImpl_Factory implements Factory<BillingRepositoryImpl> {
  public final Provider<BillingClientWrapper> billingClientWrapperProvider;

  public BillingRepositoryImpl_Factory(Provider<BillingClientWrapper> billingClientWrapperProvider) {
    this.billingClientWrapperProvider = billingClientWrapperProvider;
  }

  @Override
  public BillingRepositoryImpl get() {
    return newInstance(billingClientWrapperProvider.get());
  }

  public static BillingRepositoryImpl_Factory create(
      Provider<BillingClientWrapper> billingClientWrapperProvider) {
    return new BillingRepositoryImpl_Factory(billingClientWrapperProvider);
  }

  // Lets a caller that already holds a wrapper skip the provider.
  public static BillingRepositoryImpl newInstance(BillingClientWrapper billingClientWrapper) {
    return new BillingRepositoryImpl(billingClientWrapper);
  }
}
