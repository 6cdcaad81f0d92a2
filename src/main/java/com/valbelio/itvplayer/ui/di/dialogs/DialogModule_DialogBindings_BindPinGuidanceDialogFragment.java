/*
 * Registers the injector for PinGuidanceDialogFragment by mapping the fragment's class to the
 * factory of its own subcomponent.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.ui.dialogs.guidance.PinGuidanceDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogModule_DialogBindings_BindPinGuidanceDialogFragment.PinGuidanceDialogFragmentSubcomponent.class)
public abstract class DialogModule_DialogBindings_BindPinGuidanceDialogFragment {

  /**
   * The method has no body; its parameter type names the factory to add, and its ClassKey must not
   * repeat within the same map or the graph fails to build.
   */
  @Binds
  @IntoMap
  @ClassKey(PinGuidanceDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PinGuidanceDialogFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, injecting this fragment relies only on parent graph bindings.
   */
  @Subcomponent
  public interface PinGuidanceDialogFragmentSubcomponent extends AndroidInjector<PinGuidanceDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PinGuidanceDialogFragment> {}
  }
}
