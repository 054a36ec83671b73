/*
 * Screen for adding a delivery address or editing an existing one, chosen by the "isadd" extra.
 * Edit mode fills the form from a serialized address bean and shows a delete action. On start the
 * presenter loads the full region tree, and showAllAddress builds the region popup from it, seeded
 * with the current region text. On confirm the fields are validated, the chosen region names are
 * mapped back to ids by walking the tree, and the presenter adds or changes the address. The
 * success callbacks set RESULT_OK and finish, and the "statetype" extra only picks the confirm
 * button's label.
 */
package cn.com.garbera.mrm.mvp.module.destinationaddress.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.AddressCommonBean;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.destinationaddress.bean.AddAddressRequestBean;
import cn.com.garbera.mrm.mvp.module.destinationaddress.bean.NewAllAddressInfoBean;
import cn.com.garbera.mrm.mvp.module.destinationaddress.contract.AddAddressContract;
import cn.com.garbera.mrm.mvp.module.destinationaddress.presenter.AddAddressPresenter;
import cn.com.garbera.mrm.mvp.module.destinationaddress.utils.AddressPopWindow;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.utils.EditTextLengthFilter;

import com.garbera.pay.R;

import java.util.List;

/**
 * 新增地址
 * */

public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements AddAddressContract.View{
    /**
     * Assigned directly by AddAddressActivity_ViewBinding in the same package, so these fields
     * cannot be private.
     */
    EditText mName;
    EditText mPhone;
    TextView mProbablyAddress;
    EditText mDetailedAddress;
    Switch mSwitchView;
    TextView mConfirm;
    TextView mDelectInfo;
    TextView mTitle;

/**
 * Bean sent on add, kept so addSuccess can attach the returned id and post it on the bus.
 */
private AddressCommonBean mAddBean;
/**
 * Address being edited, read from the intent only in edit mode; the delete and change paths read
 * its id.
 */
public     AddressCommonBean mAddressCommonBean;
public  int  mAddState;
/**
 * Region as province, city and district names joined by single spaces. It is set from the bean in
 * edit mode, replaced by the popup's confirm callback, and split again on save.
 */
private String mAddressInfo="";
/**
 * Both the popup and the region tree stay null until the presenter calls showAllAddress; saving
 * before then reloads the tree and stops.
 */
private PopupWindow mPopupWindow;
private List<NewAllAddressInfoBean> mCityList;
public  boolean mIsAdd;
    private Dialog mChooseDialog2;


    /**
     * Rejects input that is exactly one newline, such as an Enter key press; returning null keeps
     * any other input as typed.
     */
    InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        if (source.toString().contentEquals("\n")) {
            return "";
        }
        return null;
    };


    @Override
    public int initView(Bundle savedInstanceState) {
        return com.galnovex.ykly.R.layout.activity_add_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        BarTextColorUtils.StatusBarLightMode(this,true);

        // The name is capped at 30 and the detailed address at 80 by the project's length filter;
        // the address also gets the newline filter.
        mName.setFilters(new InputFilter[]{new EditTextLengthFilter(30)});
        mDetailedAddress.setFilters(new InputFilter[]{filter,new EditTextLengthFilter(80)});

        mAddState = getIntent().getIntExtra("statetype",1);
        //1：保存并使用，其他：保存信息
        if(mAddState==1){
            mConfirm.setText("保存并使用");
        }else {
            mConfirm.setText("保存信息");
        }
        // Defaults to add mode when the extra is missing.
        mIsAdd = getIntent().getBooleanExtra("isadd",true);

        // Edit mode needs the "addressbean" extra; the region text built here also becomes the old
        // data the popup restores.
        if(!mIsAdd){
             mAddressCommonBean = (AddressCommonBean)getIntent().getSerializableExtra("addressbean");
            mName.setText(mAddressCommonBean.getContact_name());
            mPhone.setText(mAddressCommonBean.getContact_mobile());
            mAddressInfo = mAddressCommonBean.getProvince_name()+" "+mAddressCommonBean.getCity_name()+" "+mAddressCommonBean.getArea_name();
            mProbablyAddress.setText(mAddressInfo);
            mDetailedAddress.setText(mAddressCommonBean.getAddress());
            if(mAddressCommonBean.getIs_default().equals("1")){
                mSwitchView.setChecked(true);
            }else {
                mSwitchView.setChecked(false);
            }

            mDelectInfo.setVisibility(View.VISIBLE);
            mDelectInfo.setText("删除");
            mTitle.setText("编辑常用地址");
        }else {
            mDelectInfo.setVisibility(View.GONE);
            mTitle.setText("新增收货地址");
        }

        // Loaded in both modes; until it arrives a tap on the region text shows nothing.
        getPresenter().getAllAddressInfo();

    }

    @Override
    public AddAddressPresenter obtainPresenter() {
        return new AddAddressPresenter();
    }

    /**
     * Single click handler for the four views wired in the binding; the back and delete ids come
     * from the pay module's R, the others from the app's R.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                // The dialog is built on every back tap but shown only when some field has text;
                // otherwise the screen closes at once. In edit mode the delete label is set to
                // "删除", so the prompt always appears.
                mChooseDialog2 = DialogHelper.getPriceChooseDialog(this, "填写的信息还未保存， 确认现在返回吗？", "取消", "确定", new OnChooseClickListener() {
                    @Override
                    public void onLeftClick() {
                        mChooseDialog2.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        finish();

                    }
                });
                if(mName.getText().toString().length()>0||mPhone.getText().toString().length()>0||mProbablyAddress.getText().toString().length()>0||mDetailedAddress.getText().toString().length()>0||mDelectInfo.getText().toString().length()>0){
                    mChooseDialog2.show();
                }else {
                    finish();
                }
                break;


            case R.id.tv_title_second:
                // Reachable only when the delete view is visible, which is edit mode, where
                // mAddressCommonBean is set.
                getPresenter().delectAddress(mAddressCommonBean.getId());
                break;
            case com.galnovex.ykly.R.id.tv_add_address_address:

                // Hides the soft keyboard, then shows the region popup, which is skipped while the
                // popup is still null.
                CommonUtils.hideSoft(this,view);
                AddressPopWindow.showSelectOne(mPopupWindow,view);

                break;

            case com.galnovex.ykly.R.id.tv_add_address_confirm:
                // Checks run in order (name, phone, region, detail), and the first failure shows a
                // toast and returns.
                if(TextUtils.isEmpty(mName.getText().toString())){
                    ToastUtils.ToastCenter("请填写收货人姓名");
                    return ;
                }
                if(!CommonUtils.phonenum(mPhone.getText().toString().trim())){
                    ToastUtils.ToastCenter("请输入正确的手机号");
                    return;
                }

                if(TextUtils.isEmpty(mProbablyAddress.getText().toString())){
                    ToastUtils.ToastCenter("请填写所在地区");
                    return ;
                }
                if(TextUtils.isEmpty(mDetailedAddress.getText().toString())){
                    ToastUtils.ToastCenter("请填写详细地址");
                    return ;
                }
                if(CommonUtils.phonenum(mPhone.getText().toString().trim())){
                    // Ids can only be found from the loaded tree, so a missing tree triggers a
                    // reload and the save is abandoned.
                    if(mCityList==null){
                        ToastUtils.ToastCenter("地区数据加载中，请稍后重试");
                        getPresenter().getAllAddressInfo();
                        return;
                    }
                    boolean  state = mSwitchView.isChecked();

                    // Trace: "A B C" splits into [A, B, C]; each name is matched only under its
                    // parent, so with province A at index 2, city B is searched only among that
                    // province's children.
                    String[] adressInfo = mAddressInfo.split(" ");

                    String provinceId =""; //省ID
                    String cityId =""; //城市ID
                    String areaId =""; //地区ID


                    // Each level stops at its first match; a name with no match leaves its id, and
                    // every id below it, as an empty string.
                    if(adressInfo.length>=1){
                       for(int i=0;i<mCityList.size();i++){
                           if(mCityList.get(i).getArea_name().equals(adressInfo[0])){
                               provinceId = mCityList.get(i).getId();
                               if(adressInfo.length>=2){ //拉取下级

                                   List<NewAllAddressInfoBean.ChildrenBeanX> citysubList= mCityList.get(i).getChildren();
                                   for(int j=0;j<citysubList.size();j++){
                                       if(citysubList.get(j).getArea_name().equals(adressInfo[1])){
                                           cityId= citysubList.get(j).getId();

                                           if(adressInfo.length>=3){

                                               List<NewAllAddressInfoBean.ChildrenBeanX.ChildrenBean> areasubList  = citysubList.get(j).getChildren();
                                               for(int k=0;k<areasubList.size();k++){
                                                   if(areasubList.get(k).getArea_name().equals(adressInfo[2])){
                                                       areaId= areasubList.get(k).getId();
                                                       break;
                                                   }
                                               }
                                           }
                                           break;
                                       }

                                   }

                               }
                               break;
                           }
                       }

                    }


                    // The switch picks is_default "1" or "0"; add sends names and ids, change
                    // sends only the ids plus the edited address's id.
                    if(state){
                        if(mIsAdd){
                            addAddress(provinceId,adressInfo[0],cityId,adressInfo[1],areaId,adressInfo[2],"1");
                        }else {
                            changeAddress(provinceId,cityId,areaId,"1");
                        }

                    }else {

                        if(mIsAdd){
                            addAddress(provinceId,adressInfo[0],cityId,adressInfo[1],areaId,adressInfo[2],"0");
                        }else {
                            changeAddress(provinceId,cityId,areaId,"0");
                        }

                    }



                }else {
                    ToastUtils.ToastCenter("请输入正确的手机号");
                }

                break;
        }
    }


    /*编辑*/

    private  void  changeAddress(String provinceId,String cityId,String areaId,String state){
        AddAddressRequestBean addressRequestBean = new AddAddressRequestBean();
        addressRequestBean.setContact_name(mName.getText().toString());
        addressRequestBean.setContact_mobile(mPhone.getText().toString());
        addressRequestBean.setAddress(mDetailedAddress.getText().toString());

        addressRequestBean.setProvince_id(provinceId);


        addressRequestBean.setCity_id(cityId);

        addressRequestBean.setArea_id(areaId);

        addressRequestBean.setId(mAddressCommonBean.getId());
        addressRequestBean.setIs_common("0");
        addressRequestBean.setIs_default(state);

        getPresenter().changeAddress(addressRequestBean);

    }


    /**
     * Keeps the bean in mAddBean so addSuccess can attach the new id before broadcasting it;
     * is_common is fixed at "0".
     */
    private void  addAddress(String provinceId,String proveincName,String cityId,String cityName,String areaId,String areaname,String state){
        mAddBean = new AddressCommonBean();
        mAddBean.setContact_name(mName.getText().toString());
        mAddBean.setContact_mobile(mPhone.getText().toString());
        mAddBean.setAddress(mDetailedAddress.getText().toString());

        mAddBean.setProvince_id(provinceId);
        mAddBean.setProvince_name(proveincName);

        mAddBean.setCity_id(cityId);
        mAddBean.setCity_name(cityName);

        mAddBean.setArea_id(areaId);
        mAddBean.setArea_name(areaname);

        mAddBean.setIs_common("0");
        mAddBean.setIs_default(state);

        getPresenter().addAddress(mAddBean);

    }

    /**
     * Opens the screen for a result from a fragment; the address bean is added only in edit mode,
     * where initData reads it.
     */
    public static  void startActivity(Fragment activity,int requestcode,int state,boolean isaddstatus,AddressCommonBean addressCommonBean){
       Intent intent = new Intent(activity.getContext(),AddAddressActivity.class);
       intent.putExtra("statetype",state);
       intent.putExtra("isadd",isaddstatus);
        if(!isaddstatus){
            intent.putExtra("addressbean",addressCommonBean);
        }
       activity.startActivityForResult(intent,requestcode);
    }

    /**
     * Opens the screen in add mode without requesting a result.
     */
    public static  void startActivity(Activity activity){
        Intent intent = new Intent(activity,AddAddressActivity.class);
        intent.putExtra("statetype","1");
        intent.putExtra("isadd",true);
        activity.startActivity(intent);
    }


    /**
     * Relies on mAddBean set by addAddress; posts the saved bean with its new id under the
     * add-success tag, then returns the id as "addressId".
     */
    @Override
    public void addSuccess(String addressid) {
        mAddBean.setId(addressid);
        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.DESTINATION_ADDRESS_ADD_SUCESS,mAddBean));
        setResult(RESULT_OK,new Intent().putExtra("addressId",addressid));
        finish();
    }

    @Override
    public void changeSuccess(String addressid) {
        setResult(RESULT_OK,new Intent().putExtra("addressId",addressid));
        finish();

    }

    /**
     * Stores the tree for id lookup on save and builds the popup seeded with the current region
     * text. The popup's confirm updates both the shown text and mAddressInfo, which saving splits
     * later.
     */
    @Override
    public void showAllAddress(List<NewAllAddressInfoBean> data) {
        mCityList=data;
       mPopupWindow =  new AddressPopWindow().setData(this,mCityList, mAddressInfo, new AddressPopWindow.AddressPopListener() {
            @Override
            public void confirm(String data) {
                mProbablyAddress.setText(data);
                mAddressInfo=data;
            }
        });
    }

    @Override
    public boolean showNoNetWork(int type) {
        return false;
    }

    /**
     * Sets RESULT_OK without an id extra, unlike add and change.
     */
    @Override
    public void delectSuccess() {
        setResult(RESULT_OK);
        finish();
    }
}
