package com.velnodex.admanagement;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Sends notifications to registered listeners.
 *
 * @param <P> the payload object.
 */
public class EventSource<P> {
  /**
   * The set ignores a listener added twice. notify iterates over a snapshot, so listeners may add
   * or remove listeners while being notified. Such changes apply from the next notification.
   */
  public final CopyOnWriteArraySet<EventListener<P>> listeners =
      new CopyOnWriteArraySet<>();

  /**
   * Register listener.
   *
   * @param listener EventListener.
   */
  public void addListener(EventListener<P> listener) {
    listeners.add(listener);
  }

  /**
   * Are there listeners?
   *
   * @return true if there are listeners, false otherwise
   */
  public boolean hasListeners() {
    return !listeners.isEmpty();
  }

  /**
   * Notify all listeners with the event.
   *
   * @param event the payload and event source
   */
  public void notify(final Event<P> event) {
    // Listeners run on the caller's thread, one after another, in registration order.
    for (EventListener<P> l : listeners) {
      l.handle(event);
    }
  }

  /**
   * Clear all listeners.
   */
  public void removeAllListeners() {
    listeners.clear();
  }

  /**
   * Remove listener.
   *
   * @param listener the EventListener.
   */
  public void removeListener(EventListener<P> listener) {
    listeners.remove(listener);
  }

  /**
   * Notify all listeners with the payload.
   *
   * @param payload the object to send to listeners.
   */
  public void notify(P payload) {
    // The event is tagged with this source.
    notify(payload, this);
  }

  /**
   * Notify all listeners with the payload.
   *
   * @param payload   the object to send to listeners.
   * @param source    the EventSource for this payload.
   */
  public void notify(P payload, EventSource<P> source) {
    notify(new Event<>(payload, source));
  }
}
