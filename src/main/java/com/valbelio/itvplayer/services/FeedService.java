/*
 * Declares the asynchronous feed lookups: promoted content, a programme's productions, a channel's
 * programmes and free-text programme search. Each result comes back as an RxJava Single, which
 * emits one value or an error.
 */
package com.valbelio.itvplayer.services;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.model.Channel;
import com.valbelio.itvplayer.model.feed.Production;
import com.valbelio.itvplayer.model.feed.Programme;
import com.valbelio.itvplayer.model.feed.PromotedFeed;
import com.valbelio.itvplayer.model.feed.SearchResultProgramme;

import java.util.List;

import rx.Single;

/**
 * Interface for a service responsible for retrieving a feed
 */
public interface FeedService {

    @NonNull
    Single<PromotedFeed> getPromoted();

    @NonNull
    Single<List<Production>> getProgrammeProductions(@NonNull Programme programme);

    @NonNull
    Single<List<Programme>> getChannelProgrammes(@NonNull Channel channel);

    @NonNull
    Single<List<SearchResultProgramme>> searchProgrammes(String searchTerm);

}
