package com.valbelio.itvplayerlibrary.mercury.service.dontmiss;

import com.valbelio.itvplayerlibrary.mercury.model.dontmiss.MercuryDontmissExtractor;
import com.valbelio.itvplayerlibrary.mercury.model.shared.MercuryResponse;
import com.valbelio.itvplayerlibrary.mercury.service.MercuryEndpointFactory;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.api.dontmiss.DontMissService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

/**
 * <p>
 * Concrete implementation of the dont miss service that retrieves data from Mercury, sends to
 * the extractor to map to our data structure and returns the resulting list
 * </p>
 */
public class MercuryDontMissService implements DontMissService {

    private final DontMissApi dontMissApi;
    private MercuryDontmissExtractor extractor;

    public MercuryDontMissService(MercuryEndpointFactory mercuryServiceGenerator, MercuryDontmissExtractor mercuryDontmissExtractor) {
        this.extractor = mercuryDontmissExtractor;
        // The endpoint is built once here; each subscription still starts its own HTTP call.
        dontMissApi = mercuryServiceGenerator.getInstance(DontMissApi.class);
    }

    @Override
    public Observable<List<ViewItemData>> getDontMiss() {
        // No request is made until subscription, and every subscriber starts a separate request.
        return Observable.create(new Observable.OnSubscribe<List<ViewItemData>>() {
            @Override
            public void call(final Subscriber<? super List<ViewItemData>> subscriber) {
                // enqueue runs the call asynchronously. On Android, Retrofit delivers these
                // callbacks on the main thread by default.
                dontMissApi.getDontMiss().enqueue(new Callback<MercuryResponse>() {
                    @Override
                    public void onResponse(Call<MercuryResponse> call, Response<MercuryResponse> response) {
                        // onResponse also fires for non-2xx statuses. body() is then null, so
                        // those are reported to the subscriber as an error.
                        if (!response.isSuccessful()) {
                            subscriber.onError(new RuntimeException("Unexpected HTTP status " + response.code()));
                            return;
                        }
                        List<ViewItemData> itemDataList = extractor.getProgammes(response.body());
                        subscriber.onNext(itemDataList);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onFailure(Call<MercuryResponse> call, Throwable t) {
                        // Network and XML conversion failures reach the subscriber here; nothing
                        // is retried.
                        subscriber.onError(t);
                    }
                });
            }
        });
    }
}
