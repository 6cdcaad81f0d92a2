/*
 * Supplies an OrganismPool for the collection page binding, backed by SimpleOrganismPool. get
 * calls the static provideOrganismPagePool, which builds a new SimpleOrganismPool with its
 * no-argument constructor and returns it as the OrganismPool interface type.
 */
package com.valbelio.itvplayer.ui.di.main.collectionpage;

import com.valbelio.itvplayer.ui.template.view.OrganismPool;
import com.valbelio.itvplayer.ui.template.view.SimpleOrganismPool;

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
public final class CollectionPageModule_ProvideOrganismPagePoolFactory implements Factory<OrganismPool> {
  public final CollectionPageModule module;

  public CollectionPageModule_ProvideOrganismPagePoolFactory(CollectionPageModule module) {
    this.module = module;
  }

  @Override
  public OrganismPool get() {
    return provideOrganismPagePool(module);
  }

  public static CollectionPageModule_ProvideOrganismPagePoolFactory create(
      CollectionPageModule module) {
    return new CollectionPageModule_ProvideOrganismPagePoolFactory(module);
  }

  public static OrganismPool provideOrganismPagePool(CollectionPageModule instance) {
    // A new pool is created on every call and can never be null, so this check always passes; code
    // that needs a single pool for a whole page depends on how the component scopes this binding.
    return Preconditions.checkNotNullFromProvides(new SimpleOrganismPool());
  }
}
