/*
 * Tests the line search presenter against a fake model and a recording view, with no network
 * involved. The presenter is subclassed so that setModel returns the fake. The fake keeps the
 * request body as text and answers with fixed JSON through Observable.just, and the view keeps
 * whatever the presenter binds. The tests check three things: how the refresh type moves
 * page_index, that keyword and departure city reach the request and the keyword comes back on the
 * result, and how the line count string becomes a number.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.presenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.com.garbera.basecoremodel.base.BaseApplication;
import cn.com.garbera.basecoremodel.base.QuietView;
import cn.com.garbera.basecoremodel.bean.SearchResultRequestBean;
import cn.com.garbera.basenetmodel.utils.RequestBodies;
import cn.com.garbera.mrm.mvp.bean.TravelSearchConditionBean;
import cn.com.garbera.mrm.mvp.bean.TravelSearchResultBean;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.LinSearchResultListContract;
import cn.com.garbera.mrm.mvp.module.travelhome.model.SearchTravelInfoModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The line search sends the chosen conditions page by page and hands back results tagged with
 * the keyword that found them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LinSearchResultListPresenterTest {

    private LinSearchResultListPresenter presenter;
    private ListView view;
    private FakeModel model;

    @Before
    public void setUp() {
        view = new ListView();
        model = new FakeModel();
        // Overriding setModel injects the fake model, and attachView then gives the presenter the
        // recording view to deliver to.
        presenter = new LinSearchResultListPresenter() {
            @Override
            protected SearchTravelInfoModel setModel() {
                return model;
            }
        };
        presenter.attachView(view);
    }

    private SearchResultRequestBean request(int page) {
        SearchResultRequestBean bean = new SearchResultRequestBean();
        bean.setKeyword("海南");
        bean.setDeparture_city("上海");
        bean.setPage_index(page);
        return bean;
    }

    @Test
    public void loadingMoreAsksForTheNextPageAndRefreshingStartsAgainAtPageOne() {
        // Starting on page 3 makes both moves visible: load more (1) gives 3 + 1 = 4, and refresh
        // (0) resets to 1.
        SearchResultRequestBean bean = request(3);

        // The presenter writes the new index back into the same bean, which is why both the bean
        // and the sent JSON are checked.
        presenter.getSearchResult(bean, 1);
        assertEquals(4, bean.getPage_index());
        assertTrue(model.lastSearch.contains("\"page_index\":4"));

        presenter.getSearchResult(bean, 0);
        assertEquals(1, bean.getPage_index());
        assertTrue(model.lastSearch.contains("\"page_index\":1"));
    }

    @Test
    public void theSearchCarriesTheKeywordAndDepartureCityAndResultsKeepTheKeyword() {
        // The only check on -1 is that it is handed back to the view unchanged as the page
        // argument.
        presenter.getSearchResult(request(1), -1);

        assertTrue(model.lastSearch.contains("\"keyword\":\"海南\""));
        assertTrue(model.lastSearch.contains("\"departure_city\":\"上海\""));
        // The keyword must come from the request bean, because the fake response JSON has no
        // keyword field.
        assertEquals("海南", view.result.getKeyWord());
        assertEquals(-1, view.refreshType);
    }

    @Test
    public void lineCountIsTheServersNumberOrZeroWhenItSendsNone() {
        // The count arrives as a string in data: "12" becomes 12, and an empty string becomes 0.
        model.count = "{\"flag\":0,\"msg\":\"\",\"data\":\"12\"}";
        presenter.getTravelDestinationCitySearchCountPre(request(1));
        assertEquals(12, view.lineCount);

        model.count = "{\"flag\":0,\"msg\":\"\",\"data\":\"\"}";
        presenter.getTravelDestinationCitySearchCountPre(request(1));
        assertEquals(0, view.lineCount);
    }

    private static class FakeModel extends SearchTravelInfoModel {
        String lastSearch;
        String count;

        @Override
        public Observable<String> getSearchResult(RequestBody body) {
            // Keeping the body as text lets the tests look for JSON fragments such as
            // "page_index":4 in it.
            lastSearch = RequestBodies.text(body);
            return Observable.just("{\"flag\":0,\"msg\":\"\",\"data\":{\"total_count\":1,\"page_index\":1,\"total_page\":1,"
                    + "\"list\":[{\"line_no\":\"L1\",\"line_title\":\"海南五日游\",\"city_name\":\"上海\"}]}}");
        }

        @Override
        public Observable<String> getTravelDestinationCitySearchCount(RequestBody body) {
            return Observable.just(count);
        }
    }

    private static class ListView extends QuietView implements LinSearchResultListContract.View {
        TravelSearchResultBean.DataBean result;
        int refreshType;
        /**
         * Starting at -1 means a count of 0 proves that screenShowLineNum was actually called.
         */
        int lineCount = -1;

        @Override public List getSearchResult() { return new ArrayList(); }
        /**
         * pageNum receives the refresh type passed to getSearchResult, as the -1 test shows.
         */
        @Override public void bindSearchResult(TravelSearchResultBean.DataBean r, int pageNum) { result = r; refreshType = pageNum; }
        @Override public void screenShowLineNum(int size) { lineCount = size; }
        @Override public void bindSearchCondition(TravelSearchConditionBean r) { }
    }
}
