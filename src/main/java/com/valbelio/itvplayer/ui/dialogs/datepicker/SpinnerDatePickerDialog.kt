package com.valbelio.itvplayer.ui.dialogs.datepicker

import android.annotation.TargetApi
import android.app.AlertDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.DatePicker
import androidx.annotation.StyleRes
import com.valbelio.itvplayer.ui.R
import java.util.Calendar

/**
 * A simple dialog containing an [android.widget.DatePicker].
 * This intended to be a drop in replacement for the DatePickerDialog used in
 * Android. This version supports the spinner style selector.
 */
class SpinnerDatePickerDialog :
    AlertDialog,
    DialogInterface.OnClickListener,
    DatePicker.OnDateChangedListener {

    private var dateSetListener: OnDateSetListener? = null
    val datePicker: DatePicker
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0

    /**
     * @param context The context the dialog is to run in.
     */
    constructor(context: Context) : this(context, 0)

    /**
     * @param context The context the dialog is to run in.
     * @param themeResId The resource ID of the theme to apply to this dialog.
     */
    constructor(context: Context, @StyleRes themeResId: Int) : this(
        context, themeResId, null, Calendar.getInstance(), -1, -1, -1
    )

    /**
     * @param context The context the dialog is to run in.
     * @param callBack How the parent is notified that the date is set.
     * @param date The initial date of the dialog.
     */
    constructor(
        context: Context,
        callBack: OnDateSetListener,
        date: Calendar
    ) : this(context, 0, callBack, date)

    /**
     * @param context The context the dialog is to run in.
     * @param themeResId The resource ID of the theme to apply to this dialog.
     * @param listener How the parent is notified that the date is set.
     * @param calendar The initial date of the dialog.
     */
    constructor(
        context: Context,
        @StyleRes themeResId: Int,
        listener: OnDateSetListener,
        calendar: Calendar
    ) : this(
        context, themeResId, listener, calendar,
        -1, -1, -1
    )

    /**
     * @param context The context the dialog is to run in.
     * @param callBack How the parent is notified that the date is set.
     * @param year The initial year of the dialog.
     * @param monthOfYear The initial month of the dialog.
     * @param dayOfMonth The initial day of the dialog.
     */
    constructor(
        context: Context,
        callBack: OnDateSetListener,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) : this(context, 0, callBack, year, monthOfYear, dayOfMonth)

    /**
     * @param context The context the dialog is to run in.
     * @param themeResId The resource ID of the theme to apply to this dialog.
     * @param listener How the parent is notified that the date is set.
     * @param year The initial year of the dialog.
     * @param monthOfYear The initial month of the dialog.
     * @param dayOfMonth The initial day of the dialog.
     */
    constructor(
        context: Context,
        @StyleRes themeResId: Int,
        listener: OnDateSetListener,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) : this(
        context,
        themeResId,
        listener,
        null,
        year,
        monthOfYear,
        dayOfMonth
    )

    /**
     * When calendar is non-null it overrides year, month and day, so the -1 values passed by the
     * calendar-based constructors are never used. Passing 0 as theme falls back to the context
     * theme's date picker dialog theme.
     */
    private constructor(
        context: Context,
        @StyleRes themeResId: Int,
        listener: OnDateSetListener?,
        calendar: Calendar?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) : super(
        context,
        SpinnerDatePickerDialog.resolveDialogTheme(context, themeResId)
    ) {

        // The dialog's own context carries the theme resolved in the super call, so the picker and
        // the button labels are inflated with that theme.
        val themeContext = this@SpinnerDatePickerDialog.context
        val inflater = LayoutInflater.from(themeContext)
        datePicker = inflater.inflate(R.layout.spinner_date_picker_view, null) as DatePicker

        dateSetListener = listener

        if (calendar != null) {
            this.year = calendar.get(Calendar.YEAR)
            this.month = calendar.get(Calendar.MONTH)
            // Calendar.MONTH is zero-based, with January as 0, which is the same range
            // DatePicker.init expects.
            day = calendar.get(Calendar.DAY_OF_MONTH)
        } else {
            this.year = year
            month = monthOfYear
            day = dayOfMonth
        }
        datePicker.init(this.year, month, day, this)

        setView(datePicker)
        setButton(DialogInterface.BUTTON_POSITIVE, themeContext.getString(android.R.string.ok), this)
        setButton(DialogInterface.BUTTON_NEGATIVE, themeContext.getString(android.R.string.cancel), this)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            // With no listener set, OK only closes the dialog and the chosen date is not reported
            // anywhere.
            DialogInterface.BUTTON_POSITIVE -> if (dateSetListener != null) {
                // Clearing focus commits any value still being typed into a spinner field before
                // the date is read.
                datePicker.clearFocus()
                dateSetListener!!.onDateSet(
                    datePicker, datePicker.year,
                    datePicker.month, datePicker.dayOfMonth
                )
            }
            // cancel() rather than dismiss(), so any cancel listener on the dialog is notified as
            // well.
            DialogInterface.BUTTON_NEGATIVE -> cancel()
        }
    }

    override fun onDateChanged(
        view: DatePicker,
        year: Int,
        month: Int,
        day: Int
    ) {
        // Re-applies the changed date and registers this dialog as listener again. The year, month
        // and day fields keep the initial values.
        datePicker.init(year, month, day, this)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // These keys match the ones written in onSaveInstanceState. A missing key reads as 0.
        val year = savedInstanceState.getInt(SpinnerDatePickerDialog.YEAR)
        val month = savedInstanceState.getInt(SpinnerDatePickerDialog.MONTH)
        val day = savedInstanceState.getInt(SpinnerDatePickerDialog.DAY)
        datePicker.init(year, month, day, this)
    }

    override fun onSaveInstanceState(): Bundle {
        val state: Bundle = super.onSaveInstanceState()
        // Saves the picker's current date rather than the initial fields, so a restored dialog
        // shows the date the user last chose.
        state.putInt(SpinnerDatePickerDialog.YEAR, datePicker.year)
        state.putInt(SpinnerDatePickerDialog.MONTH, datePicker.month)
        state.putInt(SpinnerDatePickerDialog.DAY, datePicker.dayOfMonth)
        return state
    }

    /**
     * @param callBack How the parent is notified that the date is set.
     */
    fun setOnDateSetListener(callBack: OnDateSetListener) {
        dateSetListener = callBack
    }

    /**
     * @param year The initial year of the dialog.
     * @param monthOfYear The initial month of the dialog.
     * @param dayOfMonth The initial day of the dialog.
     */
    fun updateDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Moves the picker without calling the date set listener.
        datePicker.updateDate(year, monthOfYear, dayOfMonth)
    }

    companion object {
        private const val YEAR = "year"
        private const val MONTH = "month"
        private const val DAY = "day"

        /**
         * The datePickerDialogTheme attribute exists from API 21. This function only resolves it
         * when no explicit theme was given, which is when resid is 0.
         */
        @TargetApi(21)
        @StyleRes
        private fun resolveDialogTheme(context: Context, @StyleRes resid: Int): Int {
            if (resid == 0) {
                val outValue = TypedValue()
                context.theme.resolveAttribute(android.R.attr.datePickerDialogTheme, outValue, true)
                return outValue.resourceId
            } else {
                return resid
            }
        }
    }
}
