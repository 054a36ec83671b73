/*
 * Calls the train list presenter directly, with no view attached, to check its day stepping and
 * its filter reset.
 */
package cn.com.garbera.mrm.mvp.module.train.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.com.garbera.mrm.mvp.bean.TrainListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 车次列表：前一天/后一天的日期跨月、跨年；清空筛选时所有已选条件一并清掉。
 */
@RunWith(RobolectricTestRunner.class)
public class TrainListPresenterTest {

    @Test
    public void previousAndNextDayCrossMonthAndYearEnds() {
        TrainListPresenter presenter = new TrainListPresenter();

        // Dates go in and come out as yyyy-MM-dd strings. 2024 is a leap year, so the day before 1
        // March is 29 February, and the day after 31 December rolls the year over to 2025-01-01.
        assertEquals("2024-02-29", presenter.getBeforeDay("2024-03-01"));
        assertEquals("2025-01-01", presenter.getAfterDay("2024-12-31"));
    }

    @Test
    public void clearingFiltersEmptiesEverySelection() {
        TrainListPresenter presenter = new TrainListPresenter();
        List<TrainListBean.DataBean.SearchTrainStationInfoItemBean> from = new ArrayList<>();
        from.add(new TrainListBean.DataBean.SearchTrainStationInfoItemBean());
        List<TrainListBean.DataBean.SearchTrainStationInfoItemBean> to = new ArrayList<>();
        to.add(new TrainListBean.DataBean.SearchTrainStationInfoItemBean());
        presenter.setStartStationSelected(from);
        presenter.setEndStationSelected(to);
        // Each filter is given a value first, so clearing has something to remove.
        presenter.setTrainTypeSelected(new ArrayList<>(Arrays.asList(0, 1)));
        presenter.setStartTimeTypeSelected(new ArrayList<>(Arrays.asList(2)));
        presenter.setEndTimeTypeSelected(new ArrayList<>(Arrays.asList(3)));

        // clearStation(false) must set the temporary clear flag and leave all six selections
        // empty, including seat type, which was never set.
        presenter.clearStation(false);

        assertTrue(presenter.isTempClearScreen());
        assertTrue(presenter.getStartStationSelected().isEmpty());
        assertTrue(presenter.getEndStationSelected().isEmpty());
        assertTrue(presenter.getTrainTypeSelected().isEmpty());
        assertTrue(presenter.getStartTimeTypeSelected().isEmpty());
        assertTrue(presenter.getEndTimeTypeSelected().isEmpty());
        assertTrue(presenter.getSeatTypeSelected().isEmpty());
    }
}
