/*
 * Provides the ITVDialogManager for ITVDialogFragment as a new FragmentDialogManager built from a
 * Context and a FragmentManager, which this incomplete module expects DelegateModule or the
 * enclosing graph to supply.
 */
package com.valbelio.itvplayer.screens.dialogs;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.valbelio.itvplayer.screens.shared.DelegateModule;

import dagger.Module;
import dagger.Provides;

@Module(
    library = true,
    injects = {ITVDialogFragment.class},
    includes = DelegateModule.class,
    complete = false
)
public class ITVDialogFragmentModule {

    @Provides
    ITVDialogManager provideItvDialogManager(Context context, FragmentManager fragmentManager) {
        return new FragmentDialogManager(context, fragmentManager);
    }
}
