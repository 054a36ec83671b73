/*
 * Shows the must-play row: a horizontal list of scenic spots and a see-all link. bindData builds a
 * new list adapter from the DataBean's spot list on each bind. Tapping a spot opens its detail
 * screen with the DataBean's city and coordinates, and see-all opens the all-spots list through
 * ARouter with an empty search text and theme.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.homepage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.ScenicAreaDetailRequest;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsMustPlayListBean;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketsMustPlayAdapter;
import cn.com.garbera.mrm.mvp.module.admission_ticket.view.ScenicAreaDetailActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.ykly.R;

import java.util.List;

public class AdmissionMustPlayHolder extends AdmissionHomePageHolder {
    /**
     * View type reported by DataBean and matched by the adapter's onCreateViewHolder.
     */
    public static final int ADMISSION_HOME_PAGE_MUSTPLAY_HOLDER = 4;
    RecyclerView rl_must_play;
    TextView tv_see_all;
    public AdmissionMustPlayHolder(View itemView) {
        super(itemView);
        rl_must_play = itemView.findViewById(R.id.rv_must_play_list);
        tv_see_all = itemView.findViewById(R.id.tv_see_all);
    }

    @Override
    public void bindData(Object data) {
        try {
            // Payloads of other classes are ignored, and the row keeps its earlier adapter and
            // listeners.
            if (data instanceof DataBean) {
                DataBean mDataBean = (DataBean) data;
                AdmissionTicketsMustPlayAdapter mustPlayAdapter = new AdmissionTicketsMustPlayAdapter(itemView.getContext(), mDataBean.mList);
                // The tapped index i is resolved against mList when clicked, not when bound.
                mustPlayAdapter.setOnItemClickListener(i -> {
                    //跳转到景点详情
                    String scenic_code = mDataBean.mList.get(i).getScenic_code();
                    ScenicAreaDetailRequest request = new ScenicAreaDetailRequest();
                    request.setCity_name(mDataBean.mCity);
                    request.setLatitude(mDataBean.tempLat);
                    request.setLongitude(mDataBean.tempLon);
                    request.setScenic_code(scenic_code);
                    ScenicAreaDetailActivity.startActivity(itemView.getContext(), request);
                });
                LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
                // The layout manager and adapter are replaced on every bind, so the row starts
                // scrolled to its first spot again.
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rl_must_play.setLayoutManager(layoutManager);
                rl_must_play.setAdapter(mustPlayAdapter);
                tv_see_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same route as the header grid, but with an empty theme instead of a
                        // module name.
                        ARouter.getInstance().build("/garbera_admission/AdmissionTicketsAllSpotsActivity")
                                .withString("tempCity", mDataBean.mCity)
                                .withString("search_content", "")
                                .withString("tempTheme", "")
                                .withString("tempLat", mDataBean.tempLat)
                                .withString("tempLon", mDataBean.tempLon)
                                .navigation();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must-play payload: holds the spot list by reference, plus the city and coordinates used by
     * both click handlers.
     */
    public static class DataBean implements ItemType {
        String mCity;
        String tempLat;
        String tempLon;
        public List<AdmissionTicketsMustPlayListBean> mList;

        public String getmCity() {
            return mCity;
        }

        public void setmCity(String mCity) {
            this.mCity = mCity;
        }

        public String getTempLat() {
            return tempLat;
        }

        public void setTempLat(String tempLat) {
            this.tempLat = tempLat;
        }

        public String getTempLon() {
            return tempLon;
        }

        public void setTempLon(String tempLon) {
            this.tempLon = tempLon;
        }

        /**
         * Keeps the given list reference itself, so later changes to that list show up in the next
         * bind and in click lookups.
         */
        public DataBean( List<AdmissionTicketsMustPlayListBean> mList) {
            this.mList = mList;
        }

        @Override
        public int getItemType() {
            return ADMISSION_HOME_PAGE_MUSTPLAY_HOLDER;
        }
    }
}
