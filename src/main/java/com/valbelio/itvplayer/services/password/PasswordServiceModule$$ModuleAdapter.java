/*
 * Registers two bindings, one for PasswordService and one for PasswordResponseParser, and each
 * calls the matching PasswordServiceModule method with dependencies looked up in the graph. The
 * service binding requests PasswordResponseParser by its key, so the parser binding contributed
 * here feeds the service built here. JsonParser, HttpClient and AccountServicesHttpRequestFactory
 * must be bound by other modules. The graph calls newModule, then getBindings, then attach on each
 * binding, and only after that get. Neither binding is a singleton, so each get on the service
 * also builds a fresh parser through the parser binding.
 */
package com.valbelio.itvplayer.services.password;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link PasswordServiceModule}
 */
public final class PasswordServiceModule$$ModuleAdapter extends ModuleAdapter<PasswordServiceModule> {
    /**
     * The arrays are empty, so this module has no entry points, no static injections and no
     * included modules.
     */
    private static final String[] INJECTS = { };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    /**
     * Setting complete to false lets JsonParser, HttpClient and the request factory come from
     * other modules. Setting library to true keeps either binding from being reported when unused.
     */
    public PasswordServiceModule$$ModuleAdapter() {
        super(com.valbelio.itvplayer.services.password.PasswordServiceModule.class,
                INJECTS,
                STATIC_INJECTIONS,
                false /*overrides*/,
                INCLUDES,
                false /*complete*/,
                true /*library*/);
    }
    @Override public PasswordServiceModule newModule() {
        return new com.valbelio.itvplayer.services.password.PasswordServiceModule();
    }
    /**
     * Both keys are fully qualified type names. The service's dependency on the parser is matched
     * by the PasswordResponseParser key when attach runs, not by the order of these two calls.
     */
    @Override public void getBindings(BindingsGroup binder, PasswordServiceModule module) {
        binder.contributeProvidesBinding(
                "com.valbelio.itvplayer.services.PasswordService", new ProvidesPasswordService$accountservicesProvidesAdapter(module));
        binder.contributeProvidesBinding(
                "com.valbelio.itvplayer.services.password.PasswordResponseParser", new ProvidePasswordResponseParser$accountservicesProvidesAdapter(module));
    }
    /**
     * Builds a PasswordResponseParser from the graph's JsonParser. The service binding below
     * requests this binding, as can any other injection point that asks for the type.
     */
    public static final class ProvidePasswordResponseParser$accountservicesProvidesAdapter extends ProvidesBinding<com.valbelio.itvplayer.services.password.PasswordResponseParser> implements Provider<com.valbelio.itvplayer.services.password.PasswordResponseParser> {
        private final PasswordServiceModule module;
        private Binding<com.valbelio.itvplayer.utils.json.JsonParser> jsonParser;
        public ProvidePasswordResponseParser$accountservicesProvidesAdapter(PasswordServiceModule module) {
            // The false argument means the binding is not a singleton, so every get creates a new
            // PasswordResponseParser.
            super("com.valbelio.itvplayer.services.password.PasswordResponseParser", false, "com.valbelio.itvplayer.services.password.PasswordServiceModule", "providePasswordResponseParser$accountservices");
            this.module = module;
            setLibrary(true);
        }
        @Override public void attach(Linker linker) {
            // The jsonParser field stays null until this runs, so get must not be called before
            // attach.
            jsonParser = (Binding<com.valbelio.itvplayer.utils.json.JsonParser>)linker.requestBinding("com.valbelio.itvplayer.utils.json.JsonParser", com.valbelio.itvplayer.services.password.PasswordServiceModule.class, getClass().getClassLoader());
        }
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // The single dependency is reported so the graph can check that a JsonParser binding
            // exists before linking completes.
            getBindings.add(jsonParser);
        }
        @Override public com.valbelio.itvplayer.services.password.PasswordResponseParser get() {
            return module.providePasswordResponseParser$accountservices(jsonParser.get());
        }
    }
    /**
     * Builds a PasswordService from three bindings. One of them is the parser binding above,
     * reached through the linker rather than held directly.
     */
    public static final class ProvidesPasswordService$accountservicesProvidesAdapter extends ProvidesBinding<com.valbelio.itvplayer.services.PasswordService> implements Provider<com.valbelio.itvplayer.services.PasswordService> {
        private final PasswordServiceModule module;
        private Binding<com.valbelio.itvplayer.services.AccountServicesHttpRequestFactory> httpRequestFactory;
        private Binding<com.valbelio.itvplayer.infrastructure.networking.HttpClient> httpClient;
        private Binding<com.valbelio.itvplayer.services.password.PasswordResponseParser> passwordResponseParser;
        public ProvidesPasswordService$accountservicesProvidesAdapter(PasswordServiceModule module) {
            // Because singleton is false, each get returns a new service built from freshly
            // fetched dependencies.
            super("com.valbelio.itvplayer.services.PasswordService", false, "com.valbelio.itvplayer.services.password.PasswordServiceModule", "providesPasswordService$accountservices");
            this.module = module;
            setLibrary(true);
        }
        @Override public void attach(Linker linker) {
            // The three lookups use the module class as requester and this class's loader. The
            // third lookup resolves to the PasswordResponseParser binding that getBindings
            // contributed alongside this one.
            httpRequestFactory = (Binding<com.valbelio.itvplayer.services.AccountServicesHttpRequestFactory>)linker.requestBinding("com.valbelio.itvplayer.services.AccountServicesHttpRequestFactory", com.valbelio.itvplayer.services.password.PasswordServiceModule.class, getClass().getClassLoader());
            httpClient = (Binding<com.valbelio.itvplayer.infrastructure.networking.HttpClient>)linker.requestBinding("com.valbelio.itvplayer.infrastructure.networking.HttpClient", com.valbelio.itvplayer.services.password.PasswordServiceModule.class, getClass().getClassLoader());
            passwordResponseParser = (Binding<com.valbelio.itvplayer.services.password.PasswordResponseParser>)linker.requestBinding("com.valbelio.itvplayer.services.password.PasswordResponseParser", com.valbelio.itvplayer.services.password.PasswordServiceModule.class, getClass().getClassLoader());
        }
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // All three bindings are reported as get dependencies, and none as member injections.
            getBindings.add(httpRequestFactory);
            getBindings.add(httpClient);
            getBindings.add(passwordResponseParser);
        }
        @Override public com.valbelio.itvplayer.services.PasswordService get() {
            // Each get fetches the factory, the client and a new parser, in the module method's
            // parameter order.
            return module.providesPasswordService$accountservices(httpRequestFactory.get(), httpClient.get(), passwordResponseParser.get());
        }
    }
}
