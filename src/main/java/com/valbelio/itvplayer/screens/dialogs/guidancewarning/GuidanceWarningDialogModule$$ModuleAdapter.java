/*
 * Registers GuidanceWarningDialogModule with the Dagger 1 graph. It declares that the module
 * injects GuidanceWarningDialogFragment members and includes UtilsModule, but contributes no
 * bindings of its own. The fragment's preferences wrapper must therefore come from UtilsModule or
 * the activity graph the module is added to.
 */
package com.valbelio.itvplayer.screens.dialogs.guidancewarning;

import com.valbelio.itvplayer.utils.UtilsModule;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@link dagger.Module}s in this application.
 */
public final class GuidanceWarningDialogModule$$ModuleAdapter extends ModuleAdapter<GuidanceWarningDialogModule> {
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.screens.dialogs.guidancewarning.GuidanceWarningDialogFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { UtilsModule.class };

  public GuidanceWarningDialogModule$$ModuleAdapter() {
    super(GuidanceWarningDialogModule.class, INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, false /* complete */, true /* library */);
  }

  @Override public GuidanceWarningDialogModule newModule() {
    return new GuidanceWarningDialogModule();
  }
}
