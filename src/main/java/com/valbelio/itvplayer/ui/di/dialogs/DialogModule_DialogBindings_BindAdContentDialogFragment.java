/*
 * Registers how an AdContentDialogFragment is injected: the factory for its subcomponent is added
 * to a map keyed by the fragment's class, and that map entry is what produces the injector for the
 * fragment.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.ui.dialogs.playback.AdContentDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogModule_DialogBindings_BindAdContentDialogFragment.AdContentDialogFragmentSubcomponent.class)
public abstract class DialogModule_DialogBindings_BindAdContentDialogFragment {

  @Binds
  @IntoMap
  @ClassKey(AdContentDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdContentDialogFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so injection of this fragment can only use bindings visible from the parent
   * graph.
   */
  @Subcomponent
  public interface AdContentDialogFragmentSubcomponent extends AndroidInjector<AdContentDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AdContentDialogFragment> {}
  }
}
