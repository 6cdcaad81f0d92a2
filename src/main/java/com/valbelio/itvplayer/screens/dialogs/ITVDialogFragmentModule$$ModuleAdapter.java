/*
 * Registers ITVDialogFragmentModule with a Dagger 1 object graph. The adapter declares that the
 * module injects ITVDialogFragment members, includes DelegateModule, and is an incomplete library
 * module. It then contributes one binding keyed by the ITVDialogManager class name. In attach,
 * that binding resolves Context and FragmentManager through the linker and reports them as
 * dependencies. On each get it passes their current values to the module's provide method, so
 * attach must run before get.
 */
package com.valbelio.itvplayer.screens.dialogs;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.valbelio.itvplayer.screens.shared.DelegateModule;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link dagger.Module}s in this application.
 */
public final class ITVDialogFragmentModule$$ModuleAdapter extends ModuleAdapter<ITVDialogFragmentModule> {
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.screens.dialogs.ITVDialogFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { DelegateModule.class };

  public ITVDialogFragmentModule$$ModuleAdapter() {
    // Passing false for complete lets the graph accept this module even though it provides neither
    // Context nor FragmentManager itself.
    super(ITVDialogFragmentModule.class, INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, false /* complete */, true /* library */);
  }

  @Override public ITVDialogFragmentModule newModule() {
    return new ITVDialogFragmentModule();
  }

  @Override public void getBindings(BindingsGroup map, ITVDialogFragmentModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.dialogs.ITVDialogManager", new ProvideItvDialogManagerProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method from {@link ITVDialogFragmentModule}.
   */
  public static final class ProvideItvDialogManagerProvidesAdapter extends ProvidesBinding<ITVDialogManager> implements Provider<ITVDialogManager> {
    private final ITVDialogFragmentModule module;

    private Binding<Context> context;
    private Binding<FragmentManager> fragmentManager;

    public ProvideItvDialogManagerProvidesAdapter(ITVDialogFragmentModule module) {
      // The false flag marks the binding as not a singleton, so each get reaches the provide
      // method again and yields a new manager.
      super("com.valbelio.itvplayer.screens.dialogs.ITVDialogManager", false, "com.valbelio.itvplayer.screens.dialogs.ITVDialogFragmentModule", "provideItvDialogManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", ITVDialogFragmentModule.class, getClass().getClassLoader());
      fragmentManager = (Binding<FragmentManager>) linker.requestBinding("android.support.v4.app.FragmentManager", ITVDialogFragmentModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(fragmentManager);
    }

    @Override public ITVDialogManager get() {
      // Both bindings stay null until attach has run, so calling get first throws a
      // NullPointerException.
      return module.provideItvDialogManager(context.get(), fragmentManager.get());
    }
  }
}
