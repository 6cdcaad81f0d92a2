/*
 * Binds OrganismPool to CategoryPageOrganismPoolImpl. The factory carries only the
 * CategoryPageModule and resolves no other dependencies, and get() forwards to the static
 * provideOrganismPool.
 */
package com.valbelio.itvplayer.ui.di.main.categories;

import com.valbelio.itvplayer.ui.template.view.CategoryPageOrganismPoolImpl;
import com.valbelio.itvplayer.ui.template.view.OrganismPool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
public final class CategoryPageModule_ProvideOrganismPoolFactory implements Factory<OrganismPool> {
  public final CategoryPageModule module;

  public CategoryPageModule_ProvideOrganismPoolFactory(CategoryPageModule module) {
    this.module = module;
  }

  @Override
  public OrganismPool get() {
    return provideOrganismPool(module);
  }

  public static CategoryPageModule_ProvideOrganismPoolFactory create(CategoryPageModule module) {
    return new CategoryPageModule_ProvideOrganismPoolFactory(module);
  }

  public static OrganismPool provideOrganismPool(CategoryPageModule instance) {
    // The pool is built with its no-argument constructor, so each call produces a separate pool
    // with no injected collaborators.
    return Preconditions.checkNotNullFromProvides(new CategoryPageOrganismPoolImpl());
  }
}
