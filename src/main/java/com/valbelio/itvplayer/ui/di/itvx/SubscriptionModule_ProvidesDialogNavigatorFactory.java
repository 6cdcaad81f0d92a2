/*
 * Supplies a DialogNavigator by passing a FragmentActivity from its provider to
 * providesDialogNavigator on a held SubscriptionModule instance, and rejects a null result.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import androidx.fragment.app.FragmentActivity;

import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionModule_ProvidesDialogNavigatorFactory implements Factory<DialogNavigator> {
  /**
   * The module instance the method is called on, fixed when the factory is built.
   */
  public final SubscriptionModule module;

  public final Provider<FragmentActivity> fragmentActivityProvider;

  public SubscriptionModule_ProvidesDialogNavigatorFactory(SubscriptionModule module,
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.module = module;
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public DialogNavigator get() {
    // The activity is resolved at every get, and the module method runs once per call with no
    // caching here.
    return providesDialogNavigator(module, fragmentActivityProvider.get());
  }

  /**
   * This static entry point does the same as the constructor.
   */
  public static SubscriptionModule_ProvidesDialogNavigatorFactory create(
      SubscriptionModule module, Provider<FragmentActivity> fragmentActivityProvider) {
    return new SubscriptionModule_ProvidesDialogNavigatorFactory(module, fragmentActivityProvider);
  }

  public static DialogNavigator providesDialogNavigator(SubscriptionModule instance,
      FragmentActivity fragmentActivity) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDialogNavigator(fragmentActivity));
  }
}
