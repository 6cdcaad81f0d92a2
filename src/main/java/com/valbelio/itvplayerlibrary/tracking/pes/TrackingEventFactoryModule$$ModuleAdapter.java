/*
 * Registers the module's two provider methods with a Dagger 1 object graph, keyed by the fully
 * qualified interface names. getBindings contributes one binding per provider. The PayloadFactory
 * binding calls the no-argument provider directly. The TrackingEventFactory binding must first be
 * attached to a Linker to resolve its PayloadFactory dependency, then calls the one-argument
 * overload with it. Both bindings are library bindings and are not singletons, so each get() calls
 * the provider again.
 */
package com.valbelio.itvplayerlibrary.tracking.pes;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link Module} values that are known at compile time.
 */
public final class TrackingEventFactoryModule$$ModuleAdapter extends ModuleAdapter<TrackingEventFactoryModule> {
  /**
   * All three arrays are empty: the module declares no injection entry points, no static
   * injections and no included modules.
   */
  private static final String[] INJECTS = {
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };


  @Override public TrackingEventFactoryModule newModule() {
    return new TrackingEventFactoryModule();
  }

  public TrackingEventFactoryModule$$ModuleAdapter() {
    // The flags mark the module as not overriding other bindings, complete, and a library module,
    // matching @Module(library = true).
    super(TrackingEventFactoryModule.class, INJECTS, STATIC_INJECTIONS,
        false , INCLUDES, true , true );
  }

  @Override public void getBindings(BindingsGroup map, TrackingEventFactoryModule module) {
    // Keys must match the requested names exactly, as in the lookup in attach below; a mismatched
    // key leaves the dependency unresolved when the graph links.
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.pes.PayloadFactory", new ProvidePlaylistLoadedPayloadFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.pes.TrackingEventFactory", new ProvidePlaylistLoadedPayloadFactoryProvidesAdapter2(module));
  }

  /**
   * A {@code ProvidesBinding} which implements {@link Provider}, so it
   * can be used both for internal linking and external injection.
   */
  public static final class ProvidePlaylistLoadedPayloadFactoryProvidesAdapter extends ProvidesBinding<PayloadFactory> implements Provider<PayloadFactory> {
    private final TrackingEventFactoryModule module;

    public ProvidePlaylistLoadedPayloadFactoryProvidesAdapter(TrackingEventFactoryModule module) {
      super("com.valbelio.itvplayerlibrary.tracking.pes.PayloadFactory", false, "com.valbelio.itvplayerlibrary.tracking.pes.TrackingEventFactoryModule", "providePlaylistLoadedPayloadFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override public PayloadFactory get() {
      return module.providePlaylistLoadedPayloadFactory();
    }
  }

  /**
   * A {@code ProvidesBinding} which implements {@link Provider}, so it
   * can be used both for internal linking and external injection.
   */
  public static final class ProvidePlaylistLoadedPayloadFactoryProvidesAdapter2 extends ProvidesBinding<TrackingEventFactory> implements Provider<TrackingEventFactory> {
    private final TrackingEventFactoryModule module;
    private Binding<PayloadFactory> payloadFactory;

    public ProvidePlaylistLoadedPayloadFactoryProvidesAdapter2(TrackingEventFactoryModule module) {
      // Both adapters record the same method name because the module overloads
      // providePlaylistLoadedPayloadFactory.
      super("com.valbelio.itvplayerlibrary.tracking.pes.TrackingEventFactory", false, "com.valbelio.itvplayerlibrary.tracking.pes.TrackingEventFactoryModule", "providePlaylistLoadedPayloadFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Must run before get(), since get() dereferences this field without a null check.
      payloadFactory = (Binding<PayloadFactory>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.pes.PayloadFactory", TrackingEventFactoryModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the graph link and validate it together with this binding.
      getBindings.add(payloadFactory);
    }

    @Override public TrackingEventFactory get() {
      // Fetches a PayloadFactory from the linked binding on every call and hands it to the
      // one-argument provider.
      return module.providePlaylistLoadedPayloadFactory(payloadFactory.get());
    }
  }

}
