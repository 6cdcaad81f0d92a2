/*
 * Handles NsdManager's result for the matched service and writes it into the wrapper's shared
 * state. The login_code TXT attribute, decoded as a UTF-8 string, becomes ServiceResolved. A
 * failed resolve becomes ServiceResolveFailed with the platform error code, and a missing
 * attribute becomes ServiceResolveFailed with code 0.
 */
package com.valbelio.itvplayer.networkservicediscovery

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

class ResolveServiceListener(
    private val wrapper: NsdWrapper
) : NsdManager.ResolveListener {

    override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        wrapper.mutableState.value = NsdState.ServiceResolveFailed(errorCode)
        wrapper.logger.e("NsdWrapper", "Service resolve failed: $errorCode")
    }

    override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
        val loginCodeByteArray = serviceInfo.attributes[LOGIN_CODE_ATTRIBUTE_KEY]
        val loginCode = loginCodeByteArray?.let { it.decodeToString() }

        if (loginCode != null) {
            wrapper.mutableState.value = NsdState.ServiceResolved(loginCode)
        } else {
            wrapper.mutableState.value = NsdState.ServiceResolveFailed(0)
        }
        wrapper.logger.d("NsdWrapper", "Service resolved: $serviceInfo")
    }

    private companion object {
        private const val LOGIN_CODE_ATTRIBUTE_KEY = "login_code"
    }
}
