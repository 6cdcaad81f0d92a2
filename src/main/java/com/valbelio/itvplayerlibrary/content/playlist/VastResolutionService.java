/*
 * Builds one VAST request for an ad URL. If StaticPlaylistManager recognises the URL as a static
 * playlist, the URL is first rewritten to include its tokens. Either way, the URL goes into a new
 * RetrofitVastRequest that shares this service's AdService, HTTP checker and bus. Nothing is
 * fetched here; the caller must call resolve() on the returned request.
 */
package com.valbelio.itvplayerlibrary.content.playlist;

import com.valbelio.itvplayer.services.AdService;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpCheckerServiceImpl;
import com.valbelio.itvplayerlibrary.utils.StaticPlaylistManager;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;

public class VastResolutionService {
    
    private AdService adService;
    private HttpCheckerServiceImpl httpCheckerServiceImpl;
    private StaticPlaylistManager staticPlaylistManager;
    private EventBusVarious bus;

    public VastResolutionService(AdService adService,
                                 HttpCheckerServiceImpl httpCheckerServiceImpl,
                                 StaticPlaylistManager staticPlaylistManager,
                                 EventBusVarious bus) {
        this.adService = adService;
        this.httpCheckerServiceImpl = httpCheckerServiceImpl;
        this.staticPlaylistManager = staticPlaylistManager;
        this.bus = bus;
    }

    /**
     * Create a request for resolving a VAST link.  If the link is a static playlist, add token.
     *
     * @param url The VAST link to resolve
     * @return A {@link VastRequest}
     */
    public VastRequest createRequest(String url) {
        VastRequest vastRequest;

        // Only the rewritten URL is stored in the request, so every later resolve() or refetch
        // reuses the same token-bearing URL without rewriting it again.
        if (staticPlaylistManager.isStaticPlaylist(url)) {
            vastRequest = new RetrofitVastRequest(adService, httpCheckerServiceImpl, staticPlaylistManager.createUrlWithStaticPlaylistTokensIncluded(url), bus);
        } else {
            vastRequest = new RetrofitVastRequest(adService, httpCheckerServiceImpl, url, bus);
        }

        return vastRequest;
    }
}
