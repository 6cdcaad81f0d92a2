/*
 * Builds a three-link chain per activity: PrivacyPolicyStep feeds IntroductionsStepProviderImpl,
 * which feeds IntroductionsManagerImpl. Nothing is scoped, so each injected manager holds its own
 * provider and step. The step uses the same collaborator types as PrivacyPolicyCheck in the
 * playback attempt module.
 */
package com.valbelio.itvplayer.ui.di.common.introductions

import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.UserService
import com.valbelio.itvplayer.ui.common.introductions.IntroductionsManager
import com.valbelio.itvplayer.ui.common.introductions.IntroductionsManagerImpl
import com.valbelio.itvplayer.ui.common.introductions.IntroductionsStepProvider
import com.valbelio.itvplayer.ui.common.introductions.IntroductionsStepProviderImpl
import com.valbelio.itvplayer.ui.common.introductions.steps.PrivacyPolicyStep
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * The introductions a screen queues (the privacy policy), each shown through the activity's
 * dialogs.
 */
@Module
@InstallIn(ActivityComponent::class)
class IntroductionsModule {

    /**
     * The manager depends only on the step provider, so all steps reach it through that provider.
     */
    @Provides
    internal fun provideIntroductionsManager(introductionsStepProvider: IntroductionsStepProvider): IntroductionsManager =
        IntroductionsManagerImpl(introductionsStepProvider)

    /**
     * The step provider is built with the privacy policy step as its only step.
     */
    @Provides
    internal fun provideIntroductionsStepProvider(privacyPolicyStep: PrivacyPolicyStep): IntroductionsStepProvider =
        IntroductionsStepProviderImpl(privacyPolicyStep)

    /**
     * The schedulers applier is passed first here, whereas PrivacyPolicyCheck takes it last.
     */
    @Provides
    internal fun providePrivacyPolicyStep(
        schedulersApplier: SchedulersApplier,
        dialogNavigator: DialogNavigator,
        dialogMessenger: DialogMessenger,
        userRepository: UserRepository,
        userService: UserService,
    ): PrivacyPolicyStep = PrivacyPolicyStep(schedulersApplier, dialogNavigator, dialogMessenger, userRepository, userService)
}
