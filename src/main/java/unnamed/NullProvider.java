package unnamed;

import com.google.firebase.inject.Provider;

/**
 * Provider whose get always returns null.
 */
public final class NullProvider implements Provider {
    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        return null;
    }
}
