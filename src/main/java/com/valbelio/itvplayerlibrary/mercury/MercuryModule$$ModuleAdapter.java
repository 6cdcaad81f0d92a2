/*
 * Registers MercuryModule's four provider methods with the Dagger 1 object graph. getBindings adds
 * one ProvidesBinding per provided type, keyed by its fully qualified class name; an adapter with
 * dependencies looks them up by key in attach, reports them in getDependencies for graph
 * validation, and passes their values to the module method in get. Keys must match exactly between
 * getBindings and requestBinding, since a differing string names a different binding. A
 * WhatsOnService request pulls LibraryProperties from elsewhere in the graph and a
 * WhatsOnExtractor from this module, which in turn pulls a DateWrapper and a DateHelper.
 */
package com.valbelio.itvplayerlibrary.mercury;

import com.valbelio.itvplayerlibrary.mercury.model.whatson.DateWrapper;
import com.valbelio.itvplayerlibrary.mercury.model.whatson.WhatsOnExtractor;
import com.valbelio.itvplayerlibrary.mercury.utils.DateHelper;
import com.valbelio.itvplayerlibrary.shared.api.whatson.WhatsOnService;
import com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class MercuryModule$$ModuleAdapter extends ModuleAdapter<MercuryModule> {

    /**
     * No injects entries, static injections or included modules: the module only supplies provided
     * types.
     */
    private static final String[] INJECTS = new String[0];
    private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[0];
    private static final Class<?>[] INCLUDES = new Class<?>[0];

    public MercuryModule$$ModuleAdapter() {
        // The trailing flags are overrides false, complete false and library true, matching the
        // @Module annotation; complete false lets LibraryProperties come from another module.
        super(MercuryModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES,
                false, true);
    }

    @Override public MercuryModule newModule() {
        return new MercuryModule();
    }

    /**
     * Every adapter shares the one module instance passed here, so all provider calls go to the
     * same MercuryModule object.
     */
    @Override public void getBindings(BindingsGroup bindings, MercuryModule module) {
        bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.mercury.model.whatson.WhatsOnExtractor", new ProvidesWhatsOnExtractorProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.mercury.model.whatson.DateWrapper", new ProvidesDateWrapperProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.api.whatson.WhatsOnService", new ProvideWhatsOnServiceProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.mercury.utils.DateHelper", new ProvidesDateHelperProvidesAdapter(module));
    }

    /**
     * A {@link ProvidesBinding @ProvidesBinding} for {@link MercuryModule#providesDateHelper()}.
     */
    public static final class ProvidesDateHelperProvidesAdapter extends ProvidesBinding<DateHelper>
            implements Provider<DateHelper> {

        private final MercuryModule module;

        public ProvidesDateHelperProvidesAdapter(MercuryModule module) {
            // The false flag means not singleton, so each get calls providesDateHelper again and
            // gets a new DateHelper; the last two strings name the backing module class and
            // method.
            super("com.valbelio.itvplayerlibrary.mercury.utils.DateHelper", false, "com.valbelio.itvplayerlibrary.mercury.MercuryModule", "providesDateHelper");
            this.module = module;
            // Marks the binding as library so the graph does not report it when nothing requests
            // it.
            setLibrary(true);
        }

        @Override public DateHelper get() {
            return module.providesDateHelper();
        }
    }

    /**
     * A {@link ProvidesBinding @ProvidesBinding} for {@link MercuryModule#provideWhatsOnService(LibraryProperties, WhatsOnExtractor)}.
     */
    public static final class ProvideWhatsOnServiceProvidesAdapter extends ProvidesBinding<WhatsOnService>
            implements Provider<WhatsOnService> {

        private final MercuryModule module;
        /**
         * Null until attach runs, so the graph must link this binding before get is called.
         */
        private Binding<LibraryProperties> libraryProperties;
        private Binding<WhatsOnExtractor> extractor;

        public ProvideWhatsOnServiceProvidesAdapter(MercuryModule module) {
            super("com.valbelio.itvplayerlibrary.shared.api.whatson.WhatsOnService", false, "com.valbelio.itvplayerlibrary.mercury.MercuryModule", "provideWhatsOnService");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // The casts are unchecked: the key string alone decides which binding comes back, so
            // it must name the type the field declares.
            libraryProperties = (Binding<LibraryProperties>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties", MercuryModule.class, getClass().getClassLoader());
            extractor = (Binding<WhatsOnExtractor>) linker.requestBinding("com.valbelio.itvplayerlibrary.mercury.model.whatson.WhatsOnExtractor", MercuryModule.class, getClass().getClassLoader());
        }

        /**
         * Lists only provided-type dependencies; injectMembersBindings is untouched because the
         * module method takes its inputs as arguments.
         */
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(libraryProperties);
            getBindings.add(extractor);
        }

        @Override public WhatsOnService get() {
            // Each call fetches both dependencies and returns a new MercuryWhatsOnService, since
            // the module method constructs one per call.
            return module.provideWhatsOnService(libraryProperties.get(), extractor.get());
        }
    }

    /**
     * A {@link ProvidesBinding @ProvidesBinding} for {@link MercuryModule#providesDateWrapper()}.
     */
    public static final class ProvidesDateWrapperProvidesAdapter extends ProvidesBinding<DateWrapper>
            implements Provider<DateWrapper> {

        private final MercuryModule module;

        public ProvidesDateWrapperProvidesAdapter(MercuryModule module) {
            // Not singleton, so every request yields a new DateWrapper; with no dependencies it
            // needs no attach or getDependencies.
            super("com.valbelio.itvplayerlibrary.mercury.model.whatson.DateWrapper", false, "com.valbelio.itvplayerlibrary.mercury.MercuryModule", "providesDateWrapper");
            this.module = module;
            setLibrary(true);
        }

        @Override public DateWrapper get() {
            return module.providesDateWrapper();
        }
    }

    /**
     * A {@link ProvidesBinding @ProvidesBinding} for {@link MercuryModule#providesWhatsOnExtractor(DateWrapper, DateHelper)}.
     */
    public static final class ProvidesWhatsOnExtractorProvidesAdapter extends ProvidesBinding<WhatsOnExtractor>
            implements Provider<WhatsOnExtractor> {

        private final MercuryModule module;
        /**
         * Both fields are set by attach and read by get.
         */
        private Binding<DateWrapper> wrapper;
        private Binding<DateHelper> dateHelper;

        public ProvidesWhatsOnExtractorProvidesAdapter(MercuryModule module) {
            super("com.valbelio.itvplayerlibrary.mercury.model.whatson.WhatsOnExtractor", false, "com.valbelio.itvplayerlibrary.mercury.MercuryModule", "providesWhatsOnExtractor");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            wrapper = (Binding<DateWrapper>) linker.requestBinding("com.valbelio.itvplayerlibrary.mercury.model.whatson.DateWrapper", MercuryModule.class, getClass().getClassLoader());
            dateHelper = (Binding<DateHelper>) linker.requestBinding("com.valbelio.itvplayerlibrary.mercury.utils.DateHelper", MercuryModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(wrapper);
            getBindings.add(dateHelper);
        }

        @Override public WhatsOnExtractor get() {
            // Resolves DateWrapper and DateHelper through their own adapters, each giving a fresh
            // instance, then builds the extractor from them.
            return module.providesWhatsOnExtractor(wrapper.get(), dateHelper.get());
        }
    }
}
