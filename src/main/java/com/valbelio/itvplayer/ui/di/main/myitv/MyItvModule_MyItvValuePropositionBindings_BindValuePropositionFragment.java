/*
 * Registers ValuePropositionFragment with dagger.android. A subcomponent that installs
 * ValuePropositionModule injects the fragment, and its factory is bound into the class-keyed
 * injector map so the framework can look it up by the fragment's class.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import com.valbelio.itvplayer.ui.main.myitv.valueproposition.ValuePropositionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MyItvModule_MyItvValuePropositionBindings_BindValuePropositionFragment.ValuePropositionFragmentSubcomponent.class)
public abstract class MyItvModule_MyItvValuePropositionBindings_BindValuePropositionFragment {
  /**
   * Lookup uses the fragment's runtime class, so the key must be that exact class and not a
   * supertype.
   */
  @Binds
  @IntoMap
  @ClassKey(ValuePropositionFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ValuePropositionFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ValuePropositionModule.class)
  public interface ValuePropositionFragmentSubcomponent
      extends AndroidInjector<ValuePropositionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValuePropositionFragment> {}
  }
}
