/*
 * Registers injection for MyItvFragment. It declares a FragmentScope subcomponent using
 * MyItvModule and binds its factory into the dagger.android injector map.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.ui.di.main.myitv.MyItvModule;
import com.valbelio.itvplayer.ui.main.myitv.MyItvFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainModule_TabPageBindings_BindMyItvFragment.MyItvFragmentSubcomponent.class
)
public abstract class MainModule_TabPageBindings_BindMyItvFragment {
  /**
   * The key MyItvFragment.class routes injection of that fragment to this factory. The key must be
   * unique across the map.
   */
  @Binds
  @IntoMap
  @ClassKey(MyItvFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyItvFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings from MyItvModule are kept once per subcomponent instance.
   */
  @Subcomponent(modules = MyItvModule.class)
  @FragmentScope
  public interface MyItvFragmentSubcomponent extends AndroidInjector<MyItvFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyItvFragment> {
    }
  }
}
