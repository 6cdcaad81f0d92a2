/*
 * Maps PlaybackErrorDialogFragment's class to a subcomponent factory, so Dagger-Android can inject
 * that dialog with extra bindings from its own module.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.ui.dialogs.playererror.PlaybackErrorDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DialogModule_DialogBindings_BindPlaybackErrorDialogFragment.PlaybackErrorDialogFragmentSubcomponent.class
)
public abstract class DialogModule_DialogBindings_BindPlaybackErrorDialogFragment {
  /**
   * Without this entry the dispatching injector has no factory for this fragment class, and
   * injection fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(PlaybackErrorDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlaybackErrorDialogFragmentSubcomponent.Factory builder);

  /**
   * Bindings from PlaybackErrorDialogFragmentModule exist only inside this subcomponent, alongside
   * those inherited from the parent.
   */
  @Subcomponent(modules = {PlaybackErrorDialogFragmentModule.class})
  public interface PlaybackErrorDialogFragmentSubcomponent
      extends AndroidInjector<PlaybackErrorDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaybackErrorDialogFragment> {}
  }
}
