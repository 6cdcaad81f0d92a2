/*
 * Resolves the theme's Material calendar style and turns its day, year and range-fill attributes
 * into ready style objects and one Paint. Everything is read once, in the constructor, from a
 * single TypedArray that is recycled at the end, so the fields are final snapshots of the theme at
 * construction. A theme without the calendar style attribute makes construction throw.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

public final class CalendarStyles {
    public final CalendarItemStyle dayInvalidStyle;
    public final CalendarItemStyle daySelectedStyle;
    public final CalendarItemStyle dayStyle;
    public final CalendarItemStyle dayTodayStyle;
    /**
     * Colored with the default color of the range fill list, so colors for specific states in that
     * list are not used by this paint.
     */
    public final Paint rangeFillPaint;
    public final CalendarItemStyle yearSelectedStyle;
    public final CalendarItemStyle yearStyle;
    public final CalendarItemStyle yearTodayStyle;

    public CalendarStyles(Context context) {
        String canonicalName = MaterialCalendar.class.getCanonicalName();
        // resolveOrThrow fails when the theme does not define materialCalendarStyle. It uses the
        // MaterialCalendar class name to describe the failure. The resolved style is then read
        // against the MaterialCalendar styleable.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, canonicalName), R.styleable.MaterialCalendar);
        // An attribute missing from the style yields resource id 0, which is passed to create
        // unchanged. The same holds for each style read below.
        this.dayStyle = CalendarItemStyle.create(context, typedArrayObtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
        this.dayInvalidStyle = CalendarItemStyle.create(context, typedArrayObtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        this.daySelectedStyle = CalendarItemStyle.create(context, typedArrayObtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
        this.dayTodayStyle = CalendarItemStyle.create(context, typedArrayObtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
        // Read before recycle, because the TypedArray must not be read after it is returned.
        ColorStateList colorStateList = MaterialResources.getColorStateList(context, typedArrayObtainStyledAttributes, R.styleable.MaterialCalendar_rangeFillColor);
        this.yearStyle = CalendarItemStyle.create(context, typedArrayObtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
        this.yearSelectedStyle = CalendarItemStyle.create(context, typedArrayObtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
        this.yearTodayStyle = CalendarItemStyle.create(context, typedArrayObtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));
        Paint paint = new Paint();
        this.rangeFillPaint = paint;
        paint.setColor(colorStateList.getDefaultColor());
        // Must stay the last use of the array. Every attribute read has to come before it.
        typedArrayObtainStyledAttributes.recycle();
    }
}
