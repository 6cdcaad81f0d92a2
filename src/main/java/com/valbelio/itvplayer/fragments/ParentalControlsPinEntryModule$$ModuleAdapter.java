/*
 * Dagger adapter describing ParentalControlsPinEntryModule: the types it injects, its inclusion of
 * UtilsModule, and how to create the module instance.
 */
package com.valbelio.itvplayer.fragments;

import com.valbelio.itvplayer.utils.UtilsModule;

import dagger.internal.ModuleAdapter;

public final class ParentalControlsPinEntryModule$$ModuleAdapter extends ModuleAdapter<ParentalControlsPinEntryModule> {
  /**
   * Members-injection keys of both fragments this module may inject.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.fragments.ParentalControlsPinEntryFragment", "members/com.valbelio.itvplayer.fragments.ParentalControlsIntroFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { UtilsModule.class, };

  public ParentalControlsPinEntryModule$$ModuleAdapter() {
    // No static injections are declared; the false after INCLUDES matches complete = false on the
    // module annotation.
    super(ParentalControlsPinEntryModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public ParentalControlsPinEntryModule newModule() {
    return new ParentalControlsPinEntryModule();
  }
}
