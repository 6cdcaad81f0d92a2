package com.valbelio.itvplayerlibrary.tracking.trackingbase.event;

/**
 * This event is emitted when there is a problem calling the HEAD URL on the manifest.
 */
public class PlaylistHeadCheckFailure {

  private String url;
  private int httpStatusCode;
  private String httpStatusMessage;

  /**
   * The statusMessage argument is what getHttpStatusMessage returns. There are no setters, so all
   * values are fixed at construction.
   */
  public PlaylistHeadCheckFailure(String url, int httpStatusCode, String statusMessage) {
    this.url = url;
    this.httpStatusCode = httpStatusCode;
    this.httpStatusMessage = statusMessage;
  }

  public String getUrl() {
    return url;
  }

  public int getHttpStatusCode() {
    return httpStatusCode;
  }

  public String getHttpStatusMessage() {
    return httpStatusMessage;
  }
}
