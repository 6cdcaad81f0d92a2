package com.valbelio.itvplayerlibrary.shared.history;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;

public interface HistoryItemBase {

  /**
   * These values are listed in HistoryItem.ItemType. A new type must be added there as well, or
   * annotated uses will be flagged.
   */
  int UNKNOWN = 0;
  int LIVE = 1;
  int CATCHUP = 2;

  /**
   * Gets the Type of the item.
   *
   * @return int value corresponding to the Type.
   */
  int getItemType();


  /**
   * Gets the ItemPlayed position.
   *
   * @return int value of the played postion.
   */
  int getLastPlayedPosition();

  /**
   * Gets the Breaks Watched State
   *
   * @return Array of Boolean corresponding to each Break Watched
   */
  boolean[] getBreakWatchedState();

  /**
   * Gets the ProgrammeMetadata object.
   *
   * @return The ProgrammeMetadata
   */
  ProgrammeMetadata getProgrammeMetadata();

  /**
   * Gets the Episode Length
   *
   * @return The value in milliseconds corresponding to the length of the episode
   */
  int getEpisodeLengthInMillis();

  /**
   * Gets the AudioDescribed value.
   *
   * @return boolean value corresponding to the Audio Described flag
   */
  boolean getAudioDescribed();

  /**
   * Gets the ViewItemData.
   *
   * @return The ViewItemData
   */
  ViewItemData getViewItemData();
}
