/*
 * Bundles seven no-argument actions behind one Function0, selected by kind. They are Braze helper
 * calls for an Intent or a DeviceKey, a Lottie value read, a navigation enable update, a pending
 * callback, a back press, and leaving the PIN entry route.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.airbnb.lottie.compose.LottieAnimationState;
import com.braze.enums.DeviceKey;
import com.braze.push.BrazeNotificationUtils;
import com.valbelio.itvplayer.ui.profile.main.ProfileNavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionFunction03 implements Function0 {
    public final int kind;
    /**
     * Cast inside invoke to the type its kind expects; a mismatch throws ClassCastException.
     */
    public final Object target;

    public MultiActionFunction03(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return BrazeNotificationUtils.A((Intent) target);
            case 1:
                // Reads the animation state's current value as a float.
                return Float.valueOf(((Number) ((LottieAnimationState) target).getValue()).floatValue());
            case 2:
                NavController navController = (NavController) target;
                // g is enabled only while h is true and a() is above 1; when a() is 1, g is
                // disabled.
                navController.g.setEnabled(navController.h && navController.a() > 1);
                return Unit.INSTANCE;
            case 3:
                ((PendingCallback) target).invoke();
                return Unit.INSTANCE;
            case 4:
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) target;
                // A null dispatcher makes this case a no-op.
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            case 5:
                NavHostController navHostController = (NavHostController) target;
                // Only on a route starting with enter_pin/ is an empty PIN result stored on the
                // previous back stack entry before popping; on any other route nothing happens.
                if (ProfileNavHostKt.isCurrentRoutePrefixed(navHostController, "enter_pin/")) {
                    ProfileNavHostKt.setPinResult(navHostController.getPreviousBackStackEntry(), "");
                    navHostController.popBackStack();
                }
                return Unit.INSTANCE;
            default:
                return bo.app.c5.a((DeviceKey) target);
        }
    }
}
