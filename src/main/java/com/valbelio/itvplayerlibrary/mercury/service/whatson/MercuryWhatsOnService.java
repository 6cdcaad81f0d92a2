/*
 * Fetches today's What's On schedule and reduces it to the now and next programme for one channel.
 * getData wraps the Retrofit call in a cold Observable that emits the parsed schedule once.
 * getResult hands that schedule to the extractor, which builds now and next maps keyed by channel
 * name, and then looks up the requested channel in both maps. Every subscription to getResult
 * issues a fresh request.
 */
package com.valbelio.itvplayerlibrary.mercury.service.whatson;

import com.valbelio.itvplayerlibrary.mercury.model.whatson.WhatsOnExtractor;
import com.valbelio.itvplayerlibrary.mercury.model.whatson.WhatsOnSchedule;
import com.valbelio.itvplayerlibrary.mercury.service.MercuryEndpointFactory;
import com.valbelio.itvplayerlibrary.shared.api.common.WhatsOnItem;
import com.valbelio.itvplayerlibrary.shared.api.whatson.WhatsOnData;
import com.valbelio.itvplayerlibrary.shared.api.whatson.WhatsOnService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Implements the WhatsOnService
 * Handles the requests and responses to Mercury for What's On data.
 *
 */
public class MercuryWhatsOnService implements WhatsOnService {

    private final WhatsOnApi whatsOnApi;
    /**
     * Assigned only in the constructor; both maps used in getResult come from it.
     */
    private WhatsOnExtractor extractor;

    public MercuryWhatsOnService(MercuryEndpointFactory endpointFactory, WhatsOnExtractor extractor) {
        this.extractor = extractor;
        this.whatsOnApi = endpointFactory.getInstance(WhatsOnApi.class);
    }

    @Override
    public Observable<WhatsOnData> getResult(final String channelName) {

        // getData emits at most one schedule and then completes, so switchMap yields at most one
        // WhatsOnData.
        return getData()
                .switchMap(
                        new Func1() {
                            @Override
                            public Object call(Object o) {
                                // The raw Func1 receives an Object, hence the cast; the upstream
                                // emits only WhatsOnSchedule values.
                                WhatsOnSchedule whatsOnSchedule = (WhatsOnSchedule) o;
                                Map<String, WhatsOnItem> nowProgrammes = extractor.getNowItems(whatsOnSchedule);
                                Map<String, WhatsOnItem> nextProgrammes = extractor.getNextItems(whatsOnSchedule);
                                // A channel missing from a map gives null for that slot. For
                                // example, a channel with a current programme but nothing next
                                // yields WhatsOnData(nowItem, null).
                                return Observable.just(
                                        new WhatsOnData(nowProgrammes.get(channelName), nextProgrammes.get(channelName)));
                            }
                        });
    }

    private Observable<WhatsOnSchedule> getData() {

        return Observable.create(
                new Observable.OnSubscribe<WhatsOnSchedule>() {
                    @Override
                    public void call(final Subscriber<? super WhatsOnSchedule> subscriber) {
                        whatsOnApi
                                .getWhatsOnScheduleToday()
                                .enqueue(
                                        new Callback<WhatsOnSchedule>() {
                                            @Override
                                            public void onResponse(
                                                    Call<WhatsOnSchedule> call, Response<WhatsOnSchedule> response) {
                                                // The body is emitted as received and completion
                                                // follows at once, which matches the single-value
                                                // stream getResult relies on.
                                                subscriber.onNext(response.body());
                                                subscriber.onCompleted();
                                            }

                                            @Override
                                            public void onFailure(Call<WhatsOnSchedule> call, Throwable t) {
                                                // Transport and conversion failures end the stream
                                                // with the original Throwable.
                                                subscriber.onError(t);
                                            }
                                        });
                    }
                });
    }
}
