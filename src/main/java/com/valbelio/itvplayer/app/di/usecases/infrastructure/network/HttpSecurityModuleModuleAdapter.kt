/*
 * Reflection-free Dagger 1 adapter for HttpSecurityModule, in which getBindings adds four
 * ProvidesBindings, each keyed by a fully qualified type name and wrapping one module method. The
 * linker first calls attach on each binding to look up the bindings it depends on and uses
 * getDependencies to walk the graph. Only then does it call get, which pulls each dependency's
 * value and passes it to the module method. Dependencies chain from Logger to the security
 * factory, then to the trust manager and socket factory wrapper, and on to the connection
 * initializer.
 */
package com.valbelio.itvplayer.app.di.usecases.infrastructure.network

import com.valbelio.itvplayer.device.DeviceTlsChecker
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.infrastructure.networking.tls.HttpUrlConnectionInitializer
import com.valbelio.itvplayer.infrastructure.networking.tls.NetworkConnectionSecurityFactory
import com.valbelio.itvplayer.infrastructure.networking.tls.Tls12SocketFactoryWrapper

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import javax.inject.Provider
import javax.net.ssl.X509TrustManager

// Dagger 1 finds this adapter by the module's class name plus "$$ModuleAdapter".
class `HttpSecurityModule$$ModuleAdapter` : ModuleAdapter<HttpSecurityModule> {
  
  companion object {
    private val INJECTS: Array<String> = arrayOf()
    private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()
    private val INCLUDES: Array<Class<*>> = arrayOf()
  }
  
  /**
   * The ModuleAdapter arguments are positional: empty injects, static injections and includes, and
   * overrides false. Complete is false, so dependencies such as Logger and DeviceTlsChecker may
   * come from other modules. Library is true, so unused bindings are allowed.
   */
  constructor() : super(HttpSecurityModule::class.java, INJECTS, STATIC_INJECTIONS,  false, INCLUDES,
      false, true)
  
  /**
   * Keys are plain type names, so the trust manager's key carries no nullability, and a consumer
   * asking for X509TrustManager may receive null.
   */
  override fun getBindings(mapBindings: BindingsGroup, module: HttpSecurityModule): Unit {
    mapBindings.contributeProvidesBinding("com.valbelio.itvplayer.infrastructure.networking.tls.NetworkConnectionSecurityFactory", `ProvideItvSecurityFactory$app_prodReleaseProvidesAdapter`(module))
    mapBindings.contributeProvidesBinding("javax.net.ssl.X509TrustManager", `ProvideTrustManager$app_prodReleaseProvidesAdapter`(module))
    mapBindings.contributeProvidesBinding("com.valbelio.itvplayer.infrastructure.networking.tls.Tls12SocketFactoryWrapper", `ProvideTLSv12SSLSocketFactory$app_prodReleaseProvidesAdapter`(module))
    mapBindings.contributeProvidesBinding("com.valbelio.itvplayer.infrastructure.networking.tls.HttpUrlConnectionInitializer", ProvideHttpUrlConnectionInitializerProvidesAdapter(module))
  }
  
  public override fun newModule(): HttpSecurityModule = HttpSecurityModule()
  
  class `ProvideItvSecurityFactory$app_prodReleaseProvidesAdapter` : ProvidesBinding<NetworkConnectionSecurityFactory>
  , Provider<NetworkConnectionSecurityFactory> {
    private val module: HttpSecurityModule
    // Lateinit fields are filled only by attach, so calling get before the linker attaches the
    // binding throws UninitializedPropertyAccessException.
    private lateinit var logger: Binding<Logger>
    
    // The false flag leaves this binding unscoped, so every get creates a new
    // NetworkConnectionSecurityFactory from the current Logger.
    constructor(module: HttpSecurityModule) : super("com.valbelio.itvplayer.infrastructure.networking.tls.NetworkConnectionSecurityFactory", false, "com.valbelio.itvplayer.app.di.usecases.infrastructure.network.HttpSecurityModule", "provideItvSecurityFactory\$app_prodRelease") {
      this.module = module
      setLibrary(true)
    }
    
    override fun attach(linker: Linker): Unit {
      logger = linker.requestBinding("com.valbelio.itvplayer.infrastructure.logging.Logger", HttpSecurityModule::class.java,
          javaClass.classLoader) as Binding<Logger>
    }
    
    // Reporting the Logger binding lets the graph check and order this dependency. InjectMembers
    // stays empty because nothing here is member-injected.
    override fun getDependencies(get: MutableSet<Binding<*>>, injectMembers: MutableSet<Binding<*>>): Unit {
      get.add(logger)
    }
    
    override fun get(): NetworkConnectionSecurityFactory {
      return module.provideItvSecurityFactory(logger.get())
    }
  }
  
