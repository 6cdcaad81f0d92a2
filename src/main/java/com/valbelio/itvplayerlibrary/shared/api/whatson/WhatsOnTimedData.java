package com.valbelio.itvplayerlibrary.shared.api.whatson;

import java.util.Date;

/**
 * Holds live data related to a programme.
 *
 * @deprecated Use {@link WhatsOnData} instead.
 */
@Deprecated
public interface WhatsOnTimedData {

  /**
   * The name of the programme.
   *
   * @return programme name.
   */
  String getProgrammeName();

  /**
   * The channel.
   *
   * @return channel name
   */
  String getChannelName();

  /**
   * The time when the programme is playing.
   *
   * @return the time.
   */
  String getStartTime();

  /**
   * The date and time when the programme starts.
   *
   * @return {@link java.util.Date} when the programme starts.
   */
  Date getBroadcastStartDate();

  /**
   * The date and time when the programme ends.
   *
   * @return {@link java.util.Date} when the programme ends.
   */
  Date getBroadcastEndDate();

  /**
   * Length of the programme.
   *
   * @return the duration.
   */
  int getDuration();

  /**
   * Checks if this programme is on now.
   *
   * @param now current time.
   * @return true if the programme is on; false if not.
   */
  boolean isCurrentlyOn(Date now);
}
