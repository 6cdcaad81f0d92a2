/*
 * Registers AuthenticationModule's three provider methods with Dagger's runtime graph as unscoped
 * ProvidesBindings, each keyed by the fully qualified name of the type it returns. The service
 * binding requests the parser and API factory bindings from this same module and the properties
 * binding from elsewhere. The graph therefore resolves a chain: properties and factories feed the
 * parser, and the parser feeds the service. For each binding, attach must run before get, because
 * get unwraps the nullable fields with !!. The API factory binding has no dependencies and
 * overrides only get.
 */
package com.valbelio.itvplayer.services.authentication

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.entityfactories.JWTFactory
import com.valbelio.itvplayer.entityfactories.UserFactory
import com.valbelio.itvplayer.services.AuthenticationService
import com.valbelio.itvplayer.utils.json.JsonParser
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding
import javax.inject.Provider

/**
 * The boolean arguments match the annotation: no overrides, complete = false and library = true.
 * No modules are included.
 */
class `AuthenticationModule$$ModuleAdapter` : ModuleAdapter<AuthenticationModule>(
        AuthenticationModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

  public override fun newModule(): AuthenticationModule {
    return AuthenticationModule()
  }

  /**
   * Registration order does not matter; the linker connects bindings by key. Each key must equal
   * the string that the service binding requests in attach.
   */
  override fun getBindings(binding: BindingsGroup, includedModule: AuthenticationModule) {
    binding.contributeProvidesBinding("com.valbelio.itvplayer.services.AuthenticationService",
        `ProvideAuthenticationService$accountservicesProvidesAdapter`(includedModule))
    binding.contributeProvidesBinding("com.valbelio.itvplayer.services.authentication.AuthenticationServiceApiFactory",
        `ProvideAuthenticationServiceApiFactory$accountservicesProvidesAdapter`(includedModule))
    binding.contributeProvidesBinding("com.valbelio.itvplayer.services.authentication.AuthenticationResponseParser",
        `ProvideAuthenticationResponseParser$accountservicesProvidesAdapter`(includedModule))
  }

  /**
   * The false second argument leaves this binding unscoped, so each get builds a new parser with
   * whatever instances the three dependency bindings return.
   */
  class `ProvideAuthenticationResponseParser$accountservicesProvidesAdapter`(private val module: AuthenticationModule) :
      ProvidesBinding<AuthenticationResponseParser>("com.valbelio.itvplayer.services.authentication.AuthenticationResponseParser", false,
          "com.valbelio.itvplayer.services.authentication.AuthenticationModule",
          "provideAuthenticationResponseParser\$accountservices"),
      Provider<AuthenticationResponseParser> {
    /**
     * These fields are null until attach fills them.
     */
    private var jsonParser: Binding<JsonParser>? = null
    private var jwtFactory: Binding<JWTFactory>? = null
    private var userFactory: Binding<UserFactory>? = null

    init {
      setLibrary(true)
    }

    // The linker returns null for bindings it has not resolved yet.
    override fun attach(linker: Linker) {
      jwtFactory = linker.requestBinding("com.valbelio.itvplayer.entityfactories.JWTFactory",
          AuthenticationModule::class.java, javaClass.classLoader) as Binding<JWTFactory>?
      userFactory = linker.requestBinding("com.valbelio.itvplayer.entityfactories.UserFactory",
          AuthenticationModule::class.java, javaClass.classLoader) as Binding<UserFactory>?
      jsonParser = linker.requestBinding("com.valbelio.itvplayer.utils.json.JsonParser",
          AuthenticationModule::class.java, javaClass.classLoader) as Binding<JsonParser>?
    }

    /**
     * Reporting all three dependencies lets the graph link them before get runs. If one is missing
     * from every loaded module, the graph fails to link it.
     */
    override fun getDependencies(getBindings: MutableSet<Binding<*>?>, injectMembersBindings: MutableSet<Binding<*>?>) {
      getBindings.add(jwtFactory)
      getBindings.add(userFactory)
      getBindings.add(jsonParser)
    }

    /**
     * The argument order must follow the module method's parameter order: JWT factory, user
     * factory, then JSON parser.
     */
    override fun get(): AuthenticationResponseParser {
      return module.provideAuthenticationResponseParser(jwtFactory!!.get(), userFactory!!.get(),
          jsonParser!!.get())
    }
  }

  /**
   * This binding is unscoped and has no dependencies, so the default attach and getDependencies
   * are enough.
   */
  class `ProvideAuthenticationServiceApiFactory$accountservicesProvidesAdapter`(private val module: AuthenticationModule) :
      ProvidesBinding<AuthenticationServiceApiFactory>("com.valbelio.itvplayer.services.authentication.AuthenticationServiceApiFactory", false,
          "com.valbelio.itvplayer.services.authentication.AuthenticationModule",
          "provideAuthenticationServiceApiFactory\$accountservices"),
      Provider<AuthenticationServiceApiFactory> {

    init {
      setLibrary(true)
    }

    /**
     * Each call returns a new AuthenticationServiceApiFactoryImpl.
     */
    override fun get(): AuthenticationServiceApiFactory {
      return module.provideAuthenticationServiceApiFactory()
    }
  }

  /**
   * This binding is unscoped. It depends on two bindings from this module and on
   * ApplicationProperties from another module.
   */
  class `ProvideAuthenticationService$accountservicesProvidesAdapter`(private val module: AuthenticationModule) :
      ProvidesBinding<AuthenticationService>("com.valbelio.itvplayer.services.AuthenticationService", false,
          "com.valbelio.itvplayer.services.authentication.AuthenticationModule",
          "provideAuthenticationService\$accountservices"),
      Provider<AuthenticationService> {
    private var applicationProperties: Binding<ApplicationProperties>? = null
    private var authenticationResponseParser: Binding<AuthenticationResponseParser>? = null
    private var authenticationServiceApiFactory: Binding<AuthenticationServiceApiFactory>? = null

    init {
      setLibrary(true)
    }

    /**
     * The parser and API factory keys point back to bindings that this adapter itself registers in
     * getBindings.
     */
    override fun attach(linker: Linker) {
      authenticationResponseParser = linker.requestBinding("com.valbelio.itvplayer.services.authentication.AuthenticationResponseParser",
          AuthenticationModule::class.java, javaClass.classLoader) as Binding<AuthenticationResponseParser>?
      authenticationServiceApiFactory = linker.requestBinding("com.valbelio.itvplayer.services.authentication.AuthenticationServiceApiFactory",
          AuthenticationModule::class.java, javaClass.classLoader) as Binding<AuthenticationServiceApiFactory>?
      applicationProperties = linker.requestBinding("com.valbelio.itvplayer.configuration.ApplicationProperties",
          AuthenticationModule::class.java, javaClass.classLoader) as Binding<ApplicationProperties>?
    }

    /**
     * Because the parser binding depends on three more bindings, the graph links the whole chain
     * through this set before get runs.
     */
    override fun getDependencies(getBindings: MutableSet<Binding<*>?>, injectMembersBindings: MutableSet<Binding<*>?>) {
      getBindings.add(authenticationResponseParser)
      getBindings.add(authenticationServiceApiFactory)
      getBindings.add(applicationProperties)
    }

    /**
     * Each call asks the parser and API factory bindings for new instances, since both are
     * unscoped, and passes them with the properties to the module method.
     */
    override fun get(): AuthenticationService {
      return module.provideAuthenticationService(authenticationResponseParser!!.get(),
          authenticationServiceApiFactory!!.get(), applicationProperties!!.get())
    }
  }

  /**
   * All three arrays are empty: no entry points, no static injections and no included modules.
   */
  companion object {
    private val INJECTS: Array<String> = arrayOf()
    private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()
    private val INCLUDES: Array<Class<*>> = arrayOf()
  }
}
