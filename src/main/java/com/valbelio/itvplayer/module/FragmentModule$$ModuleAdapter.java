/*
 * Dagger 1 adapter for FragmentModule: it lets the graph members-inject RestrictedContentFragment,
 * pulls in CoreModule through INCLUDES and contributes no bindings itself.
 */
package com.valbelio.itvplayer.module;

import com.valbelio.itvplayerlibrary.shared.CoreModule;

import dagger.internal.ModuleAdapter;

/**
 * Dagger module adapter for {@link FragmentModule}.
 */
public final class FragmentModule$$ModuleAdapter extends ModuleAdapter<FragmentModule> {
    private static final String[] INJECTS = { "members/com.valbelio.itvplayer.fragments.RestrictedContentFragment" };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { CoreModule.class };

    public FragmentModule$$ModuleAdapter() {
        // Flags are overrides=false, complete=true and library=false, so the module is expected to
        // satisfy every dependency of the injected fragment.
        super(FragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
    }

    @Override
    public FragmentModule newModule() {
        return new FragmentModule();
    }
}
