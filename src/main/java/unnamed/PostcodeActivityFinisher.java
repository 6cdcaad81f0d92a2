/*
 * Callback that closes the postcode activity when it was created with the finish flag set.
 */
package unnamed;

import com.valbelio.itvplayer.ui.postcode.PostcodeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostcodeActivityFinisher implements Function0 {
    public final boolean shouldFinish;
    public final PostcodeActivity activity;

    public PostcodeActivityFinisher(boolean shouldFinish, PostcodeActivity postcodeActivity) {
        this.shouldFinish = shouldFinish;
        this.activity = postcodeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PostcodeActivity.Companion companion = PostcodeActivity.Companion;
        // When the flag is false, the invocation does nothing but return Unit.
        if (this.shouldFinish) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
