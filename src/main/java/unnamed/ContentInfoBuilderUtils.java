/*
 * Sets the flags bit field on a platform ContentInfo.Builder to the given int.
 */
package unnamed;

import android.view.ContentInfo;

public final class ContentInfoBuilderUtils {
    public static void setBuilderFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }
}
