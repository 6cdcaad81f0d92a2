/*
 * Click listener that navigates to a fixed destination id with a fixed argument bundle, using the
 * NavController found from the clicked view.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

public final class NavigateOnClickListener implements View.OnClickListener {
    public final Bundle args;
    public final int destinationId;

    public NavigateOnClickListener(int destinationId, Bundle bundle) {
        this.destinationId = destinationId;
        this.args = bundle;
    }

    @Override
    public final void onClick(View view) {
        Navigation.INSTANCE.getClass();
        // findNavController throws IllegalStateException if no NavController is set on the view or
        // its ancestors.
        Navigation.findNavController(view).navigate(this.destinationId, this.args);
    }
}
