/*
 * Maps categories screen interactions to Google Analytics click events, each seeded from
 * gaMapUtils.addInitialParameters(). A tab click records the screen variant, the formatted tab
 * name as sub_navigation, the top navigation position and the button name. A view-all click
 * records a fixed button name plus the rail name as module_name.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CategoriesUserJourneyEvent
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.extensions.hyphenate
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils
import com.valbelio.itvplayer.googleanalytics.helpers.formatParamValue

import javax.inject.Inject

class CategoriesEventTypeMapper @Inject constructor(
  private val gaMapUtils: GaMapUtils
) : EventTypeMapper<CategoriesUserJourneyEvent> {

  override fun mapEvent(event: CategoriesUserJourneyEvent): GaEvent {
    return when (event) {

      is CategoriesUserJourneyEvent.CategoryTabClick -> {
        val eventType = EventType.CLICK_EVENT
        // formatParamValue may return null; in that case sub_navigation is left out while the
        // other three keys are still sent.
        val subNavigationValue = formatParamValue(event.tabName)
        val params = gaMapUtils.addInitialParameters().apply {
          put("screen_variant", GaMap.TrackableType.STRING(event.screenVariant))
          if (subNavigationValue != null) {
            put("sub_navigation", GaMap.TrackableType.STRING(subNavigationValue))
          }
          put("navigation_position", GaMap.TrackableType.STRING("top"))
          put("button_name", GaMap.TrackableType.STRING(event.buttonName))
        }
        GaEvent(eventType, params)
      }

      is CategoriesUserJourneyEvent.ViewAllClickEvent -> {
        val eventType = EventType.CLICK_EVENT
        val params = gaMapUtils.addInitialParameters().apply {
          put("button_name", GaMap.TrackableType.STRING("view all"))
          // The rail name is lowercased first and then passed through hyphenate to form
          // module_name, the same steps the content partner view-all mapping uses.
          put("module_name", GaMap.TrackableType.STRING(event.railName.lowercase().hyphenate()))
        }
        GaEvent(eventType, params)
      }
    }
  }
}
