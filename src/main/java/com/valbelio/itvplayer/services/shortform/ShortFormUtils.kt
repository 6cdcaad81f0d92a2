package com.valbelio.itvplayer.services.shortform

import com.valbelio.itvplayer.core.model.feed.Region
import com.valbelio.itvplayer.services.shortform.type.Region as ShortFormRegion

// Matches the feed region to the GraphQL region by its upper-cased name without underscores.
fun Region.mapToRegion(): ShortFormRegion? {
    val value = name.uppercase()
    val modifiedValue = value.replace(oldValue = "_", newValue = "")
    // Returns null when no GraphQL region name matches; for example, North_East becomes NORTHEAST
    // before comparing.
    return ShortFormRegion.entries.find { modifiedValue == it.name }
}
