/*
 * Supplies an OrganismsLiveData for this graph with no inputs. get() delegates to the static
 * method, which builds a new OrganismsLiveData each time.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideOrganismLiveDataFactory implements Factory<OrganismsLiveData> {
  public final CategoriesModule module;

  public CategoriesModule_ProvideOrganismLiveDataFactory(CategoriesModule module) {
    this.module = module;
  }

  @Override
  public OrganismsLiveData get() {
    return provideOrganismLiveData(module);
  }

  public static CategoriesModule_ProvideOrganismLiveDataFactory create(CategoriesModule module) {
    return new CategoriesModule_ProvideOrganismLiveDataFactory(module);
  }

  public static OrganismsLiveData provideOrganismLiveData(CategoriesModule instance) {
    // Constructed here rather than by a CategoriesModule method, so the instance argument has no
    // effect on the result. A caller that needs one shared OrganismsLiveData must cache it outside
    // this factory.
    return Preconditions.checkNotNullFromProvides(new OrganismsLiveData());
  }
}
