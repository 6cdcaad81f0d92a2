package com.valbelio.itvplayer.entities.subscription.plans

/**
 * Encapsulates possible results of a request for [Plan]s.
 * */
sealed class PlansResponseStatus {
    sealed class Success : PlansResponseStatus() {
        /**
         * Content is the only Success case, so any Success always carries plans.
         */
        data class Content(val plans: Plans) : Success()
    }

    sealed class Error : PlansResponseStatus() {
        object General : PlansResponseStatus()
        object AuthenticationError : PlansResponseStatus()
    }
}