  class `ProvideTrustManager$app_prodReleaseProvidesAdapter` : ProvidesBinding<X509TrustManager> , 
      Provider<X509TrustManager> {
    private val module: HttpSecurityModule
    private lateinit var networkConnectionSecurityFactory: Binding<NetworkConnectionSecurityFactory>
    
    constructor(module: HttpSecurityModule) : super("javax.net.ssl.X509TrustManager", false, "com.valbelio.itvplayer.app.di.usecases.infrastructure.network.HttpSecurityModule", "provideTrustManager\$app_prodRelease") {
      this.module = module
      setLibrary(true)
    }
    
    override fun attach(linker: Linker): Unit {
      networkConnectionSecurityFactory = linker.requestBinding("com.valbelio.itvplayer.infrastructure.networking.tls.NetworkConnectionSecurityFactory", HttpSecurityModule::class.java,
          javaClass.classLoader) as Binding<NetworkConnectionSecurityFactory>
    }
    
    override fun getDependencies(get: MutableSet<Binding<*>>, injectMembers: MutableSet<Binding<*>>): Unit {
      get.add(networkConnectionSecurityFactory)
    }
    
    /**
     * This returns null when createTrustManager does. The result is not cached, so each call
     * builds a new security factory and a new trust manager.
     */
    override fun get(): X509TrustManager? {
      return module.provideTrustManager(networkConnectionSecurityFactory.get())
    }
  }
  
  class `ProvideTLSv12SSLSocketFactory$app_prodReleaseProvidesAdapter` : ProvidesBinding<Tls12SocketFactoryWrapper> , 
      Provider<Tls12SocketFactoryWrapper> {
    private val module: HttpSecurityModule
    private lateinit var x509TrustManager: Binding<X509TrustManager>
    private lateinit var networkConnectionSecurityFactory: Binding<NetworkConnectionSecurityFactory>
    
    constructor(module: HttpSecurityModule) : super("com.valbelio.itvplayer.infrastructure.networking.tls.Tls12SocketFactoryWrapper", true, "com.valbelio.itvplayer.app.di.usecases.infrastructure.network.HttpSecurityModule", "provideTLSv12SSLSocketFactory\$app_prodRelease") {
      this.module = module
      setLibrary(true)
    }
    
    override fun attach(linker: Linker): Unit {
      x509TrustManager = linker.requestBinding("javax.net.ssl.X509TrustManager", HttpSecurityModule::class.java,
          javaClass.classLoader) as Binding<X509TrustManager>
      networkConnectionSecurityFactory = linker.requestBinding("com.valbelio.itvplayer.infrastructure.networking.tls.NetworkConnectionSecurityFactory", HttpSecurityModule::class.java,
          javaClass.classLoader) as Binding<NetworkConnectionSecurityFactory>
    }
    
    override fun getDependencies(get: MutableSet<Binding<*>>, injectMembers: MutableSet<Binding<*>>): Unit {
      get.add(x509TrustManager)
      get.add(networkConnectionSecurityFactory)
    }
    
    /**
     * The linker caches singleton bindings, so this runs once per graph. Tracing that call:
     * x509TrustManager.get builds one security factory to create the trust manager, then
     * networkConnectionSecurityFactory.get builds a second factory that creates the wrapper. That
     * makes two factories in total.
     */
    override fun get(): Tls12SocketFactoryWrapper {
      return module.provideTLSv12SSLSocketFactory(x509TrustManager.get(), networkConnectionSecurityFactory.get())
    }
  }
  
  class ProvideHttpUrlConnectionInitializerProvidesAdapter : ProvidesBinding<HttpUrlConnectionInitializer>
  , Provider<HttpUrlConnectionInitializer> {
    private val module: HttpSecurityModule
    private lateinit var deviceTlsChecker: Binding<DeviceTlsChecker>
    private lateinit var tls12SocketFactoryWrapper: Binding<Tls12SocketFactoryWrapper>
    
    /**
     * This binding is unscoped, so each get returns a new HttpUrlConnectionInitializerImpl,
     * although all of them share the one singleton wrapper.
     */
    constructor(module: HttpSecurityModule) : super("com.valbelio.itvplayer.infrastructure.networking.tls.HttpUrlConnectionInitializer", false, "com.valbelio.itvplayer.app.di.usecases.infrastructure.network.HttpSecurityModule", "provideHttpUrlConnectionInitializer") {
      this.module = module
      setLibrary(true)
    }
    
    override fun attach(linker: Linker): Unit {
      // DeviceTlsChecker has no binding in this module, so it must come from another module in the
      // graph, which complete false permits.
      deviceTlsChecker = linker.requestBinding("com.valbelio.itvplayer.device.DeviceTlsChecker", HttpSecurityModule::class.java,
          javaClass.classLoader) as Binding<DeviceTlsChecker>
      tls12SocketFactoryWrapper = linker.requestBinding("com.valbelio.itvplayer.infrastructure.networking.tls.Tls12SocketFactoryWrapper", HttpSecurityModule::class.java,
          javaClass.classLoader) as Binding<Tls12SocketFactoryWrapper>
    }
    
    override fun getDependencies(get: MutableSet<Binding<*>>, injectMembers: MutableSet<Binding<*>>): Unit {
      get.add(deviceTlsChecker)
      get.add(tls12SocketFactoryWrapper)
    }
    
    override fun get(): HttpUrlConnectionInitializer {
      return module.provideHttpUrlConnectionInitializer(deviceTlsChecker.get(), tls12SocketFactoryWrapper.get())
    }
  }
}
