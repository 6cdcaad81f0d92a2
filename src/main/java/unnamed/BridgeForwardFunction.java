/*
 * Kotlin one-argument function whose behaviour is chosen by variant. Variant 0 casts captured and
 * the argument to String and returns the result of SdkCommunicationBridge.d on them. Any other
 * variant runs captured as a Function1 on the argument and returns the argument unchanged.
 */
package unnamed;

import co.evrato.sdk.launcherkit.comm.SdkCommunicationBridge;

import kotlin.jvm.functions.Function1;

public final class BridgeForwardFunction implements Function1 {

    public final int variant;

    public final Object captured;

    public BridgeForwardFunction(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0: {
                return SdkCommunicationBridge.d((String) this.captured, (String) arg);
            }
            default: {
                Function1 action = (Function1) this.captured;
                action.invoke(arg);
                return arg;
            }
        }
    }
}
