/*
 * Holds a catch-up episode's viewing progress: position, per-break watched flags, episode length,
 * audio-description flag and the episode's view data, all set once in the constructor. The item
 * type is always CATCHUP. Programme metadata is not stored separately but read through the view
 * data on each call.
 */
package com.valbelio.itvplayerlibrary.shared.history;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;

import java.util.Arrays;

public final class CatchupHistoryItem
    implements HistoryItemBase {

  /**
   * Playback position in milliseconds; HistoryItemCreator clamps it to at most the episode length
   * before it gets here.
   */
  private final int lastPlayedPosition;
  /**
   * One watched flag per break. The array passed in is kept and returned as the same instance, not
   * a copy.
   */
  private final boolean[] breakWatchState;
  private final boolean isAudioDescribed;
  private final ViewItemData viewItemData;
  private final int episodeLengthInMillis;

  /**
   * Creates a CatchUp HistoryItem
   *
   * @param lastPlayedPosition of the episode
   * @param breakWatchState of the breaks played
   * @param episodeLengthInMillis of the episode
   * @param audioDescribed true if the episode was audio described
   * @param viewItemData the data of the episode
   */
  public CatchupHistoryItem(
       final int lastPlayedPosition, @NonNull final boolean[] breakWatchState,
      final int episodeLengthInMillis, final boolean audioDescribed, @NonNull final ViewItemData
      viewItemData) {
    this.lastPlayedPosition = lastPlayedPosition;
    this.breakWatchState = breakWatchState;
    this.episodeLengthInMillis = episodeLengthInMillis;
    this.isAudioDescribed = audioDescribed;
    this.viewItemData = viewItemData;
  }

  @Override
  public @HistoryItem.ItemType int getItemType() {
    return CATCHUP;
  }

  @Override
  public int getLastPlayedPosition() {
    return this.lastPlayedPosition;
  }

  @Override
  public boolean[] getBreakWatchedState() {
    return this.breakWatchState;
  }

  @Override
  public ProgrammeMetadata getProgrammeMetadata() {
    // Delegates to viewItemData, so a null passed to the constructor despite @NonNull surfaces
    // here as a NullPointerException.
    return this.viewItemData.getProgrammeMetadata();
  }

  @Override
  public int getEpisodeLengthInMillis() {
    return this.episodeLengthInMillis;
  }

  @Override
  public boolean getAudioDescribed() {
    return this.isAudioDescribed;
  }

  @Override
  public ViewItemData getViewItemData() {
    return this.viewItemData;
  }

  @Override
  public String toString() {
    // Uses Arrays.toString so the break flags print element by element; an array's own toString
    // shows only its type and hash.
    return "CatchupHistoryItem{" + "lastPlayedPosition=" + lastPlayedPosition + ", "
        + "breakWatchState=" + Arrays.toString(breakWatchState) + ", episodeLengthInMillis="
        + episodeLengthInMillis + ", isAudioDescribed=" + isAudioDescribed + ", viewItemData="
        + viewItemData + '}';
  }
}
