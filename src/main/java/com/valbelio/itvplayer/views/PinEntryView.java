/*
 * Collects a PIN from four entry boxes inflated from a layout, plus a fifth input that is focused
 * by showInitialState and after the last box. Each box's text watcher stores its text in the
 * shared pin array, clears any error highlight, reports completeness to the listener, and moves
 * focus forward on input or back on deleting a character. Focus changes restyle a box and its
 * underline. After a rejected PIN, callers use showErrorHighlight to mark all four boxes.
 */
package com.valbelio.itvplayer.views;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class PinEntryView extends LinearLayout implements View.OnFocusChangeListener
{
    private static final String TAG = PinEntryView.class.getSimpleName();

    private EditText inputOne;
    private EditText inputTwo;
    private EditText inputThree;
    private EditText inputFour;
    private EditText inputFive;

    private View underlineOne;
    private View underlineTwo;
    private View underlineThree;
    private View underlineFour;

    private View errorHighlightOne;
    private View errorHighlightTwo;
    private View errorHighlightThree;
    private View errorHighlightFour;

    /**
     * Current text of boxes one to four by index; an entry stays null until its box first changes.
     */
    private final String[] pin = new String[4];

    private OnPinEntryCompletedListener listener;

    /**
     * Called on every text change once a listener is set: uncomplete while any box is blank,
     * complete with the joined PIN otherwise.
     */
    public interface OnPinEntryCompletedListener {
        void OnPinUncomplete();

        void OnPinComplete(String aPin);
    }

    public PinEntryView(Context context) {
        super(context);
        init(context);
    }

    public PinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PinEntryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Only one listener is kept; setting another replaces it, and null stops all notifications.
     */
    public void setOnPinEntryCompletedListener(OnPinEntryCompletedListener aListener) {
        listener = aListener;
    }

    /**
     * Wires boxes one to four to text and focus listeners; the fifth input gets no listeners and
     * serves only as a focus target. Views are looked up by id in the inflated layout, so those
     * ids must exist there.
     */
    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(
                R.layout.pin_entry_view, this, true);

        inputOne = (EditText) rootView.findViewById(R.id.pin_entry_1);
        inputOne.setOnFocusChangeListener(this);
        inputOne.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // Stores the whole text of the box, not just the character typed.
                pin[0] = s.toString();
                onEndTextChanged();

                // Any insertion moves focus to the next box; box one has no backward move because
                // there is no box before it.
                if (count > 0) {
                    inputOne.clearFocus();
                    inputTwo.requestFocus();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        inputTwo = (EditText) rootView.findViewById(R.id.pin_entry_2);
        inputTwo.setOnFocusChangeListener(this);
        inputTwo.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                pin[1] = s.toString();
                onEndTextChanged();

                if (count > 0) {
                    inputTwo.clearFocus();
                    inputThree.requestFocus();
                }

                // A single character deleted with nothing inserted, such as a backspace emptying
                // the box, sends focus back to the previous box.
                if (before == 1 && count == 0) {
                    inputTwo.clearFocus();
                    inputOne.requestFocus();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        inputThree = (EditText) rootView.findViewById(R.id.pin_entry_3);
        inputThree.setOnFocusChangeListener(this);
        inputThree.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                pin[2] = s.toString();
                onEndTextChanged();

                if (count > 0) {
                    inputThree.clearFocus();
                    inputFour.requestFocus();
                }

                if (before == 1 && count == 0) {
                    inputThree.clearFocus();
                    inputTwo.requestFocus();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        inputFour = (EditText) rootView.findViewById(R.id.pin_entry_4);
        inputFour.setOnFocusChangeListener(this);
        inputFour.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                pin[3] = s.toString();
                onEndTextChanged();

                // After the last box, focus goes to the fifth input.
                if (count > 0) {
                    inputFour.clearFocus();
                    inputFive.requestFocus();
                }

                if (before == 1 && count == 0) {
                    inputFour.clearFocus();
                    inputThree.requestFocus();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        inputFive = (EditText) rootView.findViewById(R.id.pin_entry_5);

        underlineOne = (View) rootView.findViewById(R.id.pin_underline_1);
        underlineTwo = (View) rootView.findViewById(R.id.pin_underline_2);
        underlineThree = (View) rootView.findViewById(R.id.pin_underline_3);
        underlineFour = (View) rootView.findViewById(R.id.pin_underline_4);

        errorHighlightOne = (View) rootView.findViewById(R.id.pin_hightlight_1);
        errorHighlightTwo = (View) rootView.findViewById(R.id.pin_hightlight_2);
        errorHighlightThree = (View) rootView
                .findViewById(R.id.pin_hightlight_3);
        errorHighlightFour = (View) rootView.findViewById(R.id.pin_hightlight_4);
    }

    /**
     * Any edit removes the error state before the completeness check runs.
     */
    private void onEndTextChanged() {
        setErrorHighlight(false);
        checkPinCompleted();
    }

    public void showInitialState() {
        inputFive.requestFocus();
    }

    /**
     * Example: boxes "1", "2", " ", "4" call OnPinUncomplete because the third trims to empty;
     * "1", "2", "3", "4" call OnPinComplete("1234"). Nothing is reported when no listener is set.
     */
    private void checkPinCompleted() {
        if (listener == null)
            return;

        for (int i = 0; i < pin.length; i++)
            if (pin[i] == null || pin[i].trim().equals("")) {
                listener.OnPinUncomplete();
                return;
            }

        // All boxes contain a value
        listener.OnPinComplete(TextUtils.join("", pin));
    }

    /**
     * Only boxes one to four have underlines; any other view is ignored.
     */
    private void setTextBoxHighlight(View aView, boolean aIsHighlighted) {
        if (aView == inputOne)
            doTextBoxHiglight(inputOne, underlineOne, aIsHighlighted);
        else if (aView == inputTwo)
            doTextBoxHiglight(inputTwo, underlineTwo, aIsHighlighted);
        else if (aView == inputThree)
            doTextBoxHiglight(inputThree, underlineThree, aIsHighlighted);
        else if (aView == inputFour)
            doTextBoxHiglight(inputFour, underlineFour, aIsHighlighted);
    }

    /**
     * Highlighted means a white box with a blue underline; otherwise the box is grey with a
     * lighter blue underline.
     */
    private void doTextBoxHiglight(EditText aEdit, View aHighlight,
            boolean aIsHighlighted) {
        if (aIsHighlighted) {
            aEdit.setBackgroundResource(R.color.itv_white);
            aHighlight.setBackgroundResource(R.color.itv_blue);
        } else {
            aEdit.setBackgroundResource(R.color.itv_grey_concrete);
            aHighlight.setBackgroundResource(R.color.itv_blue_50);
        }
    }

    /**
     * Focuses box one and activates all four error highlights; the next edit in any box clears
     * them again.
     */
    public void showErrorHighlight() {
        inputOne.requestFocus();
        setErrorHighlight(true);
    }

    private void setErrorHighlight(boolean aActivated) {
        errorHighlightOne.setActivated(aActivated);
        errorHighlightTwo.setActivated(aActivated);
        errorHighlightThree.setActivated(aActivated);
        errorHighlightFour.setActivated(aActivated);
    }

    /**
     * On focus the box is highlighted and bold; on losing focus it stays highlighted only if it
     * holds text. The typeface change is posted, so it runs after the current focus callback
     * returns.
     */
    private void updateViewSelection(final EditText aView, boolean aSelected) {
        if (aSelected) {
            setTextBoxHighlight(aView, true);
            aView.post(new Runnable() {

                @Override
                public void run() {
                    aView.setTypeface(null, Typeface.BOLD);
                }
            });
        } else {
            setTextBoxHighlight(aView, aView.length() > 0);
            aView.post(new Runnable() {

                @Override
                public void run() {
                    aView.setTypeface(null, Typeface.NORMAL);
                }
            });
        }
    }

    /**
     * Each of the four boxes registers this view as its focus listener.
     */
    @Override
    public void onFocusChange(View aView, boolean hasFocus) {
        if (aView instanceof EditText) {
            EditText editText = (EditText) aView;
            updateViewSelection(editText, hasFocus);
        }
    }
}
