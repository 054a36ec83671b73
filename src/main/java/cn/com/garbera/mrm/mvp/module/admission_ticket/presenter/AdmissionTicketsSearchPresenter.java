/*
 * Drives the ticket search screen: it keeps a keyword history in the local LitePal table, loads
 * hot spots and keyword suggestions from the model, and passes the results to the view.
 * handleSearch rewrites the whole history table with the new keyword first and caps it at ten
 * rows. initHistoryPre reads the table and deleteAllRecordPre wipes it. All three share
 * admTicketSearchRecordDBS, which stays null until initHistoryPre or handleSearch assigns it, so
 * initHistoryPre has to run before handleSearch or deleteAllRecordPre. Each network call keeps its
 * own Disposable, cancels its previous request before starting a new one, and is disposed again in
 * onDestroy.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.presenter;

import android.support.v4.util.ArrayMap;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AdmTicketSearchRecordDB;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsHotSpotsBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsKeywordBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsKeywordCompDataBean;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketsKeywordAdapter;
import cn.com.garbera.mrm.mvp.module.admission_ticket.contract.AdmissionTicketsSearchContract;
import cn.com.garbera.mrm.mvp.module.admission_ticket.model.AdmissionTicketsSearchModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.RequestBody;

import org.litepal.LitePal;

public class AdmissionTicketsSearchPresenter extends BasePresenter<AdmissionTicketsSearchModel, AdmissionTicketsSearchContract.View> {
    @Override
    protected AdmissionTicketsSearchModel setModel() {
        return new AdmissionTicketsSearchModel();
    }
    /**
     * disposable1 holds the keyword-suggestion request and disposable2 the hot-spot request.
     */
    private Disposable disposable1,disposable2;
    /**
     * Created on the first successful keyword reply and handed to the view only then; later
     * replies refill this same adapter through refreshList.
     */
    private  AdmissionTicketsKeywordAdapter admissionTicketsKeywordAdapter;
    /**
     * Reused by handleSearch for the keyword strings it passes to the view; it is cleared and
     * refilled on each call.
     */
    private LinkedList<String> mLinkedList = new LinkedList<>();
    /**
     * Cached history rows from the last findAll; null until initHistoryPre or handleSearch assigns
     * it.
     */
    private ArrayList<AdmTicketSearchRecordDB> admTicketSearchRecordDBS;
    /**
     * Rows the adapter displays, rebuilt on each keyword reply; each row's group says which part
     * of the reply it came from, and child gives its index within that part.
     */
    private List<AdmissionTicketsKeywordCompDataBean> keywordCompDataBeanList = new ArrayList<>();
    private AdmissionTicketsKeywordCompDataBean admissionTicketsKeywordCompDataBean;
    /**
     * Scratch list of the rows that handleSearch writes back in one saveAll call.
     */
    private List<AdmTicketSearchRecordDB> tempList = new ArrayList<>();
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(disposable1);
        RxUtils.dispose(disposable2);
    }

    /**
     * 保存搜索记录并刷新搜索历史
     * @param keyword （关键字）
     * @param search_type 搜索类型
     * @param scenic_code (景区code)
     */
    public void handleSearch(String keyword,String search_type,String scenic_code) {

        // 判断传进来的字符串是否为null或者空
        if (keyword == null || "".equals(keyword)){
            return;
        }
        // This needs the list to be assigned already, which initHistoryPre does; on a fresh
        // presenter that has not run it, this line has no list to clear.
        admTicketSearchRecordDBS.clear();
        // 查询已有搜索记录数量
        int recordCount = LitePal.count(AdmTicketSearchRecordDB.class);
        // With an empty table the keyword is simply saved as the only row.
        if (recordCount == 0){
            AdmTicketSearchRecordDB admTicketSearchRecordDB = new AdmTicketSearchRecordDB();
            admTicketSearchRecordDB.setKeyword(keyword);
            admTicketSearchRecordDB.setSearch_type(search_type);
            admTicketSearchRecordDB.setScenic_code(scenic_code);
                admTicketSearchRecordDB.save();
        }else if (recordCount<10){
            List<AdmTicketSearchRecordDB> admTicketSearchRecordDBS1 = LitePal.where("keyword = ?", keyword).find(AdmTicketSearchRecordDB.class);
            if (admTicketSearchRecordDBS1.size()>0){
                LitePal.deleteAll(AdmTicketSearchRecordDB.class, "keyword = ?", keyword);
                admTicketSearchRecordDBS = (ArrayList<AdmTicketSearchRecordDB>) LitePal.findAll(AdmTicketSearchRecordDB.class);
            }else {
                admTicketSearchRecordDBS = (ArrayList<AdmTicketSearchRecordDB>) LitePal.findAll(AdmTicketSearchRecordDB.class);
            }
            // The whole table is wiped and rewritten so that the new keyword is the first row
            // saved, followed by the earlier rows in the order findAll returned them.
            LitePal.deleteAll(AdmTicketSearchRecordDB.class);
            AdmTicketSearchRecordDB admTicketSearchRecordDB = new AdmTicketSearchRecordDB();
            admTicketSearchRecordDB.setKeyword(keyword);
            admTicketSearchRecordDB.setSearch_type(search_type);
            admTicketSearchRecordDB.setScenic_code(scenic_code);
            tempList.clear();
            tempList.add(admTicketSearchRecordDB);
            for (int i = 0; i < admTicketSearchRecordDBS.size(); i++) {
                // Each old row is copied into a fresh object rather than saving the fetched one
                // again, because a fetched LitePal object counts as already saved and saving it
                // would update instead of insert.
                admTicketSearchRecordDB = new AdmTicketSearchRecordDB();
                admTicketSearchRecordDB.setKeyword(admTicketSearchRecordDBS.get(i).getKeyword());
                admTicketSearchRecordDB.setScenic_code(admTicketSearchRecordDBS.get(i).getScenic_code());
                admTicketSearchRecordDB.setSearch_type(admTicketSearchRecordDBS.get(i).getSearch_type());
                tempList.add(admTicketSearchRecordDB);
            }
            LitePal.saveAll(tempList);
        }else {
            List<AdmTicketSearchRecordDB> admTicketSearchRecordDBS1 = LitePal.where("keyword = ?", keyword).find(AdmTicketSearchRecordDB.class);
            if (admTicketSearchRecordDBS1.size()>0){
                LitePal.deleteAll(AdmTicketSearchRecordDB.class, "keyword = ?", keyword);
                admTicketSearchRecordDBS = (ArrayList<AdmTicketSearchRecordDB>) LitePal.findAll(AdmTicketSearchRecordDB.class);
            }else {
                admTicketSearchRecordDBS = (ArrayList<AdmTicketSearchRecordDB>) LitePal.findAll(AdmTicketSearchRecordDB.class);
                // Dropping one old row before adding the new one is what keeps the table from
                // growing past ten.
                admTicketSearchRecordDBS.remove(admTicketSearchRecordDBS.size()-1);
            }
            LitePal.deleteAll(AdmTicketSearchRecordDB.class);
            AdmTicketSearchRecordDB admTicketSearchRecordDB = new AdmTicketSearchRecordDB();
            admTicketSearchRecordDB.setKeyword(keyword);
            admTicketSearchRecordDB.setSearch_type(search_type);
            admTicketSearchRecordDB.setScenic_code(scenic_code);
            tempList.clear();
            tempList.add(admTicketSearchRecordDB);
            for (int i = 0; i < admTicketSearchRecordDBS.size(); i++) {
                admTicketSearchRecordDB = new AdmTicketSearchRecordDB();
                admTicketSearchRecordDB.setKeyword(admTicketSearchRecordDBS.get(i).getKeyword());
                admTicketSearchRecordDB.setScenic_code(admTicketSearchRecordDBS.get(i).getScenic_code());
                admTicketSearchRecordDB.setSearch_type(admTicketSearchRecordDBS.get(i).getSearch_type());
                tempList.add(admTicketSearchRecordDB);
            }
            LitePal.saveAll(tempList);
        }
        // The list is reloaded from the table so the view receives exactly what was stored, in the
        // order the table returns it.
        admTicketSearchRecordDBS = (ArrayList<AdmTicketSearchRecordDB>) LitePal.findAll(AdmTicketSearchRecordDB.class);
        mLinkedList.clear();
        for (AdmTicketSearchRecordDB admTicketSearchRecordDB : admTicketSearchRecordDBS) {
            mLinkedList.add(admTicketSearchRecordDB.getKeyword());
        }
        mView.initHistoryData(mLinkedList);
    }

    /**
     * 搜索历史数据初始化
     */
    public void initHistoryPre(){
        // Reads the stored history into the shared list that handleSearch and deleteAllRecordPre
        // later reuse.
        admTicketSearchRecordDBS = (ArrayList<AdmTicketSearchRecordDB>) LitePal.findAll(AdmTicketSearchRecordDB.class);
        if (admTicketSearchRecordDBS.size() == 0){
            // An empty history reaches the view as null, not as an empty list.
            mView.initHistoryData(null);
        }else {
            ArrayList<String> mStringLinkedList = new ArrayList<>();
            for (AdmTicketSearchRecordDB admTicketSearchRecordDB : admTicketSearchRecordDBS) {
                mStringLinkedList.add(admTicketSearchRecordDB.getKeyword());
            }
            mView.initHistoryData(mStringLinkedList);
            mStringLinkedList.clear();
        }
    }

    /**
     * 清空历史记录
     */
    public void deleteAllRecordPre(){
        // The table and the cached list are wiped together, so a following handleSearch starts
        // from zero rows; the cached list must already have been assigned by initHistoryPre.
        LitePal.deleteAll(AdmTicketSearchRecordDB.class);
        admTicketSearchRecordDBS.clear();
        mView.deleteAllRecord();
    }

    /**
     * 热门搜索获取
     * @param cityName 城市名
     * @param latitude 纬度
     * @param longitude 经度
     */
    public void initHotPre(String cityName,String latitude,String longitude) {
        // Cancels any earlier hot-spot request so only the latest reply reaches the view.
        RxUtils.dispose(disposable2);
        ArrayMap<String, String> data = new ArrayMap<>();
        data.put("city_name", cityName);
        data.put("latitude", latitude);
        data.put("longitude", longitude);
        // The city name and coordinates go out as one request body built from the map.
        RequestBody requestBody = RequestFormatUtil.getRequestBody(data);
        disposable2 = getModel().getAdmissionTicketSearchHotSpots(requestBody)
                .subscribeWith(new BaseSubscriber<List<AdmissionTicketsHotSpotsBean>>() {
                    @Override
                    protected void onSuccess(List<AdmissionTicketsHotSpotsBean> admissionTicketsHotSpotsBeans) {
                        // A null list ends the callback without touching the view.
                        if (admissionTicketsHotSpotsBeans == null) {
                            return;
                        } else {
                            // Titles are collected in reply order, so the strings given to
                            // initHotData line up by index with the beans given to getHotData.
                            ArrayList<String> admissionTicketsHotSpotsBeanArrayList = new ArrayList<>();
                            int len = admissionTicketsHotSpotsBeans.size();
                            for (int i = 0; i < len; i++) {
                                admissionTicketsHotSpotsBeanArrayList.add(admissionTicketsHotSpotsBeans.get(i).getTitle());

                            }
                            mView.getHotData(admissionTicketsHotSpotsBeans);
                            mView.initHotData(admissionTicketsHotSpotsBeanArrayList);
                        }
                    }

                    // Failures are ignored here, so the view keeps whatever hot spots it already
                    // shows.
                    @Override
                    protected void onFail(int errorCode, String errorMsg, List<AdmissionTicketsHotSpotsBean> admissionTicketsHotSpotsBeans) {

                    }
                }.setShowLoading(true, mView));
    }

    /**
     * 关键字接口
     * @param cityName 城市名（ 西安市）
     * @param keyword 输入的关键字（西安）
     */
    public void keywordListPre(String cityName,String keyword) {
        // The previous keyword request is cancelled so an older reply cannot fill the list after a
        // newer keyword.
        RxUtils.dispose(disposable1);
        ArrayMap<String, String> data = new ArrayMap<>();
        data.put("city_name", cityName);
        data.put("keyword", keyword);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(data);
        disposable1 = getModel().getAdmissionTicketKeywordSearch(requestBody)
                .subscribeWith(new BaseSubscriber<AdmissionTicketsKeywordBean>() {
                    @Override
                    protected void onSuccess(AdmissionTicketsKeywordBean admissionTicketsKeywordBean) {
                        // The list the adapter shows is refilled only here, with the refresh
                        // below, so rows on screen match it while a request is pending or fails.
                        keywordCompDataBeanList.clear();

                        // Group 0 rows come first, one per keyword match, with child holding its
                        // index in getSearch_keyword().
                        int len = admissionTicketsKeywordBean.getSearch_keyword().size();
                        for (int i = 0; i < len; i++) {
                            admissionTicketsKeywordCompDataBean = new AdmissionTicketsKeywordCompDataBean();
                            admissionTicketsKeywordCompDataBean.setCity_name(admissionTicketsKeywordBean.getSearch_keyword().get(i).getName());
                            admissionTicketsKeywordCompDataBean.setType(admissionTicketsKeywordBean.getSearch_keyword().get(i).getType());
                            admissionTicketsKeywordCompDataBean.setGroup(0);
                            admissionTicketsKeywordCompDataBean.setChild(i);
                            admissionTicketsKeywordCompDataBean.setSearch_type(admissionTicketsKeywordBean.getSearch_keyword().get(i).getSearch_type());
                            keywordCompDataBeanList.add(admissionTicketsKeywordCompDataBean);
                            admissionTicketsKeywordCompDataBean = null;

                        }
                        // Group 1 rows hold the direct matches; when there are none, a single
                        // data-less group 4 row is added instead, so this section never has zero
                        // rows.
                        if (admissionTicketsKeywordBean.getSearch().size() > 0) {

                            int len1 = admissionTicketsKeywordBean.getSearch().size();
                            for (int j = 0; j < len1; j++) {
                                admissionTicketsKeywordCompDataBean = new AdmissionTicketsKeywordCompDataBean();
                                admissionTicketsKeywordCompDataBean.setCity_name(admissionTicketsKeywordBean.getSearch().get(j).getCity_name());
                                admissionTicketsKeywordCompDataBean.setTitle(admissionTicketsKeywordBean.getSearch().get(j).getTitle());
                                admissionTicketsKeywordCompDataBean.setPrice(admissionTicketsKeywordBean.getSearch().get(j).getPrice());
                                admissionTicketsKeywordCompDataBean.setGroup(1);
                                admissionTicketsKeywordCompDataBean.setChild(j);
                                admissionTicketsKeywordCompDataBean.setSearch_type(admissionTicketsKeywordBean.getSearch().get(j).getSearch_type());
                                keywordCompDataBeanList.add(admissionTicketsKeywordCompDataBean);
                                admissionTicketsKeywordCompDataBean = null;
                            }
                        } else {

                            admissionTicketsKeywordCompDataBean = new AdmissionTicketsKeywordCompDataBean();
                            admissionTicketsKeywordCompDataBean.setGroup(4);
                            admissionTicketsKeywordCompDataBean.setChild(0);
                            keywordCompDataBeanList.add(admissionTicketsKeywordCompDataBean);
                            admissionTicketsKeywordCompDataBean = null;
                        }
                        // One data-less group 2 row is placed before the group 3 nearby rows, and
                        // only when there are any. Example: two keyword matches, no direct match
                        // and three nearby give rows g0/0, g0/1, g4/0, g2/0, g3/0, g3/1, g3/2.
                        if (admissionTicketsKeywordBean.getSurrounding().size() > 0) {


                            admissionTicketsKeywordCompDataBean = new AdmissionTicketsKeywordCompDataBean();
                            admissionTicketsKeywordCompDataBean.setGroup(2);
                            admissionTicketsKeywordCompDataBean.setChild(0);
                            keywordCompDataBeanList.add(admissionTicketsKeywordCompDataBean);
                            admissionTicketsKeywordCompDataBean = null;
                        }
                        int len2 = admissionTicketsKeywordBean.getSurrounding().size();
                        for (int k = 0; k < len2; k++) {
                            admissionTicketsKeywordCompDataBean = new AdmissionTicketsKeywordCompDataBean();
                            admissionTicketsKeywordCompDataBean.setCity_name(admissionTicketsKeywordBean.getSurrounding().get(k).getCity_name());
                            admissionTicketsKeywordCompDataBean.setTitle(admissionTicketsKeywordBean.getSurrounding().get(k).getTitle());
                            admissionTicketsKeywordCompDataBean.setPrice(admissionTicketsKeywordBean.getSurrounding().get(k).getPrice());
                            admissionTicketsKeywordCompDataBean.setGroup(3);
                            admissionTicketsKeywordCompDataBean.setChild(k);
                            admissionTicketsKeywordCompDataBean.setSearch_type(admissionTicketsKeywordBean.getSurrounding().get(k).getSearch_type());
                            keywordCompDataBeanList.add(admissionTicketsKeywordCompDataBean);
                            admissionTicketsKeywordCompDataBean = null;

                        }

                        // Later replies pass the current keyword along with the rebuilt list to
                        // the existing adapter.
                        if (admissionTicketsKeywordAdapter == null) {
                            admissionTicketsKeywordAdapter = new AdmissionTicketsKeywordAdapter(getContext(), keywordCompDataBeanList, keyword);
                            mView.keywordList(admissionTicketsKeywordAdapter);
                        }else {
                            admissionTicketsKeywordAdapter.refreshList(keywordCompDataBeanList,keyword);
                        }
                        // The click handler is set again on every reply so its lambda reads from
                        // this reply, since child indexes into this reply's lists. In the example
                        // above, position 5 is group 3, child 1, so getSurrounding().get(1) is
                        // opened; rows of groups 2 and 4 do nothing on click.
                        admissionTicketsKeywordAdapter.setOnItemClick(position -> {
                            if (keywordCompDataBeanList.get(position).getGroup() ==0) {
                                // Keyword matches open the list with an empty scenic code, while
                                // groups 1 and 3 pass the item's title and its scenic code.
                                mView.jumpSearchList(admissionTicketsKeywordBean.getSearch_keyword().get(keywordCompDataBeanList.get(position).getChild()).getName(), "",admissionTicketsKeywordBean.getSearch_keyword().get(keywordCompDataBeanList.get(position).getChild()).getSearch_type());
                            } else if (keywordCompDataBeanList.get(position).getGroup()==1){
                                mView.jumpSearchList(admissionTicketsKeywordBean.getSearch().get(keywordCompDataBeanList.get(position).getChild()).getTitle(),
                                        admissionTicketsKeywordBean.getSearch().get(keywordCompDataBeanList.get(position).getChild()).getScenic_code(),admissionTicketsKeywordBean.getSearch().get(keywordCompDataBeanList.get(position).getChild()).getSearch_type());
                            }else if (keywordCompDataBeanList.get(position).getGroup()==3){
                                mView.jumpSearchList(admissionTicketsKeywordBean.getSurrounding().get(keywordCompDataBeanList.get(position).getChild()).getTitle(),admissionTicketsKeywordBean.getSurrounding().get(keywordCompDataBeanList.get(position).getChild()).getScenic_code(),admissionTicketsKeywordBean.getSurrounding().get(keywordCompDataBeanList.get(position).getChild()).getSearch_type());
                            }
                        });
                    }

                    // A failed reply leaves the current list and adapter as they are.
                    @Override
                    protected void onFail(int errorCode, String errorMsg, AdmissionTicketsKeywordBean admissionTicketsKeywordBean) {

                    }
                }.setShowLoading(true, mView));
    }

    @Override
    public boolean httpError(int errorCode, String message, int extra) {
        return false;
    }
}
