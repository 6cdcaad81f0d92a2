/*
 * Supplies the account screen's presenter and binds `AccountActivity` as the `MotherActivity` that
 * the included `ActivityModule` needs. Because `ActivityModule` is included, the presenter's
 * `Navigator` comes from that module's bindings in the same account subcomponent.
 */
package com.valbelio.itvplayer.ui.di.account

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.session.UserSession
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.account.AccountActivity
import com.valbelio.itvplayer.ui.account.AccountPresenter
import com.valbelio.itvplayer.ui.account.AccountPresenterImpl
import com.valbelio.itvplayer.ui.common.legacy.cast.CastConnectivityHelper
import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import com.valbelio.itvplayer.ui.di.ActivityModule
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

import dagger.Module
import dagger.Provides

@Module(includes = [ActivityModule::class])
class AccountModule {

    /**
     * The presenter receives the activity itself first, plus session, repository and tracking
     * collaborators; a new presenter is built per request since nothing is scoped.
     */
    @Provides
    fun providePresenter(
        accountActivity: AccountActivity,
        userSession: UserSession,
        userRepository: UserRepository,
        resourceProvider: ResourceProvider,
        castConnectivityHelper: CastConnectivityHelper,
        navigator: Navigator,
        userJourneyTracker: UserJourneyTracker,
        dialogNavigator: DialogNavigator
    ): AccountPresenter {
        return AccountPresenterImpl(
            accountActivity,
            userSession,
            userRepository,
            resourceProvider,
            castConnectivityHelper,
            navigator,
            userJourneyTracker,
            dialogNavigator
        )
    }

    @Provides
    fun provideMotherActivity(accountActivity: AccountActivity): MotherActivity {
        // Returns the same instance without wrapping, so the fragment manager, navigator and
        // permissions built in `ActivityModule` all act on this account activity.
        return accountActivity
    }
}
