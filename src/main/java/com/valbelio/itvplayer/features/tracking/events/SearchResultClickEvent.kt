/*
 * Click on a search result; it tags the list as "searchResults" and passes the position to
 * ListItemClickEvent.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.entities.search.ResultId

class SearchResultClickEvent(position: Int, val name: String, val resultId: ResultId) :
    ListItemClickEvent("searchResults", position)
