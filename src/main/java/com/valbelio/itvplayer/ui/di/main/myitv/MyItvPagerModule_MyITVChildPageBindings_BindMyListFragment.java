/*
 * Hooks MyListFragment into dagger.android through a subcomponent built from MyListModule, whose
 * factory is bound into the injector map under MyListFragment.class.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import com.valbelio.itvplayer.ui.main.myitv.mylist.MyListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MyItvPagerModule_MyITVChildPageBindings_BindMyListFragment.MyListFragmentSubcomponent.class)
public abstract class MyItvPagerModule_MyITVChildPageBindings_BindMyListFragment {
  @Binds
  @IntoMap
  @ClassKey(MyListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MyListModule.class)
  public interface MyListFragmentSubcomponent extends AndroidInjector<MyListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyListFragment> {}
  }
}
