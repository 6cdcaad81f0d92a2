/*
 * Handles a permission request result: it casts the result to a Map, records through the
 * presenter's storage writer that the push notification permission request was seen, then hands
 * the same map to the wrapped callback and returns Unit.
 */
package unnamed;

import com.valbelio.itvplayer.ui.splash.permissions.NotificationPermissionsPresenterImpl;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationPermissionsCallback implements Function1 {
    public final NotificationPermissionsPresenterImpl presenter;
    public final Function1 onResult;

    public NotificationPermissionsCallback(NotificationPermissionsPresenterImpl presenter, Function1 onResult) {
        this.presenter = presenter;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        // Recording comes first, so it is stored even if the wrapped callback later throws.
        this.presenter.getStorageWriter().setSeenPushNotificationPermissionRequest();
        this.onResult.invoke(map);
        return Unit.INSTANCE;
    }
}
