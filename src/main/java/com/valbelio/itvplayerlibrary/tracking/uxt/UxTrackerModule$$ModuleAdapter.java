package com.valbelio.itvplayerlibrary.tracking.uxt;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class UxTrackerModule$$ModuleAdapter extends ModuleAdapter<UxTrackerModule> {
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public UxTrackerModule$$ModuleAdapter() {
    // After the module class, the arguments say nothing is injected, there are no static
    // injections, no overriding and no includes, and the module is incomplete and a library. This
    // mirrors complete = false and library = true on UxTrackerModule.
    super(UxTrackerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public UxTrackerModule newModule() {
    return new UxTrackerModule();
  }

  @Override public void getBindings(BindingsGroup map, UxTrackerModule module) {
    // The key must equal UxTracker's fully qualified name, or injections of UxTracker will not
    // find this binding.
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.uxt.UxTracker", new ProvideUxTrackerProvidesAdapter(module));
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * <p>Injectable provider for {@link com.valbelio.itvplayerlibrary.tracking.uxt.UxTracker}
   * used to create multiple instances.
   */
  public static final class ProvideUxTrackerProvidesAdapter extends ProvidesBinding<UxTracker> implements Provider<UxTracker> {
    private final UxTrackerModule module;

    public ProvideUxTrackerProvidesAdapter(UxTrackerModule module) {
      // False marks the binding as not a singleton, so every get() calls provideUxTracker and
      // returns a new tracker.
      super("com.valbelio.itvplayerlibrary.tracking.uxt.UxTracker", false, "com.valbelio.itvplayerlibrary.tracking.uxt.UxTrackerModule", "provideUxTracker");
      this.module = module;
      setLibrary(true);
    }

    /**
     * This provider will return an instance by invoking the {@code provideUxTracker()} method
     * on an instance of {@code com.valbelio.itvplayerlibrary.tracking.uxt.UxTrackerModule}.
     */
    @Override public UxTracker get() {
      return module.provideUxTracker();
    }
  }
}
