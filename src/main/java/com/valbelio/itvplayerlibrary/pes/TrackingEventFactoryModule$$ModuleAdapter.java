/*
 * Exposes the two @Provides methods of TrackingEventFactoryModule to Dagger's runtime as bindings.
 * getBindings registers one binding per provided type, keyed by that type's fully qualified name.
 * The TrackingEventFactory binding depends on the PayloadFactory binding, which the linker
 * resolves through attach before get is called.
 */
package com.valbelio.itvplayerlibrary.pes;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link TrackingEventFactoryModule}.
 *
 */
public final class TrackingEventFactoryModule$$ModuleAdapter extends ModuleAdapter<TrackingEventFactoryModule> {
  /**
   * The empty arrays mean the module declares no injection entry points, no static injections and
   * no included modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public TrackingEventFactoryModule$$ModuleAdapter() {
    // Flags: not overriding, complete, and a library module.
    super(TrackingEventFactoryModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        true /*library*/);
  }

  @Override public TrackingEventFactoryModule newModule() {
    return new TrackingEventFactoryModule();
  }

  @Override public void getBindings(BindingsGroup map, TrackingEventFactoryModule module) {
    // The key strings must equal the fully qualified names of the requested types, or injection
    // sites asking for PayloadFactory or TrackingEventFactory will not find these bindings.
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.pes.PayloadFactory", new ProvidePlaylistLoadedPayloadFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.pes.TrackingEventFactory", new ProvidePlaylistLoadedPayloadFactoryProvidesAdapter2(module));
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}, so it also
   * provides instances.
   */
  public static final class ProvidePlaylistLoadedPayloadFactoryProvidesAdapter extends ProvidesBinding<PayloadFactory> implements Provider<PayloadFactory> {
    private final TrackingEventFactoryModule module;

    public ProvidePlaylistLoadedPayloadFactoryProvidesAdapter(TrackingEventFactoryModule module) {
      // NOT_SINGLETON means each get calls the module again, so every request receives a fresh
      // PayloadFactoryImpl.
      super("com.valbelio.itvplayerlibrary.pes.PayloadFactory", NOT_SINGLETON, "com.valbelio.itvplayerlibrary.pes.TrackingEventFactoryModule", "providePlaylistLoadedPayloadFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override public PayloadFactory get() {
      return module.providePlaylistLoadedPayloadFactory();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}, so it also
   * provides instances.
   */
  public static final class ProvidePlaylistLoadedPayloadFactoryProvidesAdapter2 extends ProvidesBinding<TrackingEventFactory> implements Provider<TrackingEventFactory> {
    private final TrackingEventFactoryModule module;
    private Binding<PayloadFactory> payloadFactory;

    public ProvidePlaylistLoadedPayloadFactoryProvidesAdapter2(TrackingEventFactoryModule module) {
      // Both adapters name the same module method because the module overloads
      // providePlaylistLoadedPayloadFactory for both types.
      super("com.valbelio.itvplayerlibrary.pes.TrackingEventFactory", NOT_SINGLETON, "com.valbelio.itvplayerlibrary.pes.TrackingEventFactoryModule", "providePlaylistLoadedPayloadFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Resolves the PayloadFactory binding. get depends on this field, so attach must run first.
      payloadFactory = (Binding<PayloadFactory>) linker.requestBinding("com.valbelio.itvplayerlibrary.pes.PayloadFactory", TrackingEventFactoryModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the graph validate and link PayloadFactory before this
      // binding is used.
      getBindings.add(payloadFactory);
    }

    @Override public TrackingEventFactory get() {
      // Each call obtains a new PayloadFactory from its binding and passes it to the module, which
      // builds a new TrackingEventFactoryImpl.
      return module.providePlaylistLoadedPayloadFactory(payloadFactory.get());
    }
  }
}
