/*
 * Supplies an AddToMyListAttemptStatusNotifier to Dagger by delegating to a MainModule instance.
 * get() forwards to the static provide method, which calls the module and rejects a null result,
 * so each get() asks the module anew; the scope annotation only records the binding's activity
 * scope.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.ui.addmylist.attempt.AddToMyListAttemptStatusNotifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideAddToMyListAttemptStatusNotifier$ui_releaseFactory implements Factory<AddToMyListAttemptStatusNotifier> {
  // Module whose provide method creates every notifier this factory returns.
  public final MainModule module;

  public MainModule_ProvideAddToMyListAttemptStatusNotifier$ui_releaseFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AddToMyListAttemptStatusNotifier get() {
    return provideAddToMyListAttemptStatusNotifier$ui_release(module);
  }

  public static MainModule_ProvideAddToMyListAttemptStatusNotifier$ui_releaseFactory create(
      MainModule module) {
    return new MainModule_ProvideAddToMyListAttemptStatusNotifier$ui_releaseFactory(module);
  }

  public static AddToMyListAttemptStatusNotifier provideAddToMyListAttemptStatusNotifier$ui_release(
      MainModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because
    // this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAddToMyListAttemptStatusNotifier$ui_release());
  }
}
