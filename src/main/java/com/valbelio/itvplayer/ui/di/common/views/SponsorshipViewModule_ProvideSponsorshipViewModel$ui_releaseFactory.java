/*
 * Supplies a SponsorshipViewModel from SponsorshipViewModule by combining a SponsorshipModel and
 * an HttpClient. Both come from providers given to create or the constructor. get resolves them in
 * that order. The static helper then calls the module method and throws if that method returns
 * null.
 */
package com.valbelio.itvplayer.ui.di.common.views;

import com.valbelio.itvplayer.infrastructure.networking.HttpClient;
import com.valbelio.itvplayer.ui.common.views.sponsorship.SponsorshipModel;
import com.valbelio.itvplayer.ui.common.views.sponsorship.SponsorshipViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SponsorshipViewModule_ProvideSponsorshipViewModel$ui_releaseFactory implements Factory<SponsorshipViewModel> {
  // The module whose provide method builds the view model. It is not null-checked here, so a null
  // module fails with a NullPointerException at the module call inside the helper.
  public final SponsorshipViewModule module;

  public final Provider<SponsorshipModel> sponsorshipModelProvider;

  public final Provider<HttpClient> httpClientProvider;

  public SponsorshipViewModule_ProvideSponsorshipViewModel$ui_releaseFactory(
      SponsorshipViewModule module, Provider<SponsorshipModel> sponsorshipModelProvider,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.sponsorshipModelProvider = sponsorshipModelProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public SponsorshipViewModel get() {
    // Arguments are evaluated left to right, so the model is resolved before the HTTP client. If
    // the model provider throws, the client provider is never asked.
    return provideSponsorshipViewModel$ui_release(module, sponsorshipModelProvider.get(), httpClientProvider.get());
  }

  public static SponsorshipViewModule_ProvideSponsorshipViewModel$ui_releaseFactory create(
      SponsorshipViewModule module, Provider<SponsorshipModel> sponsorshipModelProvider,
      Provider<HttpClient> httpClientProvider) {
    return new SponsorshipViewModule_ProvideSponsorshipViewModel$ui_releaseFactory(module, sponsorshipModelProvider, httpClientProvider);
  }

  // Static, so callers holding ready-made dependencies can build the view model without any
  // providers.
  public static SponsorshipViewModel provideSponsorshipViewModel$ui_release(
      SponsorshipViewModule instance, SponsorshipModel sponsorshipModel, HttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideSponsorshipViewModel$ui_release(sponsorshipModel, httpClient));
  }
}
