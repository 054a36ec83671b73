/*
 * Lists featured trip entries, each rendered from its product object: picture, price, title,
 * intro, a type label and the start city. refresh replaces the list and redraws all rows. A click
 * handler reporting the row's position is attached only when a listener was set before the row was
 * bound.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.HomeBean;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.List;

public class DestinationPeopleplayAdapter extends RecyclerView.Adapter<DestinationPeopleplayAdapter.ChoiceViewHolder> {

    private Context mContext;
    /**
     * Public, so callers can reach the list directly. Replacing it without refresh leaves the
     * shown rows stale.
     */
    public List<HomeBean.DataBean.FloorContentVoListBean> mList;
    private OnClickItemListener mListener;

    public void setOnClickItemListener(OnClickItemListener listener){
        mListener = listener;
    }

    public DestinationPeopleplayAdapter(Context context, List<HomeBean.DataBean.FloorContentVoListBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Swaps in the new list reference and rebinds every row. The list must be non-null because
     * getItemCount reads its size.
     */
    public void refresh(List<HomeBean.DataBean.FloorContentVoListBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the adapter's context and attachToRoot false.
        return new ChoiceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_home_choicetrip, parent, false));
    }

    @Override
    public void onBindViewHolder(ChoiceViewHolder holder, final int position) {
        HomeBean.DataBean.FloorContentVoListBean bean = mList.get(position);
        // Picture, price, texts, type and start city come from the entry's product object. Without
        // one they are cleared, so a recycled row does not keep the previous product.
        if (bean.getProductVo() != null) {
            // The image value may hold several comma-separated URLs, and only the first is used:
            // "a.jpg,b.jpg" loads "a.jpg". A value with no comma, an empty value or null is passed
            // to Glide unchanged.
            String images = bean.getProductVo().getImage();
            if (!TextUtils.isEmpty(images) && images.contains(",")){
                images = images.split(",")[0];
            }
            // The default logo is used as the error drawable, so an empty, null or failing URL
            // still shows a picture.
            Glide.with(mContext).load(images).error(com.garbera.pay.R.drawable.root_logo_placeholder_default).into(holder.civ);
            holder.tv_price.setText(bean.getProductVo().getPrice());
            holder.tv_title.setText(bean.getProductVo().getName());
            holder.tv_intro.setText(bean.getProductVo().getContent());
            String productType;
            // The outer switch labels codes 1 to 6. Its default branch runs a second switch on the
            // same code, which labels 96 to 99. Code 97 therefore skips the outer cases and gets
            // its label from the inner switch, while a code such as 7 matches neither and ends
            // with an empty label.
            switch (bean.getProductVo().getProductType()) {
                case 1:
                    productType = "跟团游";
                    break;
                case 2:
                    productType = "邮轮";
                    break;
                case 3:
                    productType = "商务考察";
                    break;
                case 4:
                    productType = "自由行";
                    break;
                case 5:
                    productType = "定制游";
                    break;
                case 6:
                    productType = "周边游";
                    break;
                default:
                    switch (bean.getProductVo().getProductType()) {
                        case 96:
                            productType = "签证";
                            break;
                        case 97:
                            productType = "景区";
                            break;
                        case 98:
                            productType = "酒店";
                            break;
                        case 99:
                            productType = "农特优";
                            break;
                        default:
                            productType = "";
                            break;
                    }
                    break;
            }
            // The label is set on every bind, including the empty case, so a recycled row never
            // shows an older type.
            holder.tv_type.setText(productType);
            holder.tv_start.setText(bean.getProductVo().getStartCityName());
        } else {
            // The cast to String picks Glide's load(String) overload for the null model. Glide
            // then shows the error drawable, which is the same logo used for a failed product
            // picture.
            Glide.with(mContext).load((String) null).error(com.garbera.pay.R.drawable.root_logo_placeholder_default).into(holder.civ);
            holder.tv_price.setText("");
            holder.tv_title.setText("");
            holder.tv_intro.setText("");
            holder.tv_type.setText("");
            holder.tv_start.setText("");
        }
        // Same rule as in DestinationLocalProductAdapter: the handler is attached only when a
        // listener already exists, and it reports the position this row was bound with.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClickItem(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list's size directly, so the list must not be null.
        return mList.size();
    }

    class ChoiceViewHolder extends RecyclerView.ViewHolder{

        ImageView civ;
        TextView tv_price;
        TextView tv_start;
        View v_line;
        TextView tv_type;
        TextView tv_title;
        TextView tv_intro;

        /**
         * All seven views are looked up by id once when the holder is created, so binding only
         * reads the stored fields.
         */
        public ChoiceViewHolder(View itemView) {
            super(itemView);
            civ = itemView.findViewById(R.id.item_choice_civ_pic);
            tv_price = itemView.findViewById(R.id.item_choice_tv_price);
            tv_start = itemView.findViewById(R.id.item_choice_tv_start);
            v_line = itemView.findViewById(R.id.item_choice_view_line);
            tv_type = itemView.findViewById(R.id.item_choice_tv_type);
            tv_title = itemView.findViewById(R.id.item_choice_tv_title);
            tv_intro = itemView.findViewById(R.id.item_choice_tv_intro);
        }
    }

}
