/*
 * Fills the androidInjector and factory fields of an existing CastControlsSheetDialogFragment from
 * two providers. injectMembers resolves each provider and delegates to one static setter per
 * field. Those setters can also be called alone to set just one field. The fields are written
 * directly, so they must stay visible from this package.
 */
package com.valbelio.itvplayer.ui.main.casting;

import com.valbelio.itvplayer.core.ui.viewmodel.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CastControlsSheetDialogFragment_MembersInjector implements MembersInjector<CastControlsSheetDialogFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<InjectingSavedStateViewModelFactory> factoryProvider;

  public CastControlsSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CastControlsSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> factoryProvider) {
    return new CastControlsSheetDialogFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CastControlsSheetDialogFragment instance) {
    // androidInjector is set before factory. Each call pulls new values from both providers, so
    // injecting the same fragment twice overwrites both fields.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // The annotation records the target field by its full name, matching the assignment below.
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.casting.CastControlsSheetDialogFragment.androidInjector")
  public static void injectAndroidInjector(CastControlsSheetDialogFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.casting.CastControlsSheetDialogFragment.factory")
  public static void injectFactory(CastControlsSheetDialogFragment instance,
      InjectingSavedStateViewModelFactory factory) {
    // Plain assignment with no null check, unlike the module factories, so a null from the
    // provider is stored as is.
    instance.factory = factory;
  }
}
