/*
 * Injects the presenter, intent helper and fragment manager into a HubSplashLayout through Dagger
 * 1's runtime linking. attach resolves each dependency binding by its type-name key,
 * getDependencies reports those bindings to the graph, and injectMembers copies their current
 * values into the layout's fields. attach must run before injectMembers, because the binding
 * fields start out null.
 */
package com.valbelio.itvplayer.screens.splash;

import android.support.v4.app.FragmentManager;

import com.valbelio.itvplayer.screens.shared.IntentHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} that injects the members of
 * {@code com.valbelio.itvplayer.screens.splash.HubSplashLayout}.
 */
public final class HubSplashLayout$$InjectAdapter extends Binding<HubSplashLayout> implements MembersInjector<HubSplashLayout> {
  private Binding<HubSplashPresenter> presenter;
  private Binding<IntentHelper> intentHelper;
  private Binding<FragmentManager> fragmentManager;

  public HubSplashLayout$$InjectAdapter() {
    // A null provide key together with the members key means this binding only fills the fields of
    // an existing layout and never constructs one; false marks it as not a singleton.
    super(null, "members/com.valbelio.itvplayer.screens.splash.HubSplashLayout", false, HubSplashLayout.class);
  }

  /** {@inheritDoc} **/
  @Override public void attach(Linker linker) {
    presenter = (Binding<HubSplashPresenter>) linker.requestBinding("com.valbelio.itvplayer.screens.splash.HubSplashPresenter", HubSplashLayout.class, getClass().getClassLoader());
    intentHelper = (Binding<IntentHelper>) linker.requestBinding("com.valbelio.itvplayer.screens.shared.IntentHelper", HubSplashLayout.class, getClass().getClassLoader());
    fragmentManager = (Binding<FragmentManager>) linker.requestBinding("android.support.v4.app.FragmentManager", HubSplashLayout.class, getClass().getClassLoader());
  }

  /** {@inheritDoc} **/
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(intentHelper);
    injectMembersBindings.add(fragmentManager);
  }

  /** {@inheritDoc} **/
  @Override public void injectMembers(HubSplashLayout object) {
    // Writes straight into the layout's package-visible fields, so those fields must not become
    // private.
    object.presenter = presenter.get();
    object.intentHelper = intentHelper.get();
    object.fragmentManager = fragmentManager.get();
  }

}
