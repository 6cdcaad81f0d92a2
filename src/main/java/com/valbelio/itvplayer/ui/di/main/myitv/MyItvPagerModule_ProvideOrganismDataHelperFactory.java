/*
 * Supplies a MyItvPagerOrganismDataHelper, built with its no-argument constructor rather than
 * through a module method. Each get() goes through the static provide method, so each call yields
 * a separate helper. The same helper type is requested by the TemplateViewModelHelper factory in
 * this package.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import com.valbelio.itvplayer.ui.template.view.MyItvPagerOrganismDataHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
public final class MyItvPagerModule_ProvideOrganismDataHelperFactory implements Factory<MyItvPagerOrganismDataHelper> {
  public final MyItvPagerModule module;

  public MyItvPagerModule_ProvideOrganismDataHelperFactory(MyItvPagerModule module) {
    this.module = module;
  }

  @Override
  public MyItvPagerOrganismDataHelper get() {
    return provideOrganismDataHelper(module);
  }

  public static MyItvPagerModule_ProvideOrganismDataHelperFactory create(MyItvPagerModule module) {
    return new MyItvPagerModule_ProvideOrganismDataHelperFactory(module);
  }

  public static MyItvPagerOrganismDataHelper provideOrganismDataHelper(MyItvPagerModule instance) {
    // The object comes straight from the constructor, so the non-null check here can only succeed.
    return Preconditions.checkNotNullFromProvides(new MyItvPagerOrganismDataHelper());
  }
}
