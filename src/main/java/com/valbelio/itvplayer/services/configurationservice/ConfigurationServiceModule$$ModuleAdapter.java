/*
 * Registers one binding that builds a ConfigurationService by calling the module's provide method
 * with an ApplicationProperties and an HttpClient, both looked up in the object graph. The graph
 * first gets a module from newModule and then calls getBindings to add the binding. The linker
 * then calls attach, which resolves the two dependency bindings; this must happen before get runs.
 * getDependencies reports the same two bindings, so the graph can check and order them.
 */
package com.valbelio.itvplayer.services.configurationservice;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link ConfigurationServiceModule}
 */
public final class ConfigurationServiceModule$$ModuleAdapter extends ModuleAdapter<ConfigurationServiceModule> {
    /**
     * All three arrays are empty, so this module names no injection entry points, no classes for
     * static injection and no included modules.
     */
    private static final String[] INJECTS = { };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    /**
     * Because complete is false, the graph accepts this module even though ApplicationProperties
     * and HttpClient are bound elsewhere. Because library is true, the graph does not flag the
     * binding when nothing requests it.
     */
    public ConfigurationServiceModule$$ModuleAdapter() {
        super(com.valbelio.itvplayer.services.configurationservice.ConfigurationServiceModule.class,
                INJECTS,
                STATIC_INJECTIONS,
                false /*overrides*/,
                INCLUDES,
                false /*complete*/,
                true /*library*/);
    }
    @Override public ConfigurationServiceModule newModule() {
        return new com.valbelio.itvplayer.services.configurationservice.ConfigurationServiceModule();
    }
    /**
     * The key is the fully qualified name of ConfigurationService, so any request for that type in
     * the graph is routed to this adapter.
     */
    @Override public void getBindings(BindingsGroup binder, ConfigurationServiceModule module) {
        binder.contributeProvidesBinding(
                "com.valbelio.itvplayer.services.ConfigurationService", new ProvideAppConfigFetcher$configurationserviceProvidesAdapter(module));
    }
    public static final class ProvideAppConfigFetcher$configurationserviceProvidesAdapter extends ProvidesBinding<com.valbelio.itvplayer.services.ConfigurationService> implements Provider<com.valbelio.itvplayer.services.ConfigurationService> {
        private final ConfigurationServiceModule module;
        private Binding<com.valbelio.itvplayer.configuration.ApplicationProperties> applicationProperties;
        private Binding<com.valbelio.itvplayer.infrastructure.networking.HttpClient> httpClient;
        public ProvideAppConfigFetcher$configurationserviceProvidesAdapter(ConfigurationServiceModule module) {
            // The false argument marks the binding as not a singleton, so each get builds a new
            // ConfigurationService. The two trailing strings name the module and the method that
            // the binding stands for.
            super("com.valbelio.itvplayer.services.ConfigurationService", false, "com.valbelio.itvplayer.services.configurationservice.ConfigurationServiceModule", "provideAppConfigFetcher$configurationservice");
            this.module = module;
            setLibrary(true);
        }
        @Override public void attach(Linker linker) {
            // Each lookup passes the module class as the requester and this class's loader. Both
            // fields stay null until attach has run.
            applicationProperties = (Binding<com.valbelio.itvplayer.configuration.ApplicationProperties>)linker.requestBinding("com.valbelio.itvplayer.configuration.ApplicationProperties", com.valbelio.itvplayer.services.configurationservice.ConfigurationServiceModule.class, getClass().getClassLoader());
            httpClient = (Binding<com.valbelio.itvplayer.infrastructure.networking.HttpClient>)linker.requestBinding("com.valbelio.itvplayer.infrastructure.networking.HttpClient", com.valbelio.itvplayer.services.configurationservice.ConfigurationServiceModule.class, getClass().getClassLoader());
        }
        /**
         * Only getBindings receives entries, because get needs the two provided values and this
         * binding injects no members.
         */
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(applicationProperties);
            getBindings.add(httpClient);
        }
        @Override public com.valbelio.itvplayer.services.ConfigurationService get() {
            // Dependencies are fetched in the module method's parameter order, and a fresh call is
            // made on every get.
            return module.provideAppConfigFetcher$configurationservice(applicationProperties.get(), httpClient.get());
        }
    }
}
