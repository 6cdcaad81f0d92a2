/*
 * Supplies the OrganismPool used by the categories graph, always as a CategoriesOrganismPoolImpl.
 * get() forwards the stored module to the static method, which constructs the pool itself.
 */
package com.valbelio.itvplayer.ui.di.main.categories;

import com.valbelio.itvplayer.ui.template.view.CategoriesOrganismPoolImpl;
import com.valbelio.itvplayer.ui.template.view.OrganismPool;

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
public final class CategoriesModule_ProvideOrganismPoolFactory implements Factory<OrganismPool> {
  public final CategoriesModule module;

  public CategoriesModule_ProvideOrganismPoolFactory(CategoriesModule module) {
    this.module = module;
  }

  @Override
  public OrganismPool get() {
    return provideOrganismPool(module);
  }

  public static CategoriesModule_ProvideOrganismPoolFactory create(CategoriesModule module) {
    return new CategoriesModule_ProvideOrganismPoolFactory(module);
  }

  public static OrganismPool provideOrganismPool(CategoriesModule instance) {
    // Binds the OrganismPool interface to CategoriesOrganismPoolImpl without consulting the module
    // instance. A new pool is created on every call, so pooling across calls depends on whoever
    // keeps this result.
    return Preconditions.checkNotNullFromProvides(new CategoriesOrganismPoolImpl());
  }
}
