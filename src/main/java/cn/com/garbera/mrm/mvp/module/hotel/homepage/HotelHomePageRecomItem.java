/*
 * Binds one recommended hotel row from a HotelBean: image, name, star icons, level, distance and
 * area, tag chips, and either a price or a room-full notice. ButterKnife injects the views in the
 * constructor. bindData reuses the fixed children of the star and tag containers, showing or
 * hiding them rather than adding views, so the layout sets the most icons and tags a row can show.
 * Any failure, including data that is not a HotelBean, is caught and printed, which can leave the
 * row partly filled.
 */
package cn.com.garbera.mrm.mvp.module.hotel.homepage;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.mrm.mvp.bean.HotelBean;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;
import com.galnovex.ykly.view.UpRoundImageView;

import java.util.List;

public class HotelHomePageRecomItem extends HotelHomePageBaseHolder {
    //    酒店推荐 二级 ITEM
    @BindView(R.id.uiv_pic)
    UpRoundImageView uivPic;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.ll_flower_container)
    LinearLayout llFlowerContainer;
    @BindView(R.id.label_box)
    FlexboxLayout label_box;
    @BindView(R.id.tv_hotel_type)
    TextView tvHotelType;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.moneyView)
    MoneyView moneyView;
    @BindView(R.id.tv_room_ful)
    TextView tv_room_ful;

    public HotelHomePageRecomItem(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static final int itemTAG = 288;

    @Override
    public void bindData(Object data) {
        try {
            HotelBean model = ((HotelBean) data);
            // Stores the bean on the row view so code that holds only the view can read the bound
            // hotel.
            itemView.setTag(model);
            Glide.with(uivPic)
                    .load(model.getImage())
                    .error(R.mipmap.default_pic)
                    .placeholder(R.mipmap.default_pic)
                    .into(uivPic);
            tvHotelName.setText(model.getHotel_name() + " ");
            //星级
            try {
                int i = 0;
                // A null or non-numeric star value counts as zero, so every icon is hidden.
                try {
                    i = Integer.valueOf(model.getStar());
                } catch (Exception e) {
                    i = 0;
                }
                // Clamps the star count to the number of icons in the layout. With five icons and
                // star "3", the first three show and the last two become INVISIBLE, which still
                // keeps their space.
                if (i > llFlowerContainer.getChildCount()) {
                    i = llFlowerContainer.getChildCount();
                }
                //星级图标
                for (int j = 0; j < llFlowerContainer.getChildCount(); j++) {
                    ImageView imgStar = (ImageView) llFlowerContainer.getChildAt(j);
                    if (j >= i) {
                        imgStar.setVisibility(View.INVISIBLE);
                    } else {
                        if (imgStar.getVisibility() != View.VISIBLE) {
                            imgStar.setVisibility(View.VISIBLE);
                        }
                        // An is_official_rat of 1 picks the star image; every other value picks
                        // the diamond image.
                        if (model.getIs_official_rat() == 1) {
                            imgStar.setImageResource(R.mipmap.hotel_list_star);
                        } else {
                            imgStar.setImageResource(R.mipmap.hotel_list_diamoneds);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            tvHotelType.setText(model.getLevelName());

            // The area part, with its " · " separator, is added only when the area name is
            // non-empty.
            tvDistance.setText(model.getDistance_desc() + (TextUtils.isEmpty(model.getShop_area_name()) ? "" : " · " + model.getShop_area_name()));
            // 标签
            if (model.getTag_name()!=null) {
                List<String> label = model.getTag_name();
                // labelSize ends up as the smaller of the tag count and the chip count. With five
                // chips and two tags, chips 0 and 1 show the tags and chips 2 to 4 are set to
                // GONE.
                int jc = label_box.getChildCount();
                int labelSize = jc;
                if (label.size() > labelSize)
                    labelSize = jc;
                else
                    labelSize = label.size();
                for (int j = 0; j < jc; j++) {
                    TextView textView = (TextView) label_box.getChildAt(j);
                    if (j >= labelSize) {
                        if (textView.getVisibility() != View.GONE)
                            textView.setVisibility(View.GONE);
                    } else {
                        textView.setText(label.get(j));
                        if (textView.getVisibility() != View.VISIBLE)
                            textView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // With no tag list, every chip is hidden.
                for (int j = 0; j < label_box.getChildCount(); j++) {
                    label_box.getChildAt(j).setVisibility(View.GONE);
                }
            }
            String price = "" + DoubleUtil.formatNumberStr(model.getPrice());
            // An empty or "0" price string counts as no price. The room-full notice then replaces
            // the money view, which still receives the text.
            boolean isFull = TextUtils.isEmpty(price) || "0".equals(price);
            moneyView.setMoneyText(price);
            if (isFull) {
                tv_room_ful.setVisibility(View.VISIBLE);
                moneyView.setVisibility(View.GONE);
            } else {
                tv_room_ful.setVisibility(View.GONE);
                moneyView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
