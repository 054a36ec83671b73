/*
 * Reads a type code and a serialized list of areas from the launching intent, sets the view title
 * for that type and shows the list through an adapter. A click sends the chosen entry back as a
 * result with code 101 and finishes the activity. The listener reads the fields that initData
 * sets.
 */
package cn.com.garbera.mrm.mvp.module.hotel.presenter;

import android.content.Intent;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.adapter.AreaListAdapter;
import cn.com.garbera.mrm.mvp.bean.HotelTagBean;
import cn.com.garbera.mrm.mvp.module.hotel.contract.AreaListContract;
import cn.com.garbera.mrm.mvp.module.hotel.model.AreaListModel;
import cn.com.garbera.mrm.mvp.module.hotel.view.AreaListActivity;

import java.util.List;

public class AreaListPresenter extends BasePresenter<AreaListModel, AreaListContract.View> {
    /**
     * Set to -1 when the intent lacks "type"; no case matches that value, so the title stays
     * empty.
     */
    private int type;
    private List<HotelTagBean.DataBean.AreaBean> dataList;

    @Override
    protected AreaListModel setModel() {
        return new AreaListModel();
    }

    public void initData(Intent intent) {
        type = intent.getIntExtra("type", -1);
        dataList = (List<HotelTagBean.DataBean.AreaBean>) intent.getSerializableExtra("dataList");
        String title = "";
        switch (type) {
            case 1:
                title = "品牌酒店";
                break;
            case 2:
                title = "商圈推荐";
                break;
            case 3:
                title = "行政区";
                break;
            case 4:
                title = "机场车站";
                break;
            case 5:
                title = "地铁";
                break;
            case 6:
                title = "景点";
                break;
            case 7:
                title = "地标";
                break;
        }

        mView.setTitle(title);
        // Without a list no adapter is set, but the title is still shown.
        if (null != dataList) {
            AreaListAdapter adapter = new AreaListAdapter(mView.getPagerContext(), dataList);
            adapter.setOnClickItemListener(new OnClickItemListener() {
                @Override
                public void onClickItem(int position) {
                    // position indexes the same list given to the adapter, so position 2 returns
                    // the third entry.
                    HotelTagBean.DataBean.AreaBean areaBean = dataList.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("area", areaBean.getName());
                    intent.putExtra("areaCode", areaBean.getId());//品牌/行政区/商圈/景点/普通地标
                    intent.putExtra("type", type);//3 行政区 ,2 商圈,6景点,1品牌,4机场车站,5地铁,7地标,
                    intent.putExtra("position", position);
                    intent.putExtra("latitude", areaBean.getLatitude());
                    intent.putExtra("longitude", areaBean.getLongitude());

                    ((AreaListActivity) mView.getPagerContext()).setResult(101, intent);
                    mView.finishActivity();
                }
            });
            mView.setList(adapter);
        }
    }

    @Override
    public boolean httpError(int httpCode, String disposition, int method) {
        return false;
    }

}
