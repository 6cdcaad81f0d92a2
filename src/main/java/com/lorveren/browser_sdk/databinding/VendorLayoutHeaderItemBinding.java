/*
 * Binds the vendor_layout_header_item layout to typed fields. The inflate overloads build the view
 * tree and delegate to bind, which fetches six child views by ID in a fixed order and hands them,
 * together with the LinearLayout root, to the private constructor. The first missing ID makes bind
 * report that resource's name through CastFailureReporter and return null, so any caller of
 * inflate or bind must handle a null binding.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;
import com.lorveren.browser_sdk.views.custom.UnderlinedTextView;

import unnamed.CastFailureReporter;

public final class VendorLayoutHeaderItemBinding implements ViewBinding {

    @NonNull

    private final LinearLayout rootView;



    /**
     * Looked up as the custom UnderlinedTextView, so the layout element with this ID must be that
     * class or a subclass.
     */
    @NonNull

    public final UnderlinedTextView disableAllTv;



    @NonNull

    public final UnderlinedTextView enableAllTv;



    @NonNull

    public final TextView nonTcfBody;



    @NonNull

    public final TextView nonTcfTv;



    @NonNull

    public final TextView tcfVendorTv;



    /**
     * Declared and fetched as a TextView, so the layout element with this ID must be a TextView or
     * subclass; any other type throws ClassCastException in bind.
     */
    @NonNull

    public final TextView vendorsMainIv;



    /**
     * Reached only through bind, after all six lookups have returned non-null views.
     */
    private VendorLayoutHeaderItemBinding(

            @NonNull LinearLayout rootView,

            @NonNull UnderlinedTextView disableAllTv,

            @NonNull UnderlinedTextView enableAllTv,

            @NonNull TextView nonTcfBody,

            @NonNull TextView nonTcfTv,

            @NonNull TextView tcfVendorTv,

            @NonNull TextView vendorsMainIv) {

        this.rootView = rootView;

        this.disableAllTv = disableAllTv;

        this.enableAllTv = enableAllTv;

        this.nonTcfBody = nonTcfBody;

        this.nonTcfTv = nonTcfTv;

        this.tcfVendorTv = tcfVendorTv;

        this.vendorsMainIv = vendorsMainIv;

    }



    @Override

    @NonNull

    public LinearLayout getRoot() {

        return rootView;

    }



    public static VendorLayoutHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }



    /**
     * The parent supplies LayoutParams during inflation; it is added to only when attachToParent
     * is true, which then requires a non-null parent.
     */
    public static VendorLayoutHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(R.layout.vendor_layout_header_item, parent, false);

        if (attachToParent) {

            parent.addView(root);

        }

        return bind(root);

    }



    public static VendorLayoutHeaderItemBinding bind(@NonNull View rootView) {

        // Updated before each lookup, so after a break it still names the ID that failed.
        int id;

        missingId:

        {

            // If disableAllTv and enableAllTv are found but nonTcfBody is not, the loop of checks
            // stops there and R.id.nonTcfBody is the ID reported.
            id = R.id.disableAllTv;

            UnderlinedTextView disableAllTv = rootView.findViewById(id);

            if (disableAllTv == null) {

                break missingId;

            }



            id = R.id.enableAllTv;

            UnderlinedTextView enableAllTv = rootView.findViewById(id);

            if (enableAllTv == null) {

                break missingId;

            }



            id = R.id.nonTcfBody;

            TextView nonTcfBody = rootView.findViewById(id);

            if (nonTcfBody == null) {

                break missingId;

            }



            id = R.id.nonTcfTv;

            TextView nonTcfTv = rootView.findViewById(id);

            if (nonTcfTv == null) {

                break missingId;

            }



            id = R.id.tcfVendorTv;

            TextView tcfVendorTv = rootView.findViewById(id);

            if (tcfVendorTv == null) {

                break missingId;

            }



            id = R.id.vendorsMainIv;

            TextView vendorsMainIv = rootView.findViewById(id);

            if (vendorsMainIv == null) {

                break missingId;

            }



            // The root cast runs only after every lookup succeeds; a non-LinearLayout root throws
            // ClassCastException here.
            return new VendorLayoutHeaderItemBinding((LinearLayout) rootView, disableAllTv,

                    enableAllTv, nonTcfBody, nonTcfTv, tcfVendorTv, vendorsMainIv);

        }

        String missingId = rootView.getResources().getResourceName(id);

        CastFailureReporter.report("Missing required view with ID: ".concat(missingId));

        // Null signals the missing view to callers instead of an exception.
        return null;

    }

}
