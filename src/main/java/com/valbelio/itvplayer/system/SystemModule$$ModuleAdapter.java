/*
 * Registers SystemModule's two provider methods with a Dagger 1 object graph: getBindings adds one
 * binding per provided type, keyed by the type's fully qualified name. Each binding requests its
 * Context dependency in attach, reports it from getDependencies and calls the module method in
 * get, so attach must run before get. The constructor marks the module as not overriding,
 * incomplete and library, so Context may come from another module and unused bindings are not
 * reported.
 */
package com.valbelio.itvplayer.system;

import android.content.Context;
import android.media.AudioManager;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link SystemModule}.
 */
public final class SystemModule$$ModuleAdapter extends ModuleAdapter<SystemModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SystemModule$$ModuleAdapter() {
    super(SystemModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public SystemModule newModule() {
    return new SystemModule();
  }

  @Override public void getBindings(BindingsGroup map, SystemModule module) {
    // The keys are plain type names with no qualifier, so any request for DeviceInfo or
    // AudioManager in the graph resolves to these adapters.
    map.contributeProvidesBinding("com.valbelio.itvplayer.infrastructure.system.DeviceInfo", new ProvideDeviceInfoProvidesAdapter(module));
    map.contributeProvidesBinding("android.media.AudioManager", new ProvideAudioManagerProvidesAdapter(module));
  }

  /**
   * A {@code Binding<DeviceInfo>} backed by {@link SystemModule#provideDeviceInfo}.
   */
  public static final class ProvideDeviceInfoProvidesAdapter extends ProvidesBinding<DeviceInfo>
      implements Provider<DeviceInfo> {
    private final SystemModule module;
    private Binding<Context> context;

    public ProvideDeviceInfoProvidesAdapter(SystemModule module) {
      // The arguments are the provided key, false meaning not a singleton, and the module class
      // and method name that describe the binding.
      super("com.valbelio.itvplayer.infrastructure.system.DeviceInfo", false, "com.valbelio.itvplayer.system.SystemModule", "provideDeviceInfo");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Context is not provided by this module, so the linker has to resolve it from another
      // module in the graph.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", SystemModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring Context as a dependency lets the graph link and check it before this binding is
      // used.
      getBindings.add(context);
    }

    @Override
    public DeviceInfo get() {
      // Calls the module on every get, because the binding is not a singleton.
      return module.provideDeviceInfo(context.get());
    }
  }

  /**
   * A {@code Binding<AudioManager>} backed by {@link SystemModule#provideAudioManager}.
   */
  public static final class ProvideAudioManagerProvidesAdapter extends ProvidesBinding<AudioManager>
      implements Provider<AudioManager> {
    private final SystemModule module;
    private Binding<Context> context;

    public ProvideAudioManagerProvidesAdapter(SystemModule module) {
      super("android.media.AudioManager", false, "com.valbelio.itvplayer.system.SystemModule", "provideAudioManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", SystemModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public AudioManager get() {
      return module.provideAudioManager(context.get());
    }
  }
}
