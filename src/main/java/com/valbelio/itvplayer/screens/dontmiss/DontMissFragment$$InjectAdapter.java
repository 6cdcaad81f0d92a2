/*
 * Dagger 1 binding that creates and field-injects DontMissFragment. attach looks up four bindings
 * by string key through the Linker. getDependencies reports all four as members-injection
 * dependencies, since they fill fields rather than constructor arguments. get builds a fragment
 * with its no-argument constructor and passes it to injectMembers, which sets the three fields and
 * then lets the BaseDrawerFragment members binding inject the inherited ones. attach must run
 * before get or injectMembers, or the binding fields are still null.
 */
package com.valbelio.itvplayer.screens.dontmiss;

import android.support.v7.widget.GridLayoutManager;

import com.valbelio.itvplayer.fragments.BaseDrawerFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DontMissFragment$$InjectAdapter extends Binding<DontMissFragment> implements Provider<DontMissFragment>, MembersInjector<DontMissFragment> {
  private Binding<GridLayoutManager> layoutManager;
  private Binding<DontMissPresenter> presenter;
  private Binding<DontMissDecorator> decorator;
  private Binding<BaseDrawerFragment> supertype;

  public DontMissFragment$$InjectAdapter() {
    // The first key lets the graph supply new fragments; the members/ key serves inject(this) on
    // an existing one. false marks it unscoped, so each get returns a new fragment.
    super("com.valbelio.itvplayer.screens.dontmiss.DontMissFragment", "members/com.valbelio.itvplayer.screens.dontmiss.DontMissFragment", false, DontMissFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    layoutManager = (Binding<GridLayoutManager>) linker.requestBinding("android.support.v7.widget.GridLayoutManager", DontMissFragment.class, getClass().getClassLoader());
    presenter = (Binding<DontMissPresenter>) linker.requestBinding("com.valbelio.itvplayer.screens.dontmiss.DontMissPresenter", DontMissFragment.class, getClass().getClassLoader());
    decorator = (Binding<DontMissDecorator>) linker.requestBinding("com.valbelio.itvplayer.screens.dontmiss.DontMissDecorator", DontMissFragment.class, getClass().getClassLoader());
    // Requested under the members/ key, so it only injects BaseDrawerFragment's fields into this
    // object and never constructs a BaseDrawerFragment.
    supertype = (Binding<BaseDrawerFragment>) linker.requestBinding("members/com.valbelio.itvplayer.fragments.BaseDrawerFragment", DontMissFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(layoutManager);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(decorator);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DontMissFragment get() {
    DontMissFragment result = new DontMissFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DontMissFragment object) {
    object.layoutManager = layoutManager.get();
    object.presenter = presenter.get();
    object.decorator = decorator.get();
    supertype.injectMembers(object);
  }

}
