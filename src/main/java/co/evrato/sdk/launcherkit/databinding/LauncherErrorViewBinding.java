/*
 * Binds the launcher_error_view layout: a ConstraintLayout root holding a group, an icon, a
 * header, a body text and a refresh button. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the five children by ID in a fixed order and builds the binding only
 * when every one is found. If any is missing, it reports the resource name of the first missing
 * view through CastFailureReporter.
 */
package co.evrato.sdk.launcherkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evrato.sdk.launcherkit.R;

import unnamed.CastFailureReporter;

public final class LauncherErrorViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group errorGroup;

    @NonNull
    public final AppCompatImageView errorIcon;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView errorTextHeader;

    @NonNull
    public final AppCompatButton refresh;

    private LauncherErrorViewBinding(@NonNull ConstraintLayout rootView, @NonNull Group errorGroup,
                                     @NonNull AppCompatImageView errorIcon, @NonNull TextView errorText,
                                     @NonNull TextView errorTextHeader, @NonNull AppCompatButton refresh) {
        this.rootView = rootView;
        this.errorGroup = errorGroup;
        this.errorIcon = errorIcon;
        this.errorText = errorText;
        this.errorTextHeader = errorTextHeader;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LauncherErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LauncherErrorViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only to build layout params, and adding the view is
        // done by hand. A true attachToParent therefore needs a non-null parent.
        final var root = inflater.inflate(R.layout.launcher_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LauncherErrorViewBinding bind(@NonNull View rootView) {

        // id always holds the ID of the latest lookup. Each nested check stops the chain at the
        // first miss, so after a failure id names exactly the view that was absent.
        int id;
        id = R.id.error_group;
        final var errorGroup = (Group) ViewBindings.findChildViewById(rootView, id);

        if (errorGroup != null) {

            id = R.id.error_icon;
            final var errorIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);

            if (errorIcon != null) {

                id = R.id.error_text;
                final var errorText = (TextView) ViewBindings.findChildViewById(rootView, id);

                if (errorText != null) {

                    id = R.id.error_text_header;
                    final var errorTextHeader = (TextView) ViewBindings.findChildViewById(rootView, id);

                    if (errorTextHeader != null) {

                        id = R.id.refresh;
                        final var refresh = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);

                        if (refresh != null) {
                            // All five views were found. The root is cast to ConstraintLayout, so
                            // a layout whose root is another view type fails here with
                            // ClassCastException instead of reaching the report below.
                            return new LauncherErrorViewBinding((ConstraintLayout) rootView, errorGroup,
                                    errorIcon, errorText, errorTextHeader, refresh);
                        }
                    }
                }
            }
        }

        // Example: if error_group and error_icon are found but error_text is absent, id equals
        // R.id.error_text. The message then ends with that ID's full resource name as returned by
        // getResourceName.
        CastFailureReporter.report("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
