/*
 * Declares the bindable variables for a body-text layout. They cover the text itself, given either
 * as a Text view model or a plain static string, and its styling: color, alignment, bold,
 * all-caps, a line limit and padding on each of the four sides. Each variable is a protected field
 * read by a public getter and written by an abstract setter, which TextBody1BindingImpl
 * implements. The static inflate and bind methods create that concrete binding through the default
 * DataBindingComponent.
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
import com.valbelio.itvplayer.ui.common.bindingadapters.TextViewBindingAdapterKt;
import com.valbelio.itvplayer.ui.common.views.common.Text;

/** Base type for the text_body1 layout: its views and bindable variables; TextBody1BindingImpl binds them. */
public abstract class TextBody1Binding extends ViewDataBinding {
  /**
   * Each variable uses a boxed type, so null is a possible value and is what the getter returns
   * before any set.
   */
  @Bindable
  protected java.lang.Integer mPaddingBottom;

  /**
   * A plain string held next to the Text view model below; this class does not say which of the
   * two the layout shows.
   */
  @Bindable
  protected java.lang.String mStaticText;

  /**
   * Stored as given; no range check is made in this class.
   */
  @Bindable
  protected java.lang.Integer mMaxLines;

  @Bindable
  protected java.lang.Integer mTextAlign;

  /**
   * The four padding variables, top, bottom, start and end, are separate fields, so each side can
   * be set on its own or left null.
   */
  @Bindable
  protected java.lang.Integer mPaddingTop;

  @Bindable
  protected java.lang.Integer mColor;

  /**
   * A Boolean rather than a boolean, so it can be true, false or not set at all.
   */
  @Bindable
  protected java.lang.Boolean mTextAllCaps;

  @Bindable
  protected java.lang.Integer mPaddingStart;

  @Bindable
  protected java.lang.Integer mPaddingEnd;

  @Bindable
  protected java.lang.Boolean mIsBold;

  /**
   * The only non-primitive model variable here; the other variables are simple values.
   */
  @Bindable
  protected com.valbelio.itvplayer.ui.common.views.common.Text mViewModel;

  protected TextBody1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Every abstract setter is expected to store its field; the getter that follows only reads it
   * back.
   */
  public abstract void setPaddingBottom(@Nullable java.lang.Integer paddingBottom);

  @Nullable
  public java.lang.Integer getPaddingBottom() {
    return mPaddingBottom;
  }

  public abstract void setStaticText(@Nullable java.lang.String staticText);

  @Nullable
  public java.lang.String getStaticText() {
    return mStaticText;
  }

  public abstract void setMaxLines(@Nullable java.lang.Integer maxLines);

  @Nullable
  public java.lang.Integer getMaxLines() {
    return mMaxLines;
  }

  public abstract void setTextAlign(@Nullable java.lang.Integer textAlign);

  @Nullable
  public java.lang.Integer getTextAlign() {
    return mTextAlign;
  }

  public abstract void setPaddingTop(@Nullable java.lang.Integer paddingTop);

  @Nullable
  public java.lang.Integer getPaddingTop() {
    return mPaddingTop;
  }

  public abstract void setColor(@Nullable java.lang.Integer color);

  @Nullable
  public java.lang.Integer getColor() {
    return mColor;
  }

  public abstract void setTextAllCaps(@Nullable java.lang.Boolean textAllCaps);

  @Nullable
  public java.lang.Boolean getTextAllCaps() {
    return mTextAllCaps;
  }

  public abstract void setPaddingStart(@Nullable java.lang.Integer paddingStart);

  @Nullable
  public java.lang.Integer getPaddingStart() {
    return mPaddingStart;
  }

  public abstract void setPaddingEnd(@Nullable java.lang.Integer paddingEnd);

  @Nullable
  public java.lang.Integer getPaddingEnd() {
    return mPaddingEnd;
  }

  public abstract void setIsBold(@Nullable java.lang.Boolean isBold);

  @Nullable
  public java.lang.Boolean getIsBold() {
    return mIsBold;
  }

  public abstract void setViewModel(@Nullable com.valbelio.itvplayer.ui.common.views.common.Text viewModel);

  @Nullable
  public com.valbelio.itvplayer.ui.common.views.common.Text getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TextBody1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TextBody1Binding>inflateInternal(inflater, R.layout.text_body1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextBody1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the caller must place the returned root view
    // itself.
    return inflate(inflater, null, false);
  }

  public static TextBody1Binding bind(@NonNull View view) {
    // Works only on the root of an inflated text_body1 layout; the binding found for it is cast to
    // this type.
    return (TextBody1Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.text_body1);
  }
}
