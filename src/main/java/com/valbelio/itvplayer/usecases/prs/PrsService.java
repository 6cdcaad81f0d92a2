/*
 * Looks up a playlist by production id and delivers it asynchronously as an RxJava Observable of
 * PrsResult.
 */
package com.valbelio.itvplayer.usecases.prs;

import rx.Observable;

public interface PrsService {

  /**
   * Interface fields are implicitly public static final, so this is a shared constant.
   */
  final String USER_AGENT = "ITV Player (Android)";

  Observable<PrsResult> fetchPlaylistByProductionId(String aProductionId);
}
