/*
 * Supplies the My ITV pager's OrganismPool as a MyItvPagerOrganismPoolImpl. The module is stored
 * and passed to the static provide method. The pool itself is built there with a no-argument
 * constructor, so each get() on this factory returns a new pool object.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import com.valbelio.itvplayer.ui.template.view.MyItvPagerOrganismPoolImpl;
import com.valbelio.itvplayer.ui.template.view.OrganismPool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
public final class MyItvPagerModule_ProvideMyItvPagerOrganismPoolFactory implements Factory<OrganismPool> {
  public final MyItvPagerModule module;

  public MyItvPagerModule_ProvideMyItvPagerOrganismPoolFactory(MyItvPagerModule module) {
    this.module = module;
  }

  @Override
  public OrganismPool get() {
    return provideMyItvPagerOrganismPool(module);
  }

  public static MyItvPagerModule_ProvideMyItvPagerOrganismPoolFactory create(MyItvPagerModule module) {
    return new MyItvPagerModule_ProvideMyItvPagerOrganismPoolFactory(module);
  }

  public static OrganismPool provideMyItvPagerOrganismPool(MyItvPagerModule instance) {
    // Callers receive only the OrganismPool interface type, although the concrete class is fixed
    // here. Changing the pool implementation means changing this line.
    return Preconditions.checkNotNullFromProvides(new MyItvPagerOrganismPoolImpl());
  }
}
