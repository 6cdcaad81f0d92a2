/*
 * Registers ApiClientModule's one provider method with a Dagger 1 object graph. The graph asks
 * getBindings for the bindings, keyed by type name, and each later request for PlaylistService
 * goes through the nested adapter to the module.
 */
package com.valbelio.itvplayerlibrary.network;

import com.valbelio.itvplayerlibrary.api.prs.service.PlaylistService;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manager of modules and its bindings.
 */
public final class ApiClientModule$$ModuleAdapter extends ModuleAdapter<ApiClientModule> {
  private static final String[] INJECTS = new String[] {
  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public ApiClientModule$$ModuleAdapter() {
    // In Dagger 1 order the arguments are: no injectable types, no static injections, not
    // overriding, no includes, complete, and library. Library set to true keeps the graph from
    // reporting the binding as unused.
    super(ApiClientModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public ApiClientModule newModule() {
    return new ApiClientModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ApiClientModule module) {
    // The key is the fully qualified PlaylistService name, so renaming or moving that interface
    // means changing this string as well.
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.api.prs.service.PlaylistService", new ProvidePlaylistServiceProvidesAdapter(module));
  }

  /**
   * A {@code Binding<PlaylistService>} with {@code IsSingleton}
   * that delegates to {@link ApiClientModule#providePlaylistService()}.
   */
  public static final class ProvidePlaylistServiceProvidesAdapter extends ProvidesBinding<PlaylistService> implements Provider<PlaylistService> {
    private final ApiClientModule module;

    public ProvidePlaylistServiceProvidesAdapter(ApiClientModule module) {
      // IS_SINGLETON makes the graph reuse the first PlaylistService it builds. The module class
      // and method names identify where the binding comes from.
      super("com.valbelio.itvplayerlibrary.api.prs.service.PlaylistService", IS_SINGLETON, "com.valbelio.itvplayerlibrary.network.ApiClientModule", "providePlaylistService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PlaylistService get() {
      // Calls the module on each get; any singleton caching sits outside this adapter.
      return module.providePlaylistService();
    }
  }
}
