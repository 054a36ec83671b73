/*
 * Shows the saved addresses that the presenter loads, switching between the list and an
 * empty-state view depending on which callback arrives. The row whose id matches the addressId
 * argument gets a select icon, and in select mode tapping a row posts that address on RxBus2 and
 * finishes the host. Add and edit open AddAddressActivity, and any result with request code 1 or 2
 * reloads the list. mAddressCommonBeans is the list the adapter draws from and the one the host's
 * closePage reads, so it is only ever mutated in place.
 */
package cn.com.garbera.mrm.mvp.module.destinationaddress.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.com.garbera.basecoremodel.base.BaseFragment;
import cn.com.garbera.basecoremodel.bean.AddressCommonBean;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.mrm.mvp.module.destinationaddress.contract.AddressCommonContract;
import cn.com.garbera.mrm.mvp.module.destinationaddress.presenter.AddressCommonPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class AddressCommonFragment extends BaseFragment<AddressCommonPresenter> implements AddressCommonContract.View {

    LinearLayout mAddAddress;
    RecyclerView mAddressRecycler;
    ConstraintLayout mAddressListView;
    NotAddressView mNotAddressView;

    BaseQuickAdapter mAddressAdapter;

    /**
     * initData overwrites this with the argument, which is null when the host had no id, so the
     * checks use TextUtils.isEmpty to treat null and "" alike.
     */
    String mAddressId = "";

    /**
     * The adapter and the host both hold this one object, so clearing it and refilling it keeps
     * them in step, while replacing it would leave them on the old list.
     */
    List<AddressCommonBean> mAddressCommonBeans;


    private boolean isSelect = false;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_address_common, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() must be non-null, and the host always sets a bundle before adding this
        // fragment.
        mAddressId = getArguments().getString("addressId");
        isSelect = getArguments().getBoolean("isSelect");

        mAddressCommonBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAddressRecycler.setLayoutManager(linearLayoutManager);
        mAddressRecycler.setNestedScrollingEnabled(false);
        mAddressAdapter = new BaseQuickAdapter<AddressCommonBean, BaseViewHolder>(R.layout.address_common_item, mAddressCommonBeans) {
            @Override
            protected void convert(BaseViewHolder helper, AddressCommonBean item) {
                // Province, city and area names are joined with no separator, so names P, C and A
                // show as "PCA".
                helper.setText(R.id.probably_address, item.getProvince_name() + item.getCity_name() + item.getArea_name());
                helper.setText(R.id.detailed_address, item.getAddress());
                helper.setText(R.id.address_common_name, item.getContact_name());
                helper.setText(R.id.address_common_phome, item.getContact_mobile());
                helper.setOnClickListener(R.id.address_common_edit, v -> {
                    // Edit passes 2 as its first argument and add passes 1, the same values
                    // onActivityResult switches on to reload.
                    AddAddressActivity.startActivity(AddressCommonFragment.this, 2, 2, false, item);
                });

                // With no selected id the icon is GONE on every row and takes no space. Otherwise
                // it is visible only on the matching row and INVISIBLE elsewhere, still keeping
                // its space.
                if (TextUtils.isEmpty(mAddressId)) {
                    helper.setGone(R.id.address_select_icon, false);
                } else {
                    if (item.getId().equals(mAddressId)) {
                        helper.setVisible(R.id.address_select_icon, true);
                    } else {
                        helper.setVisible(R.id.address_select_icon, false);
                    }
                }

                // is_default is compared as a string, so "1" shows the default badge and any other
                // value, such as "0", hides it. A null value would throw.
                if (item.getIs_default().equals("1")) {
                    helper.setVisible(R.id.id_default, true);
                } else {
                    helper.setVisible(R.id.id_default, false);
                }
            }

        };
        mAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps do nothing unless the isSelect argument was true. The position indexes
            // mAddressCommonBeans directly, which is valid because it is the adapter's own list.
            if (isSelect) {
                // This is the same DESTINATION_ADDRESS_ADD_SUCESS event the host's closePage posts as
                // its fallback.
                RxBus2.getInstance().post(new EvenTypeBean<AddressCommonBean>(RxBusTag.DESTINATION_ADDRESS_ADD_SUCESS, mAddressCommonBeans.get(position)));
                finishActivity();
            }
        });
        mAddressRecycler.setAdapter(mAddressAdapter);

        // The empty-state button launches the same add flow as add_address_linear.
        mNotAddressView.addOnClick(v -> AddAddressActivity.startActivity(this, 1, 2, true, null));

        // This is the only initial load, and later loads come from onActivityResult.
        getPresenter().getAddressCommon();

    }

    @Override
    public boolean showNoNetWork(int errorCode) {
        return false;
    }

    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.add_address_linear) {
            AddAddressActivity.startActivity(this, 1, 2, true, null);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked, so a cancelled add or edit still triggers a reload.
        switch (requestCode) {
            case 1:
                getPresenter().getAddressCommon();
                break;
            case 2:
                getPresenter().getAddressCommon();
                break;
            default:
                break;
        }
    }

    @Override
    public AddressCommonPresenter obtainPresenter() {
        return new AddressCommonPresenter();
    }

    @Override
    public void showAddressCommon(List<AddressCommonBean> addressCommonBeans) {
        mAddressListView.setVisibility(View.VISIBLE);
        mNotAddressView.setVisibility(View.GONE);
        // Clearing and then calling addAll keeps the list's identity while replacing its contents.
        mAddressCommonBeans.clear();
        mAddressCommonBeans.addAll(addressCommonBeans);
        mAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void notAddress() {
        // The adapter isn't notified, but the list view is hidden. The cleared list makes
        // closePage see zero entries and post DESTINATION_ADDRESS_NULL.
        mAddressCommonBeans.clear();
        mAddressListView.setVisibility(View.GONE);
        mNotAddressView.setVisibility(View.VISIBLE);
    }
}
