/*
 * Typed view holder for the alert_generate_password layout, whose root is a ScrollView. The layout
 * contains a generate button, a text field, a check box, a number picker, and a RadioGroup with
 * three radio buttons. inflate builds the tree and calls bind, which finds all eight children by
 * id before constructing the binding. Any single missing id stops construction with a
 * NullPointerException that names it.
 */
package com.eltetor.passwordmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltetor.passwordmemo.R;

public final class AlertGeneratePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Every field is final and set once in the constructor, so callers get non-null views for the
   * binding's whole life.
   */
  @NonNull
  public final ImageButton generateButton;

  @NonNull
  public final EditText generatePasswordText;

  @NonNull
  public final CheckBox lowerCaseOnly;

  /**
   * The RadioGroup and its three buttons are all held directly, so code can read the checked id
   * from the group or touch a button without searching the tree again.
   */
  @NonNull
  public final RadioGroup passwordKindMenu;

  @NonNull
  public final NumberPicker passwordNumberPicker;

  @NonNull
  public final RadioButton radioLettersNumbers;

  @NonNull
  public final RadioButton radioLettersNumbersSymbols;

  @NonNull
  public final RadioButton radioNumbers;

  /**
   * Private constructor; only bind calls it, after every lookup has succeeded.
   */
  private AlertGeneratePasswordBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton generateButton, @NonNull EditText generatePasswordText,
      @NonNull CheckBox lowerCaseOnly, @NonNull RadioGroup passwordKindMenu,
      @NonNull NumberPicker passwordNumberPicker, @NonNull RadioButton radioLettersNumbers,
      @NonNull RadioButton radioLettersNumbersSymbols, @NonNull RadioButton radioNumbers) {
    this.rootView = rootView;
    this.generateButton = generateButton;
    this.generatePasswordText = generatePasswordText;
    this.lowerCaseOnly = lowerCaseOnly;
    this.passwordKindMenu = passwordKindMenu;
    this.passwordNumberPicker = passwordNumberPicker;
    this.radioLettersNumbers = radioLettersNumbers;
    this.radioLettersNumbersSymbols = radioLettersNumbersSymbols;
    this.radioNumbers = radioNumbers;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertGeneratePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the caller adds the root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertGeneratePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, and only the explicit addView below attaches it, so attach
    // is done exactly once and only when asked for.
    View root = inflater.inflate(R.layout.alert_generate_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertGeneratePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is alphabetical by field name rather than by position in the layout. The
    // exception therefore names the first missing id in that order.
    missingId: {
      id = R.id.generate_button;
      ImageButton generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.generate_password_text;
      EditText generatePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (generatePasswordText == null) {
        break missingId;
      }

      id = R.id.lower_case_only;
      CheckBox lowerCaseOnly = ViewBindings.findChildViewById(rootView, id);
      if (lowerCaseOnly == null) {
        break missingId;
      }

      id = R.id.password_kind_menu;
      RadioGroup passwordKindMenu = ViewBindings.findChildViewById(rootView, id);
      if (passwordKindMenu == null) {
        break missingId;
      }

      // findChildViewById is generic, so assigning the result to NumberPicker is an unchecked
      // cast; a view of another type under this id throws ClassCastException at this line.
      id = R.id.password_number_picker;
      NumberPicker passwordNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (passwordNumberPicker == null) {
        break missingId;
      }

      // The radio buttons are searched from the root rather than inside passwordKindMenu, so they
      // are found wherever they sit in the tree.
      id = R.id.radio_letters_numbers;
      RadioButton radioLettersNumbers = ViewBindings.findChildViewById(rootView, id);
      if (radioLettersNumbers == null) {
        break missingId;
      }

      id = R.id.radio_letters_numbers_symbols;
      RadioButton radioLettersNumbersSymbols = ViewBindings.findChildViewById(rootView, id);
      if (radioLettersNumbersSymbols == null) {
        break missingId;
      }

      id = R.id.radio_numbers;
      RadioButton radioNumbers = ViewBindings.findChildViewById(rootView, id);
      if (radioNumbers == null) {
        break missingId;
      }

      // Needs a ScrollView root; otherwise the cast fails before any binding is returned.
      return new AlertGeneratePasswordBinding((ScrollView) rootView, generateButton,
          generatePasswordText, lowerCaseOnly, passwordKindMenu, passwordNumberPicker,
          radioLettersNumbers, radioLettersNumbersSymbols, radioNumbers);
    }
    // id here is whichever lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
