package com.velnodex.admanagement;

/**
 * Bundles a payload object with the EventSource that triggered the event.
 */
public class Event<P> {
  public final P payload;
  public EventSource<P> source;

  public Event(final P payload, final EventSource<P> source) {
    this.payload = payload;
    this.source = source;
  }

  public P getPayload() {
    return payload;
  }

  public EventSource<P> getSource() {
    return source;
  }

  /**
   * Events built with this constructor have a null source.
   */
  public Event(final P payload) {
    this.payload = payload;
  }
}
