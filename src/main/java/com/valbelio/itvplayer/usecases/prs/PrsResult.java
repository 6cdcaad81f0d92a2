/*
 * Contract for a fetched playlist: success flag, production id, live and video-type details, main
 * content URL and duration, and its breaks.
 */
package com.valbelio.itvplayer.usecases.prs;

import java.util.List;

public interface PrsResult {
  boolean isSuccess();

  String getProductionId();

  boolean isLive();

  String getVideoType();

  String getMainContentUrl();

  List<PrsBreak> getBreaks();

  long getMainContentDurationInMs();
}
