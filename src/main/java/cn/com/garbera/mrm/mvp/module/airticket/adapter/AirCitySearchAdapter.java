/*
 * Feeds a ListView of city or airport search results from one AirCityChooseBean.DataBean.
 * KeywordUtil.matcherSearchTitle highlights the keyword in each row's text. The bean's type picks
 * the mode: 1 renders city rows, each with an optional airport sub-row, and 2 renders one airport
 * per row. The constructor and refresh store the keyword by the same rule, and refresh swaps in
 * new results before asking the list to redraw. Taps go to an OnClickAirportResultListener as city
 * or airport callbacks that carry the row position.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.AirCityChooseBean;
import cn.com.garbera.mrm.mvp.bean.AirTicketCityNewBean;
import cn.com.garbera.mrm.mvp.listener.OnClickAirportResultListener;
import cn.com.garbera.mrm.utils.KeywordUtil;
import cn.com.garbera.mrm.utils.Utils;

import com.galnovex.ykly.R;

/**
 * 搜索城市的适配器
 */

public class AirCitySearchAdapter extends BaseAdapter {
    private AirCityChooseBean.DataBean mDataBean;
    private Context mContext;
    private String mKeyword;
    /**
     * Scratch text for the header line. getView resets it to empty on every call, so a row never
     * shows text built for an earlier row.
     */
    private String tempStr;
    private OnClickAirportResultListener mListener;

    public AirCitySearchAdapter(Context context,AirCityChooseBean.DataBean dataBean,String keyword){
        mContext = context;

        // When Utils.is_alpha accepts the keyword, it is stored upper-cased; otherwise it is kept
        // as given. refresh applies the same rule, so highlighting behaves the same after a new
        // search.
        if(Utils.is_alpha(keyword)){
            mKeyword = keyword.toUpperCase();
        }else{
            mKeyword = keyword;
        }

        mDataBean = dataBean;
    }

    public void refresh(AirCityChooseBean.DataBean dataBean,String keyword){
        mDataBean = dataBean;
        if(Utils.is_alpha(keyword)){
            mKeyword = keyword.toUpperCase();
        }else{
            mKeyword = keyword;
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null result list counts as zero rows, but mDataBean itself must be non-null.
        return mDataBean.getList() == null ? 0 : mDataBean.getList().size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bean, so code that needs row data reads
        // mDataBean.getList() directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup parent) {
        AirCitySearchViewHolder viewHolder = null;
        tempStr = "";
        // View-holder reuse: views are inflated and looked up once, then the holder is read back
        // from the tag on recycled rows.
        if (contentView == null) {
            contentView  = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_aircitysearch,null);
            viewHolder = new AirCitySearchViewHolder();
            viewHolder.llHead = (LinearLayout)contentView.findViewById(R.id.item_ll_head);
            viewHolder.tvHeadType = (TextView)contentView.findViewById(R.id.item_tv_type);
            viewHolder.tvHeadName = (TextView) contentView.findViewById(R.id.item_tv_head_name);
            viewHolder.viewContentDivide = contentView.findViewById(R.id.item_view_divide);
            viewHolder.llAirport = (LinearLayout)contentView.findViewById(R.id.item_ll_airport);
            viewHolder.tvAirport = (TextView)contentView.findViewById(R.id.item_tv_airport);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (AirCitySearchViewHolder)contentView.getTag();
        }
        final AirTicketCityNewBean cityBean = mDataBean.getList().get(position);

        // Any type other than 1 or 2 leaves tempStr empty, so the header name comes out blank.
        if(mDataBean.getType() == 1){
            //城市
            viewHolder.tvHeadType.setText("城市");
            // Example: city "Shanghai" with an empty country gives "Shanghai"; with country
            // "China" it gives "Shanghai-China".
            if(TextUtils.isEmpty(cityBean.getCountry_name())){
                tempStr=cityBean.getCity_name();
            }else{
                tempStr=cityBean.getCity_name()+"-"+cityBean.getCountry_name();
            }

            // The airport sub-row joins city, airport name and airport code with spaces. It is
            // hidden when the entry has no airport name.
            if(!TextUtils.isEmpty(cityBean.getAirport_name())){
                viewHolder.llAirport.setVisibility(View.VISIBLE);
                viewHolder.tvAirport.setText(KeywordUtil.matcherSearchTitle(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color),cityBean.getCity_name() + " " + cityBean.getAirport_name()+ " " +cityBean.getAirport_code() ,mKeyword));
            }else{
                viewHolder.llAirport.setVisibility(View.GONE);
            }

            // Consecutive entries with the same city_code form one group, and only the first of
            // them shows the header. Example: a city with airports at positions 3 and 4 shows one
            // header above two airport rows. Position 0 always shows its header, which also keeps
            // index -1 from being read.
            if(position != 0 && cityBean.getCity_code().equals(mDataBean.getList().get(position-1).getCity_code())){
                viewHolder.llHead.setVisibility(View.GONE);
            }else{
                viewHolder.llHead.setVisibility(View.VISIBLE);
            }
        }else if(mDataBean.getType() == 2){
            viewHolder.tvHeadType.setText("机场");
            tempStr=cityBean.getCity_name() + " " + cityBean.getAirport_name()+ " " +cityBean.getAirport_code();
            viewHolder.llAirport.setVisibility(View.GONE);
            viewHolder.llHead.setVisibility(View.VISIBLE);
        }

        // The header text is set after the branch, so both modes use the same highlight colour and
        // keyword.
        viewHolder.tvHeadName.setText(KeywordUtil.matcherSearchTitle(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color),tempStr,mKeyword));

        // Listeners are attached again on every bind so they capture this row's position, not that
        // of the row the view showed before.
        viewHolder.llHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mDataBean.getType() == 1){
                    //城市
                    if(mListener != null){
                        mListener.onClickCity(position);
                    }
                }else if(mDataBean.getType() == 2){
                    if(mListener != null){
                        mListener.onClickAirport(position);
                    }
                }
            }
        });

        // The sub-row always reports an airport tap, even in city mode, so one city entry offers
        // both a city choice and an airport choice.
        viewHolder.llAirport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onClickAirport(position);
                }
            }
        });

        return contentView;

    }

    public void setOnClickAirportResultListener(OnClickAirportResultListener listener){
        mListener = listener;
    }

    class AirCitySearchViewHolder {
        LinearLayout llHead;
        TextView tvHeadType;
        TextView tvHeadName;
        View viewContentDivide;
        LinearLayout llAirport;
        TextView tvAirport;

    }
}
