/*
 * Registers AccountServicesModule's two provider methods with Dagger's runtime graph, keying each
 * binding by the fully qualified name of the type it supplies. getBindings adds one
 * ProvidesBinding per provider method. Each binding asks the Linker for its dependencies in
 * attach, reports them in getDependencies, and in get calls the module method with the resolved
 * values. attach must run before get, because get dereferences the fields with !! and throws while
 * they are still null. The companion arrays declare no injects and no static injections, and list
 * the three included modules.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.services.authentication.AuthenticationModule
import com.valbelio.itvplayer.services.password.PasswordServiceModule
import com.valbelio.itvplayer.services.registration.RegistrationModule
import com.valbelio.itvplayer.utils.json.Jsonifier
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding
import javax.inject.Provider

/**
 * The boolean arguments match the module annotation: no overrides, complete = false and library =
 * true. INCLUDES makes the linker load the three included modules together with this one.
 */
class `AccountServicesModule$$ModuleAdapter` : ModuleAdapter<AccountServicesModule>(
        AccountServicesModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

  public override fun newModule(): AccountServicesModule {
    return AccountServicesModule()
  }

  /**
   * These keys must match the strings that other bindings pass to requestBinding, or the linker
   * cannot connect them. Both keys are plain class names with no qualifier.
   */
  override fun getBindings(binding: BindingsGroup, includedModule: AccountServicesModule) {
    binding.contributeProvidesBinding("com.valbelio.itvplayer.services.AccountServicesUrlProvider",
        `ProvideUrlProvider$accountservicesProvidesAdapter`(includedModule))
    binding.contributeProvidesBinding("com.valbelio.itvplayer.services.AccountServicesHttpRequestFactory",
        `ProvideAccountServicesHttpRequestFactory$accountservicesProvidesAdapter`(includedModule))
  }

  class `ProvideAccountServicesHttpRequestFactory$accountservicesProvidesAdapter`(private val module: AccountServicesModule) :
      ProvidesBinding<AccountServicesHttpRequestFactory>("com.valbelio.itvplayer.services.AccountServicesHttpRequestFactory", true,
          "com.valbelio.itvplayer.services.AccountServicesModule",
          "provideAccountServicesHttpRequestFactory\$accountservices"),
      Provider<AccountServicesHttpRequestFactory> {
    /**
     * Both fields stay null until attach runs.
     */
    private var jsonifier: Binding<Jsonifier>? = null
    private var urlProvider: Binding<AccountServicesUrlProvider>? = null

    init {
      setLibrary(true)
    }

    // The linker returns null for bindings it has not resolved yet.
    override fun attach(linker: Linker) {
      urlProvider = linker.requestBinding("com.valbelio.itvplayer.services.AccountServicesUrlProvider",
          AccountServicesModule::class.java, javaClass.classLoader) as Binding<AccountServicesUrlProvider>?
      jsonifier = linker.requestBinding("com.valbelio.itvplayer.utils.json.Jsonifier",
          AccountServicesModule::class.java, javaClass.classLoader) as Binding<Jsonifier>?
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>?>, injectMembersBindings: MutableSet<Binding<*>?>) {
      // Listing these bindings lets the graph link and check them before get is ever called.
      getBindings.add(urlProvider)
      getBindings.add(jsonifier)
    }

    override fun get(): AccountServicesHttpRequestFactory {
      // The URL provider binding is itself a singleton, so every factory built here reads the same
      // provider's base URLs.
      return module.provideAccountServicesHttpRequestFactory(urlProvider!!.get(), jsonifier!!.get())
    }
  }

  /**
   * This is also a singleton binding. It has one dependency, ApplicationProperties, which must
   * come from another module.
   */
  class `ProvideUrlProvider$accountservicesProvidesAdapter`(private val module: AccountServicesModule) :
      ProvidesBinding<AccountServicesUrlProvider>("com.valbelio.itvplayer.services.AccountServicesUrlProvider", true,
          "com.valbelio.itvplayer.services.AccountServicesModule", "provideUrlProvider\$accountservices"),
      Provider<AccountServicesUrlProvider> {
    private var applicationProperties: Binding<ApplicationProperties>? = null

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      applicationProperties = linker.requestBinding("com.valbelio.itvplayer.configuration.ApplicationProperties",
          AccountServicesModule::class.java, javaClass.classLoader) as Binding<ApplicationProperties>?
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>?>, injectMembersBindings: MutableSet<Binding<*>?>) {
      getBindings.add(applicationProperties)
    }

    override fun get(): AccountServicesUrlProvider {
      return module.provideUrlProvider(applicationProperties!!.get())
    }
  }

  companion object {
    /**
     * No entry-point types or static injections are declared; this module only contributes
     * provides bindings.
     */
    private val INJECTS: Array<String> = arrayOf()
    private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()
    private val INCLUDES: Array<Class<*>> = arrayOf(
      AuthenticationModule::class.java,
      PasswordServiceModule::class.java,
      RegistrationModule::class.java
    )
  }
}
