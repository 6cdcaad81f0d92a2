// Stand-in for the SpringStreams measurement SDK (its bundled copy lacks its core types): what a
// measured stream reports about the player.
package de.ixravan.mobile;

public interface StreamAdapter {
    Meta getMeta();

    int getPosition();

    int getDuration();

    int getWidth();

    int getHeight();

    interface Meta {
        String getPlayerName();

        String getPlayerVersion();

        int getScreenWidth();

        int getScreenHeight();
    }
}
