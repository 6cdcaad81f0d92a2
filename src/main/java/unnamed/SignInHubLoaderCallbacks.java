/*
 * Loader callbacks for SignInHubActivity. The loader is a zbc built from the activity and the
 * clients returned by GoogleApiClient.getAllClients(), and once it finishes, the activity returns
 * its stored result and closes. Reset needs no cleanup and does nothing.
 */
package unnamed;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.zbc;
import com.google.android.gms.common.api.GoogleApiClient;

public final class SignInHubLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    public final /* synthetic */ SignInHubActivity activity;

    public SignInHubLoaderCallbacks(SignInHubActivity signInHubActivity) {
        this.activity = signInHubActivity;
    }

    public final Loader onCreateLoader(int id, Bundle bundle) {
        return new zbc(this.activity, GoogleApiClient.getAllClients());
    }

    public final void onLoadFinished(Loader loader, Object data) {
        SignInHubActivity signInHubActivity = this.activity;
        // The loaded data is ignored; the result code and Intent come from the activity's fields d
        // and e.
        signInHubActivity.setResult(signInHubActivity.d, signInHubActivity.e);
        signInHubActivity.finish();
    }

    public final void onLoaderReset(Loader loader) {
    }
}
