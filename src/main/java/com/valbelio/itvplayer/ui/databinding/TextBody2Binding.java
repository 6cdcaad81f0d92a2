/*
 * Declares the bindable variables for a second body-text layout. They are a Text view model and
 * its styling: color, alignment, bold, a line limit and padding on each side. Compared with
 * text_body1, it has no static string and no all-caps variable. Each variable is a protected field
 * with a public getter and an abstract setter, and TextBody2BindingImpl implements those setters.
 * inflate and bind obtain the concrete binding through the default DataBindingComponent.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.common.views.common.Text;

/** Base type for the text_body2 layout: its views and bindable variables; TextBody2BindingImpl binds them. */
public abstract class TextBody2Binding extends ViewDataBinding {
  /**
   * All nine variables are boxed, so each one can be null; that is also the getter result before
   * any value has been set.
   */
  @Bindable
  protected Integer mPaddingBottom;

  /**
   * Kept as given; nothing in this class limits its range.
   */
  @Bindable
  protected Integer mMaxLines;

  @Bindable
  protected Integer mTextAlign;

  /**
   * Padding is split into four fields, top, bottom, start and end, and each can be set on its own.
   */
  @Bindable
  protected Integer mPaddingTop;

  @Bindable
  protected Integer mColor;

  @Bindable
  protected Integer mPaddingStart;

  @Bindable
  protected Integer mPaddingEnd;

  /**
   * A nullable Boolean, so it carries three states: true, false and not set.
   */
  @Bindable
  protected Boolean mIsBold;

  /**
   * The text content comes only from this model, since this layout has no static-string variable.
   */
  @Bindable
  protected Text mViewModel;

  protected TextBody2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract setters are implemented by the concrete binding, which stores each value in the
   * matching field.
   */
  public abstract void setPaddingBottom(@Nullable Integer paddingBottom);

  @Nullable
  public Integer getPaddingBottom() {
    return mPaddingBottom;
  }

  public abstract void setMaxLines(@Nullable Integer maxLines);

  @Nullable
  public Integer getMaxLines() {
    return mMaxLines;
  }

  public abstract void setTextAlign(@Nullable Integer textAlign);

  @Nullable
  public Integer getTextAlign() {
    return mTextAlign;
  }

  public abstract void setPaddingTop(@Nullable Integer paddingTop);

  @Nullable
  public Integer getPaddingTop() {
    return mPaddingTop;
  }

  public abstract void setColor(@Nullable Integer color);

  @Nullable
  public Integer getColor() {
    return mColor;
  }

  public abstract void setPaddingStart(@Nullable Integer paddingStart);

  @Nullable
  public Integer getPaddingStart() {
    return mPaddingStart;
  }

  public abstract void setPaddingEnd(@Nullable Integer paddingEnd);

  @Nullable
  public Integer getPaddingEnd() {
    return mPaddingEnd;
  }

  public abstract void setIsBold(@Nullable Boolean isBold);

  @Nullable
  public Boolean getIsBold() {
    return mIsBold;
  }

  public abstract void setViewModel(@Nullable Text viewModel);

  @Nullable
  public Text getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TextBody2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TextBody2Binding>inflateInternal(inflater, R.layout.text_body2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextBody2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container.
    return inflate(inflater, null, false);
  }

  public static TextBody2Binding bind(@NonNull View view) {
    // The view must be the root of an inflated text_body2 layout; the lookup is keyed by that
    // layout id.
    return (TextBody2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.text_body2);
  }
}
