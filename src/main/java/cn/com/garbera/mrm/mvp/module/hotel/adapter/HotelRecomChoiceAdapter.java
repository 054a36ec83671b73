/*
 * Shows at most the first two recommended hotels, each with picture, name, address, up to five
 * rating icons, up to four tag labels and a formatted price, and reports taps by position. The
 * kind of rating icon depends on getIs_official_rat: 1 selects the star image, and any other value
 * selects the diamond image. flowerIvList and labelTvList are scratch lists owned by the adapter,
 * not the holder. Each bind clears and refills them with the current holder's views, so they only
 * ever refer to the row being bound. Because holders are recycled, every bind first hides all
 * icons and labels, then shows only those the current bean needs.
 */
package cn.com.garbera.mrm.mvp.module.hotel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.mrm.mvp.bean.HotelBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;
import com.galnovex.ykly.view.UpRoundImageView;

import java.util.ArrayList;
import java.util.List;

public class HotelRecomChoiceAdapter extends RecyclerView.Adapter<HotelRecomChoiceAdapter.HotelChoiceViewHolder> {

    private final Context mContext;
    private List<HotelBean> mList;
    /**
     * Shared scratch list; index i maps to ivFlower(i+1) of the holder being bound.
     */
    private List<ImageView> flowerIvList = new ArrayList<>();
    private List<TextView> labelTvList = new ArrayList<>();
    private OnClickItemListener mListener;

    public HotelRecomChoiceAdapter(Context context, List<HotelBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }

    public void refresh(List<HotelBean> list){
        this.mList= list;
        notifyDataSetChanged();
    }

    @Override
    public HotelChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_hotel_recom_choice, parent, false);
        HotelChoiceViewHolder holder = new HotelChoiceViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HotelChoiceViewHolder holder, final int position) {
        HotelBean bean = mList.get(position);
        // Errors fall back to default_pic, and no placeholder is set, so the previous image stays
        // until the new one arrives.
        Glide.with(mContext).load(bean.getImage()).error(R.mipmap.default_pic).into(holder.uivPic);
        holder.tvName.setText(bean.getHotel_name());
        holder.tvAddress.setText(bean.getAddress());

        // 花朵符号
        flowerIvList.clear();
        flowerIvList.add(holder.ivFlower1);
        flowerIvList.add(holder.ivFlower2);
        flowerIvList.add(holder.ivFlower3);
        flowerIvList.add(holder.ivFlower4);
        flowerIvList.add(holder.ivFlower5);

        // Resets every icon, because a recycled holder may still show the icons of a hotel with
        // more stars.
        for (int i = 0; i < flowerIvList.size(); i++) {
            flowerIvList.get(i).setVisibility(View.GONE);
        }

        // The star string is parsed on every iteration, and null or non-numeric text throws
        // NumberFormatException. With "4", icons 0 to 3 are shown and icon 4 stays GONE. With "7",
        // the loop runs seven times, but the i < 5 check caps the display at five icons.
        for (Integer i = 0; i < Integer.valueOf(bean.getStar()); i++) {
            if (i < 5) {
                flowerIvList.get(i).setVisibility(View.VISIBLE);
                if (bean.getIs_official_rat() == 1) {
                    flowerIvList.get(i).setImageResource(R.mipmap.hotel_list_star);
                } else {
                    flowerIvList.get(i).setImageResource(R.mipmap.hotel_list_diamoneds);
                }
            }
        }

        // 标签
        labelTvList.clear();
        labelTvList.add(holder.tvLabel1);
        labelTvList.add(holder.tvLabel2);
        labelTvList.add(holder.tvLabel3);
        labelTvList.add(holder.tvLabel4);

        // INVISIBLE rather than GONE keeps the space of unused label slots, so the row layout does
        // not shift.
        for (int i = 0; i < labelTvList.size(); i++) {
            labelTvList.get(i).setVisibility(View.INVISIBLE);
        }

        // A null tag list leaves all four slots hidden; with six tags, only the first four are
        // shown, in list order.
        if (bean.getTag_name() != null) {
            for (int i = 0; i < bean.getTag_name().size(); i++) {
                if (i < 4) {
                    labelTvList.get(i).setVisibility(View.VISIBLE);
                    labelTvList.get(i).setText(bean.getTag_name().get(i));
                }
            }
        }

        holder.mvPrice.setMoneyText(DoubleUtil.formatNumberStr(bean.getPrice()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the count at two: five hotels give 2, one gives 1, and a null list throws because
        // there is no guard.
        return mList.size() <= 2 ? mList.size() : 2;
    }

    class HotelChoiceViewHolder extends RecyclerView.ViewHolder {

        UpRoundImageView uivPic;
        TextView tvName;
        ImageView ivFlower1;
        ImageView ivFlower2;
        ImageView ivFlower3;
        ImageView ivFlower4;
        ImageView ivFlower5;
        TextView tvAddress;
        TextView tvLabel1;
        TextView tvLabel2;
        TextView tvLabel3;
        TextView tvLabel4;
        MoneyView mvPrice;

        public HotelChoiceViewHolder(View itemView) {
            super(itemView);
            uivPic = (UpRoundImageView) itemView.findViewById(R.id.uivPic);
            // The field names differ from some ids, so tvName is bound to tvHotelName and
            // tvAddress to tvHotelAddress.
            tvName = (TextView) itemView.findViewById(R.id.tvHotelName);
            ivFlower1 = (ImageView) itemView.findViewById(R.id.iv_flower1);
            ivFlower2 = (ImageView) itemView.findViewById(R.id.iv_flower2);
            ivFlower3 = (ImageView) itemView.findViewById(R.id.iv_flower3);
            ivFlower4 = (ImageView) itemView.findViewById(R.id.iv_flower4);
            ivFlower5 = (ImageView) itemView.findViewById(R.id.iv_flower5);
            tvAddress = (TextView) itemView.findViewById(R.id.tvHotelAddress);
            tvLabel1 = (TextView) itemView.findViewById(R.id.tv_label1);
            tvLabel2 = (TextView) itemView.findViewById(R.id.tv_label2);
            tvLabel3 = (TextView) itemView.findViewById(R.id.tv_label3);
            tvLabel4 = (TextView) itemView.findViewById(R.id.tv_label4);
            mvPrice = (MoneyView) itemView.findViewById(R.id.mv_price);
        }
    }
}
