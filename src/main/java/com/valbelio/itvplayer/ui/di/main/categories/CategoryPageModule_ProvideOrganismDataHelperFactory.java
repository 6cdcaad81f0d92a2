/*
 * Supplies the OrganismDataHelper binding as a CategoryPageOrganismDataHelper, so consumers typed
 * against the interface get that implementation. No dependencies are resolved: get() goes straight
 * to the static method.
 */
package com.valbelio.itvplayer.ui.di.main.categories;

import com.valbelio.itvplayer.ui.template.view.CategoryPageOrganismDataHelper;
import com.valbelio.itvplayer.ui.template.viewmodel.OrganismDataHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
public final class CategoryPageModule_ProvideOrganismDataHelperFactory implements Factory<OrganismDataHelper> {
  public final CategoryPageModule module;

  public CategoryPageModule_ProvideOrganismDataHelperFactory(CategoryPageModule module) {
    this.module = module;
  }

  @Override
  public OrganismDataHelper get() {
    return provideOrganismDataHelper(module);
  }

  public static CategoryPageModule_ProvideOrganismDataHelperFactory create(CategoryPageModule module) {
    return new CategoryPageModule_ProvideOrganismDataHelperFactory(module);
  }

  public static OrganismDataHelper provideOrganismDataHelper(CategoryPageModule instance) {
    // The helper is constructed here directly rather than through a module method. Every call
    // returns a new object, and since a constructor call cannot yield null, the check always
    // passes.
    return Preconditions.checkNotNullFromProvides(new CategoryPageOrganismDataHelper());
  }
}
