package com.valbelio.itvplayer.views.slidinguppanel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class if needed to manage whether the global player or chromecast mini controller is
 * showing, and hence whether a part of the SlidingUpPanel is displayed. We need this to keep our
 * state that is preserved during screen rotation.
 *
 */
class ChromeCastOrGlobalPlayerStateHelper implements Parcelable {

  /**
   * Key for this state; nothing in this class reads or writes it.
   */
  public static final String SAVED_STATE = "slide_up_panel_state_saved_state";
  private boolean shouldMiniControllerShow;
  private boolean shouldGlobalPlayerShow;

  public static final Creator<ChromeCastOrGlobalPlayerStateHelper> CREATOR =
      new Creator<ChromeCastOrGlobalPlayerStateHelper>() {
        @Override
        public ChromeCastOrGlobalPlayerStateHelper createFromParcel(Parcel in) {
          return new ChromeCastOrGlobalPlayerStateHelper(in);
        }

        @Override
        public ChromeCastOrGlobalPlayerStateHelper[] newArray(int size) {
          return new ChromeCastOrGlobalPlayerStateHelper[size];
        }
      };

  /**
   * Both flags start false, so resolveState() gives NONE until a setter is called.
   */
  ChromeCastOrGlobalPlayerStateHelper() {}

  /**
   * This will resolve the state based on the current values of {@link #shouldGlobalPlayerShow} and
   * {@link #shouldMiniControllerShow} e.g. if the cast mini controller is present we should show
   * that even if the global player (watch again) is, otherwise true only if the global player is on
   *
   * @return {@link SlidingUpPanel#CAST} if the mini controller is present,
   *     {@link SlidingUpPanel#GLOBAL_PLAYER} if the global player is, {@link SlidingUpPanel#NONE} if
   *     neither are
   */
  int resolveState() {
    // Cast wins over the global player. Both flags true gives CAST (2), only the global player
    // gives GLOBAL_PLAYER (1), neither gives NONE (0).
    return shouldMiniControllerShow
        ? SlidingUpPanel.CAST
        : shouldGlobalPlayerShow ? SlidingUpPanel.GLOBAL_PLAYER : SlidingUpPanel.NONE;
  }

  /**
   * Set the global player state to on
   */
  void globalPlayerON() {
    shouldGlobalPlayerShow = true;
  }

  /**
   * Set the global player state to off
   */
  void globalPlayerOFF() {
    shouldGlobalPlayerShow = false;
  }

  /**
   * Set the cast state to on
   */
  void setCastingEpisode() {
    shouldMiniControllerShow = true;
  }

  /**
   * Set the cast state to off
   */
  void setNotCastingEpisode() {
    shouldMiniControllerShow = false;
  }

  /**
   * Reads in the order writeToParcel writes: mini controller first, then global player. Swapping
   * either side swaps the two flags after a restore.
   */
  private ChromeCastOrGlobalPlayerStateHelper(Parcel in) {
    shouldMiniControllerShow = in.readByte() != 0;
    shouldGlobalPlayerShow = in.readByte() != 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // One byte per flag, 1 for true and 0 for false. The reading constructor treats any nonzero
    // byte as true.
    dest.writeByte((byte) (shouldMiniControllerShow ? 1 : 0));
    dest.writeByte((byte) (shouldGlobalPlayerShow ? 1 : 0));
  }

  @Override
  public String toString() {
    return "StateHelper{"
        + "shouldMiniControllerShow="
        + shouldMiniControllerShow
        + ", shouldGlobalPlayerShow="
        + shouldGlobalPlayerShow
        + '}';
  }
}
