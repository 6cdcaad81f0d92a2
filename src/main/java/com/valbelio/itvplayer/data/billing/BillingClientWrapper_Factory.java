/*
 * Makes BillingClientWrapper objects for Dagger from a provided application Context. get pulls a
 * Context from the provider and hands it to newInstance, which calls the constructor, so each get
 * call yields a new wrapper.
 */
package com.valbelio.itvplayer.data.billing;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingClientWrapper_Factory implements Factory<BillingClientWrapper> {
  // Read on every get call, not at construction, so the Context is looked up only when a wrapper
  // is actually built.
  public final Provider<Context> applicationContextProvider;

  public BillingClientWrapper_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public BillingClientWrapper get() {
    return newInstance(applicationContextProvider.get());
  }

  public static BillingClientWrapper_Factory create(
      Provider<Context> applicationContextProvider) {
    return new BillingClientWrapper_Factory(applicationContextProvider);
  }

  public static BillingClientWrapper newInstance(Context applicationContext) {
    return new BillingClientWrapper(applicationContext);
  }
}
