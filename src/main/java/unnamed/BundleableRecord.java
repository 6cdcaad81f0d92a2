package unnamed;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.util.Util;

public final class BundleableRecord implements Bundleable {
    /**
     * Each key is its integer written in the largest radix Util supports, giving "0" to "4".
     * Changing a key makes bundles written with the old key unreadable by it.
     */
    public static final String CODE_KEY = Util.intToStringMaxRadix(0);
    public static final String MESSAGE_KEY = Util.intToStringMaxRadix(1);
    public static final String TYPE_KEY = Util.intToStringMaxRadix(2);
    public static final String EXTRAS_KEY = Util.intToStringMaxRadix(3);
    public static final String REVISION_KEY = Util.intToStringMaxRadix(4);
    public static final BundleableRecordCreator CREATOR = new BundleableRecordCreator();
    public final int code;
    public final Bundle extras;
    public final String message;
    public final int revision;
    public final int type;

    public BundleableRecord(int code, int revision, String message, int type, Bundle extras) {
        this.code = code;
        this.revision = revision;
        this.message = message;
        this.type = type;
        this.extras = extras;
    }

    public BundleableRecord(String message, int type, Bundle extras) {
        // This constructor fixes code to 1001001300 and revision to 3. It stores a new Bundle
        // built from the given extras rather than the caller's own instance.
        this(1001001300, 3, message, type, new Bundle(extras));
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(CODE_KEY, this.code);
        bundle.putString(MESSAGE_KEY, this.message);
        bundle.putInt(TYPE_KEY, this.type);
        bundle.putBundle(EXTRAS_KEY, this.extras);
        bundle.putInt(REVISION_KEY, this.revision);
        return bundle;
    }
}
