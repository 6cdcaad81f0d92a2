/*
 * Opens a content URI as an asset file of any image MIME type through
 * ContentResolver.openTypedAssetFile, passing the options bundle and no cancellation signal.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;

public final class TypedAssetOpener {

    public static AssetFileDescriptor openTypedAsset(ContentResolver contentProvider, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentProvider.openTypedAssetFile(uri, "image/*", bundle, null);
    }
}
