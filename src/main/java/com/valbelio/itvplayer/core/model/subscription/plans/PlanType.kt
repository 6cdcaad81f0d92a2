package com.valbelio.itvplayer.core.model.subscription.plans

/**
 * Type of the plan.
 * */
enum class PlanType {
    Monthly,
    Annual,
    /**
     * TokenizedPlansStatus.Success holds only monthly and annual boxes, so Unknown has no slot
     * there.
     */
    Unknown
}
