package com.valbelio.itvplayer.services.muninn.mapper

import com.valbelio.itvplayer.core.model.feed.Series

import java.util.Comparator

/**
 * Comparator implementation that will sort seriesNumbers in ascending order.
 * This is used to ensure that the series are in order when the BrandItem is mapped
 */
class SeriesNumberComparator<T> : Comparator<T> {
    /**
     * Casts both arguments to Series, so any other element type throws ClassCastException. Orders
     * ascending by number.
     */
    override fun compare(a: T, b: T) = compareValues((a as Series).number, (b as Series).number)
}
