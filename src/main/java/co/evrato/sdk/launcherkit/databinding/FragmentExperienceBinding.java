/*
 * Binds the fragment_experience layout, whose root view is itself an ExperienceView, so getRoot
 * and experienceView hand back the same object. Both inflate overloads end in bind, which casts
 * the root and builds the binding. The one-argument inflate creates a detached view with no
 * parent.
 */
package co.evrato.sdk.launcherkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.evrato.sdk.launcherkit.ExperienceView;
import co.evrato.sdk.launcherkit.R;

import unnamed.CastFailureReporter;

public final class FragmentExperienceBinding implements ViewBinding {

    @NonNull
    private final ExperienceView rootView;

    @NonNull
    public final ExperienceView experienceView;

    private FragmentExperienceBinding(@NonNull ExperienceView rootView,
                                      @NonNull ExperienceView experienceView) {
        this.rootView = rootView;
        this.experienceView = experienceView;
    }

    @Override
    @NonNull
    public ExperienceView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExperienceBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can build matching layout params. Attaching
        // happens separately below, so a true attachToParent needs a non-null parent.
        final var root = inflater.inflate(R.layout.fragment_experience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExperienceBinding bind(@NonNull View rootView) {

        if (rootView == null) {
            CastFailureReporter.report("rootView");
            return null;
        }

        // There are no child views to look up: the root itself is cast, which throws
        // ClassCastException if the layout's root is not an ExperienceView.
        final var experienceView = (ExperienceView) rootView;
        return new FragmentExperienceBinding((ExperienceView) rootView, experienceView);
    }
}
