/*
 * Supplies an OrganismsLiveData for the My ITV pager. The static provide method builds it with a
 * no-argument constructor, and the stored module takes no part in building it. Each get() on this
 * factory therefore returns a fresh, separate live-data object.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import com.valbelio.itvplayer.ui.template.engine.OrganismsLiveData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
public final class MyItvPagerModule_ProvideOrganismLiveDataFactory implements Factory<OrganismsLiveData> {
  public final MyItvPagerModule module;

  public MyItvPagerModule_ProvideOrganismLiveDataFactory(MyItvPagerModule module) {
    this.module = module;
  }

  @Override
  public OrganismsLiveData get() {
    return provideOrganismLiveData(module);
  }

  public static MyItvPagerModule_ProvideOrganismLiveDataFactory create(MyItvPagerModule module) {
    return new MyItvPagerModule_ProvideOrganismLiveDataFactory(module);
  }

  public static OrganismsLiveData provideOrganismLiveData(MyItvPagerModule instance) {
    // A new OrganismsLiveData is built on every call, so two callers share one only if something
    // outside this factory reuses the result.
    return Preconditions.checkNotNullFromProvides(new OrganismsLiveData());
  }
}
