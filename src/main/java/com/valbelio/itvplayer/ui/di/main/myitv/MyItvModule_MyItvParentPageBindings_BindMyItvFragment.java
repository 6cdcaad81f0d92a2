/*
 * Registers a subcomponent factory under the MyItvPagerFragment class key, so dagger.android can
 * look it up by the fragment's class when injecting it. The subcomponent injects
 * MyItvPagerFragment using MyItvPagerModule under TemplateEngineScope.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import com.valbelio.itvplayer.ui.di.template.TemplateEngineScope;
import com.valbelio.itvplayer.ui.main.myitv.pager.MyItvPagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyItvModule_MyItvParentPageBindings_BindMyItvFragment.MyItvPagerFragmentSubcomponent.class)
public abstract class MyItvModule_MyItvParentPageBindings_BindMyItvFragment {
  @Binds
  @IntoMap
  @ClassKey(MyItvPagerFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyItvPagerFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = MyItvPagerModule.class
  )
  @TemplateEngineScope
  public interface MyItvPagerFragmentSubcomponent extends AndroidInjector<MyItvPagerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MyItvPagerFragment> {
    }
  }
}
