package cn.com.garbera.mrm.mvp.module.destinationaddress.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.bean.AddressCommonBean;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * Hosts AddressCommonFragment in selection mode. Both the title arrow and the hardware back key
 * leave through closePage, so listeners learn the outcome before the page closes.
 */
public class AddressCommonActivity extends BaseActivity {
    private AddressCommonFragment mAddressCommonFragment;

    TextView mTitle;
    private String mAddressId;

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_address_common;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle bundle) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        // May be null or empty. The fragment then gets no "addressId" argument and marks no row.
        mAddressId = getIntent().getStringExtra("addressId");
        mTitle.setText("常用地址");
        mAddressCommonFragment = new AddressCommonFragment();
        Bundle b = new Bundle();
        // In selection mode, tapping a row posts that row and closes this activity.
        b.putBoolean("isSelect", true);
        if (!TextUtils.isEmpty(mAddressId)) {
            b.putString("addressId", mAddressId);
        }
        mAddressCommonFragment.setArguments(b);
        getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, mAddressCommonFragment).commit();
    }

    @Override
    public boolean showNoNetWork(int errorCode) {
        return false;
    }

    public void onViewClicked(View view) {
        int i = view.getId();
        // This id comes from com.garbera.pay.R, the same R the generated binding uses, so the two
        // ids match.
        if (i == com.garbera.pay.R.id.iv_title_back) {
            closePage();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                closePage();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    // If the selected address is no longer in the list, fall back to the first one or report that none remain.
    public void closePage() {
        // Uses the fragment's own list and addressId, so the check sees the latest reload after an
        // add or edit.
        List<AddressCommonBean> addressCommonBeanList = mAddressCommonFragment.mAddressCommonBeans;

        if (addressCommonBeanList.size() > 0) {
            for (int i = 0; i < addressCommonBeanList.size(); i++) {
                // The selected address still exists, so close without posting anything.
                if (addressCommonBeanList.get(i).getId().equals(mAddressCommonFragment.mAddressId)) {
                    finish();
                    return;
                }
            }
            // Nothing was selected when the page opened, so there is nothing to fall back from.
            if (TextUtils.isEmpty(mAddressId)) {
                finish();
                return;
            }
            // For example, if selected id "7" was deleted and the list is [A, B], A is posted
            // under DESTINATION_ADDRESS_ADD_SUCESS, the same code a row tap uses.
            RxBus2.getInstance().post(new EvenTypeBean<AddressCommonBean>(RxBusTag.DESTINATION_ADDRESS_ADD_SUCESS, addressCommonBeanList.get(0)));
        } else {
            RxBus2.getInstance().post(new EvenTypeBean<EvenTypeBean>(RxBusTag.DESTINATION_ADDRESS_NULL));
        }

        finish();
    }

    /**
     * The id may be null; the page then opens with nothing marked.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, AddressCommonActivity.class);
        intent.putExtra("addressId", id);
        context.startActivity(intent);
    }
}
