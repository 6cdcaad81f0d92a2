/*
 * Builds the user session graph: UserSessionImpl as one shared UserSession, plus the validator,
 * expiration checker and persister it consumes, each made fresh per request. The providers chain,
 * since UserValidator needs a UserExpirationChecker built from TimeUtils, and the session needs
 * both the validator and the persister. Dagger supplies every other argument from bindings
 * elsewhere in the graph, which complete = false permits.
 */
package com.valbelio.itvplayer.app.di

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.entityfactories.JWTFactory
import com.valbelio.itvplayer.entityfactories.UserFactory
import com.valbelio.itvplayer.features.pushnotifications.NotificationOptInManager
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.services.AuthenticationService
import com.valbelio.itvplayer.services.RegistrationService
import com.valbelio.itvplayer.session.UserExpirationChecker
import com.valbelio.itvplayer.session.UserPersister
import com.valbelio.itvplayer.session.UserSession
import com.valbelio.itvplayer.session.UserSessionImpl
import com.valbelio.itvplayer.session.UserValidator
import com.valbelio.itvplayer.utils.time.TimeUtils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Module for user session dependencies
 */
@Module(complete = false, library = true)
class UserSessionModule {

  /**
   * Scoped per graph, so the nine collaborators are resolved once and later requests reuse the
   * first session; arguments go to UserSessionImpl in the same order as they are declared.
   */
  @Singleton
  @Provides
  internal fun provideSession(authenticationService: AuthenticationService,
                              registrationService: RegistrationService,
                              logger: Logger,
                              userPersister: UserPersister,
                              userValidator: UserValidator,
                              userRepository: UserRepository,
                              sponsorshipUpdater: SponsorshipUpdater,
                              notificationOptInManager: NotificationOptInManager,
                              schedulersApplier: SchedulersApplier): UserSession {
    return UserSessionImpl(authenticationService,
            registrationService,
            logger,
            userPersister,
            userValidator,
            userRepository,
            sponsorshipUpdater,
            notificationOptInManager,
            schedulersApplier)
  }

  /**
   * Unscoped, so each request builds a new validator, though the singleton session asks for one
   * only once.
   */
  @Provides
  internal fun provideUserValidator(authenticationService: AuthenticationService,
                                    logger: Logger,
                                    userExpirationChecker: UserExpirationChecker): UserValidator {
    return UserValidator(authenticationService, logger, userExpirationChecker)
  }

  /**
   * Shares the provideUserValidator name but takes TimeUtils and returns UserExpirationChecker;
   * Dagger keys providers by return type, so the two overloads bind different keys.
   */
  @Provides
  internal fun provideUserValidator(timeUtils: TimeUtils): UserExpirationChecker {
    return UserExpirationChecker(timeUtils)
  }

  /**
   * Unscoped; each call wires a new persister to the storage writer and reader plus the JWT and
   * user factories.
   */
  @Provides
  internal fun provideUserPersister(persistentStorageWriter: PersistentStorageWriter,
                                    persistentStorageReader: PersistentStorageReader,
                                    jwtFactory: JWTFactory,
                                    userFactory: UserFactory,
                                    logger: Logger): UserPersister {
    return UserPersister(persistentStorageWriter, persistentStorageReader, jwtFactory, userFactory, logger)
  }
}
