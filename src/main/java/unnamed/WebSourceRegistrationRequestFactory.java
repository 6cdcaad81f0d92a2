/*
 * Creates a builder for a web source registration request from a list of source parameters and a
 * URI.
 */
package unnamed;

import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class WebSourceRegistrationRequestFactory
{
    public static WebSourceRegistrationRequest.Builder createRequest(List<WebSourceParams> webSourceParams, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(webSourceParams, uri);
    }
}
