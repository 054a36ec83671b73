package cn.com.garbera.mrm.mvp.weight;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter{
    private int min;
    private int max;

    public InputFilterMinMax(int min,int max){
        this.min = min;
        this.max = max;
    }

    /**
     * Throws NumberFormatException when either string is not an integer.
     */
    public InputFilterMinMax(String min,String max){
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
        try {
            // Accepts (null) only if the resulting text (old text with the replaced range swapped
            // for the inserted text) parses within bounds. Non-numeric or overflowing input is rejected ("").
            int input = Integer.parseInt(spanned.toString().substring(0, i2) + charSequence.subSequence(i, i1) + spanned.toString().substring(i3));
            if (isInRange(min, max, input)){
                return null;
            }
        } catch (NumberFormatException ignored) { }
        return "";
    }

    private boolean isInRange(int a, int b, int c) {
        // Bounds may be given in either order and are inclusive.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
