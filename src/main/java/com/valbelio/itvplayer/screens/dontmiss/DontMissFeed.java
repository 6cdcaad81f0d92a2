/*
 * Row source for DontMissAdapter: a count plus indexed access, called with positions from 0 to
 * count minus 1.
 */
package com.valbelio.itvplayer.screens.dontmiss;

public interface DontMissFeed {

    int getNumberOfItems();

    DontMissDataItem getItem(int position);
}
