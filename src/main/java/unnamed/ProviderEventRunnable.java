package unnamed;

import androidx.core.location.LocationManagerCompat;

import kotlin.Unit;

import kotlinx.coroutines.selects.SelectInstance;

public final class ProviderEventRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ProviderEventRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LocationManagerCompat.j holder = (LocationManagerCompat.j) this.target;
                String provider = (String) this.argument;
                LocationManagerCompat.i entry = holder.a;
                // The entry is read once into a local, so it cannot turn null between the check
                // and the call; a null entry drops the event.
                if (entry != null) {
                    entry.b.onProviderEnabled(provider);
                    return;
                }
                return;
            // trySelect's boolean result is ignored, so a select already won by another clause
            // stays as it was.
            default:
                ((SelectInstance) this.target).trySelect((SelectToken) this.argument, Unit.INSTANCE);
                return;
        }
    }
}
