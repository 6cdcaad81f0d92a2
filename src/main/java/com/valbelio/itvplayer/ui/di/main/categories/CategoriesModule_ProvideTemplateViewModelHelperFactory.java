/*
 * Supplies a TemplateViewModelHelper that CategoriesModule builds from an OrganismDataHelper. The
 * constructor and create store the module and the helper's Provider without calling it. Each get()
 * resolves one OrganismDataHelper, hands it to the module through the static method, and rejects a
 * null result.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideTemplateViewModelHelperFactory implements Factory<TemplateViewModelHelper> {
  public final CategoriesModule module;

  // Read once per get() call; the OrganismDataHelper it returns goes straight to the module
  // method.
  public final Provider<OrganismDataHelper> organismDataHelperProvider;

  public CategoriesModule_ProvideTemplateViewModelHelperFactory(CategoriesModule module,
      Provider<OrganismDataHelper> organismDataHelperProvider) {
    this.module = module;
    this.organismDataHelperProvider = organismDataHelperProvider;
  }

  @Override
  public TemplateViewModelHelper get() {
    // No helper is cached, so two calls give two module invocations, each with its own
    // OrganismDataHelper lookup.
    return provideTemplateViewModelHelper(module, organismDataHelperProvider.get());
  }

  public static CategoriesModule_ProvideTemplateViewModelHelperFactory create(
      CategoriesModule module, Provider<OrganismDataHelper> organismDataHelperProvider) {
    return new CategoriesModule_ProvideTemplateViewModelHelperFactory(module, organismDataHelperProvider);
  }

  public static TemplateViewModelHelper provideTemplateViewModelHelper(CategoriesModule instance,
      OrganismDataHelper organismDataHelper) {
    // Throws NullPointerException if the module returns null; otherwise returns the module's
    // helper as is.
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateViewModelHelper(organismDataHelper));
  }
}
