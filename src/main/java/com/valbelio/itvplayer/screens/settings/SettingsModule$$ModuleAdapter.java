/*
 * Dagger 1 adapter for SettingsModule that registers its two @Provides methods as bindings keyed
 * by type-name strings. The linker first calls attach on each binding to resolve its dependency
 * bindings, and then get builds the value by calling the module method. The presenter binding
 * depends on the listener binding. The listener binding in turn needs a Context and a
 * PushNotificationsController, which this module does not provide itself.
 */
package com.valbelio.itvplayer.screens.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.valbelio.itvplayerlibrary.urbanairship.module.PushNotificationsController;
import com.valbelio.itvplayerlibrary.urbanairship.module.UrbanAirshipModule;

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
public final class SettingsModule$$ModuleAdapter extends ModuleAdapter<SettingsModule> {
  /**
   * The members/ prefix marks a members-injection key, so SettingsFragment's injected fields are
   * what this module serves.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.screens.settings.SettingsFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = { UrbanAirshipModule.class, };

  public SettingsModule$$ModuleAdapter() {
    // complete is false, so dependencies such as Context may be supplied by modules outside this
    // one and its includes. library is false, so bindings here take part in unused-binding checks.
    super(SettingsModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, false /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, SettingsModule module) {
    // Lookup is by string, so these keys must exactly match the keys requested in the attach
    // methods. The nested listener interface is written with $.
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.settings.SettingsPresenter", new ProvidesPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.SharedPreferences$OnSharedPreferenceChangeListener", new ProvidesPushValuePropositionSenderProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding @Provides} method's binding.
   */
  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<SettingsPresenter> implements Provider<SettingsPresenter> {
    private final SettingsModule module;
    private Binding<SharedPreferences.OnSharedPreferenceChangeListener> listener;

    public ProvidesPresenterProvidesAdapter(SettingsModule module) {
      // The false argument marks the binding as unscoped, so each get call builds a new presenter.
      super("com.valbelio.itvplayer.screens.settings.SettingsPresenter", false, "com.valbelio.itvplayer.screens.settings.SettingsModule", "providesPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // attach runs before get, and until then listener is null.
      listener = (Binding<SharedPreferences.OnSharedPreferenceChangeListener>) linker.requestBinding("android.content.SharedPreferences$OnSharedPreferenceChangeListener", SettingsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the listener lets the linker follow the whole dependency chain when it validates
      // the graph.
      getBindings.add(listener);
    }

    @Override
    public SettingsPresenter get() {
      // The listener is resolved through its own binding, so the presenter receives whatever the
      // listener provider returns.
      return module.providesPresenter(listener.get());
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method's binding.
   */
  public static final class ProvidesPushValuePropositionSenderProvidesAdapter extends ProvidesBinding<SharedPreferences.OnSharedPreferenceChangeListener> implements Provider<SharedPreferences.OnSharedPreferenceChangeListener> {
    private final SettingsModule module;
    private Binding<Context> context;
    private Binding<PushNotificationsController> pushNotificationsController;

    public ProvidesPushValuePropositionSenderProvidesAdapter(SettingsModule module) {
      super("android.content.SharedPreferences$OnSharedPreferenceChangeListener", false, "com.valbelio.itvplayer.screens.settings.SettingsModule", "providesPushValuePropositionSender");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Neither dependency is contributed by this adapter. SettingsModule is passed as the module
      // requiring them.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", SettingsModule.class, getClass().getClassLoader());
      pushNotificationsController = (Binding<PushNotificationsController>) linker.requestBinding("com.valbelio.itvplayerlibrary.urbanairship.module.PushNotificationsController", SettingsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(pushNotificationsController);
    }

    @Override
    public SharedPreferences.OnSharedPreferenceChangeListener get() {
      // Both resolved values are handed straight to the module method, which builds the listener.
      return module.providesPushValuePropositionSender(context.get(), pushNotificationsController.get());
    }
  }
}
