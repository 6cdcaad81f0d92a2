/*
 * Defers a three-string query to a Callable. call first invokes w on the service's a member, then
 * obtains the repository from zzj and returns what its query returns for the stored strings.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjd;

import java.util.concurrent.Callable;

public final class ConditionalPropertyFetcher implements Callable {
    public final zzjd service;
    public final String first;
    public final String second;
    public final String third;

    public ConditionalPropertyFetcher(zzjd service, String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.service = service;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        zzjd service = this.service;
        // Runs before the repository is fetched, keeping that order on every call.
        service.a.w();
        QueryRepository repository = service.a.zzj();
        String second = this.second;
        String third = this.third;
        return repository.query(this.first, second, third);
    }
}
