/*
 * Converts each LiveAndFast user-journey tracking event into a Google Analytics event made of an
 * event type and a parameter map. mapEvent picks a branch by the event's subtype. Each branch
 * starts from the map returned by mapUtils.addInitialParameters, adds its own keys, and wraps the
 * map in a GaEvent of type CLICK_EVENT, VIEW_ITEM or SELECT_ITEM. The recommendation branches also
 * add popup screen keys through setPopupScreenParams and attach a nested item map built by
 * buildItemParams. The companion's string helpers normalise titles, genres and tags before they
 * are sent, and its constants supply the fixed values.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastExpansionButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastMaximiseButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastMuteButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastPlayerJumpToLiveButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastPlayerWatchFromStartButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastRecommendationImpression
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastRecommendationMyListClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastRecommendationSelected
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastWatchFromStartButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastWatchLiveButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileTrackingData
import com.valbelio.itvplayer.core.model.feed.RecommendationItem
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.extensions.replaceAmpersand
import com.valbelio.itvplayer.googleanalytics.extensions.snakecase
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils
import com.valbelio.itvplayer.googleanalytics.helpers.mapStreamType

import javax.inject.Inject

/**
 * Holds no state of its own beyond the injected GaMapUtils, which supplies the base parameters and
 * formats tier values.
 */
