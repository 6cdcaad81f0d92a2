/*
 * Supplies the OrganismDataHelper for this graph as an EmptyOrganismDataHelper, with no other
 * dependency. get() passes the stored module to the static method, which constructs the helper
 * itself.
 */
package com.valbelio.itvplayer.ui.di.main.categories;

import com.valbelio.itvplayer.ui.template.view.EmptyOrganismDataHelper;
import com.valbelio.itvplayer.ui.template.viewmodel.OrganismDataHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideOrganismDataHelperFactory implements Factory<OrganismDataHelper> {
  public final CategoriesModule module;

  public CategoriesModule_ProvideOrganismDataHelperFactory(CategoriesModule module) {
    this.module = module;
  }

  @Override
  public OrganismDataHelper get() {
    // Each call yields a new EmptyOrganismDataHelper; nothing is shared between calls here.
    return provideOrganismDataHelper(module);
  }

  public static CategoriesModule_ProvideOrganismDataHelperFactory create(CategoriesModule module) {
    return new CategoriesModule_ProvideOrganismDataHelperFactory(module);
  }

  public static OrganismDataHelper provideOrganismDataHelper(CategoriesModule instance) {
    // The instance parameter is not read. The helper is created directly rather than by a module
    // method, so module state cannot change which helper comes back.
    return Preconditions.checkNotNullFromProvides(new EmptyOrganismDataHelper());
  }
}
