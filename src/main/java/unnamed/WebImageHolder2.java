/*
 * Keeps the URL of a WebImage, or null when no image is given, along with a mutable bitmap field
 * that starts null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.gms.common.images.WebImage;

public final class WebImageHolder2 {
    public final Uri url;
    public Bitmap bitmap;

    public WebImageHolder2(WebImage webImage) {
        final Uri url = webImage == null ? null : webImage.getUrl();
        this.url = url;
    }
}
