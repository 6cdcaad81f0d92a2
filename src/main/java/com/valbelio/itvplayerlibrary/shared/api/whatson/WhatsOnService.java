/*
 * Fetches now-and-next data for a channel id as an RxJava Observable.
 */
package com.valbelio.itvplayerlibrary.shared.api.whatson;

import rx.Observable;

public interface WhatsOnService {

  Observable<WhatsOnData> getResult(String channelId);
}
