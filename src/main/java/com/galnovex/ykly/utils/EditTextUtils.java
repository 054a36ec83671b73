/*
 * Two helpers for EditText. One drops newline input through an InputFilter, and the other forwards
 * each completed text change to a callback that takes no arguments.
 */
package com.galnovex.ykly.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextUtils {

    public static void setEditTextInputSpace(EditText editText){

        // setFilters replaces any filters already set on the field. Only input that is exactly one
        // newline is turned into "", and returning null keeps all other input, including pasted
        // text with newlines inside it.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
            }
        }});
    }

    public static void getAfterTextChanged(EditText editText, final AfterTextChangedLisener afterTextChangedLisener){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With a null listener the watcher is still attached but does nothing. The
                // callback gets no text, so callers read it from the EditText.
                if(null!=afterTextChangedLisener){
                    afterTextChangedLisener.afterTextChanged();
                }
            }
        });
    }

    public interface AfterTextChangedLisener{
        void afterTextChanged();
    }
}
