package unnamed;

import com.google.android.gms.internal.play_billing.zzo;

public final class FutureFailure {
    public final Throwable failure;

    static {
        // Building one instance at class load also forces zzo's class to be initialised.
        new FutureFailure(new StacklessException("Failure occurred while trying to finish a future."));
    }

    public FutureFailure(Throwable th) {
        // Reads the flag so that its class is initialised first.
        boolean libraryFlag = zzo.d;
        this.failure = th;
    }
}
