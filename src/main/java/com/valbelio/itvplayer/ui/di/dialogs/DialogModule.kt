/*
 * Dagger module for the app's dialogs and related fragments. Its providers build the dialog
 * content builder from resources, an error code creator, a player error checker backed by
 * connection info, and persistent storage. They also create the dialog navigator from the current
 * MotherActivity and its support fragment manager. The nested DialogBindings interface declares
 * one injector per fragment type, so dagger-android can inject each fragment with its own extra
 * modules. The two cookie fragments carry CookiesScope.
 */
package com.valbelio.itvplayer.ui.di.dialogs

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.ConnectionInfoProvider
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import com.valbelio.itvplayer.ui.common.playback.error.DialogContentBuilder
import com.valbelio.itvplayer.ui.common.playback.error.DialogContentBuilderImpl
import com.valbelio.itvplayer.ui.common.playback.error.ErrorCodeCreator
import com.valbelio.itvplayer.ui.common.playback.error.ErrorCodeCreatorImpl
import com.valbelio.itvplayer.ui.di.settings.cookies.CookiesScope
import com.valbelio.itvplayer.ui.di.settings.cookies.ManageCookiesModule
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.dialogs.DialogNavigatorImpl
import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiesPolicyReviewFragment
import com.valbelio.itvplayer.ui.dialogs.genericdialog.GenericDialogFragment
import com.valbelio.itvplayer.ui.dialogs.guidance.PinGuidanceDialogFragment
import com.valbelio.itvplayer.ui.dialogs.notifications.PushNotificationsOptingDialog
import com.valbelio.itvplayer.ui.dialogs.notifications.PushNotificationsOptingDialogModule
import com.valbelio.itvplayer.ui.dialogs.playback.AdContentDialogFragment
import com.valbelio.itvplayer.ui.dialogs.policy.PolicyDialogFragment
import com.valbelio.itvplayer.ui.player.PlayerErrorInfoChecker
import com.valbelio.itvplayer.ui.player.PlayerErrorInfoCheckerImpl
import com.valbelio.itvplayer.ui.settings.cookies.ManageCookiesFragment
import com.valbelio.itvplayer.ui.settings.cookies.multiple.MultipleCookiesFragment
import com.valbelio.itvplayer.ui.settings.cookies.single.SingleCookieFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

/**
 * Including DialogBindings registers the fragment injectors declared below wherever this module is
 * installed.
 */
@Module(
    includes = [
        DialogBindings::class,
    ],
)
class DialogModule {

    /**
     * The error code creator and player error info checker used here come from the providers
     * further down in this module.
     */
    @Provides
    internal fun provideDialogContentBuilder(
        resourceProvider: ResourceProvider,
        errorCodeCreator: ErrorCodeCreator,
        playerErrorInfoChecker: PlayerErrorInfoChecker,
        persistentStorageReader: PersistentStorageReader,
    ): DialogContentBuilder = DialogContentBuilderImpl(
        resourceProvider = resourceProvider,
        errorCodeCreator = errorCodeCreator,
        playerErrorInfoChecker = playerErrorInfoChecker,
        persistentStorageReader = persistentStorageReader,
    )

    /**
     * The navigator is tied to whichever activity the enclosing graph binds as MotherActivity, and
     * receives both that activity and its support fragment manager.
     */
    @Provides
    internal fun provideDialogNavigator(
        activity: MotherActivity
    ): DialogNavigator =
        DialogNavigatorImpl(
            supportFragmentManager = activity.supportFragmentManager,
            activity = activity
        )

    /**
     * Takes no dependencies; each request builds a new creator.
     */
    @Provides
    internal fun provideErrorCodeCreator(): ErrorCodeCreator =
        ErrorCodeCreatorImpl()

    @Provides
    internal fun providePlayerErrorInfoChecker(
        connectionInfoProvider: ConnectionInfoProvider
    ): PlayerErrorInfoChecker =
        PlayerErrorInfoCheckerImpl(
            connectionInfoProvider = connectionInfoProvider
        )

    /**
     * Each ContributesAndroidInjector method makes dagger-android create a subcomponent for the
     * returned fragment type. Any listed modules are installed only in that subcomponent, not in
     * this module's graph.
     */
    @Module
    interface DialogBindings {

        @ContributesAndroidInjector
        fun bindAdContentDialogFragment(): AdContentDialogFragment

        // The view model and text style providers from CookiesPolicyReviewDialogModule are
        // therefore visible only while injecting this fragment.
        @ContributesAndroidInjector(modules = [CookiesPolicyReviewDialogModule::class])
        fun bindCookiePolicyReviewDialog(): CookiesPolicyReviewFragment

        // GenericDialogModule declares no bindings, so this fragment's injector sees only the
        // parent graph.
        @ContributesAndroidInjector(modules = [GenericDialogModule::class])
        fun bindGenericDialogFragment(): GenericDialogFragment

        // Annotating the method scopes this fragment's subcomponent with CookiesScope, so bindings
        // scoped that way are cached for the lifetime of that subcomponent.
        @CookiesScope
        @ContributesAndroidInjector(modules = [ManageCookiesModule::class])
        fun bindManageCookiesDialog(): ManageCookiesFragment

        @ContributesAndroidInjector
        fun bindMultipleCookiesFragment(): MultipleCookiesFragment

        @ContributesAndroidInjector
        fun bindPinGuidanceDialogFragment(): PinGuidanceDialogFragment

        @ContributesAndroidInjector(modules = [PolicyDialogModule::class])
        fun bindPolicyDialogFragment(): PolicyDialogFragment

        @ContributesAndroidInjector(modules = [PushNotificationsOptingDialogModule::class])
        fun bindPushNotificationsOptingDialog(): PushNotificationsOptingDialog

        // This fragment gets its own CookiesScope subcomponent with no extra modules. It is
        // separate from the manage cookies one, so scoped instances are not shared between the two
        // fragments.
        @CookiesScope
        @ContributesAndroidInjector
        fun bindSingleCookieFragment(): SingleCookieFragment
    }
}
