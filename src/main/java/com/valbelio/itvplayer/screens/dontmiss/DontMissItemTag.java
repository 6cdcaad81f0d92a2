/*
 * Immutable tag that pairs an item's type, one of the five constants below enforced by
 * @DontMissItemType, with its column index; it only stores the two values.
 */
package com.valbelio.itvplayer.screens.dontmiss;

public class DontMissItemTag {

  public static final int UNKNOWN = 0;
  public static final int TOP_PROMOTED_ITEM = 1;
  public static final int PROMOTED_ITEM = 2;
  public static final int GRID_ITEM = 3;
  public static final int PLACEHOLDER_ITEM = 4;

  private final @DontMissItemType int itemType;
  private final int columnIndex;

  public DontMissItemTag(@DontMissItemType int itemType, int columnIndex) {
    this.itemType = itemType;
    this.columnIndex = columnIndex;
  }

  public @DontMissItemType int getItemType() {
    return itemType;
  }

  public int getColumnIndex() {
    return columnIndex;
  }
}
