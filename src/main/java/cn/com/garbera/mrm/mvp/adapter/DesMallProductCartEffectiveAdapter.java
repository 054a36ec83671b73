/*
 * Shows a shopping cart in one RecyclerView: effective items, then a divider row and invalid items
 * if any exist, or a single empty-state row when both lists are empty. getItemCount and
 * getItemViewType work out the row layout from the two list sizes. onCreateViewHolder maps each
 * view type to a holder, and onBindViewHolder fills it by turning the adapter position back into a
 * list index. User actions are not handled here but forwarded through optional listener
 * interfaces, each given an index fixed at bind time. handleAllProNum replaces both lists, and
 * setEditStatus changes how sold-out rows draw their selection circle; both rebind every row.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.image.BitmapHelper;
import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.DensityUtils;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.DesMallProductCartListBean;
import cn.com.garbera.mrm.mvp.bean.ShoppingProductTagBean;
import cn.com.garbera.mrm.mvp.holder.DesMallProductCartEffectiveHolder;
import cn.com.garbera.mrm.mvp.holder.DesMallProductCartFailureHolder;
import cn.com.garbera.mrm.mvp.holder.DesMallProductCartInvalidHolder;
import cn.com.garbera.mrm.mvp.holder.DesMallProductCartSpecificationHolder;
import cn.com.garbera.mrm.mvp.holder.DesShopCartEmptyViewHolder;
import cn.com.garbera.mrm.utils.CommonTouristUtil;
import cn.com.garbera.mrm.utils.SpannableStringUtils;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * View types are 0 for an effective item, 1 for the divider before invalid items, 2 for an invalid
 * item, 3 for an effective item whose sold-out flag is "2", and 4 for the empty view.
 */
