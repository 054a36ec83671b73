/*
 * Checks that the home city picker builds its side letter index from the city data and maps each
 * label to the list position it scrolls to. The presenter gets a model whose city call ignores its
 * arguments and always emits the fixed city JSON below. The fake view keeps the index the
 * presenter hands it, and the test then asks the presenter for positions.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.presenter;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.QuietView;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.mvp.bean.HomeCityBean;
import cn.com.garbera.mrm.mvp.module.mainpage.home.contract.HomeCitySelectorContract;
import cn.com.garbera.mrm.mvp.module.mainpage.home.model.HomeCitySelectorModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Home city picker: the side letter index and the list position each letter jumps to.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCitySelectorPresenterTest {

    /**
     * Three letter groups: A has three cities, B is empty and C has two, so the test covers both a
     * group with no cities and a later group that depends on the counts before it.
     */
    private static final String CITIES = "{\"flag\":0,\"data\":{\"hot\":[\"北京\"],\"city_list\":["
            + "{\"index\":\"A\",\"city\":[{\"name\":\"安庆\"},{\"name\":\"鞍山\"},{\"name\":\"安阳\"}]},"
            + "{\"index\":\"B\",\"city\":[]},"
            + "{\"index\":\"C\",\"city\":[{\"name\":\"成都\"},{\"name\":\"长沙\"}]}]}}";

    @Test
    public void letterIndexJumpsPastFixedSectionsAndEarlierGroups() {
        FakeView view = new FakeView();
        // Overriding setModel means no network is used, and any type or request body gives the
        // same data.
        HomeCitySelectorPresenter presenter = new HomeCitySelectorPresenter() {
            @Override
            protected HomeCitySelectorModel setModel() {
                return new HomeCitySelectorModel() {
                    @Override
                    public Observable<BaseBean<HomeCityBean>> getHomeAllCityByType(int type, RequestBody requestBody) {
                        // The anonymous TypeToken subclass keeps the generic
                        // BaseBean<HomeCityBean> type so Gson can build the nested bean.
                        BaseBean<HomeCityBean> bean = new Gson().fromJson(CITIES, new TypeToken<BaseBean<HomeCityBean>>() {
                        }.getType());
                        return Observable.just(bean);
                    }
                };
            }
        };
        presenter.attachView(view);

        // The request body is null because the fake model never reads it.
        presenter.getAllCity(null);

        // Every group label is in the side index, the empty group too.
        assertEquals(Arrays.asList("定位", "最近", "热门", "全部", "A", "B", "C"), view.index);
        assertEquals(0, presenter.getPositionByStr("定位"));
        assertEquals(3, presenter.getPositionByStr("全部"));
        // Letter groups start after the four fixed sections and advance by the cities before them.
        assertEquals(4, presenter.getPositionByStr("A"));
        // A starts at 4, after the four fixed sections. A has 3 cities and B has none, so C is at
        // 4 + 3 + 0 = 7.
        assertEquals(7, presenter.getPositionByStr("C"));
        // A group without cities has no position.
        assertEquals(-1, presenter.getPositionByStr("B"));
    }

    /**
     * Only handleCityIndex records anything; the other view callbacks are left empty because this
     * test does not check them.
     */
    private static class FakeView extends QuietView implements HomeCitySelectorContract.View {
        List<String> index;

        @Override
        public void setList(RecyclerView.Adapter mAdapter) {
        }

        @Override
        public void handleCityIndex(List<String> allCharList) {
            index = allCharList;
        }

        @Override
        public void setSearchList(RecyclerView.Adapter mSearchAdapter) {
        }

        @Override
        public void showNoDataView(boolean showOut) {
        }
    }
}
