/*
 * Registers two view model factories with a Dagger 1 object graph on behalf of HubPlusModule. The
 * graph creates the adapter, calls newModule for an instance, then calls getBindings to add one
 * ProvidesBinding per provider method, each keyed by the fully qualified name of the type it
 * provides. The linker then calls attach on each binding to resolve the bindings it depends on.
 * Each binding reports those through getDependencies so the graph can be validated, and on get it
 * reads a value from every dependency and passes them to the matching module method. The lateinit
 * dependency fields are filled by attach and read by get, so attach must run first.
 */
package com.valbelio.itvplayer.ui.di.hubplus

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.session.UserSession
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.di.emailverification.EmailVerificationModule
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.emailverification.EmailVerificationPresenter
import com.valbelio.itvplayer.ui.hubplus.subscription.SubscriptionWebViewModel
import com.valbelio.itvplayer.ui.hubplus.upsell.HubPlusViewModel

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import javax.inject.Provider

/**
 * A manifestation of the {@link com.valbelio.itvplayer.ui.di.hubplus.HubPlusModule} module.
 */
public final class `HubPlusModule$$ModuleAdapter` : ModuleAdapter<HubPlusModule> {
  companion object {
    /**
     * Members-injection keys, marked by the "members/" prefix, for the two activities listed in
     * the module's injects.
     */
    private val INJECTS: Array<String> = arrayOf(
        "members/com.valbelio.itvplayer.ui.hubplus.upsell.HubPlusActivity",
        "members/com.valbelio.itvplayer.ui.hubplus.subscription.SubscriptionWebActivity",
    )

    /**
     * Empty because the module asks for no static injection.
     */
    private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf(
    )

    /**
     * Modules brought into the graph with this one, matching the includes of the annotation.
     */
    private val INCLUDES: Array<Class<*>> = arrayOf(
        EmailVerificationModule::class.java,
    )
  }

  /**
   * The flags follow the annotation: overrides is false, complete is false so unresolved
   * dependencies may come from other modules, and library is true.
   */
  public constructor() : super(HubPlusModule::class.java, INJECTS, STATIC_INJECTIONS, false,
      INCLUDES, false, true)

  /**
   * Supplies the module instance that getBindings hands to each binding below, which calls its
   * provider method.
   */
  public override fun newModule(): HubPlusModule = HubPlusModule()

  public override fun getBindings(
    binding: BindingsGroup,
    module: HubPlusModule,
  ): Unit {
    // The key must equal the provided type's fully qualified name, or requests for
    // HubPlusViewModel would not reach this binding.
    binding.contributeProvidesBinding("com.valbelio.itvplayer.ui.hubplus.upsell.HubPlusViewModel",
        ProvideHubPlusViewModelProvidesAdapter(module))
    binding.contributeProvidesBinding("com.valbelio.itvplayer.ui.hubplus.subscription.SubscriptionWebViewModel",
        ProvideSubscriptionWebViewModelProvidesAdapter(module))
  }

