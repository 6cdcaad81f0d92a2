/*
 * Gates and launches a challenge dialog activity and ties it to the shared ChallengeTimer
 * singleton. showChallengeAction declines while a dialog is already marked active, or when the
 * timer holds no challenge data. Otherwise it starts CCADialogActivity with the caller's texts and
 * the theme's primary color, and sets state to 1. When the dialog's presenter registers through
 * setCCAPresenterCallback, the timer gets a CheckRequestFlow bound to this manager and is
 * scheduled into its state 1. ccaCancel later steps the timer out of states 1 or 3. Failures are
 * logged through ExceptionReporter instead of thrown.
 */
package app.prineria.challenge;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;

import com.akamai.botman.CYFMonitor;
import com.lormeto.cyfsecurity.CCADialogActivity;
import com.lormeto.cyfsecurity.R;

public class ChallengeActionManager {

    public static final ChallengeActionManager INSTANCE = new ChallengeActionManager();
    /**
     * 0 while idle and 1 once a dialog has been launched; while it is 1, every showChallengeAction
     * call returns false.
     */
    public int state = 0;

    /**
     * Held only around the write that sets state to 1.
     */
    public final Object lock = new Object();

    public CCAPresenterCallback presenterCallback;
    /**
     * Callback from the latest successful showChallengeAction; clearCallback does not touch it.
     */
    public CYFMonitor.ChallengeActionCallback challengeCallback;

    /**
     * Copied into the timer when setCCAPresenterCallback restarts it.
     */
    public String tag = "";

    /**
     * Handed to the presenter at the moment it registers.
     */
    public float countdown;

    public static ChallengeActionManager getInstance() {
        return INSTANCE;
    }

    public void ccaCancel() {
        try {
            TimerStateMachine countDownManger = ChallengeTimer.getInstance();
            try {
                int timerState = countDownManger.state;
                // A timer in state 1 moves to 2 and one in state 3 goes back to 0; any other state
                // is left alone.
                if (timerState == 1) {
                    countDownManger.moveToState(2);
                } else if (timerState == 3) {
                    countDownManger.moveToState(0);
                }
            } catch (Exception e) {
                ExceptionReporter.logException(e);
            }
        } catch (Exception e) {
            ExceptionReporter.logException(e);
        }
    }

    public void clearCallback() {
        presenterCallback = null;
    }

    public void setCCAPresenterCallback(CCAPresenterCallback callback) {
        presenterCallback = callback;
        try {
            // The flow object receives this manager, so timer events can reach the callbacks
            // stored here.
            CheckRequestFlow checkRequestFlow = new CheckRequestFlow(this);

            ChallengeTimer countDownTimer = ChallengeTimer.getInstance();
            String currentTag = tag;
            try {
                countDownTimer.flowCallback = checkRequestFlow;
                int timerState = countDownTimer.state;
                // Only a timer outside states 1 and 3 gets the tag and a restart 100 ms later; in
                // those states only its flow callback is replaced.
                if (timerState != 1 && timerState != 3) {
                    countDownTimer.tag = currentTag;
                    countDownTimer.moveToStateDelayed(1, 100L);
                }
            } catch (Exception e) {
                ExceptionReporter.logException(e);
            }

            // A presenter registered with null is skipped here, so nothing is pushed to it.
            if (presenterCallback != null) {
                presenterCallback.updateCountdown(countdown);
            }

        } catch (Exception e) {
            ExceptionReporter.logException(e);
        }
    }

    public boolean showChallengeAction(Context context, String cca_title, String cca_message, String cca_button, CYFMonitor.ChallengeActionCallback challengeCallback, String tag) {
        // A null callback returns false at once, because there is nowhere to report a failure.
        if ((state == 1) || challengeCallback == null)
            return false;
        this.challengeCallback = challengeCallback;

        try {
            ChallengeTimer countDownTimer = ChallengeTimer.getInstance();
            // With null or empty challenge data, the failure goes to the callback, no activity
            // starts and state stays as it was.
            if (countDownTimer.challengeData == null || countDownTimer.challengeData.equals("")) {
                this.challengeCallback.onChallengeActionFailure(StringDecoder.decode(""));
                return false;
            }

            this.tag = tag;

            Intent intent = new Intent(context, CCADialogActivity.class);
            TypedValue typedValue = new TypedValue();
            int[] attribute = new int[]{R.attr.colorPrimary};
            // Looks up colorPrimary; if it does not resolve, getColor falls back to
            // Color.TRANSPARENT, and recycle hands the array back.
            TypedArray array = context.obtainStyledAttributes(typedValue.data, attribute);
            int currentColor = array.getColor(0, Color.TRANSPARENT);
            array.recycle();

            intent.putExtra(StringDecoder.decode(""), cca_title);
            intent.putExtra(StringDecoder.decode(""), cca_message);
            intent.putExtra(StringDecoder.decode(""), cca_button);
            intent.putExtra(StringDecoder.decode(""), currentColor);

            context.startActivity(intent);

            // state changes only after startActivity returns; if anything above throws, the catch
            // returns false and state is unchanged.
            synchronized (lock) {
                this.state = 1;
            }

            return true;

        } catch (Exception e) {
            ExceptionReporter.logException(e);
            return false;
        }
    }

    /**
     * Implemented by the dialog side; updateCountdown receives the manager's countdown each time a
     * presenter registers.
     */
    public interface CCAPresenterCallback {

        void onFinished();
        void updateCountdown(float turnTime);

    }

}
