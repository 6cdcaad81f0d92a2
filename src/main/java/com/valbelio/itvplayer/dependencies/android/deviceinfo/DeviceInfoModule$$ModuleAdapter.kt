/*
 * Registers DeviceInfoModule's three providers with the Dagger 1 graph. DeviceSizeProvider and
 * DeviceOrientationProvider are each built from an Android Context, and NetworkInfoProvider is
 * built from a ConnectivityManager. getBindings adds one adapter per key, and all three share the
 * single module instance that the graph created with newModule. For each adapter the linker calls
 * attach to request its dependency binding, then getDependencies for validation, and only then
 * get(), which calls the matching module method. Context and ConnectivityManager are bound
 * elsewhere, since the module is flagged not complete and includes nothing.
 */
package com.valbelio.itvplayer.dependencies.android.deviceinfo

import android.content.Context
import android.net.ConnectivityManager

import com.valbelio.itvplayer.device.DeviceOrientationProvider
import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.device.NetworkInfoProvider

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import javax.inject.Provider

/**
 * Manifest of types and their associated providers in [DeviceInfoModule].
 */
class `DeviceInfoModule$$ModuleAdapter` : ModuleAdapter<DeviceInfoModule>(
    DeviceInfoModule::class.java, INJECTS,
    STATIC_INJECTIONS, false, INCLUDES, false, true
) {
    override fun newModule(): DeviceInfoModule {
        return DeviceInfoModule()
    }

    /**
     * An adapter that knows how to inject values for DeviceInfoModule's
     * provides methods. Invoking methods on this will cause the corresponding
     * @dagger.Provides methods to be invoked.
     */
    class `ProvidesDeviceSizeProvider$android_releaseProvidesAdapter`(private val module: DeviceInfoModule) : ProvidesBinding<DeviceSizeProvider>(
        "com.valbelio.itvplayer.device.DeviceSizeProvider",
        false,
        "com.valbelio.itvplayer.dependencies.android.deviceinfo.DeviceInfoModule",
        "providesDeviceSizeProvider\$android_release"
    ), Provider<DeviceSizeProvider> {
        /**
         * Filled by attach; the size and orientation adapters each hold their own Context binding
         * even though both request the same key.
         */
        private lateinit var context: Binding<Context>

        init {
            // Library mode keeps any of these three bindings from being flagged when no injection
            // site uses it.
            setLibrary(true)
        }

        /**
         * The requiredBy argument is DeviceInfoModule, which Dagger 1 uses to name the requester
         * when the key cannot be resolved.
         */
        override fun attach(linker: Linker) {
            context = linker.requestBinding("android.content.Context",
                DeviceInfoModule::class.java, javaClass.classLoader) as Binding<Context>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(context)
        }

        override fun get(): DeviceSizeProvider {
            // The singleton flag is false, so each call builds a new DeviceSizeProviderImpl.
            return module.providesDeviceSizeProvider(context.get())
        }
    }

    class `ProvidesDeviceOrientationProvider$android_releaseProvidesAdapter`(private val module: DeviceInfoModule) : ProvidesBinding<DeviceOrientationProvider>(
        "com.valbelio.itvplayer.device.DeviceOrientationProvider",
        false,
        "com.valbelio.itvplayer.dependencies.android.deviceinfo.DeviceInfoModule",
        "providesDeviceOrientationProvider\$android_release"
    ), Provider<DeviceOrientationProvider> {
        /**
         * Separate from the size adapter's field: apart from the module, the adapters share no
         * state.
         */
        private lateinit var context: Binding<Context>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("android.content.Context",
                DeviceInfoModule::class.java, javaClass.classLoader) as Binding<Context>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(context)
        }

        override fun get(): DeviceOrientationProvider {
            // As with the size provider, each call creates a new DeviceOrientationProviderImpl
            // from the linked Context.
            return module.providesDeviceOrientationProvider(context.get())
        }
    }

    class `ProvideNetworkInfoProvider$android_releaseProvidesAdapter`(private val module: DeviceInfoModule) : ProvidesBinding<NetworkInfoProvider>(
        "com.valbelio.itvplayer.device.NetworkInfoProvider",
        false,
        "com.valbelio.itvplayer.dependencies.android.deviceinfo.DeviceInfoModule",
        "provideNetworkInfoProvider\$android_release"
    ), Provider<NetworkInfoProvider> {
        /**
         * Resolved from the ConnectivityManager key rather than from Context, so the graph must
         * bind ConnectivityManager directly.
         */
        private lateinit var connectivityManager: Binding<ConnectivityManager>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            connectivityManager = linker.requestBinding("android.net.ConnectivityManager",
                DeviceInfoModule::class.java, javaClass.classLoader) as Binding<ConnectivityManager>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(connectivityManager)
        }

        override fun get(): NetworkInfoProvider {
            // Returns a new NetworkInfoProviderImpl on each call, built over the linked
            // ConnectivityManager.
            return module.provideNetworkInfoProvider(connectivityManager.get())
        }
    }

    /**
     * Each of the three keys is contributed once. Because overrides is false in the constructor, a
     * second module that binds any of these keys conflicts with this one instead of replacing it.
     */
    override fun getBindings(map: BindingsGroup, module: DeviceInfoModule) {
        map.contributeProvidesBinding(
            "com.valbelio.itvplayer.device.DeviceSizeProvider",
            `ProvidesDeviceSizeProvider$android_releaseProvidesAdapter`(module)
        )
        map.contributeProvidesBinding(
            "com.valbelio.itvplayer.device.DeviceOrientationProvider",
            `ProvidesDeviceOrientationProvider$android_releaseProvidesAdapter`(module)
        )
        map.contributeProvidesBinding(
            "com.valbelio.itvplayer.device.NetworkInfoProvider",
            `ProvideNetworkInfoProvider$android_releaseProvidesAdapter`(module)
        )
    }

    companion object {
        /**
         * All three arrays are empty: the module declares no injection entry points, no static
         * injections and no included modules.
         */
        private val INJECTS = arrayOf<String>()
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }

}
