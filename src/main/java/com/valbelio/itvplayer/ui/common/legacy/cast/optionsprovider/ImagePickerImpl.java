/*
 * Chooses which metadata image the cast framework shows for a given hint type, returning null when
 * there is no metadata or it has no images.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.optionsprovider;

import androidx.annotation.NonNull;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.common.images.WebImage;

import java.util.List;

public class ImagePickerImpl extends ImagePicker {

    @Override
    public WebImage onPickImage(MediaMetadata mediaMetadata, @NonNull ImageHints imageHints) {
        if ((mediaMetadata == null) || !mediaMetadata.hasImages()) {
            return null;
        }
        List<WebImage> images = mediaMetadata.getImages();
        return tryGetWebImage(images, imageHints.getType());
    }

    /**
     * Out-of-range indexes fall back to the first image; e.g. a two-image list with a
     * default-branch type asks for index 2 and gets index 0 instead.
     */
    public final WebImage tryGetWebImage(List<WebImage> images, int type) {
        try {
            return getWebImage(images, type);
        } catch (IndexOutOfBoundsException e) {
            // Fall back to the first image when the list is shorter than expected
            return images.get(0);
        }
    }

    /**
     * Maps hint type 0 to the first image, 2 to the second, and every other type to the third.
     */
    public final WebImage getWebImage(List<WebImage> images, int imageType) {
        switch (imageType) {
            case 2:
                return images.get(1);
            case 0:
                return images.get(0);
            default:
                return images.get(2);
        }
    }
}
