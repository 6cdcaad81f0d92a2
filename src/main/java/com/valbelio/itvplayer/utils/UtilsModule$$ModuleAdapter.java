/*
 * Registers UtilsModule's seven provider methods with Dagger's object graph as one ProvidesBinding
 * adapter per provided type, each keyed by that type's fully qualified name. The graph collects
 * the adapters through getBindings, calls attach on those that need another binding (Context or
 * ItvPlayerPreferencesWrapper) to look it up, and then calls get, which delegates to the matching
 * UtilsModule method. All adapters hold the one module instance passed to getBindings.
 */
package com.valbelio.itvplayer.utils;

import android.content.Context;

import com.valbelio.itvplayer.hubservices.BroadcasterProvider;
import com.valbelio.itvplayer.utils.devices.DeviceUtils;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class UtilsModule$$ModuleAdapter extends ModuleAdapter<UtilsModule> {
  /**
   * The module declares no injection entry points, no static injections and no included modules,
   * so all three arrays stay empty.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public UtilsModule$$ModuleAdapter() {
    // The arguments are the module class, the empty arrays, no overriding, and complete = false
    // with library = true, the same flags as UtilsModule's annotation.
    super(com.valbelio.itvplayer.utils.UtilsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public UtilsModule newModule() {
    return new UtilsModule();
  }

  /**
   * Each key string must match the requested type's name exactly, or a lookup for that type will
   * not find this binding.
   */
  @Override public void getBindings(BindingsGroup map, UtilsModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayer.utils.SystemServicesUtils", new ProvideSystemServicesUtilsProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.utils.DateHelper", new ProvidesDateHelperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.utils.TimeUtils", new ProvidesCalendarWrapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.utils.devices.DeviceUtils", new ProvidesDeviceUtilsProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.utils.PinGuidanceUtils", new ProvidePinGuidanceUtilsProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper", new ProvideItvPlayerPreferencesWrapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.hubservices.BroadcasterProvider", new ProvideBroadcasterProviderProvidesAdapter(module));
  }

  /**
   * Provides a SystemServicesUtils object.
   */
  public static final class ProvideSystemServicesUtilsProvidesAdapter extends ProvidesBinding<SystemServicesUtils> implements Provider<SystemServicesUtils> {
    private final UtilsModule module;
    /**
     * This field is null until attach runs, and get dereferences it, so the binding must be linked
     * before any get call.
     */
    private Binding<Context> context;

    public ProvideSystemServicesUtilsProvidesAdapter(UtilsModule module) {
      // The arguments are the key, false for not a singleton, and the module class and method
      // name. Because it is not a singleton, every get calls the provider method again.
      super("com.valbelio.itvplayer.utils.SystemServicesUtils", false, "com.valbelio.itvplayer.utils.UtilsModule", "provideSystemServicesUtils");
      this.module = module;
      // A library binding is not reported as unused when nothing in the graph injects it.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Looks up the Context binding by key, naming UtilsModule as the class that requires it.
      // Since the module is incomplete, Context may be bound elsewhere in the graph.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", UtilsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports Context as the only dependency for graph validation. No members are injected, so
      // the second set is left untouched.
      getBindings.add(context);
    }

    @Override public SystemServicesUtils get() {
      return module.provideSystemServicesUtils(context.get());
    }
  }

  /**
   * Provides a DateHelper object.
   */
  public static final class ProvidesDateHelperProvidesAdapter extends ProvidesBinding<DateHelper> implements Provider<DateHelper> {
    private final UtilsModule module;

    public ProvidesDateHelperProvidesAdapter(UtilsModule module) {
      // DateHelper needs no other binding, so this adapter has no attach or getDependencies
      // override.
      super("com.valbelio.itvplayer.utils.DateHelper", false, "com.valbelio.itvplayer.utils.UtilsModule", "providesDateHelper");
      this.module = module;
      setLibrary(true);
    }

    @Override public DateHelper get() {
      return module.providesDateHelper();
    }
  }

  /**
   * Provides a TimeUtils object.
   */
  public static final class ProvidesCalendarWrapperProvidesAdapter extends ProvidesBinding<TimeUtils> implements Provider<TimeUtils> {
    private final UtilsModule module;

    public ProvidesCalendarWrapperProvidesAdapter(UtilsModule module) {
      // The TimeUtils key is served by providesCalendarWrapper. The key and the method name
      // differ, so both strings must follow any rename in UtilsModule.
      super("com.valbelio.itvplayer.utils.TimeUtils", false, "com.valbelio.itvplayer.utils.UtilsModule", "providesCalendarWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override public TimeUtils get() {
      return module.providesCalendarWrapper();
    }
  }

  /**
   * Provides a DeviceUtils object.
   */
  public static final class ProvidesDeviceUtilsProvidesAdapter extends ProvidesBinding<DeviceUtils> implements Provider<DeviceUtils> {
    private final UtilsModule module;
    private Binding<Context> context;

    public ProvidesDeviceUtilsProvidesAdapter(UtilsModule module) {
      super("com.valbelio.itvplayer.utils.devices.DeviceUtils", false, "com.valbelio.itvplayer.utils.UtilsModule", "providesDeviceUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", UtilsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public DeviceUtils get() {
      return module.providesDeviceUtils(context.get());
    }
  }

  /**
   * Provides a {@link PinGuidanceUtils} instance.
   */
  public static final class ProvidePinGuidanceUtilsProvidesAdapter extends ProvidesBinding<PinGuidanceUtils> implements Provider<PinGuidanceUtils> {
    private final UtilsModule module;
    private Binding<ItvPlayerPreferencesWrapper> itvPlayerPreferencesWrapper;

    public ProvidePinGuidanceUtilsProvidesAdapter(UtilsModule module) {
      super("com.valbelio.itvplayer.utils.PinGuidanceUtils", false, "com.valbelio.itvplayer.utils.UtilsModule", "providePinGuidanceUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Resolves through the ItvPlayerPreferencesWrapper adapter above, so the module's override
      // check applies here too.
      itvPlayerPreferencesWrapper = (Binding<ItvPlayerPreferencesWrapper>) linker.requestBinding("com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper", UtilsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(itvPlayerPreferencesWrapper);
    }

    @Override public PinGuidanceUtils get() {
      return module.providePinGuidanceUtils(itvPlayerPreferencesWrapper.get());
    }
  }

  /**
   * Provides an {@link ItvPlayerPreferencesWrapper}.
   */
  public static final class ProvideItvPlayerPreferencesWrapperProvidesAdapter extends ProvidesBinding<ItvPlayerPreferencesWrapper> implements Provider<ItvPlayerPreferencesWrapper> {
    private final UtilsModule module;

    public ProvideItvPlayerPreferencesWrapperProvidesAdapter(UtilsModule module) {
      super("com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper", false, "com.valbelio.itvplayer.utils.UtilsModule", "provideItvPlayerPreferencesWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override public ItvPlayerPreferencesWrapper get() {
      return module.provideItvPlayerPreferencesWrapper();
    }
  }

  /**
   * Provides a {@link BroadcasterProvider} object
   */
  public static final class ProvideBroadcasterProviderProvidesAdapter extends ProvidesBinding<BroadcasterProvider> implements Provider<BroadcasterProvider> {
    private final UtilsModule module;
    private Binding<ItvPlayerPreferencesWrapper> preferencesWrapper;

    public ProvideBroadcasterProviderProvidesAdapter(UtilsModule module) {
      super("com.valbelio.itvplayer.hubservices.BroadcasterProvider", false, "com.valbelio.itvplayer.utils.UtilsModule", "provideBroadcasterProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Uses the same wrapper key as PinGuidanceUtils. The wrapper binding is not a singleton, so
      // each one gets its own new wrapper unless the override is set.
      preferencesWrapper = (Binding<ItvPlayerPreferencesWrapper>) linker.requestBinding("com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper", UtilsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesWrapper);
    }

    @Override public BroadcasterProvider get() {
      // The wrapper is fetched on each call, so every BroadcasterProvider is built with a freshly
      // provided wrapper.
      return module.provideBroadcasterProvider(preferencesWrapper.get());
    }
  }
}
