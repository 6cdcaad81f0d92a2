/*
 * Exposes LocationModule to Dagger's runtime linker. newModule creates the module, and getBindings
 * registers one binding under the DeviceLocationService type name; that binding builds an
 * AndroidLocationService through the module's provider method. The linker must call attach on the
 * binding before get, because attach fills the three lateinit dependency fields. getDependencies
 * reports those same three bindings so the graph can be checked and linked in order.
 */
package com.valbelio.itvplayer.dependencies.android.location

import android.location.LocationManager

import com.valbelio.itvplayer.device.ConnectionInfoProvider
import com.valbelio.itvplayer.device.SystemPermissionsReader
import com.valbelio.itvplayer.device.location.DeviceLocationService

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import javax.inject.Provider

class `LocationModule$$ModuleAdapter` : ModuleAdapter<LocationModule>(LocationModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

    public override fun newModule(): LocationModule = LocationModule()

    public override fun getBindings(map: BindingsGroup, module: LocationModule) {
        map.contributeProvidesBinding("com.valbelio.itvplayer.device.location.DeviceLocationService", `ProvideDeviceLocationService$android_releaseProvidesAdapter`(module))
    }

    /**
     * The second argument is false, so this is not a singleton: each get builds a fresh
     * AndroidLocationService from whatever the three dependency bindings return at that moment.
     */
    class `ProvideDeviceLocationService$android_releaseProvidesAdapter`(
        private val module: LocationModule) : ProvidesBinding<DeviceLocationService>(
            "com.valbelio.itvplayer.device.location.DeviceLocationService",
            false,
            "com.valbelio.itvplayer.dependencies.android.location.LocationModule",
            "provideDeviceLocationService\$android_release"),
            Provider<DeviceLocationService> {

        private lateinit var locationManager: Binding<LocationManager>
        private lateinit var connectionInfoProvider: Binding<ConnectionInfoProvider>
        private lateinit var systemPermissionsReader: Binding<SystemPermissionsReader>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            locationManager = linker.requestBinding("android.location.LocationManager", LocationModule::class.java, javaClass.classLoader) as Binding<LocationManager>
            connectionInfoProvider = linker.requestBinding("com.valbelio.itvplayer.device.ConnectionInfoProvider", LocationModule::class.java, javaClass.classLoader) as Binding<ConnectionInfoProvider>
            systemPermissionsReader = linker.requestBinding("com.valbelio.itvplayer.device.SystemPermissionsReader", LocationModule::class.java, javaClass.classLoader) as Binding<SystemPermissionsReader>
        }

        /**
         * Only the first set is filled; this binding has no member-injection needs, so the second
         * set is left untouched.
         */
        override fun getDependencies(bindingSet: MutableSet<Binding<*>>, bindingSet2: MutableSet<Binding<*>>) {
            bindingSet.add(locationManager)
            bindingSet.add(connectionInfoProvider)
            bindingSet.add(systemPermissionsReader)
        }

        override fun get(): DeviceLocationService = module.provideDeviceLocationService(locationManager.get(), connectionInfoProvider.get(), systemPermissionsReader.get())
    }

    companion object {
        private val INJECTS = arrayOf<String>()
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }
}
