/*
 * Registers PostcodeModule with the Dagger object graph. It allows members injection of
 * PostcodeEntryFragment, includes GeoServiceModule and UtilsModule, and contributes no bindings of
 * its own.
 */
package com.valbelio.itvplayer.screens.postcode;

import com.valbelio.itvplayer.geolocation.GeoServiceModule;
import com.valbelio.itvplayer.utils.UtilsModule;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@link Module}s, {@link Inject}s, and {@link Provides} methods.
 */
public final class PostcodeModule$$ModuleAdapter extends ModuleAdapter<PostcodeModule> {
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.fragments.PostcodeEntryFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
      GeoServiceModule.class,
      UtilsModule.class,
  };

  public PostcodeModule$$ModuleAdapter() {
    // Not overriding, not complete and not a library, so missing bindings may be supplied
    // elsewhere.
    super(PostcodeModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public PostcodeModule newModule() {
    return new PostcodeModule();
  }
}
