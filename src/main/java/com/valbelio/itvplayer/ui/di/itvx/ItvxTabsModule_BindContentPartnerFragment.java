package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.main.itvx.port.ContentPartnerFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = ItvxTabsModule_BindContentPartnerFragment.ContentPartnerFragmentSubcomponent.class
)
public abstract class ItvxTabsModule_BindContentPartnerFragment {
  /**
   * Lets ContentPartnerFragment be injected; it sees only bindings already in the parent graph.
   */
  @Subcomponent
  public interface ContentPartnerFragmentSubcomponent extends AndroidInjector<ContentPartnerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContentPartnerFragment> {}
  }
}
