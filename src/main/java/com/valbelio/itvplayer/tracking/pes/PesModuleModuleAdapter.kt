/*
 * Connects PesModule to a Dagger object graph by registering seven providers, one per module
 * method, each keyed by the fully qualified name of the type it yields. The linker drives every
 * provider in the same order. It calls attach so the provider can look up its input bindings by
 * key, then getDependencies to report those inputs for graph validation, then get, which reads the
 * inputs and calls the module method. Providers with no inputs keep the base behaviour for the
 * first two steps. All are non-singleton and library, so each get builds a new object and unused
 * bindings are not reported.
 */
package com.valbelio.itvplayer.tracking.pes

import android.content.Context

import com.valbelio.itvplayer.device.ConnectionStats
import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.session.ClientIdProvider
import com.valbelio.itvplayer.tracking.pes.data.ConnectionFactory
import com.valbelio.itvplayer.tracking.pes.data.TelephonyManagerWrapper
import com.valbelio.itvplayer.tracking.pes.detector.TransitionEventDetector
import com.valbelio.itvplayer.utils.ongoingtimer.OngoingTimerFactory
import com.valbelio.itvplayer.utils.time.TimeUtils

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import javax.inject.Provider

class `PesModule$$ModuleAdapter`
    : ModuleAdapter<PesModule>(
        /*moduleClass =*/ PesModule::class.java,
        /*injectableTypes =*/ `PesModule$$ModuleAdapter`.INJECTS,
        /*staticInjections =*/ `PesModule$$ModuleAdapter`.STATIC_INJECTIONS,
        /*overrides =*/ false,
        /*includes =*/ `PesModule$$ModuleAdapter`.INCLUDES,
        /*complete =*/ false,
        /*library =*/ true
) {

    public override fun newModule(): PesModule = PesModule()

    public override fun getBindings(
            group: BindingsGroup,
            module: PesModule
    ) {
        // Each key must equal the fully qualified name of the type its module method returns,
        // because a request for that type is matched only by this text. Renaming or moving a type
        // means editing its string here and in every attach that asks for it.
        group.contributeProvidesBinding("com.valbelio.itvplayer.tracking.pes.PesService", `ProvidePesService$tracking_releaseProvidesAdapter`(module))
        group.contributeProvidesBinding("com.valbelio.itvplayer.tracking.pes.data.ConnectionFactory", `ProvideConnectionFactory$tracking_releaseProvidesAdapter`(module))
        group.contributeProvidesBinding("com.valbelio.itvplayer.tracking.pes.data.TelephonyManagerWrapper", `ProvideTelephonyManagerWrapper$tracking_releaseProvidesAdapter`(module))
        // PesTracker needs five bindings registered alongside it here (SessionInformation,
        // TransitionEventDetector, HeartbeatTimer, PesService, ConnectionFactory) and four that
        // come from other modules.
        group.contributeProvidesBinding("com.valbelio.itvplayer.tracking.pes.PesTracker", `ProvidePesTracker$tracking_releaseProvidesAdapter`(module))
        group.contributeProvidesBinding("com.valbelio.itvplayer.tracking.pes.HeartbeatTimer", `ProvidePesTrackerHeartbeatTimer$tracking_releaseProvidesAdapter`(module))
        group.contributeProvidesBinding("com.valbelio.itvplayer.tracking.pes.SessionInformation", `ProvideSessionInformation$tracking_releaseProvidesAdapter`(module))
        group.contributeProvidesBinding("com.valbelio.itvplayer.tracking.pes.detector.TransitionEventDetector", `ProvidePesEventDetector$tracking_releaseProvidesAdapter`(module))
    }

    /**
     * A {@link ProvidesBinding} that delegates to a module method.
     */

    class `ProvideConnectionFactory$tracking_releaseProvidesAdapter`(private val  module: PesModule)
        : ProvidesBinding<ConnectionFactory>("com.valbelio.itvplayer.tracking.pes.data.ConnectionFactory", false,
                "com.valbelio.itvplayer.tracking.pes.PesModule", "provideConnectionFactory\$tracking_release"),
            Provider<ConnectionFactory> {

        /**
         * stats comes from another module and telephonyManager from the TelephonyManagerWrapper
         * provider in this adapter; both are set in attach and throw if read before then.
         */
        private lateinit var stats: Binding<com.valbelio.itvplayer.device.ConnectionStats>
        private lateinit var telephonyManager: Binding<com.valbelio.itvplayer.tracking.pes.data.TelephonyManagerWrapper>

        /**
         * setLibrary(true) matches the module's library = true, so the graph does not report this
         * binding as unused.
         */
        init {
            setLibrary(true)
        }

        /**
         * Each requestBinding call names PesModule as the requester for error messages and passes
         * this class's loader for any type that must be loaded; the cast to a typed Binding is
         * unchecked and relies on the key naming that type.
         */
        override fun attach(linker: Linker) {
            stats = linker.requestBinding("com.valbelio.itvplayer.device.ConnectionStats", PesModule::class.java, javaClass.classLoader) as Binding<ConnectionStats>
            telephonyManager = linker.requestBinding("com.valbelio.itvplayer.tracking.pes.data.TelephonyManagerWrapper", PesModule::class.java, javaClass.classLoader) as Binding<TelephonyManagerWrapper>
        }

        /**
         * Adding the inputs here lets graph validation check that they exist before any get runs.
         */
        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(stats)
            getBindings.add(telephonyManager)
        }

        /**
         * The inputs are read when get is called, so every request builds a new ConnectionFactory
         * and, through that provider's own unscoped binding, a new TelephonyManagerWrapper as
         * well.
         */
        override fun get(): ConnectionFactory {
            return module.provideConnectionFactory(stats.get(), telephonyManager.get())
        }
    }

    /**
     * A {@link ProvidesBinding} that delegates to a module method.
     */

    class `ProvidePesEventDetector$tracking_releaseProvidesAdapter`(private val  module: PesModule)
        : ProvidesBinding<TransitionEventDetector>("com.valbelio.itvplayer.tracking.pes.detector.TransitionEventDetector", false,
                "com.valbelio.itvplayer.tracking.pes.PesModule", "providePesEventDetector\$tracking_release"),
            Provider<TransitionEventDetector> {

        /**
         * TimeUtils is bound by another module.
         */
        private lateinit var timeUtils: Binding<TimeUtils>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            timeUtils = linker.requestBinding("com.valbelio.itvplayer.utils.time.TimeUtils", PesModule::class.java, javaClass.classLoader) as Binding<TimeUtils>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(timeUtils)
        }

        /**
         * Each call makes a new TransitionEventDetector, so the one PesTracker receives through
         * this provider is not shared with any other requester.
         */
        override fun get(): TransitionEventDetector {
            return module.providePesEventDetector(timeUtils.get())
        }
    }

    /**
     * A {@link ProvidesBinding} that delegates to a module method.
     */

    class `ProvidePesService$tracking_releaseProvidesAdapter`(private val  module: PesModule)
        : ProvidesBinding<PesService>("com.valbelio.itvplayer.tracking.pes.PesService", false,
                "com.valbelio.itvplayer.tracking.pes.PesModule", "providePesService\$tracking_release"),
            Provider<PesService> {

        init {
            setLibrary(true)
        }

        /**
         * With no inputs, this provider keeps the base attach and getDependencies, and get simply
         * builds a new PesService each time.
         */
        override fun get(): PesService {
            return module.providePesService()
        }
    }

    /**
     * A {@link ProvidesBinding} that delegates to a module method.
     */

    class `ProvidePesTrackerHeartbeatTimer$tracking_releaseProvidesAdapter`(private val  module: PesModule)
        : ProvidesBinding<HeartbeatTimer>("com.valbelio.itvplayer.tracking.pes.HeartbeatTimer", false,
                "com.valbelio.itvplayer.tracking.pes.PesModule", "providePesTrackerHeartbeatTimer\$tracking_release"),
            Provider<HeartbeatTimer> {

        private lateinit var ongoingTimerFactory: Binding<OngoingTimerFactory>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            ongoingTimerFactory = linker.requestBinding("com.valbelio.itvplayer.utils.ongoingtimer.OngoingTimerFactory", PesModule::class.java, javaClass.classLoader) as Binding<OngoingTimerFactory>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(ongoingTimerFactory)
        }

        /**
         * Each call builds a new HeartbeatTimer around whatever OngoingTimerFactory its binding
         * returns.
         */
        override fun get(): HeartbeatTimer {
            return module.providePesTrackerHeartbeatTimer(ongoingTimerFactory.get())
        }
    }

    /**
     * A {@link ProvidesBinding} that delegates to a module method.
     */

    class `ProvidePesTracker$tracking_releaseProvidesAdapter`(private val  module: PesModule)
        : ProvidesBinding<PesTracker>("com.valbelio.itvplayer.tracking.pes.PesTracker", false,
                "com.valbelio.itvplayer.tracking.pes.PesModule", "providePesTracker\$tracking_release"),
            Provider<PesTracker> {

        /**
         * There are nine bindings, one per parameter of providePesTracker; this timeUtils is
         * requested separately from the detector provider's, though both resolve to the same key.
         */
        private lateinit var sessionInformation: Binding<SessionInformation>
        private lateinit var transitionEventDetector: Binding<TransitionEventDetector>
        private lateinit var heartbeatTimer: Binding<HeartbeatTimer>
        private lateinit var timeUtils: Binding<TimeUtils>
        private lateinit var pesService: Binding<PesService>
        private lateinit var connectionFactory: Binding<ConnectionFactory>
        private lateinit var deviceInfo: Binding<DeviceInfo>
        private lateinit var userRepository: Binding<com.valbelio.itvplayer.repositories.UserRepository>
        private lateinit var clientIdProvider: Binding<com.valbelio.itvplayer.session.ClientIdProvider>

        init {
            setLibrary(true)
        }

        /**
         * attach must run before getDependencies and get, because both of them read these lateinit
         * fields.
         */
        override fun attach(linker: Linker) {
            sessionInformation = linker.requestBinding("com.valbelio.itvplayer.tracking.pes.SessionInformation", PesModule::class.java, javaClass.classLoader) as Binding<SessionInformation>
            transitionEventDetector = linker.requestBinding("com.valbelio.itvplayer.tracking.pes.detector.TransitionEventDetector", PesModule::class.java, javaClass.classLoader) as Binding<TransitionEventDetector>
            heartbeatTimer = linker.requestBinding("com.valbelio.itvplayer.tracking.pes.HeartbeatTimer", PesModule::class.java, javaClass.classLoader) as Binding<HeartbeatTimer>
            timeUtils = linker.requestBinding("com.valbelio.itvplayer.utils.time.TimeUtils", PesModule::class.java, javaClass.classLoader) as Binding<TimeUtils>
            pesService = linker.requestBinding("com.valbelio.itvplayer.tracking.pes.PesService", PesModule::class.java, javaClass.classLoader) as Binding<PesService>
            connectionFactory = linker.requestBinding("com.valbelio.itvplayer.tracking.pes.data.ConnectionFactory", PesModule::class.java, javaClass.classLoader) as Binding<ConnectionFactory>
            deviceInfo = linker.requestBinding("com.valbelio.itvplayer.device.DeviceInfo", PesModule::class.java, javaClass.classLoader) as Binding<DeviceInfo>
            userRepository = linker.requestBinding("com.valbelio.itvplayer.repositories.UserRepository", PesModule::class.java, javaClass.classLoader) as Binding<UserRepository>
            clientIdProvider = linker.requestBinding("com.valbelio.itvplayer.session.ClientIdProvider", PesModule::class.java, javaClass.classLoader) as Binding<ClientIdProvider>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(sessionInformation)
            getBindings.add(transitionEventDetector)
            getBindings.add(heartbeatTimer)
            getBindings.add(timeUtils)
            getBindings.add(pesService)
            getBindings.add(connectionFactory)
            getBindings.add(deviceInfo)
            getBindings.add(userRepository)
            getBindings.add(clientIdProvider)
        }

        /**
         * Every input's get runs here, so one PesTracker request yields new SessionInformation,
         * TransitionEventDetector, HeartbeatTimer, PesService and ConnectionFactory instances from
         * the unscoped providers in this adapter. The module method then wires them together with
         * a new payload factory and event sender.
         */
        override fun get(): PesTracker {
            return module.providePesTracker(sessionInformation.get(), transitionEventDetector.get(), heartbeatTimer.get(), timeUtils.get(), pesService.get(), connectionFactory.get(), deviceInfo.get(), userRepository.get(), clientIdProvider.get())
        }
    }

    /**
     * A {@link ProvidesBinding} that delegates to a module method.
     */

    class `ProvideSessionInformation$tracking_releaseProvidesAdapter`(private val  module: PesModule)
        : ProvidesBinding<SessionInformation>("com.valbelio.itvplayer.tracking.pes.SessionInformation", false,
                "com.valbelio.itvplayer.tracking.pes.PesModule", "provideSessionInformation\$tracking_release"),
            Provider<SessionInformation> {

        init {
            setLibrary(true)
        }

        /**
         * Each request gets a new SessionInformation, so a PesTracker never shares its instance
         * with any other object injected with SessionInformation.
         */
        override fun get(): SessionInformation {
            return module.provideSessionInformation()
        }
    }

    /**
     * A {@link ProvidesBinding} that delegates to a module method.
     */

    class `ProvideTelephonyManagerWrapper$tracking_releaseProvidesAdapter`(private val  module: PesModule)
        : ProvidesBinding<TelephonyManagerWrapper>("com.valbelio.itvplayer.tracking.pes.data.TelephonyManagerWrapper", false,
                "com.valbelio.itvplayer.tracking.pes.PesModule", "provideTelephonyManagerWrapper\$tracking_release"),
            Provider<TelephonyManagerWrapper> {

        /**
         * The Context is bound by another module.
         */
        private lateinit var context: Binding<android.content.Context>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("android.content.Context", PesModule::class.java, javaClass.classLoader) as Binding<Context>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(context)
        }

        /**
         * Each call wraps the system TelephonyManager in a new wrapper; if the telephony service
         * is missing, the module's cast throws here.
         */
        override fun get(): TelephonyManagerWrapper {
            return module.provideTelephonyManagerWrapper(context.get())
        }
    }

    // These three arrays are empty because the module declares no injection entry points, static
    // injections or included modules.
    companion object {
        private val INJECTS = arrayOf<String>(
        )
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }
}
