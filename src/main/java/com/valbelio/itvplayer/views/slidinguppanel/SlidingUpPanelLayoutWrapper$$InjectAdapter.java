/*
 * Dagger 1 members injector for SlidingUpPanelLayoutWrapper: attach looks up bindings for its two
 * @Inject fields and for its superclass, and injectMembers sets the fields from them. The wrapper
 * triggers this from its constructor, so presenter is set before onFinishInflate calls
 * presenter.setView.
 */
package com.valbelio.itvplayer.views.slidinguppanel;

import com.valbelio.itvplayer.history.ProgrammeValidator;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * An dependency injection adapter which injects a required dependencies on to the {@link
 * SlidingUpPanelLayoutWrapper}.
 */
public final class SlidingUpPanelLayoutWrapper$$InjectAdapter extends Binding<SlidingUpPanelLayoutWrapper> implements MembersInjector<SlidingUpPanelLayoutWrapper> {
  private Binding<ProgrammeValidator> programmeValidator;
  private Binding<SlidingUpPanelPresenter> presenter;
  private Binding<SlidingUpPanelLayout> supertype;

  public SlidingUpPanelLayoutWrapper$$InjectAdapter() {
    // The provide key is null, so the graph uses this only to inject an existing wrapper, not to
    // construct one.
    super(null, "members/com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelLayoutWrapper", false, SlidingUpPanelLayoutWrapper.class);
  }

  @Override public void attach(Linker linker) {
    programmeValidator = (Binding<ProgrammeValidator>) linker.requestBinding("com.valbelio.itvplayer.history.ProgrammeValidator", SlidingUpPanelLayoutWrapper.class, getClass().getClassLoader());
    presenter = (Binding<SlidingUpPanelPresenter>) linker.requestBinding("com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelPresenter", SlidingUpPanelLayoutWrapper.class, getClass().getClassLoader());
    // The last two flags say the superclass need not have any @Inject members and is looked up as
    // library code, so a superclass with no injections still links.
    supertype = (Binding<SlidingUpPanelLayout>) linker.requestBinding("members/com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelLayout", SlidingUpPanelLayoutWrapper.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(programmeValidator);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects the required dependencies on to the {@link SlidingUpPanelLayoutWrapper}.
   */
  @Override
  public void injectMembers(SlidingUpPanelLayoutWrapper object) {
    object.programmeValidator = programmeValidator.get();
    object.presenter = presenter.get();
    // The superclass's members are injected after the wrapper's own fields.
    supertype.injectMembers(object);
  }
}
