/*
 * Registers the injector for CookiesPolicyReviewFragment by adding its subcomponent factory to the
 * class-keyed injector map. Each injection of that fragment creates a subcomponent that includes
 * CookiesPolicyReviewDialogModule.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiesPolicyReviewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogModule_DialogBindings_BindCookiePolicyReviewDialog.CookiesPolicyReviewFragmentSubcomponent.class)
public abstract class DialogModule_DialogBindings_BindCookiePolicyReviewDialog {

  @Binds
  @IntoMap
  @ClassKey(CookiesPolicyReviewFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CookiesPolicyReviewFragmentSubcomponent.Factory builder);

  /**
   * Including CookiesPolicyReviewDialogModule makes the text style and review view model bindings
   * of that module available when this fragment is injected.
   */
  @Subcomponent(modules =  CookiesPolicyReviewDialogModule.class)
  public interface CookiesPolicyReviewFragmentSubcomponent extends AndroidInjector<CookiesPolicyReviewFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CookiesPolicyReviewFragment> {}
  }
}
