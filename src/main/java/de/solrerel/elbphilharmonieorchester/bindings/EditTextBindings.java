package de.solrerel.elbphilharmonieorchester.bindings;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.logic.model.OnActionDoneListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * bindings to dynamicly add/ show behaviour of editTexts
 * <p>
 * also contains some validation Fields
 */
public class EditTextBindings {

    /**
     * listen to press done on keyboard
     *
     * @param editText        current instance
     * @param onActionDone Activity that declares that edit text got filled out
     */
    public static void setOnActionDoneListener(final EditText editText, final OnActionDoneListener onActionDone) {

        // With a null listener no editor action listener is installed, so any earlier one stays in
        // place.
        if (onActionDone != null) {
            editText.setOnEditorActionListener((v, actionId, event) -> {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            onActionDone.onActionDone();
                            final InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            }
                            // Returning true consumes the done action; other actions return false
                            // and keep the default handling.
                            return true;
                        }
                        return false;
                    }
            );
        }
    }

    /**
     * add to editText to show that its format is invalied
     *
     * @param editText       that has should be checked
     * @param isEmailEdittext probably just needed once -> cast editText in Email edittext outside
     */
    public static void emailValidation(final EditText editText, boolean isEmailEdittext) {
        if (isEmailEdittext) {
            // Validates the current text once at bind time, then on every change.
            emailValidCheck(editText, editText.getEditableText());
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    emailValidCheck(editText, s);
                }
            });
        }
    }

    /**
     * add error to view if email format is invalid
     *
     * @param editText to paste error
     * @param s        content of editText
     */
    public static void emailValidCheck(EditText editText, Editable s) {
        // Blank or whitespace-only input clears the error, so an empty field never shows the email
        // error.
        if (TextUtils.isEmpty(s.toString().trim())) {
            editText.setError(null);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(s).matches()) {
            // A valid address does not clear an earlier error here; setError only changes on blank
            // or invalid input.
            editText.setError(editText.getContext().getString(R.string.settings_mail_invalid));
        }
    }

    /**
     * add to editText to show if it is empty.
     *
     * @param editText least one field empty
     */
    public static void emptyFieldValidation(final EditText editText, boolean emptyFieldValidation) {
        if (emptyFieldValidation) {
            emptyFieldCheck(editText, editText.getEditableText());
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.i("onTextChanged: ", "user started typing");
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    emptyFieldCheck(editText, editText.getEditableText());
                }
            });
        }
    }

    /**
     * add error to a view that has empty field
     *
     * @param editText to paste error
     * @param s        content of editText
     */
    private static void emptyFieldCheck(EditText editText, Editable s) {
        // Only sets the error; non-empty text leaves any existing error for the EditText to clear
        // on its own.
        if (TextUtils.isEmpty(s.toString().trim())) {
            editText.setError(editText.getContext().getString(R.string.settings_empty_field));
        }
    }

    /**
     * add error to view if name format is invalid
     *
     * @param editText that has should be checked
     * @param valid    whether the name validation is enabled
     */
    public static void validNameFieldError(final EditText editText, boolean valid) {
        if (valid) {
            validNameFieldCheck(editText, editText.getEditableText());
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.i("onTextChanged: ", "user started typing");
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    validNameFieldCheck(editText, editText.getEditableText());
                }
            });
        }
    }

    /**
     * add error to validNameField if invalid
     *
     * @param editText to paste error
     * @param s        string with field
     */
    private static void validNameFieldCheck(EditText editText, Editable s) {
        if (!TextUtils.isEmpty(s.toString().trim())) {
            // Letters from any script plus whitespace, so names like "Zoë Ann" pass.
            String setFirstName = "[\\p{L}\\s]+";
            Matcher m = Pattern.compile(setFirstName).matcher(s.toString().trim());
            // find() accepts any run of letters anywhere, so "Anna1" still counts as valid; only
            // input with no letter at all sets the error.
            final boolean validName = m.find();
            if (!validName) {
                editText.setError(editText.getContext().getString(R.string.settings_wrong_name));
            }
        }
    }

    /**
     * listen to enter key(done) from keyboard
     */
    public static void setEditorActionListener(EditText editText, TextView.OnEditorActionListener onEditorActionListener) {
        editText.setOnEditorActionListener(onEditorActionListener);
    }

    /**
     * set background to hot button Form (grey color)
     */
    public static void setHotButtonForm(EditText editText, boolean toBeHotbuttonForm) {
        if (toBeHotbuttonForm) {
            // SRC_IN replaces the background's colour while keeping its alpha shape.
            editText.getBackground().setColorFilter(editText.getContext().getResources().getColor(R.color.backbroundGrey), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * remove the movement method of the editTextField
     */
    public static void disableMovement(EditText editText, boolean disableMovement) {
        if (disableMovement) {
            editText.setMovementMethod(null);
        }
    }

    /**
     * start and show keyboard
     *
     * @param editText    have to be visible
     * @param openKeyBord open keyboard or close
     */
    public static void requestFocusOnVisible(EditText editText, boolean openKeyBord) {
        // The window token must exist for hiding to work, so the view is expected to be attached.
        final InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (openKeyBord) {
            editText.requestFocus();
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        } else {
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }
}
