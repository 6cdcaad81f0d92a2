/*
 * Describes ThreadPoolModule to Dagger 1 by registering one binding under the ThreadPool key,
 * whose provider delegates to the module's provideThreadPool method. The module lists no injects,
 * no static injections and no includes, and is declared both complete and a library module.
 */
package com.valbelio.itvplayerlibrary.threading;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link ThreadPoolModule}.
 */
public final class ThreadPoolModule$$ModuleAdapter extends ModuleAdapter<ThreadPoolModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ThreadPoolModule$$ModuleAdapter() {
    // Arguments in order are the module class, injects, static injections, overrides (false),
    // includes, complete (true) and library (true).
    super(ThreadPoolModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public ThreadPoolModule newModule() {
    return new ThreadPoolModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ThreadPoolModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.threading.ThreadPool", new ProvideThreadPoolProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's binding.
   * @see ThreadPoolModule#provideThreadPool()
   */
  public static final class ProvideThreadPoolProvidesAdapter extends ProvidesBinding<ThreadPool> implements Provider<ThreadPool> {
    private final ThreadPoolModule module;

    public ProvideThreadPoolProvidesAdapter(ThreadPoolModule module) {
      // The second argument, true, marks the binding as a singleton, matching the @Singleton on
      // provideThreadPool.
      super("com.valbelio.itvplayerlibrary.threading.ThreadPool", true, "com.valbelio.itvplayerlibrary.threading.ThreadPoolModule", "provideThreadPool");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ThreadPool get() {
      return module.provideThreadPool();
    }
  }
}
