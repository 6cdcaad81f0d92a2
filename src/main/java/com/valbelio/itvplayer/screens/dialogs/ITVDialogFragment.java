/*
 * Builds alert dialogs from DialogType descriptions. newInstance flattens a type into the
 * fragment's argument Bundle and keeps the listener in a field. onCreate injects FragmentDelegate
 * from the application's Dagger graph. onCreateDialog then reads the arguments back, resolves the
 * strings and builds a one- or two-button AlertDialog. Its clicks and cancellation report the
 * stored dialog id to the listener, when one is set.
 */
package com.valbelio.itvplayer.screens.dialogs;

import air.ITVMobilePlayer.R;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.screens.shared.FragmentDelegate;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class ITVDialogFragment extends DialogFragment {

   // TAGS for Dialog
   public static final String FRAGMENT_TAG = "itvdialogfragment_tag";
   /**
    * FragmentDialogManager removes any fragment under the same tag before showing, so showing
    * again replaces the earlier instance instead of stacking a second one.
    */
   public static final String ERROR_DIALOG_TAG = "itvdialogfragment_error_dialog_tag";
   public static final String CONNECTIVITY_DIALOG_TAG =
         "itvdialogfragment_connectivity_dialog_tag";
   public static final String DEEP_LINKING_ERROR_DIALOG_TAG =
         "itvdialogfragment_deep_lining_error_dialog_tag";
   public static final String PUSH_NOTIFICATIONS_OPTING_TAG = "push_notifications_opting_tag";
   public static final String NO_CASTING_FOR_SIMULCAST_TAG = "no_casting_for_simulcast_tag";

   /**
    * Enum to check which dialog window should be loaded.
    */
   public enum DialogWindowType {

      /**
       * Picked by DialogType.getWindowType, stored as a Serializable in the arguments, and
       * switched on in onCreateDialog.
       */
      OneButton("one_button"), TwoButton("two_buttons");

      private final String name;

      private DialogWindowType(String aName) {
         name = aName;
      }

      public final String getName() {
         return name;
      }
   }

   public static final int NO_RESOURCE = -1;

   // extras keys to store the current dialog scenario.
   private static final String EXTRA_TYPE = "itvdialogfragment_extra_type";
   private static final String EXTRA_DIALOG_ID = "itvdialogfragment_extra_dialog_id";
   private static final String EXTRA_VIEW_LAYOUT_RESOURCE_ID =
         "itvdialogfragment_extra_view_layout_resource_id";
   /**
    * The getters check the literal-text keys before the matching resource-id keys; newInstance
    * writes only the resource-id variants.
    */
   private static final String EXTRA_TITLE = "itvdialogfragment_extra_title";
   private static final String EXTRA_TITLE_RESOURCE_ID =
         "itvdialogfragment_extra_title_resource_id";
   private static final String EXTRA_MESSAGE = "itvdialogfragment_extra_message";
   private static final String EXTRA_MESSAGE_RESOURCE_ID =
         "itvdialogfragment_extra_message_resource_id";
   private static final String EXTRA_BUTTON_POSITIVE_TEXT =
         "itvdialogfragment_extra_button_positive_text";
   private static final String EXTRA_BUTTON_POSITIVE_TEXT_RESOURCE_ID =
         "extra_button_positive_text_resource_id";
   private static final String EXTRA_BUTTON_NEGATIVE_TEXT =
         "itvdialogfragment_extra_button_negative_text";
   private static final String EXTRA_BUTTON_NEGATIVE_TEXT_RESOURCE_ID =
         "extra_button_negative_text_resource_id";
   private static final String EXTRA_SECONDARY_MESSAGE =
         "itvdialogfragment_extra_secondary_message";

   // dialog id used to identify the dialog scenario to the caller when results are returned.
   private int dialogId;

   /**
    * Instantiates a {@link ITVDialogFragment}.
    *
    * @return ITV dialog fragment <strong>never</strong> null
    */
   public static ITVDialogFragment newInstance(DialogType dialogType,
         @Nullable OnDialogListener listener, String secondaryMessage) {

      // The window type is derived here from the negative label id, not taken from a separate
      // field.
      return newInstance(dialogType.getId(), dialogType.getLayoutId(), dialogType.getWindowType(),
            dialogType.getTitleId(), dialogType.getDescriptionId(), secondaryMessage,
            dialogType.getPositiveButtonLabelId(), dialogType.getNegativeButtonLabelId(), listener);
   }

   private static ITVDialogFragment newInstance(@IdRes int aDialogId, @LayoutRes int layoutId,
         DialogWindowType dialogWindowType, @StringRes int aTitle, @StringRes int description,
         String secondaryMessage, @StringRes int buttonPositiveText,
         @StringRes int buttonNegativeText, OnDialogListener listener) {

      ITVDialogFragment frag = new ITVDialogFragment();
      Bundle args = new Bundle();
      args.putInt(EXTRA_DIALOG_ID, aDialogId);
      // Ids of 0 or -1 are left out, so the later containsKey checks treat them as absent. For
      // example, the -1 title of RESUME_RESTART gives a null title.
      if (layoutId > 0) {
         args.putInt(EXTRA_VIEW_LAYOUT_RESOURCE_ID, layoutId);
      }
      args.putSerializable(EXTRA_TYPE, dialogWindowType);
      if (aTitle > 0) {
         args.putInt(EXTRA_TITLE_RESOURCE_ID, aTitle);
      }
      if (description > 0) {
         args.putInt(EXTRA_MESSAGE_RESOURCE_ID, description);
      }
      // TextUtils.isEmpty rejects both null and "", so only a non-empty secondary message is
      // stored.
      if (!TextUtils.isEmpty(secondaryMessage)) {
         args.putString(EXTRA_SECONDARY_MESSAGE, secondaryMessage);
      }
      if (buttonNegativeText > 0) {
         args.putInt(EXTRA_BUTTON_NEGATIVE_TEXT_RESOURCE_ID, buttonNegativeText);
      }
      if (buttonPositiveText > 0) {
         args.putInt(EXTRA_BUTTON_POSITIVE_TEXT_RESOURCE_ID, buttonPositiveText);
      }
      frag.setArguments(args);
      // The listener is kept only in this field, not in the arguments, so it is not restored along
      // with them.
      frag.setOnDialogListener(listener);

      return frag;
   }

   /**
    * Null when no listener was passed, as for DEEP_LINKING_ERROR_MESSAGE; every callback checks
    * for null first.
    */
   @Nullable private OnDialogListener onDialogListener;
   /**
    * Filled in onCreate. getDialogContent depends on it, which relies on onCreate running before
    * onCreateDialog in the DialogFragment lifecycle.
    */
   @Inject FragmentDelegate fragmentDelegate;

   private void setOnDialogListener(@Nullable OnDialogListener aListener) {
      onDialogListener = aListener;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      injectDependencies();
   }

   private void injectDependencies() {
      // Extends the application's root graph with ITVDialogFragmentModule, and the generated
      // inject adapter then sets fragmentDelegate. getActivity() must be non-null, so the fragment
      // has to be attached.
      ObjectGraph graph = getRootObjectGraph().plus(new ITVDialogFragmentModule());
      graph.inject(this);
   }

   @Override
   @NonNull
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // newInstance always stores this key, and a null type here would make the switch throw
      // NullPointerException.
      DialogWindowType type =
            (DialogWindowType) getArguments().getSerializable(EXTRA_TYPE);

      String title = getTitle();
      String dialogContent = getDialogContent();
      String negativeButtonText = getNegativeButtonLabel();
      String positiveButtonText = getPositiveButtonLabel();
      // getInt returns 0 when newInstance omitted the key, which the test below reads as "no
      // custom layout".
      int viewLayoutResourceId = getArguments().getInt(EXTRA_VIEW_LAYOUT_RESOURCE_ID);
      String secondaryText = getArguments().getString(EXTRA_SECONDARY_MESSAGE);
      // Kept in a field so the click handlers and onCancel, which run later, report the same id.
      dialogId = getArguments().getInt(EXTRA_DIALOG_ID);

      final Dialog dialog;
      switch (type) {
         case OneButton:
            // In this branch the button label is fixed to R.string.alert_dialog_ok, whatever
            // positive label the arguments hold.
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                  .setTitle(title)
                  .setPositiveButton(R.string.alert_dialog_ok,
                        new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int whichButton) {
                              if (onDialogListener != null) {
                                 onDialogListener.onPositiveButtonClicked(dialogId);
                              }
                           }
                        });

            // Of the DialogType constants, only ERROR has a layout. It must contain the
            // dialog_error_message and dialog_error_errorcode TextViews, or findViewById returns
            // null and setText throws.
            if (viewLayoutResourceId > 0) {
               View customView =
                     LayoutInflater.from(getActivity()).inflate(viewLayoutResourceId, null);
               TextView messageTextView =
                     (TextView) customView.findViewById(R.id.dialog_error_message);
               messageTextView.setText(dialogContent);
               TextView secondaryTextView =
                     (TextView) customView.findViewById(R.id.dialog_error_errorcode);
               // For ERROR this is the "(code)" string built by FragmentDialogManager; it is null
               // when no secondary message was stored.
               secondaryTextView.setText(secondaryText);
               builder.setView(customView);
            } else {
               builder.setMessage(dialogContent);
            }

            dialog = builder.create();
            break;
         case TwoButton:
            dialog = new AlertDialog.Builder(getActivity())
                  .setTitle(title)
                  .setMessage(dialogContent)
                  .setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int whichButton) {
                        if (onDialogListener != null) {
                           onDialogListener.onPositiveButtonClicked(dialogId);
                        }
                     }
                  })
                  .setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int whichButton) {
                        if (onDialogListener != null) {
                           onDialogListener.onNegativeButtonClicked(dialogId);
                        }
                        // Dismisses the fragment's dialog after the listener has run.
                        getDialog().dismiss();
                     }
                  })
                  .create();
            break;
         default:
            dialog = null;
      }
      return dialog;
   }

   @Override
   public void onCancel(DialogInterface dialogInterface) {
      // Without a listener this override does nothing, including no explicit dismiss.
      if (onDialogListener != null) {
         Dialog dialog = getDialog();
         if (dialog != null) {
            dialog.dismiss();
         }
         onDialogListener.onCancelled(dialogId);
      }
   }

   /**
    * Tries literal text first, then the resource id, and otherwise returns null, which is passed
    * straight to setTitle.
    */
   private String getTitle() {
      return getArguments().containsKey(EXTRA_TITLE)
            ? getArguments().getString(EXTRA_TITLE)
            : getArguments().containsKey(EXTRA_TITLE_RESOURCE_ID)
                  ? getResources().getString(getArguments().getInt(EXTRA_TITLE_RESOURCE_ID))
                  : null;
   }

   /**
    * Unlike the other getters, it resolves the resource id through fragmentDelegate instead of
    * getResources, so injection must have already run.
    */
   private String getDialogContent() {
      return getArguments().containsKey(EXTRA_MESSAGE)
            ? getArguments().getString(EXTRA_MESSAGE)
            : getArguments().containsKey(EXTRA_MESSAGE_RESOURCE_ID)
                  ? fragmentDelegate.getStringWithAppNameInsertedIfNeeded(
                  getArguments().getInt(EXTRA_MESSAGE_RESOURCE_ID))
                  : null;
   }

   /**
    * Returns null when no label id was stored.
    */
   private String getPositiveButtonLabel() {
      return getArguments().containsKey(EXTRA_BUTTON_POSITIVE_TEXT)
            ? getArguments().getString(EXTRA_BUTTON_POSITIVE_TEXT)
            : getArguments().containsKey(EXTRA_BUTTON_POSITIVE_TEXT_RESOURCE_ID)
                  ? getResources().getString(
                  getArguments().getInt(EXTRA_BUTTON_POSITIVE_TEXT_RESOURCE_ID))
                  : null;
   }

   /**
    * Returns null for DEEP_LINKING_ERROR_MESSAGE, whose negative label 0 was never stored.
    */
   private String getNegativeButtonLabel() {
      return getArguments().containsKey(EXTRA_BUTTON_NEGATIVE_TEXT)
            ? getArguments().getString(EXTRA_BUTTON_NEGATIVE_TEXT)
            : getArguments().containsKey(EXTRA_BUTTON_NEGATIVE_TEXT_RESOURCE_ID)
                  ? getResources().getString(
                  getArguments().getInt(EXTRA_BUTTON_NEGATIVE_TEXT_RESOURCE_ID))
                  : null;
   }

   private ObjectGraph getRootObjectGraph() {
      // Assumes the host application is an ItvPlayerApplication; a different Application class
      // would throw ClassCastException.
      return ((ItvPlayerApplication) getActivity().getApplication()).getObjectGraph();
   }

   /**
    * On Dialog Listener.
    */
   public interface OnDialogListener {

      /**
       * dialogId is the DialogType R.id value, and both NO_CASTING constants share
       * dialog_no_casting_for_chromecast, so listeners cannot tell them apart by id.
       */
      public void onPositiveButtonClicked(int dialogId);

      public void onNegativeButtonClicked(int dialogId);

      public void onCancelled(int dialogId);
   }

}
