// Stand-in for the SpringStreams measurement SDK (its bundled copy lacks its core types): one measured
// stream, open until stopped. Nothing is sent anywhere.
package de.ixravan.mobile;

import java.util.Map;

public class Stream {
    private final SpringStreams springStreams;
    private final StreamAdapter adapter;
    private final Map<String, Object> attributes;

    Stream(SpringStreams springStreams, StreamAdapter adapter, Map<String, Object> attributes) {
        this.springStreams = springStreams;
        this.adapter = adapter;
        this.attributes = attributes;
    }

    public StreamAdapter getAdapter() {
        return adapter;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public void stop() {
        springStreams.unregister(this);
    }
}
