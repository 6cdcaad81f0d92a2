/*
 * Creates a ContentInfo.Builder seeded from an existing ContentInfo; needs API level 31.
 */
package unnamed;

import android.view.ContentInfo;

public final class ContentInfoBuilderCompat {
    public static ContentInfo.Builder newBuilder(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }
}
