/*
 * Registers ProgrammeValidatorModule's two bindings, ProgrammeValidator and ProgrammeService, with
 * a Dagger 1 graph and wires their inputs by string key. getBindings adds one adapter per provider
 * method. Each adapter must have attach called before get, so it can look up its dependencies
 * through the linker, and get forwards them to the module. The ProgrammeValidator adapter consumes
 * the ProgrammeService binding contributed next to it. HistoryController, LibraryProperties and
 * ItvPlayerPreferencesWrapper are not bound here, so they must come from other modules in the
 * graph.
 */
package com.valbelio.itvplayer.history;

import com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeService;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;
import com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link ProgrammeValidatorModule}.
 */
public final class ProgrammeValidatorModule$$ModuleAdapter extends ModuleAdapter<com.valbelio.itvplayer.history.ProgrammeValidatorModule> {
  /**
   * The members/ prefix marks members-injection keys, making these two types entry points whose
   * fields the graph can inject.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelLayoutWrapper", "members/com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelPresenterImpl", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ProgrammeValidatorModule$$ModuleAdapter() {
    // Flags in order: overrides false, no includes, complete false so the outside dependencies
    // need not be bound here, and library true.
    super(com.valbelio.itvplayer.history.ProgrammeValidatorModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public com.valbelio.itvplayer.history.ProgrammeValidatorModule newModule() {
    return new com.valbelio.itvplayer.history.ProgrammeValidatorModule();
  }

  @Override
  public void getBindings(BindingsGroup map, com.valbelio.itvplayer.history.ProgrammeValidatorModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayer.history.ProgrammeValidator", new ProvideProgrammeValidatorProvidesAdapter(module));
    // Because ProgrammeService is bound here, a graph containing this module resolves the
    // validator's service to provideProgrammeService, whose result depends on the static override.
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeService", new ProvideProgrammeServiceProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method binding for {@link ProgrammeValidatorModule#provideProgrammeService(LibraryProperties)}.
   */
  public static final class ProvideProgrammeServiceProvidesAdapter extends ProvidesBinding<com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeService>
      implements Provider<com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeService> {
    private final com.valbelio.itvplayer.history.ProgrammeValidatorModule module;
    private Binding<com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties> libraryProperties;

    public ProvideProgrammeServiceProvidesAdapter(com.valbelio.itvplayer.history.ProgrammeValidatorModule module) {
      // Not a singleton: each get reruns provideProgrammeService, so the override and the
      // broadcaster are read again every time.
      super("com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeService", false, "com.valbelio.itvplayer.history.ProgrammeValidatorModule", "provideProgrammeService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // LibraryProperties is not provided by this module, so another module in the graph must bind
      // it for linking to succeed.
      libraryProperties = (Binding<com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties", com.valbelio.itvplayer.history.ProgrammeValidatorModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(libraryProperties);
    }

    @Override
    public com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeService get() {
      return module.provideProgrammeService(libraryProperties.get());
    }
  }

  /**
   * A {@code @Provides} method binding for {@link ProgrammeValidatorModule#provideProgrammeValidator(HistoryController, ProgrammeService, ItvPlayerPreferencesWrapper)}.
   */
  public static final class ProvideProgrammeValidatorProvidesAdapter extends ProvidesBinding<com.valbelio.itvplayer.history.ProgrammeValidator>
      implements Provider<com.valbelio.itvplayer.history.ProgrammeValidator> {
    private final com.valbelio.itvplayer.history.ProgrammeValidatorModule module;
    private Binding<com.valbelio.itvplayerlibrary.shared.history.HistoryController> historyController;
    private Binding<com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeService> programmeService;
    private Binding<com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper> itvPlayerPreferencesWrapper;

    public ProvideProgrammeValidatorProvidesAdapter(com.valbelio.itvplayer.history.ProgrammeValidatorModule module) {
      // The true flag makes the validator a singleton, so it keeps whichever ProgrammeService the
      // first get produced; a later change to the override does not reach it.
      super("com.valbelio.itvplayer.history.ProgrammeValidator", true, "com.valbelio.itvplayer.history.ProgrammeValidatorModule", "provideProgrammeValidator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      historyController = (Binding<com.valbelio.itvplayerlibrary.shared.history.HistoryController>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.history.HistoryController", com.valbelio.itvplayer.history.ProgrammeValidatorModule.class, getClass().getClassLoader());
      // This key matches the ProgrammeService binding contributed in getBindings above.
      programmeService = (Binding<com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeService>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeService", com.valbelio.itvplayer.history.ProgrammeValidatorModule.class, getClass().getClassLoader());
      itvPlayerPreferencesWrapper = (Binding<com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper>) linker.requestBinding("com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper", com.valbelio.itvplayer.history.ProgrammeValidatorModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All three are reported so that validation checks each one is bound.
      getBindings.add(historyController);
      getBindings.add(programmeService);
      getBindings.add(itvPlayerPreferencesWrapper);
    }

    @Override
    public com.valbelio.itvplayer.history.ProgrammeValidator get() {
      // Dependencies are passed in constructor order; the validator then reads the broadcaster
      // from the preferences wrapper on each validation call.
      return module.provideProgrammeValidator(historyController.get(), programmeService.get(), itvPlayerPreferencesWrapper.get());
    }
  }
}
