/*
 * Declares how callers queue introduction steps and tear down pending ones.
 */
package com.valbelio.itvplayer.ui.common.introductions

interface IntroductionsManager {
    fun addPrivacyPolicyIntroduction()
    fun cleanup()
}
