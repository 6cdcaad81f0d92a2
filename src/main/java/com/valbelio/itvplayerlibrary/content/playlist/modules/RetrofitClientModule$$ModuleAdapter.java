/*
 * Lets Dagger's object graph build RetrofitClientModule and look up its only binding, the retrofit
 * Client keyed by its class name. That binding is served by calling provideRetrofitClient on the
 * module instance. The module declares no injects, static injections or includes.
 */
package com.valbelio.itvplayerlibrary.content.playlist.modules;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import retrofit.client.Client;

public final class RetrofitClientModule$$ModuleAdapter extends ModuleAdapter<RetrofitClientModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public RetrofitClientModule$$ModuleAdapter() {
    // In order after the arrays: no overrides, complete (every dependency is met inside the
    // module) and library (unused bindings are not reported).
    super(RetrofitClientModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public RetrofitClientModule newModule() {
    return new RetrofitClientModule();
  }

  @Override public void getBindings(BindingsGroup map, RetrofitClientModule module) {
    map.contributeProvidesBinding("retrofit.client.Client", new ProvideRetrofitClientProvidesAdapter(module));
  }

  /**
   * A {@code Binding<retrofit.client.Client>} which implements
   * {@link com.valbelio.itvplayerlibrary.content.playlist.modules.RetrofitClientModule#provideRetrofitClient()}.
   */
  public static final class ProvideRetrofitClientProvidesAdapter extends ProvidesBinding<Client>
      implements Provider<Client> {
    private final RetrofitClientModule module;

    public ProvideRetrofitClientProvidesAdapter(RetrofitClientModule module) {
      // false marks the binding unscoped, so each get calls provideRetrofitClient again and
      // returns a new OkClient.
      super("retrofit.client.Client", false, "com.valbelio.itvplayerlibrary.content.playlist.modules.RetrofitClientModule", "provideRetrofitClient");
      this.module = module;
      setLibrary(true);
    }

    /**
     * provideRetrofitClient takes no arguments, so this binding needs no attach or dependency
     * reporting.
     */
    @Override public Client get() {
      return module.provideRetrofitClient();
    }
  }
}