public class DesMallProductCartEffectiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Effective items always come first, so adapter positions 0 to size-1 are the same as indices
     * in this list.
     */
    private List<DesMallProductCartListBean.EffectiveBean> dataList;
    /**
     * Invalid items follow a divider row, so item i sits at adapter position dataList.size() + 1 +
     * i.
     */
    private List<DesMallProductCartListBean.InvalidBean> dataList1;
    private OnClickItemListener onClickItemListener;
    private OnSaveNumItemListen onSaveNumItemListen;
    private OnSelectItemListen onSelectItemListen;
    private OnDeleteNumItemListen onDeleteNumItemListen;
    private OngoShopListen ongoShopListen;
    private SpecificationListen mSpecificationListen;
    /**
     * Read only when binding sold-out rows; setEditStatus changes it.
     */
    private boolean isEdit;

    /**
     * Both lists are kept as passed and getItemCount calls size() on each, so neither may be null.
     */
    public DesMallProductCartEffectiveAdapter(Context context, List<DesMallProductCartListBean.EffectiveBean> dataList,
                                              List<DesMallProductCartListBean.InvalidBean> dataList1) {
        this.context = context;
        this.dataList = dataList;
        this.dataList1 = dataList1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 to 3 get their own holder and layout; any other type, which in practice is 4,
        // gets the empty-state layout.
        if (viewType == 0) {
            return new DesMallProductCartEffectiveHolder(LayoutInflater.from(context.getApplicationContext()).
                    inflate(R.layout.layout_desshop_cart_effective_item, parent, false));
        } else if (viewType == 1) {
            return new DesMallProductCartFailureHolder(LayoutInflater.from(context.getApplicationContext()).
                    inflate(R.layout.layout_desshop_cart_failure_tip, parent, false));
        } else if (viewType == 2) {
            return new DesMallProductCartInvalidHolder(LayoutInflater.from(context.getApplicationContext()).
                    inflate(R.layout.layout_desshop_cart_invalid_item, parent, false));
        } else if (viewType == 3) {
            return new DesMallProductCartSpecificationHolder(LayoutInflater.from(context.getApplicationContext()).
                    inflate(R.layout.layout_desshop_cart_specification_item, parent, false));
        } else {
            return new DesShopCartEmptyViewHolder(LayoutInflater.from(context.getApplicationContext()).
                    inflate(R.layout.layout_desshop_cart_no_data, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Effective row: position is used directly as the dataList index.
        if (holder instanceof DesMallProductCartEffectiveHolder) {
            DesMallProductCartEffectiveHolder mHolder = (DesMallProductCartEffectiveHolder) holder;
            GlideUtils.loadRoundImg(mHolder.iv_desshop_cart_img, dataList.get(position).getUrl(), DensityUtils.dip2px(7));

            SpannableStringUtils.Builder builder = CommonTouristUtil.getProductTagTitle(context,
                    dataList.get(position).getProduct_tag());
            builder.append(dataList.get(position).getName())
                    .setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
            mHolder.tv_desshop_cart_info.setText(builder.create());
            mHolder.tv_desshop_cart_spec.setText(dataList.get(position).getSize_name());
            // When getIs_more is "1", the spec text gets a drop-down arrow and opens the
            // specification picker. Otherwise the arrow, padding and listener are all cleared,
            // because a recycled holder may still carry them from an earlier row.
            if ("1".equals(dataList.get(position).getIs_more())) {
                mHolder.tv_desshop_cart_spec.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ResUtil.getDrawable(R.drawable.desshop_drop_down_img), null);
                mHolder.tv_desshop_cart_spec.setCompoundDrawablePadding(20);
                mHolder.tv_desshop_cart_spec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Hands the row's name, tags, image url, count and three ids to the
                        // specification listener; this listener is called without a null check.
                        mSpecificationListen.specification(dataList.get(position).getName(), dataList.get(position).getProduct_tag(),
                                dataList.get(position).getUrl(), dataList.get(position).getNum(), dataList.get(position).getId(),
                                dataList.get(position).getProduct_id(), dataList.get(position).getSku_id());
                    }
                });
            } else {
                mHolder.tv_desshop_cart_spec.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        null, null);
                mHolder.tv_desshop_cart_spec.setCompoundDrawablePadding(0);
                mHolder.tv_desshop_cart_spec.setOnClickListener(null);
            }
            // The price goes through DoubleUtil.formatNumberStr and is prefixed with the ¥ sign.
            mHolder.tv_desshop_cart_price.setText("\u00a5" + DoubleUtil.formatNumberStr(String.valueOf(dataList.get(position).getOut_price())));
            mHolder.tv_desshop_cart_num.setText("" + dataList.get(position).getNum());
            if (dataList.get(position).isSelect()) {
                BitmapHelper.setAndRecycleBackground(mHolder.ibtn_desshop_cart_select, R.mipmap.circle_selection);
            } else {
                BitmapHelper.setAndRecycleBackground(mHolder.ibtn_desshop_cart_select, R.mipmap.circle_unselection);
            }
            // Minus is drawn enabled only when the count exceeds 1, so a count of 1 shows the
            // disabled icon; its click is still forwarded either way.
            if (dataList.get(position).getNum() > 1) {
                BitmapHelper.setAndRecycleBackground(mHolder.ibtn_desshop_cart_sub, R.mipmap.enable_sub_cart);
            } else {
                BitmapHelper.setAndRecycleBackground(mHolder.ibtn_desshop_cart_sub, R.mipmap.unenable_sub_cart);
            }

            // Per the comments below, "1" means the item has no purchase limit; any other value
            // means it is limited.
            String is_limit_buy = dataList.get(position).getIs_limit_buy();

            // Unlimited case: plus is drawn disabled once the count reaches stock, e.g. stock 4
            // and count 4 give the disabled icon.
            if ("1".equals(is_limit_buy)) {
                //不限购，则判断是否大于库存
                if (dataList.get(position).getNum() >= dataList.get(position).getReal_nums()) {
                    BitmapHelper.setAndRecycleBackground(mHolder.ibtn_desshop_cart_add, R.mipmap.unenable_add_cart);
                } else {
                    BitmapHelper.setAndRecycleBackground(mHolder.ibtn_desshop_cart_add, R.mipmap.enable_add_cart);
                }
            } else {
                //限购则判断是否大于库存和最大限购数
                if (dataList.get(position).getNum() >= Math.min(
                        dataList.get(position).getReal_nums(), dataList.get(position).getLimit_buy_nums()
                )) {
                    // Limited case: the cap is the lower of stock and limit. For example, stock 5,
                    // limit 3 and count 3 give a cap of 3, so plus is disabled; a count of 2 keeps
                    // it enabled.
                    BitmapHelper.setAndRecycleBackground(mHolder.ibtn_desshop_cart_add, R.mipmap.unenable_add_cart);
                } else {
                    BitmapHelper.setAndRecycleBackground(mHolder.ibtn_desshop_cart_add, R.mipmap.enable_add_cart);
                }
            }

            // The tip text is chosen from stock, count and limit; every branch below sets the
            // visibility, so a recycled row never keeps a stale tip.
            int real_nums = dataList.get(position).getReal_nums(); //库存
            int num = dataList.get(position).getNum(); //购买数量
            int limit_buy_nums = dataList.get(position).getLimit_buy_nums(); //限购数量
            if (!"1".equals(is_limit_buy)) {
                //限购
                if (real_nums <= 10) {
                    //库存不超过10时总是提示：购买数量超过限购数时显示限购数量，否则显示库存数量
                    if (real_nums > limit_buy_nums && num > limit_buy_nums) {
                        // Limited with stock of 10 or less, the tip is always shown. It names the
                        // limit only when both stock and count exceed it: stock 8, limit 5, count
                        // 6 shows limit 5, while count 4 shows stock 8.
                        mHolder.tv_desshop_cart_limit.setVisibility(View.VISIBLE);
                        mHolder.tv_desshop_cart_limit.setText(ResUtil.getString(R.string.label_product_cart_limit_buy_num, limit_buy_nums));
                    } else {
                        mHolder.tv_desshop_cart_limit.setVisibility(View.VISIBLE);
                        mHolder.tv_desshop_cart_limit.setText(ResUtil.getString(R.string.label_product_cart_real_num, real_nums));
                    }
                } else {
                    //库存大于10时，仅在购买数量超过限购数或库存时提示
                    if (real_nums > limit_buy_nums && num > limit_buy_nums) {
                        // With stock above 10, the tip appears only on overflow. Stock 20, limit
                        // 5, count 6 names the limit; stock 12, limit 15, count 13 names the
                        // stock; stock 20, limit 5, count 3 hides it.
                        mHolder.tv_desshop_cart_limit.setVisibility(View.VISIBLE);
                        mHolder.tv_desshop_cart_limit.setText(ResUtil.getString(R.string.label_product_cart_limit_buy_num, limit_buy_nums));
                    } else if (real_nums <= limit_buy_nums && num > real_nums) {
                        mHolder.tv_desshop_cart_limit.setVisibility(View.VISIBLE);
                        mHolder.tv_desshop_cart_limit.setText(ResUtil.getString(R.string.label_product_cart_real_num, real_nums));
                    } else {
                        mHolder.tv_desshop_cart_limit.setVisibility(View.GONE);
                    }
                }
            } else {
                //不限购
                if (real_nums <= 10) {
                    // Unlimited with stock of 10 or less, the stock is always shown. Above 10, it
                    // is shown only when the count exceeds stock, e.g. stock 12 and count 13.
                    mHolder.tv_desshop_cart_limit.setVisibility(View.VISIBLE);
                    mHolder.tv_desshop_cart_limit.setText(ResUtil.getString(R.string.label_product_cart_real_num, real_nums));
                } else {
                    if (num > real_nums) {
                        mHolder.tv_desshop_cart_limit.setVisibility(View.VISIBLE);
                        mHolder.tv_desshop_cart_limit.setText(ResUtil.getString(R.string.label_product_cart_real_num, real_nums));
                    } else {
                        mHolder.tv_desshop_cart_limit.setVisibility(View.GONE);
                    }
                }
            }

            // The separator line is hidden under the last effective row; when invalid items exist,
            // the divider row comes next instead.
            if (position == dataList.size() - 1) {
                mHolder.v_line.setVisibility(View.GONE);
            } else {
                mHolder.v_line.setVisibility(View.VISIBLE);
            }

            // The handlers capture the bind-time position, so they stay correct only while every
            // list change is followed by a rebind, as handleAllProNum does.
            mHolder.ibtn_desshop_cart_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onSelectItemListen != null) {
                        onSelectItemListen.setDeleteItem(position);
                    }
                }
            });

            // Minus and plus both call setSaveItem with the same position; only the view argument
            // differs between them.
            mHolder.ibtn_desshop_cart_sub.setOnClickListener(view -> {
                if (onSaveNumItemListen != null) {
                    onSaveNumItemListen.setSaveItem(position, view);
                }
            });

            mHolder.ibtn_desshop_cart_add.setOnClickListener(view -> {
                if (onSaveNumItemListen != null) {
                    onSaveNumItemListen.setSaveItem(position, view);
                }
            });

            // Delete passes the dataList index, which here equals the adapter position.
            mHolder.tv_desshop_cart_delete.setOnClickListener(view -> {
                if (onDeleteNumItemListen != null) {
                    onDeleteNumItemListen.setDeleteItem(position, view);
                }
            });

            // A whole-row click passes the adapter position, which for effective rows is also the
            // dataList index.
            mHolder.cl_lay.setOnClickListener(view -> {
                if (onClickItemListener != null) {
                    onClickItemListener.onClickItem(position);
                }
            });
        } else if (holder instanceof DesMallProductCartInvalidHolder) {
            // Invalid row: the dataList1 index is position - dataList.size() - 1, skipping the
            // effective rows and the divider. With 3 effective items, invalid item 0 sits at
            // position 4; with none, the index is simply position - 1.
            DesMallProductCartInvalidHolder mHolder = (DesMallProductCartInvalidHolder) holder;
            GlideUtils.loadRoundImg(mHolder.iv_desshop_cart_img,
                    dataList1.get(position - dataList.size() - 1).getUrl(), DensityUtils.dip2px(7));

            SpannableStringUtils.Builder builder = CommonTouristUtil.getProductTagTitle(context,
                    dataList1.get(position - dataList.size() - 1).getProduct_tag());
            // Invalid names are drawn in the 999999 gray rather than the 333333 used for effective
            // rows.
            builder.append(dataList1.get(position - dataList.size() - 1).getName())
                    .setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_999999));
            mHolder.tv_desshop_cart_info.setText(builder.create());

            mHolder.tv_desshop_cart_spec.setText(dataList1.get(position - dataList.size() - 1).getSize_name());
            // The price view shows the invalid reason instead of a price.
            mHolder.tv_desshop_cart_price.setText(dataList1.get(position - dataList.size() - 1).getInvalid_reason());
            // Because of the divider row, the last adapter position is dataList.size() +
            // dataList1.size(), so only the final invalid item loses its line.
            if (position == (dataList.size() + dataList1.size())) {
                mHolder.v_line.setVisibility(View.GONE);
            } else {
                mHolder.v_line.setVisibility(View.VISIBLE);
            }
            mHolder.tv_desshop_cart_delete1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onDeleteNumItemListen != null) {
                        // Unlike effective rows, delete here passes the dataList1 index, not the
                        // adapter position.
                        onDeleteNumItemListen.setDeleteItem(position - dataList.size() - 1, view);
                    }
                }
            });
            mHolder.cl_lay.setOnClickListener(view -> {
                if (onClickItemListener != null) {
                    // A row click passes the raw adapter position, not the dataList1 index.
                    onClickItemListener.onClickItem(position);
                }
            });
        } else if (holder instanceof DesShopCartEmptyViewHolder) {
            // The empty view binds no data; only its go-shopping button is wired.
            DesShopCartEmptyViewHolder mHolder = (DesShopCartEmptyViewHolder) holder;
            mHolder.iv_go_shop.setOnClickListener(view -> {
                if (ongoShopListen != null) {
                    ongoShopListen.onJump();
                }
            });
        } else if (holder instanceof DesMallProductCartSpecificationHolder) {
            // Sold-out rows index dataList directly, as effective rows do, and draw the name in
            // the gray used for invalid rows.
            SpannableStringUtils.Builder builder = CommonTouristUtil.getProductTagTitle(context,
                    dataList.get(position).getProduct_tag());
            builder.append(dataList.get(position).getName())
                    .setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_999999));
            DesMallProductCartSpecificationHolder holder1 = (DesMallProductCartSpecificationHolder) holder;
            holder1.shopName.setText(builder.create());
            GlideUtils.loadRoundImg(holder1.mImageView, dataList.get(position).getUrl(), DensityUtils.dip2px(7));
            holder1.mSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSpecificationListen.specification(dataList.get(position).getName(), dataList.get(position).getProduct_tag(),
                            dataList.get(position).getUrl(), dataList.get(position).getNum(), dataList.get(position).getId(),
                            dataList.get(position).getProduct_id(), dataList.get(position).getSku_id());
                }
            });
            holder1.mImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onSelectItemListen != null) {
                        onSelectItemListen.setDeleteItem(position);
                    }
                }
            });
            // Outside edit mode, the circle shows a fixed icon whatever isSelect holds, but its
            // click still reaches onSelectItemListen.
            if (!isEdit) {
                BitmapHelper.setAndRecycleBackground(holder1.mImageButton, R.mipmap.circle_notselection);
            } else {
                if (dataList.get(position).isSelect()) {
                    BitmapHelper.setAndRecycleBackground(holder1.mImageButton, R.mipmap.circle_selection);
                } else {
                    BitmapHelper.setAndRecycleBackground(holder1.mImageButton, R.mipmap.circle_unselection);
                }
            }
            // Delete passes the dataList index, the same as for effective rows.
            holder1.mDelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onDeleteNumItemListen != null) {
                        onDeleteNumItemListen.setDeleteItem(position, view);
                    }
                }
            });
        } else {
            // Any holder not matched above is cast to the divider holder, which belongs to type 1.
            DesMallProductCartFailureHolder mHolder = (DesMallProductCartFailureHolder) holder;
            // The clear action passes the divider's own adapter position, which equals
            // dataList.size(), together with the clicked view.
            mHolder.tv_desshop_cart_clear.setOnClickListener(view -> {
                if (onDeleteNumItemListen != null) {
                    onDeleteNumItemListen.setDeleteItem(position, view);
                }
            });

            // The header adds the invalid count in parentheses when it is above zero.
            if (dataList1.size() > 0) {
                mHolder.tv_desshop_cart_count.setText("失效产品(" + dataList1.size() + ")");
            } else {
                mHolder.tv_desshop_cart_count.setText("失效产品");
            }
        }
    }

    @Override
    public int getItemCount() {
        // With both lists filled, one extra row holds the divider: 3 and 2 items give 6 rows, with
        // 0 to 2 effective, 3 the divider and 4 to 5 invalid. Effective items alone give no
        // divider, invalid items alone give count + 1, and both empty give the single empty row.
        if (dataList.size() > 0 && dataList1.size() > 0) {
            return dataList.size() + dataList1.size() + 1;
        } else if (dataList.size() > 0 && dataList1.size() <= 0) {
            return dataList.size();
        } else if (dataList.size() <= 0 && dataList1.size() > 0) {
            return dataList1.size() + 1;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The branches mirror getItemCount, so each position it counts maps to exactly one type
        // here.
        if (dataList.size() > 0 && dataList1.size() > 0) {
            //有效商品数量大于0并且无效商品数量大于0
            if (position < dataList.size()) {
                //当前位置小于有效商品数量，说明都为有效商品
                if (dataList.get(position).getIs_sold_out().equals("2")) {
                    //为已抢完
                    return 3;
                } else {
                    return 0;
                }
            } else {
                //有效商品和无效商品都存在
                if (position == dataList.size()) {
                    //商品分隔
                    return 1;
                } else {
                    //在无效商品区间内
                    return 2;
                }
            }
        } else if (dataList.size() > 0 && dataList1.size() <= 0) {
            //无效商品数量为0，有效商品数量大于0
            if (dataList.get(position).getIs_sold_out().equals("2")) {
                //为已抢完
                return 3;
            } else {
                return 0;
            }
        } else if (dataList.size() <= 0 && dataList1.size() > 0) {
            //有效商品数量为0，无效商品数量大于0
            if (position == 0) {
                //商品分隔
                return 1;
            } else {
                return 2;
            }
        } else {
            // Both lists empty: the single row falls to the last branch of onCreateViewHolder and
            // becomes the empty view.
            return 4;
        }
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnSaveNumItemListen(OnSaveNumItemListen onSaveNumItemListen) {
        this.onSaveNumItemListen = onSaveNumItemListen;
    }

    public void setOnSelectItemListen(OnSelectItemListen onSelectItemListen) {
        this.onSelectItemListen = onSelectItemListen;
    }

    public void setOnDeleteNumItemListen(OnDeleteNumItemListen onDeleteNumItemListen) {
        this.onDeleteNumItemListen = onDeleteNumItemListen;
    }

    public void setOngoShopListen(OngoShopListen ongoShopListen) {
        this.ongoShopListen = ongoShopListen;
    }

    /**
     * Swaps in both lists and rebinds every row, so the list indices and the positions captured by
     * click handlers match the new data.
     */
    public void handleAllProNum(List<DesMallProductCartListBean.EffectiveBean> dataList,
                                List<DesMallProductCartListBean.InvalidBean> dataList1) {
        this.dataList = dataList;
        this.dataList1 = dataList1;

        notifyDataSetChanged();
    }

    public void setSpecificationListen(SpecificationListen mSpecificationListen) {
        this.mSpecificationListen = mSpecificationListen;
    }

    /**
     * Rebinds every row, although only sold-out rows read isEdit.
     */
    public void setEditStatus(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * Called for both minus and plus with the adapter position and the clicked button.
     */
    public interface OnSaveNumItemListen {
        void setSaveItem(int position, View view);
    }

    /**
     * The position has a different meaning per caller: the dataList index for effective and
     * sold-out rows, the dataList1 index for invalid rows, and the divider's adapter position for
     * the clear action.
     */
    public interface OnDeleteNumItemListen {
        void setDeleteItem(int position, View view);
    }

    /**
     * Called from the selection circle of effective and sold-out rows with the dataList index.
     */
    public interface OnSelectItemListen {
        void setDeleteItem(int position);
    }

    /**
     * Fired from the empty view's go-shopping button.
     */
    public interface OngoShopListen {
        void onJump();
    }

    /**
     * Receives the row's name, tags, image url, count, id, product id and sku id, either from the
     * spec text of an effective row or from the select button of a sold-out row.
     */
    public interface SpecificationListen {
        void specification(String title, List<ShoppingProductTagBean> productTag, String url, int num,
                           String id, String productId, String skuId);
    }
}
