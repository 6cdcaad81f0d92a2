/*
 * A Callable over one FirebaseRemoteConfig whose call empties four of its fields in turn and
 * returns null, so a caller waiting on it learns only that it finished.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

/** Clears the remote config's cached config stores. */
public final class ConfigClearTask implements Callable {
  public final FirebaseRemoteConfig config;

  public ConfigClearTask(FirebaseRemoteConfig config) {
    this.config = config;
  }

  @Override
  public final Object call() {
      FirebaseRemoteConfig remoteConfig = this.config;
      remoteConfig.e.clear();
      remoteConfig.d.clear();
      remoteConfig.f.clear();
      remoteConfig.i.clear();
      return null;
  }
}
