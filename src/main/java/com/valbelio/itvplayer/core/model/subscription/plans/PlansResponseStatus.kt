/*
 * Models the outcome of fetching plans: Content carries a Plans value, while General and
 * AuthenticationError are payload-free data objects.
 */
package com.valbelio.itvplayer.core.model.subscription.plans

sealed class PlansResponseStatus {

    sealed class Success : PlansResponseStatus() {
        data class Content(val plans: Plans) : Success()
    }

    sealed class Error : PlansResponseStatus() {
        // Nested under Error but extend PlansResponseStatus directly
        data object General : PlansResponseStatus()
        data object AuthenticationError : PlansResponseStatus()
    }

}
