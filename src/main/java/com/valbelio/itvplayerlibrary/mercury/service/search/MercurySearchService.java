/*
 * Turns a search string into a one-result Observable by choosing one of two Mercury search
 * requests and adapting its Retrofit callback to an RxJava subscriber. A one-character query goes
 * to the A-to-Z endpoint and anything else goes to the full search. Both paths send the
 * broadcaster fixed at construction and end in onSuccess or onFailure. Nothing runs until
 * subscription, and each subscription enqueues its own HTTP call.
 */
package com.valbelio.itvplayerlibrary.mercury.service.search;

import com.valbelio.itvplayerlibrary.mercury.model.search.MercurySearchResult;
import com.valbelio.itvplayerlibrary.mercury.model.shared.MercuryResponse;
import com.valbelio.itvplayerlibrary.mercury.service.MercuryEndpointFactory;
import com.valbelio.itvplayerlibrary.shared.api.search.SearchResult;
import com.valbelio.itvplayerlibrary.shared.api.search.SearchService;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

/**
 * Implements the SearchService.
 * Handles the requests and responses to Mercury for search.
 *
 */
public class MercurySearchService implements SearchService {

    /**
     * Obtained once per service instance from the endpoint factory.
     */
    private final MercurySearchApi mercurySearchApi;
    private final String broadcaster;

    public MercurySearchService(MercuryEndpointFactory endpointFactory, String broadcaster) {
        this.broadcaster = broadcaster;
        this.mercurySearchApi = endpointFactory.getInstance(MercurySearchApi.class);
    }

    @Override
    public Observable<SearchResult> search(final String query) {
        // Length alone picks the endpoint: "a" uses the A-to-Z filter, while "ab" or an empty
        // string uses the full search. A null query throws here before any request is made.
        if (query.length() == 1) {
            return searchAtoZ(query);
        } else {
            return searchFully(query);
        }
    }

    // A-Z search
    private Observable<SearchResult> searchAtoZ(final String query) {

        return Observable.create(
                new Observable.OnSubscribe<SearchResult>() {

                    @Override
                    public void call(final Subscriber<? super SearchResult> subscriber) {

                        // enqueue runs the request asynchronously, so values reach the subscriber
                        // from Retrofit's callback rather than from the subscribing thread.
                        mercurySearchApi.searchAtoZ(query, broadcaster).enqueue(new Callback<MercuryResponse>() {
                            @Override
                            public void onResponse(
                                    final Call<MercuryResponse> call, final Response<MercuryResponse> response) {
                                onSuccess(subscriber, response);
                            }

                            @Override
                            public void onFailure(final Call<MercuryResponse> call, final Throwable t) {
                                // Qualified with the outer class because the Callback's own
                                // onFailure shadows the service method of the same name.
                                MercurySearchService.this.onFailure(subscriber, t);
                            }
                        });
                    }
                });
    }

    // Full search
    private Observable<SearchResult> searchFully(final String query) {

        return Observable.create(
                new Observable.OnSubscribe<SearchResult>() {
                    @Override
                    public void call(final Subscriber<? super SearchResult> subscriber) {
                        mercurySearchApi.search(query, broadcaster).enqueue(new Callback<MercuryResponse>() {
                            @Override
                            public void onResponse(
                                    final Call<MercuryResponse> call, final Response<MercuryResponse> response) {
                                onSuccess(subscriber, response);
                            }

                            @Override
                            public void onFailure(final Call<MercuryResponse> call, final Throwable t) {
                                MercurySearchService.this.onFailure(subscriber, t);
                            }
                        });
                    }
                });
    }

    private void onSuccess(Subscriber subscriber, Response<MercuryResponse> response) {
        MercuryResponse mercuryResponse = response.body();
        // Retrofit leaves the body null for an unsuccessful HTTP status, so a present body means
        // one result followed by completion.
        if (mercuryResponse != null) {
            subscriber.onNext(new MercurySearchResult(mercuryResponse));
            subscriber.onCompleted();
        } else {
            // The error payload text becomes the exception message. If reading it fails, the
            // IOException's description is used instead, so the subscriber still receives onError.
            ResponseBody errorBody = response.errorBody();
            String errorText;
            try {
                errorText = errorBody.string();
            } catch (IOException e) {
                errorText = e.toString();
            } finally {
                // Closing in finally releases the response resources whether or not the read
                // succeeded.
                errorBody.close();
            }
            subscriber.onError(new RuntimeException(errorText));
        }
    }

    /**
     * Network or conversion failures from Retrofit pass through unwrapped, unlike HTTP error
     * responses, which onSuccess wraps in a RuntimeException.
     */
    private void onFailure(Subscriber subscriber, Throwable error) {
        subscriber.onError(error);
    }
}
