/*
 * Binds vendor_list_item, whose ConstraintLayout root holds one ExpandableConsentView. Both
 * inflate overloads delegate to bind, which returns a binding only when optionsItem is found and
 * otherwise reports the missing ID's resource name through CastFailureReporter and returns null.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;
import com.lorveren.browser_sdk.views.custom.ExpandableConsentView;

import unnamed.CastFailureReporter;

public final class VendorListItemBinding implements ViewBinding {

    @NonNull

    private final ConstraintLayout rootView;



    @NonNull

    public final ExpandableConsentView optionsItem;



    private VendorListItemBinding(@NonNull ConstraintLayout rootView,

                                  @NonNull ExpandableConsentView optionsItem) {

        this.rootView = rootView;

        this.optionsItem = optionsItem;

    }



    @Override

    @NonNull

    public ConstraintLayout getRoot() {

        return rootView;

    }



    public static VendorListItemBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }



    public static VendorListItemBinding inflate(@NonNull LayoutInflater inflater,

                                                @Nullable ViewGroup parent, boolean attachToParent) {

        // The parent only supplies LayoutParams here; adding to it happens below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.vendor_list_item, parent, false);

        if (attachToParent) {

            parent.addView(root);

        }

        return bind(root);

    }



    public static VendorListItemBinding bind(@NonNull View rootView) {

        int id;

        missingId:

        {

            // With a single lookup, a failure always reports R.id.optionsItem.
            id = R.id.optionsItem;

            ExpandableConsentView optionsItem = rootView.findViewById(id);

            if (optionsItem == null) {

                break missingId;

            }



            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new VendorListItemBinding((ConstraintLayout) rootView, optionsItem);

        }

        String missingId = rootView.getResources().getResourceName(id);

        CastFailureReporter.report("Missing required view with ID: ".concat(missingId));

        // Callers such as list adapters must handle this null.
        return null;

    }

}
