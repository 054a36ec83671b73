/*
 * Tests HotelStarAdapter in both of its modes by creating and binding view holders by hand,
 * without a RecyclerView. Star mode (flag false) keeps a list of selected positions, read through
 * getSelectedPositionList. Price mode (flag true) is checked through the text colour of bound
 * rows. Clicks go through the listener set on each bound row's itemView.
 */
package cn.com.garbera.mrm.mvp.module.hotel.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 星级、价格选项：星级可多选，“不限”与其他星级互斥，再点一次已选星级即取消；
 * 价格单选，选中的一项高亮。
 */
@RunWith(RobolectricTestRunner.class)
public class HotelStarAdapterTest {

    /**
     * Position 0 is the no-limit entry in both lists, and the exclusivity checks depend on that.
     */
    private static final List<String> STARS = Arrays.asList("不限", "二星/经济型", "三星/舒适型", "四星/高档型", "五星/豪华型");
    private static final List<String> PRICES = Arrays.asList("不限", "¥150以下", "¥150-300", "¥300-450");

    @Test
    public void starsAreMultiSelectAndNoLimitExcludesTheOthers() {
        HotelStarAdapter adapter = new HotelStarAdapter(RuntimeEnvironment.getApplication(), STARS, false);
        // A new star adapter starts with only position 0 selected.
        assertEquals(Collections.singletonList(0), adapter.getSelectedPositionList());

        click(adapter, 2);
        click(adapter, 3);
        assertEquals(Arrays.asList(2, 3), adapter.getSelectedPositionList());

        // Clicking a star that is already selected removes it, leaving only position 3.
        click(adapter, 2);
        assertEquals(Collections.singletonList(3), adapter.getSelectedPositionList());

        // Choosing position 0 clears every other star.
        click(adapter, 0);
        assertEquals(Collections.singletonList(0), adapter.getSelectedPositionList());
    }

    @Test
    public void restoringAnEmptyStarSelectionFallsBackToNoLimit() {
        HotelStarAdapter adapter = new HotelStarAdapter(RuntimeEnvironment.getApplication(), STARS, false);
        adapter.setSelectList(new ArrayList<>(Arrays.asList(1, 4)));
        assertEquals(Arrays.asList(1, 4), adapter.getSelectedPositionList());

        // An empty restored list is replaced by position 0, so the adapter never has nothing
        // selected.
        adapter.setSelectList(new ArrayList<Integer>());
        assertEquals(Collections.singletonList(0), adapter.getSelectedPositionList());
    }

    @Test
    public void priceIsSingleSelectAndHighlightsOnlyTheChosenRange() {
        HotelStarAdapter adapter = new HotelStarAdapter(RuntimeEnvironment.getApplication(), PRICES, true);
        adapter.setSingleSelect(2);

        // Only the chosen range is bound with the highlight colour; other rows use a different
        // colour.
        assertEquals(Color.parseColor("#EC50C6"), bind(adapter, 2).tv.getCurrentTextColor());
        assertNotEquals(Color.parseColor("#EC50C6"), bind(adapter, 0).tv.getCurrentTextColor());

        // Clicking row 3 moves the single highlight to it; row 2 is bound again to show that it
        // lost the highlight.
        bind(adapter, 3).itemView.performClick();
        assertEquals(Color.parseColor("#EC50C6"), bind(adapter, 3).tv.getCurrentTextColor());
        assertNotEquals(Color.parseColor("#EC50C6"), bind(adapter, 2).tv.getCurrentTextColor());
    }

    private static void click(HotelStarAdapter adapter, int position) {
        bind(adapter, position).itemView.performClick();
    }

    /**
     * Each call makes a new parent and holder, so every bind reflects the adapter's current
     * selection state.
     */
    private static HotelStarAdapter.StarViewHolder bind(HotelStarAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        HotelStarAdapter.StarViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }
}
