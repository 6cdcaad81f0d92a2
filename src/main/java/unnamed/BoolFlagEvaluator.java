/*
 * Lets a two-argument Kotlin function look up a LaunchDarkly boolean flag: invoke casts its
 * arguments to an LDClient and a key, then returns boolVariation with the stored default.
 */
package unnamed;

import com.launchdarkly.sdk.android.LDClient;

import kotlin.jvm.functions.Function2;

public final class BoolFlagEvaluator implements Function2 {

  public final boolean defaultValue;

  public BoolFlagEvaluator(boolean defaultValue) {
    this.defaultValue = defaultValue;
  }

  @Override
  public final Object invoke(Object clientObject, Object keyObject) {
    LDClient client = (LDClient) clientObject;
    String key = (String) keyObject;
    return client.boolVariation(key, this.defaultValue);
  }
}
