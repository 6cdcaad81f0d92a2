package com.valbelio.itvplayer.screens.dialogs;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.valbelio.itvplayer.fragments.ITVProgressDialogFragment;
import com.valbelio.itvplayer.fragments.ITVWebViewDialogFragment;
import com.valbelio.itvplayer.screens.dialogs.pushnotificationsopting.PushNotificationsOptingDialog;
import com.valbelio.itvplayer.screens.dialogs.ratingdialog.RatingDialog;
import com.valbelio.itvplayer.utils.ErrorUtils;
import com.valbelio.itvplayer.utils.devices.DeviceUtils;

/**
 * Shows the app's dialogs through one FragmentManager, each under its own tag. Most show methods
 * first remove any fragment with the same tag, so at most one dialog of that kind is attached.
 */
public class FragmentDialogManager implements ITVDialogManager {

   private final Context context;
   private final FragmentManager fragmentManager;

   public FragmentDialogManager(Context context, FragmentManager fragmentManager) {
      this.context = context;
      this.fragmentManager = fragmentManager;
   }

   /**
    * Display an error dialog.
    *
    * @param errorBundle error bundle
    */
   @Override
   public void showErrorDialog(Bundle errorBundle, ITVDialogFragment.OnDialogListener aListener) {

      // The old error dialog is removed and its removal executed before the new one is shown under
      // the same tag.
      removeFragment(ITVDialogFragment.ERROR_DIALOG_TAG);

      createErrorDialog(aListener, errorBundle)
            .show(fragmentManager, ITVDialogFragment.ERROR_DIALOG_TAG);
   }

   /**
    * Shows a resume/restart popup.
    */
   @Override
   public void showResumePopup(ITVDialogFragment.OnDialogListener aListener) {

      // The resume/restart popup uses the generic FRAGMENT_TAG.
      removeFragment(ITVDialogFragment.FRAGMENT_TAG);

      createResumePopupDialog(aListener).show(fragmentManager, ITVDialogFragment.FRAGMENT_TAG);
   }

   /**
    * Shows a connectivity check dialog.
    */
   @Override
   public void showConnectivityDialog(@NonNull ITVDialogFragment.OnDialogListener aListener) {

      removeFragment(ITVDialogFragment.CONNECTIVITY_DIALOG_TAG);

      createConnectivityDialog(aListener)
            .show(fragmentManager, ITVDialogFragment.CONNECTIVITY_DIALOG_TAG);
   }

   @Override
   public void showNoCastingForSimulcastDialog(@NonNull ITVDialogFragment.OnDialogListener listener) {
      removeFragment(ITVDialogFragment.NO_CASTING_FOR_SIMULCAST_TAG);

      createNoCastingForSimulcastDialog(listener)
            .show(fragmentManager, ITVDialogFragment.NO_CASTING_FOR_SIMULCAST_TAG);
   }

   private ITVDialogFragment createNoCastingForSimulcastDialog(ITVDialogFragment.OnDialogListener listener) {
      DialogType id;
      // The phone and tablet variants differ only in the label of the second button.
      if (isOnPhone()) {
         id = DialogType.NO_CASTING_FOR_SIMULCAST_ON_PHONE;
      } else {
         id = DialogType.NO_CASTING_FOR_SIMULCAST_ON_TABLET;
      }
      return createDialog(id, listener, null);
   }

   private boolean isOnPhone() {
      return new DeviceUtils(context).isOnPhoneBasedOnSize();
   }

   /**
    * Shows a progress dialog.
    */
   @Override
   public void showProgressDialog() {
      // Any progress dialog already shown is removed first. This tag string must match the one
      // that hideProgressDialog looks up.
      fragmentManager.executePendingTransactions();
      hideProgressDialog();
      ITVProgressDialogFragment.newInstance()
            .show(fragmentManager, "itvdialogfragment_progress_dialog_tag");
   }

   /**
    * Hides an existing progress dialog.
    */
   @Override
   public void hideProgressDialog() {
      Fragment dialogFragment = fragmentManager
            .findFragmentByTag("itvdialogfragment_progress_dialog_tag");

      if (dialogFragment != null) {
         // Committing with state loss allowed lets the removal go through after state is saved.
         // Executing the pending transactions applies it now, so a later lookup does not find the
         // old fragment.
         fragmentManager.beginTransaction().remove(dialogFragment).commitAllowingStateLoss();
         fragmentManager.executePendingTransactions();
      }
   }

