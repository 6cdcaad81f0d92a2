/*
 * Turns a raw tracking payload from the embedded match-centre module into a typed user-journey
 * event, or null when the payload cannot be matched. A lookup table built once maps each widget
 * action name to the category it is reported under. The extension keeps only "FK track" calls and
 * reads the "event" name and "data" map. Tab clicks return early; for other events it strips the
 * event-category suffix from the event name to get the widget type, looks that up in the table,
 * and picks the event class by the category. Match details supply content id and series name, and
 * both stay null when no match is known.
 */
package com.valbelio.itvplayer.feature.evrato

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoMatchCentreTabClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoMatchCentreUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoMatchCentreWidgetClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoMatchCentreWidgetShareEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoMatchCentreWidgetSubmitEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoMatchCentreWidgetViewEvent
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams

/**
 * Map -> [widget tracking event actions] to [widget tracking event category].
 */
private fun MutableMap<String, String>.addWidgetTypes(
    category: String,
    vararg actions: String,
) {
    // Every action becomes a key pointing at the same category; if an action were listed under two
    // categories, the later put would win.
    for (action in actions) {
        put(action, category)
    }
}

/**
 * Keys are widget types exactly as they appear before the suffix in event names, and values are
 * the reported category; for example, "score-predictor" looks up as "predictors".
 */
private val widgetCategories = buildMap {
    addWidgetTypes(
        "polls",
        "poll",
        "brand-survey",
        "voting-carousel",
        "ladder-poll",
        "slider",
        "smash-rater",
        "standalone",
        "swing-poll",
        "team-selector",
    )
    addWidgetTypes(
        "predictors",
        "prediction",
        "number-slider",
        "player-picker",
        "podium",
        "score-predictor",
        "score-predictor-high-scores",
        "sweepstake",
    )
    // The first argument is always the category, so "trivia" here is both the category name and
    // one of its own actions.
    addWidgetTypes(
        "trivia",
        "trivia",
        "freestyle-trivia",
        "ladder-quiz",
        "number-quiz",
        "video-trivia",
        "word-puzzle",
    )
    addWidgetTypes(
        "editorial",
        "article",
        "commentary",
        "external-article",
        "data-capture",
        "image-gallery",
        "image-gallery_addtolist",
        "image-gallery_remindme",
        "image-gallery_moreinfo",
        "goal",
        "media",
        "media_addtolist",
        "media_remindme",
        "media_moreinfo",
        "generic-match-event",
        "sharing",
        "social",
        "substitution",
        "halftime-fulltime",
    )
    addWidgetTypes("quiz", "quick-fire-quiz")
    addWidgetTypes("gemini", "gemini")
    addWidgetTypes(
        "video",
        "video",
        "video_addtolist",
        "video_remindme",
        "video_moreinfo",
        "video-carousel",
        "video-brightcove",
        "video-brightcove_addtolist",
        "video-brightcove_remindme",
        "video-brightcove_moreinfo",
    )
    addWidgetTypes("sponsor", "sponsor")
}

/**
 * Map FK track event to [EvratoMatchCentreUserJourneyEvent].
 *
 * @param moduleName A [String] naming the Evrato module, reported as the event's content name.
 */
fun Map<String, Any>.toEvratoTrackingEvent(
    action: String,
    moduleName: String,
    matchDetails: EvratoNavigationParams?,
): EvratoMatchCentreUserJourneyEvent? {
    // Any other action from the module is not a tracking call and gives null.
    if (action != "FK track") {
        return null
    }
    // A missing or wrongly typed event name or data map gives null rather than a partly filled
    // event.
    val event = this["event"] as? String ?: return null
    val data = this["data"] as? Map<*, *> ?: return null
    // Blank labels count as absent, so events carry a null content type instead of an empty
    // string.
    val eventLabel = (data["event_label"] as? String)?.takeIf { it.isNotBlank() }

    // Tab clicks need only the label, so they are handled before the category and element id are
    // required and are reported even when those are missing.
    if (event == "tab_click") {
        return EvratoMatchCentreTabClickEvent(eventLabel = eventLabel)
    }

    val eventCategory = data["event_category"] as? String ?: return null
    val elementId = data["element_id"] as? String ?: return null

    // For example, event "poll_submit" with category "submit" gives widget type "poll"; an event
    // of just "submit" lacks the "_submit" suffix, and "_submit" leaves a blank type, so both give
    // null.
    val widgetType = event
        .takeIf { it.endsWith("_$eventCategory") }
        ?.removeSuffix("_$eventCategory")
        ?.takeIf { it.isNotBlank() } ?: return null

    // Widget types absent from the table are dropped rather than reported under a guessed
    // category.
    val category = widgetCategories[widgetType] ?: return null

    // The view event is the only one built without the event label; any category other than these
    // four gives null.
    return when (eventCategory) {
        "submit" -> EvratoMatchCentreWidgetSubmitEvent(
            category = category,
            action = widgetType,
            widgetId = elementId,
            contentName = moduleName,
            contentType = eventLabel,
            contentId = matchDetails?.episodeCCId,
            seriesName = matchDetails?.matchName,
        )
        "view" -> EvratoMatchCentreWidgetViewEvent(
            category = category,
            action = widgetType,
            widgetId = elementId,
            contentName = moduleName,
            contentId = matchDetails?.episodeCCId,
            seriesName = matchDetails?.matchName,
        )
        "click" -> EvratoMatchCentreWidgetClickEvent(
            category = category,
            action = widgetType,
            widgetId = elementId,
            contentName = moduleName,
            contentType = eventLabel,
            contentId = matchDetails?.episodeCCId,
            seriesName = matchDetails?.matchName,
        )
        "share" -> EvratoMatchCentreWidgetShareEvent(
            category = category,
            action = widgetType,
            widgetId = elementId,
            contentName = moduleName,
            contentType = eventLabel,
            contentId = matchDetails?.episodeCCId,
            seriesName = matchDetails?.matchName,
        )
        else -> null
    }
}
