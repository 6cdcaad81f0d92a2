/*
 * Supplies a TemplateViewModelHelper by resolving one OrganismDataHelper from its provider and
 * passing it to CollectionPageModule.provideTemplateViewModelHelper. The factory keeps no built
 * instance, so each get() asks the module again. The TemplateEngineScope on the class is recorded
 * as metadata; no caching is done here.
 */
package com.valbelio.itvplayer.ui.di.main.collectionpage;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollectionPageModule_ProvideTemplateViewModelHelperFactory implements Factory<TemplateViewModelHelper> {
  public final CollectionPageModule module;

  public final Provider<OrganismDataHelper> organismDataHelperProvider;

  public CollectionPageModule_ProvideTemplateViewModelHelperFactory(CollectionPageModule module,
      Provider<OrganismDataHelper> organismDataHelperProvider) {
    this.module = module;
    this.organismDataHelperProvider = organismDataHelperProvider;
  }

  @Override
  public TemplateViewModelHelper get() {
    // The OrganismDataHelper is fetched from its provider on every call, so that provider's own
    // scoping decides whether helpers share it.
    return provideTemplateViewModelHelper(module, organismDataHelperProvider.get());
  }

  public static CollectionPageModule_ProvideTemplateViewModelHelperFactory create(
      CollectionPageModule module, Provider<OrganismDataHelper> organismDataHelperProvider) {
    return new CollectionPageModule_ProvideTemplateViewModelHelperFactory(module, organismDataHelperProvider);
  }

  public static TemplateViewModelHelper provideTemplateViewModelHelper(
      CollectionPageModule module, OrganismDataHelper organismDataHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null helper fails here instead of reaching later consumers.
    return Preconditions.checkNotNullFromProvides(module.provideTemplateViewModelHelper(organismDataHelper));
  }
}
