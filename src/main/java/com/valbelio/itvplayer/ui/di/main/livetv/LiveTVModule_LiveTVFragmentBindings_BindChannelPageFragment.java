/*
 * Registers a dagger.android injector factory for ChannelPageFragment by binding
 * ChannelPageFragmentSubcomponent.Factory into a map keyed by the fragment class. That PlayerScope
 * subcomponent installs ChannelPageModule.
 */
package com.valbelio.itvplayer.ui.di.main.livetv;

import com.valbelio.itvplayer.exoplayer.PlayerScope;
import com.valbelio.itvplayer.ui.main.livetv.channel.ChannelPageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = LiveTVModule_LiveTVFragmentBindings_BindChannelPageFragment.ChannelPageFragmentSubcomponent.class
)
public abstract class LiveTVModule_LiveTVFragmentBindings_BindChannelPageFragment {
  @Binds
  @IntoMap
  @ClassKey(ChannelPageFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChannelPageFragmentSubcomponent.Factory builder);

  /**
   * PlayerScope bindings are held once per instance of this subcomponent.
   */
  @PlayerScope
  @Subcomponent(
    modules = ChannelPageModule.class
  )
  public interface ChannelPageFragmentSubcomponent extends AndroidInjector<ChannelPageFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChannelPageFragment> {}
  }
}
