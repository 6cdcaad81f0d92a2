/*
 * Binds ProgrammeFragment's subcomponent factory into the class-keyed map so Dagger-Android can
 * inject the fragment.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.main.itvx.port.ProgrammeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ItvxTabsModule_BindProgrammeFragment.ProgrammeFragmentSubcomponent.class
)
public abstract class ItvxTabsModule_BindProgrammeFragment {
  /**
   * Lookup is by the fragment's class, and the factory then builds the injector for that one
   * instance.
   */
  @Binds
  @IntoMap
  @ClassKey(ProgrammeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProgrammeFragmentSubcomponent.Factory builder);

  /**
   * It has no modules of its own, so the parent graph supplies every field.
   */
  @Subcomponent
  public interface ProgrammeFragmentSubcomponent extends AndroidInjector<ProgrammeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgrammeFragment> {}
  }
}
