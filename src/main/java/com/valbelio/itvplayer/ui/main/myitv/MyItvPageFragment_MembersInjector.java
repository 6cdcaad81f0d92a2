/*
 * Injects any MyItvPageFragment whatever its item, view-model and binding type arguments, since
 * none of the three values it fills is typed by them. injectMembers resolves the Android injector,
 * a ViewModelProvider.Factory and an ImpressionTracker from the stored providers in that order and
 * stores each in the fragment. The two static helpers repeat the type parameters so they can be
 * called on a fragment of any concrete parameterization without an injector instance.
 */
package com.valbelio.itvplayer.ui.main.myitv;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valbelio.itvplayer.ui.template.tracking.ImpressionTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyItvPageFragment_MembersInjector<I extends MyItvItem, T extends MyItvPageViewModel<I>, B extends ViewDataBinding> implements MembersInjector<MyItvPageFragment<I, T, B>> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ImpressionTracker> impressionTrackerProvider;

  public MyItvPageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImpressionTracker> impressionTrackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.impressionTrackerProvider = impressionTrackerProvider;
  }

  /**
   * The type arguments come from the call site's target type, because the providers passed in
   * carry no I, T or B.
   */
  public static <I extends MyItvItem, T extends MyItvPageViewModel<I>, B extends ViewDataBinding> MembersInjector<MyItvPageFragment<I, T, B>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImpressionTracker> impressionTrackerProvider) {
    return new MyItvPageFragment_MembersInjector<I, T, B>(androidInjectorProvider, viewModelFactoryProvider, impressionTrackerProvider);
  }

  @Override
  public void injectMembers(MyItvPageFragment<I, T, B> instance) {
    instance.androidInjector = androidInjectorProvider.get();
    // Only the untyped factory is stored; which view model it builds for T is left to the factory
    // when the fragment uses it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImpressionTracker(instance, impressionTrackerProvider.get());
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.myitv.MyItvPageFragment.viewModelFactory")
  public static <I extends MyItvItem, T extends MyItvPageViewModel<I>, B extends ViewDataBinding> void injectViewModelFactory(
      MyItvPageFragment<I, T, B> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.myitv.MyItvPageFragment.impressionTracker")
  public static <I extends MyItvItem, T extends MyItvPageViewModel<I>, B extends ViewDataBinding> void injectImpressionTracker(
      MyItvPageFragment<I, T, B> instance, ImpressionTracker impressionTracker) {
    instance.impressionTracker = impressionTracker;
  }
}
