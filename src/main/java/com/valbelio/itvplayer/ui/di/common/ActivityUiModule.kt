/*
 * Hilt module for the activity component that maps the navigation and dialog interfaces to their
 * implementations. It also exposes the current activity as an AppCompatActivity and its support
 * FragmentManager.
 */
package com.valbelio.itvplayer.ui.di.common

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.common.navigation.NavigatorImpl
import com.valbelio.itvplayer.ui.common.playback.error.DialogContentBuilder
import com.valbelio.itvplayer.ui.common.playback.error.DialogContentBuilderImpl
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.dialogs.DialogNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Suppress("FunctionNaming")
@Module
@InstallIn(ActivityComponent::class)
interface ActivityUiModule {
    @Binds
    fun bindNavigator(impl: NavigatorImpl): Navigator

    @Binds
    fun bindDialogNavigator(impl: DialogNavigatorImpl): DialogNavigator

    @Binds
    fun bindDialogContentBuilder(
        impl: DialogContentBuilderImpl
    ): DialogContentBuilder

    companion object {
        /**
         * If the activity is not an AppCompatActivity, this fails with an IllegalStateException
         * naming its class instead of a ClassCastException.
         */
        @Provides
        fun provideAppCompatActivity(activity: Activity): AppCompatActivity =
            (activity as? AppCompatActivity) ?: throw IllegalStateException(
                "${activity.javaClass.name} must extend AppCompatActivity to use AppCompat UI bindings"
            )

        /**
         * Returns the androidx support FragmentManager rather than the platform one.
         */
        @Provides
        fun provideFragmentManager(activity: FragmentActivity): FragmentManager {
            return activity.supportFragmentManager
        }
    }
}
