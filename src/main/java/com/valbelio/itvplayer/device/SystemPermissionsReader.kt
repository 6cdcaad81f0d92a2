/*
 * Answers whether a single SystemPermissions.Type is currently granted.
 */
package com.valbelio.itvplayer.device

interface SystemPermissionsReader {

    fun isPermissionGranted(permissionType: SystemPermissions.Type): Boolean
}
