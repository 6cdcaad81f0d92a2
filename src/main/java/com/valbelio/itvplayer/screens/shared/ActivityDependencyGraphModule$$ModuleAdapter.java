/*
 * Dagger 1 adapter for ActivityDependencyGraphModule that contributes five activity-level
 * bindings: the activity under two types, its support FragmentManager, an IntentHelper and
 * Intents. Each binding forwards get to the matching module method. The two with dependencies
 * first resolve them in attach, which the linker calls before any get, and report them from
 * getDependencies so the graph can be validated. IntentHelper depends on the FragmentActivity and
 * Intents bindings from this same adapter, plus four bindings from other modules.
 */
package com.valbelio.itvplayer.screens.shared;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.valbelio.itvplayer.container.ContainerActivity;
import com.valbelio.itvplayer.googleanalytics.PlayServicesManager;
import com.valbelio.itvplayer.screens.Intents;
import com.valbelio.itvplayer.utils.UtilsModule;
import com.valbelio.itvplayer.utils.devices.DeviceUtils;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.shared.utils.AndroidSdkChecker;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and provides a level of indirection between the {@link Linker} and the
 * generated implementation of {@link Module}.
 */
public final class ActivityDependencyGraphModule$$ModuleAdapter extends ModuleAdapter<ActivityDependencyGraphModule> {
  /**
   * The injects list is empty, so this module only adds bindings to a graph and serves no class's
   * members injection itself.
   */
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = { UtilsModule.class, };

  public ActivityDependencyGraphModule$$ModuleAdapter() {
    // complete and library are both true. With an empty injects list, the library flag keeps these
    // bindings from being flagged as unused during validation.
    super(ActivityDependencyGraphModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true);
  }

  @Override public void getBindings(BindingsGroup map, ActivityDependencyGraphModule module) {
    // FragmentActivity and ContainerActivity both resolve to the same activity object held by the
    // module.
    map.contributeProvidesBinding("android.support.v4.app.FragmentActivity", new ProvideActivityProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.container.ContainerActivity", new ProvideContainerActivityProvidesAdapter(module));
    map.contributeProvidesBinding("android.support.v4.app.FragmentManager", new ProvideFragmentManagerProvidesAdapter(module));
    // Keys are matched as strings, so each one must equal the key requested in the attach methods
    // below and elsewhere in the graph.
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.shared.IntentHelper", new ProvideIntentHelperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.Intents", new ProvideIntentsProvidesAdapter(module));
  }

  /**
   * A {@link Provides @Provides} method's binding.
   */
  public static final class ProvideActivityProvidesAdapter extends ProvidesBinding<FragmentActivity> implements Provider<FragmentActivity> {
    private final ActivityDependencyGraphModule module;

    public ProvideActivityProvidesAdapter(ActivityDependencyGraphModule module) {
      // The false argument makes this binding unscoped, so every get calls the module method
      // again. Here that method returns the same held activity each time.
      super("android.support.v4.app.FragmentActivity", false, "com.valbelio.itvplayer.screens.shared.ActivityDependencyGraphModule", "provideActivity");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public FragmentActivity get() {
      // Needs no attach or getDependencies because the module method takes no parameters.
      return module.provideActivity();
    }
  }

  /**
   * A {@link Provides @Provides} method's binding.
   */
  public static final class ProvideContainerActivityProvidesAdapter extends ProvidesBinding<ContainerActivity> implements Provider<ContainerActivity> {
    private final ActivityDependencyGraphModule module;

    public ProvideContainerActivityProvidesAdapter(ActivityDependencyGraphModule module) {
      super("com.valbelio.itvplayer.container.ContainerActivity", false, "com.valbelio.itvplayer.screens.shared.ActivityDependencyGraphModule", "provideContainerActivity");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ContainerActivity get() {
      return module.provideContainerActivity();
    }
  }

  /**
   * A {@link Provides @Provides} method's binding.
   */
  public static final class ProvideFragmentManagerProvidesAdapter extends ProvidesBinding<FragmentManager> implements Provider<FragmentManager> {
    private final ActivityDependencyGraphModule module;

