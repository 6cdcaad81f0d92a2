/*
 * Supplies an OrganismDataHelper from CollectionPageModule.provideOrganismDataHelper, which takes
 * no arguments, so the factory holds only the module. get calls the static
 * provideOrganismDataHelper, which calls the module and throws NullPointerException on a null
 * result.
 */
package com.valbelio.itvplayer.ui.di.main.collectionpage;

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
public final class CollectionPageModule_ProvideOrganismDataHelperFactory implements Factory<OrganismDataHelper> {
  public final CollectionPageModule module;

  public CollectionPageModule_ProvideOrganismDataHelperFactory(CollectionPageModule module) {
    this.module = module;
  }

  @Override
  public OrganismDataHelper get() {
    // There are no dependencies to fetch, so each call goes straight to the module and returns
    // what the module gives back, with no caching here.
    return provideOrganismDataHelper(module);
  }

  public static CollectionPageModule_ProvideOrganismDataHelperFactory create(
      CollectionPageModule module) {
    return new CollectionPageModule_ProvideOrganismDataHelperFactory(module);
  }

  public static OrganismDataHelper provideOrganismDataHelper(CollectionPageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrganismDataHelper());
  }
}
