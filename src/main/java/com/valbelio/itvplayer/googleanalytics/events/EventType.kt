package com.valbelio.itvplayer.googleanalytics.events

/**
 * The Google Analytics event names the app reports. Each literal is the constant's name in lower
 * case without its "_EVENT" suffix (GA event names allow letters, digits and underscores).
 */
enum class EventType(val eventLiteral: String) {
    CLICK_EVENT("click"),
    FORM_SUBMISSION_EVENT("form_submission"),
    SELECT_ITEM("select_item"),
    VIEW_ITEM("view_item"),
    NAVIGATE("navigate"),
    RESULT("result"),
    ERROR("error"),
    HERO_VIEW("hero_view"),
    HERO_CLICK("hero_click"),
    NOTIFICATION_VIEW_EVENT("notification_view"),
    NOTIFICATION_CLICK_EVENT("notification_click"),
    COOKIES_EVENT("cookies"),
    WIDGET_VIEW_EVENT("widget_view"),
    WIDGET_SUBMIT_EVENT("widget_submit"),
    WIDGET_SHARE_EVENT("widget_share"),
    WIDGET_CLICK_EVENT("widget_click"),
    VIDEO_ZOOM_EVENT("video_zoom"),
    VIDEO_STOP_EVENT("video_stop"),
    VIDEO_START_EVENT("video_start"),
    VIDEO_PROGRESS_EVENT("video_progress"),
    VIDEO_PAUSE_EVENT("video_pause"),
    VIDEO_COMPLETE_EVENT("video_complete"),
    SUBSCRIPTION_STATUS_EVENT("subscription_status"),
    SHARE_EVENT("share"),
    SCREEN_VIEW_EVENT("screen_view"),
    MESSAGE_DISPLAYED_ITV("message_displayed_itv"),
    MESSAGE_DISMISSED_ITV("message_dismissed_itv"),
    LOGGED_IN("logged_in"),
    DOWNLOAD_EVENT("download"),
}
