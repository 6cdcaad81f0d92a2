/*
 * Supplies a TemplateViewModelHelper by passing a MyItvPagerOrganismDataHelper to
 * MyItvPagerModule.provideTemplateViewModelHelper. The data helper comes from a stored provider,
 * which can be the organism-data-helper factory in this package. The dependency is resolved lazily
 * inside get(), never at construction time.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import com.valbelio.itvplayer.ui.template.view.MyItvPagerOrganismDataHelper;
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateViewModelHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
public final class MyItvPagerModule_ProvideTemplateViewModelHelperFactory implements Factory<TemplateViewModelHelper> {
  public final MyItvPagerModule module;

  /**
   * This is held as a Provider rather than a value, so the data helper is not created until a
   * TemplateViewModelHelper is actually requested.
   */
  public final Provider<MyItvPagerOrganismDataHelper> organismDataHelperProvider;

  public MyItvPagerModule_ProvideTemplateViewModelHelperFactory(MyItvPagerModule module,
      Provider<MyItvPagerOrganismDataHelper> organismDataHelperProvider) {
    this.module = module;
    this.organismDataHelperProvider = organismDataHelperProvider;
  }

  @Override
  public TemplateViewModelHelper get() {
    // Every call fetches a data helper from the provider first and only then runs the module
    // method. Unless the provider reuses instances, each resulting view-model helper gets its own
    // data helper.
    return provideTemplateViewModelHelper(module, organismDataHelperProvider.get());
  }

  public static MyItvPagerModule_ProvideTemplateViewModelHelperFactory create(
      MyItvPagerModule module,
      Provider<MyItvPagerOrganismDataHelper> organismDataHelperProvider) {
    return new MyItvPagerModule_ProvideTemplateViewModelHelperFactory(module, organismDataHelperProvider);
  }

  public static TemplateViewModelHelper provideTemplateViewModelHelper(MyItvPagerModule instance,
      MyItvPagerOrganismDataHelper organismDataHelper) {
    // The module method's result is checked for null, and a NullPointerException is thrown in
    // place of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateViewModelHelper(organismDataHelper));
  }
}
