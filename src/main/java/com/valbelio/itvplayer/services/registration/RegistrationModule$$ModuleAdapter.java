/*
 * Registers two bindings, one for RegistrationService and one for RegistrationResponseParser, and
 * each calls the matching RegistrationModule method with dependencies looked up in the graph. The
 * service binding requests RegistrationResponseParser by its key, so the parser contributed here
 * is the one passed to the service. JsonParser, HttpClient and AccountServicesHttpRequestFactory
 * must be bound by other modules. The graph calls newModule, then getBindings, then attach, and
 * only after that get. Neither binding is a singleton, so each service built also gets a new
 * parser.
 */
package com.valbelio.itvplayer.services.registration;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link RegistrationModule}
 */
public final class RegistrationModule$$ModuleAdapter extends ModuleAdapter<RegistrationModule> {
    /**
     * The arrays are empty, so this module has no entry points, no static injections and no
     * included modules.
     */
    private static final String[] INJECTS = { };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    /**
     * Setting complete to false allows dependencies bound elsewhere. Setting library to true keeps
     * the graph from flagging bindings that nothing requests.
     */
    public RegistrationModule$$ModuleAdapter() {
        super(com.valbelio.itvplayer.services.registration.RegistrationModule.class,
                INJECTS,
                STATIC_INJECTIONS,
                false /*overrides*/,
                INCLUDES,
                false /*complete*/,
                true /*library*/);
    }
    @Override public RegistrationModule newModule() {
        return new com.valbelio.itvplayer.services.registration.RegistrationModule();
    }
    /**
     * The service binding's key is RegistrationService, and its adapter class and module method
     * carry the names shown. Requests for RegistrationService are matched by the key string alone.
     */
    @Override public void getBindings(BindingsGroup binder, RegistrationModule module) {
        binder.contributeProvidesBinding(
                "com.valbelio.itvplayer.services.RegistrationService", new ProvideProfileService$accountservicesProvidesAdapter(module));
        binder.contributeProvidesBinding(
                "com.valbelio.itvplayer.services.registration.RegistrationResponseParser", new ProvideProfileResponseParser$accountservicesProvidesAdapter(module));
    }
    /**
     * Builds a RegistrationResponseParser from the graph's JsonParser. This is the binding that
     * the service adapter's parser field resolves to.
     */
    public static final class ProvideProfileResponseParser$accountservicesProvidesAdapter extends ProvidesBinding<com.valbelio.itvplayer.services.registration.RegistrationResponseParser> implements Provider<com.valbelio.itvplayer.services.registration.RegistrationResponseParser> {
        private final RegistrationModule module;
        private Binding<com.valbelio.itvplayer.utils.json.JsonParser> jsonParser;
        public ProvideProfileResponseParser$accountservicesProvidesAdapter(RegistrationModule module) {
            // The false argument means not a singleton, so every get creates a new
            // RegistrationResponseParser.
            super("com.valbelio.itvplayer.services.registration.RegistrationResponseParser", false, "com.valbelio.itvplayer.services.registration.RegistrationModule", "provideProfileResponseParser$accountservices");
            this.module = module;
            setLibrary(true);
        }
        @Override public void attach(Linker linker) {
            // The jsonParser field stays null until attach runs, so get must come after linking.
            jsonParser = (Binding<com.valbelio.itvplayer.utils.json.JsonParser>)linker.requestBinding("com.valbelio.itvplayer.utils.json.JsonParser", com.valbelio.itvplayer.services.registration.RegistrationModule.class, getClass().getClassLoader());
        }
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reporting JsonParser lets the graph confirm that another module binds it.
            getBindings.add(jsonParser);
        }
        @Override public com.valbelio.itvplayer.services.registration.RegistrationResponseParser get() {
            return module.provideProfileResponseParser$accountservices(jsonParser.get());
        }
    }
    /**
     * Builds a RegistrationService from the request factory, the HttpClient and the parser binding
     * above.
     */
    public static final class ProvideProfileService$accountservicesProvidesAdapter extends ProvidesBinding<com.valbelio.itvplayer.services.RegistrationService> implements Provider<com.valbelio.itvplayer.services.RegistrationService> {
        private final RegistrationModule module;
        private Binding<com.valbelio.itvplayer.services.AccountServicesHttpRequestFactory> httpRequestFactory;
        private Binding<com.valbelio.itvplayer.infrastructure.networking.HttpClient> httpClient;
        private Binding<com.valbelio.itvplayer.services.registration.RegistrationResponseParser> parser;
        public ProvideProfileService$accountservicesProvidesAdapter(RegistrationModule module) {
            // Because singleton is false, each get makes a new RegistrationService.
            super("com.valbelio.itvplayer.services.RegistrationService", false, "com.valbelio.itvplayer.services.registration.RegistrationModule", "provideProfileService$accountservices");
            this.module = module;
            setLibrary(true);
        }
        @Override public void attach(Linker linker) {
            // The lookups use the module class as requester and this class's loader. The third
            // lookup resolves to the RegistrationResponseParser binding contributed by
            // getBindings.
            httpRequestFactory = (Binding<com.valbelio.itvplayer.services.AccountServicesHttpRequestFactory>)linker.requestBinding("com.valbelio.itvplayer.services.AccountServicesHttpRequestFactory", com.valbelio.itvplayer.services.registration.RegistrationModule.class, getClass().getClassLoader());
            httpClient = (Binding<com.valbelio.itvplayer.infrastructure.networking.HttpClient>)linker.requestBinding("com.valbelio.itvplayer.infrastructure.networking.HttpClient", com.valbelio.itvplayer.services.registration.RegistrationModule.class, getClass().getClassLoader());
            parser = (Binding<com.valbelio.itvplayer.services.registration.RegistrationResponseParser>)linker.requestBinding("com.valbelio.itvplayer.services.registration.RegistrationResponseParser", com.valbelio.itvplayer.services.registration.RegistrationModule.class, getClass().getClassLoader());
        }
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // All three bindings are listed as get dependencies, and none as member injections.
            getBindings.add(httpRequestFactory);
            getBindings.add(httpClient);
            getBindings.add(parser);
        }
        @Override public com.valbelio.itvplayer.services.RegistrationService get() {
            // Each get fetches the factory, the client and a new parser, in the parameter order of
            // provideProfileService.
            return module.provideProfileService$accountservices(httpRequestFactory.get(), httpClient.get(), parser.get());
        }
    }
}
