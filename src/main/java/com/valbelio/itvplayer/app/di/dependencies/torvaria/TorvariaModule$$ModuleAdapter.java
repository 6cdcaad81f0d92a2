/*
 * Connects TorvariaModule's two provider methods to a Dagger object graph. getBindings registers
 * one ProvidesBinding per provided type, each keyed by the type's fully qualified name. At link
 * time attach asks the Linker for the one binding each provider method takes as its argument, a
 * Context or an AppPropertiesReader, and getDependencies reports it for graph checks. get then
 * resolves that dependency and passes it to the module method, so attach must run before get, or
 * the dependency field is still null.
 */
package com.valbelio.itvplayer.app.di.dependencies.torvaria;

import android.content.Context;

import com.valbelio.itvplayer.configuration.AppPropertiesReader;
import com.valbelio.itvplayer.features.pushnotifications.NotificationDeviceRegistrant;
import com.valbelio.itvplayer.features.pushnotifications.NotificationInitializer;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link TorvariaModule}.
 *
 * @see TorvariaModule
 */
public final class TorvariaModule$$ModuleAdapter extends ModuleAdapter<TorvariaModule> {
  private static final String[] INJECTS = new String[0];

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[0];

  private static final Class<?>[] INCLUDES = {
  };

  public TorvariaModule$$ModuleAdapter() {
    // complete is false here, so the graph accepts that Context and AppPropertiesReader come from
    // other modules; library is true, so unused provisions are allowed.
    super(TorvariaModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public TorvariaModule newModule() {
    return new TorvariaModule();
  }

  @Override
  public void getBindings(BindingsGroup map, TorvariaModule module) {
    // Each key must match exactly the type name under which consumers request the binding; a
    // mismatch means a request finds nothing at link time.
    map.contributeProvidesBinding("com.valbelio.itvplayer.features.pushnotifications.NotificationInitializer", new ProvideNotificationInitializerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.features.pushnotifications.NotificationDeviceRegistrant", new ProvideNotificationDeviceRegistrantProvidesAdapter(module));
  }

  /**
   * A {@link Binding} implementation for {@link TorvariaModule#provideNotificationDeviceRegistrant(Context)}.
   */
  public static final class ProvideNotificationDeviceRegistrantProvidesAdapter extends ProvidesBinding<NotificationDeviceRegistrant> implements Provider<NotificationDeviceRegistrant> {
    private final TorvariaModule module;
    private Binding<Context> context;

    public ProvideNotificationDeviceRegistrantProvidesAdapter(TorvariaModule module) {
      // Not singleton, so each get builds a new registrant from the Context binding as it resolves
      // at that moment.
      super("com.valbelio.itvplayer.features.pushnotifications.NotificationDeviceRegistrant", false, "com.valbelio.itvplayer.app.di.dependencies.torvaria.TorvariaModule", "provideNotificationDeviceRegistrant");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The requiredBy argument, TorvariaModule, names who needs Context when linking reports a
      // missing binding; the cast is unchecked and relies on the key naming the same type.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", TorvariaModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only getBindings is filled, because the dependency is passed as an argument to a provider
      // method and not member-injected.
      getBindings.add(context);
    }

    @Override
    public NotificationDeviceRegistrant get() {
      return module.provideNotificationDeviceRegistrant(context.get());
    }
  }

  /**
   * A {@link Binding} implementation for {@link TorvariaModule#provideNotificationInitializer(AppPropertiesReader)}.
   */
  public static final class ProvideNotificationInitializerProvidesAdapter extends ProvidesBinding<NotificationInitializer> implements Provider<NotificationInitializer> {
    private final TorvariaModule module;
    private Binding<AppPropertiesReader> appPropertiesReader;

    public ProvideNotificationInitializerProvidesAdapter(TorvariaModule module) {
      // This follows the same pattern as the Context adapter, keyed on AppPropertiesReader, and
      // each get yields a new initializer because the binding is not singleton.
      super("com.valbelio.itvplayer.features.pushnotifications.NotificationInitializer", false, "com.valbelio.itvplayer.app.di.dependencies.torvaria.TorvariaModule", "provideNotificationInitializer");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      appPropertiesReader = (Binding<AppPropertiesReader>) linker.requestBinding("com.valbelio.itvplayer.configuration.AppPropertiesReader", TorvariaModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(appPropertiesReader);
    }

    @Override
    public NotificationInitializer get() {
      return module.provideNotificationInitializer(appPropertiesReader.get());
    }
  }
}
