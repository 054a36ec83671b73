/*
 * Loads the full product category tree, keeps it in memory, and answers later subcategory lookups
 * from that cached copy without another request. It also fetches the cart item count and shows it
 * when the reply is non-null. getAllClassification must succeed before getSubclass can find
 * anything.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.CartCountBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.ProductCateAllBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.ClassificationContract;
import cn.com.garbera.mrm.mvp.module.destinationshop.model.ClassificationModel;

import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.RequestBody;

public class ClassificationPresenter extends BasePresenter<ClassificationModel, ClassificationContract.View> {
    /**
     * Category tree from the last successful load; it is null until then and is not replaced when
     * a reply is null.
     */
    List<ProductCateAllBean> dataList;

    @Override
    protected ClassificationModel setModel() {
        return new ClassificationModel();
    }

    /**
     * 购物车数量
     */
    public void getDestinationCartCount() {
        // Loading is off and failures are silent, so a missing count leaves the shown count as it
        // was.
        getModel().getDestinationCartCount()
                .subscribe(new BaseBeanSubscriber<CartCountBean>() {
                    @Override
                    protected void onSuccess(CartCountBean data) {
                        if (data != null) {
                            mView.showCartCount(data.getGoodsCount());
                        }

                    }

                    @Override
                    protected void onFail(int flag, String message, CartCountBean cartCountBean) {
                    }
                }.setShowLoading(false, mView).setPresenter(this));

    }


    public void getAllClassification() {
        JsonObject jobect = new JsonObject();
        RequestBody body = RequestFormatUtil.getRequestBody(jobect);

        // setLoadingStyle receives dataList as it stood before this request, which is null on the
        // first load.
        addDispose(getModel().getDestinationProductCateAll(body)
                .subscribeWith(new BaseSubscriber<List<ProductCateAllBean>>() {
                    @Override
                    protected void onSuccess(List<ProductCateAllBean> data) {
                        if (data != null) {
                            dataList = data;
                            mView.showAllClassification(data);
                        }
                    }

                    @Override
                    protected void onFail(int flag, String message, List<ProductCateAllBean> productCateAllBeans) {
                        ToastUtils.ToastCenter(message);
                    }
                }.setShowLoading(true, mView).setLoadingStyle(dataList)));
    }

    /**
     * Matches categoryId against each top-level id and passes that entry's children to the view,
     * and categoryId must be non-null. With no cached tree the view gets null, but with a tree and
     * no matching id nothing is sent to the view.
     */
    public void getSubclass(String categoryId){
        if (!ListUtil.isEmpty(dataList)){
            for (ProductCateAllBean bean:dataList) {
                if (categoryId.equals(bean.getId())){
                    mView.showSubclass(bean.getChildren());

                    return;
                }
            }
        }else {
            mView.showSubclass(null);
        }

    }

    @Override
    public boolean httpError(int flag, String message, int errorType) {
        return false;
    }


}
