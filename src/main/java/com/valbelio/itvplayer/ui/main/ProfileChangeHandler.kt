/*
 * Applies a newly selected profile to the main view model. Unless this is the initial load, it
 * then emits a navigation state: kids home for a child profile, otherwise home tagged with where
 * the user came from.
 */
package com.valbelio.itvplayer.ui.main

import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.ui.common.viewmodel.emit

class ProfileChangeHandler(private val viewModel: MainViewModel) {
    suspend operator fun invoke(profile: Profile, isInitialLoad: Boolean) {
        viewModel.updateProfileAndPopulateContinueWatching(profile)
        if (!isInitialLoad) {
            if (profile is ChildProfile) {
                viewModel.uiStateSource.emit { NavigateToKidsHome }
            } else {
                viewModel.uiStateSource.emit {
                    // activeProfile() is read after the update at the start of invoke, so the
                    // origin chosen here depends on what that update has already changed.
                    NavigateToHome(returningFromAdultAccount = if (viewModel.activeProfile() is ChildProfile) {
                        ComesFrom.LOGGED_IN_FROM_KIDS
                    } else {
                        ComesFrom.LOGGED_IN
                    })
                }
            }
        }
    }
}
