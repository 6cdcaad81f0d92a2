/*
 * Injects an STVFragment: injectMembers takes one value from each stored provider, assigning the
 * Android injector field directly and the presenter via injectPresenter, which is static so the
 * presenter can be set without building this injector.
 */
package com.valbelio.itvplayer.ui.main.livetv.stv;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class STVFragment_MembersInjector implements MembersInjector<STVFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<STVPresenter> presenterProvider;

  public STVFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<STVPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor; the providers are kept, not called, so nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<STVFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<STVPresenter> presenterProvider) {
    return new STVFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(STVFragment instance) {
    instance.androidInjector = androidInjectorProvider.get();
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.livetv.stv.STVFragment.presenter")
  public static void injectPresenter(STVFragment instance, STVPresenter presenter) {
    // Plain field write with no null check, so a null presenter is stored as is.
    instance.presenter = presenter;
  }
}
