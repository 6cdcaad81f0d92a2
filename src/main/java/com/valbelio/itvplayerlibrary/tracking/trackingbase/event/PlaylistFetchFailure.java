/*
 * Carries the details of a failed playlist fetch: the requested URL, a playlist message, a
 * transaction id and the HTTP status code and message. All five values are set once in the
 * constructor and only read back through getters.
 */
package com.valbelio.itvplayerlibrary.tracking.trackingbase.event;

/**
 * This event is emitted when there is a problem fetching the playlist's  manifest.
 */
public class PlaylistFetchFailure{

  private String url;
  private String playlistMessage;
  private String transactionId;
  private int httpStatusCode;
  private String httpStatusMessage;

  public PlaylistFetchFailure(String url, String playlistMessage, String transactionId, int httpStatusCode, String statusMessage) {
    this.url = url;
    this.playlistMessage = playlistMessage;
    this.transactionId = transactionId;
    this.httpStatusCode = httpStatusCode;
    // The constructor's statusMessage argument is stored here as httpStatusMessage.
    this.httpStatusMessage = statusMessage;
  }

  public String getUrl() {
    return url;
  }

  public String getPlaylistMessage() {
    return playlistMessage;
  }

  public String getTransactionId() {
    return transactionId;
  }

  public int getHttpStatusCode() {
    return httpStatusCode;
  }

  public String getHttpStatusMessage() {
    return httpStatusMessage;
  }
}
