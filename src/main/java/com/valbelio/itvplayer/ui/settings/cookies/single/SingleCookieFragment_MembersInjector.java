/*
 * Fills the two injected fields of a SingleCookieFragment, its DispatchingAndroidInjector and its
 * SingleCookieViewModel. injectMembers reads one value from each stored provider and assigns them,
 * the injector first and the view model second.
 */
package com.valbelio.itvplayer.ui.settings.cookies.single;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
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
public final class SingleCookieFragment_MembersInjector implements MembersInjector<SingleCookieFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<SingleCookieViewModel> viewModelProvider;

  public SingleCookieFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SingleCookieViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SingleCookieFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SingleCookieViewModel> viewModelProvider) {
    return new SingleCookieFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SingleCookieFragment instance) {
    // The androidInjector field is assigned inline, and this class offers no separate static
    // setter for it, unlike the view model.
    instance.androidInjector = androidInjectorProvider.get();
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.settings.cookies.single.SingleCookieFragment.viewModel")
  public static void injectViewModel(SingleCookieFragment instance, SingleCookieViewModel viewModel) {
    // Plain field assignment, so a later call replaces whatever view model the fragment held
    // before.
    instance.viewModel = viewModel;
  }
}
