/*
 * Supplies an OrganismsLiveData for the collection page binding. get calls the static
 * provideOrganismLiveData, which builds a new OrganismsLiveData with its no-argument constructor.
 */
package com.valbelio.itvplayer.ui.di.main.collectionpage;

import com.valbelio.itvplayer.ui.template.engine.OrganismsLiveData;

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
public final class CollectionPageModule_ProvideOrganismLiveDataFactory implements Factory<OrganismsLiveData> {
  public final CollectionPageModule module;

  public CollectionPageModule_ProvideOrganismLiveDataFactory(CollectionPageModule module) {
    this.module = module;
  }

  @Override
  public OrganismsLiveData get() {
    return provideOrganismLiveData(module);
  }

  public static CollectionPageModule_ProvideOrganismLiveDataFactory create(
      CollectionPageModule module) {
    return new CollectionPageModule_ProvideOrganismLiveDataFactory(module);
  }

  public static OrganismsLiveData provideOrganismLiveData(CollectionPageModule instance) {
    // The value comes from new, so it is never null and this check never throws; each call returns
    // a separate object, so sharing one across a scope depends on whatever holds this factory.
    return Preconditions.checkNotNullFromProvides(new OrganismsLiveData());
  }
}
