/*
 * Maps GuidanceDialogFragment's class to a subcomponent factory so that Dagger-Android can inject
 * that dialog.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.ui.dialogs.guidance.GuidanceDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DialogModule_DialogBindings_BindGuidanceDialogFragment.GuidanceDialogFragmentSubcomponent.class
)
public abstract class DialogModule_DialogBindings_BindGuidanceDialogFragment {
  @Binds
  @IntoMap
  @ClassKey(GuidanceDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GuidanceDialogFragmentSubcomponent.Factory builder);

  /**
   * It declares no modules, so every injected field must be satisfied from the parent graph.
   */
  @Subcomponent
  public interface GuidanceDialogFragmentSubcomponent
      extends AndroidInjector<GuidanceDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuidanceDialogFragment> {}
  }
}
