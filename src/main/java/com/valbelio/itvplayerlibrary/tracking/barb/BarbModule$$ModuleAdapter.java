/*
 * Describes BarbModule to Dagger 1 by contributing one binding for BarbTracker. During attach the
 * binding links to the Context and LibraryProperties bindings, and it reports them as
 * dependencies. On get it passes their current values to the module's
 * providesSimulcastBarbTracker. Because the module is declared incomplete, both of those types
 * must be bound by another module in the same graph.
 */
package com.valbelio.itvplayerlibrary.tracking.barb;

import android.content.Context;

import com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link BarbModule}.
 */
public final class BarbModule$$ModuleAdapter extends ModuleAdapter<BarbModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public BarbModule$$ModuleAdapter() {
    // Here complete is false, so this module's own dependencies on Context and LibraryProperties
    // are expected to be met elsewhere in the graph.
    super(BarbModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public BarbModule newModule() {
    return new BarbModule();
  }

  @Override
  public void getBindings(BindingsGroup map, BarbModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.barb.BarbTracker", new ProvidesSimulcastBarbTrackerProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's binding.
   * @see BarbModule#providesSimulcastBarbTracker(Context, LibraryProperties)
   */
  public static final class ProvidesSimulcastBarbTrackerProvidesAdapter extends ProvidesBinding<BarbTracker> implements Provider<BarbTracker> {
    private final BarbModule module;
    private Binding<Context> context;
    private Binding<LibraryProperties> appProperties;

    public ProvidesSimulcastBarbTrackerProvidesAdapter(BarbModule module) {
      // The second argument is false, so this is not a singleton binding: each request runs the
      // provides method and builds a new tracker.
      super("com.valbelio.itvplayerlibrary.tracking.barb.BarbTracker", false, "com.valbelio.itvplayerlibrary.tracking.barb.BarbModule", "providesSimulcastBarbTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked") // No generics in Types
    public void attach(Linker linker) {
      // Bindings are looked up by the fully qualified type name, used as a string key. attach must
      // run before get, because get reads these fields.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", BarbModule.class, getClass().getClassLoader());
      appProperties = (Binding<LibraryProperties>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties", BarbModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting both bindings lets the graph check that they exist and link them before this
      // binding is used.
      getBindings.add(context);
      getBindings.add(appProperties);
    }

    @Override
    public BarbTracker get() {
      return module.providesSimulcastBarbTracker(context.get(), appProperties.get());
    }
  }
}
