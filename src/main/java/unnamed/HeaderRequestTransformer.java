/*
 * Rewrites each outgoing event-stream request so it also carries the headers held by headerSource.
 */
package unnamed;

import com.launchdarkly.eventsource.EventSource;

import okhttp3.Request;

public final class HeaderRequestTransformer implements EventSource.RequestTransformer {
    public final com.launchdarkly.sdk.android.h headerSource;

    public HeaderRequestTransformer(com.launchdarkly.sdk.android.h headerSource) {
        this.headerSource = headerSource;
    }

    @Override
    public final Request transformRequest(Request request) {
        // addAll appends rather than replaces, so a header name already on the request and also in
        // headerSource ends up with both values. c_3 is read again for every request, so its
        // current contents are used each time.
        return request.newBuilder().headers(request.headers().newBuilder().addAll(this.headerSource.c_3.toHeadersBuilder().build()).build()).build();
    }
}
