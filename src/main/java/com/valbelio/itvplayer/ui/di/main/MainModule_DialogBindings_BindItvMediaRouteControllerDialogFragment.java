/*
 * Registers how ItvMediaRouteControllerDialogFragment gets its dependencies through
 * dagger.android. The subcomponent factory is bound into the class-keyed injector map, and
 * injecting that dialog fragment creates a subcomponent built from
 * ItvMediaRouteControllerDialogModule. Unlike the category and collection page subcomponents, this
 * one carries no scope annotation.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.ui.common.legacy.cast.ui.dialogs.ItvMediaRouteControllerDialogFragment;
import com.valbelio.itvplayer.ui.di.common.legacy.ItvMediaRouteControllerDialogModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * @see MainModule
 */
@dagger.Module(
    subcomponents =
        MainModule_DialogBindings_BindItvMediaRouteControllerDialogFragment.ItvMediaRouteControllerDialogFragmentSubcomponent
            .class
)
public abstract class MainModule_DialogBindings_BindItvMediaRouteControllerDialogFragment {
  /**
   * The ClassKey must name exactly the injected dialog class, because dagger.android looks the
   * factory up by the concrete class.
   */
  @Binds
  @IntoMap
  @ClassKey(ItvMediaRouteControllerDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ItvMediaRouteControllerDialogFragmentSubcomponent.Factory builder);

  /**
   * @see MainModule
   */
  @Subcomponent(
      modules = ItvMediaRouteControllerDialogModule.class
  )
  public interface ItvMediaRouteControllerDialogFragmentSubcomponent
      extends AndroidInjector<ItvMediaRouteControllerDialogFragment> {
    /**
     * Dagger supplies the implementation. Each create call receives the dialog instance and builds
     * a new subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItvMediaRouteControllerDialogFragment> {

    }
  }
}
