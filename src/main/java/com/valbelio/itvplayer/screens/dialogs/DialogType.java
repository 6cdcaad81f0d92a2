/*
 * Each constant bundles the resource ids that describe one dialog: its id, an optional custom
 * layout, a title, a description and two button labels. ITVDialogFragment.newInstance reads them
 * through the getters and drops any id that is not above 0, so 0 and -1 both mean "none". The
 * negative label id also picks the dialog window type.
 */
package com.valbelio.itvplayer.screens.dialogs;

import air.ITVMobilePlayer.R;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

public enum DialogType {

   /**
    * Built by the three-argument constructor, so the title and positive label stay 0 and the
    * negative label stays -1; getWindowType yields OneButton, and the custom layout shows the
    * description.
    */
   ERROR(R.id.dialog_error, R.layout.dialog_error, R.string.error_message_prefix),
   /**
    * A title of -1 means no title, because newInstance stores only ids above 0.
    */
   RESUME_RESTART(R.id.dialog_resume_restart, -1, R.string.dialog_resume_restart_message,
         R.string.restart, R.string.resume),
   CONNECTIVITY_CHECK(R.id.dialog_connectivity_check, -1, R.string.connectivity_dialog_description,
         R.string.button_label_ok, R.string.button_label_cancel),
   LOCATION_NO_ITV(R.id.dialog_location_no_itv, R.string.button_label_positive, R.string.button_label_negative,
         R.string.button_label_positive, R.string.button_label_negative),
   /**
    * A negative label of 0 is not above 0, so this constant gets OneButton even though it uses the
    * five-argument constructor.
    */
   DEEP_LINKING_ERROR_MESSAGE(R.id.dialog_deep_linking_error, -1, R.string.deep_linking_error_message,
         R.string.button_label_ok, 0),
   NO_CASTING_FOR_SIMULCAST_ON_PHONE(R.id.dialog_no_casting_for_chromecast,
                                     R.string.dialog_no_casting_for_simulcast_title,
                                     R.string.dialog_no_casting_for_chromecast_description,
                                     android.R.string.ok, R.string.watch_on_phone),
   NO_CASTING_FOR_SIMULCAST_ON_TABLET(R.id.dialog_no_casting_for_chromecast, R.string.dialog_no_casting_for_simulcast_title,
                                      R.string.dialog_no_casting_for_chromecast_description,
                                      android.R.string.ok, R.string.watch_on_tablet);

   // ID
   private final @IdRes
   int resourceId;
   // Layout id
   private @LayoutRes
   int layoutId;
   // Title and description resource ids
   private @StringRes
   int titleId;
   private final @StringRes
   int descriptionId;
   // Text resource ids
   private @StringRes
   int positiveButtonId;
   /**
    * Starts at -1 so that constants built with the three-argument constructor report no negative
    * button; the five-argument constructor overwrites it.
    */
   private @StringRes
   int negativeButtonId = -1;

   DialogType(@IdRes int resourceId, @LayoutRes int layoutId, @StringRes int descriptionId) {
      this.resourceId = resourceId;
      this.layoutId = layoutId;
      this.descriptionId = descriptionId;
   }

   /**
    * layoutId stays 0 here, so dialogs built this way never inflate a custom view.
    */
   DialogType(@IdRes int resourceId, @StringRes int titleId, @StringRes int descriptionId,
         @StringRes int positiveButtonId, @StringRes int negativeButtonId) {
      this.resourceId = resourceId;
      this.titleId = titleId;
      this.descriptionId = descriptionId;
      this.positiveButtonId = positiveButtonId;
      this.negativeButtonId = negativeButtonId;
   }

   public final @IdRes
   int getId() {
      return resourceId;
   }

   public final @LayoutRes
   int getLayoutId() {
      return layoutId;
   }

   public final @StringRes
   int getTitleId() {
      return titleId;
   }

   public final @StringRes
   int getDescriptionId() {
      return descriptionId;
   }

   public final @StringRes
   int getPositiveButtonLabelId() {
      return positiveButtonId;
   }

   public final @StringRes
   int getNegativeButtonLabelId() {
      return negativeButtonId;
   }

   /**
    * Any positive negative-label id selects TwoButton, while -1 or 0 selects OneButton. For
    * example, CONNECTIVITY_CHECK gives TwoButton and ERROR gives OneButton.
    */
   public final @NonNull ITVDialogFragment.DialogWindowType getWindowType() {
      return negativeButtonId > 0 ? ITVDialogFragment.DialogWindowType.TwoButton
            : ITVDialogFragment.DialogWindowType.OneButton;
   }
}
