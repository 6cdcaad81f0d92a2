/*
 * Lets Dagger's object graph create LastWatchedRecyclerModule directly, and declares that the
 * module injects the members of LastWatchedRecyclerView, with no static injections and no included
 * modules.
 */
package com.valbelio.itvplayer.views.expandedcontrolsview.recycler;

import dagger.internal.ModuleAdapter;

public final class LastWatchedRecyclerModule$$ModuleAdapter extends ModuleAdapter<LastWatchedRecyclerModule> {
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.views.expandedcontrolsview.recycler.LastWatchedRecyclerView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public LastWatchedRecyclerModule$$ModuleAdapter() {
    // The flags mean the module does not override other bindings, is complete, and is not a
    // library module.
    super(LastWatchedRecyclerModule.class, INJECTS, STATIC_INJECTIONS,
        false, INCLUDES,
        true, false);
  }

  @Override
  public LastWatchedRecyclerModule newModule() {
    return new LastWatchedRecyclerModule();
  }
}
