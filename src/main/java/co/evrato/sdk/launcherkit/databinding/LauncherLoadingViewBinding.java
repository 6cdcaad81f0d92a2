/*
 * Binds the launcher_loading_view layout, a ConstraintLayout root with a group, a progress bar and
 * a text view. Both inflate overloads end in bind. bind finds the three children by ID in a fixed
 * order: group, then progress, then text. It constructs the binding only if all three are present,
 * and otherwise reports the first missing ID.
 */
package co.evrato.sdk.launcherkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evrato.sdk.launcherkit.R;

import unnamed.CastFailureReporter;

public final class LauncherLoadingViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group loadingGroup;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView text;

    private LauncherLoadingViewBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull Group loadingGroup, @NonNull ProgressBar progress,
                                       @NonNull TextView text) {
        this.rootView = rootView;
        this.loadingGroup = loadingGroup;
        this.progress = progress;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LauncherLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LauncherLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so passing true for attachToParent requires a
        // non-null parent. The parent given to the inflater only shapes the layout params.
        final var root = inflater.inflate(R.layout.launcher_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LauncherLoadingViewBinding bind(@NonNull View rootView) {

        // id is overwritten before each lookup. When a nested check fails, control falls through
        // with id still set to the view that was not found.
        int id;
        id = R.id.loading_group;
        final var loadingGroup = (Group) ViewBindings.findChildViewById(rootView, id);

        if (loadingGroup != null) {

            id = R.id.progress;
            final var progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);

            if (progress != null) {

                id = R.id.text;
                final var text = (TextView) ViewBindings.findChildViewById(rootView, id);

                if (text != null) {
                    // Reached only when loading_group, progress and text all exist. The root must
                    // be a ConstraintLayout, or the cast throws ClassCastException.
                    return new LauncherLoadingViewBinding((ConstraintLayout) rootView, loadingGroup,
                            progress, text);
                }
            }
        }

        // Example: with loading_group present but progress missing, the chain stops at the second
        // check. id is then R.id.progress, and its resource name is appended to the message.
        CastFailureReporter.report("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
