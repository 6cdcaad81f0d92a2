/*
 * Exposes UserExperienceTrackerImpl as UserExperienceTracker throughout the application-wide
 * singleton component; the binding adds no scope, so whether the tracker is shared depends on the
 * implementation class alone.
 */
package com.valbelio.itvplayer.app.di.tracking.uxt

import com.valbelio.itvplayer.tracking.uxt.UserExperienceTracker
import com.valbelio.itvplayer.tracking.uxt.UserExperienceTrackerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module to bind the interface for [UserExperienceTracker].
 */
@Module
@InstallIn(SingletonComponent::class)
interface UserExperienceTrackerModule {

    @Binds
    fun bindUserExperienceTracker(
        userExperienceTrackerImpl: UserExperienceTrackerImpl
    ): UserExperienceTracker
}
