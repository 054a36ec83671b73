/*
 * Checks that TrainSelectSeatPresenter.strToDateLong turns an arrival time in yyyy-MM-dd HH:mm
 * form into a compact yyyyMMdd date, dropping the separators and the clock time.
 */
package cn.com.garbera.mrm.mvp.module.train.presenter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 选座页刷新余票后，到达日期由到达时刻（yyyy-MM-dd HH:mm）取成紧凑的 yyyyMMdd。
 */
@RunWith(RobolectricTestRunner.class)
public class TrainSelectSeatPresenterTest {

    @Test
    public void arrivalTimeGivesCompactArrivalDate() {
        assertEquals("20240502", TrainSelectSeatPresenter.strToDateLong("2024-05-02 06:35"));
    }
}
