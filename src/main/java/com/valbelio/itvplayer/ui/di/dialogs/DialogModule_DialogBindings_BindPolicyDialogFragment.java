/*
 * Registers the injector for PolicyDialogFragment: its subcomponent factory is added to the
 * class-keyed injector map, and the subcomponent includes PolicyDialogModule.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.ui.dialogs.policy.PolicyDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogModule_DialogBindings_BindPolicyDialogFragment.PolicyDialogFragmentSubcomponent.class)
public abstract class DialogModule_DialogBindings_BindPolicyDialogFragment {

  @Binds
  @IntoMap
  @ClassKey(PolicyDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PolicyDialogFragmentSubcomponent.Factory builder);

  /**
   * PolicyDialogModule contributes bindings only within this subcomponent, alongside those
   * inherited from the parent graph.
   */
  @Subcomponent(modules =  PolicyDialogModule.class)
  public interface PolicyDialogFragmentSubcomponent extends AndroidInjector<PolicyDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PolicyDialogFragment> {}
  }
}
