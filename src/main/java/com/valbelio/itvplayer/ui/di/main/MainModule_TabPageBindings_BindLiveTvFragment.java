/*
 * Registers injection for LiveTVFragment. It declares a FragmentScope subcomponent using
 * LiveTVModule and binds its factory into the dagger.android injector map.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.ui.di.main.livetv.LiveTVModule;
import com.valbelio.itvplayer.ui.main.livetv.LiveTVFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainModule_TabPageBindings_BindLiveTvFragment.LiveTVFragmentSubcomponent.class
)
public abstract class MainModule_TabPageBindings_BindLiveTvFragment {
  /**
   * The key LiveTVFragment.class routes injection of that fragment to this factory. The key must
   * be unique across the map.
   */
  @Binds
  @IntoMap
  @ClassKey(LiveTVFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveTVFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings from LiveTVModule are kept once per subcomponent instance.
   */
  @Subcomponent(modules = LiveTVModule.class)
  @FragmentScope
  public interface LiveTVFragmentSubcomponent extends AndroidInjector<LiveTVFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveTVFragment> {
    }
  }
}