  /**
   * Binding for HubPlusViewModel that also acts as a javax.inject Provider of it.
   */
  public final class ProvideHubPlusViewModelProvidesAdapter : ProvidesBinding<HubPlusViewModel>,
      Provider<HubPlusViewModel> {
    private val module: HubPlusModule

    /**
     * Assigned in attach; reading any of these lateinit fields before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogNavigator: Binding<DialogNavigator>

    private lateinit var applicationProperties: Binding<ApplicationProperties>

    private lateinit var userSession: Binding<UserSession>

    private lateinit var userRepository: Binding<UserRepository>

    private lateinit var navigator: Binding<Navigator>

    private lateinit var persistentStorageReader: Binding<PersistentStorageReader>

    private lateinit var userJourneyTracker: Binding<UserJourneyTracker>

    private lateinit var emailVerificationPresenter: Binding<EmailVerificationPresenter>

    /**
     * The false argument marks the binding as not a singleton, so every get builds a new view
     * model through provideHubPlusViewModel, which the last string names.
     */
    public constructor(module: HubPlusModule) : super("com.valbelio.itvplayer.ui.hubplus.upsell.HubPlusViewModel",
        false,
        "com.valbelio.itvplayer.ui.di.hubplus.HubPlusModule", "provideHubPlusViewModel") {
      this.module = module
      // Marked as a library binding, as the module annotation declares.
      setLibrary(true)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun attach(linker: Linker): Unit {
      // Each request names the dependency by its qualified type, with HubPlusModule as the
      // requiring class and this class's loader for lookup; the cast is unchecked because the
      // linker returns an untyped binding.
      dialogNavigator = linker.requestBinding("com.valbelio.itvplayer.ui.dialogs.DialogNavigator",
          HubPlusModule::class.java, javaClass.classLoader) as Binding<DialogNavigator>
      applicationProperties = linker.requestBinding("com.valbelio.itvplayer.configuration.ApplicationProperties",
          HubPlusModule::class.java, javaClass.classLoader) as Binding<ApplicationProperties>
      userSession = linker.requestBinding("com.valbelio.itvplayer.session.UserSession",
          HubPlusModule::class.java, javaClass.classLoader) as Binding<UserSession>
      userRepository = linker.requestBinding("com.valbelio.itvplayer.repositories.UserRepository",
          HubPlusModule::class.java, javaClass.classLoader) as Binding<UserRepository>
      navigator = linker.requestBinding("com.valbelio.itvplayer.ui.Navigator", HubPlusModule::class.java,
          javaClass.classLoader) as Binding<Navigator>
      persistentStorageReader = linker.requestBinding("com.valbelio.itvplayer.device.storage.PersistentStorageReader",
          HubPlusModule::class.java, javaClass.classLoader) as Binding<PersistentStorageReader>
      userJourneyTracker = linker.requestBinding("com.valbelio.itvplayer.features.tracking.UserJourneyTracker",
          HubPlusModule::class.java, javaClass.classLoader) as Binding<UserJourneyTracker>
      emailVerificationPresenter = linker.requestBinding("com.valbelio.itvplayer.ui.emailverification.EmailVerificationPresenter",
          HubPlusModule::class.java, javaClass.classLoader) as Binding<EmailVerificationPresenter>
    }

    /**
     * Adds all eight dependencies to the get set and none to injectMembers, because the view model
     * comes from a factory method, not field injection.
     */
    public override fun getDependencies(get: MutableSet<Binding<*>>, injectMembers: MutableSet<Binding<*>>):
        Unit {
      get.add(dialogNavigator)
      get.add(applicationProperties)
      get.add(userSession)
      get.add(userRepository)
      get.add(navigator)
      get.add(persistentStorageReader)
      get.add(userJourneyTracker)
      get.add(emailVerificationPresenter)
    }

    /**
     * Values must be passed in the parameter order of provideHubPlusViewModel.
     */
    public override fun get(): HubPlusViewModel = module.provideHubPlusViewModel(dialogNavigator.get(),
        applicationProperties.get(), userSession.get(), userRepository.get(), navigator.get(),
        persistentStorageReader.get(), userJourneyTracker.get(), emailVerificationPresenter.get())
  }

  /**
   * Same pattern for SubscriptionWebViewModel, with six dependencies; it needs neither the journey
   * tracker nor the email verification presenter.
   */
  public final class ProvideSubscriptionWebViewModelProvidesAdapter :
      ProvidesBinding<SubscriptionWebViewModel>, Provider<SubscriptionWebViewModel> {
    private val module: HubPlusModule

    private lateinit var navigator: Binding<Navigator>

    private lateinit var persistentStorageReader: Binding<PersistentStorageReader>

    private lateinit var applicationProperties: Binding<ApplicationProperties>

    private lateinit var userSession: Binding<UserSession>

    private lateinit var userRepository: Binding<UserRepository>

    private lateinit var dialogNavigator: Binding<DialogNavigator>

    /**
     * Also not a singleton, so each get calls provideSubscriptionWebViewModel again.
     */
    public constructor(module: HubPlusModule) : super("com.valbelio.itvplayer.ui.hubplus.subscription.SubscriptionWebViewModel",
        false,
        "com.valbelio.itvplayer.ui.di.hubplus.HubPlusModule", "provideSubscriptionWebViewModel") {
      this.module = module
      setLibrary(true)
    }

    /**
     * Requested in the same order as the parameters of provideSubscriptionWebViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun attach(linker: Linker): Unit {
      navigator = linker.requestBinding("com.valbelio.itvplayer.ui.Navigator", HubPlusModule::class.java,
          javaClass.classLoader) as Binding<Navigator>
      persistentStorageReader = linker.requestBinding("com.valbelio.itvplayer.device.storage.PersistentStorageReader",
          HubPlusModule::class.java, javaClass.classLoader) as Binding<PersistentStorageReader>
      applicationProperties = linker.requestBinding("com.valbelio.itvplayer.configuration.ApplicationProperties",
          HubPlusModule::class.java, javaClass.classLoader) as Binding<ApplicationProperties>
      userSession = linker.requestBinding("com.valbelio.itvplayer.session.UserSession",
          HubPlusModule::class.java, javaClass.classLoader) as Binding<UserSession>
      userRepository = linker.requestBinding("com.valbelio.itvplayer.repositories.UserRepository",
          HubPlusModule::class.java, javaClass.classLoader) as Binding<UserRepository>
      dialogNavigator = linker.requestBinding("com.valbelio.itvplayer.ui.dialogs.DialogNavigator",
          HubPlusModule::class.java, javaClass.classLoader) as Binding<DialogNavigator>
    }

    /**
     * Reports the six dependencies; injectMembers stays empty.
     */
    public override fun getDependencies(get: MutableSet<Binding<*>>, injectMembers: MutableSet<Binding<*>>):
        Unit {
      get.add(navigator)
      get.add(persistentStorageReader)
      get.add(applicationProperties)
      get.add(userSession)
      get.add(userRepository)
      get.add(dialogNavigator)
    }

    /**
     * Passes values in the module method's parameter order, which differs from the view model
     * constructor's order; the module method does that reordering.
     */
    public override fun get(): SubscriptionWebViewModel =
        module.provideSubscriptionWebViewModel(navigator.get(), persistentStorageReader.get(),
        applicationProperties.get(), userSession.get(), userRepository.get(), dialogNavigator.get())
  }
}
