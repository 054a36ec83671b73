/*
 * Shows a product's visa requirements and their explanation. The VisaInfo travels as a
 * Serializable in the fragment arguments set by newInstance, and initData copies its two text
 * fields into the bound TextViews. onCreateView takes the view built by the base class, binds the
 * TextViews to it with ButterKnife and keeps the Unbinder, which onDestroyView releases.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.garbera.basecoremodel.base.BaseFragment;
import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.mrm.mvp.bean.ProductContentBean;

import com.galnovex.ykly.R;

public class VisaInfoFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView; these fields are null before then and after
     * onDestroyView.
     */
    TextView tvVisaInfoClaimTitle;
    TextView tvVisaInfoClaim;
    TextView tvVisaInfoExplanationTitle;
    TextView tvVisaInfoExplanation;
    Unbinder unbinder;

    private ProductContentBean.DataBean.VisaInfo mVisaInfo;

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    /**
     * Use this factory rather than the bare constructor: without arguments, getArguments() in
     * initData returns null and the cast line throws NullPointerException.
     */
    public static VisaInfoFragment newInstance(ProductContentBean.DataBean.VisaInfo visaInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("visaInfo", visaInfo);
        VisaInfoFragment fragment = new VisaInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root element's layout parameters from the XML are
        // not applied.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_visa_info, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A null VisaInfo leaves both texts as the layout defines them; the title views are never
        // set here.
        mVisaInfo = (ProductContentBean.DataBean.VisaInfo) getArguments().getSerializable("visaInfo");
        if (mVisaInfo != null) {
            tvVisaInfoClaim.setText(mVisaInfo.getFile_data());
            tvVisaInfoExplanation.setText(mVisaInfo.getFile_data_desc());
        }
    }

    @Override
    public boolean showNoNetWork(int code) {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view the base class returned, so every bound id must exist in
        // fragment_visa_info.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references so the fragment does not keep a destroyed view hierarchy
        // alive.
        unbinder.unbind();
    }
}
