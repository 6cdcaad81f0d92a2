/*
 * Chooses which image of a Cast media item to show for a requested image type: onPickImage returns
 * null when there is no metadata or no images, otherwise maps the type to a list position and
 * falls back to the first image when that position does not exist.
 */
package com.valbelio.itvplayer.cast.optionsprovider;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.common.images.WebImage;

import java.util.List;

/**
 * GCast ImagePicker choosing a metadata image by image type, falling back to the first image.
 */

public class ImagePickerImpl extends ImagePicker {

    @Override
    public WebImage onPickImage(MediaMetadata mediaMetadata, int type) {
        WebImage webImage = null;
        if (mediaMetadata != null && mediaMetadata.hasImages()) {
            List<WebImage> images = mediaMetadata.getImages();
            webImage = tryGetWebImage(images, type);
        }
        return webImage;
    }

    private WebImage tryGetWebImage(List<WebImage> images, int type) {
        WebImage webImage;
        try {
            webImage = getWebImage(images, type);
        } catch (IndexOutOfBoundsException exception) {
            webImage = images.get(0);
        }
        return webImage;
    }

    /**
     * Type 0 picks index 0, type 2 index 1 and any other type index 2; for example type 1 with
     * only two images throws IndexOutOfBoundsException, which tryGetWebImage turns into the first
     * image.
     */
    private WebImage getWebImage(List<WebImage> images, int type) {
        WebImage webImage;
        switch (type) {
            case 0:
                webImage = images.get(0);
                break;
            case 2:
                webImage = images.get(1);
                break;
            default:
                webImage = images.get(2);
        }
        return webImage;
    }
}
