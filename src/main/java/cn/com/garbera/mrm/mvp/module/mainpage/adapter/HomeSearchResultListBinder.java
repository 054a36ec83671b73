/*
 * Builds one highlighted summary line per search-result category from the current keyword and
 * departure city. It also stamps a matching history name into the bean, which is later saved and
 * shown by HomeSearchHistoryBinder. Call setKeyWord and setLocationCity before items bind, because
 * binding reads both fields; null is stored as an empty string. A tap copies the keyword and city
 * into the bean, saves it to search history, then notifies the listener with the adapter position.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.view.View;

import cn.com.garbera.basecoremodel.bean.HomeSearchResultItemBean;
import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.helper.SpHelper;
import cn.com.garbera.mrm.utils.SpannableStringUtils;

import com.garbera.pay.R;
import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;

public class HomeSearchResultListBinder extends CommonItemViewBinder<HomeSearchResultItemBean> {
    OnItemClickListener onItemClickListener;
    private String keyWord = "";
    /**
     * Departure place, used only by the two route-style types 2 and 5.
     */
    private String locationCity = ""; //火车票 机票，出发地

    @Override
    public int getLayoutId() {
        return com.galnovex.ykly.R.layout.item_adapter_home_search_result_list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord == null ? "" : keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setLocationCity(String locationCity) {
        this.locationCity = locationCity == null ? "" : locationCity;
    }

    @Override
    protected void onBindViewHolder(CommonViewHolder holder, HomeSearchResultItemBean item) {
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("", holder.getContext());
        // The type picks the wording: 1, 3, 6 and 7 show the keyword followed by a count from
        // getNum, while 2 and 5 show city-dash-keyword.
        int type = item.getType();
        builderRun:
        {
            int color = R.color.root_logo_color;
            switch (type) {
                case 1:
                    // Example with keyword "X" and num 12: the line becomes "X·相关旅行线路12条", with
                    // the highlight colour requested right after appending X, and the history name
                    // becomes "X·线路".
                    builder.append(keyWord).setForegroundColor(ResUtil.getColor(color))
                            .append("·相关旅行线路" + item.getNum() + "条");
                    item.setHistory_name(keyWord + "·线路");
                    break;
                case 2:
                    // The colour is requested after both the city and the keyword. City "A" and
                    // keyword "B" give "A-B的机票" and the history name "A到B的机票".
                    builder.append(locationCity).setForegroundColor(ResUtil.getColor(color)).append("-")
                            .append(keyWord).setForegroundColor(ResUtil.getColor(color)).append("的机票");
                    item.setHistory_name(locationCity + "到" +keyWord + "的机票");
                    break;
                case 3:
                    builder.append(keyWord).setForegroundColor(ResUtil.getColor(color))
                            .append("·相关酒店" + item.getNum() + "家");
                    item.setHistory_name(keyWord + "·酒店");
                    break;
                case 5:
                    builder.append(locationCity).setForegroundColor(ResUtil.getColor(color)).append("-")
                            .append(keyWord).setForegroundColor(ResUtil.getColor(color)).append("的火车票");
                    item.setHistory_name(locationCity + "到" +keyWord + "的火车");
                    break;
                case 6:
                    builder.append(keyWord).setForegroundColor(ResUtil.getColor(color))
                            .append("·相关景区" + item.getNum() + "个");
                    item.setHistory_name(keyWord + "·门票");
                    break;
                case 7:
                    builder.append(keyWord).setForegroundColor(ResUtil.getColor(color))
                            .append("·相关商品" + item.getNum() + "件");
                    item.setHistory_name(keyWord + "·商城产品");
                    break;
                // Any other type leaves the builder empty and does not touch the history name. The
                // title is then blank, and a tap saves whatever history name the bean already had.
                default:
                    break builderRun;
            }
        }

        // Runs for every type, unknown ones included, so a recycled row always shows the title
        // from this bind.
        holder.setText(R.id.tv_title, builder.create());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyword and city are copied at tap time, so the saved entry holds the values
                // current then, not the ones from bind time.
                item.setSearch_key_name(keyWord);
                item.setLocation_city_name(locationCity);
                SpHelper.addHomeSearchHistory(item);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }
}
