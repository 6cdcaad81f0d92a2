/*
 * Lets dagger.android inject MyItvDownloadsFragment. The subcomponent below builds its graph from
 * MyItvDownloadsModule, and its factory is stored in the injector map under the fragment's class.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import com.valbelio.itvplayer.ui.main.myitv.downloads.MyItvDownloadsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MyItvPagerModule_MyITVChildPageBindings_BindMyItvDownloadsFragment.MyItvDownloadsFragmentSubcomponent.class)
public abstract class MyItvPagerModule_MyITVChildPageBindings_BindMyItvDownloadsFragment {
  /**
   * Without this map entry, injecting a MyItvDownloadsFragment finds no factory for its class and
   * fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(MyItvDownloadsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyItvDownloadsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MyItvDownloadsModule.class)
  public interface MyItvDownloadsFragmentSubcomponent extends
      AndroidInjector<MyItvDownloadsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyItvDownloadsFragment> {}
  }
}
