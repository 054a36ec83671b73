/*
 * Starts the group date page straight from an intent holding a GroupDateSelectBean with three
 * dates across December 2026 and January 2027. It moves to the next month and taps a day by touch
 * coordinates on the month view. It then checks that the page finishes with that day as its
 * result.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.GroupDateSelectBean;

import com.galnovex.ykly.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧的选团期页（没有页面打开它，按它自己读的 extra 启动）：两个月的团期，翻到下个月点一天，结果带回这一天。
 */
@RunWith(RobolectricTestRunner.class)
public class GroupDateSelectActivityTest {

    @Test
    public void nextMonthDayIsHandedBack() {
        List<GroupDateSelectBean.DateBean> dates = new ArrayList<>();
        // The selected date and the next entry are both in December 2026, the month the title
        // shows on opening.
        GroupDateSelectBean.DateBean selected = new GroupDateSelectBean.DateBean(2026, 12, 20, "999");
        selected.setSelected(true);
        dates.add(selected);
        dates.add(new GroupDateSelectBean.DateBean(2026, 12, 27, "999"));
        dates.add(new GroupDateSelectBean.DateBean(2027, 1, 10, "1099"));
        GroupDateSelectBean bean = new GroupDateSelectBean();
        bean.setList(dates);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDateSelectActivity.class).putExtra("DateBean", bean);
        GroupDateSelectActivity page = Robolectric.buildActivity(GroupDateSelectActivity.class, intent).setup().get();
        TextView title = page.findViewById(R.id.group_tv_date);
        assertEquals("2026年12月", title.getText().toString());

        page.findViewById(R.id.group_iv_select_right).performClick();
        assertEquals("2027年1月", title.getText().toString());
        // 2027 年 1 月 10 日是周日：第三行第一格
        View month = page.findViewById(R.id.group_groupMonthView);
        // Math.max keeps both bitmap sides at 1 or more, because Bitmap.createBitmap rejects a
        // zero width or height.
        month.draw(new Canvas(Bitmap.createBitmap(Math.max(1, month.getWidth()), Math.max(1, month.getHeight()), Bitmap.Config.ARGB_8888)));
        // This is the centre of the first of seven columns (width / 7 / 2); for a 700 px view, x =
        // 50.
        float x = month.getWidth() / 14f;
        // This is the centre of the third of six rows, 2.5 row heights down; for a 600 px view, y
        // = 250.
        float y = month.getHeight() / 6f * 2.5f;
        long now = SystemClock.uptimeMillis();
        // A down event and then an up event at the same point, 50 ms apart, make up a single tap.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        assertTrue(page.isFinishing());
        GroupDateSelectBean.DateBean picked = (GroupDateSelectBean.DateBean) shadowOf(page).getResultIntent().getSerializableExtra("selectedDate");
        assertEquals(2027, picked.getYear());
        assertEquals(1, picked.getMonth());
        assertEquals(10, picked.getDay());
    }
}
