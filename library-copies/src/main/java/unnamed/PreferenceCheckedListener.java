/*
 * Bridges a CompoundButton's checked-state changes to a two-state preference. Each toggle is first
 * offered to the preference's change listener, then either stored on the preference or reverted on
 * the button. The constructor fixes both the preference and the kind selector that the callback
 * later uses to cast it.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

public final class PreferenceCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final int kind;
   public final TwoStatePreference preference;

   public PreferenceCheckedListener(TwoStatePreference preference, int kind) {
      this.kind = kind;
      this.preference = preference;
   }

   @Override
   public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      // kind picks the cast: 0 CheckBoxPreference, 1 SwitchPreference, anything else
      // SwitchPreferenceCompat. A mismatched preference throws ClassCastException.
      switch (kind) {
         case 0:
            CheckBoxPreference checkBoxPreference = (CheckBoxPreference)this.preference;
            // The change listener is asked first. A rejected value puts the button back and is not
            // applied.
            if (!checkBoxPreference.callChangeListener(isChecked)) {
               // Reverting the button re-enters this callback with the old value, which is then
               // offered to the change listener in turn.
               compoundButton.setChecked(!isChecked);
               return;
            }
            // Only an accepted value reaches setChecked, which updates the preference's own state.
            checkBoxPreference.setChecked(isChecked);
            return;
         case 1:
            SwitchPreference switchPreference = (SwitchPreference)this.preference;
            if (!switchPreference.callChangeListener(isChecked)) {
               compoundButton.setChecked(!isChecked);
               return;
            }
            switchPreference.setChecked(isChecked);
            return;
         default:
            // The default branch also catches any kind outside 0 and 1, such as 2 or -1.
            SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat)this.preference;
            if (!switchPreferenceCompat.callChangeListener(isChecked)) {
               compoundButton.setChecked(!isChecked);
               return;
            }
            switchPreferenceCompat.setChecked(isChecked);
            return;
      }
   }
}
