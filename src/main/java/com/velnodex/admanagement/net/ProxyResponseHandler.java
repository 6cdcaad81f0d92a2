/*
 * Classifies a fetched playlist body as a JSON fault, an HLS master playlist or a DASH manifest,
 * and stores the parsed result in mPlaylistDetails. A JSON content type marks the response with
 * ERR_FALLBACK_URL. The response is returned only when parsing produced details or the fallback
 * was flagged; otherwise the result is null.
 */
package com.velnodex.admanagement.net;

import com.velnodex.admanagement.Constant;
import com.velnodex.admanagement.internal.DashManifestParser;
import com.velnodex.admanagement.internal.HlsManifestParser;
import com.velnodex.admanagement.internal.PlaylistPayload;
import com.velnodex.admanagement.util.JSONUtil;
import com.velnodex.admanagement.util.YoLog;

public final class ProxyResponseHandler implements ResponseHandler {
    public PlaylistPayload mPlaylistDetails;

    public PlaylistPayload getPlaylistDetails() {
        return this.mPlaylistDetails;
    }

    @Override
    public HttpResponse handleResponse(final HttpRequest request, HttpResponse response)
    {
        final HttpResponse ret;
        // Decodes the buffered body with the platform default charset.
        final String payload = new String(response.getContent());
        if (JSONUtil.isJSON(response.getContentType())) {
            // fault case
            response.errorCode = Constant.ResponseErrorCode.ERR_FALLBACK_URL;
            // Clearing the details keeps a playlist from an earlier call from being reported for
            // this fault.
            this.mPlaylistDetails = null;
        } else if (HlsManifestParser.isHlsManifest(payload)) {
            YoLog.d(2, Constant.getLogTag(), "Processing HLS master playlist: " + request.getUrl());
            this.mPlaylistDetails = HlsManifestParser.parse(payload);
        }
        else {
            YoLog.d(2, Constant.getLogTag(), "Processing DASH manifest: " + request.getUrl());
            this.mPlaylistDetails = DashManifestParser.parse(payload.getBytes());
        }

        // A DASH or HLS parse that returns null leads here to a null result, which the caller
        // receives in place of the response.
        if (mPlaylistDetails != null || response.errorCode == Constant.ResponseErrorCode.ERR_FALLBACK_URL) {
            ret = response;
        }
        else {
            ret = null;
        }
        return ret;
    }
}
