/*
 * Holds analytics event parameter key names as compile-time string constants, so callers that read
 * or write a parameter share one spelling.
 */
package air.ITVMobilePlayer.firebase

object FirebaseEventParams {

    const val CLICK_THROUGH_TYPE_PARAM = "CLICK_THROUGH_TYPE"
    const val CLICK_THROUGH_DESCRIPTION_PARAM = "CLICK_THROUGH_DESCRIPTION"
    const val CLICK_THROUGH_TIME_PARAM = "CLICK_THROUGH_TIME"
    const val EVENT_TYPE_PARAM = "EVENT_TYPE"
    const val PROMOTION_VIEW_TIME = "promoton_view_time"
    const val PROMOTION_VIEW_RANK = "promoton_view_rank"
    const val FEATURE_ROTATOR_PROGRAMME_ID = "feature_rotator_programme_id"

}
