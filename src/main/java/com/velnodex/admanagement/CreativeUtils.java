package com.velnodex.admanagement;

import android.text.TextUtils;

import com.velnodex.admanagement.net.HttpConnection;
import com.velnodex.admanagement.net.HttpRequest;

import java.util.List;
import java.util.Map;

import unnamed.ResourceResponseHandler;

/**
 * Utility class
 */

public class CreativeUtils {

  /**
   * Create and returns a new TrackingReport
   *
   * @param event described by the TrackingReportType
   * @param urls  to be pinged
   * @return a new TrackingReport or null if there are no urls to be pinged.
   */
  public static TrackingReport createReport(final String event, final List<String> urls) {
    // if no tracking URLS then there is nothing to track
    if (!urls.isEmpty()) {
      // urls must not be null. An empty list gives null, so callers must check the result.
      return new TrackingReport(event, urls);
    } else {
      return null;
    }
  }

  /**
   * A width or height with an empty value does not count.
   */
  public static boolean hasWidthAndHeight(final List<VASTProperty> properties) {
    VASTProperty width = null, height = null;
    for (VASTProperty p : properties) {
      if ("width".equals(p.getName()) && !TextUtils.isEmpty(p.getValue())) {
        width = p;
      } else if ("height".equals(p.getName()) && !TextUtils.isEmpty(p.getValue())) {
        height = p;
      }
    }
    return width != null && height != null;
  }

  public static void fetchResources(final int timeout,
      final Map<Resource.ResourceType, Resource> resources) {
    for (final Map.Entry<Resource.ResourceType, Resource> resourceEntry : resources.entrySet()) {
      final Resource res = resourceEntry.getValue();
      // Only resources with no content yet are requested, and HTML resources are never requested.
      // Each response goes to a handler bound to its resource.
      if (res.content == null && res.resourceType != Resource.ResourceType.HTML) { // HTML resources are not fetched
        final HttpRequest request = new HttpRequest(res.url, timeout);
        HttpConnection.get(request, new ResourceResponseHandler(res));
      }
    }
  }
}
