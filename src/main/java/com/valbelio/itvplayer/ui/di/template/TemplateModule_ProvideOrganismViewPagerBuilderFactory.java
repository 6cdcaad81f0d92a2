/*
 * Supplies an OrganismViewPagerBuilder that TemplateModule.provideOrganismViewPagerBuilder makes
 * from a PagerAccessibilityHelper and a ResourceProvider. create and the constructor keep the
 * module and the two providers, and get() resolves both when called. The static
 * provideOrganismViewPagerBuilder calls the module and refuses a null result.
 */
package com.valbelio.itvplayer.ui.di.template;

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider;
import com.valbelio.itvplayer.ui.accessibility.PagerAccessibilityHelper;
import com.valbelio.itvplayer.ui.builder.organism.OrganismViewPagerBuilder;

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
    "rawtypes"
})
public final class TemplateModule_ProvideOrganismViewPagerBuilderFactory implements Factory<OrganismViewPagerBuilder> {
  public final TemplateModule module;

  public final Provider<PagerAccessibilityHelper> pagerAccessibilityHelperProvider;

  // The field named resourceProvider wraps a ResourceProvider, and calling get() on it returns the
  // ResourceProvider instance that the module receives.
  public final Provider<ResourceProvider> resourceProvider;

  public TemplateModule_ProvideOrganismViewPagerBuilderFactory(TemplateModule module,
      Provider<PagerAccessibilityHelper> pagerAccessibilityHelperProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.pagerAccessibilityHelperProvider = pagerAccessibilityHelperProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public OrganismViewPagerBuilder get() {
    // The accessibility helper is fetched before the resource provider. This class stores no built
    // instance, so both lookups and the module call repeat on every get().
    return provideOrganismViewPagerBuilder(module, pagerAccessibilityHelperProvider.get(), resourceProvider.get());
  }

  public static TemplateModule_ProvideOrganismViewPagerBuilderFactory create(TemplateModule module,
      Provider<PagerAccessibilityHelper> pagerAccessibilityHelperProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new TemplateModule_ProvideOrganismViewPagerBuilderFactory(module, pagerAccessibilityHelperProvider, resourceProvider);
  }

  public static OrganismViewPagerBuilder provideOrganismViewPagerBuilder(TemplateModule instance,
      PagerAccessibilityHelper pagerAccessibilityHelper, ResourceProvider resourceProvider) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganismViewPagerBuilder(pagerAccessibilityHelper, resourceProvider));
  }
}
