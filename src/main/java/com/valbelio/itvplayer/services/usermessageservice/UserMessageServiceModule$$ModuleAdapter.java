/*
 * Registers one provider for UserMessageService with the dependency graph on behalf of
 * UserMessageServiceModule. getBindings adds the nested adapter under the service's fully
 * qualified name. The linker then calls attach to resolve the DeviceInfo and AppPropertiesReader
 * bindings, and get passes their current values to the module's provide method. attach must run
 * before get, because both binding fields stay null until then.
 */
package com.valbelio.itvplayer.services.usermessageservice;

import com.valbelio.itvplayer.configuration.AppPropertiesReader;
import com.valbelio.itvplayer.device.DeviceInfo;
import com.valbelio.itvplayer.services.UserMessageService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link UserMessageServiceModule}.
 */
public final class UserMessageServiceModule$$ModuleAdapter extends ModuleAdapter<UserMessageServiceModule> {
  /**
   * Empty because the module declares no injectable entry points of its own.
   */
  private static final String[] INJECTS = new String[] {
      
  };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
      
  };

  /**
   * No included modules, so DeviceInfo and AppPropertiesReader must be bound by some other module
   * in the same graph.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
      
  };

  @Override public UserMessageServiceModule newModule() {
    return new UserMessageServiceModule();
  }

  public UserMessageServiceModule$$ModuleAdapter() {
    // The three flags are, in order, overrides off, complete off and library on, matching
    // @Module(library = true, complete = false) on the module.
    super(UserMessageServiceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public void getBindings(BindingsGroup map, UserMessageServiceModule module) {
    // The linker finds bindings by this exact text, so it must equal the fully qualified name of
    // the requested type.
    map.contributeProvidesBinding("com.valbelio.itvplayer.services.UserMessageService", new ProvideUserMessageServiceProvidesAdapter(module));
  }

  /**
   * Implementation of {@link UserMessageServiceModule#provideUserMessageService(DeviceInfo, AppPropertiesReader)} that permits dependencies of the provided
   * instance to be injected through the Provider.
   */
  public static final class ProvideUserMessageServiceProvidesAdapter extends ProvidesBinding<UserMessageService> implements Provider<UserMessageService> {
    private final UserMessageServiceModule module;

    /**
     * Both are null until attach fills them from the linker.
     */
    private Binding<DeviceInfo> deviceInfo;
    private Binding<AppPropertiesReader> appPropertiesReader;

    public ProvideUserMessageServiceProvidesAdapter(UserMessageServiceModule module) {
      // The false marks this binding as not a singleton, so each get call runs the provide method
      // again and yields a new service.
      super("com.valbelio.itvplayer.services.UserMessageService", false, "com.valbelio.itvplayer.services.usermessageservice.UserMessageServiceModule", "provideUserMessageService");
      this.module = module;
      // A library binding is not reported as unused when nothing in the graph asks for it.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      deviceInfo = (Binding<DeviceInfo>) linker.requestBinding("com.valbelio.itvplayer.device.DeviceInfo", UserMessageServiceModule.class, getClass().getClassLoader());
      appPropertiesReader = (Binding<AppPropertiesReader>) linker.requestBinding("com.valbelio.itvplayer.configuration.AppPropertiesReader", UserMessageServiceModule.class, getClass().getClassLoader());
    }

    /**
     * Reporting both dependencies lets the linker check and link them before get is called.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(deviceInfo);
      getBindings.add(appPropertiesReader);
    }

    @Override public UserMessageService get() {
      // Each dependency is read at call time, so it reflects whatever that binding currently
      // provides.
      return module.provideUserMessageService(deviceInfo.get(), appPropertiesReader.get());
    }
  }
}
