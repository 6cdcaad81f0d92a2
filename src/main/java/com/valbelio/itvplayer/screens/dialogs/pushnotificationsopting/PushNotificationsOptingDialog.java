/*
 * Shows a title-less, non-cancellable dialog with a paged carousel and 'not now' and 'accept'
 * buttons, acting as the view for its presenter. onCreate injects the presenter through a child
 * graph that binds this dialog as its view, and creates a main-thread Handler. onCreateView wires
 * clicks and pager scroll states to the presenter, which calls back into startTimer, isLastPage,
 * moveToNextPage and dismissDialog. The Handler's queue holds the only pending timeout.
 */
package com.valbelio.itvplayer.screens.dialogs.pushnotificationsopting;

import air.ITVMobilePlayer.R;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.valbelio.itvplayer.ItvPlayerApplication;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public final class PushNotificationsOptingDialog extends DialogFragment implements PushNotificationsOptingView {

    /**
     * Time in milliseconds after which the dialog will move to the next page (unless the user has interacted).
     */
    private static final long TIMEOUT_TIME_IN_MILLIS = 3000L; // 3 seconds

    public static final String TAG = PushNotificationsOptingDialog.class.getSimpleName();

    @Inject PushNotificationsOptingDialogPresenter presenter;

    private Button notNowButton;
    private Button acceptButton;

    private Handler handler;

    private ViewPager viewpager;

    @NonNull
    public static PushNotificationsOptingDialog createInstance() {
        final PushNotificationsOptingDialog dialog = new PushNotificationsOptingDialog();

        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);

        return dialog;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the presenter, its interaction flag and the handler across
        // configuration changes, and onDestroyView checks this setting.
        setRetainInstance(true);

        // Must finish before onCreateView, whose listeners and onViewCreated call the presenter.
        injectDependencies();

        // Bound to the main looper, so the timeout runs on the UI thread where the presenter may
        // change the pager.
        handler = new Handler(Looper.getMainLooper());
    }

    private void injectDependencies() {
        ItvPlayerApplication.getItvPlayerApplication().getObjectGraph()
                .plus(new PushNotificationsOptingDialogModule(this))
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.dialog_push_notifications_opting, container, false);

        findViews(rootView);
        setListeners();
        setupViewPagerWithIndicator(rootView);

        // Both outside touches and back presses are ignored, so the user leaves through the
        // buttons.
        setAsNonDismissible();

        return rootView;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after the pager exists, so the first timeout finds a page to advance.
        presenter.onViewCreated();
    }

    @Override
    public void onDestroyView() {
        // For a retained instance, clearing the listener stops the dialog's own teardown during a
        // configuration change from also dismissing the retained fragment.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setOnDismissListener(null);
        }
        super.onDestroyView();
    }

    private void setAsNonDismissible() {
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void findViews(final View view) {
        notNowButton = (Button) view.findViewById(R.id.not_now_button);
        acceptButton = (Button) view.findViewById(R.id.accept_button);
    }

    private void setListeners() {
        notNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                presenter.onNotNowButtonClicked();
            }
        });

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                presenter.onAcceptButtonClicked();
            }
        });
    }

    private void setupViewPagerWithIndicator(final View view) {
        viewpager = (ViewPager) view.findViewById(R.id.view_pager);
        final CircleIndicator indicator = (CircleIndicator) view.findViewById(R.id.indicator);
        viewpager.setAdapter(createAdapter());
        indicator.setViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                // swipe logic done in onPageScrollStateChanged this method is for completeness
            }

            @Override
            public void onPageSelected(final int position) {
                // swipe logic done in onPageScrollStateChanged this method is for completeness
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                // isUserInteraction decides whether the state counts, so page changes from
                // moveToNextPage, which settle without dragging, do not stop the auto-advance.
                presenter.onPageScrollStateChanged(state);
            }
        });
    }

    private PagerAdapter createAdapter() {
        return new PushNotificationsOptingAdapter(getChildFragmentManager());
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void startTimer() {
        // Null removes every pending callback on this handler, so at most one timeout is queued.
        handler.removeCallbacksAndMessages(null); // clear all
        handler.postDelayed(new TimeOutRunnable(presenter), TIMEOUT_TIME_IN_MILLIS);
    }

    @Override
    public boolean isUserInteraction(final int currentState) {
        // Only a drag counts; settling and idle states do not.
        return currentState == ViewPager.SCROLL_STATE_DRAGGING; // user has interacted
    }

    @Override
    public boolean isLastPage() {
        if (viewpager != null) {
            final int currentItemIndex = viewpager.getCurrentItem();
            final int lastItemIndex = viewpager.getAdapter().getCount() - 1;
            // With three pages, indexes 0 and 1 give false and index 2 gives true. Before the
            // pager exists this returns true, so a timeout does nothing.
            return (currentItemIndex >= lastItemIndex);
        }
        return true;
    }

    @Override
    public void moveToNextPage() {
        if (viewpager != null) {
            final int currentItemIndex = viewpager.getCurrentItem();
            // Relies on the presenter checking isLastPage first; from page 1 this moves to page 2.
            viewpager.setCurrentItem(currentItemIndex + 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter clear pending timeouts so none fires after the dialog is gone.
        presenter.onDestroy();
    }

    @Override
    public void clearRunnables() {
        handler.removeCallbacksAndMessages(null);
    }

    static class TimeOutRunnable implements Runnable {

        final PushNotificationsOptingDialogPresenter presenter;

        public TimeOutRunnable(final PushNotificationsOptingDialogPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void run() {
            if (presenter != null) {
                presenter.onTimedOut();
            }
        }
    }
}
