/*
 * Builds the feed URLs for a channel's programmes, the promoted homepage and a title search.
 */
package com.valbelio.itvplayer.hubservices;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.model.Channel;

interface UrlProvider
{
    @NonNull
    String getForChannel(@NonNull Channel channel);

    @NonNull
    String getForPromoted();

    @NonNull
    String getSearchUrl(String term);
}
