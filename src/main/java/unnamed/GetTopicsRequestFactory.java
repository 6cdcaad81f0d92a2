/*
 * Creates a fresh Android ad services GetTopicsRequest builder on each call.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;

public final class GetTopicsRequestFactory {
    public static GetTopicsRequest.Builder newBuilder() {
        return new GetTopicsRequest.Builder();
    }
}
