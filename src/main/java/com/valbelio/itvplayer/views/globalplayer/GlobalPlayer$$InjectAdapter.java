package com.valbelio.itvplayer.views.globalplayer;

import android.support.v4.app.FragmentManager;

import com.valbelio.itvplayer.screens.shared.IntentHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing an object's inject() method. The linker delegates to this binding when
 * setting up {@code members/com.valbelio.itvplayer.views.globalplayer.GlobalPlayer}'s
 * field injections and method parameter injections. This ensures that each field is linked only
 * once, even if its containing object has multiple @Inject-annotated constructors or methods.
 */
public final class GlobalPlayer$$InjectAdapter extends Binding<GlobalPlayer> implements MembersInjector<GlobalPlayer> {
  private Binding<GlobalPlayerPresenter> presenter;
  private Binding<IntentHelper> intentHelper;
  private Binding<FragmentManager> fragmentManager;

  public GlobalPlayer$$InjectAdapter() {
    // There is no provide key, so this binding only injects members into an existing instance.
    // False marks it as not a singleton.
    super(null, "members/com.valbelio.itvplayer.views.globalplayer.GlobalPlayer", false, GlobalPlayer.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // Keys must match the fully qualified names of the bound types. Renaming or moving a class
    // without updating its key breaks linking.
    presenter = (Binding<GlobalPlayerPresenter>) linker.requestBinding("com.valbelio.itvplayer.views.globalplayer.GlobalPlayerPresenter", GlobalPlayer.class, getClass().getClassLoader());
    intentHelper = (Binding<IntentHelper>) linker.requestBinding("com.valbelio.itvplayer.screens.shared.IntentHelper", GlobalPlayer.class, getClass().getClassLoader());
    fragmentManager = (Binding<FragmentManager>) linker.requestBinding("android.support.v4.app.FragmentManager", GlobalPlayer.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding for the injectable members. This returns a binding for
   * each of the field and method injections that this class defines.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // All three are members dependencies, because this binding never constructs a GlobalPlayer.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(intentHelper);
    injectMembersBindings.add(fragmentManager);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying their dependencies.
   */
  @Override public void injectMembers(GlobalPlayer object) {
    // attach must have run before this. Each field receives whatever its binding provides at the
    // time of the call.
    object.presenter = presenter.get();
    object.intentHelper = intentHelper.get();
    object.fragmentManager = fragmentManager.get();
  }
}
