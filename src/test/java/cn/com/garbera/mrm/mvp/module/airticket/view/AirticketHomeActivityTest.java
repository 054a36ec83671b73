/*
 * Checks the international passenger-count dialog on the airline home page without a server. The
 * test opens the dialog through the page's click handler. It finds the dialog's NumberPickers by
 * walking its view tree, sets values and presses confirm. Wheels are taken in tree order: the
 * first is adults, the second children. A refused choice must leave the dialog open and the shown
 * count unchanged.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 国际机票首页的乘客人数：成人 1–9 人，每名成人最多带 2 名儿童，总人数不超过 9；
 * 超出时提示并留在选择框里，不改显示的人数。
 */
@RunWith(RobolectricTestRunner.class)
public class AirticketHomeActivityTest {

    /**
     * Depth-first, in child order, so pickers are appended in layout order. The search does not
     * descend into a NumberPicker's own children.
     */
    static void findPickers(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findPickers(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** 在人数选择框里选 adults 名成人、children 名儿童并确定 */
    private static void pick(Dialog dialog, int adults, int children) {
        List<NumberPicker> wheels = new ArrayList<>();
        findPickers(dialog.getWindow().getDecorView(), wheels);
        // The adult wheel's first value reads "1", so the index is adults - 1: 3 adults set index
        // 2. Children are set as the count itself.
        wheels.get(0).setValue(adults - 1);
        wheels.get(1).setValue(children);
        dialog.findViewById(R.id.sureSelectTv).performClick();
    }

    @Test
    public void peoplePickerRefusesTooManyChildrenOrPeople() {
        AirticketHomeActivity activity = Robolectric.buildActivity(AirticketHomeActivity.class).setup().get();
        TextView people = activity.findViewById(R.id.tv_gj_people);
        String shown = people.getText().toString();

        // 交给页面的点击处理：ButterKnife 的防连点开关是全局的，别的测试留下的状态会挡住 performClick
        activity.onViewClicked(people);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        findPickers(dialog.getWindow().getDecorView(), wheels);
        String[] adults = wheels.get(0).getDisplayedValues();
        assertEquals("1", adults[0]);
        assertEquals("9", adults[adults.length - 1]);

        // 3 children for 1 adult is over the 2-per-adult limit.
        pick(dialog, 1, 3);
        assertEquals(activity.getString(R.string.take_child_error), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(shown, people.getText().toString());

        // 5 + 5 = 10 exceeds the total of 9. Children stay within 2 × 5, so only the total rule
        // fails.
        pick(dialog, 5, 5);
        assertEquals(activity.getString(R.string.take_peopleNUM_error), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(shown, people.getText().toString());

        // 6 = 2 × 3 and 3 + 6 = 9: both limits are met exactly, so the choice is accepted.
        pick(dialog, 3, 6);
        assertFalse(dialog.isShowing());
        assertEquals("3 成人 6 儿童", people.getText().toString());
    }
}
