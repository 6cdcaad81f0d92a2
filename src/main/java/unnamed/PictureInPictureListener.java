/*
 * Receives picture-in-picture mode changes and, when a check on the wrapped FragmentManager
 * passes, forwards the new mode to that FragmentManager.
 */
package unnamed;

import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class PictureInPictureListener implements Consumer {
    public final FragmentManager fragmentManager;

    public PictureInPictureListener(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a PictureInPictureModeChangedInfo, or the cast throws
        // ClassCastException.
        PictureInPictureModeChangedInfo pictureInPictureModeChangedInfo = (PictureInPictureModeChangedInfo) obj;
        FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager.I()) {
            // The first argument is the new mode and the second is always false.
            fragmentManager.s(pictureInPictureModeChangedInfo.isInPictureInPictureMode(), false);
        }
    }
}
