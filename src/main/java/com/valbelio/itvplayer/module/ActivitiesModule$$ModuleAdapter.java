/*
 * Dagger 1 adapter for ActivitiesModule: it declares MainActivity as the only members-injection
 * target and contributes no bindings of its own.
 */
package com.valbelio.itvplayer.module;

import dagger.internal.ModuleAdapter;

/**
 * Dagger module adapter for {@link ActivitiesModule}.
 */
public final class ActivitiesModule$$ModuleAdapter extends ModuleAdapter<ActivitiesModule> {
    private static final String[] INJECTS = { "members/com.valbelio.itvplayer.screens.main.MainActivity" };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    public ActivitiesModule$$ModuleAdapter() {
        // The trailing flags are overrides=false, complete=false and library=false, matching the
        // module annotation.
        super(ActivitiesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
    }

    @Override
    public ActivitiesModule newModule() {
        return new ActivitiesModule();
    }
}
