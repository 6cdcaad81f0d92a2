/*
 * Builds and maintains the drawables behind a MaterialCardView: a background shape, a foreground
 * shape, a ripple or pressed-state drawable for clickable cards, and a checked-icon layer. The
 * constructor reads the corner radius and theme motion values, and setShapeAppearance pushes one
 * shape model to every shape drawable that exists so far. Compat padding is derived from the
 * maximum card elevation and the corner insets, both for the inset wrappers and for placing the
 * checked icon. updateForeground switches between the checked layer and the plain foreground. The
 * icon is shown or hidden through checkedProgress, either directly or by a ValueAnimator that
 * reports to a CheckedIconUpdateListener.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.motion.MotionUtils;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class MaterialCardHelper {
    /**
     * Used for the depth of a rounded corner's arc inside its bounding square: (1 − cos 45°) ×
     * radius, about 0.293 × radius.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));

    /**
     * Used as the checked icon when none is given: a plain ColorDrawable on API 28 and below, and
     * null on later releases.
     */
    @Nullable
    public static final ColorDrawable EMPTY_DRAWABLE;

    @NonNull
    public final MaterialShapeDrawable backgroundShape;

    /**
     * The current check or uncheck animation; it is cancelled and replaced on every animated state
     * change.
     */
    @Nullable
    public ValueAnimator checkAnimator;

    @Nullable
    public Drawable checkedIcon;

    /**
     * Created lazily by createCheckedLayer; layer index 2 holds the checked icon that
     * updateLayerInsets positions.
     */
    @Nullable
    public LayerDrawable checkedLayer;

    @Nullable
    public ColorStateList checkedIconTint;
    /**
     * 0 means unchecked and 1 means checked; the next animation starts from here, so a toggle
     * reversed mid-way continues from where it stopped.
     */
    public float checkedProgress;
    /**
     * The full durations in ms for a complete 0→1 or 1→0 run; setCheckedIconState scales them by
     * the distance left.
     */
    public final int checkInDuration;

    @NonNull
    public final TimeInterpolator checkInterpolator;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * Ripple or pressed-state drawable, built once by createCheckedLayer and reused after that.
     */
    @Nullable
    public Drawable clickableForeground;
    public final int checkOutDuration;
    public boolean enabledFlag;
    public int extraInset;
    /**
     * The corner for the checked icon, tested against the Gravity.END (8388613) and Gravity.BOTTOM
     * (80) bits in updateLayerInsets.
     */
    public int gravity;

    @NonNull
    public final MaterialShapeDrawable foregroundShape;

    /**
     * Base padding; updateCardInsets adds the corner offset to each of its sides.
     */
    @NonNull
    public final Rect insetBounds;
    public int baseInset;

    /**
     * The drawable last chosen by updateForeground, compared by identity to skip redundant swaps.
     */
    @Nullable
    public Drawable currentForeground;
    public int strokeWidth;
    /**
     * When true, updateBackground leaves the card's background untouched.
     */
    public boolean useCompatBackground;

    @Nullable
    public ColorStateList rippleColor;

    @Nullable
    public ColorStateList strokeColor;

    /**
     * At most one of rippleShape and stateListShape is created, depending on
     * RippleUtils.USE_FRAMEWORK_RIPPLE; both stay null until createCheckedLayer runs, which is why
     * setShapeAppearance null-checks them.
     */
    @Nullable
    public MaterialShapeDrawable rippleShape;

    @Nullable
    public MaterialShapeDrawable stateListShape;

    /**
     * Set by setShapeAppearance, first from the constructor, so it is non-null after construction.
     */
    @Nullable
    public ShapeAppearanceModel shapeAppearanceModel;

    static {
        EMPTY_DRAWABLE = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
    }

    public MaterialCardHelper(MaterialCardView cardView, AttributeSet attrs, int defStyleAttr) {
        int defStyleRes = MaterialCardView.o;
        this.insetBounds = new Rect();
        this.useCompatBackground = false;
        this.checkedProgress = 0.0f;
        this.cardView = cardView;
        MaterialShapeDrawable background = new MaterialShapeDrawable(cardView.getContext(), attrs, defStyleAttr, defStyleRes);
        this.backgroundShape = background;
        background.initializeElevationOverlay(cardView.getContext());
        background.setShadowColor(-12303292);
        // If the CardView style sets cardCornerRadius, that value overrides all four corner sizes
        // of the shape read from attrs; otherwise the shape's own corners stay.
        ShapeAppearanceModel.Builder builder = background.getShapeAppearanceModel().toBuilder();
        TypedArray a = cardView.getContext().obtainStyledAttributes(attrs, R.styleable.CardView, defStyleAttr, R.style.CardView);
        if (a.hasValue(R.styleable.CardView_cardCornerRadius)) {
            builder.setAllCornerSizes(a.getDimension(R.styleable.CardView_cardCornerRadius, 0.0f));
        }
        // Must exist before setShapeAppearance runs; otherwise the null check there would skip it
        // and it would keep the default shape.
        this.foregroundShape = new MaterialShapeDrawable();
        setShapeAppearance(builder.build());
        // Theme motion attributes, falling back to a linear interpolator and 300 ms when the theme
        // leaves them unset.
        this.checkInterpolator = MotionUtils.resolveThemeInterpolator(cardView.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
        this.checkInDuration = MotionUtils.resolveThemeDuration(cardView.getContext(), R.attr.motionDurationShort2, 300);
        this.checkOutDuration = MotionUtils.resolveThemeDuration(cardView.getContext(), R.attr.motionDurationShort1, 300);
        // Recycled only after every read from it.
        a.recycle();
    }

    /**
     * Returns how far content must be pulled in so it does not overlap a corner: (1 − cos 45°) ×
     * size for rounded corners (16 gives about 4.69), half the size for cut corners (16 gives 8),
     * and 0 for any other treatment.
     */
    public static float computeCornerInset(@NonNull CornerTreatment cornerTreatment, float cornerSize) {
        if (cornerTreatment instanceof RoundedCornerTreatment) {
            return (float) ((1.0d - COS_45) * cornerSize);
        }
        if (cornerTreatment instanceof CutCornerTreatment) {
            return cornerSize / 2.0f;
        }
        return 0.0f;
    }

    /**
     * Largest of the four corner insets, using the background's resolved corner sizes;
     * shapeAppearanceModel must already be set. For example, rounded corners of 16, 16, 8 and 8
     * give about 4.69.
     */
    public final float getMaxCornerInset() {
        CornerTreatment topLeftCorner = this.shapeAppearanceModel.getTopLeftCorner();
        MaterialShapeDrawable background = this.backgroundShape;
        return Math.max(Math.max(computeCornerInset(topLeftCorner, background.getTopLeftCornerResolvedSize()), computeCornerInset(this.shapeAppearanceModel.getTopRightCorner(), background.getTopRightCornerResolvedSize())), Math.max(computeCornerInset(this.shapeAppearanceModel.getBottomRightCorner(), background.getBottomRightCornerResolvedSize()), computeCornerInset(this.shapeAppearanceModel.getBottomLeftCorner(), background.getBottomLeftCornerResolvedSize())));
    }

    /**
     * Builds the foreground in three layers, drawn bottom to top: 0 the ripple or pressed
     * drawable, 1 foregroundShape, 2 the checked icon. Both the clickable drawable and the layer
     * are built once and cached, so later calls return the same LayerDrawable.
     */
    @NonNull
    public final LayerDrawable createCheckedLayer() {
        Drawable foreground;
        if (this.clickableForeground == null) {
            if (RippleUtils.USE_FRAMEWORK_RIPPLE) {
                this.rippleShape = new MaterialShapeDrawable(this.shapeAppearanceModel);
                // The shape serves as the ripple's mask, so the ripple is clipped to the card
                // outline; there is no content layer.
                foreground = new RippleDrawable(this.rippleColor, null, this.rippleShape);
            } else {
                StateListDrawable stateListDrawable = new StateListDrawable();
                foreground = stateListDrawable;
                MaterialShapeDrawable pressedShape = new MaterialShapeDrawable(this.shapeAppearanceModel);
                this.stateListShape = pressedShape;
                pressedShape.setFillColor(this.rippleColor);
                // Without the framework ripple, the shape filled with rippleColor shows only in
                // the pressed state.
                stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, this.stateListShape);
            }
            this.clickableForeground = foreground;
        }
        if (this.checkedLayer == null) {
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{this.clickableForeground, this.foregroundShape, this.checkedIcon});
            this.checkedLayer = layerDrawable;
            // The id lets setCheckedIcon swap the icon later through setDrawableByLayerId.
            layerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return this.checkedLayer;
    }

    /**
     * With compat padding, each side is inset by the max card elevation (×1.5 vertically) plus,
     * when isPaddingRequired, the max corner inset, each rounded up. For example, elevation 4 and
     * corner inset 4.69 give vertical ceil(6 + 4.69) = 11 and horizontal ceil(8.69) = 9. Without
     * compat padding every inset is 0.
     */
    @NonNull
    public final ZeroMinimumInsetDrawable createInsetDrawable(@Nullable Drawable contentDrawable) {
        int verticalInset;
        int horizontalInset;
        if (this.cardView.getUseCompatPadding()) {
            float cornerInset = 0.0f;
            float verticalCornerInset = isPaddingRequired() ? getMaxCornerInset() : 0.0f;
            float verticalElevation = (this.cardView.getMaxCardElevation() * 1.5f) + verticalCornerInset;
            if (isPaddingRequired()) {
                cornerInset = getMaxCornerInset();
            }
            verticalInset = (int) Math.ceil(verticalElevation);
            horizontalInset = (int) Math.ceil(cornerInset + this.cardView.getMaxCardElevation());
        } else {
            verticalInset = 0;
            horizontalInset = 0;
        }
        return new ZeroMinimumInsetDrawable(contentDrawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
    }

    /**
     * Does nothing until the checked layer exists. The padding here is twice the per-side inset
     * from createInsetDrawable, covering both sides at once.
     */
    public final void updateLayerInsets(int width, int height) {
        if (this.checkedLayer != null) {
            int verticalPadding;
            int horizontalPadding;
            if (this.cardView.getUseCompatPadding()) {
                float cornerInset = 0.0f;
                float verticalCornerInset = isPaddingRequired() ? getMaxCornerInset() : 0.0f;
                float verticalElevation = (this.cardView.getMaxCardElevation() * 1.5f) + verticalCornerInset;
                if (isPaddingRequired()) {
                    cornerInset = getMaxCornerInset();
                }
                verticalPadding = (int) Math.ceil(verticalElevation * 2.0f);
                horizontalPadding = (int) Math.ceil((cornerInset + this.cardView.getMaxCardElevation()) * 2.0f);
            } else {
                horizontalPadding = 0;
                verticalPadding = 0;
            }
            // The checked icon is placed in the corner given by the gravity; start and end swap for RTL.
            int gravity = this.gravity;
            // Worked case: width and height 200, baseInset 16, extraInset 24, padding 0, gravity
            // END|BOTTOM gives left 160, right 16, top 160, bottom 16, so the icon sits in a 24×24
            // box 16 px from the bottom-right corner. With padding the box grows by that padding.
            int leftInset = (gravity & 8388613) == 8388613 ? ((width - this.baseInset) - this.extraInset) - horizontalPadding : this.baseInset;
            int bottomInset = (gravity & 80) == 80 ? this.baseInset : ((height - this.baseInset) - this.extraInset) - verticalPadding;
            int rightInset = (gravity & 8388613) == 8388613 ? this.baseInset : ((width - this.baseInset) - this.extraInset) - horizontalPadding;
            int topInset = (gravity & 80) == 80 ? ((height - this.baseInset) - this.extraInset) - verticalPadding : this.baseInset;
            // setLayerInset takes absolute left and right, so END has to be mirrored by hand.
            if (ViewCompat.getLayoutDirection(this.cardView) == 1) {
                int swap = leftInset;
                leftInset = rightInset;
                rightInset = swap;
            }
            this.checkedLayer.setLayerInset(2, leftInset, topInset, rightInset, bottomInset);
        }
    }

    /**
     * Does nothing without an icon. Without animation, alpha and progress jump to the end state;
     * with animation, progress runs from its current value to the target.
     */
    public final void setCheckedIconState(boolean checked, boolean animated) {
        Drawable drawable = this.checkedIcon;
        if (drawable != null) {
            if (animated) {
                float targetProgress = 0.0f;
                float progress = this.checkedProgress;
                if (checked) {
                    targetProgress = 1.0f;
                }
                // The duration is scaled by the distance left: checking from progress 0.4 with a
                // check-in duration of 300 gives 0.6 × 300 = 180 ms.
                float remainingFraction = checked ? 1.0f - progress : progress;
                ValueAnimator valueAnimator = this.checkAnimator;
                // The old run is cancelled before it is replaced, so only the new animator runs.
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                    this.checkAnimator = null;
                }
                ValueAnimator animator = ValueAnimator.ofFloat(this.checkedProgress, targetProgress);
                this.checkAnimator = animator;
                animator.addUpdateListener(new CheckedIconUpdateListener(this));
                this.checkAnimator.setInterpolator(this.checkInterpolator);
                int duration = checked ? this.checkInDuration : this.checkOutDuration;
                this.checkAnimator.setDuration((long) (duration * remainingFraction));
                this.checkAnimator.start();
                return;
            }
            drawable.setAlpha(checked ? 255 : 0);
            this.checkedProgress = checked ? 1.0f : 0.0f;
        }
    }

    /**
     * Wraps and mutates the icon so the tint does not reach other users of the same drawable, then
     * snaps it to the card's checked state without animation. A null icon becomes EMPTY_DRAWABLE.
     * If the checked layer already exists, its icon slot is replaced in place.
     */
    public final void setCheckedIcon(@Nullable Drawable checkedIcon) {
        if (checkedIcon != null) {
            this.checkedIcon = DrawableCompat.wrap(checkedIcon).mutate();
            DrawableCompat.setTintList(this.checkedIcon, this.checkedIconTint);
            setCheckedIconState(this.cardView.isChecked(), false);
        } else {
            this.checkedIcon = EMPTY_DRAWABLE;
        }
        LayerDrawable layerDrawable = this.checkedLayer;
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
        }
    }

    /**
     * Applies one model to every shape drawable created so far; shapes created later read
     * shapeAppearanceModel in createCheckedLayer.
     */
    public final void setShapeAppearance(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        MaterialShapeDrawable background = this.backgroundShape;
        background.setShapeAppearanceModel(shapeAppearanceModel);
        // Shadow bitmap drawing is turned on only when the background is not a round rect.
        background.setShadowBitmapDrawingEnable(!background.isRoundRect());
        MaterialShapeDrawable foreground = this.foregroundShape;
        if (foreground != null) {
            foreground.setShapeAppearanceModel(shapeAppearanceModel);
        }
        MaterialShapeDrawable ripple = this.rippleShape;
        if (ripple != null) {
            ripple.setShapeAppearanceModel(shapeAppearanceModel);
        }
        MaterialShapeDrawable stateList = this.stateListShape;
        if (stateList != null) {
            stateList.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * True only when the card prevents corner overlap, uses compat padding, and the background is
     * a round rect.
     */
    public final boolean isPaddingRequired() {
        MaterialCardView materialCardView = this.cardView;
        return materialCardView.getPreventCornerOverlap() && this.backgroundShape.isRoundRect() && materialCardView.getUseCompatPadding();
    }

    /**
     * This lets a card whose pressed state follows a clickable ancestor still get the ripple
     * layer. The walk stops at the first view that does not mirror its parent or whose parent is
     * not a View.
     */
    public final boolean isClickableInHierarchy() {
        MaterialCardView materialCardView = this.cardView;
        if (materialCardView.isClickable()) {
            return true;
        }
        // Walk up while the view mirrors its parent's state, then use the last view reached.
        View view = materialCardView;
        while (view.isDuplicateParentStateEnabled() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view.isClickable();
    }

    /**
     * Picks the checked layer for clickable cards and foregroundShape otherwise. If the choice
     * changed, it is placed into the existing InsetDrawable foreground, which keeps its insets, or
     * else wrapped in a new inset drawable.
     */
    public final void updateForeground() {
        Drawable drawable = this.currentForeground;
        if (isClickableInHierarchy()) {
            this.currentForeground = createCheckedLayer();
        } else {
            this.currentForeground = this.foregroundShape;
        }
        Drawable drawable2 = this.currentForeground;
        if (drawable != drawable2) {
            MaterialCardView materialCardView = this.cardView;
            if (materialCardView.getForeground() instanceof InsetDrawable) {
                ((InsetDrawable) materialCardView.getForeground()).setDrawable(drawable2);
            } else {
                materialCardView.setForeground(createInsetDrawable(drawable2));
            }
        }
    }

    public final void updateCardInsets() {
        MaterialCardView materialCardView = this.cardView;
        // Offset = max corner inset (when overlap prevention is on for a shape that is not a round
        // rect, or padding is required) minus (1 − cos 45°) × card radius when overlap prevention
        // and compat padding are both on, truncated to int. Round rect of radius 16 with both on:
        // 4.69 − 4.69 = 0. Cut corners of 16 without compat padding: 8 − 0 = 8 on every side.
        int maxCornerInset = (int) ((materialCardView.getPreventCornerOverlap() && !this.backgroundShape.isRoundRect() || isPaddingRequired() ? getMaxCornerInset() : 0.0f) - ((materialCardView.getPreventCornerOverlap() && materialCardView.getUseCompatPadding() ? (float) ((1.0d - COS_45) * materialCardView.getCardViewRadius()) : 0.0f)));
        Rect rect = this.insetBounds;
        materialCardView.c(rect.left + maxCornerInset, rect.top + maxCornerInset, rect.right + maxCornerInset, rect.bottom + maxCornerInset);
    }

    /**
     * Rebuilds both inset wrappers so newly computed insets take effect; the foreground is
     * rewrapped even when useCompatBackground is set.
     */
    public final void updateBackground() {
        if (!this.useCompatBackground) {
            this.cardView.setBackgroundInternal(createInsetDrawable(this.backgroundShape));
        }
        this.cardView.setForeground(createInsetDrawable(this.currentForeground));
    }
}
