/*
 * Checks and requests location permissions, which are named by the two-value Type enum.
 */
package com.valbelio.itvplayer.device

interface SystemPermissions {

    enum class Type {
        FINE_LOCATION,
        COARSE_LOCATION
    }

    fun isPermissionGranted(permissionType: Type): Boolean

    fun requestPermissions(permissionTypes: List<Type>)
}
