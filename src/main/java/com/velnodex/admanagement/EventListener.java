package com.velnodex.admanagement;

/**
 * Receives the events of an {@link EventSource}.
 *
 * @param <P> the payload type of the events
 */
public interface EventListener<P> {

	void handle(Event<P> event);
}
