/*
 * Stacks header views as children and shows only the most recently added one. It hides itself
 * completely when it has no children. Adding a header hides the previous top one, and removing one
 * makes the new top one visible. On save, each child's title and tag go into a
 * ChannelHeaderPersister. On restore, the headers are inflated again in the same order. Each child
 * must be a ViewGroup whose first child is a TextView, because saving casts them that way.
 */
package com.valbelio.itvplayer.screens.channel.header;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Provides a container, to store preserved layouts and preserve them on rotation.
 * This logic is tightly coupled to the ChannelStickyHeaderContainer to store header layouts, and
 * should not be used as a generic container.
 */
public class ChannelHeaderExternalContainer extends FrameLayout {

    public ChannelHeaderExternalContainer(Context context) {
        this(context, null);
    }

    public ChannelHeaderExternalContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelHeaderExternalContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts GONE and becomes visible on the first addView or on a restore that carries a
        // persister.
        setVisibility(View.GONE);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // With no children the plain superclass state is returned, so restoring it takes the else
        // branch below.
        if (getChildCount() > 0) {
            superState = createHeaderParcel(superState);
        }
        return superState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The state must be exactly ChannelHeaderPersister; a subclass instance goes to the
        // superclass unchanged.
        if (state != null && state.getClass().equals(ChannelHeaderPersister.class)) {
            final ChannelHeaderPersister persister = (ChannelHeaderPersister) state;
            super.onRestoreInstanceState(persister.getSuperState());

            for (int i = 0; i < persister.getPersistedHeaders().size(); i++) {
                final ChannelHeaderParcelable headerParcel = persister.getPersistedHeaders().get(i);
                // Only the last saved header, the top of the stack, is visible. With three
                // headers, indices 0 and 1 are invisible and index 2 is visible.
                boolean visible = i == persister.getPersistedHeaders().size() -1;
                recreateHeader(i, headerParcel.getTitle(), headerParcel.getTag(), visible);
            }
            setVisibility(View.VISIBLE);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public void addView(View child) {
        // Hide the previous header behind the new one
        if (getChildCount() > 0) {
            // The top header is hidden before the new child is added, so only the newest header
            // shows.
            getChildAt(getChildCount()-1).setVisibility(INVISIBLE);
        }
        super.addView(child);
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeView(View view) {
        super.removeView(view);
        if (getChildCount() > 0) {
            getChildAt(getChildCount()-1).setVisibility(VISIBLE);
        }
        // Going GONE when the last header leaves means the empty container takes no layout space.
        if (getChildCount() == 0) {
            setVisibility(GONE);
        }
    }

    private Parcelable createHeaderParcel(Parcelable superState) {
        final ChannelHeaderPersister persister = new ChannelHeaderPersister(superState);
        for (int i = 0; i < getChildCount(); i++) {
            final ViewGroup container = (ViewGroup) getChildAt(i);
            final TextView childView = (TextView) container.getChildAt(0);

            // Only children with non-null text are saved. The tag is cast to String, so the
            // container tags must be Strings.
            if (childView.getText() != null) {
                final ChannelHeaderParcelable header = new ChannelHeaderParcelable(childView.getText().toString(), (String) container.getTag());
                persister.addHeader(header);
            }
        }
        return persister;
    }

    private void recreateHeader(int index, String title, String tag, boolean visible) {
        // inflate with this as root appends the layout as the last child. getChildAt(index) finds
        // it only if headers are rebuilt in index order from an empty container.
        inflate(getContext(), R.layout.channel_header_layout, this);
        final ViewGroup container = (ViewGroup)getChildAt(index);
        TextView headerView = (TextView) container.findViewById(R.id.channel_header_layout);
        headerView.setText(title);

        container.setTag(tag);
        if(visible) {
            container.setVisibility(View.VISIBLE);
        }else {
            container.setVisibility(View.INVISIBLE);
        }

    }
}