   /**
    * Shows the dialog when no results are returned from the search
    */
   @Override
   public void showNoSearchResultsDialog() {
      ITVWebViewDialogFragment dialog = ITVWebViewDialogFragment
            .instance(getNoSearchResultsMessage(), context.getString(R.string.help_pages_url));

      dialog.show(fragmentManager, "ITVWebViewDialogFragment_tag_no_search_result");
   }

   @Override
   public void showDeepLinkShowNotFoundDialog() {
      removeFragment(ITVDialogFragment.DEEP_LINKING_ERROR_DIALOG_TAG);

      createDeepLinkShowNotFoundDialog()
            .show(fragmentManager, ITVDialogFragment.DEEP_LINKING_ERROR_DIALOG_TAG);
   }

   @Override
   public void showPushNotificationsOptingDialog() {
      // Adding the dialog through a transaction committed with state loss allowed, rather than
      // show(), lets it be added after state has been saved.
      removeFragment(PushNotificationsOptingDialog.TAG);
      PushNotificationsOptingDialog pushDialog = PushNotificationsOptingDialog.createInstance();
      FragmentTransaction ft = fragmentManager.beginTransaction();
      ft.add(pushDialog, PushNotificationsOptingDialog.TAG);
      ft.commitAllowingStateLoss();
   }

   /**
    * Creates the dialog displayed when connectivity check needs to be done
    *
    * @return dialog to display
    */
   private ITVDialogFragment createConnectivityDialog(ITVDialogFragment.OnDialogListener aListener) {
      return createDialog(DialogType.CONNECTIVITY_CHECK, aListener, null);
   }

   /**
    * @return Makes a dialogfragment from the resume popup dialog.
    */
   private ITVDialogFragment createResumePopupDialog(ITVDialogFragment.OnDialogListener aListener) {
      return createDialog(DialogType.RESUME_RESTART, aListener, null);
   }

   /**
    * @return Makes a dialogfragment from the error dialog.
    */
   private ITVDialogFragment createErrorDialog(ITVDialogFragment.OnDialogListener aListener, Bundle errorBundle) {
      return createDialog(DialogType.ERROR, aListener, createErrorMessage(errorBundle));
   }

   private ITVDialogFragment createDeepLinkShowNotFoundDialog() {
      // With no listener, button clicks and cancel produce no callback.
      return createDialog(DialogType.DEEP_LINKING_ERROR_MESSAGE, null, null);
   }

   /**
    * Locates a fragment by tag and removes it.
    *
    * @param tag fragment tag.
    */
   private void removeFragment(String tag) {
      Fragment dialogFragment = getFragment(tag);
      if (dialogFragment != null) {
         fragmentManager.beginTransaction().remove(dialogFragment).commitAllowingStateLoss();
         // The removal runs immediately so a show that follows under the same tag does not collide
         // with the old fragment.
         fragmentManager.executePendingTransactions();
      }
   }

   /**
    * Retrieves an existing fragment by tag.
    *
    * @param tag fragment tag.
    * @return Retreived {@link ITVDialogFragment}
    */
   private ITVDialogFragment getFragment(String tag) {
      // The cast requires that any fragment found under the tag is an ITVDialogFragment. A
      // fragment of another class throws ClassCastException.
      return (ITVDialogFragment) fragmentManager.findFragmentByTag(tag);
   }

   /**
    * Creates the dialog object.
    *
    * @param windowId dialogid
    * @param aListener dialog listener
    * @param message secondary message to be displayed on the dialog
    */
   private ITVDialogFragment createDialog(@NonNull DialogType windowId,
         @Nullable ITVDialogFragment.OnDialogListener aListener, String message) {

      return ITVDialogFragment.newInstance(windowId, aListener, message);
   }

   /**
    * Returns the error code for the dialog.
    *
    * @return the error code wrapped in parentheses
    */
   private String createErrorMessage(Bundle bundle) {
      String errorCodeString = ErrorUtils.getErrorCodeString(bundle);
      // An error code string such as 404 becomes "(404)". A null code becomes "(null)" through
      // string concatenation.
      return "(" + errorCodeString + ")";
   }

   private String getNoSearchResultsMessage() {
      return context.getResources().getString(R.string.search_no_result_message);
   }

   @Override
   public void showRatingDialog() {
      removeFragment(RatingDialog.TAG);
      fragmentManager.beginTransaction().add(RatingDialog.createInstance(), RatingDialog.TAG)
            .commitAllowingStateLoss();
   }
}
