package com.valbelio.itvplayerlibrary.shared.history;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface HistoryItem extends HistoryItemBase {

  /**
   * This is a source-only lint check. At runtime item types are plain ints from HistoryItemBase.
   */
  @IntDef({HistoryItemBase.UNKNOWN, HistoryItemBase.LIVE, HistoryItemBase.CATCHUP}) @Retention(RetentionPolicy.SOURCE) @interface ItemType {}

  /**
   * Gets the time when this item was last being watched as a timestamp.
   *
   * @return Timestamp.
   */
  long getLastWatchedTimestamp();


}
