/*
 * Supplies an OrganismsLiveData for the category page graph. The factory takes only the
 * CategoryPageModule and has no Provider dependencies, and get() delegates to the static
 * provideOrganismLiveData.
 */
package com.valbelio.itvplayer.ui.di.main.categories;

import com.valbelio.itvplayer.ui.template.engine.OrganismsLiveData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
public final class CategoryPageModule_ProvideOrganismLiveDataFactory implements Factory<OrganismsLiveData> {
  public final CategoryPageModule module;

  public CategoryPageModule_ProvideOrganismLiveDataFactory(CategoryPageModule module) {
    this.module = module;
  }

  @Override
  public OrganismsLiveData get() {
    return provideOrganismLiveData(module);
  }

  public static CategoryPageModule_ProvideOrganismLiveDataFactory create(CategoryPageModule module) {
    return new CategoryPageModule_ProvideOrganismLiveDataFactory(module);
  }

  public static OrganismsLiveData provideOrganismLiveData(CategoryPageModule instance) {
    // A new OrganismsLiveData is created on every call, so two get() calls on this factory yield
    // distinct objects. Sharing one instance across the TemplateEngineScope relies on whatever
    // wraps this factory.
    return Preconditions.checkNotNullFromProvides(new OrganismsLiveData());
  }
}
