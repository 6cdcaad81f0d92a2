/*
 * Declares an empty sealed base type with no members of its own.
 */
package com.valbelio.itvplayer.core.model.subscription

sealed class SubscriptionActivationData
