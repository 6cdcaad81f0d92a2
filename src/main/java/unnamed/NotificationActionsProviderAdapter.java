/*
 * Implements zzf by forwarding two of its methods to a wrapped NotificationActionsProvider, one
 * for the notification actions and one for the compact-view action indices. zze returns the
 * provider itself.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.NotificationActionsProvider;
import com.google.android.gms.cast.framework.media.zzf;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;

/** Adapter that wraps a {@link NotificationActionsProvider} for use by framework. */
public final class NotificationActionsProviderAdapter extends zzf {

  public final NotificationActionsProvider provider;

  public NotificationActionsProviderAdapter(NotificationActionsProvider provider) {
    this.provider = provider;
  }

  @Override
  public final List zzf() {
    return this.provider.getNotificationActions();
  }

  @Override
  public final int[] zzg() {
    return this.provider.getCompactViewActionIndices();
  }

  @Override
  public final IObjectWrapper zze() {
    // ObjectWrapper.wrap hands the provider across the Play services dynamic-object boundary as an
    // IObjectWrapper.
    return ObjectWrapper.wrap(this.provider);
  }
}
