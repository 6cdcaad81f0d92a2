/*
 * Lists analytics event names as compile-time constants covering purchase-flow responses, the
 * fulfilment notice, click-throughs, logout and the feature rotator; each value is sent exactly as
 * written.
 */
package air.ITVMobilePlayer.firebase

object FirebaseEvents {
    const val PURCHASE_EVENT = "purchase"
    const val CLICK_THROUGH_EVENT = "CLICK_THROUGH_EVENT"
    const val LOGOUT_EVENT = "LOGOUT_EVENT"
    const val FEATURE_ROTATOR = "feature_rotator"
    const val USERDATA_RESPONSE_EVENT = "user_data_response"
    const val PRODUCT_DATA_RESPONSE_EVENT = "product_data_response"
    const val PURCHASE_RESPONSE_EVENT = "purchase_response"
    const val NOTIFY_FULFILLMENT = "notify_fulfillment"
    const val PURCHASE_UPDATE_RESPONSE_EVENT = "purchase_update_response"
}