    public ProvideFragmentManagerProvidesAdapter(ActivityDependencyGraphModule module) {
      super("android.support.v4.app.FragmentManager", false, "com.valbelio.itvplayer.screens.shared.ActivityDependencyGraphModule", "provideFragmentManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public FragmentManager get() {
      // Reads the activity's support FragmentManager on each get call rather than caching it.
      return module.provideFragmentManager();
    }
  }

  /**
   * A {@link Provides @Provides} method's binding.
   */
  public static final class ProvideIntentHelperProvidesAdapter extends ProvidesBinding<IntentHelper> implements Provider<IntentHelper> {
    private final ActivityDependencyGraphModule module;
    private Binding<FragmentActivity> activity;
    private Binding<PlayServicesManager> playServicesManager;
    private Binding<PropertiesReader> properties;
    private Binding<AndroidSdkChecker> sdkChecker;
    private Binding<Intents> intents;
    private Binding<DeviceUtils> deviceUtils;

    public ProvideIntentHelperProvidesAdapter(ActivityDependencyGraphModule module) {
      // Unscoped, so each get builds a new IntentHelper from the current values of all six
      // dependencies.
      super("com.valbelio.itvplayer.screens.shared.IntentHelper", false, "com.valbelio.itvplayer.screens.shared.ActivityDependencyGraphModule", "provideIntentHelper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // activity and intents are satisfied by bindings this adapter contributes. The other four
      // come from other modules in the graph.
      activity = (Binding<FragmentActivity>) linker.requestBinding("android.support.v4.app.FragmentActivity", ActivityDependencyGraphModule.class, getClass().getClassLoader());
      playServicesManager = (Binding<PlayServicesManager>) linker.requestBinding("com.valbelio.itvplayer.googleanalytics.PlayServicesManager", ActivityDependencyGraphModule.class, getClass().getClassLoader());
      properties = (Binding<PropertiesReader>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader", ActivityDependencyGraphModule.class, getClass().getClassLoader());
      sdkChecker = (Binding<AndroidSdkChecker>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.utils.AndroidSdkChecker", ActivityDependencyGraphModule.class, getClass().getClassLoader());
      intents = (Binding<Intents>) linker.requestBinding("com.valbelio.itvplayer.screens.Intents", ActivityDependencyGraphModule.class, getClass().getClassLoader());
      deviceUtils = (Binding<DeviceUtils>) linker.requestBinding("com.valbelio.itvplayer.utils.devices.DeviceUtils", ActivityDependencyGraphModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All six are listed so that graph validation sees every dependency of IntentHelper.
      getBindings.add(activity);
      getBindings.add(playServicesManager);
      getBindings.add(properties);
      getBindings.add(sdkChecker);
      getBindings.add(intents);
      getBindings.add(deviceUtils);
    }

    @Override
    public IntentHelper get() {
      // The argument order must match provideIntentHelper's parameters: activity, play services,
      // properties, SDK checker, intents, device utils.
      return module.provideIntentHelper(activity.get(), playServicesManager.get(), properties.get(), sdkChecker.get(), intents.get(), deviceUtils.get());
    }
  }

  /**
   * A {@link Provides @Provides} method's binding.
   */
  public static final class ProvideIntentsProvidesAdapter extends ProvidesBinding<Intents> implements Provider<Intents> {
    private final ActivityDependencyGraphModule module;
    private Binding<PlayServicesManager> playServicesManager;

    public ProvideIntentsProvidesAdapter(ActivityDependencyGraphModule module) {
      // true marks this binding as a singleton, matching @Singleton on provideIntents. The graph
      // therefore builds Intents once and reuses it, including for every IntentHelper.
      super("com.valbelio.itvplayer.screens.Intents", true, "com.valbelio.itvplayer.screens.shared.ActivityDependencyGraphModule", "provideIntents");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The PlayServicesManager binding is not contributed here and must come from elsewhere in
      // the graph.
      playServicesManager = (Binding<PlayServicesManager>) linker.requestBinding("com.valbelio.itvplayer.googleanalytics.PlayServicesManager", ActivityDependencyGraphModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(playServicesManager);
    }

    @Override
    public Intents get() {
      // As a singleton binding, this is reached on the first request, and later requests reuse the
      // stored instance.
      return module.provideIntents(playServicesManager.get());
    }
  }
}
