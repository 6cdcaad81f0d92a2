/*
 * Displays one page of the opting dialog's pager. The factory stores the page index in the
 * fragment arguments, and onCreate reads it back. onCreateView then inflates the page layout,
 * finds its image, heading and proposition views, and fills them from fixed resources chosen by
 * that index. Keeping the index in arguments rather than a constructor lets it survive the
 * framework recreating the fragment.
 */
package com.valbelio.itvplayer.screens.dialogs.pushnotificationsopting;

import air.ITVMobilePlayer.R;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Represents one page of the push notifications opting dialog. The view state (heading,
 * proposition, and image) that is displayed depends on the specified position of the page.
 */
public final class PushNotificationOptingDialogPageFragment extends Fragment {

    private static final String ARG_POSITION = "position";

    private ImageView imageView;
    private TextView headingView;
    private TextView propositionView;

    private int positionWithinViewPager;

    /**
     * Only indexes 0, 1 and 2 have content. Any other value is accepted here but makes setViews
     * throw once the view is built.
     */
    public static Fragment createInstance(final int position) {
        final Fragment fragment = new PushNotificationOptingDialogPageFragment();
        final Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read in onCreate so the index is known before onCreateView calls setViews; this relies
        // on the arguments set by createInstance.
        positionWithinViewPager = getArguments().getInt(ARG_POSITION);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.push_notification_opting_dialog_page, container, false);

        imageView = (ImageView) rootView.findViewById(R.id.image);
        headingView = (TextView) rootView.findViewById(R.id.heading);
        propositionView = (TextView) rootView.findViewById(R.id.proposition);

        setViews();
        return rootView;
    }

    private void setViews() {
        // Each index maps to its own drawable, heading and proposition strings, so index 1 shows
        // push_notifications_opting_image_1 with the page-1 texts. The three views must already be
        // found, so this runs only after the lookups in onCreateView.
        switch (positionWithinViewPager) {
            case 0:
                imageView.setImageResource(R.drawable.push_notifications_opting_image_0);
                headingView.setText(R.string.opting_dialog_heading_of_page_0);
                propositionView.setText(R.string.opting_dialog_proposition_of_page_0);
                break;
            case 1:
                imageView.setImageResource(R.drawable.push_notifications_opting_image_1);
                headingView.setText(R.string.opting_dialog_heading_of_page_1);
                propositionView.setText(R.string.opting_dialog_proposition_of_page_1);
                break;
            case 2:
                imageView.setImageResource(R.drawable.push_notifications_opting_image_2);
                headingView.setText(R.string.opting_dialog_heading_of_page_2);
                propositionView.setText(R.string.opting_dialog_proposition_of_page_2);
                break;
            default:
                // Any index outside 0 to 2 ends here, so adding a page needs a new case here as
                // well as a larger page count in the adapter.
                throw new IllegalStateException("unimplemented");
        }
    }
}
