/*
 * Supplies a PolicyDialogViewModel by handing a Navigator, resolved from its provider, to
 * PolicyDialogModule. get() does the resolving, and the static helper calls the module and rejects
 * a null result; the constructor and create() only store references.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.dialogs.policy.PolicyDialogViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PolicyDialogModule_ProvidePolicyDialogViewModel$ui_releaseFactory implements Factory<PolicyDialogViewModel> {
  public final PolicyDialogModule module;

  public final Provider<Navigator> navigatorProvider;

  public PolicyDialogModule_ProvidePolicyDialogViewModel$ui_releaseFactory(PolicyDialogModule module,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  // On every call this asks for a Navigator and has the module build a view model; this factory
  // keeps no instance.
  @Override
  public PolicyDialogViewModel get() {
    return providePolicyDialogViewModel$ui_release(module, navigatorProvider.get());
  }

  public static PolicyDialogModule_ProvidePolicyDialogViewModel$ui_releaseFactory create(
      PolicyDialogModule module, Provider<Navigator> navigatorProvider) {
    return new PolicyDialogModule_ProvidePolicyDialogViewModel$ui_releaseFactory(module, navigatorProvider);
  }

  // Static path for callers that already hold a Navigator; a null from the module raises a
  // NullPointerException.
  public static PolicyDialogViewModel providePolicyDialogViewModel$ui_release(
      PolicyDialogModule instance, Navigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.providePolicyDialogViewModel$ui_release(navigator));
  }
}
