// Stand-in for the Google TV input companion library's TvPlayer (not served): the player a session plays
// through; the app's session has none.
package com.google.android.media.tv.companionlibrary;

public interface TvPlayer {
}
