/*
 * Builds a fresh UserMessagePresenterImpl for each injection inside an activity's component. It is
 * made from the message controller, dialog navigation and messenger, screen navigator, journey
 * tracker and resources. KillSwitchCheck in the playback attempt module receives its presenter
 * from here.
 */
package com.valbelio.itvplayer.ui.di.common

import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.usermessage.UserMessageController
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.common.usermessage.UserMessagePresenter
import com.valbelio.itvplayer.ui.common.usermessage.UserMessagePresenterImpl
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** The user-message and kill-switch dialogs, shown over the activity that asks. */
@Module
@InstallIn(ActivityComponent::class)
class UserMessageModule {

    /**
     * The constructor takes the controller before the dialog navigator, the reverse of this
     * method's parameters, so keep the argument order when editing.
     */
    @Provides
    internal fun provideUserMessagePresenter(
        dialogNavigator: DialogNavigator,
        userMessageController: UserMessageController,
        dialogMessenger: DialogMessenger,
        navigator: Navigator,
        userJourneyTracker: UserJourneyTracker,
        resourceProvider: ResourceProvider,
    ): UserMessagePresenter = UserMessagePresenterImpl(
        userMessageController, dialogNavigator, dialogMessenger, navigator, userJourneyTracker, resourceProvider,
    )
}
