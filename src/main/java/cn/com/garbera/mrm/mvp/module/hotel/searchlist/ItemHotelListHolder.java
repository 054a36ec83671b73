/*
 * Binds one HotelBean into a hotel list row: image, name, star icons, type, distance and area,
 * tags, price or the tv_room_ful label, and a click that passes the bean on. The views are set by
 * ButterKnife in the constructor, and bindData relies on them. The whole bind runs inside one try
 * block, so a failure part-way leaves the remaining views showing whatever a recycled row held
 * before.
 */
package cn.com.garbera.mrm.mvp.module.hotel.searchlist;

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

public class ItemHotelListHolder extends HotellistBaseHolder {
    public interface OnHotelListItemClickListener {
        void toHotelDetail(HotelBean hotelBean);
    }
    private static final String TAG = "ItemHotelListHolder";
    @BindView(R.id.uiv_pic)
    UpRoundImageView uivPic;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.ll_flower_container)
    LinearLayout llFlowerContainer;
    @BindView(R.id.tv_room_ful)
    TextView tv_room_ful;
    @BindView(R.id.label_box)
    FlexboxLayout label_box;
    @BindView(R.id.tv_hotel_type)
    TextView tvHotelType;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.moneyView)
    MoneyView moneyView;
    /**
     * May be null; clicks then do nothing.
     */
    ItemHotelListHolder.OnHotelListItemClickListener mOnHotelListItemClickListener;

    public ItemHotelListHolder(View view, ItemHotelListHolder.OnHotelListItemClickListener onHotelListItemClickListener) {
        super(view);
        ButterKnife.bind(this, view);
        mOnHotelListItemClickListener = onHotelListItemClickListener;
    }

    @Override
    public void bindData(final Object data) {
        try {

            // A non-HotelBean argument throws here; the outer catch prints it and leaves the row
            // unchanged.
            final HotelBean bean = (HotelBean) data;
            /**图片*/
            String imgUrl = bean.getImage();
            // Starts a load only when the URL differs from the one stored in the view's tag, so
            // rebinding the same hotel skips a reload. String.valueOf turns a null tag and a null
            // URL both into "null", so those count as equal.
            if (!String.valueOf(uivPic.getTag(R.id.img_load_url)).equals(String.valueOf(imgUrl))) {
                Glide.with(uivPic)
                        .load(imgUrl)
                        .error(R.mipmap.default_pic)
                        .placeholder(R.mipmap.default_pic)
                        .into(uivPic);
            }

            // The tag is updated after the load is started, so the next bind compares against this
            // URL.
            uivPic.setTag(R.id.img_load_url, bean.getImage());

            /**酒店名称*/
            tvHotelName.setText(bean.getHotel_name() + " ");

            /**酒店星级*/
            try {
                // A null or non-numeric star throws here and the catch hides every icon. The count
                // is capped at the icon count: star "7" with 5 icons shows 5.
                int starRating = Integer.valueOf(bean.getStar());
                if (starRating > llFlowerContainer.getChildCount()) {
                    starRating = llFlowerContainer.getChildCount();
                }
                for (int i = 0; i < llFlowerContainer.getChildCount(); i++) {
                    ImageView imgStar = (ImageView) llFlowerContainer.getChildAt(i);
                    if (i >= starRating) {
                        // Icons past the rating are INVISIBLE rather than GONE, so the row keeps
                        // their space.
                        imgStar.setVisibility(View.INVISIBLE);
                    } else {
                        if (imgStar.getVisibility() != View.VISIBLE) {
                            imgStar.setVisibility(View.VISIBLE);
                        }
                        // An is_official_rat of 1 shows star icons; any other value shows the
                        // diamond icon.
                        if (bean.getIs_official_rat() == 1) {
                            imgStar.setImageResource(R.mipmap.hotel_list_star);
                        } else {
                            imgStar.setImageResource(R.mipmap.hotel_list_diamoneds);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                for (int i = 0; i < llFlowerContainer.getChildCount(); i++) {
                    llFlowerContainer.getChildAt(i).setVisibility(View.INVISIBLE);
                }
            }

            /**酒店类型*/
            tvHotelType.setText(bean.getLevelName());

            /**酒店地址*/
            tvDistance.setText(bean.getDistance_desc() + (TextUtils.isEmpty(bean.getShop_area_name()) ? "" : " · " + bean.getShop_area_name()));

        /**酒店标签*/
            if (bean.getTag_name() != null) {
                List<String> tag_name = bean.getTag_name();

                int boxSize = label_box.getChildCount();
                // Shows at most as many tags as there are label views; for example, 5 tags and 3
                // labels show the first 3, and surplus labels are GONE.
                int showSize = tag_name.size() > boxSize ? boxSize : tag_name.size();

                for (int i = 0; i < boxSize; i++) {
                    TextView tagLable = (TextView) label_box.getChildAt(i);

                    if (i >= showSize) {
                        if (tagLable.getVisibility() != View.GONE) {
                            tagLable.setVisibility(View.GONE);
                        }
                    } else {
                        tagLable.setText(tag_name.get(i));
                        if (tagLable.getVisibility() != View.VISIBLE) {
                            tagLable.setVisibility(View.VISIBLE);
                        }
                    }

                }
            } else {
                // With no tag list, every label is hidden.
                for (int i = 0; i < label_box.getChildCount(); i++) {
                    label_box.getChildAt(i).setVisibility(View.GONE);
                }
            }

            /**价格*/
            String formatPrice = "" + DoubleUtil.formatNumberStr(bean.getPrice());
            // An empty or "0" formatted price counts as no price: tv_room_ful is shown and the
            // price view is hidden.
            boolean noPriceStatus = TextUtils.isEmpty(formatPrice) || "0".equals(formatPrice);
            // The text is set even when the price view ends up hidden.
            moneyView.setMoneyText(formatPrice);
            if (noPriceStatus) {
                tv_room_ful.setVisibility(View.VISIBLE);
                moneyView.setVisibility(View.GONE);
            } else {
                tv_room_ful.setVisibility(View.GONE);
                moneyView.setVisibility(View.VISIBLE);
            }
            // A new listener is set on each bind and captures this bind's bean, so a recycled row
            // reports its current hotel.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnHotelListItemClickListener != null) {
                        mOnHotelListItemClickListener.toHotelDetail(bean);
                    }
                }
            });

        } catch (Exception e) {
             e.printStackTrace();
        }
    }

}
