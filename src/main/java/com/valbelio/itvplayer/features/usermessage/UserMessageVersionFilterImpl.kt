/*
 * Keeps the user messages whose optional app-version and OS-version patterns both match this
 * device, in input order. A null pattern counts as a match, so a message with neither pattern
 * always passes.
 */
package com.valbelio.itvplayer.features.usermessage

import com.valbelio.itvplayer.AppInfoProvider
import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.entities.usermessage.UserMessage

class UserMessageVersionFilterImpl(
    private val deviceInfo: DeviceInfo,
    private val appInfoProvider: AppInfoProvider
) : UserMessageVersionFilter {

    override fun filter(userMessages: List<UserMessage>): List<UserMessage> {
        val filtered = mutableListOf<UserMessage>()

        userMessages.forEach { userMessage ->
            if (versionsMatch(userMessage)) {
                filtered.add(userMessage)
            }
        }

        return filtered
    }

    private fun versionsMatch(userMessage: UserMessage): Boolean {
        // Because && short-circuits, the OS pattern is not compiled or tested once the app pattern
        // fails.
        return (appVersionMatches(userMessage.appVersionRegex)
                && osVersionMatches(userMessage.osVersionRegex))
    }

    private fun appVersionMatches(appVersionRegex: String?): Boolean {
        return appVersionRegex?.let {
            val appVersionName = appInfoProvider.appVersionName
            // Regex.matches needs the whole version name to match, not just a substring. The
            // pattern is compiled again for every message, and an invalid pattern throws
            // PatternSyntaxException out of filter.
            val appVersionRegEx = appVersionRegex.toRegex()
            appVersionRegEx.matches(appVersionName)
        } ?: true
    }

    private fun osVersionMatches(osVersionRegex: String?): Boolean {
        return osVersionRegex?.let {
            val osVersionName = deviceInfo.osVersionNumber
            val osVersionRegEx = osVersionRegex.toRegex()
            osVersionRegEx.matches(osVersionName)
        } ?: true
    }

}
