/*
 * Dagger binding that fills TopBarImpl's presenter field. attach looks up the TopBarPresenter
 * binding by its key, getDependencies reports it as a members dependency, and injectMembers
 * assigns that binding's current value to the field.
 */
package com.valbelio.itvplayer.screens.player.topbar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing an injection point.
 * This class is instantiated by Dagger, not used directly.
 *
 */
public final class TopBarImpl$$InjectAdapter extends Binding<TopBarImpl> implements MembersInjector<TopBarImpl> {
  private Binding<TopBarPresenter> presenter;

  public TopBarImpl$$InjectAdapter() {
    // The null provide key means this binding only injects the members of an existing TopBarImpl
    // and cannot supply one; false marks it as not a singleton.
    super(null, "members/com.valbelio.itvplayer.screens.player.topbar.TopBarImpl", false, TopBarImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<TopBarPresenter>) linker.requestBinding("com.valbelio.itvplayer.screens.player.topbar.TopBarPresenter", TopBarImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
  }

  @Override
  public void injectMembers(TopBarImpl object) {
    object.presenter = presenter.get();
  }

}
