/*
 * Enum with two values that tell a privacy policy from a cookie policy.
 */
package com.valbelio.itvplayer.ui.dialogs.policy

enum class PolicyType {
    PRIVACY,
    COOKIE
}
