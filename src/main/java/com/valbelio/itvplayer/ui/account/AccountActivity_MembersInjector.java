/*
 * Dagger members injector for AccountActivity. It is built from three providers and fills the
 * activity's androidInjector, deviceSizeProvider and presenter fields when injectMembers runs.
 * Each injection calls get on every provider again, so whether the activity receives a shared or a
 * fresh object depends on how each binding is scoped.
 */
package com.valbelio.itvplayer.ui.account;

import com.valbelio.itvplayer.device.DeviceSizeProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  /**
   * Keeps providers rather than resolved objects, so nothing is resolved until injectMembers runs.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  public final Provider<AccountPresenter> presenterProvider;

  public AccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<AccountPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.deviceSizeProvider = deviceSizeProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<AccountPresenter> presenterProvider) {
    return new AccountActivity_MembersInjector(androidInjectorProvider, deviceSizeProvider, presenterProvider);
  }

  /**
   * Assigns the fields directly, so they must be visible from this package. Values set here
   * overwrite anything the activity assigned before injection.
   */
  @Override
  public void injectMembers(AccountActivity instance) {
    instance.androidInjector = androidInjectorProvider.get();
    instance.deviceSizeProvider = deviceSizeProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter field from an already-resolved value and leaves androidInjector and
   * deviceSizeProvider untouched.
   */
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.account.AccountActivity.presenter")
  public static void injectPresenter(AccountActivity instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
