/*
 * Stops typing in each of the three code fields at four characters. Once the edited text reaches
 * length 4, whichever field has focus is made unfocusable, and the keypad only types into a
 * focused field.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.landarex.app.manage.code.CodeViewActivity;

public final class CodeInputWatcher implements TextWatcher { 
    final CodeViewActivity activity;
    public CodeInputWatcher(CodeViewActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override
    public final void afterTextChanged(Editable s) {
        // Only an exact length of 4 triggers the lock. The check runs after every edit, whatever
        // caused it.
        if(s.toString().length() == 4){
            if(activity.codeEditText.isFocused()){
                activity.codeEditText.setFocusable(false);
            }else if(activity.secondEditText.isFocused()){
                activity.secondEditText.setFocusable(false);
            }else if(activity.thirdEditText.isFocused()){
                activity.thirdEditText.setFocusable(false);
            }
        }
    }
}
