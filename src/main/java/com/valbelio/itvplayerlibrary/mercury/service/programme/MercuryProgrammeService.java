/*
 * Fetches a programme from Mercury for an episode and emits it as a ProgrammeResult through an
 * RxJava Observable. Both getProgramme overloads build the same request from the metadata and
 * enqueue it. Their callbacks share onSuccess and onFailure, which turn the response into a single
 * result or an error.
 */
package com.valbelio.itvplayerlibrary.mercury.service.programme;

import com.valbelio.itvplayerlibrary.mercury.model.programme.MercuryProgrammeResult;
import com.valbelio.itvplayerlibrary.mercury.model.shared.MercuryResponse;
import com.valbelio.itvplayerlibrary.mercury.service.MercuryEndpointFactory;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeNotFoundException;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeResult;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeService;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

/**
 * <p>
 * Concrete implementation of a {@link ProgrammeService} that retrieves data from Mercury, maps it
 * to our data structure and returns the resulting {@link ProgrammeResult}.
 * </p>
 */
public class MercuryProgrammeService implements ProgrammeService {

    /**
     * The Retrofit implementation is built once in the constructor and reused by every request.
     */
    private final MercuryProgrammeApi mercuryProgrammeApi;
    /**
     * This is the default broadcaster, used by the overload that takes no broadcaster argument.
     */
    private final String broadcaster;


    public MercuryProgrammeService(MercuryEndpointFactory mercuryServiceGenerator,  String broadcaster) {
        this.broadcaster = broadcaster;
        mercuryProgrammeApi = mercuryServiceGenerator.getInstance(MercuryProgrammeApi.class);
    }

    /**
     * Retrieves the programme for the episode using the default broadcaster
     */
    @Override
    public Observable<ProgrammeResult> getProgramme(final ProgrammeMetadata programmeMetadata) {
        // The request is made inside the subscribe function, so every new subscription sends its
        // own network call.
        return Observable.create(subscriber -> {
            // An audio-described episode asks for the "AD" variant, and any other episode sends an
            // empty path segment.
            String suffix = programmeMetadata.isAudioDescribed() ? "AD":"";
            String episodeId = programmeMetadata.getEpisodeId();

            mercuryProgrammeApi
                    .getProgrammeByEpisodeId(episodeId, suffix, broadcaster)
                    .enqueue(new Callback<MercuryResponse>() {
                        @Override
                        public void onResponse(Call<MercuryResponse> call, Response<MercuryResponse> response) {
                            onSuccess(subscriber, programmeMetadata, response);
                        }

                        @Override
                        public void onFailure(Call<MercuryResponse> call, Throwable t) {
                            // Qualifying with MercuryProgrammeService.this is required because,
                            // inside the anonymous Callback, an unqualified onFailure would
                            // resolve to the callback's own two-argument method.
                            MercuryProgrammeService.this.onFailure(subscriber, t);
                        }
                    });
        });
    }

    /**
     * Retrofit calls onResponse for non-2xx statuses as well, and body() is then null, so a null
     * body is treated as an error.
     */
    private void onSuccess(Subscriber subscriber, ProgrammeMetadata programmeMetadata, Response<MercuryResponse> response) {
        MercuryResponse mercuryResponse = response.body();
        if (mercuryResponse != null) {
            try {
                // MercuryProgrammeResult may throw ProgrammeNotFoundException from its
                // constructor; onNext and onCompleted are reached only when construction succeeds.
                subscriber.onNext(new MercuryProgrammeResult(programmeMetadata, mercuryResponse));
                subscriber.onCompleted();
            } catch (ProgrammeNotFoundException e) {
                subscriber.onError(e);
            }
        } else {
            try {
                // The error body text becomes the exception message, and an IOException while
                // reading it is reported instead.
                subscriber.onError(new RuntimeException(response.errorBody().string()));
            } catch (IOException e) {
                subscriber.onError(e);
            }
        }
    }

    private void onFailure(Subscriber subscriber, Throwable throwable) {
        subscriber.onError(throwable);
    }

    /**
     * Method overload for when broadcaster has been passed
     */
    @Override
    public Observable<ProgrammeResult> getProgramme(final ProgrammeMetadata programmeMetadata, String broadcaster) {
        // Here broadcaster is the method parameter, which shadows the field, so the caller's value
        // is sent instead of the default.
        return Observable.create(subscriber -> {
            String suffix = programmeMetadata.isAudioDescribed() ? "AD":"";
            String episodeId = programmeMetadata.getEpisodeId();

            mercuryProgrammeApi
                    .getProgrammeByEpisodeId(episodeId, suffix, broadcaster)
                    .enqueue(new Callback<MercuryResponse>() {
                        @Override
                        public void onResponse(Call<MercuryResponse> call, Response<MercuryResponse> response) {
                            MercuryProgrammeService.this.onSuccess(subscriber, programmeMetadata, response);
                        }

                        @Override
                        public void onFailure(Call<MercuryResponse> call, Throwable t) {
                            MercuryProgrammeService.this.onFailure(subscriber, t);
                        }
                    });
        });
    }
}
