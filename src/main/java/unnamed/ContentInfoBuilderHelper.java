package unnamed;

import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoBuilderHelper {
    /**
     * Sets the given Bundle as the extras of an Android ContentInfo.Builder.
     */
    public static void applyExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
