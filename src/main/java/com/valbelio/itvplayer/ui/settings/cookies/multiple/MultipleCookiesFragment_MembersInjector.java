/*
 * Sets the viewModel field of a MultipleCookiesFragment from a Provider, as Dagger members
 * injection. injectMembers takes one view model from the stored provider on each call and hands it
 * to the static injectViewModel. Other code can also call injectViewModel directly to set the
 * field with an instance it already holds.
 */
package com.valbelio.itvplayer.ui.settings.cookies.multiple;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultipleCookiesFragment_MembersInjector implements MembersInjector<MultipleCookiesFragment> {
  public final Provider<MultipleCookiesViewModel> viewModelProvider;

  public MultipleCookiesFragment_MembersInjector(
      Provider<MultipleCookiesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MultipleCookiesFragment> create(
      Provider<MultipleCookiesViewModel> viewModelProvider) {
    return new MultipleCookiesFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MultipleCookiesFragment instance) {
    // get() is called once per injection, so whether fragments share one view model depends only
    // on the provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.settings.cookies.multiple.MultipleCookiesFragment.viewModel")
  public static void injectViewModel(MultipleCookiesFragment instance,
      MultipleCookiesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
