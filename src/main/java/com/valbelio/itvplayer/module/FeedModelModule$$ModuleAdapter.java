/*
 * Dagger 1 adapter for FeedModelModule that registers one binding under the FeedModel class-name
 * key. When the graph asks for FeedModel, the nested adapter forwards the request to the module's
 * provideFeedModel.
 */
package com.valbelio.itvplayer.module;

import com.valbelio.itvplayer.model.FeedModel;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Dagger module adapter for {@link FeedModelModule}.
 */
public final class FeedModelModule$$ModuleAdapter extends ModuleAdapter<FeedModelModule> {
    private static final String[] INJECTS = {  };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    public FeedModelModule$$ModuleAdapter() {
        // Flags are overrides=false, complete=false and library=true, as declared on the module
        // annotation.
        super(FeedModelModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public FeedModelModule newModule() {
        return new FeedModelModule();
    }

    @Override
    public void getBindings(BindingsGroup map, FeedModelModule module) {
        // The key string must equal the fully qualified FeedModel name, because consumers look
        // bindings up by that exact string.
        map.contributeProvidesBinding("com.valbelio.itvplayer.model.FeedModel", new ProvideFeedModelProvidesAdapter(module));
    }

    /**
     * Provides the {@link FeedModel}
     */
    public static final class ProvideFeedModelProvidesAdapter extends ProvidesBinding<FeedModel>
            implements Provider<FeedModel> {
        private final FeedModelModule module;

        public ProvideFeedModelProvidesAdapter(FeedModelModule module) {
            // The false argument makes the binding non-singleton, so each get() calls
            // provideFeedModel again; the last two strings identify the providing module and
            // method.
            super("com.valbelio.itvplayer.model.FeedModel", false, "com.valbelio.itvplayer.module.FeedModelModule", "provideFeedModel");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public FeedModel get() {
            return module.provideFeedModel();
        }
    }
}
