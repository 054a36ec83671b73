/*
 * Shows a two-pane product category browser, with a vertical list of top-level categories on the
 * left and a three-column grid of subcategories on the right. The presenter's
 * showAllClassification fills the left list and picks an initial category, either the id passed in
 * the Intent or else the first entry, then requests that category's subcategories, which
 * showSubclass puts in the right grid. Tapping a left item moves the selection and reloads the
 * right side, while tapping a right item opens the search screen filtered by that subcategory.
 * Each onResume refreshes the cart badge through showCartCount.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.ProductCateAllBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.SubclassBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.ClassificationContract;
import cn.com.garbera.mrm.mvp.module.destinationshop.presenter.ClassificationPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class ClassificationActivity extends BaseActivity<ClassificationPresenter> implements ClassificationContract.View {
    TextView mTopSearch;
    TextView mCartCount;
    RecyclerView mLeftRecycler;
    RecyclerView mRightRecycler;
    ImageView mBack;
    ImageView mShoppingCart;

    /**
     * The adapters are built over these two lists, so the lists are changed in place and each
     * change is followed by a notify call.
     */
    BaseQuickAdapter mLeftAdapter;
    List<ProductCateAllBean> mClassificationBeans;

    BaseQuickAdapter mRightAdapter;
    List<SubclassBean> mChildrenBeans;
    private String mSelectId = "";//传入的选中分类id

    @Override
    public void initData(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        mClassificationBeans = new ArrayList<>();

        mChildrenBeans = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLeftRecycler.setLayoutManager(linearLayoutManager);

        // A selected category shows the indicator icon, a white background and highlighted text;
        // the others hide the icon and sit on a light grey background.
        mLeftAdapter = new BaseQuickAdapter<ProductCateAllBean, BaseViewHolder>(R.layout.classification_left_item, mClassificationBeans) {
            @Override
            protected void convert(BaseViewHolder helper, ProductCateAllBean item) {
                View leftItemIcon = helper.getView(R.id.left_item_icon);
                View leftBg = helper.getView(R.id.left_bg);
                TextView leftItemName = helper.getView(R.id.left_item_name);

                if (item.isSelect()) {
                    leftItemIcon.setVisibility(View.VISIBLE);
                    leftBg.setBackgroundResource(com.garbera.pay.R.color.all_white);
                    leftItemName.setTextColor(getResources().getColor(com.garbera.pay.R.color.text_color_e42cbd));
                } else {
                    leftItemIcon.setVisibility(View.GONE);
                    leftBg.setBackgroundResource(com.garbera.pay.R.color.text_color_f5f5f7);
                    leftItemName.setTextColor(getResources().getColor(com.garbera.pay.R.color.text_color_333333));
                }
                leftItemName.setText(item.getName());


            }
        };
        // All flags are cleared first so that only the tapped item is selected. The right grid is
        // emptied at once so the previous category's subcategories do not stay visible while the
        // new ones load.
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mClassificationBeans.size(); i++) {
                mClassificationBeans.get(i).setSelect(false);
            }
            mClassificationBeans.get(position).setSelect(true);
            mLeftAdapter.notifyDataSetChanged();
            mChildrenBeans.clear();
            mRightAdapter.notifyDataSetChanged();
            if (mClassificationBeans.get(position) != null) {
                getPresenter().getSubclass(mClassificationBeans.get(position).getId());
            }
        });
        mLeftRecycler.setAdapter(mLeftAdapter);

        mRightRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // Each cell shows the subcategory name and loads its photo with Glide, showing the default
        // placeholder until the image arrives.
        mRightAdapter = new BaseQuickAdapter<SubclassBean, BaseViewHolder>(R.layout.classification_right_item, mChildrenBeans) {
            @Override
            protected void convert(BaseViewHolder helper, SubclassBean item) {
                helper.setText(R.id.right_item_text, item.getName());
                Glide
                        .with(ClassificationActivity.this)
                        .load(item.getPhoto_url())
                        .placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                        .into((ImageView) helper.getView(R.id.right_item_icon));
            }
        };
        // Opens the search route with the tapped subcategory's id and name as the classid and
        // classname extras.
        mRightAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/garbera_shop/destination/DestinationSearchActivity")
                .withString("classid", mChildrenBeans.get(position).getId())
                .withString("classname", mChildrenBeans.get(position).getName())
                .navigation());
        mRightRecycler.setAdapter(mRightAdapter);

        // Set before the category request, since showAllClassification reads it to choose the
        // initial selection.
        mSelectId = getIntent().getStringExtra("classification");
        getPresenter().getAllClassification();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_classification;
    }

    @Override
    public ClassificationPresenter obtainPresenter() {
        return new ClassificationPresenter();
    }

    @Override
    public boolean showNoNetWork(int type) {
        return false;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.top_search:
                ARouter.getInstance().build("/garbera_shop/destination/DestinationSearchActivity").navigation();
                break;
            // The cart screen opens only when StateValueUtils.checkLoginState passes for this
            // activity.
            case R.id.shopping_cart:
                if (StateValueUtils.checkLoginState(this)) {
                    toActivity(DesMallProductCartActivity.class, new Intent());
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().getDestinationCartCount();
    }

    @Override
    public void showCartCount(int count) {
        // A count of zero or less hides the badge; for example, 7 shows "7" and 150 shows "99+".
        if (count > 0) {
            mCartCount.setVisibility(View.VISIBLE);
            if (count > 99) {
                mCartCount.setText("99+");
            } else {
                mCartCount.setText(String.valueOf(count));
            }
        } else {
            mCartCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAllClassification(List<ProductCateAllBean> pagingBean) {
        mClassificationBeans.clear();
        // addAll copies references, so setting select on pagingBean entries below marks the same
        // objects the adapter draws.
        mClassificationBeans.addAll(pagingBean);

        // With an id passed in, the first category with that id is marked, and subcategories are
        // requested for that id even when no category matched and nothing is marked.
        if (!TextUtils.isEmpty(mSelectId)) {
            for (int i = 0; i < pagingBean.size(); i++) {
                if (pagingBean.get(i).getId().equals(mSelectId)) {
                    pagingBean.get(i).setSelect(true);
                    break;
                }
            }
            getPresenter().getSubclass(mSelectId);
        } else {
            // Without an id the first category becomes selected; an empty response selects nothing
            // and makes no subcategory request.
            if (mClassificationBeans.size() > 0) {
                //获取左侧栏第一个的子id
                getPresenter().getSubclass(mClassificationBeans.get(0).getId());
                mClassificationBeans.get(0).setSelect(true);
            }
        }

        // The notify call comes after the select flags are set, so the highlight is drawn on the
        // same pass as the new items.
        mLeftAdapter.notifyDataSetChanged();

    }

    @Override
    public void showSubclass(List<SubclassBean> subclassBeans) {
        mChildrenBeans.clear();
        // A response that ListUtil.isEmpty treats as empty leaves the grid empty instead of
        // keeping the old subcategories.
        if (!ListUtil.isEmpty(subclassBeans)) {
            mChildrenBeans.addAll(subclassBeans);
        }
        mRightAdapter.notifyDataSetChanged();
    }

    /**
     * groupId is stored under "classification", the key initData reads as the preselected category
     * id.
     */
    public static void startActivity(Context context, String groupId) {
        Intent intent = new Intent(context, ClassificationActivity.class);
        intent.putExtra("classification", groupId);
        context.startActivity(intent);
    }
}
