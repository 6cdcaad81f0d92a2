/*
 * Supplies a MyItvFragment with its Android injector and two view-model factories: an injecting
 * saved-state factory and an assisted factory typed to MyItvViewModel. injectMembers calls get()
 * on each of the three stored providers in turn and writes the results into the fragment's fields.
 * The two factory fields go through static setters whose annotations name the exact field each one
 * fills.
 */
package com.valbelio.itvplayer.ui.main.myitv;

import com.valbelio.itvplayer.ui.di.common.viewmodel.InjectingSavedStateViewModelFactory;
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelAssistedFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyItvFragment_MembersInjector implements MembersInjector<MyItvFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<InjectingSavedStateViewModelFactory> factoryProvider;

  public final Provider<ViewModelAssistedFactory<MyItvViewModel>> viewModelFactoryProvider;

  /**
   * create passes the providers by position, but the two factory providers have different types,
   * so swapping them fails to compile rather than filling the wrong field.
   */
  public MyItvFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> factoryProvider,
      Provider<ViewModelAssistedFactory<MyItvViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyItvFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> factoryProvider,
      Provider<ViewModelAssistedFactory<MyItvViewModel>> viewModelFactoryProvider) {
    return new MyItvFragment_MembersInjector(androidInjectorProvider, factoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyItvFragment instance) {
    // The three assignments are independent: if one provider throws, the fields set before it keep
    // their new values and the later ones keep whatever they held before.
    instance.androidInjector = androidInjectorProvider.get();
    injectFactory(instance, factoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.myitv.MyItvFragment.factory")
  public static void injectFactory(MyItvFragment instance,
      InjectingSavedStateViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.myitv.MyItvFragment.viewModelFactory")
  public static void injectViewModelFactory(MyItvFragment instance,
      ViewModelAssistedFactory<MyItvViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
