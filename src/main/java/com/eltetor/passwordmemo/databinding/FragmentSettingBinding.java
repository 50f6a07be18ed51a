/*
 * Holds typed references to the views of the settings screen layout so callers can reach its
 * switches, spinners, buttons and labels without looking each one up. A caller either inflates the
 * layout through one of the inflate methods or passes an already inflated root to bind. Both paths
 * end in bind, which finds every required view under the root by id and hands them all to the
 * private constructor. The result is a set of final fields fixed at construction, plus getRoot,
 * which returns the root ScrollView. If any required view is absent, bind throws instead of
 * returning a partly filled object.
 */
package com.eltetor.passwordmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltetor.passwordmemo.R;

/**
 * Implements ViewBinding, and meets its getRoot contract by returning the stored ScrollView;
 * callers add that root to the screen and use the public fields to configure each control.
 * Instances can only come from bind, because the constructor is private. So every instance has
 * passed the full set of null checks there, and each field marked NonNull really is non-null.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as settingView, since bind
   * passes the one cast root reference for both.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each field's declared class must match the class of the view under that id in the layout.
   * findChildViewById is generic, so a mismatch surfaces as a ClassCastException when bind assigns
   * the result, not as the missing-view exception.
   */
  @NonNull
  public final Switch biometricLoginSwitch;

  @NonNull
  public final Button colorSelectButton;

  @NonNull
  public final TextView copyClipboardDetailView;

  /**
   * Separator views such as this one are typed as plain View, so any view class placed under that
   * id is accepted, and only View methods such as visibility and background are reachable through
   * the field.
   */
  @NonNull
  public final View copyClipboardDetailViewLine;

  /**
   * Spinner fields are handed back with no adapter or selection set here; filling them and reading
   * the selection is left to the code that holds the binding.
   */
  @NonNull
  public final Spinner copyClipboardSpinner;

  @NonNull
  public final TextView copyClipboardView;

  @NonNull
  public final Button csvOutputButton;

  @NonNull
  public final Button dbBackupButton;

  @NonNull
  public final Switch deleteSwitch;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final View deleteTextViewLine;

  @NonNull
  public final Switch displayBackgroundSwitch;

  @NonNull
  public final Button licenseButton;

  @NonNull
  public final Button masterPasswordSetButton;

  @NonNull
  public final Switch memoVisibleSwitch;

  @NonNull
  public final Button operationInstructionButton;

  @NonNull
  public final Switch passwordVisibleSwitch;

  @NonNull
  public final Button privacyPolicyButton;

  @NonNull
  public final Button rateButton;

  @NonNull
  public final View settingSeparateLine;

  @NonNull
  public final View settingSeparateLine2;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so this field and getRoot
   * return the same ScrollView, and changes made through either affect the other.
   */
  @NonNull
  public final ScrollView settingView;

  @NonNull
  public final TextView textBiometricLogin;

  @NonNull
  public final View textBiometricLoginLine;

  @NonNull
  public final TextView textColorSelectDetailView;

  @NonNull
  public final View textColorSelectDetailViewLine;

  @NonNull
  public final TextView textColorSelectView;

  @NonNull
  public final TextView textCsvOutputDetailView;

  @NonNull
  public final View textCsvOutputDetailViewLine;

  @NonNull
  public final TextView textCsvOutputView;

  @NonNull
  public final TextView textDbBackupDetailView;

  @NonNull
  public final TextView textDbBackupView;

  @NonNull
  public final View textDbOutputDetailViewLine;

  @NonNull
  public final TextView textDisplayBackground;

  @NonNull
  public final View textDisplayBackgroundLine;

  @NonNull
  public final TextView textLicenseDetailView;

  @NonNull
  public final View textLicenseDetailViewLine;

  @NonNull
  public final TextView textLicenseView;

  @NonNull
  public final TextView textMasterPasswordDetailView;

  @NonNull
  public final View textMasterPasswordDetailViewLine;

  @NonNull
  public final TextView textMasterPasswordView;

  @NonNull
  public final TextView textOperationInstructionDetailView;

  @NonNull
  public final View textOperationInstructionDetailViewLine;

  @NonNull
  public final TextView textOperationInstructionView;

  @NonNull
  public final TextView textPasswordVisible;

  @NonNull
  public final View textPasswordVisibleLine;

  @NonNull
  public final TextView textPrivacyPolicyDetailView;

  @NonNull
  public final View textPrivacyPolicyDetailViewLine;

  @NonNull
  public final TextView textPrivacyPolicyView;

  @NonNull
  public final TextView textRateDetailView;

  @NonNull
  public final View textRateDetailViewLine;

  @NonNull
  public final TextView textRateView;

  @NonNull
  public final TextView textSizeDetailView;

  @NonNull
  public final View textSizeDetailViewLine;

  @NonNull
  public final Spinner textSizeSpinner;

  @NonNull
  public final TextView textSizeView;

  @NonNull
  public final TextView textTextVisible;

  @NonNull
  public final View textTextVisibleLine;

  /**
   * Parameters are positional and many share a type, so the argument list in bind must stay in
   * exactly this order. Swapping two TextView or View arguments would still compile but wire each
   * field to the wrong view.
   */
  private FragmentSettingBinding(@NonNull ScrollView rootView, @NonNull Switch biometricLoginSwitch,
      @NonNull Button colorSelectButton, @NonNull TextView copyClipboardDetailView,
      @NonNull View copyClipboardDetailViewLine, @NonNull Spinner copyClipboardSpinner,
      @NonNull TextView copyClipboardView, @NonNull Button csvOutputButton,
      @NonNull Button dbBackupButton, @NonNull Switch deleteSwitch,
      @NonNull TextView deleteTextView, @NonNull View deleteTextViewLine,
      @NonNull Switch displayBackgroundSwitch, @NonNull Button licenseButton,
      @NonNull Button masterPasswordSetButton, @NonNull Switch memoVisibleSwitch,
      @NonNull Button operationInstructionButton, @NonNull Switch passwordVisibleSwitch,
      @NonNull Button privacyPolicyButton, @NonNull Button rateButton,
      @NonNull View settingSeparateLine, @NonNull View settingSeparateLine2,
      @NonNull ScrollView settingView, @NonNull TextView textBiometricLogin,
      @NonNull View textBiometricLoginLine, @NonNull TextView textColorSelectDetailView,
      @NonNull View textColorSelectDetailViewLine, @NonNull TextView textColorSelectView,
      @NonNull TextView textCsvOutputDetailView, @NonNull View textCsvOutputDetailViewLine,
      @NonNull TextView textCsvOutputView, @NonNull TextView textDbBackupDetailView,
      @NonNull TextView textDbBackupView, @NonNull View textDbOutputDetailViewLine,
      @NonNull TextView textDisplayBackground, @NonNull View textDisplayBackgroundLine,
      @NonNull TextView textLicenseDetailView, @NonNull View textLicenseDetailViewLine,
      @NonNull TextView textLicenseView, @NonNull TextView textMasterPasswordDetailView,
      @NonNull View textMasterPasswordDetailViewLine, @NonNull TextView textMasterPasswordView,
      @NonNull TextView textOperationInstructionDetailView,
      @NonNull View textOperationInstructionDetailViewLine,
      @NonNull TextView textOperationInstructionView, @NonNull TextView textPasswordVisible,
      @NonNull View textPasswordVisibleLine, @NonNull TextView textPrivacyPolicyDetailView,
      @NonNull View textPrivacyPolicyDetailViewLine, @NonNull TextView textPrivacyPolicyView,
      @NonNull TextView textRateDetailView, @NonNull View textRateDetailViewLine,
      @NonNull TextView textRateView, @NonNull TextView textSizeDetailView,
      @NonNull View textSizeDetailViewLine, @NonNull Spinner textSizeSpinner,
      @NonNull TextView textSizeView, @NonNull TextView textTextVisible,
      @NonNull View textTextVisibleLine) {
    // Every parameter is stored unchanged and no checks run here, because bind has already
    // rejected null for each lookup before calling.
    this.rootView = rootView;
    this.biometricLoginSwitch = biometricLoginSwitch;
    this.colorSelectButton = colorSelectButton;
    this.copyClipboardDetailView = copyClipboardDetailView;
    this.copyClipboardDetailViewLine = copyClipboardDetailViewLine;
    this.copyClipboardSpinner = copyClipboardSpinner;
    this.copyClipboardView = copyClipboardView;
    this.csvOutputButton = csvOutputButton;
    this.dbBackupButton = dbBackupButton;
    this.deleteSwitch = deleteSwitch;
    this.deleteTextView = deleteTextView;
    this.deleteTextViewLine = deleteTextViewLine;
    this.displayBackgroundSwitch = displayBackgroundSwitch;
    this.licenseButton = licenseButton;
    this.masterPasswordSetButton = masterPasswordSetButton;
    this.memoVisibleSwitch = memoVisibleSwitch;
    this.operationInstructionButton = operationInstructionButton;
    this.passwordVisibleSwitch = passwordVisibleSwitch;
    this.privacyPolicyButton = privacyPolicyButton;
    this.rateButton = rateButton;
    this.settingSeparateLine = settingSeparateLine;
    this.settingSeparateLine2 = settingSeparateLine2;
    // Receives the same reference as rootView above.
    this.settingView = settingView;
    this.textBiometricLogin = textBiometricLogin;
    this.textBiometricLoginLine = textBiometricLoginLine;
    this.textColorSelectDetailView = textColorSelectDetailView;
    this.textColorSelectDetailViewLine = textColorSelectDetailViewLine;
    this.textColorSelectView = textColorSelectView;
    this.textCsvOutputDetailView = textCsvOutputDetailView;
    this.textCsvOutputDetailViewLine = textCsvOutputDetailViewLine;
    this.textCsvOutputView = textCsvOutputView;
    this.textDbBackupDetailView = textDbBackupDetailView;
    this.textDbBackupView = textDbBackupView;
    this.textDbOutputDetailViewLine = textDbOutputDetailViewLine;
    this.textDisplayBackground = textDisplayBackground;
    this.textDisplayBackgroundLine = textDisplayBackgroundLine;
    this.textLicenseDetailView = textLicenseDetailView;
    this.textLicenseDetailViewLine = textLicenseDetailViewLine;
    this.textLicenseView = textLicenseView;
    this.textMasterPasswordDetailView = textMasterPasswordDetailView;
    this.textMasterPasswordDetailViewLine = textMasterPasswordDetailViewLine;
    this.textMasterPasswordView = textMasterPasswordView;
    this.textOperationInstructionDetailView = textOperationInstructionDetailView;
    this.textOperationInstructionDetailViewLine = textOperationInstructionDetailViewLine;
    this.textOperationInstructionView = textOperationInstructionView;
    this.textPasswordVisible = textPasswordVisible;
    this.textPasswordVisibleLine = textPasswordVisibleLine;
    this.textPrivacyPolicyDetailView = textPrivacyPolicyDetailView;
    this.textPrivacyPolicyDetailViewLine = textPrivacyPolicyDetailViewLine;
    this.textPrivacyPolicyView = textPrivacyPolicyView;
    this.textRateDetailView = textRateDetailView;
    this.textRateDetailViewLine = textRateDetailViewLine;
    this.textRateView = textRateView;
    this.textSizeDetailView = textSizeDetailView;
    this.textSizeDetailViewLine = textSizeDetailViewLine;
    this.textSizeSpinner = textSizeSpinner;
    this.textSizeView = textSizeView;
    this.textTextVisible = textTextVisible;
    this.textTextVisibleLine = textTextVisibleLine;
  }

  /**
   * Satisfies ViewBinding with a covariant ScrollView return type, so callers need no cast to use
   * scrolling methods on the root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the reference set in the constructor; it cannot change afterwards because the field
    // is final.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root view gets no LayoutParams built from a parent and is not
   * attached anywhere. The caller must add getRoot to a container itself or hand it to code that
   * does.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it supplies the LayoutParams for the inflated root even if
   * attachToParent is false. That suits code that returns the root so a container can attach it
   * later.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that root stays the layout's own root and can
    // be passed to bind. With attachToRoot true, inflate would return parent instead, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call below
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before the lookups, so if bind then throws, the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a ScrollView and contains every id below.
   * The labelled block lets each failed check jump to the shared error code with a single break. A
   * full pass ends in the return inside the block, so the code after the block only runs on
   * failure.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    // missingId names both this label and, after the block, a String local; Java keeps labels and
    // variables in separate namespaces, so the two do not clash.
    missingId: {
      // id is reassigned before every lookup because the error code after the block reads it. A
      // lookup added without first updating id would report the previous view's name.
      id = R.id.biometric_login_switch;
      // Searches the views beneath rootView for the id and returns null when none matches; the
      // following check turns that null into a jump out of the block.
      Switch biometricLoginSwitch = ViewBindings.findChildViewById(rootView, id);
      if (biometricLoginSwitch == null) {
        // Breaking leaves the block at once; the locals declared inside it go out of scope and
        // none of the remaining lookups run.
        break missingId;
      }

      id = R.id.color_select_button;
      Button colorSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (colorSelectButton == null) {
        break missingId;
      }

      id = R.id.copy_clipboard_detail_view;
      TextView copyClipboardDetailView = ViewBindings.findChildViewById(rootView, id);
      if (copyClipboardDetailView == null) {
        break missingId;
      }

      id = R.id.copy_clipboard_detail_view_line;
      View copyClipboardDetailViewLine = ViewBindings.findChildViewById(rootView, id);
      if (copyClipboardDetailViewLine == null) {
        break missingId;
      }

      id = R.id.copy_clipboard_spinner;
      Spinner copyClipboardSpinner = ViewBindings.findChildViewById(rootView, id);
      if (copyClipboardSpinner == null) {
        break missingId;
      }

      id = R.id.copy_clipboard_view;
      TextView copyClipboardView = ViewBindings.findChildViewById(rootView, id);
      if (copyClipboardView == null) {
        break missingId;
      }

      id = R.id.csv_output_button;
      Button csvOutputButton = ViewBindings.findChildViewById(rootView, id);
      if (csvOutputButton == null) {
        break missingId;
      }

      id = R.id.db_backup_button;
      Button dbBackupButton = ViewBindings.findChildViewById(rootView, id);
      if (dbBackupButton == null) {
        break missingId;
      }

      // Suppose the layout lacked delete_switch. Every lookup before this one would succeed,
      // deleteSwitch would be null, and the break would leave id equal to R.id.delete_switch, so
      // the message would end with com.eltetor.passwordmemo:id/delete_switch.
      id = R.id.delete_switch;
      Switch deleteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deleteSwitch == null) {
        break missingId;
      }

      id = R.id.delete_text_view;
      TextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.delete_text_view_line;
      View deleteTextViewLine = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextViewLine == null) {
        break missingId;
      }

      id = R.id.display_background_switch;
      Switch displayBackgroundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (displayBackgroundSwitch == null) {
        break missingId;
      }

      id = R.id.license_button;
      Button licenseButton = ViewBindings.findChildViewById(rootView, id);
      if (licenseButton == null) {
        break missingId;
      }

      id = R.id.master_password_set_button;
      Button masterPasswordSetButton = ViewBindings.findChildViewById(rootView, id);
      if (masterPasswordSetButton == null) {
        break missingId;
      }

      id = R.id.memo_visible_switch;
      Switch memoVisibleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (memoVisibleSwitch == null) {
        break missingId;
      }

      id = R.id.operation_instruction_button;
      Button operationInstructionButton = ViewBindings.findChildViewById(rootView, id);
      if (operationInstructionButton == null) {
        break missingId;
      }

      id = R.id.password_visible_switch;
      Switch passwordVisibleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibleSwitch == null) {
        break missingId;
      }

      id = R.id.privacy_policy_button;
      Button privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.rate_button;
      Button rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.setting_separate_line;
      View settingSeparateLine = ViewBindings.findChildViewById(rootView, id);
      if (settingSeparateLine == null) {
        break missingId;
      }

      id = R.id.setting_separate_line_2;
      View settingSeparateLine2 = ViewBindings.findChildViewById(rootView, id);
      if (settingSeparateLine2 == null) {
        break missingId;
      }

      // The root itself supplies settingView, so no lookup or null check is needed. The cast
      // throws ClassCastException if the root is not a ScrollView, and that can only happen after
      // every lookup above has succeeded, since a missing view earlier breaks out first.
      ScrollView settingView = (ScrollView) rootView;

      id = R.id.text_biometric_login;
      TextView textBiometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (textBiometricLogin == null) {
        break missingId;
      }

      id = R.id.text_biometric_login_line;
      View textBiometricLoginLine = ViewBindings.findChildViewById(rootView, id);
      if (textBiometricLoginLine == null) {
        break missingId;
      }

      id = R.id.text_color_select_detail_view;
      TextView textColorSelectDetailView = ViewBindings.findChildViewById(rootView, id);
      if (textColorSelectDetailView == null) {
        break missingId;
      }

      id = R.id.text_color_select_detail_view_line;
      View textColorSelectDetailViewLine = ViewBindings.findChildViewById(rootView, id);
      if (textColorSelectDetailViewLine == null) {
        break missingId;
      }

      id = R.id.text_color_select_view;
      TextView textColorSelectView = ViewBindings.findChildViewById(rootView, id);
      if (textColorSelectView == null) {
        break missingId;
      }

      id = R.id.text_csv_output_detail_view;
      TextView textCsvOutputDetailView = ViewBindings.findChildViewById(rootView, id);
      if (textCsvOutputDetailView == null) {
        break missingId;
      }

      id = R.id.text_csv_output_detail_view_line;
      View textCsvOutputDetailViewLine = ViewBindings.findChildViewById(rootView, id);
      if (textCsvOutputDetailViewLine == null) {
        break missingId;
      }

      id = R.id.text_csv_output_view;
      TextView textCsvOutputView = ViewBindings.findChildViewById(rootView, id);
      if (textCsvOutputView == null) {
        break missingId;
      }

      id = R.id.text_db_backup_detail_view;
      TextView textDbBackupDetailView = ViewBindings.findChildViewById(rootView, id);
      if (textDbBackupDetailView == null) {
        break missingId;
      }

      id = R.id.text_db_backup_view;
      TextView textDbBackupView = ViewBindings.findChildViewById(rootView, id);
      if (textDbBackupView == null) {
        break missingId;
      }

      // Lookups run in a fixed order matching the field list, so when several views are missing,
      // only the first in this order is reported. Restoring it and running again may then report
      // the next one.
      id = R.id.text_db_output_detail_view_line;
      View textDbOutputDetailViewLine = ViewBindings.findChildViewById(rootView, id);
      if (textDbOutputDetailViewLine == null) {
        break missingId;
      }

      id = R.id.text_display_background;
      TextView textDisplayBackground = ViewBindings.findChildViewById(rootView, id);
      if (textDisplayBackground == null) {
        break missingId;
      }

      id = R.id.text_display_background_line;
      View textDisplayBackgroundLine = ViewBindings.findChildViewById(rootView, id);
      if (textDisplayBackgroundLine == null) {
        break missingId;
      }

      id = R.id.text_license_detail_view;
      TextView textLicenseDetailView = ViewBindings.findChildViewById(rootView, id);
      if (textLicenseDetailView == null) {
        break missingId;
      }

      id = R.id.text_license_detail_view_line;
      View textLicenseDetailViewLine = ViewBindings.findChildViewById(rootView, id);
      if (textLicenseDetailViewLine == null) {
        break missingId;
      }

      id = R.id.text_license_view;
      TextView textLicenseView = ViewBindings.findChildViewById(rootView, id);
      if (textLicenseView == null) {
        break missingId;
      }

      id = R.id.text_master_password_detail_view;
      TextView textMasterPasswordDetailView = ViewBindings.findChildViewById(rootView, id);
      if (textMasterPasswordDetailView == null) {
        break missingId;
      }

      id = R.id.text_master_password_detail_view_line;
      View textMasterPasswordDetailViewLine = ViewBindings.findChildViewById(rootView, id);
      if (textMasterPasswordDetailViewLine == null) {
        break missingId;
      }

      id = R.id.text_master_password_view;
      TextView textMasterPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (textMasterPasswordView == null) {
        break missingId;
      }

      id = R.id.text_operation_instruction_detail_view;
      TextView textOperationInstructionDetailView = ViewBindings.findChildViewById(rootView, id);
      if (textOperationInstructionDetailView == null) {
        break missingId;
      }

      id = R.id.text_operation_instruction_detail_view_line;
      View textOperationInstructionDetailViewLine = ViewBindings.findChildViewById(rootView, id);
      if (textOperationInstructionDetailViewLine == null) {
        break missingId;
      }

      id = R.id.text_operation_instruction_view;
      TextView textOperationInstructionView = ViewBindings.findChildViewById(rootView, id);
      if (textOperationInstructionView == null) {
        break missingId;
      }

      id = R.id.text_password_visible;
      TextView textPasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordVisible == null) {
        break missingId;
      }

      id = R.id.text_password_visible_line;
      View textPasswordVisibleLine = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordVisibleLine == null) {
        break missingId;
      }

      id = R.id.text_privacy_policy_detail_view;
      TextView textPrivacyPolicyDetailView = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyPolicyDetailView == null) {
        break missingId;
      }

      id = R.id.text_privacy_policy_detail_view_line;
      View textPrivacyPolicyDetailViewLine = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyPolicyDetailViewLine == null) {
        break missingId;
      }

      id = R.id.text_privacy_policy_view;
      TextView textPrivacyPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyPolicyView == null) {
        break missingId;
      }

      id = R.id.text_rate_detail_view;
      TextView textRateDetailView = ViewBindings.findChildViewById(rootView, id);
      if (textRateDetailView == null) {
        break missingId;
      }

      id = R.id.text_rate_detail_view_line;
      View textRateDetailViewLine = ViewBindings.findChildViewById(rootView, id);
      if (textRateDetailViewLine == null) {
        break missingId;
      }

      id = R.id.text_rate_view;
      TextView textRateView = ViewBindings.findChildViewById(rootView, id);
      if (textRateView == null) {
        break missingId;
      }

      id = R.id.text_size_detail_view;
      TextView textSizeDetailView = ViewBindings.findChildViewById(rootView, id);
      if (textSizeDetailView == null) {
        break missingId;
      }

      id = R.id.text_size_detail_view_line;
      View textSizeDetailViewLine = ViewBindings.findChildViewById(rootView, id);
      if (textSizeDetailViewLine == null) {
        break missingId;
      }

      // Spinner lookups are checked like any other; the null check only confirms the view exists,
      // not that the spinner has entries.
      id = R.id.text_size_spinner;
      Spinner textSizeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSpinner == null) {
        break missingId;
      }

      id = R.id.text_size_view;
      TextView textSizeView = ViewBindings.findChildViewById(rootView, id);
      if (textSizeView == null) {
        break missingId;
      }

      id = R.id.text_text_visible;
      TextView textTextVisible = ViewBindings.findChildViewById(rootView, id);
      if (textTextVisible == null) {
        break missingId;
      }

      id = R.id.text_text_visible_line;
      View textTextVisibleLine = ViewBindings.findChildViewById(rootView, id);
      if (textTextVisibleLine == null) {
        // This is the last required lookup; getting past this check means no view was missing and
        // the binding can be built.
        break missingId;
      }

      // The root is cast again here for the constructor's first argument. This cannot fail, since
      // the same cast succeeded when settingView was assigned. The argument order must follow the
      // constructor's parameter list exactly.
      return new FragmentSettingBinding((ScrollView) rootView, biometricLoginSwitch,
          colorSelectButton, copyClipboardDetailView, copyClipboardDetailViewLine,
          copyClipboardSpinner, copyClipboardView, csvOutputButton, dbBackupButton, deleteSwitch,
          deleteTextView, deleteTextViewLine, displayBackgroundSwitch, licenseButton,
          masterPasswordSetButton, memoVisibleSwitch, operationInstructionButton,
          passwordVisibleSwitch, privacyPolicyButton, rateButton, settingSeparateLine,
          settingSeparateLine2, settingView, textBiometricLogin, textBiometricLoginLine,
          textColorSelectDetailView, textColorSelectDetailViewLine, textColorSelectView,
          textCsvOutputDetailView, textCsvOutputDetailViewLine, textCsvOutputView,
          textDbBackupDetailView, textDbBackupView, textDbOutputDetailViewLine,
          textDisplayBackground, textDisplayBackgroundLine, textLicenseDetailView,
          textLicenseDetailViewLine, textLicenseView, textMasterPasswordDetailView,
          textMasterPasswordDetailViewLine, textMasterPasswordView,
          textOperationInstructionDetailView, textOperationInstructionDetailViewLine,
          textOperationInstructionView, textPasswordVisible, textPasswordVisibleLine,
          textPrivacyPolicyDetailView, textPrivacyPolicyDetailViewLine, textPrivacyPolicyView,
          textRateDetailView, textRateDetailViewLine, textRateView, textSizeDetailView,
          textSizeDetailViewLine, textSizeSpinner, textSizeView, textTextVisible,
          textTextVisibleLine);
    }
    // id still holds the identifier of the lookup that failed, so the message names the first
    // missing view. It uses the package:type/entry form, for example
    // com.eltetor.passwordmemo:id/rate_button.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the exception callers see when the layout lacks a required view. No
    // binding object is returned in that case, so no field can ever be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
