/*
 * Wires ContentPartnerFragment into Dagger-Android by mapping its class to a factory for its own
 * subcomponent.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.main.itvx.port.ContentPartnerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ItvxTabsModule_BindContentPartnerFragment.ContentPartnerFragmentSubcomponent.class
)
public abstract class ItvxTabsModule_BindContentPartnerFragment {
  /**
   * The map value type is a wildcard factory, so only the class key ties this entry to
   * ContentPartnerFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ContentPartnerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContentPartnerFragmentSubcomponent.Factory builder);

  /**
   * With no modules, the subcomponent exposes only parent bindings to the fragment's injected
   * fields.
   */
  @Subcomponent
  public interface ContentPartnerFragmentSubcomponent extends AndroidInjector<ContentPartnerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContentPartnerFragment> {}
  }
}
