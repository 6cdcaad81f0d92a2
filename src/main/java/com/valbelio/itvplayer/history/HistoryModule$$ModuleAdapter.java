/*
 * Registers the four history bindings of HistoryModule with a Dagger 1 object graph under string
 * keys, and resolves each binding's inputs on demand. getBindings contributes one adapter per
 * provider method. Each adapter must have attach called, so it can look up its dependencies
 * through the linker, before get can run. get then forwards the resolved values to the matching
 * HistoryModule method. The adapters chain: HistoryController depends on HistoryContainer and
 * HistoryControllerHelper, and HistoryControllerWrapper depends on HistoryController.
 */
package com.valbelio.itvplayer.history;

import com.valbelio.itvplayer.history.perister.HistoryPersister;
import com.valbelio.itvplayer.history.perister.HistoryPersisterModule;
import com.valbelio.itvplayer.properties.ApplicationProperties;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link HistoryModule}.
 */
public final class HistoryModule$$ModuleAdapter extends ModuleAdapter<com.valbelio.itvplayer.history.HistoryModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Adds HistoryPersisterModule's bindings to any graph built with this module, which is one place
   * the HistoryPersister needed by the HistoryContainer adapter can be resolved from.
   */
  private static final Class<?>[] INCLUDES = { HistoryPersisterModule.class, };

  public HistoryModule$$ModuleAdapter() {
    // Arguments in order: module class, no entry-point injections, no static injections, overrides
    // false, includes, complete false (so ApplicationProperties and HistoryPersister may come from
    // other modules), and library true.
    super(com.valbelio.itvplayer.history.HistoryModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public com.valbelio.itvplayer.history.HistoryModule newModule() {
    // Used when the graph is not handed a module instance; HistoryModule has no fields, so a fresh
    // instance behaves the same as any other.
    return new com.valbelio.itvplayer.history.HistoryModule();
  }

  @Override
  public void getBindings(BindingsGroup map, com.valbelio.itvplayer.history.HistoryModule module) {
    // Keys are fully qualified type names and must match the strings the adapters pass to
    // requestBinding exactly, or the dependency stays unresolved at link time; all four adapters
    // share the one module instance.
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.history.HistoryController", new ProvideHistoryControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.history.HistoryControllerWrapper", new ProvideHistoryControllerWrapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.history.HistoryContainer", new ProvideHistoryContainerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.history.HistoryControllerHelper", new ProvideHistoryControllerHelperProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method binding for {@link HistoryModule#provideHistoryControllerHelper(ApplicationProperties)}.
   */
  public static final class ProvideHistoryControllerHelperProvidesAdapter extends ProvidesBinding<com.valbelio.itvplayer.history.HistoryControllerHelper>
      implements Provider<com.valbelio.itvplayer.history.HistoryControllerHelper> {
    private final com.valbelio.itvplayer.history.HistoryModule module;
    /**
     * Stays null until attach runs, so get must not be called before the graph has linked this
     * binding.
     */
    private Binding<com.valbelio.itvplayer.properties.ApplicationProperties> properties;

    public ProvideHistoryControllerHelperProvidesAdapter(com.valbelio.itvplayer.history.HistoryModule module) {
      // The false flag means not a singleton, so every get builds a new HistoryControllerHelper
      // with its own TimeUtils.
      super("com.valbelio.itvplayer.history.HistoryControllerHelper", false, "com.valbelio.itvplayer.history.HistoryModule", "provideHistoryControllerHelper");
      this.module = module;
      // Marks the binding as library, so graph validation does not report it when nothing injects
      // it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // HistoryModule is named as the requester for error reporting if ApplicationProperties is
      // missing; the returned binding may not be linked yet, which is why its value is read only
      // later, in get.
      properties = (Binding<com.valbelio.itvplayer.properties.ApplicationProperties>) linker.requestBinding("com.valbelio.itvplayer.properties.ApplicationProperties", com.valbelio.itvplayer.history.HistoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets graph validation check that ApplicationProperties is
      // actually bound.
      getBindings.add(properties);
    }

    @Override
    public com.valbelio.itvplayer.history.HistoryControllerHelper get() {
      return module.provideHistoryControllerHelper(properties.get());
    }
  }

  /**
   * A {@code @Provides} method binding for {@link HistoryModule#provideHistoryContainer(HistoryPersister)}.
   */
  public static final class ProvideHistoryContainerProvidesAdapter extends ProvidesBinding<com.valbelio.itvplayer.history.HistoryContainer>
      implements Provider<com.valbelio.itvplayer.history.HistoryContainer> {
    private final com.valbelio.itvplayer.history.HistoryModule module;
    private Binding<com.valbelio.itvplayer.history.perister.HistoryPersister> persister;

    public ProvideHistoryContainerProvidesAdapter(com.valbelio.itvplayer.history.HistoryModule module) {
      // The true flag makes HistoryContainer a singleton: the graph keeps the first result, so
      // every HistoryController built afterwards shares one container and one HistoryPersister.
      super("com.valbelio.itvplayer.history.HistoryContainer", true, "com.valbelio.itvplayer.history.HistoryModule", "provideHistoryContainer");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      persister = (Binding<com.valbelio.itvplayer.history.perister.HistoryPersister>) linker.requestBinding("com.valbelio.itvplayer.history.perister.HistoryPersister", com.valbelio.itvplayer.history.HistoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(persister);
    }

    @Override
    public com.valbelio.itvplayer.history.HistoryContainer get() {
      return module.provideHistoryContainer(persister.get());
    }
  }

  /**
   * A {@code @Provides} method binding for {@link HistoryModule#provideHistoryControllerWrapper(HistoryController)}.
   */
  public static final class ProvideHistoryControllerWrapperProvidesAdapter extends ProvidesBinding<com.valbelio.itvplayer.history.HistoryControllerWrapper>
      implements Provider<com.valbelio.itvplayer.history.HistoryControllerWrapper> {
    private final com.valbelio.itvplayer.history.HistoryModule module;
    private Binding<com.valbelio.itvplayerlibrary.shared.history.HistoryController> historyController;

    public ProvideHistoryControllerWrapperProvidesAdapter(com.valbelio.itvplayer.history.HistoryModule module) {
      // Not a singleton: each wrapper request calls historyController.get(), which itself builds a
      // new HistoryControllerImpl.
      super("com.valbelio.itvplayer.history.HistoryControllerWrapper", false, "com.valbelio.itvplayer.history.HistoryModule", "provideHistoryControllerWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      historyController = (Binding<com.valbelio.itvplayerlibrary.shared.history.HistoryController>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.history.HistoryController", com.valbelio.itvplayer.history.HistoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(historyController);
    }

    @Override
    public com.valbelio.itvplayer.history.HistoryControllerWrapper get() {
      // Example: two injections of HistoryControllerWrapper give two wrappers around two distinct
      // controllers, both backed by the same cached HistoryContainer.
      return module.provideHistoryControllerWrapper(historyController.get());
    }
  }

  /**
   * A {@code @Provides} method binding for {@link HistoryModule#provideHistoryController(HistoryContainer, HistoryControllerHelper)}.
   */
  public static final class ProvideHistoryControllerProvidesAdapter extends ProvidesBinding<com.valbelio.itvplayerlibrary.shared.history.HistoryController>
      implements Provider<com.valbelio.itvplayerlibrary.shared.history.HistoryController> {
    private final com.valbelio.itvplayer.history.HistoryModule module;
    private Binding<com.valbelio.itvplayer.history.HistoryContainer> container;
    private Binding<com.valbelio.itvplayer.history.HistoryControllerHelper> helper;

    public ProvideHistoryControllerProvidesAdapter(com.valbelio.itvplayer.history.HistoryModule module) {
      // Not a singleton, so each request creates a fresh HistoryControllerImpl.
      super("com.valbelio.itvplayerlibrary.shared.history.HistoryController", false, "com.valbelio.itvplayer.history.HistoryModule", "provideHistoryController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Both keys are served by adapters that getBindings of this same module contributes, so
      // these two requests need no other module.
      container = (Binding<com.valbelio.itvplayer.history.HistoryContainer>) linker.requestBinding("com.valbelio.itvplayer.history.HistoryContainer", com.valbelio.itvplayer.history.HistoryModule.class, getClass().getClassLoader());
      helper = (Binding<com.valbelio.itvplayer.history.HistoryControllerHelper>) linker.requestBinding("com.valbelio.itvplayer.history.HistoryControllerHelper", com.valbelio.itvplayer.history.HistoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(container);
      getBindings.add(helper);
    }

    @Override
    public com.valbelio.itvplayerlibrary.shared.history.HistoryController get() {
      // The container comes from the singleton cache after the first call, while the helper is new
      // on every call.
      return module.provideHistoryController(container.get(), helper.get());
    }
  }
}
