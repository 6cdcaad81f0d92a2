/*
 * Registers one binding, keyed by the PlayerWithAds type name, for AdsPlayerModule in the Dagger 1
 * graph. The nested provider asks the linker for the Player, PlayAds and PlayerEventsGenerator
 * bindings in attach, reports them as dependencies, and on each get passes their current values to
 * AdsPlayerModule.providesPlayerWithAds. The graph must call attach before get, since the three
 * binding fields stay null until then.
 */
package com.valbelio.adsplayer;

import com.valbelio.itvplayer.usecases.adsplayer.PlayAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.events.PlayerEventsGenerator;
import com.valbelio.itvplayer.usecases.player.Player;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of compile-time generated
 * {@link ModuleAdapter ModuleAdapters} for {@link AdsPlayerModule}.
 *
 * @see ModuleAdapter
 */
public final class AdsPlayerModule$$ModuleAdapter extends ModuleAdapter<AdsPlayerModule> {
    /**
     * All three arrays are empty: the module lists no injectable entry points, no static
     * injections and no included modules.
     */
    private static final String[] INJECTS = new String[] {

    };

    private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {

    };

    private static final Class<?>[] INCLUDES = new Class<?>[] {

    };

    public AdsPlayerModule$$ModuleAdapter() {
        // The boolean flags mean the module does not override other bindings, is not complete and
        // is a library, matching the @Module attributes on AdsPlayerModule.
        super(AdsPlayerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override public AdsPlayerModule newModule() {
        return new AdsPlayerModule();
    }

    @Override public void getBindings(BindingsGroup map, AdsPlayerModule module) {
        // Binding keys are plain fully qualified type names, so this string must match the key
        // that consumers of PlayerWithAds request.
        map.contributeProvidesBinding("com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds", new ProvidesPlayerWithAdsProvidesAdapter(module));
    }

    /**
     * A {@link ProvidesBinding @Provides} method for {@link AdsPlayerModule#providesPlayerWithAds}.
     */
    public static final class ProvidesPlayerWithAdsProvidesAdapter extends ProvidesBinding<PlayerWithAds> implements Provider<PlayerWithAds> {
        private final AdsPlayerModule module;
        /**
         * The three dependency bindings are assigned only in attach and are null before it.
         */
        private Binding<Player> player;
        private Binding<PlayAds> playAds;
        private Binding<PlayerEventsGenerator> playerEventsGenerator;

        public ProvidesPlayerWithAdsProvidesAdapter(AdsPlayerModule module) {
            // The false flag makes the binding non-singleton, so every get calls the provides
            // method again, while the last two arguments name the module and method for error
            // reports.
            super("com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds", false, "com.valbelio.adsplayer.AdsPlayerModule", "providesPlayerWithAds");
            this.module = module;
            // Carries the module's library = true setting over to this binding.
            setLibrary(true);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The module class is given as the requester, and this class's loader resolves each
            // key.
            player = (Binding<Player>) linker.requestBinding("com.valbelio.itvplayer.usecases.player.Player", AdsPlayerModule.class, getClass().getClassLoader());
            playAds = (Binding<PlayAds>) linker.requestBinding("com.valbelio.itvplayer.usecases.adsplayer.PlayAds", AdsPlayerModule.class, getClass().getClassLoader());
            playerEventsGenerator = (Binding<PlayerEventsGenerator>) linker.requestBinding("com.valbelio.itvplayer.usecases.adsplayer.events.PlayerEventsGenerator", AdsPlayerModule.class, getClass().getClassLoader());
        }

        /**
         * All three dependencies are needed for get; nothing is added for member injection.
         */
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(player);
            getBindings.add(playAds);
            getBindings.add(playerEventsGenerator);
        }

        @Override public PlayerWithAds get() {
            // Each call reads the dependency bindings afresh and builds a new PlayerWithAds.
            return module.providesPlayerWithAds(player.get(), playAds.get(), playerEventsGenerator.get());
        }
    }
}
