/*
 * Wires the add-to-My-List attempt for an activity. SignInCheck goes into a ChecksProvider, and
 * that provider together with the resolver built here feeds the AttemptManager provided in
 * MainActivityModule. That manager and the same kind of checks provider then go into the state
 * restorer. Every binding is unscoped in ActivityComponent, so each injection point gets a fresh
 * object rather than a shared one.
 */
package com.valbelio.itvplayer.ui.di.common.addmylist.attempt

import com.valbelio.itvplayer.core.domain.features.attempt.AttemptManager
import com.valbelio.itvplayer.core.domain.features.attempt.AttemptResolver
import com.valbelio.itvplayer.core.domain.features.attempt.ChecksProvider
import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt
import com.valbelio.itvplayer.core.domain.repositories.MyListRepository
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.core.domain.snackbar.SnackbarDisplayManager
import com.valbelio.itvplayer.ui.addmylist.attempt.AddToMyListAttemptResolverImpl
import com.valbelio.itvplayer.ui.addmylist.attempt.AddToMyListAttemptStatusNotifier
import com.valbelio.itvplayer.ui.addmylist.attempt.checks.SignInCheck
import com.valbelio.itvplayer.ui.common.attempt.AttemptStateRestorer
import com.valbelio.itvplayer.ui.common.attempt.AttemptStateRestorerImpl
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.main.MainScreenNavigator

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * A module providing the parts needed to execute the Add to My List attempt.
 */
@Module
@InstallIn(ActivityComponent::class)
class AddToMyListAttemptModule {

    /**
     * Passes its seven dependencies straight through, in this order, to
     * AddToMyListAttemptResolverImpl. The result is exposed only as the generic
     * AttemptResolver<AddToMyListAttempt>, which is the key that MainActivityModule's
     * add-to-My-List manager asks for.
     */
    @Provides
    internal fun provideAddToMyListAttemptResolver(
        myListRepository: MyListRepository,
        mainScreenNavigator: MainScreenNavigator,
        snackbarDisplayManager: SnackbarDisplayManager,
        resourceProvider: ResourceProvider,
        addToMyListAttemptStatusNotifier: AddToMyListAttemptStatusNotifier,
        appScope: CoroutineScope,
        ioDispatcher: CoroutineDispatcher
    ): AttemptResolver<AddToMyListAttempt> =
        AddToMyListAttemptResolverImpl(
            myListRepository,
            mainScreenNavigator,
            snackbarDisplayManager,
            resourceProvider,
            addToMyListAttemptStatusNotifier,
            appScope,
            ioDispatcher
        )

    /**
     * Builds the restorer from the manager and checks of this attempt type, plus the key constant
     * below. Being unscoped, both dependencies are separate instances from those any other
     * consumer receives.
     */
    @Provides
    internal fun provideAddToMyListAttemptStateRestorer(
        addToMyListAttemptManager: AttemptManager<AddToMyListAttempt>,
        addToMyListChecksProvider: ChecksProvider<AddToMyListAttempt>
    ): AttemptStateRestorer<AddToMyListAttempt> =
        AttemptStateRestorerImpl(addToMyListAttemptManager, addToMyListChecksProvider, ADD_TO_MY_LIST_ATTEMPT_KEY)

    /**
     * The checks list holds only SignInCheck, so any further check for this attempt has to be
     * added to this list.
     */
    @Provides
    internal fun provideAddToMyListChecksProvider(
        signInCheck: SignInCheck
    ): ChecksProvider<AddToMyListAttempt> = ChecksProvider(
        listOf(
            signInCheck
        )
    )

    /**
     * Nothing here scopes the check, so a new SignInCheck is made on each request.
     */
    @Provides
    internal fun provideSignInCheck(
        userSession: UserSession,
        navigator: Navigator,
        dialogNavigator: DialogNavigator
    ): SignInCheck = SignInCheck(userSession, navigator, dialogNavigator)

    companion object {
        // The string equals the constant's own name. As a public const it can be referenced
        // wherever the same key is needed.
        const val ADD_TO_MY_LIST_ATTEMPT_KEY = "ADD_TO_MY_LIST_ATTEMPT_KEY"
    }
}
