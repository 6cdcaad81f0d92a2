package com.valbelio.itvplayer.screens.splash;

import air.ITVMobilePlayer.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The view displaying the splash screen animation, containing a rotating ring of coloured dots, a large blue dot and
 * an ITV logo that fades in.
 */
public class ITVHubLogoView extends RelativeLayout {

    private static final int ANIMATION_DURATION = 16000;
    private static final int ANGLE = 360;
    private static final float ALPHA_TRANSPARENT = 0.0f;
    private static final float ALPHA_OPAQUE = 1.0f;
    private static final int LARGE_MASK_DOT_DELAY = 1200;

    private final ColouredDotFactory colouredDotFactory;
    private ExpandingCircularView circularLayout;
    private View largeMaskDot;
    private View logoGraphic;
    private ObjectAnimator rotationAnimator;
    private ObjectAnimator logoGraphicFadeIn;
    private ObjectAnimator largeMaskDotFadeIn;

    public ITVHubLogoView(Context context) {
        this(context, null);
    }

    public ITVHubLogoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the whole child tree and prepares the rotation animator without starting it.
     * startLogoAnimation, stopLogoAnimation, addListener and removeListener all depend on the
     * fields set here.
     */
    public ITVHubLogoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDrawingCacheEnabled(true);
        setClipChildren(false); // lets the dots draw outside their bounds
        colouredDotFactory = new ColouredDotFactory(context);
        setUpCircularContainer(context);
        setUpSmallDots();
        addLargeDot();
        // Child order sets drawing order: later children draw over earlier ones. That is why the
        // mask dot, added last, covers the ring, the large dot and the logo once it fades in.
        addITVLogoWithoutDot();
        addITVLogoDot();
        addLargeMaskDot();
        startRotationAnimation();
    }

    private void startRotationAnimation() {
        // With a single value the animator runs from the current rotation to 360 degrees. With a
        // linear interpolator and infinite repeats that is one turn per 16000 ms, a steady 22.5
        // degrees per second.
        rotationAnimator = ObjectAnimator.ofFloat(circularLayout, View.ROTATION, ANGLE);
        rotationAnimator.setDuration(ANIMATION_DURATION);
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnimator.setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The rotation repeats forever, so it is cancelled here to stop it running after the view
        // leaves the window.
        rotationAnimator.cancel();
    }

    /**
     * Starts the logo animation with an initial delay. When the rotation starts, the circular layout toggles its
     * expansion and the logo fades in.
     *
     * @param initialDelay the delay until the animation begins
     * @param listener the listener passed to the circular layout when it toggles its expansion
     */
    public void startLogoAnimation(int initialDelay, final Animator.AnimatorListener listener) {
        // The start listener added here stays registered. Every call adds another one, and all of
        // them toggle the expansion and fade the logo in when the rotation starts.
        rotationAnimator.setStartDelay(initialDelay);
        rotationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                circularLayout.toggleExpand(listener);
                logoGraphicFadeIn.start();
            }
        });
        rotationAnimator.start();
    }

    /**
     * Stops the logo animation. The rotation is cancelled once the circular layout has toggled its expansion, while
     * the mask dot fades in.
     */
    public void stopLogoAnimation() {
        // The rotation keeps running until this toggle's animation ends. Only then are the
        // circular layout's listeners cleared and the rotation cancelled, which also notifies
        // listeners added through addListener.
        circularLayout.toggleExpand(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                circularLayout.removeAllAnimationListeners();
                rotationAnimator.cancel();
            }
        });
        // Starts at the same time as the toggle, but its 1200 ms start delay means the mask only
        // begins to appear 1.2 s after this call.
        largeMaskDotFadeIn.start();
    }

    public void addListener(Animator.AnimatorListener listener) {
        rotationAnimator.addListener(listener);
    }

    public void removeListener(Animator.AnimatorListener l) {
        rotationAnimator.removeListener(l);
    }

    private void setUpCircularContainer(Context context) {
        circularLayout = new ExpandingCircularView(context);
        // Example: a radius of 60 px and a small dot of 12 px give an outside diameter of 132 px,
        // so the container is 264 px square.
        int layoutDiameter = getCircleOutsideDiameter() * 2;

        LayoutParams params = new LayoutParams(layoutDiameter, layoutDiameter);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        circularLayout.setLayoutParams(params);

        addView(circularLayout);
    }

    private void setUpSmallDots() {
        // Blue dot omitted here - large blue dot is added to the root view.
        circularLayout.addView(colouredDotFactory.createSmallDot(R.color.itv_splash_orange));
        circularLayout.addView(colouredDotFactory.createSmallDot(R.color.itv_splash_pink));
        circularLayout.addView(colouredDotFactory.createSmallDot(R.color.itv_splash_green));
        circularLayout.addView(colouredDotFactory.createSmallDot(R.color.itv_splash_peach));
        circularLayout.addView(colouredDotFactory.createSmallDot(R.color.itv_splash_purple));
        circularLayout.addView(colouredDotFactory.createSmallDot(R.color.itv_splash_grey));
    }

    private void addLargeDot() {
        View largeDot = colouredDotFactory.createLargeDot(R.color.itv_splash_blue);
        // The cast requires the factory to have set RelativeLayout.LayoutParams on the dot; any
        // other params type throws ClassCastException. The same holds for the mask dot and the
        // tiny dot.
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) largeDot.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        addView(largeDot);
    }

    private void addLargeMaskDot() {
        largeMaskDot = colouredDotFactory.createLargeDot(R.color.itv_splash_blue);
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) largeMaskDot.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // Starts fully transparent, so the blue mask dot cannot be seen until largeMaskDotFadeIn
        // runs.
        largeMaskDot.setAlpha(ALPHA_TRANSPARENT);
        addView(largeMaskDot);
        // The "alpha" property name is resolved to the view's setAlpha, so the fade goes from 0 to
        // 1.
        largeMaskDotFadeIn = ObjectAnimator.ofFloat(largeMaskDot, "alpha", ALPHA_TRANSPARENT, ALPHA_OPAQUE);
        largeMaskDotFadeIn.setStartDelay(LARGE_MASK_DOT_DELAY);
    }

    private void addITVLogoWithoutDot() {
        logoGraphic = createITVLogoGraphic();
        // The tiny dot's ALIGN_LEFT and ALIGN_TOP rules refer to this id, so both places must use
        // the same id.
        logoGraphic.setId(R.id.splash_screen_logo_graphic);
        logoGraphic.setAlpha(ALPHA_TRANSPARENT);
        addView(logoGraphic);
        logoGraphicFadeIn = ObjectAnimator.ofFloat(logoGraphic, "alpha", ALPHA_TRANSPARENT, ALPHA_OPAQUE);
    }

    private void addITVLogoDot() {
        View tinyDot = colouredDotFactory.createTinyDot();
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) tinyDot.getLayoutParams();
        // The dot is situated in the top-left corner of its logo view
        layoutParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.splash_screen_logo_graphic);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.splash_screen_logo_graphic);
        addView(tinyDot);
    }

    /**
     * Gets the outside diameter of the dot circle. Used to size the circular container.
     *
     * @return the diameter of the animation circle including the small dots
     */
    private int getCircleOutsideDiameter() {
        // getDimension returns pixels for the current display, so the container size scales with
        // screen density.
        float circleRadius = getResources().getDimension(R.dimen.splash_screen_animation_radius);
        float smallCirceDiameter = getResources().getDimension(R.dimen.splash_screen_small_dot_diameter);
        // Example: a radius of 60.5 and a dot of 12 give 133.0 pixels. The cast drops any fraction
        // rather than rounding it.
        return (int) (2 * circleRadius + smallCirceDiameter);
    }

    /**
     * Creates the static ITV logo.
     *
     * @return the ImageView containing the ITV logo
     */
    private View createITVLogoGraphic() {
        ImageView imageView = new ImageView(getContext());

        imageView.setImageResource(R.drawable.splash_itvlogo_nodot);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        imageView.setLayoutParams(layoutParams);

        return imageView;
    }

}