class LiveAndFastEventTypeMapper @Inject constructor(
    private val mapUtils: GaMapUtils
) :
    EventTypeMapper<LiveAndFastUserJourneyEvent> {

    /**
     * The when is used as an expression and has no else branch, so it compiles only while every
     * LiveAndFastUserJourneyEvent subtype is covered, and a new subtype needs its own branch here.
     */
    override fun mapEvent(trackingEvent: LiveAndFastUserJourneyEvent): GaEvent =
        when (trackingEvent) {
            is LiveAndFastExpansionButtonClick -> {
                // Five tile-button branches send the same six keys: stream_type_itv, button_name,
                // channel_itv, position_click, programme and content_id. They differ mainly in
                // where button_name comes from.
                val map = mapUtils.addInitialParameters()
                map.put("stream_type_itv", GaMap.TrackableType.STRING(mapStreamType(trackingEvent.streamType)))
                // The expansion button has no fixed name, so the lowercased channel id serves as
                // button_name and is also sent as channel_itv; for example, "ITV2" becomes "itv2"
                // in both keys.
                map.put("button_name", GaMap.TrackableType.STRING(trackingEvent.channelId.lowercase()))
                map.put("channel_itv", GaMap.TrackableType.STRING(trackingEvent.channelId.lowercase()))
                // The event's position is incremented before it is sent, so position 0 is reported
                // as the string "1".
                map.put("position_click", GaMap.TrackableType.STRING(trackingEvent.position.inc().toString()))
                map.put("programme", GaMap.TrackableType.STRING(trackingEvent.programme))
                map.put("content_id", GaMap.TrackableType.STRING(trackingEvent.ccid))
                GaEvent(EventType.CLICK_EVENT, map)
            }

            is LiveAndFastMaximiseButtonClick -> {
                val map = mapUtils.addInitialParameters()
                map.put("stream_type_itv", GaMap.TrackableType.STRING(mapStreamType(trackingEvent.streamType)))
                map.put("button_name", GaMap.TrackableType.STRING("maximise"))
                map.put("channel_itv", GaMap.TrackableType.STRING(trackingEvent.channelId.lowercase()))
                map.put("position_click", GaMap.TrackableType.STRING(trackingEvent.position.inc().toString()))
                map.put("programme", GaMap.TrackableType.STRING(trackingEvent.programme))
                map.put("content_id", GaMap.TrackableType.STRING(trackingEvent.ccid))
                GaEvent(EventType.CLICK_EVENT, map)
            }

            is LiveAndFastMuteButtonClick -> {
                val map = mapUtils.addInitialParameters()
                map.put("stream_type_itv", GaMap.TrackableType.STRING(mapStreamType(trackingEvent.streamType)))
                // A didMute of true is sent as "mute" and false as "unmute", so the value reflects
                // the state after the tap.
                map.put("button_name", GaMap.TrackableType.STRING(if (trackingEvent.didMute) "mute" else "unmute"))
                map.put("channel_itv", GaMap.TrackableType.STRING(trackingEvent.channelId.lowercase()))
                map.put("position_click", GaMap.TrackableType.STRING(trackingEvent.position.inc().toString()))
                map.put("programme", GaMap.TrackableType.STRING(trackingEvent.programme))
                map.put("content_id", GaMap.TrackableType.STRING(trackingEvent.ccid))
                GaEvent(EventType.CLICK_EVENT, map)
            }

            is LiveAndFastWatchFromStartButtonClick -> {
                val map = mapUtils.addInitialParameters()
                // Hard-coded rather than derived from the event's stream type.
                map.put("stream_type_itv", GaMap.TrackableType.STRING("startagain"))
                map.put("button_name", GaMap.TrackableType.STRING("watch from start"))
                map.put("channel_itv", GaMap.TrackableType.STRING(trackingEvent.channelId.lowercase()))
                map.put("position_click", GaMap.TrackableType.STRING(trackingEvent.position.inc().toString()))
                map.put("programme", GaMap.TrackableType.STRING(trackingEvent.programme))
                map.put("content_id", GaMap.TrackableType.STRING(trackingEvent.ccid))
                GaEvent(EventType.CLICK_EVENT, map)
            }

            is LiveAndFastWatchLiveButtonClick -> {
                val map = mapUtils.addInitialParameters()
                map.put("stream_type_itv", GaMap.TrackableType.STRING(mapStreamType(trackingEvent.streamType)))
                map.put("button_name", GaMap.TrackableType.STRING("watch live"))
                map.put("channel_itv", GaMap.TrackableType.STRING(trackingEvent.channelId.lowercase()))
                map.put("position_click", GaMap.TrackableType.STRING(trackingEvent.position.inc().toString()))
                map.put("programme", GaMap.TrackableType.STRING(trackingEvent.programme))
                map.put("content_id", GaMap.TrackableType.STRING(trackingEvent.ccid))
                GaEvent(EventType.CLICK_EVENT, map)
            }

            is LiveAndFastPlayerJumpToLiveButtonClick -> {
                val map = mapUtils.addInitialParameters()
                map.put("stream_type_itv", GaMap.TrackableType.STRING(mapStreamType(trackingEvent.streamType)))
                // The "-player" suffix separates this in-player button from the "watch live" tile
                // button. This branch and the next one send no position_click.
                map.put("button_name", GaMap.TrackableType.STRING("watch live-player"))
                map.put("channel_itv", GaMap.TrackableType.STRING(trackingEvent.channelId.lowercase()))
                map.put("programme", GaMap.TrackableType.STRING(trackingEvent.programme))
                map.put("content_id", GaMap.TrackableType.STRING(trackingEvent.ccid))
                GaEvent(EventType.CLICK_EVENT, map)
            }

            is LiveAndFastPlayerWatchFromStartButtonClick -> {
                val map = mapUtils.addInitialParameters()
                map.put("stream_type_itv", GaMap.TrackableType.STRING(mapStreamType(trackingEvent.streamType)))
                map.put("button_name", GaMap.TrackableType.STRING("watch from start-player"))
                map.put("channel_itv", GaMap.TrackableType.STRING(trackingEvent.channelId.lowercase()))
                map.put("programme", GaMap.TrackableType.STRING(trackingEvent.programme))
                map.put("content_id", GaMap.TrackableType.STRING(trackingEvent.ccid))
                GaEvent(EventType.CLICK_EVENT, map)
            }

            is LiveAndFastRecommendationImpression -> {
                val map = mapUtils.addInitialParameters()
                // This must run after addInitialParameters so the screen keys are added to the
                // same map that goes into the GaEvent.
                map.setPopupScreenParams(trackingEvent.channelId)
                map.put("module_name", GaMap.TrackableType.STRING(SIMULCAST_RECS_MODULE_NAME))
                // genre is added only when feedResult is a RecommendationItem that has at least
                // one genre. Otherwise the key is missing rather than empty.
                getFirstGenreId(trackingEvent.tileTrackingData)?.let { genreId ->
                    map.put("genre", GaMap.TrackableType.STRING(genreId.toSnakeCase()))
                }
                // If feedResult is not a RecommendationItem, buildItemParams returns an empty map,
                // and that empty map is what gets passed to putItems.
                map.putItems(buildItemParams(trackingEvent.tileTrackingData))
                GaEvent(EventType.VIEW_ITEM, map)
            }

            is LiveAndFastRecommendationSelected -> {
                val map = mapUtils.addInitialParameters()
                map.setPopupScreenParams(trackingEvent.channelId)
                map.put("module_name", GaMap.TrackableType.STRING(SIMULCAST_RECS_MODULE_NAME))
                getFirstGenreId(trackingEvent.tileTrackingData)?.let { genreId ->
                    map.put("genre", GaMap.TrackableType.STRING(genreId.toSnakeCase()))
                }
                map.putItems(buildItemParams(trackingEvent.tileTrackingData))
                // The keys match the impression branch exactly; only the event type, SELECT_ITEM,
                // tells a tile selection apart from a view.
                GaEvent(EventType.SELECT_ITEM, map)
            }

            is LiveAndFastRecommendationMyListClick -> {
                // If feedResult is not a RecommendationItem, the whole let block is skipped. A
                // CLICK_EVENT is then sent with only the initial parameters: no screen keys,
                // button name or content keys.
                val map = mapUtils.addInitialParameters()
                (trackingEvent.tileTrackingData.feedResult as? RecommendationItem)?.let { item ->

                    map.setPopupScreenParams(trackingEvent.channelId)
                    val buttonName = if (trackingEvent.added) {
                        ADD_TO_MY_LIST_BUTTON_NAME
                    } else {
                        REMOVE_FROM_MY_LIST_BUTTON_NAME
                    }
                    map.put("button_name", GaMap.TrackableType.STRING(buttonName))
                    // The programme value is the slugified title here, while the button branches
                    // send the event's programme value unchanged.
                    map.put("programme", GaMap.TrackableType.STRING(item.title.slugify()))
                    // The number of the last series in the list is sent as an integer. If the list
                    // is empty, the series key is left out.
                    item.series.lastOrNull()?.let { series ->
                        map.put("series", GaMap.TrackableType.INT(series.number))
                    }
                    map.put("episode", GaMap.TrackableType.STRING(item.programmeId))
                    map.put("content_id", GaMap.TrackableType.STRING(item.ccid))
                    map.put("content_type_itv", GaMap.TrackableType.STRING(mapUtils.formatTier(item.tier.toString())))
                    // Unlike the impression and selection branches, genre is always sent here: an
                    // empty string when the item has no genres, otherwise the first genre's key in
                    // snake case.
                    map.put("genre", GaMap.TrackableType.STRING(item.genres.firstOrNull()?.key?.toSnakeCase() ?: ""))
                }
                GaEvent(EventType.CLICK_EVENT, map)
            }
        }

    /**
     * This extension adds keys to the receiver map in place. For channel id "ITV1" it sets
     * screen_name to "hub.video.l&f.itv1".
     */
    private fun GaMap.setPopupScreenParams(channelId: String) {
        put("screen_name", GaMap.TrackableType.STRING("hub.video.l&f.${channelId.lowercase()}"))
        put("screen_type", GaMap.TrackableType.STRING("video"))
        put("screen_format", GaMap.TrackableType.STRING("popup"))
    }

    /**
     * Builds the map of one recommended tile, which the impression and selection branches attach
     * with putItems. Several values are sent under two keys: the feed under item_feed and
     * item_list_id, the tier under tier and item_category3, the series under item_series and
     * item_category4, and the programme id under item_episode and item_category5.
     */
    private fun buildItemParams(data: TileTrackingData): GaMap {
        val map = GaMap()
        // The early return gives back an empty map rather than null, so callers always get a map
        // to pass on.
        val item = data.feedResult as? RecommendationItem ?: return map
        map.put("item_id", GaMap.TrackableType.STRING(item.ccid))
        map.put("item_name", GaMap.TrackableType.STRING(item.title.slugify()))
        map.put("item_category", GaMap.TrackableType.STRING(item.contentType.name.lowercase()))
        item.genres.firstOrNull()?.key?.let { genreId ->
            map.put("item_category2", GaMap.TrackableType.STRING(genreId.toSnakeCase()))
        }
        map.put("item_list_name", GaMap.TrackableType.STRING(SIMULCAST_RECS_ITEM_LIST_NAME))
        map.put("item_feed", GaMap.TrackableType.STRING(SIMULCAST_RECS_RAIL_ITEM_FEED))
        map.put("item_list_id", GaMap.TrackableType.STRING(SIMULCAST_RECS_RAIL_ITEM_FEED))
        // index is one-based and sent as an integer, so tile position 2 is reported as 3.
        // position_click in the button branches, by contrast, is sent as a string.
        map.put("index", GaMap.TrackableType.INT(data.position + 1))
        map.put("tier", GaMap.TrackableType.STRING(mapUtils.formatTier(item.tier.toString())))
        map.put("item_component_type", GaMap.TrackableType.STRING(SIMULCAST_RECS_RAIL_ITEM_COMPONENT_TYPE))
        map.put("item_list_type", GaMap.TrackableType.STRING(SIMULCAST_RECS_ITEM_LIST_TYPE))
        // item_list_position and location_id are fixed values and do not depend on the event.
        map.put("item_list_position", GaMap.TrackableType.INT(1))
        // content_tag_name is sent only when the item has a timeDependentTag. The tag is
        // snake-cased and then lowercased.
        item.timeDependentTag?.snakecase()?.lowercase()?.let { tag ->
            map.put("content_tag_name", GaMap.TrackableType.STRING(tag))
        }
        map.put("item_category3", GaMap.TrackableType.STRING(mapUtils.formatTier(item.tier.toString())))
        item.series.lastOrNull()?.let { series ->
            map.put("item_series", GaMap.TrackableType.INT(series.number))
            map.put("item_category4", GaMap.TrackableType.INT(series.number))
        }
        map.put("item_episode", GaMap.TrackableType.STRING(item.programmeId))
        map.put("item_category5", GaMap.TrackableType.STRING(item.programmeId))
        map.put("item_variant", GaMap.TrackableType.STRING(SIMULCAST_RECS_RAIL_ITEM_COMPONENT_TYPE))
        map.put("affiliation", GaMap.TrackableType.STRING(SIMULCAST_RECS_ITEM_LIST_TYPE))
        map.put("location_id", GaMap.TrackableType.STRING("1"))
        return map
    }

    companion object {
        /**
         * Returns null in two cases: when feedResult is not a RecommendationItem, or when the item
         * has no genres. In either case the caller leaves out the genre key.
         */
        private fun getFirstGenreId(data: TileTrackingData) : String? =
            (data.feedResult as? RecommendationItem)?.let { item ->
                item.genres?.firstOrNull()?.key
            }

        /**
         * replaceAmpersand runs first so it acts on the raw text before snakecase reshapes it, and
         * lowercase runs last on the result.
         */
        private fun String.toSnakeCase(): String =
            replaceAmpersand().snakecase().lowercase()

        // Lowercase, whitespace runs to single underscores, other characters dropped,
        // repeated underscores collapsed and leading/trailing ones trimmed.
        private fun String.slugify(): String {
            // Worked example: " Hello - World " is lowered to " hello - world ". Whitespace runs
            // become "_hello_-_world_", and dropping "-" gives "_hello__world_". Collapsing gives
            // "_hello_world_", and trimming gives "hello_world". The collapse step must follow the
            // cleaning step, because dropped characters can leave underscores side by side.
            // Letters outside a-z, such as accented ones, are removed.
            val lowered = replaceAmpersand().lowercase()
            val underscored = Regex("\\s+").replace(lowered, "_")
            val cleaned = Regex("[^a-z0-9_]").replace(underscored, "")
            return Regex("_+").replace(cleaned, "_").trim('_')
        }

        /**
         * These constants are not private, so other code can read them. Their values are sent
         * exactly as written, so changing one changes the reported analytics value. Note the
         * different styles: the module name uses a hyphen, the list name uses an underscore, and
         * the feed id uses camel case.
         */
        const val SIMULCAST_RECS_ITEM_LIST_NAME = "simulcast_recs"
        const val SIMULCAST_RECS_ITEM_LIST_TYPE = "standard"
        const val SIMULCAST_RECS_RAIL_ITEM_COMPONENT_TYPE = "simulcast_player_rail"
        const val SIMULCAST_RECS_RAIL_ITEM_FEED = "simulcastRecs"
        const val SIMULCAST_RECS_MODULE_NAME = "simulcast-recs"
        /**
         * These are the button_name values for My List clicks: ADD_TO_MY_LIST_BUTTON_NAME when the
         * click added the item, REMOVE_FROM_MY_LIST_BUTTON_NAME otherwise.
         */
        const val ADD_TO_MY_LIST_BUTTON_NAME = "add to list"
        const val REMOVE_FROM_MY_LIST_BUTTON_NAME = "remove"

    }

}
