package com.valbelio.itvplayer.core.model.munin

/**
 * Where a rail's "view all" link leads.
 */
enum class OnwardJourneyType {
    COLLECTION,
    EDITORIAL,
    HOME,
    NEWS,
    REGION_SELECTOR,
    TABBED_RAILS_CATEGORY
}
