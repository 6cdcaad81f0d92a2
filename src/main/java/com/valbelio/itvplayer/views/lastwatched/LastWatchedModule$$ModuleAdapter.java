/*
 * Describes LastWatchedModule to the Dagger runtime: which class it may inject, which module it
 * includes, and how to build LastWatched. The nested provider resolves HistoryController and
 * ProgrammeValidator bindings when linked, then on each get passes their instances to
 * provideLastWatched.
 */
package com.valbelio.itvplayer.views.lastwatched;

import com.valbelio.itvplayer.history.ProgrammeValidator;
import com.valbelio.itvplayer.history.ProgrammeValidatorModule;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class LastWatchedModule$$ModuleAdapter extends ModuleAdapter<LastWatchedModule> {
  /**
   * The only injection target is members of LastWatchedAdapter, matching the key the adapter's own
   * inject binding uses.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.views.lastwatched.LastWatchedAdapter", };

  private static final Class<?>[] STATIC_INJECTIONS = {  };

  private static final Class<?>[] INCLUDES = {
      ProgrammeValidatorModule.class,
  };

  public LastWatchedModule$$ModuleAdapter() {
    super(LastWatchedModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false );
  }

  @Override
  public LastWatchedModule newModule() {
    return new LastWatchedModule();
  }

  @Override
  public void getBindings(BindingsGroup map, LastWatchedModule module) {
    // Registers the provider under LastWatched's full class name, the same key the adapter's
    // inject binding requests.
    map.contributeProvidesBinding("com.valbelio.itvplayer.views.lastwatched.LastWatched", new ProvideLastWatchedProvidesAdapter(module));
  }

  /**
   * A {@code ProvidesBinding} which implements {@link javax.inject.Provider}. The provider
   * method for type @{link com.valbelio.itvplayer.views.lastwatched.LastWatched} is
   * provided with dependencies. The modules's
   * provider method is called when {@link #get()} is invoked.
   */
  public static final class ProvideLastWatchedProvidesAdapter extends ProvidesBinding<LastWatched> implements Provider<LastWatched> {
    private final LastWatchedModule module;
    private Binding<HistoryController> historyController;
    private Binding<ProgrammeValidator> programmeValidator;

    public ProvideLastWatchedProvidesAdapter(LastWatchedModule module) {
      // The true flag marks the binding as a singleton, matching the @Singleton on
      // provideLastWatched.
      super("com.valbelio.itvplayer.views.lastwatched.LastWatched", true, "com.valbelio.itvplayer.views.lastwatched.LastWatchedModule", "provideLastWatched");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Resolves both dependencies by key; the linker must supply them from this graph or its parent
     * before get is called.
     */
    public void attach(Linker linker) {
      historyController = (Binding<HistoryController>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.history.HistoryController", LastWatchedModule.class, getClass().getClassLoader());
      programmeValidator = (Binding<ProgrammeValidator>) linker.requestBinding("com.valbelio.itvplayer.history.ProgrammeValidator", LastWatchedModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(historyController);
      getBindings.add(programmeValidator);
    }

    @Override
  	public LastWatched get() {
      // Builds a LastWatched from the current dependency instances each time it is called.
      return module.provideLastWatched(historyController.get(), programmeValidator.get());
    }
  }
}
