/*
 * Runs an on-screen keypad that fills three code fields and keeps one StringBuilder per field
 * (inputBuffer, outputBuffer, tempBuffer) equal to that field's text. Field buttons choose which
 * field takes input, digit keys insert at the cursor, and delete removes the character before it.
 * Confirm joins the three buffers into currentCode and sends it to be validated. Edits go only to
 * a field that currently has focus; with none focused, digit and delete presses do nothing.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.R;
import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.code.CodeViewActivity;

/**
 * All state lives on the activity. The listener keeps only a reference to it, so one instance can
 * serve every key.
 */
public final class CodeViewKeypadListener implements View.OnClickListener {
    final CodeViewActivity activity;
    public CodeViewKeypadListener(CodeViewActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        // Dispatch is by view id; a view with any id not listed falls through to the default and
        // is ignored.
        switch (v.getId()) {
            // Each field button makes its field focusable again before requesting focus. Without
            // this, a field locked by the text watcher at four characters could not take focus,
            // because requestFocus does nothing for an unfocusable view.
            case R.id.btn_input:
                activity.codeEditText.setFocusableInTouchMode(true);
                activity.codeEditText.setFocusable(true);
                activity.codeEditText.requestFocus();
                break;
            // Same steps for the second field, which feeds outputBuffer.
            case R.id.btn_output:
                activity.secondEditText.setFocusableInTouchMode(true);
                activity.secondEditText.setFocusable(true);
                activity.secondEditText.requestFocus();
                break;
            // Same steps for the third field, which feeds tempBuffer.
            case R.id.btn_temp:
                activity.thirdEditText.setFocusableInTouchMode(true);
                activity.thirdEditText.setFocusable(true);
                activity.thirdEditText.requestFocus();
                break;
            case R.id.btn_clear:
                // New builders replace the old ones, so every buffer starts empty.
                activity.inputBuffer = new StringBuilder();
                activity.outputBuffer = new StringBuilder();
                activity.tempBuffer = new StringBuilder();
                // Emptying the fields keeps each one equal to its buffer. This matters because
                // delete edits the buffer and confirm reads only the buffers.
                activity.codeEditText.setText("");
                activity.secondEditText.setText("");
                activity.thirdEditText.setText("");
                // Focus goes back to the first field, so the next digit starts the code from its
                // beginning.
                activity.codeEditText.setFocusableInTouchMode(true);
                activity.codeEditText.setFocusable(true);
                activity.codeEditText.requestFocus();
                // The other two fields only regain touch-mode focusability here; they are not
                // given focus.
                activity.secondEditText.setFocusableInTouchMode(true);
                activity.thirdEditText.setFocusableInTouchMode(true);
                break;
            case R.id.btn_del:
                // Delete acts on the first focused field, checked in the order first, second,
                // third. It does nothing if no field is focused, the buffer is empty, or the
                // cursor is at the start.
                if (activity.codeEditText.isFocused()) {
                    if (activity.inputBuffer.length() > 0) {
                        // The cursor index points just past the character to remove.
                        int index = activity.codeEditText.getSelectionStart();
                        if (index > 0) {
                            // StringBuilder.replace edits the buffer in place and returns it, so
                            // the buffer and the field's new text stay equal. Example: buffer 1234
                            // with the cursor at 2 becomes 134.
                            activity.codeEditText.setText(activity.inputBuffer.replace(index - 1, index, ""));
                            // setText resets the cursor, so it is moved to index - 1, where the
                            // removed character was; in the example, to 1.
                            activity.codeEditText.setSelection(index - 1);
                        }
                    }
                } else if (activity.secondEditText.isFocused()) {
                    // Same removal for the second field, against outputBuffer.
                    if (activity.outputBuffer.length() > 0) {
                        int index = activity.secondEditText.getSelectionStart();
                        if (index > 0) {
                        	activity.secondEditText.setText(activity.outputBuffer.replace(index - 1, index, ""));
                        	activity.secondEditText.setSelection(index - 1);
                        }
                    }
                } else if (activity.thirdEditText.isFocused()) {
                    // Same removal for the third field, against tempBuffer.
                    if (activity.tempBuffer.length() > 0) {
                        int index = activity.thirdEditText.getSelectionStart();
                        if (index > 0) {
                        	activity.thirdEditText.setText(activity.tempBuffer.replace(index - 1, index, ""));
                        	activity.thirdEditText.setSelection(index - 1);
                        }
                    }
                }
                break;
            case R.id.btn_input_confirm:
            	// The code is the three buffers joined in field order; for example 1234, 5678 and
            	// 9012 give the 12-character 123456789012.
            	activity.currentCode = activity.inputBuffer.toString()+activity.outputBuffer.toString()+activity.tempBuffer.toString();
            	// Codes shorter than 12 characters are refused with a prompt and no request is
            	// sent. Lengths of 12 or more go ahead.
            	if(activity.currentCode.length() < 12) {
            		activity.showMessage("请输入12位消费码！");
            		break;
            	}
            	activity.showLoadingLayout("正在验证，请稍候...");
            	// A new Api is built for each request and reports back through the activity's
            	// queryCallBack.
            	new Api(activity.queryCallBack, activity.mApp).validateCode(activity.currentCode);
            	break;
            // Each digit key inserts its digit at the cursor of the first focused field, checked
            // in the order first, second, third. Example: a first field holding 12 with the cursor
            // at 1 becomes 132 after pressing 3.
            case R.id.input_1:
                if (activity.codeEditText.isFocused()) {
                    int index = activity.codeEditText.getSelectionStart();
                    // Inserting into the field's Editable fires any attached text watchers, so
                    // this insert may be the one that reaches four characters and locks the field.
                    activity.codeEditText.getText().insert(index, "1");
                    // The buffer is rebuilt from the whole field text instead of being edited. It
                    // therefore always ends equal to what the field shows, wherever the cursor
                    // was.
                    String edittext = activity.codeEditText.getText().toString();
                    activity.inputBuffer = new StringBuilder();
                    activity.inputBuffer.append(edittext);
                } else if (activity.secondEditText.isFocused()) {
                    int index = activity.secondEditText.getSelectionStart();
                    activity.secondEditText.getText().insert(index, "1");
                    String edittext = activity.secondEditText.getText().toString();
                    activity.outputBuffer = new StringBuilder();
                    activity.outputBuffer.append(edittext);
                } else if (activity.thirdEditText.isFocused()) {
                    int index = activity.thirdEditText.getSelectionStart();
                    activity.thirdEditText.getText().insert(index, "1");
                    String edittext = activity.thirdEditText.getText().toString();
                    activity.tempBuffer = new StringBuilder();
                    activity.tempBuffer.append(edittext);
                }
                break;
            // Digits 2 to 9 and 0 repeat the digit 1 case with only the inserted character
            // changed. A change to one case usually needs the same change in all ten.
            case R.id.input_2:
                if (activity.codeEditText.isFocused()) {
                	int index = activity.codeEditText.getSelectionStart();
                    activity.codeEditText.getText().insert(index, "2");
                    String edittext = activity.codeEditText.getText().toString();
                    activity.inputBuffer = new StringBuilder();
                    activity.inputBuffer.append(edittext);
                } else if (activity.secondEditText.isFocused()) {
                    int index = activity.secondEditText.getSelectionStart();
                    activity.secondEditText.getText().insert(index, "2");
                    String edittext = activity.secondEditText.getText().toString();
                    activity.outputBuffer = new StringBuilder();
                    activity.outputBuffer.append(edittext);
                } else if (activity.thirdEditText.isFocused()) {
                    int index = activity.thirdEditText.getSelectionStart();
                    activity.thirdEditText.getText().insert(index, "2");
                    String edittext = activity.thirdEditText.getText().toString();
                    activity.tempBuffer = new StringBuilder();
                    activity.tempBuffer.append(edittext);
                }
                break;
            // Inserts 3 at the cursor of the focused field and rebuilds that field's buffer.
            case R.id.input_3:
                if (activity.codeEditText.isFocused()) {
                    int index = activity.codeEditText.getSelectionStart();
                    activity.codeEditText.getText().insert(index, "3");
                    String edittext = activity.codeEditText.getText().toString();
                    activity.inputBuffer = new StringBuilder();
                    activity.inputBuffer.append(edittext);
                } else if (activity.secondEditText.isFocused()) {
                    int index = activity.secondEditText.getSelectionStart();
                    activity.secondEditText.getText().insert(index, "3");
                    String edittext = activity.secondEditText.getText().toString();
                    activity.outputBuffer = new StringBuilder();
                    activity.outputBuffer.append(edittext);
                } else if (activity.thirdEditText.isFocused()) {
                    int index = activity.thirdEditText.getSelectionStart();
                    activity.thirdEditText.getText().insert(index, "3");
                    String edittext = activity.thirdEditText.getText().toString();
                    activity.tempBuffer = new StringBuilder();
                    activity.tempBuffer.append(edittext);
                }
                break;
            // Inserts 4 the same way, keeping the matching buffer equal to the field.
            case R.id.input_4:
                if (activity.codeEditText.isFocused()) {
                    int index = activity.codeEditText.getSelectionStart();
                    activity.codeEditText.getText().insert(index, "4");
                    String edittext = activity.codeEditText.getText().toString();
                    activity.inputBuffer = new StringBuilder();
                    activity.inputBuffer.append(edittext);
                } else if (activity.secondEditText.isFocused()) {
                    int index = activity.secondEditText.getSelectionStart();
                    activity.secondEditText.getText().insert(index, "4");
                    String edittext = activity.secondEditText.getText().toString();
                    activity.outputBuffer = new StringBuilder();
                    activity.outputBuffer.append(edittext);
                } else if (activity.thirdEditText.isFocused()) {
                    int index = activity.thirdEditText.getSelectionStart();
                    activity.thirdEditText.getText().insert(index, "4");
                    String edittext = activity.thirdEditText.getText().toString();
                    activity.tempBuffer = new StringBuilder();
                    activity.tempBuffer.append(edittext);
                }
                break;
            // Inserts 5 the same way, keeping the matching buffer equal to the field.
            case R.id.input_5:
                if (activity.codeEditText.isFocused()) {
                    int index = activity.codeEditText.getSelectionStart();
                    activity.codeEditText.getText().insert(index, "5");
                    String edittext = activity.codeEditText.getText().toString();
                    activity.inputBuffer = new StringBuilder();
                    activity.inputBuffer.append(edittext);
                } else if (activity.secondEditText.isFocused()) {
                    int index = activity.secondEditText.getSelectionStart();
                    activity.secondEditText.getText().insert(index, "5");
                    String edittext = activity.secondEditText.getText().toString();
                    activity.outputBuffer = new StringBuilder();
                    activity.outputBuffer.append(edittext);
                } else if (activity.thirdEditText.isFocused()) {
                    int index = activity.thirdEditText.getSelectionStart();
                    activity.thirdEditText.getText().insert(index, "5");
                    String edittext = activity.thirdEditText.getText().toString();
                    activity.tempBuffer = new StringBuilder();
                    activity.tempBuffer.append(edittext);
                }
                break;
            // Inserts 6 the same way, keeping the matching buffer equal to the field.
            case R.id.input_6:
                if (activity.codeEditText.isFocused()) {
                    int index = activity.codeEditText.getSelectionStart();
                    activity.codeEditText.getText().insert(index, "6");
                    String edittext = activity.codeEditText.getText().toString();
                    activity.inputBuffer = new StringBuilder();
                    activity.inputBuffer.append(edittext);
                } else if (activity.secondEditText.isFocused()) {
                    int index = activity.secondEditText.getSelectionStart();
                    activity.secondEditText.getText().insert(index, "6");
                    String edittext = activity.secondEditText.getText().toString();
                    activity.outputBuffer = new StringBuilder();
                    activity.outputBuffer.append(edittext);
                } else if (activity.thirdEditText.isFocused()) {
                    int index = activity.thirdEditText.getSelectionStart();
                    activity.thirdEditText.getText().insert(index, "6");
                    String edittext = activity.thirdEditText.getText().toString();
                    activity.tempBuffer = new StringBuilder();
                    activity.tempBuffer.append(edittext);
                }
                break;
            // Inserts 7 the same way, keeping the matching buffer equal to the field.
            case R.id.input_7:
                if (activity.codeEditText.isFocused()) {
                    int index = activity.codeEditText.getSelectionStart();
                    activity.codeEditText.getText().insert(index, "7");
                    String edittext = activity.codeEditText.getText().toString();
                    activity.inputBuffer = new StringBuilder();
                    activity.inputBuffer.append(edittext);
                } else if (activity.secondEditText.isFocused()) {
                    int index = activity.secondEditText.getSelectionStart();
                    activity.secondEditText.getText().insert(index, "7");
                    String edittext = activity.secondEditText.getText().toString();
                    activity.outputBuffer = new StringBuilder();
                    activity.outputBuffer.append(edittext);
                } else if (activity.thirdEditText.isFocused()) {
                    int index = activity.thirdEditText.getSelectionStart();
                    activity.thirdEditText.getText().insert(index, "7");
                    String edittext = activity.thirdEditText.getText().toString();
                    activity.tempBuffer = new StringBuilder();
                    activity.tempBuffer.append(edittext);
                }
                break;
            // Inserts 8 the same way, keeping the matching buffer equal to the field.
            case R.id.input_8:
                if (activity.codeEditText.isFocused()) {
                    int index = activity.codeEditText.getSelectionStart();
                    activity.codeEditText.getText().insert(index, "8");
                    String edittext = activity.codeEditText.getText().toString();
                    activity.inputBuffer = new StringBuilder();
                    activity.inputBuffer.append(edittext);
                } else if (activity.secondEditText.isFocused()) {
                    int index = activity.secondEditText.getSelectionStart();
                    activity.secondEditText.getText().insert(index, "8");
                    String edittext = activity.secondEditText.getText().toString();
                    activity.outputBuffer = new StringBuilder();
                    activity.outputBuffer.append(edittext);
                } else if (activity.thirdEditText.isFocused()) {
                    int index = activity.thirdEditText.getSelectionStart();
                    activity.thirdEditText.getText().insert(index, "8");
                    String edittext = activity.thirdEditText.getText().toString();
                    activity.tempBuffer = new StringBuilder();
                    activity.tempBuffer.append(edittext);
                }
                break;
            // Inserts 9 the same way, keeping the matching buffer equal to the field.
            case R.id.input_9:
                if (activity.codeEditText.isFocused()) {
                    int index = activity.codeEditText.getSelectionStart();
                    activity.codeEditText.getText().insert(index, "9");
                    String edittext = activity.codeEditText.getText().toString();
                    activity.inputBuffer = new StringBuilder();
                    activity.inputBuffer.append(edittext);
                } else if (activity.secondEditText.isFocused()) {
                    int index = activity.secondEditText.getSelectionStart();
                    activity.secondEditText.getText().insert(index, "9");
                    String edittext = activity.secondEditText.getText().toString();
                    activity.outputBuffer = new StringBuilder();
                    activity.outputBuffer.append(edittext);
                } else if (activity.thirdEditText.isFocused()) {
                    int index = activity.thirdEditText.getSelectionStart();
                    activity.thirdEditText.getText().insert(index, "9");
                    final String edittext = activity.thirdEditText.getText().toString();
                    activity.tempBuffer = new StringBuilder();
                    activity.tempBuffer.append(edittext);
                }
                break;
            // Inserts 0 the same way; a leading zero is kept, since the code is handled as text.
            case R.id.input_0:
                if (activity.codeEditText.isFocused()) {
                    int index = activity.codeEditText.getSelectionStart();
                    activity.codeEditText.getText().insert(index, "0");
                    String edittext = activity.codeEditText.getText().toString();
                    activity.inputBuffer = new StringBuilder();
                    activity.inputBuffer.append(edittext);
                } else if (activity.secondEditText.isFocused()) {
                    int index = activity.secondEditText.getSelectionStart();
                    activity.secondEditText.getText().insert(index, "0");
                    String edittext = activity.secondEditText.getText().toString();
                    activity.outputBuffer = new StringBuilder();
                    activity.outputBuffer.append(edittext);
                } else if (activity.thirdEditText.isFocused()) {
                    int index = activity.thirdEditText.getSelectionStart();
                    activity.thirdEditText.getText().insert(index, "0");
                    String edittext = activity.thirdEditText.getText().toString();
                    activity.tempBuffer = new StringBuilder();
                    activity.tempBuffer.append(edittext);
                }
                break;
            default:
                break;
        }
    }
}
