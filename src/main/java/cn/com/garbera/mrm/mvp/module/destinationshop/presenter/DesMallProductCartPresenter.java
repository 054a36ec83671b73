/*
 * Drives a destination-shop cart screen: it loads the cart from the model, marks items selected
 * when their ids are held in DestinationShopIdCache, and pushes lists, totals, select-all state
 * and checkout availability to the view. Adapter callbacks wired once in setItemListen change
 * quantities, delete items, toggle selection, open product pages and swap an item's specification
 * through a bottom dialog. Each successful server change ends by calling getCartListPre again,
 * which rebuilds selection from the id cache, so the cache, not the beans, is the lasting record
 * of what is selected. The isEdit flag changes which items may be selected and how select-all and
 * checkout are judged.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.utils.DensityUtils;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.adapter.DesMallProductCartEffectiveAdapter;
import cn.com.garbera.mrm.mvp.bean.DesMallProductCartListBean;
import cn.com.garbera.mrm.mvp.bean.DesMallProductPlaceOrderItemBean;
import cn.com.garbera.mrm.mvp.bean.ShoppingProductTagBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.destinationshop.DestinationShopIdCache;
import cn.com.garbera.mrm.mvp.module.destinationshop.DestinationShopToast;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.SpecificationsBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.DesMallProductCartContract;
import cn.com.garbera.mrm.mvp.module.destinationshop.model.DesMallProductCartModel;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.DesMallProductBookActivity;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.utils.CommonTouristUtil;
import cn.com.garbera.mrm.utils.SpannableStringUtils;
import cn.com.garbera.mrm.utils.Utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cc.library.SmartDialog;
import com.google.gson.JsonObject;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.FlowTagLayout;
import com.galnovex.ykly.view.MoneyView;
import com.galnovex.ykly.view.YmatouDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class DesMallProductCartPresenter extends BasePresenter<DesMallProductCartModel, DesMallProductCartContract.View> {
    /**
     * Holds the cart-list request from getCartListPre; it is disposed before each new load, so
     * only the latest load's result is applied.
     */
    private Disposable disposable1;
    /**
     * Holds the quantity update from saveNum; a new tap on add or subtract disposes the previous
     * one before sending its own.
     */
    private Disposable disposable2;
    /**
     * Shared by deleteNum and deleteRangeNum, so starting either kind of delete disposes a pending
     * delete of the other kind.
     */
    private Disposable disposable3;
    /**
     * Holds the request that fetches a product's specification list before the specification
     * dialog opens.
     */
    private Disposable disposable4;
    /**
     * Holds the specification-change request sent from the dialog's confirm button.
     */
    Disposable disposable5;
    /**
     * Last cart loaded from the server; null until the first successful load, so methods that read
     * its effective or invalid lists need a load to have finished first.
     */
    DesMallProductCartListBean mDesMallProductCartListBean;
    /**
     * Created on the first successful load and then kept; later loads hand it the new lists
     * through handleAllProNum instead of replacing it, which keeps the listeners from
     * setItemListen attached.
     */
    private DesMallProductCartEffectiveAdapter desMallProductCartEffectiveAdapter;
    /**
     * Size names of the specifications shown as tags in the dialog, cleared and rebuilt each time
     * the dialog binds its view.
     */
    private List<String> skuList = new ArrayList<>();
    private List<Integer> unEnableList = new ArrayList<>();
    /**
     * Height in pixels for the specification dialog, set by measuredHeight just before the dialog
     * is built.
     */
    private double dialogHeight;
    /**
     * Edit mode: selection ignores sold-out state, select-all counts every effective item, and
     * checkout is always enabled; changed through setEditStatus.
     */
    private boolean isEdit;
    /**
     * Order lines handed to the booking screen; the same list is kept between calls and cleared
     * before each rebuild.
     */
    private ArrayList<DesMallProductPlaceOrderItemBean> dataList;
    /**
     * Sum of quantity times price over selected effective items, reset to zero by
     * handleTotalPricePre before each recount.
     */
    private double allPrice = 0;

    @Override
    protected DesMallProductCartModel setModel() {
        return new DesMallProductCartModel();
    }

    /**
     * Disposes all five request subscriptions after the base teardown, so none of those requests
     * delivers a result after the screen is destroyed.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        RxUtils.dispose(disposable1);
        RxUtils.dispose(disposable2);
        RxUtils.dispose(disposable3);
        RxUtils.dispose(disposable4);
        RxUtils.dispose(disposable5);
    }

    /**
     * Loads the cart and refreshes the whole screen from it; quantity, delete and specification
     * changes all call this after success, so it is the single path that brings the beans,
     * selection, totals and buttons back in line with the server.
     */
    public void getCartListPre() {
        RxUtils.dispose(disposable1);
        disposable1 = getModel().desshopProCartList().subscribeWith(new BaseSubscriber<DesMallProductCartListBean>() {
            @Override
            protected void onSuccess(DesMallProductCartListBean desMallProductCartListBean) {
                // Stored before anything else because the listeners, totals and select-all logic
                // all read the cart through this field.
                mDesMallProductCartListBean = desMallProductCartListBean;
                // Fresh beans come from the server without selection, so selection is restored
                // from the id cache; an id left in the cache for an item no longer in the list
                // simply matches nothing.
                if (desMallProductCartListBean.getEffective().size() > 0) {
                    mView.showEffective(true);
                    //若在id缓存里，那么就选中它
                    for (int i = 0; i < desMallProductCartListBean.getEffective().size(); i++) {
                        if(DestinationShopIdCache.getInstance().exist(desMallProductCartListBean.getEffective().get(i).getId())){
                            desMallProductCartListBean.getEffective().get(i).setSelect(true);
                        }
                    }
                } else {
                    mView.showEffective(false);
                }
                // The adapter and its listeners are set up once; wiring listeners again on each
                // reload would register them a second time.
                if (desMallProductCartEffectiveAdapter == null) {
                    desMallProductCartEffectiveAdapter = new DesMallProductCartEffectiveAdapter(getContext(), desMallProductCartListBean.getEffective(), desMallProductCartListBean.getInvalid());
                    mView.setEffectiveAdapter(desMallProductCartEffectiveAdapter);
                    setItemListen();
                } else {
                    desMallProductCartEffectiveAdapter.handleAllProNum(desMallProductCartListBean.getEffective(), desMallProductCartListBean.getInvalid());
                }
                // Totals and select-all state are only recomputed when there are effective items,
                // since both walk the effective list.
                if (mDesMallProductCartListBean.getEffective().size() > 0) {
                    handleTotalPricePre();
                    updateSelectInfo();
                }
                // Runs on every load, so the checkout button reflects the new quantities and stock
                // even when the effective list is empty.
                isCanGoShop();
            }

            // A failed load leaves the screen as it was; no message is shown.
            @Override
            protected void onFail(int i, String s, DesMallProductCartListBean desMallProductCartListBeans) {

            }
        }.setShowLoading(true, mView).setLoadingStyle(mDesMallProductCartListBean));
    }


    /**
     * 监听
     */
    private void setItemListen() {
        // Add and subtract share one listener and are told apart by the clicked view's id; each
        // accepted tap sends the new count to the server and the screen updates only after the
        // reload.
        desMallProductCartEffectiveAdapter.setOnSaveNumItemListen((position, view) -> {
            int i = view.getId();
            if (i == R.id.ibtn_desshop_cart_add) {
                // With is_limit_buy "1" the cap is stock alone; otherwise the cap is the smaller
                // of purchase limit and stock. Example: limit 5, stock 3, count 3 is refused with
                // the "limited to 5" toast even though stock is the binding cap.
                if ("1".equals(mDesMallProductCartListBean.getEffective().get(position).getIs_limit_buy())) {
                    if (mDesMallProductCartListBean.getEffective().get(position).getNum() >= mDesMallProductCartListBean.getEffective().get(position).getReal_nums()) {
                        ToastUtils.ToastCenter("仅剩" + mDesMallProductCartListBean.getEffective().get(position).getReal_nums() + "件");
                        return;
                    }
                } else {
                    if (mDesMallProductCartListBean.getEffective().get(position).getNum() >= Math.min(mDesMallProductCartListBean.getEffective().get(position).getLimit_buy_nums(), mDesMallProductCartListBean.getEffective().get(position).getReal_nums())) {
                        DestinationShopToast.makeText(getContext(), "商品限购" + mDesMallProductCartListBean.getEffective().get(position).getLimit_buy_nums() + "件", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                int num = mDesMallProductCartListBean.getEffective().get(position).getNum() + 1;
                saveNum(position, mDesMallProductCartListBean.getEffective().get(position).getId(), num);
            } else if (i == R.id.ibtn_desshop_cart_sub) {
                // A count never goes below 1 through this button; removing an item goes through
                // delete instead.
                if (mDesMallProductCartListBean.getEffective().get(position).getNum() <= 1) {
                    DestinationShopToast.makeText(getContext(), "至少购买1件哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                int num = mDesMallProductCartListBean.getEffective().get(position).getNum() - 1;
                saveNum(position, mDesMallProductCartListBean.getEffective().get(position).getId(), num);
            }
        });
        // Delete, delete of one invalid item and clearing all invalid items share this listener,
        // told apart by view id.
        desMallProductCartEffectiveAdapter.setOnDeleteNumItemListen((position, view) -> {
            int i = view.getId();
            if (i == R.id.tv_desshop_cart_delete) {
                YmatouDialog ymatouDialog = new YmatouDialog(getContext());
                ymatouDialog.setTitle("确定删除已选中商品？")
                        .setDialogStyle(0)
                        .setOnClickListener(new YmatouDialog.OnClickButtonListener() {
                            @Override
                            public void onClick(View v, YmatouDialog.ClickType clickType) {
                                switch (clickType) {
                                    case CANCEL:
                                        break;
                                    case CONFIRM:
                                        // The bean is looked up again when the user confirms, so
                                        // the id comes from the cart held at that moment, using
                                        // the position captured at the tap.
                                        deleteNum(position, mDesMallProductCartListBean.getEffective().get(position).getId());
                                        break;
                                }
                        }
                    }).show();
            } else if (i == R.id.tv_desshop_cart_delete1) {
                // Here the position indexes the invalid list, and the item is removed without a
                // confirmation dialog.
                deleteNum(position, mDesMallProductCartListBean.getInvalid().get(position).getId());
            } else if (i == R.id.tv_desshop_cart_clear) {
                // Ids are collected before the dialog opens, so the confirmed clear deletes the
                // invalid items present at the tap.
                final List<String> list = new ArrayList<>();
                for (int k = 0; k < mDesMallProductCartListBean.getInvalid().size(); k++) {
                    list.add(mDesMallProductCartListBean.getInvalid().get(k).getId());
                }
                // The context is cast to Activity, so this presenter must be attached to an
                // Activity for the dialog to open.
                DialogHelper.setShowFrame((Activity) getContext(), "确认清空失效商品吗？", "取消", "确定", new OnChooseClickListener() {
                    @Override
                    public void onRightClick() {
                        deleteRangeNum(list);
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
            }
        });

        //选择列表
        desMallProductCartEffectiveAdapter.setOnSelectItemListen(position -> {
            // In edit mode any item toggles, since selection there only marks items for deletion;
            // outside edit mode an item whose is_sold_out is "2" can only be deselected, never
            // selected.
            if (isEdit){
                if (mDesMallProductCartListBean.getEffective().get(position).isSelect()){
                    mDesMallProductCartListBean.getEffective().get(position).setSelect(false);
                    //从id缓存中删除
                    DestinationShopIdCache.getInstance().remove(mDesMallProductCartListBean.getEffective().get(position).getId());
                }else {
                    mDesMallProductCartListBean.getEffective().get(position).setSelect(true);
                    //加入id缓存
                    DestinationShopIdCache.getInstance().add(mDesMallProductCartListBean.getEffective().get(position).getId());
                }
            }else {
                if (mDesMallProductCartListBean.getEffective().get(position).getIs_sold_out().equals("2")) {
                    if (mDesMallProductCartListBean.getEffective().get(position).isSelect()) {
                        mDesMallProductCartListBean.getEffective().get(position).setSelect(false);
                        //从id缓存中删除
                        DestinationShopIdCache.getInstance().remove(mDesMallProductCartListBean.getEffective().get(position).getId());
                    }
                }else {
                    if (mDesMallProductCartListBean.getEffective().get(position).isSelect()) {
                        mDesMallProductCartListBean.getEffective().get(position).setSelect(false);
                        //从id缓存中删除
                        DestinationShopIdCache.getInstance().remove(mDesMallProductCartListBean.getEffective().get(position).getId());                    } else {
                        mDesMallProductCartListBean.getEffective().get(position).setSelect(true);
                        //加入id缓存
                        DestinationShopIdCache.getInstance().add(mDesMallProductCartListBean.getEffective().get(position).getId());
                    }
                }
            }
            // After a toggle the adapter redraws, then select-all state, total and checkout
            // availability are recomputed from the changed beans.
            desMallProductCartEffectiveAdapter.handleAllProNum(mDesMallProductCartListBean.getEffective(), mDesMallProductCartListBean.getInvalid());
            updateSelectInfo();
            handleTotalPricePre();
            isCanGoShop();
        });
        // Leaves the cart for the destination home page and finishes the current Activity, which
        // requires the context to be an Activity.
        desMallProductCartEffectiveAdapter.setOngoShopListen(() -> {
            ARouter.getInstance().build("/garbera_shop/destination/DestinationHomeActivity").navigation();
            ((Activity) getContext()).finish();
        });
        desMallProductCartEffectiveAdapter.setOnClickItemListener(position -> {
            // The adapter's positions run over effective items, then one slot, then invalid items.
            // Example: with 3 effective items, position 5 opens invalid item 1, and position 3
            // opens nothing.
            if (position < mDesMallProductCartListBean.getEffective().size()) {
                ARouter.getInstance().build("/garbera_shop/destination/DesMallProductDetailsActivity")
                        .withString("pro_id", mDesMallProductCartListBean.getEffective().get(position).getProduct_id()).navigation();
            } else if (position > mDesMallProductCartListBean.getEffective().size()) {

                ARouter.getInstance().build("/garbera_shop/destination/DesMallProductDetailsActivity")
                        .withString("pro_id", mDesMallProductCartListBean.getInvalid().get(position - mDesMallProductCartListBean.getEffective().size() - 1).getProduct_id()).navigation();
            }
        });
        // Opening the specification dialog first fetches the product's specification list, then
        // builds the dialog with the cart item's current values and that list.
        desMallProductCartEffectiveAdapter.setSpecificationListen((proName, tagList, url, num, cartId, product_id, sku_id) -> {
            RxUtils.dispose(disposable4);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("product_id", product_id);
            RequestBody requestBody = RequestFormatUtil.getRequestBody(jsonObject);
            disposable4 = getModel().desshopGetShopInfo(requestBody).subscribeWith(new BaseSubscriber<List<SpecificationsBean>>() {
                @Override
                protected void onSuccess(List<SpecificationsBean> specificationsBeans) {
                    showSpecificationDialog(proName, tagList, url, num, cartId, sku_id, specificationsBeans);
                }

                @Override
                protected void onFail(int i, String s, List<SpecificationsBean> specificationsBeans) {
                    ToastUtils.ToastCenter(s);
                }
            }.setShowLoading(true, mView).setLoadingStyle(mDesMallProductCartListBean));
        });
    }

    /**
     * 保存数量
     *
     * @param position
     * @param id
     * @param num
     */
    private void saveNum(int position, String id, int num) {
        // Disposing first means only the latest quantity request reports back; with a quick second
        // tap, the first one's success or failure is not handled here.
        RxUtils.dispose(disposable2);
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The server gets the absolute new count, not a step, so the value sent is the bean's
        // count plus or minus one at the time of the tap.
        params.put("num", num);
        params.put("id", id);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(params);
        disposable2 = getModel().desshopProCartSaveNum(requestBody).subscribeWith(new BaseSubscriber<String>() {
            @Override
            protected void onSuccess(String s1) {
                // On success the whole cart is reloaded instead of patching the bean, so prices,
                // stock and selection come back from the server and the id cache.
                getCartListPre();
            }

            @Override
            protected void onFail(int i, String s, String s1) {
                ToastUtils.ToastCenter(s);
            }
        }.setShowLoading(true, mView).setLoadingStyle(mDesMallProductCartListBean));
    }

    /**
     * 删除商品
     *
     * @param position
     * @param id
     */
    final void deleteNum(final int position, String id) {
        RxUtils.dispose(disposable3);
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The same "ids" field that deleteRangeNum fills with a comma-joined list here carries a
        // single id.
        params.put("ids", id);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(params);
        disposable3 = getModel().desshopProCartDelete(requestBody).subscribeWith(new BaseSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {
                // The id is dropped from the selection cache only after the server confirms, so a
                // failed delete keeps the item selected.
                DestinationShopIdCache.getInstance().remove(id);
                getCartListPre();
            }

            @Override
            protected void onFail(int i, String s, String s1) {
                ToastUtils.ToastCenter(s);
            }
        }.setShowLoading(true, mView).setLoadingStyle(mDesMallProductCartListBean));
    }

    /**
     * 删除商品
     *
     */
    final void deleteRangeNum(final List<String> ids) {
        // Callers pass a non-empty list (deleteRangePre checks the cache size first); the trailing
        // comma is cut off after joining, so ids a, b, c become "a,b,c".
        RxUtils.dispose(disposable3);
        ArrayMap<String, Object> params = new ArrayMap<>();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            sb.append(ids.get(i)).append(",");
        }
        sb.deleteCharAt(sb.length() - 1);
        params.put("ids", sb.toString());
        RequestBody requestBody = RequestFormatUtil.getRequestBody(params);
        disposable3 = getModel().desshopProCartDelete(requestBody).subscribeWith(new BaseSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {
                // Walks from the last index down; if ids is the very list the cache hands out from
                // getList, as showFrame passes it, removing from the end keeps the indexes still
                // to visit valid.
                for(int i = ids.size() - 1; i >= 0; i--){
                    DestinationShopIdCache.getInstance().remove(ids.get(i));
                }
                getCartListPre();
            }

            @Override
            protected void onFail(int i, String s, String s1) {
                ToastUtils.ToastCenter(s);
            }
        }.setShowLoading(true, mView).setLoadingStyle(mDesMallProductCartListBean));
    }

    /**
     * 是否全选
     *
     */
    private boolean updateSelectInfo() {
        // Returns whether every selectable item is selected by comparing a count of selectable
        // items with the size of the cache list, and sets the view's select-all mark to match.
        int selectedCount;
        // In edit mode every effective item is selectable, so the count is simply the list size.
        if (isEdit){
            selectedCount = mDesMallProductCartListBean.getEffective().size();
        }else {
            selectedCount = 0;
            for (int i = 0; i < mDesMallProductCartListBean.getEffective().size(); i++) {
                // Only items whose is_sold_out is "0" count as selectable. Example: 4 items, one
                // sold out and three selected in the cache, gives 3 equals 3, so select-all is
                // shown as on.
                if ("0".equals(mDesMallProductCartListBean.getEffective().get(i).getIs_sold_out())) {
                    selectedCount += 1;
                } else {
                    //如果是售罄的状态 这个商品就不选中并且不计入selectedCount
                    DestinationShopIdCache.getInstance().remove(mDesMallProductCartListBean.getEffective().get(i).getId());
                    mDesMallProductCartListBean.getEffective().get(i).setSelect(false);
                }

            }
            // Called here because the sold-out pass may have just deselected items, which changes
            // the total and the selected count shown.
            handleTotalPricePre();

        }
        if (selectedCount == DestinationShopIdCache.getInstance().getList().size()) {
            mView.allSelect(true);
            return true;
        } else {
            mView.allSelect(false);
            return false;
        }
    }

    /**
     * 全选
     *
     */
    public void allSelectPre() {
        // updateSelectInfo decides the direction: if all selectable items are selected, this
        // clears the selection; otherwise it selects all of them, rebuilding the cache from
        // scratch in both cases.
        if (updateSelectInfo()) {
            //如果全选的话，现在全不选，那么就清空id缓存

            DestinationShopIdCache.getInstance().getList().clear();
            for (int i = 0; i < mDesMallProductCartListBean.getEffective().size(); i++) {
                mDesMallProductCartListBean.getEffective().get(i).setSelect(false);
            }
        } else {
            //如果是部分全选的话，现在将其他全选，那么就将缓存清空，并将商品添加进缓存

            DestinationShopIdCache.getInstance().getList().clear();
            // Edit mode selects every effective item, sold out or not, so any of them can be
            // deleted together.
            if (isEdit){                for (int i = 0; i < mDesMallProductCartListBean.getEffective().size(); i++) {
                    DestinationShopIdCache.getInstance().add(mDesMallProductCartListBean.getEffective().get(i).getId());
                    mDesMallProductCartListBean.getEffective().get(i).setSelect(true);
                }
            }else {
                // Outside edit mode only items with is_sold_out "0" are added, matching the count
                // updateSelectInfo compares against.
                for (int i = 0; i < mDesMallProductCartListBean.getEffective().size(); i++) {
                    if ("0".equals(mDesMallProductCartListBean.getEffective().get(i).getIs_sold_out())) {
                        //添加进缓存
                        DestinationShopIdCache.getInstance().add(mDesMallProductCartListBean.getEffective().get(i).getId());
                        mDesMallProductCartListBean.getEffective().get(i).setSelect(true);
                    }
                }
            }
        }
        // The select-all mark, the adapter, the total and the checkout button are refreshed in
        // turn from the beans just changed.
        updateSelectInfo();
        desMallProductCartEffectiveAdapter.handleAllProNum(mDesMallProductCartListBean.getEffective(), mDesMallProductCartListBean.getInvalid());
        handleTotalPricePre();
        isCanGoShop();
    }


    /**
     * 计算总价格
     *
     */
    public void handleTotalPricePre() {
        // Sums quantity times price over selected effective items using DoubleUtil with string
        // operands. Example: 2 at 9.9 plus 1 at 5 gives 24.8, which is formatted before display.
        allPrice = 0;
        for (int i = 0; i < mDesMallProductCartListBean.getEffective().size(); i++) {
            if (mDesMallProductCartListBean.getEffective().get(i).isSelect()) {
                double temp = DoubleUtil.mul(mDesMallProductCartListBean.getEffective().get(i).getNum() + "", mDesMallProductCartListBean.getEffective().get(i).getOut_price() + "");
                allPrice = DoubleUtil.add(allPrice, temp);
            }
        }
        mView.showAllPrice(DoubleUtil.formatNumberStr(allPrice + ""));
        // The selected-item count is only shown outside edit mode and comes from the cache list
        // size, not from counting beans.
        if (!isEdit) {
            mView.shopingCount(DestinationShopIdCache.getInstance().getList().size());
        }
    }

    /**
     * 多条删除
     *
     */
    public void deleteRangePre() {
        // Deletion works on the cache's ids, not on the beans, so an empty cache means nothing to
        // delete and only a toast is shown.
        if (DestinationShopIdCache.getInstance().getList().size() <= 0) {
            DestinationShopToast.makeText(getContext(), "您尚未选中任何商品哦~", Toast.LENGTH_SHORT).show();
        } else {
            showFrame();
        }
    }

    /**
     * Asks for confirmation before a multi-delete; the title names the count when more than one
     * item is selected, and the confirm passes the cache list itself to deleteRangeNum.
     */
    private void showFrame() {
        StringBuilder sb = new StringBuilder();
        if (DestinationShopIdCache.getInstance().getList().size() == 1) {
            sb.append("确定删除已选中商品？");
        } else {
            sb.append("确定要将这").append(DestinationShopIdCache.getInstance().getList().size()).append("件商品删除？");
        }
        YmatouDialog ymatouDialog = new YmatouDialog(getContext());
        ymatouDialog.setTitle(sb.toString())
                .setDialogStyle(0)
                .setOnClickListener(new YmatouDialog.OnClickButtonListener() {
                    @Override
                    public void onClick(View v, YmatouDialog.ClickType clickType) {
                        switch (clickType) {
                            case CANCEL:
                                break;
                            case CONFIRM:
                                deleteRangeNum(DestinationShopIdCache.getInstance().getList());
                                break;
                        }
                    }
                }).show();
    }

    /**
     * 去结算
     */
    public void gotoSettlementPre() {
        // Builds one order line per selected effective item and opens the booking screen with
        // them, or shows a toast when nothing is selected.
        if (dataList == null) {
            dataList = new ArrayList<>();
        } else {
            dataList.clear();
        }
        for (int i = 0; i < mDesMallProductCartListBean.getEffective().size(); i++) {
            if (mDesMallProductCartListBean.getEffective().get(i).isSelect()) {
                // The spec line joins size name and count, so size "M" with count 2 becomes "Mx2";
                // the line also carries price, freight, count, cart id and org id.
                DesMallProductPlaceOrderItemBean itemBean = new DesMallProductPlaceOrderItemBean(mDesMallProductCartListBean.getEffective().get(i).getUrl(),
                        mDesMallProductCartListBean.getEffective().get(i).getName(),
                        mDesMallProductCartListBean.getEffective().get(i).getSize_name() + "x" + mDesMallProductCartListBean.getEffective().get(i).getNum(),
                        mDesMallProductCartListBean.getEffective().get(i).getOut_price(),
                        mDesMallProductCartListBean.getEffective().get(i).getDefault_freight(), mDesMallProductCartListBean.getEffective().get(i).getNum(),
                        mDesMallProductCartListBean.getEffective().get(i).getId(),
                        mDesMallProductCartListBean.getEffective().get(i).getOrg_id()
                );
                dataList.add(itemBean);
            }
        }
        if (dataList.size() > 0) {
            Intent intent = new Intent(getContext(), DesMallProductBookActivity.class);
            // The list goes as a parcelable extra under "list", with "path" set to 2 for the
            // booking screen to read.
            intent.putExtra("path", 2);
            intent.putParcelableArrayListExtra("list", dataList);
            getContext().startActivity(intent);
        } else {
            DestinationShopToast.makeText(getContext(), "您尚未选中任何商品哦~", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Subscribes to cart events on the app's RxBus; the observer is built with this presenter, and
     * calling this method again subscribes again.
     */
    public void initRxBusPre() {
        RxBus2.getInstance().toObservable(EvenTypeBean.class).subscribe(new RxBusObserver<EvenTypeBean>(DesMallProductCartPresenter.this) {
            @Override
            public void setOnReceiveMessageNextDo(EvenTypeBean evenTypeBean) {
                if (evenTypeBean == null) {
                    return;
                }
                // DES_SHOP_FRESH_CART only reloads. DES_SHOP_PLACE_ORDER carries comma-separated
                // ids that are dropped from the selection before reloading.
                if (RxBusTag.DES_SHOP_FRESH_CART == evenTypeBean.getType()) {
                    getCartListPre();
                } else if (RxBusTag.DES_SHOP_PLACE_ORDER == evenTypeBean.getType()) {
                    // The data is cast to String, so a DES_SHOP_PLACE_ORDER event must carry a String.
                    String ids = (String) evenTypeBean.getData();
                    // An id string "a,b" removes "a" and "b" from the selection; ids not in the
                    // cache are left as they are.
                    String[] idss = ids.split(",");
                    for (int i = 0; i < idss.length; i++) {
                        DestinationShopIdCache.getInstance().remove(idss[i]);
                    }
                    getCartListPre();
                }
            }
        });
    }

    /**
     * Decides whether checkout is enabled; in edit mode it is always enabled, since the bottom
     * button then deletes instead.
     */
    public void isCanGoShop() {
        if (!isEdit) {
            boolean sure = true;
            // count starts at 1 and becomes 0 at the first selected item, so it stays 1 only when
            // nothing is selected; an over-cap item also sets it to 0 and stops the loop.
            int count = 1;
            for (int i = 0; i < mDesMallProductCartListBean.getEffective().size(); i++) {
                if (mDesMallProductCartListBean.getEffective().get(i).isSelect()) {
                    if ("1".equals(mDesMallProductCartListBean.getEffective().get(i).getIs_limit_buy())) {
                        // With is_limit_buy "1" a selected item blocks checkout once its count
                        // exceeds stock. Example: count 4 with stock 3 disables the button.
                        if (mDesMallProductCartListBean.getEffective().get(i).getNum() > mDesMallProductCartListBean.getEffective().get(i).getReal_nums()) {
                            count = 0;
                            sure = false;
                            break;
                        }
                    } else {
                        // Outside strict limited-buy, the checkout cap is the smaller of purchase
                        // limit and stock, the same cap the add button uses.
                        if (mDesMallProductCartListBean.getEffective().get(i).getNum() > Math.min(mDesMallProductCartListBean.getEffective().get(i).getLimit_buy_nums(), mDesMallProductCartListBean.getEffective().get(i).getReal_nums())) {
                            count = 0;
                            sure = false;
                            break;
                        }
                    }
                    // Reached for a selected item within its cap, recording that at least one item
                    // is selected.
                    count = 0;
                }
            }
            // 没有选中任何商品时不能结算
            if (count != 0) {
                sure = false;
            }
            mView.isCanGoSure(sure);
        } else {
            mView.isCanGoSure(true);
        }
    }


    /**
     * Index of the specification chosen in the dialog, -1 while none; it is shared by the tag
     * click listener and the confirm button.
     */
    int mSelect = -1;

    /**
     * 弹窗-修改规格
     *
     * @param proName
     * @param tagList
     * @param url
     * @param num
     */
    public void showSpecificationDialog(String proName, List<ShoppingProductTagBean> tagList, String url, int num, String cartId, String sku_id, List<SpecificationsBean> specificationsBeans) {
        // Reset first so a dialog opened for another item never starts from the previous dialog's
        // choice; the height must be measured before the dialog builder reads it.
        mSelect = -1;
        measuredHeight(specificationsBeans);
        new SmartDialog().init(getContext())
                .layoutRes(R.layout.shop_cart_specification_dialog)
                .onOutsideClick(((isShowing, dialog) -> dialog.cancel()))
                .bindViewListener((v, dialog) -> {
                    MoneyView moneyView = v.findViewById(R.id.mv_desshop_pro_detail_bottom_money);
                    TextView tvSelected = v.findViewById(R.id.tv_desshop_pro_detail_bottom_select);
                    ImageView imageView = v.findViewById(R.id.sold_out_image);
                    Button btn = v.findViewById(R.id.btn_desshop_pro_detail_bottom_to_add);

                    //商品规格(默认选中传入的规格)
                    SpannableStringUtils.Builder builder = CommonTouristUtil.getProductTagTitle(getContext(), tagList);
                    // The product-tag prefix comes first and the product name is appended after it
                    // in a fixed text colour.
                    builder.append(proName).setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
                    TextView productName = v.findViewById(R.id.tv_desshop_pro_detail_bottom_info);
                    productName.setText(builder.create());
                    GlideUtils.loadRoundImg((ImageView) v.findViewById(R.id.iv_desshop_pro_detail_bottom_img), url, DensityUtils.dip2px(10));

                    // Looks for the cart item's current sku among the specifications, showing its
                    // image, price and name and enabling the button only if its stock is above
                    // zero.
                    for (int k = 0; k < specificationsBeans.size(); k++) {
                        if (sku_id.equals(specificationsBeans.get(k).getId())) {
                            mSelect = k;
                            GlideUtils.loadRoundImg((ImageView) v.findViewById(R.id.iv_desshop_pro_detail_bottom_img), specificationsBeans.get(k).getUrl(), DensityUtils.dip2px(10));
                            TextView selectTxt = v.findViewById(R.id.tv_desshop_pro_detail_bottom_info);
                            moneyView.setMoneyText(DoubleUtil.formatNumberStr(String.valueOf(specificationsBeans.get(k).getOut_price())));
                            tvSelected.setText("已选：" + specificationsBeans.get(k).getSize_name());
                            if (specificationsBeans.get(k).getReal_nums() <= 0) {
                                imageView.setVisibility(View.VISIBLE);
                                btn.setText("请选择其他规格");
                                btn.setEnabled(false);
                                btn.setBackgroundColor(ResUtil.getColor(com.garbera.pay.R.color.bg_color_cccccc));
                            } else {
                                imageView.setVisibility(View.GONE);
                                btn.setText("确定");
                                btn.setEnabled(true);
                                btn.setBackground(ResUtil.getDrawable(R.drawable.shape_rounded_gradient_start_cf19a9_end_fc81a7_r_0px));
                            }
                            break;
                        }
                        // Reached on the last index only when no earlier index matched, since a
                        // match breaks out; then mSelect stays -1 and the button stays disabled
                        // until a tag is chosen. With an empty list neither branch runs.
                        if (k == specificationsBeans.size() - 1) {
                            // 没有匹配到传入的规格
                            imageView.setVisibility(View.GONE);
                            btn.setText("请选择产品规格");
                            btn.setEnabled(false);
                            btn.setBackgroundColor(ResUtil.getColor(com.garbera.pay.R.color.bg_color_cccccc));
                        }
                    }

                    //商品规格标签
                    FlowTagLayout flowTagLayout = v.findViewById(R.id.ftl_desshop_pro_detail_bottom_sku);
                    skuList.clear();
                    unEnableList.clear();
                    // Tags are added in the same order as specificationsBeans, so a tag's index is
                    // the index into that list used by the click listener and the confirm button.
                    for (int i = 0; i < specificationsBeans.size(); i++) {
                        skuList.add(specificationsBeans.get(i).getSize_name());
                        if (specificationsBeans.get(i).getReal_nums() <= 0) {
                            unEnableList.add(i);
                        }
                    }
                    flowTagLayout.addTags(skuList);
                    // Highlights the matched tag; with mSelect at -1 no tag is highlighted.
                    flowTagLayout.setViewBackGround(mSelect, R.drawable.bg_stroke4_e42cbd, R.drawable.bg_corner4_f5f5f7, com.garbera.pay.R.color.root_logo_color, com.garbera.pay.R.color.text_color_333333, null);
                    flowTagLayout.setTagClickListener((select, tag) -> {
                        // Tapping the tag already chosen does nothing, so views are only refreshed
                        // when the choice changes.
                        if (mSelect == select) {
                            return;
                        }
                        mSelect = select;
                        //显示无货
                        if (specificationsBeans.get(select).getReal_nums() <= 0) {
                            imageView.setVisibility(View.VISIBLE);
                            btn.setText("请选择其他规格");
                            btn.setEnabled(false);
                            btn.setBackgroundColor(ResUtil.getColor(com.garbera.pay.R.color.bg_color_cccccc));
                        } else {
                            imageView.setVisibility(View.GONE);
                            btn.setText("确定");
                            btn.setEnabled(true);
                            btn.setBackground(ResUtil.getDrawable(R.drawable.shape_rounded_gradient_start_cf19a9_end_fc81a7_r_0px));
                        }
                        moneyView.setMoneyText(specificationsBeans.get(select).getOut_price() + "");
                        //刷新图片，规格
                        GlideUtils.loadRoundImg((ImageView) v.findViewById(R.id.iv_desshop_pro_detail_bottom_img), specificationsBeans.get(select).getUrl(), DensityUtils.dip2px(10));
                        tvSelected.setText("已选：" + specificationsBeans.get(select).getSize_name());
                        flowTagLayout.setViewBackGround(mSelect, R.drawable.bg_stroke4_e42cbd, R.drawable.bg_corner4_f5f5f7, com.garbera.pay.R.color.root_logo_color, com.garbera.pay.R.color.text_color_333333, null);
                    });

                    //修改规格
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The confirm button is only enabled once mSelect points at an
                            // in-stock specification, so the index read below is a valid one.
                            RxUtils.dispose(disposable5);
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("cart_id", cartId);
                            // The count sent is capped at the new specification's stock. Example:
                            // count 5 moved to a specification with stock 3 sends 3; with stock 8
                            // it sends 5.
                            if (specificationsBeans.get(mSelect).getReal_nums() < num) {
                                jsonObject.addProperty("num", specificationsBeans.get(mSelect).getReal_nums());
                            } else {
                                jsonObject.addProperty("num", num);
                            }
                            jsonObject.addProperty("sku_id", specificationsBeans.get(mSelect).getId());
                            RequestBody requestBody = RequestFormatUtil.getRequestBody(jsonObject);
                            disposable5 = getModel().changeDesshopSpecification(requestBody).subscribeWith(new BaseSubscriber<String>() {
                                @Override
                                protected void onSuccess(String s) {
                                    // On success the cart reloads and the dialog closes; on
                                    // failure the dialog closes after the error toast.
                                    getCartListPre();
                                    dialog.cancel();
                                }

                                @Override
                                protected void onFail(int i, String s, String s1) {
                                    ToastUtils.ToastCenter(s);
                                    dialog.cancel();
                                }
                            }.setShowLoading(true, mView).setLoadingStyle(mDesMallProductCartListBean));
                        }
                    });
                })
                .dialogWidth(Utils.getWindowWidth(getContext()))
                .dialogHeight((int) dialogHeight)
                .animEnable(true)
                .cancelableOutside(true)
                .gravity(Gravity.BOTTOM)
                .padding(0)
                .animDuration(400)
                .display();
    }

    /**
     * Estimates total tag width to choose the dialog height. Example: at a density of 3, padding
     * is 180 px and each character 84 px, so a 4-character name takes 516 px; three such tags
     * total 1548, below 3240 on a 1080 px screen, giving half the screen height.
     */
    private void measuredHeight(List<SpecificationsBean> specificationsBeans) {
        int windowWidth = Utils.getWindowWidth(getContext());
        dialogHeight = 0;
        int onlyWidth = 0;
        //估算所有标签的总宽度
        for (int i = 0; i < specificationsBeans.size(); i++) {
            int textLeftRight = DensityUtils.dp2px(30) * 2;
            //每个字平均占宽
            int perWidth = DensityUtils.dp2px(28);
            int textLong = specificationsBeans.get(i).getSize_name().length();
            int textWidth = textLong * perWidth;
            int width = 0;
            // A tag wider than the screen is counted as 80 percent of the screen width, since one
            // tag cannot take more than a line.
            if (textLeftRight + textWidth > windowWidth) {
                width = (int) (windowWidth * 0.8);
            } else {
                width = textLeftRight + textWidth;
            }
            onlyWidth += width;
        }
        //标签不足3行时弹窗占屏高一半，否则占0.8
        if (onlyWidth < windowWidth * 3) {
            dialogHeight = (int) (0.5 * Utils.getWindowHeight(getContext()));
        } else {
            dialogHeight = (int) (0.8 * Utils.getWindowHeight(getContext()));
        }
    }

    /**
     * Switches edit mode and re-evaluates select-all under the new rules before the adapter
     * redraws; it needs a loaded cart and an existing adapter.
     */
    public void setEditStatus(boolean isEdit) {
        this.isEdit = isEdit;
        updateSelectInfo();
        desMallProductCartEffectiveAdapter.setEditStatus(isEdit);
    }

    @Override
    public boolean httpError(int errorCode, String errorMsg, int loginMark) {
        return false;
    }


}
