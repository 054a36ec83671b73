// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview, not served): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Picks from one column of options, or two where the second column's options belong to the
 * option chosen in the first. Options are shown by their toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final int selectOption;
    private final NumberPicker first;
    private final NumberPicker second;
    private List<List<T>> options2Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int selectOption,
                             boolean outSideCancelable, int layoutRes, CustomListener customListener) {
        super(context, layoutRes, customListener, title, outSideCancelable);
        this.listener = listener;
        this.selectOption = selectOption;
        first = addWheel();
        second = addWheel();
        first.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (options2Items != null) {
                fill(second, options2Items.get(newVal));
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        fill(first, options1Items);
        first.setValue(selectOption);
        second.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        if (options2Items != null) {
            fill(second, options2Items.get(first.getValue()));
        }
    }

    private void fill(NumberPicker picker, List<T> items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        // Labels are dropped first: NumberPicker refuses a max value beyond the labels it holds.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
    }

    @Override
    public void returnData() {
        listener.onOptionsSelect(first.getValue(), options2Items == null ? 0 : second.getValue(), 0, rootView);
    }
}
