/*
 * Builds the TemplateViewModelHelper by resolving an OrganismDataHelper and handing it to
 * CategoryPageModule.provideTemplateViewModelHelper. The Provider passed to create or the
 * constructor decides which data helper the view model helper receives. A null result from the
 * module is rejected with a NullPointerException.
 */
package com.valbelio.itvplayer.ui.di.main.categories;

import com.valbelio.itvplayer.ui.template.viewmodel.OrganismDataHelper;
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
public final class CategoryPageModule_ProvideTemplateViewModelHelperFactory implements Factory<TemplateViewModelHelper> {
  public final CategoryPageModule module;

  public final Provider<OrganismDataHelper> organismDataHelperProvider;

  public CategoryPageModule_ProvideTemplateViewModelHelperFactory(CategoryPageModule module,
      Provider<OrganismDataHelper> organismDataHelperProvider) {
    this.module = module;
    this.organismDataHelperProvider = organismDataHelperProvider;
  }

  @Override
  public TemplateViewModelHelper get() {
    // The data helper is requested from its Provider on every get(). If that Provider creates a
    // new helper each time, each view model helper gets its own.
    return provideTemplateViewModelHelper(module, organismDataHelperProvider.get());
  }

  public static CategoryPageModule_ProvideTemplateViewModelHelperFactory create(
      CategoryPageModule module, Provider<OrganismDataHelper> organismDataHelperProvider) {
    return new CategoryPageModule_ProvideTemplateViewModelHelperFactory(module, organismDataHelperProvider);
  }

  public static TemplateViewModelHelper provideTemplateViewModelHelper(CategoryPageModule instance,
      OrganismDataHelper organismDataHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateViewModelHelper(organismDataHelper));
  }
}
