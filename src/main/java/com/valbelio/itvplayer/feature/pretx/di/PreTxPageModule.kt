/*
 * Binds the pre-TX use case and the two reminder handler interfaces to their Impl classes in the
 * singleton component. Any injection point asking for one of these interfaces gets the matching
 * Impl.
 */
package com.valbelio.itvplayer.feature.pretx.di

import com.valbelio.itvplayer.core.domain.pretx.PreTxUseCase
import com.valbelio.itvplayer.core.domain.pretx.PreTxUseCaseImpl
import com.valbelio.itvplayer.core.domain.pretxreminder.PretxReminderHandler
import com.valbelio.itvplayer.core.domain.pretxreminder.PretxReminderHandlerImpl
import com.valbelio.itvplayer.core.domain.pretxreminder.ReminderNotifPromptHandler
import com.valbelio.itvplayer.core.domain.pretxreminder.ReminderNotifPromptHandlerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The pre-TX page's use case and its reminder handlers.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class PreTxPageModule {

    @Binds
    abstract fun bindPreTxUseCase(impl: PreTxUseCaseImpl): PreTxUseCase

    /**
     * A second binding for PretxReminderHandler in this component would be a duplicate-binding
     * error.
     */
    @Binds
    abstract fun bindPretxReminderHandler(impl: PretxReminderHandlerImpl): PretxReminderHandler

    /**
     * Same mapping rule as above, for the notification prompt handler.
     */
    @Binds
    abstract fun bindReminderNotifPromptHandler(impl: ReminderNotifPromptHandlerImpl): ReminderNotifPromptHandler
}
