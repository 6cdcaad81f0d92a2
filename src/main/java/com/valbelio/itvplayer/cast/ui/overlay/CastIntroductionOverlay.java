/*
 * Draws a full-window dimmed overlay that highlights the cast menu icon with two coloured rings
 * and a transparent hole, and is shown to introduce casting. The constructor measures the icon's
 * on-screen position and loads colours and radii from the theme. show() then attaches the view to
 * the activity's decor view unless storage says the intro was already seen, the icon's top edge is
 * not below zero, or it is already showing. Any touch starts a fade-out; when it ends, the intro
 * is recorded in PersistentStorage, the listener is notified once and the view is detached.
 */
package com.valbelio.itvplayer.cast.ui.overlay;

import air.ITVMobilePlayer.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.valbelio.itvplayer.storage.PersistentStorage;

public class CastIntroductionOverlay extends RelativeLayout {

    /**
     * Global visible rect of the menu item's action view; its centre is the centre of every circle
     * drawn.
     */
    private Rect rect;
    private float focusRadius;
    private float innerRingFocusRadius;
    private float outerRingFocusRadius;
    private int centerX;
    private int centerY;
    /**
     * Set true by show() and never reset here, so a second show() on the same instance does
     * nothing.
     */
    private boolean isOverlayVisible;
    private Bitmap bitmap;
    private int overlayColorId;
    private int innerRingFocusColor;
    private int outerRingFocusColor;
    private PersistentStorage persistentStorage;

    private static final float INVISIBLE_VALUE = 0f;
    private static final String ALPHA_PROPERTY = "alpha";
    private static final long FADE_OUT_LENGTH_MS = 400;

    private CastIntroductionOverlayListener listener;

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public CastIntroductionOverlay(@NonNull Context context, @NonNull MenuItem item, CastIntroductionOverlayListener listener, PersistentStorage persistentStorage) {
        super(context, null, 0);
        this.listener = listener;
        this.persistentStorage = persistentStorage;
        View actionView = item.getActionView();
        createView(actionView);
        loadStyleFields();
    }

    private void createView(View view) {
        // Inflating with this as the root attaches the layout to the overlay; the inner overlay's
        // height is then forced to the full window height so the dim covers the whole screen.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.ccl_intro_overlay, this);
        RelativeLayout overlay = (RelativeLayout) layout.findViewById(R.id.overlay);
        ViewGroup.LayoutParams params = overlay.getLayoutParams();
        params.height = getWindowHeight();
        overlay.setLayoutParams(params);
        rect = new Rect();
        // A rect whose top is 0 counts as not yet positioned, and show() declines to display in
        // that case.
        view.getGlobalVisibleRect(rect);
        centerX = rect.centerX();
        centerY = rect.centerY();
    }

    /**
     * Determine window height
     */
    private int getWindowHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    private WindowManager getWindowManager() {
        return (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    private void loadStyleFields() {
        // TypedArray reads by position, so each numeric index is a slot in
        // R.styleable.CastIntroOverlay and must follow that declaration's order; missing
        // attributes default to 0, and recycle() returns the array to the pool.
        TypedArray typedArray = getContext().getTheme()
                .obtainStyledAttributes(null, R.styleable.CastIntroOverlay, R.attr.CastIntroOverlayStyle, R.style.CastIntroOverlay);
        overlayColorId = typedArray.getColor(6, 0);
        focusRadius = typedArray.getDimension(10, 0);
        innerRingFocusRadius = typedArray.getDimension(11, 0);
        outerRingFocusRadius = typedArray.getDimension(12, 0);
        innerRingFocusColor = typedArray.getColor(13, 0);
        outerRingFocusColor = typedArray.getColor(14, 0);
        typedArray.recycle();
    }

    public void show() {
        // When showing is refused, the listener is dropped so a later fadeOut() cannot report a
        // dismissal that never followed a display.
        if (showingOverlayNotAllowed())
            listener = null;
        else {
            isOverlayVisible = true;
            ViewGroup decor = ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView());
            decor.addView(this);
        }
    }

    private boolean showingOverlayNotAllowed() {
        return persistentStorage.wasCastIntroduced() || !isIconInTheRightPosition() || isOverlayVisible;
    }

    private boolean isIconInTheRightPosition() {
        return rect != null && rect.top > 0;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Each smaller circle is painted over the larger one. For example, radii of 60, 45 and 30
        // leave an outer band from 45 to 60, an inner band from 30 to 45 and a clear centre of
        // radius 30. super.dispatchDraw runs afterwards so the inflated children sit on top of the
        // dim.
        bitmap = Bitmap.createBitmap(getWidth(), getWindowHeight(), Bitmap.Config.ARGB_8888);
        Canvas overlayCanvas = new Canvas(bitmap);
        overlayCanvas.drawColor(overlayColorId);
        overlayCanvas.drawCircle(centerX, centerY, outerRingFocusRadius, getOuterCirclePaint());
        overlayCanvas.drawCircle(centerX, centerY, innerRingFocusRadius, getInnerCirclePaint());
        overlayCanvas.drawCircle(centerX, centerY, focusRadius, getHolePaint());
        canvas.drawBitmap(bitmap, 0, 0, null);
        super.dispatchDraw(canvas);
    }

    private Paint getOuterCirclePaint() {
        Paint paint = new Paint();
        paint.setColor(outerRingFocusColor);
        paint.setAntiAlias(true);
        return paint;
    }

    private Paint getInnerCirclePaint() {
        Paint paint = new Paint();
        paint.setColor(innerRingFocusColor);
        paint.setAntiAlias(true);
        return paint;
    }

    private Paint getHolePaint() {
        // MULTIPLY with a source alpha of 0 yields zero alpha, clearing the circle in the bitmap
        // so the icon beneath shows through.
        @SuppressWarnings( "deprecation" )
        PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
        Paint paint = new Paint();
        paint.setColor(16777215);
        paint.setAlpha(0);
        paint.setXfermode(mode);
        paint.setAntiAlias(true);
        return paint;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        fadeOut();
        return true;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void fadeOut() {
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(this, ALPHA_PROPERTY, INVISIBLE_VALUE);
        fadeAnimator.setDuration(FADE_OUT_LENGTH_MS).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Recording the intro first makes showingOverlayNotAllowed refuse any later
                // show(); the listener is nulled after its one call so it cannot fire again.
                persistentStorage.setCastIntroduced();
                if(listener != null) {
                    listener.onOverlayDismissed();
                    listener = null;
                }
                remove();
            }
        });
        fadeAnimator.start();
    }

    private void remove() {
        // Detaches from the decor view and frees the bitmap; clearing the listener stops any
        // further callbacks.
        if(getContext() != null) {
            ViewGroup decor = ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView());
            decor.removeView(this);
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        listener = null;
    }
}
