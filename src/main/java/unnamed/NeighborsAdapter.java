/*
 * Adapts one stored delegate to two callback interfaces by casting it in each method. The bitmap
 * callback passes the bitmap to the delegate's c method with the fixed argument 3. The DFS
 * neighbor lookup treats the delegate as a property, reads it from each visited KClass and returns
 * the result as that node's neighbors.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.cast.framework.media.internal.zza;
import com.google.android.gms.cast.framework.media.internal.zzv;
import com.google.android.gms.cast.internal.Logger;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public final class NeighborsAdapter implements DFS.Neighbors, zza {
    public final Object delegate;

    public NeighborsAdapter(Object obj) {
        this.delegate = obj;
    }

    @Override // com.google.android.gms.cast.framework.media.internal.zza
    public void zza(Bitmap bitmap) {
        zzv target = (zzv) this.delegate;
        Logger logger = zzv.v;
        target.c(bitmap, 3);
    }

    @Override // kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors
    public Iterable getNeighbors(Object obj) {
        return (Iterable) ((KProperty1) this.delegate).invoke((KClass) obj);
    }
}
