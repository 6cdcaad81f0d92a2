package com.valbelio.itvplayer.ui.library.extensions

import android.app.DatePickerDialog
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.DatePicker
import java.lang.reflect.Field

/**
 * Only API level 24 is affected: if the theme's date picker mode is 1, the dialog's picker
 * delegate is swapped for a spinner delegate.
 */
fun DatePickerDialog.fixSpinner() {
    if (Build.VERSION.SDK_INT == 24) {
        try {
            // Get the theme's android:datePickerStyle attribute value
            val day = datePicker.dayOfMonth
            // The current date is captured before the delegate is replaced so it can be restored
            // on the new delegate with updateDate.
            val month = datePicker.month
            val year = datePicker.year
            // The DatePicker styleable and its datePickerMode index are not public, so they are
            // read from the internal R class.
            val R_styleable = Class.forName("com.android.internal.R\$styleable")
            val datePickerStyleable = R_styleable.getField("DatePicker").get(null) as IntArray
            val R_Styleable_DatePicker_datePickerMode = R_styleable.getField("DatePicker_datePickerMode").getInt(null)
            val attributes = context.obtainStyledAttributes(
                    null, datePickerStyleable, android.R.attr.datePickerStyle, 0)
            // The default of 1 means an unset attribute is treated as mode 1 too.
            val mode = attributes.getInt(R_Styleable_DatePicker_datePickerMode, 1)
            attributes.recycle()

            // mode 1 is the calendar mode; replace its delegate with the spinner one
            if (mode == 1) {
                val mDatePickerField = findField(
                        DatePickerDialog::class.java, DatePicker::class.java, "mDatePicker")
                val DatePickerDelegateClazz =
                        Class.forName("android.widget.DatePicker\$DatePickerDelegate")
                val mDelegateField = findField(
                        DatePicker::class.java, DatePickerDelegateClazz, "mDelegate")
                if (mDatePickerField == null || mDelegateField == null) {
                    throw IllegalStateException(String.format(
                            "DatePickerField %s or DelegateField %s is null",
                            mDatePickerField, mDelegateField))
                }
                val datePicker = mDatePickerField.get(this) as DatePicker
                val mDelegate = mDelegateField.get(datePicker)
                val spinnerDelegateClass = Class.forName(
                        "android.widget.DatePickerSpinnerDelegate")
                // Nothing more happens if the delegate is already the spinner one, so repeated
                // calls are harmless.
                if (mDelegate.javaClass != spinnerDelegateClass) {
                    mDelegateField.set(datePicker, null)
                    datePicker.removeAllViews()
                    // The argument types must match the hidden constructor exactly, or
                    // getDeclaredConstructor throws NoSuchMethodException.
                    val spinnerDelegateConstructor = spinnerDelegateClass.getDeclaredConstructor(
                            DatePicker::class.java, Context::class.java,
                            AttributeSet::class.java, Integer.TYPE, Integer.TYPE)
                    spinnerDelegateConstructor.isAccessible = true
                    val spinnerDelegate = spinnerDelegateConstructor
                            .newInstance(datePicker, context, null, android.R.attr.datePickerStyle, 0)
                    mDelegateField.set(datePicker, spinnerDelegate)
                    datePicker.updateDate(year, month, day)
                }
            }
        } catch (e: Exception) {
            // Every reflection failure, including the IllegalStateException above, is rethrown
            // unchecked.
            throw RuntimeException(e)
        }
    }
}

/**
 * Probe for a field matching the given name or type in the source class.
 *
 * @param source    The source class to search.
 * @param type      The type of the field to find.
 * @param fieldName The name of the field to try to find first.
 * @return a matching field found in the source class or null if not found.
 */
private fun findField(source: Class<*>, type: Class<*>, fieldName: String): Field? {
    try {
        // A field found by name wins; the type scan runs only when that name is absent.
        val field = source.getDeclaredField(fieldName)
        field.isAccessible = true
        return field
    } catch (e: NoSuchFieldException) {
        // ignore
    }

    val fields = source.declaredFields
    for (field in fields) {
        // Identity comparison on Class objects, so a field whose type is a subtype does not match.
        if (field.type === type) {
            field.isAccessible = true
            return field
        }
    }
    return null
}
