/*
 * Dagger members injector for PersistentControlViewImpl that fills its presenter field. attach
 * must run first to obtain the presenter binding from the linker. getDependencies then reports
 * that binding as needed for member injection, and injectMembers copies the binding's instance
 * into the field.
 */
package com.valbelio.itvplayer.views.persistentcontrol;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding from field injections to members injector.
 */
public final class PersistentControlViewImpl$$InjectAdapter
    extends Binding<PersistentControlViewImpl>
    implements MembersInjector<PersistentControlViewImpl> {

  private Binding<PersistentControlPresenter> presenter;

  public PersistentControlViewImpl$$InjectAdapter() {
    // Only a members key is given, so this binding serves field injection and not construction of
    // the view.
    super(null, "members/com.valbelio.itvplayer.views.persistentcontrol.PersistentControlViewImpl",
        false, PersistentControlViewImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter =
        (Binding<PersistentControlPresenter>)
        linker.requestBinding("com.valbelio.itvplayer.views.persistentcontrol.PersistentControlPresenter",
            PersistentControlViewImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
  }

  @Override
  public void injectMembers(PersistentControlViewImpl object) {
    object.presenter = presenter.get();
  }
}
