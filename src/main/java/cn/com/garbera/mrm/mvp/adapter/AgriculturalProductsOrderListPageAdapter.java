/*
 * Supplies the pages of an order list pager: six tabs, each a fragment given the order type at the
 * same index. The first five pages are product order fragments and the last is the refund order
 * fragment. All fragments are built up front in the constructor and kept in mFragmentList, so
 * getItem returns the same instance for a position rather than creating a new one.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.mrm.mvp.module.order.view.DestinationProductOrderFragment;
import cn.com.garbera.mrm.mvp.module.order.view.DestinationRefundOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 道地行订单列表适配器
 */
public class AgriculturalProductsOrderListPageAdapter extends FragmentStatePagerAdapter {
    private final String[] mTitles = {"全部", "待付款", "待收货", "已完成","已取消","退/售后"};
    /**
     * Order type for the title at the same index, so both arrays must keep the same length because
     * the constructor indexes them together. For example, index 1 gives type 1, and index 5, the
     * refund tab, gives type 0.
     */
    private final Integer[] mOrderTypeId = {-1, 1, 4, 5, 6, 0};
    private List<Fragment> mFragmentList = new ArrayList<>();

    public AgriculturalProductsOrderListPageAdapter(FragmentManager fm) {
        super(fm);
        for (int i = 0; i < mTitles.length; i++) {
            // Only the final index gets the refund fragment; every earlier index gets a product
            // order fragment.
            if (i != mTitles.length - 1) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.ORDER_TYPE, mOrderTypeId[i]);
                mFragmentList.add(DestinationProductOrderFragment.getInstance(bundle));
            }else{
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.ORDER_TYPE, mOrderTypeId[i]);
                mFragmentList.add(DestinationRefundOrderFragment.getInstance(bundle));
            }
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Adds the page position to the fragment's existing arguments. A fragment without
        // arguments is returned unchanged.
        Bundle bundle = mFragmentList.get(position).getArguments();
        if (bundle != null) {
            bundle.putInt("position", position);
            mFragmentList.get(position).setArguments(bundle);
        }
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
