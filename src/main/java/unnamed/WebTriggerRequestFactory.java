/*
 * Creates a platform WebTriggerRegistrationRequest.Builder from a list and a Uri; callers must
 * still call build() on it.
 */
package unnamed;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class WebTriggerRequestFactory {
  public static WebTriggerRegistrationRequest.Builder newBuilder(List list, Uri uri) {
    return new WebTriggerRegistrationRequest.Builder(list, uri);
  }
}
