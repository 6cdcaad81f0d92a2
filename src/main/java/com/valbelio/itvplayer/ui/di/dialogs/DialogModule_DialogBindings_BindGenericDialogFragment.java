/*
 * Registers the injector for GenericDialogFragment: its subcomponent factory is placed in the
 * injector map under the fragment's class, and the subcomponent it creates carries
 * GenericDialogModule.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.ui.dialogs.genericdialog.GenericDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogModule_DialogBindings_BindGenericDialogFragment.GenericDialogFragmentSubcomponent.class)
public abstract class DialogModule_DialogBindings_BindGenericDialogFragment {

  @Binds
  @IntoMap
  @ClassKey(GenericDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GenericDialogFragmentSubcomponent.Factory builder);

  /**
   * Bindings from GenericDialogModule exist only inside this subcomponent, on top of whatever the
   * parent graph offers.
   */
  @Subcomponent(modules =  GenericDialogModule.class)
  public interface GenericDialogFragmentSubcomponent extends AndroidInjector<GenericDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GenericDialogFragment> {}
  }
}
