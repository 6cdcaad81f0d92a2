/*
 * Dagger module that gives the policy dialog a new view model on every request, built around the
 * navigator from the enclosing graph.
 */
package com.valbelio.itvplayer.ui.di.dialogs

import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.dialogs.policy.PolicyDialogViewModel
import dagger.Module
import dagger.Provides

@Module
class PolicyDialogModule {

    @Provides
    internal fun providePolicyDialogViewModel(
        navigator: Navigator,
    ) = PolicyDialogViewModel(navigator)
}
