/*
 * Binds the main screen's views and presenters to their implementations for injection in activity
 * components. It also provides the two attempt managers, each combining one attempt type's checks
 * and resolver with the dialog loading spinner. The view interfaces resolve through
 * provideMainActivity, which casts the component's Activity, so those bindings work only when the
 * hosting activity is MainActivity. Abstract @Binds methods live on the interface, and anything
 * that needs a body sits in the companion object.
 */
package com.valbelio.itvplayer.ui.di.main

import android.app.Activity

import com.valbelio.itvplayer.core.domain.features.attempt.AttemptManager
import com.valbelio.itvplayer.core.domain.features.attempt.AttemptResolver
import com.valbelio.itvplayer.core.domain.features.attempt.ChecksProvider
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadErrorPresenter
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt
import com.valbelio.itvplayer.ui.common.playback.error.DialogContentBuilder
import com.valbelio.itvplayer.ui.common.playback.error.DialogContentBuilderImpl
import com.valbelio.itvplayer.ui.common.playback.error.ErrorCodeCreator
import com.valbelio.itvplayer.ui.common.playback.error.ErrorCodeCreatorImpl
import com.valbelio.itvplayer.ui.common.playback.error.PlayerErrorPresenter
import com.valbelio.itvplayer.ui.common.playback.error.PlayerErrorPresenterImpl
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.download.DownloadErrorPresenterImpl
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.main.MainPresenter
import com.valbelio.itvplayer.ui.main.MainPresenterImpl
import com.valbelio.itvplayer.ui.main.MainView
import com.valbelio.itvplayer.ui.main.accessibility.AccessibilityPresenter
import com.valbelio.itvplayer.ui.main.accessibility.AccessibilityPresenterImpl
import com.valbelio.itvplayer.ui.main.casting.MainCastingPresenter
import com.valbelio.itvplayer.ui.main.casting.MainCastingPresenterImpl
import com.valbelio.itvplayer.ui.main.casting.MainCastingView
import com.valbelio.itvplayer.ui.main.rating.RatingPresenter
import com.valbelio.itvplayer.ui.main.rating.RatingPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface MainActivityModule {

    /**
     * MainView and MainCastingView below both map to the same MainActivity instance, so one
     * activity fulfils both view contracts.
     */
    @Binds
    fun bindMainView(activity: MainActivity): MainView

    @Binds
    fun bindMainPresenter(impl: MainPresenterImpl): MainPresenter

    @Binds
    fun bindMainCastingView(activity: MainActivity) : MainCastingView

    @Binds
    fun bindMainCastingPresenter(impl : MainCastingPresenterImpl) : MainCastingPresenter

    @Binds
    fun bindAccessibilityPresenter(impl: AccessibilityPresenterImpl): AccessibilityPresenter

    @Binds
    fun bindRatingPresenter(impl: RatingPresenterImpl): RatingPresenter

    @Binds
    fun bindPlayerErrorPresenter(impl: PlayerErrorPresenterImpl): PlayerErrorPresenter

    /**
     * Binds a ui-package class to an interface from the core domain package.
     */
    @Binds
    fun bindDownloadErrorPresenter(impl: DownloadErrorPresenterImpl): DownloadErrorPresenter

    companion object {

        /**
         * It has no dependencies and no scope, so each injection gets a new ErrorCodeCreatorImpl.
         */
        @Provides
        fun provideErrorCodeCreator(): ErrorCodeCreator = ErrorCodeCreatorImpl()

        @Provides
        fun provideMainActivity(activity: Activity): MainActivity {
            // The safe cast yields null for any other activity type, and error() then throws
            // IllegalStateException naming the actual class. The failure surfaces only when
            // something asks for a MainActivity-backed binding, such as MainView, inside a
            // different activity.
            return activity as? MainActivity
                ?: error("${activity::class.java.name} must be MainActivity to use Main bindings")
        }

        /**
         * Both attempt managers show and hide DialogNavigator's loading spinner
         * as function references. Only the checks and resolver differ per attempt type.
         */
        @Provides
        fun provideAddToMyListAttemptManager(
            addToMyListChecksProvider: ChecksProvider<AddToMyListAttempt>,
            addToMyListAttemptResolver: AttemptResolver<AddToMyListAttempt>,
            dialogNavigator: DialogNavigator
        ) = AttemptManager(
            addToMyListChecksProvider,
            addToMyListAttemptResolver,
            dialogNavigator::displayLoadingSpinner,
            dialogNavigator::hideLoadingSpinner
        )

        /**
         * The return type is inferred from the arguments as AttemptManager<DownloadAttempt>. That
         * generic type is the key Dagger uses to keep it apart from the add-to-My-List manager, so
         * changing the argument types silently changes the key.
         */
        @Provides
        fun provideDownloadAttemptManager(
            downloadChecksProvider: ChecksProvider<DownloadAttempt>,
            downloadAttemptResolver: AttemptResolver<DownloadAttempt>,
            dialogNavigator: DialogNavigator
        ) = AttemptManager(
            downloadChecksProvider,
            downloadAttemptResolver,
            dialogNavigator::displayLoadingSpinner,
            dialogNavigator::hideLoadingSpinner
        )
    }
}
