/*
 * Registers how CastControlsSheetDialogFragment gets its fields injected: a subcomponent factory
 * goes into the Dagger-Android injector map under that fragment's class.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.ui.main.casting.CastControlsSheetDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DialogModule_DialogBindings_BindCastControlsSheet.CastControlsSheetDialogFragmentSubcomponent.class
)
public abstract class DialogModule_DialogBindings_BindCastControlsSheet {
  /**
   * Each injection creates a subcomponent that adds the bindings of CastControlsModule to those of
   * the parent graph.
   */
  @Subcomponent(modules = {CastControlsModule.class})
  public interface CastControlsSheetDialogFragmentSubcomponent
      extends AndroidInjector<CastControlsSheetDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CastControlsSheetDialogFragment> {}
  }

  /**
   * Dagger fails the build if another module puts a second entry under this same class key.
   */
  @Binds
  @IntoMap
  @ClassKey(CastControlsSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CastControlsSheetDialogFragmentSubcomponent.Factory builder);
}
