/*
 * A shared callback whose listener-event behaviour is chosen by mode. Mode 0 delivers a captured
 * cue list, and any other mode delivers the repeat mode from a captured PlayerInfo. As an activity
 * result callback it ignores mode, treats o as a SplashActivity, and forwards the permission
 * results with translated keys.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.PlayerInfo;

import com.valbelio.itvplayer.ui.splash.SplashActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class MultiEventCallback implements ListenerSet.Event, ActivityResultCallback {
  public final int mode;
  public final Object o;

  public MultiEventCallback(Object o, int mode) {
    this.mode = mode;
    this.o = o;
  }

  @Override
  public void invoke(Object listener) {
    switch (mode) {
      case 0 :
        ((Player.Listener) listener).onCues(((List) o));
        break;
      default:
        ((Player.Listener) listener).onRepeatModeChanged(((PlayerInfo) o).h);
        break;
    }
  }

  @Override
  public void onActivityResult(Object result) {
    SplashActivity thiz = (SplashActivity) o;
    Map permissions = (Map) result;
    SplashActivity.Companion companion = SplashActivity.Companion;
    // Translate each platform permission key to its platform-agnostic form.
    Map mapped = new LinkedHashMap<>(MapUtils.mapCapacity(permissions.size()));
    for (Map.Entry entry : (Set<Map.Entry>) permissions.entrySet()) {
      // If two platform keys map to the same agnostic key, the later entry overwrites the earlier
      // one.
      mapped.put(thiz.getPermissionsMapper().mapToPlatformAgnostic((String) entry.getKey()), entry.getValue());
    }
    ((Function1) thiz.permissionCallback).invoke(mapped);
  }
}
