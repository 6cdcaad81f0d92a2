/*
 * Lottie content that can also give its shape as a Path.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

public interface PathProvidingContent extends Content {
    Path getPath();
}
