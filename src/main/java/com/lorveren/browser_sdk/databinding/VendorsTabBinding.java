/*
 * Binds the vendors_tab layout: a ConstraintLayout root holding the vendorsList RecyclerView, two
 * LinearLayout containers and four UnderlineButton instances. Inflation always goes through bind,
 * which looks up the seven children by ID in declaration order and builds the binding only when
 * all are present. At the first absent ID it resolves that resource's name, passes a message to
 * CastFailureReporter.report and returns null, so callers of inflate and bind need a null check.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;
import com.lorveren.browser_sdk.views.custom.UnderlineButton;

import unnamed.CastFailureReporter;

public final class VendorsTabBinding implements ViewBinding {

    @NonNull

    private final ConstraintLayout rootView;



    @NonNull

    public final LinearLayout buttonContainer;



    @NonNull

    public final UnderlineButton cancelButton;



    @NonNull

    public final UnderlineButton goDownButton;



    @NonNull

    public final UnderlineButton goUpButton;



    @NonNull

    public final LinearLayout listNavigateContainer;



    @NonNull

    public final UnderlineButton saveAndEditButton;



    /**
     * bind only locates this RecyclerView; no adapter or layout manager is set in this class.
     */
    @NonNull

    public final RecyclerView vendorsList;



    /**
     * Private, so every instance comes from bind with all seven children found.
     */
    private VendorsTabBinding(@NonNull ConstraintLayout rootView,

                              @NonNull LinearLayout buttonContainer, @NonNull UnderlineButton cancelButton,

                              @NonNull UnderlineButton goDownButton, @NonNull UnderlineButton goUpButton,

                              @NonNull LinearLayout listNavigateContainer,

                              @NonNull UnderlineButton saveAndEditButton, @NonNull RecyclerView vendorsList) {

        this.rootView = rootView;

        this.buttonContainer = buttonContainer;

        this.cancelButton = cancelButton;

        this.goDownButton = goDownButton;

        this.goUpButton = goUpButton;

        this.listNavigateContainer = listNavigateContainer;

        this.saveAndEditButton = saveAndEditButton;

        this.vendorsList = vendorsList;

    }



    @Override

    @NonNull

    public ConstraintLayout getRoot() {

        return rootView;

    }



    /**
     * Inflates with no parent, so the root's layout_* attributes get no parent LayoutParams.
     */
    public static VendorsTabBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }



    public static VendorsTabBinding inflate(@NonNull LayoutInflater inflater,

                                            @Nullable ViewGroup parent, boolean attachToParent) {

        // The parent is passed with attachToParent false so LayoutParams come from it while the
        // manual addView below decides attachment.
        View root = inflater.inflate(R.layout.vendors_tab, parent, false);

        // True requires a non-null parent, since addView is called on it without a check.
        if (attachToParent) {

            parent.addView(root);

        }

        return bind(root);

    }



    public static VendorsTabBinding bind(@NonNull View rootView) {

        // Always holds the ID of the latest lookup, which after a break is the missing one.
        int id;

        // Any failed lookup jumps past the return to the reporting code after this block.
        missingId:

        {

            // Order matters for reporting: if buttonContainer and cancelButton exist but
            // goDownButton does not, R.id.goDownButton is the name sent.
            id = R.id.buttonContainer;

            LinearLayout buttonContainer = rootView.findViewById(id);

            if (buttonContainer == null) {

                break missingId;

            }



            id = R.id.cancelButton;

            UnderlineButton cancelButton = rootView.findViewById(id);

            if (cancelButton == null) {

                break missingId;

            }



            id = R.id.goDownButton;

            UnderlineButton goDownButton = rootView.findViewById(id);

            if (goDownButton == null) {

                break missingId;

            }



            id = R.id.goUpButton;

            UnderlineButton goUpButton = rootView.findViewById(id);

            if (goUpButton == null) {

                break missingId;

            }



            id = R.id.listNavigateContainer;

            LinearLayout listNavigateContainer = rootView.findViewById(id);

            if (listNavigateContainer == null) {

                break missingId;

            }



            id = R.id.saveAndEditButton;

            UnderlineButton saveAndEditButton = rootView.findViewById(id);

            if (saveAndEditButton == null) {

                break missingId;

            }



            id = R.id.vendorsList;

            RecyclerView vendorsList = rootView.findViewById(id);

            if (vendorsList == null) {

                break missingId;

            }



            // The root cast comes after all lookups; a non-ConstraintLayout root throws
            // ClassCastException here.
            return new VendorsTabBinding((ConstraintLayout) rootView, buttonContainer, cancelButton,

                    goDownButton, goUpButton, listNavigateContainer, saveAndEditButton, vendorsList);

        }

        // Turns the numeric ID into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);

        CastFailureReporter.report("Missing required view with ID: ".concat(missingId));

        return null;

    }

}
