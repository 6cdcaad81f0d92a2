/*
 * Pairs a web image's URL, or null when no image is given, with a bitmap slot that starts empty
 * and can be filled later.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.gms.common.images.WebImage;

public final class WebImageHolder {
    public final Uri uri;
    public Bitmap bitmap = null;

    public WebImageHolder(WebImage webImage) {
        this.uri = webImage == null ? null : webImage.getUrl();
    }
}
