/*
 * Serves two unrelated callbacks through one stored target. As a Gson ObjectConstructor the target
 * is a Class, instantiated without running any constructor. As an activity result callback the
 * target is the sign-in activity. An instance works only in the role matching its target, because
 * the other method's cast fails.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.valbelio.itvplayer.ui.login.itvx.port.SignInActivity;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

public final class InstanceFactory2 implements ObjectConstructor, ActivityResultCallback {
    public final Object target;

    public InstanceFactory2(Object target) {
        this.target = target;
    }

    @Override
    public Object construct() {
        Class type = (Class) this.target;
        try {
            // The allocator skips constructors, so fields keep their default values until Gson
            // fills them. Any failure is rethrown with advice on making the type constructible.
            return UnsafeAllocator.INSTANCE.newInstance(type);
        } catch (Exception e) {
            throw new RuntimeException(
                    "Unable to create instance of "
                            + type
                            + ". Registering an InstanceCreator"
                            + " or a TypeAdapter for this type, or adding a no-args"
                            + " constructor may fix this problem.",
                    e);
        }
    }
    @Override
    public void onActivityResult(Object result) {
        SignInActivity activity = (SignInActivity) this.target;
        ActivityResult activityResult = (ActivityResult) result;
        SignInActivity.Companion companion = SignInActivity.Companion;

        // Check if the result is OK
        if (activityResult.getResultCode() == AppCompatActivity.RESULT_OK) {
            // Any other result code, such as a cancel, leaves the activity untouched.
            activity.navigateToSource2(false);
        }
    }
}
