/*
 * Implements SDKStorageType for a single experience id without keeping any state; granting or
 * revoking access has no effect, and every scoped lookup returns null.
 */
package co.evrato.sdk.common

import co.evrato.sdk.common.interfaces.SDKStorageType
import co.evrato.sdk.common.interfaces.Storage

@Suppress("UNUSED")
class SDKStorage(val experienceId: String) : SDKStorageType {

    override fun grantAccess(scope: String) {
    }

    override fun revokeAccess(scope: String) {
    }

    override fun storageScoped(scope: String): Storage? {
        return null
    }

}
