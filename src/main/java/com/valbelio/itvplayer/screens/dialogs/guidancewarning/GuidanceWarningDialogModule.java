/*
 * Declares the fragment as an injection target and pulls in UtilsModule, adding no bindings
 * itself.
 */
package com.valbelio.itvplayer.screens.dialogs.guidancewarning;

import com.valbelio.itvplayer.utils.UtilsModule;

import dagger.Module;

@Module(
        library = true,
        injects = {GuidanceWarningDialogFragment.class},
        includes = UtilsModule.class,
        complete = false
)
class GuidanceWarningDialogModule {
}
