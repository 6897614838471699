/*
 * Checks text and shows the outcome on its TextInputLayout: empty input shows errorMessage when
 * one is set, and otherwise isValid decides between clearing the error and showing defaultError.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputValidator {

  public final TextInputLayout layout;
  // Shown when the input is empty; null allows empty input to be checked by isValid
  public String errorMessage;
  public String defaultError = "";

  public TextInputValidator(TextInputLayout layout) {
    this.layout = layout;
  }

  public final boolean validate(CharSequence charSequence) {
    if (errorMessage != null && (charSequence == null || charSequence.length() == 0)) {
      layout.setError(errorMessage);
      return false;
    } else if (isValid(charSequence)) {
      // An empty string clears the error the layout shows.
      layout.setError("");
      return true;
    } else {
      layout.setError(defaultError);
      return false;
    }
  }

  public abstract boolean isValid(CharSequence charSequence);
}
