/*
 * Registers an AndroidInjector factory for ItvMediaRouteControllerDialogFragment in the
 * class-keyed map that dagger.android uses. The factory is backed by a subcomponent that installs
 * ItvMediaRouteControllerDialogModule. When the fragment is injected, its class selects this
 * Factory, which creates the subcomponent that injects it.
 */
package com.valbelio.itvplayer.ui.di.player;

import com.valbelio.itvplayer.ui.common.legacy.cast.ui.dialogs.ItvMediaRouteControllerDialogFragment;
import com.valbelio.itvplayer.ui.di.common.legacy.ItvMediaRouteControllerDialogModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = PlayerActivityModule_DialogBindings_BindItvMediaRouteControllerDialogFragment.ItvMediaRouteControllerDialogFragmentSubcomponent.class
)
public abstract class PlayerActivityModule_DialogBindings_BindItvMediaRouteControllerDialogFragment {
  /**
   * The map key is the fragment's class; a second binding with the same ClassKey in one component
   * makes the component fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(ItvMediaRouteControllerDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ItvMediaRouteControllerDialogFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ItvMediaRouteControllerDialogModule.class)
  public interface ItvMediaRouteControllerDialogFragmentSubcomponent extends AndroidInjector<ItvMediaRouteControllerDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ItvMediaRouteControllerDialogFragment> {}
  }
}
