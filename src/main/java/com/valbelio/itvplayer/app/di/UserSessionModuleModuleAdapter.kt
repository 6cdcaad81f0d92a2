/*
 * Registers the four UserSessionModule providers with Dagger's linker under fully qualified
 * type-name keys. getBindings gives each adapter the same module instance. For each adapter the
 * linker calls attach to resolve dependency bindings by key, getDependencies to report them during
 * validation, then get to build a value; fields stay null until attach, so that order matters.
 * Adapters chain through keys: the UserSession adapter requests UserValidator and UserPersister,
 * which this file also provides, and UserValidator requests UserExpirationChecker. Only
 * UserSession is marked singleton.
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
import com.valbelio.itvplayer.session.UserValidator
import com.valbelio.itvplayer.utils.time.TimeUtils
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding
import javax.inject.Provider

/**
 * Argument order: empty entry points and static injections, overrides false, empty includes,
 * complete false, library true; the incomplete flag allows keys that other modules bind.
 */
class `UserSessionModule$$ModuleAdapter` : ModuleAdapter<UserSessionModule>(UserSessionModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
  public override fun newModule(): UserSessionModule {
    return UserSessionModule()
  }

  /**
   * Each key string must match exactly the type name that other adapters pass to requestBinding,
   * or the linker cannot join the chain.
   */
  override fun getBindings(map: BindingsGroup, module: UserSessionModule) {
    map.contributeProvidesBinding("com.valbelio.itvplayer.session.UserSession", `ProvideSession$app_prodReleaseProvidesAdapter`(module))
    map.contributeProvidesBinding("com.valbelio.itvplayer.session.UserValidator", `ProvideUserValidator$app_prodReleaseProvidesAdapter`(module))
    // This adapter calls the TimeUtils overload, so its key is the UserExpirationChecker type
    // rather than UserValidator.
    map.contributeProvidesBinding("com.valbelio.itvplayer.session.UserExpirationChecker", `ProvideUserValidator$app_prodReleaseProvidesAdapter2`(module))
    map.contributeProvidesBinding("com.valbelio.itvplayer.session.UserPersister", `ProvideUserPersister$app_prodReleaseProvidesAdapter`(module))
  }

  /**
   * The second constructor argument true marks the UserSession binding singleton, so its nine
   * dependencies are fetched once and the session is reused.
   */
  class `ProvideSession$app_prodReleaseProvidesAdapter`(private val module: UserSessionModule) : ProvidesBinding<UserSession>("com.valbelio.itvplayer.session.UserSession", true, "com.valbelio.itvplayer.app.di.UserSessionModule", "provideSession\$app_prodRelease"), Provider<UserSession> {
    private var authenticationService: Binding<AuthenticationService>? = null
    private var registrationService: Binding<RegistrationService>? = null
    private var logger: Binding<Logger>? = null
    private var userPersister: Binding<UserPersister>? = null
    /**
     * userValidator and userPersister are filled from this module's own adapters once attach
     * resolves their keys.
     */
    private var userValidator: Binding<UserValidator>? = null
    private var userRepository: Binding<UserRepository>? = null
    private var sponsorshipUpdater: Binding<SponsorshipUpdater>? = null
    private var notificationOptInManager: Binding<NotificationOptInManager>? = null
    private var schedulersApplier: Binding<SchedulersApplier>? = null

    /**
     * Each requestBinding names this module as the requester and uses this class's loader; the
     * unchecked cast relies on the key naming the same type as the field.
     */
    override fun attach(linker: Linker) {
      authenticationService = linker.requestBinding("com.valbelio.itvplayer.services.AuthenticationService", UserSessionModule::class.java, javaClass.classLoader) as Binding<AuthenticationService>
      registrationService = linker.requestBinding("com.valbelio.itvplayer.services.RegistrationService", UserSessionModule::class.java, javaClass.classLoader) as Binding<RegistrationService>
      logger = linker.requestBinding("com.valbelio.itvplayer.infrastructure.logging.Logger", UserSessionModule::class.java, javaClass.classLoader) as Binding<Logger>
      userPersister = linker.requestBinding("com.valbelio.itvplayer.session.UserPersister", UserSessionModule::class.java, javaClass.classLoader) as Binding<UserPersister>
      userValidator = linker.requestBinding("com.valbelio.itvplayer.session.UserValidator", UserSessionModule::class.java, javaClass.classLoader) as Binding<UserValidator>
      userRepository = linker.requestBinding("com.valbelio.itvplayer.repositories.UserRepository", UserSessionModule::class.java, javaClass.classLoader) as Binding<UserRepository>
      sponsorshipUpdater = linker.requestBinding("com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater", UserSessionModule::class.java, javaClass.classLoader) as Binding<SponsorshipUpdater>
      notificationOptInManager = linker.requestBinding("com.valbelio.itvplayer.features.pushnotifications.NotificationOptInManager", UserSessionModule::class.java, javaClass.classLoader) as Binding<NotificationOptInManager>
      schedulersApplier = linker.requestBinding("com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier", UserSessionModule::class.java, javaClass.classLoader) as Binding<SchedulersApplier>
    }

    /**
     * Adds all nine bindings so validation can check that every session dependency is bound; the
     * !! throws if attach has not run.
     */
    override fun getDependencies(get: MutableSet<Binding<*>>, injectMembers: MutableSet<Binding<*>>) {
      get.add(authenticationService!!)
      get.add(registrationService!!)
      get.add(logger!!)
      get.add(userPersister!!)
      get.add(userValidator!!)
      get.add(userRepository!!)
      get.add(sponsorshipUpdater!!)
      get.add(notificationOptInManager!!)
      get.add(schedulersApplier!!)
    }

    /**
     * Argument order must match provideSession's parameter list, which matches the UserSessionImpl
     * constructor; the validator and persister come from the sibling adapters below.
     */
    override fun get(): UserSession {
      return module.provideSession(authenticationService!!.get(), registrationService!!.get(), logger!!.get(), userPersister!!.get(), userValidator!!.get(), userRepository!!.get(), sponsorshipUpdater!!.get(), notificationOptInManager!!.get(), schedulersApplier!!.get())
    }

    /**
     * Library mode keeps graph analysis from reporting this binding as unused.
     */
    init {
      setLibrary(true)
    }
  }

  /**
   * Not singleton, so each get builds a new UserValidator; under the singleton session that
   * happens once per graph unless other code requests UserValidator directly.
   */
  class `ProvideUserValidator$app_prodReleaseProvidesAdapter`(private val module: UserSessionModule) : ProvidesBinding<UserValidator>("com.valbelio.itvplayer.session.UserValidator", false, "com.valbelio.itvplayer.app.di.UserSessionModule", "provideUserValidator\$app_prodRelease"), Provider<UserValidator> {
    private var authenticationService: Binding<AuthenticationService>? = null
    private var logger: Binding<Logger>? = null
    private var userExpirationChecker: Binding<UserExpirationChecker>? = null

    override fun attach(linker: Linker) {
      // Requests the same AuthenticationService and Logger keys as the session adapter, plus
      // UserExpirationChecker from the overload adapter registered in getBindings.
      authenticationService = linker.requestBinding("com.valbelio.itvplayer.services.AuthenticationService", UserSessionModule::class.java, javaClass.classLoader) as Binding<AuthenticationService>
      logger = linker.requestBinding("com.valbelio.itvplayer.infrastructure.logging.Logger", UserSessionModule::class.java, javaClass.classLoader) as Binding<Logger>
      userExpirationChecker = linker.requestBinding("com.valbelio.itvplayer.session.UserExpirationChecker", UserSessionModule::class.java, javaClass.classLoader) as Binding<UserExpirationChecker>
    }

    override fun getDependencies(get: MutableSet<Binding<*>>, injectMembers: MutableSet<Binding<*>>) {
      get.add(authenticationService!!)
      get.add(logger!!)
      get.add(userExpirationChecker!!)
    }

    override fun get(): UserValidator {
      return module.provideUserValidator(authenticationService!!.get(), logger!!.get(), userExpirationChecker!!.get())
    }

    init {
      setLibrary(true)
    }
  }

  /**
   * Binds UserExpirationChecker even though its names say provideUserValidator, because get calls
   * the overload that takes TimeUtils; the key, not the name, picks the binding.
   */
  class `ProvideUserValidator$app_prodReleaseProvidesAdapter2`(private val module: UserSessionModule) : ProvidesBinding<UserExpirationChecker>("com.valbelio.itvplayer.session.UserExpirationChecker", false, "com.valbelio.itvplayer.app.di.UserSessionModule", "provideUserValidator\$app_prodRelease"), Provider<UserExpirationChecker> {
    private var timeUtils: Binding<TimeUtils>? = null

    override fun attach(linker: Linker) {
      // TimeUtils is this adapter's only dependency, so the expiration checker sits at the bottom
      // of this module's chain.
      timeUtils = linker.requestBinding("com.valbelio.itvplayer.utils.time.TimeUtils", UserSessionModule::class.java, javaClass.classLoader) as Binding<TimeUtils>
    }

    override fun getDependencies(get: MutableSet<Binding<*>>, injectMembers: MutableSet<Binding<*>>) {
      get.add(timeUtils!!)
    }

    override fun get(): UserExpirationChecker {
      // Overload resolution on the single TimeUtils argument selects the UserExpirationChecker
      // provider.
      return module.provideUserValidator(timeUtils!!.get())
    }

    init {
      setLibrary(true)
    }
  }

  /**
   * Unscoped: each get builds a new UserPersister from two storage bindings, two factories and the
   * logger.
   */
  class `ProvideUserPersister$app_prodReleaseProvidesAdapter`(private val module: UserSessionModule) : ProvidesBinding<UserPersister>("com.valbelio.itvplayer.session.UserPersister", false, "com.valbelio.itvplayer.app.di.UserSessionModule", "provideUserPersister\$app_prodRelease"), Provider<UserPersister> {
    private var persistentStorageWriter: Binding<PersistentStorageWriter>? = null
    private var persistentStorageReader: Binding<PersistentStorageReader>? = null
    private var jwtFactory: Binding<JWTFactory>? = null
    private var userFactory: Binding<UserFactory>? = null
    private var logger: Binding<Logger>? = null

    /**
     * Requests the five keys in constructor order; Logger is also requested by the session and
     * validator adapters, and whether they share one Logger depends on how that key is scoped.
     */
    override fun attach(linker: Linker) {
      persistentStorageWriter = linker.requestBinding("com.valbelio.itvplayer.device.storage.PersistentStorageWriter", UserSessionModule::class.java, javaClass.classLoader) as Binding<PersistentStorageWriter>
      persistentStorageReader = linker.requestBinding("com.valbelio.itvplayer.device.storage.PersistentStorageReader", UserSessionModule::class.java, javaClass.classLoader) as Binding<PersistentStorageReader>
      jwtFactory = linker.requestBinding("com.valbelio.itvplayer.entityfactories.JWTFactory", UserSessionModule::class.java, javaClass.classLoader) as Binding<JWTFactory>
      userFactory = linker.requestBinding("com.valbelio.itvplayer.entityfactories.UserFactory", UserSessionModule::class.java, javaClass.classLoader) as Binding<UserFactory>
      logger = linker.requestBinding("com.valbelio.itvplayer.infrastructure.logging.Logger", UserSessionModule::class.java, javaClass.classLoader) as Binding<Logger>
    }

    override fun getDependencies(get: MutableSet<Binding<*>>, injectMembers: MutableSet<Binding<*>>) {
      get.add(persistentStorageWriter!!)
      get.add(persistentStorageReader!!)
      get.add(jwtFactory!!)
      get.add(userFactory!!)
      get.add(logger!!)
    }

    /**
     * Values are fetched at each call, so any unscoped dependency yields a new instance for each
     * UserPersister.
     */
    override fun get(): UserPersister {
      return module.provideUserPersister(persistentStorageWriter!!.get(), persistentStorageReader!!.get(), jwtFactory!!.get(), userFactory!!.get(), logger!!.get())
    }

    init {
      setLibrary(true)
    }
  }

  /**
   * Empty arrays mean no injection entry points, no static injections and no included modules.
   */
  companion object {
    private val INJECTS = arrayOf<String>()
    private val STATIC_INJECTIONS = arrayOf<Class<*>>()
    private val INCLUDES = arrayOf<Class<*>>()
  }
}
