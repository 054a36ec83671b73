/*
 * Screen for adding or editing a frequent traveller: Chinese and English names, sex, birthday,
 * phone, nationality and a list of identity documents. initData reads the "which" extra: 405
 * starts with one empty ID-card entry, and 406 fills the form from a serialized traveller. Several
 * lists move together. mIdCardInfoList holds the entries the adapter shows. mSelectCardList drives
 * which labels showViewByID marks required. mDeleteCardList records the types already used.
 * mCardList holds the types still offered by the add picker, which SelectIdCardData prunes and
 * sorts. Saving passes the form values to the presenter's checkMsg, and the OCR camera model is
 * set up in initData and released in onDestroy.
 */
package com.galnovex.ykly.ui.home.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.basecoremodel.utils.MLog;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.bean.TouristListBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.mine.view.SelectNationalityActivity;
import cn.com.garbera.mrm.mvp.module.usercommoninfo.contract.AddCommonTourerContract;
import cn.com.garbera.mrm.mvp.module.usercommoninfo.presenter.AddCommonTourerPresenter;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.utils.CommonTouristUtil;
import cn.com.garbera.mrm.utils.TransInformationn;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galnovex.bean.CommonTourerAddInfoBean;
import com.galnovex.bean.CommonTourerFillInfoBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.adapter.IdCardListAdapter;
import com.galnovex.ykly.ui.home.IdCardOcrCameraActivity;
import com.galnovex.ykly.utils.FileUtil;
import com.galnovex.ykly.view.BottomSelectDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Activity bound to the presenter through BaseActivity; fields marked with BindView are filled
 * from the layout returned by initView before initData runs.
 */
public class AddCommonTourerActivity extends BaseActivity<AddCommonTourerPresenter> implements AddCommonTourerContract.View {
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_firstname)
    LinearLayout llFirstname;
    @BindView(R.id.tv_firstName)
    TextView tvFirstName;
    @BindView(R.id.et_add_tourer_firstname)
    EditText etAddTourerFirstname;
    @BindView(R.id.ll_familyname)
    LinearLayout llFamilyname;
    @BindView(R.id.tv_familyName)
    TextView tvFamilyName;
    @BindView(R.id.et_add_tourer_familyname)
    EditText etAddTourerFamilyname;
    @BindView(R.id.tv_discern_idcardinfo)
    TextView tvDiscernIdcardinfo;
    @BindView(R.id.rv_idcard_list)
    RecyclerView rvIdcardList;
    @BindView(R.id.tv_ch_name)
    TextView tvChName;
    @BindView(R.id.et_add_tourer_name)
    EditText etAddTourerName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rb_sexMan)
    RadioButton rbSexMan;
    @BindView(R.id.rb_sexWoman)
    RadioButton rbSexWoman;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.tv_birthday_name)
    TextView tvBirthdayName;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.et_add_tourer_tel)
    EditText etAddTourerTel;
    @BindView(R.id.tv_add_add_type)
    TextView tvAddAddType;
    @BindView(R.id.ll_add_common_tourer)
    LinearLayout llAddCommonTourer;
    @BindView(R.id.tv_tourer_ok)
    TextView tvTourerOk;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.tv_title_second)
    TextView tvTitleSecond;
    @BindView(R.id.iv_title_second)
    ImageView ivTitleSecond;

    /**
     * Document types currently chosen for this traveller; showViewByID reads it to decide which
     * fields are required, and entries are removed from it by value.
     */
    private List<String> mSelectCardList = new ArrayList<>();

    /**
     * Document entries shown by IdCardListAdapter and sent to checkMsg; each holds a type and,
     * once entered or recognized, a number.
     */
    private List<CommonTourerFillInfoBean> mIdCardInfoList;
    private IdCardListAdapter mIdcardListAdapter = null;
    private LinearLayoutManager linearLayoutManager;

    private CommonTourerFillInfoBean mTourerInfoBean = null;

    private Dialog mCancelDialog;
    private int mNewProductType;

    /**
     * Screen mode from the "which" extra: 405 adds a traveller, 406 edits one, -1 if absent; it is
     * passed to checkMsg.
     */
    private int mWhich = -1;
    private int mWhichSave = -1;
    /**
     * Id of the traveller being edited, taken from the intent in mode 406; used by delete and by
     * checkMsg.
     */
    private String mTId;
    private String idCardNO;
    private String idCardType1;


    /**
     * Cleared when the document-type picker is cancelled.
     */
    private List<String> mTempCardList;

    private Dialog dialog;

    private TimePickerView birthSelector;

    /**
     * Types already used by an entry; SelectIdCardData strips these from mCardList, and item
     * deletion removes from it by the same position as mIdCardInfoList.
     */
    private List<String> mDeleteCardList;
    /**
     * Document types still offered by the add picker; used types are removed and deleted types are
     * put back.
     */
    private List<String> mCardList;

    /**
     * Number last returned by the OCR screen.
     */
    private String idNumber = "";

    private boolean idNumberFlag = true;
    private String visaCity1;
    private Dialog synchronousDialog;
    private String valid;
    private int iscomplete = 0;
    /**
     * Sex code sent on save: "1" for male, "2" for female, starting as male.
     */
    private String sex = "1";
    private boolean isDeleteIdCard = false;
    /**
     * Request bean filled with sex and product type at save time; it is created at the end of
     * initData, so setInitData's parameter of the same name is a different object.
     */
    private CommonTourerAddInfoBean infoBean;
    /**
     * The values below are captured on each save tap so that showSynchronousDialog can resend the
     * same inputs with corrected birthday and sex.
     */
    private String chinesename;
    private String firstName;
    private String surName;
    private String birthday;
    private String mobile;
    private String nationality;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Light status bar plus resize mode, so the form shrinks above the soft keyboard rather
        // than being covered.
        BarTextColorUtils.StatusBarLightMode(this, true);

        //键盘弹出时调整布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return R.layout.activity_edit_common_tourer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 初始化本地质量控制模型,释放代码在onDestory中
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        // Known init error codes get a readable message; any other code is logged
                        // as its number, and in no case does the screen stop loading.
                        switch (errorCode) {
                            case 10:
                                msg = "加载so失败，请确保apk中存在ui部分的so";
                                break;
                            case 11:
                                msg = "授权本地质量控制token获取失败";
                                break;
                            case 12:
                                msg = "本地质量控制";
                                break;
                            default:
                                msg = String.valueOf(errorCode);
                        }
                        MLog.e("本地质量控制初始化错误，错误原因： " + msg);
                    }
                });

        mIdCardInfoList = new ArrayList<>();
        getPresenter().initData();
        mTempCardList = new ArrayList<>();
        mDeleteCardList = new ArrayList<>();
        mCardList = new ArrayList<>();
        // From here mCardList is the presenter's list of offerable document types; the empty list
        // created just above is replaced.
        mCardList = getPresenter().getCardlist();
        // Reads the label of the newly checked button and routes it through setSexCheck;
        // setSexCheck re-checks the already checked button, which is no change for the group, so
        // this listener does not fire again.
        rgSex.setOnCheckedChangeListener((group, checkedId) -> setSexCheck((String) ((RadioButton) findViewById(rgSex.getCheckedRadioButtonId())).getText()));
        tvTitleSecond.setText(getResources().getString(R.string.delete));
        //输入限制
        InputFilter filterIdCard = (source, index, length, dest, dstart, dend) -> {
            for (int i = index; i < length; i++) {
                if (!CommonUtils.isChineseValue(String.valueOf(source.charAt(i))) && !CommonUtils.isIdcard(String.valueOf(source.charAt(i))))
                    return "";
            }
            return null;
        };
        // The length cap applies after the character filter, limiting the Chinese name to 20
        // characters.
        etAddTourerName.setFilters(new InputFilter[]{filterIdCard, new InputFilter.LengthFilter(20)});

        etAddTourerFirstname.setTransformationMethod(new TransInformationn());

        etAddTourerFamilyname.setTransformationMethod(new TransInformationn());

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {

            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView滑动，使用Scrollview的滑动
                return false;
            }
        };
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvIdcardList.setLayoutManager(linearLayoutManager);
        // Product type defaults to 0 and is sent both with delete and inside infoBean on save.
        mNewProductType = getIntent().getIntExtra("new_product_type", 0);
        mWhich = getIntent().getIntExtra("which", -1);
        mWhichSave = mWhich;

        switch (mWhich) {
            //添加旅客
            case 405:
                tvTitle.setText("常用旅客");
                tvTitleSecond.setVisibility(View.GONE);
                //添加
                mDeleteCardList.add("身份证");
                CommonTourerFillInfoBean fillInfo = new CommonTourerFillInfoBean();
                fillInfo.setDocumentType("身份证");
                mSelectCardList.add("身份证");
                mIdCardInfoList.add(fillInfo);
                showIdCardList();
                showViewByID();
                break;

            //编辑旅客
            case 406:
                // Edit mode shows the delete action in the title bar; add mode hides it above, so
                // delInfo is only reachable while editing.
                tvTitle.setText(getResources().getString(R.string.edit_common_traveller));
                tvTitleSecond.setVisibility(View.VISIBLE);
                TouristListBean.ListBean.RealBean infoBean = (TouristListBean.ListBean.RealBean) getIntent().getSerializableExtra("tourerinfo_data");
                mTId = infoBean.getId();
                setInitData(infoBean);
                break;
        }
        this.infoBean = new CommonTourerAddInfoBean();
    }

    @Override
    public AddCommonTourerPresenter obtainPresenter() {
        return new AddCommonTourerPresenter();
    }

    @Override
    public void setIdCard(String idcard) {

    }

    /**
     * 男/女
     *
     * @param sexCheck
     */
    public void setSexCheck(String sexCheck) {
        // Any label other than "男" is treated as female, so for example "女" or an unexpected text
        // both set sex to "2".
        if (sexCheck.equals("男")) {
            sex = "1";
            rbSexMan.setChecked(true);
        } else {
            sex = "2";
            rbSexWoman.setChecked(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 417 is the OCR camera launched from tv_discern_idcardinfo; only a successful
        // result with data updates the card fields.
        if (requestCode == 417 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                //更新身份证信息
                updateCardInformation(data.getStringExtra("name_result"), data.getStringExtra("sex_result"), data.getStringExtra("birthday_id_result"), data.getStringExtra("idCardResult"));
            }
        } else {
            // Every other result that carries data, including request 100 from the nationality
            // screen, is read as a nationality; an empty value shows "中国" while the nationality
            // field stays empty until save fills the same default.
            if (data != null) {
                nationality = data.getStringExtra("nationality");
                if (TextUtils.isEmpty(nationality)) {
                    tvNationality.setText("中国");
                } else {
                    tvNationality.setText(nationality);
                }
            }
        }
    }

    /**
     * 更新信息（身份证）
     *
     * @param name 姓名
     * @param sex  性别
     */
    private void updateCardInformation(String name, String sex, String birthday, String idNumber) {
        // Fills name, sex and birthday from the OCR result, replaces any ID-card entries with one
        // holding the recognized number, marks ID card used, and refreshes the picker list.
        this.idNumber = idNumber;

        etAddTourerName.setText(name);

        // Sex is changed only for an exact "男" or "女"; any other OCR text keeps the previous
        // selection and code.
        if ("男".equals(sex)) {
            rbSexMan.setChecked(true);
            this.sex = "1";
        } else if ("女".equals(sex)) {
            rbSexWoman.setChecked(true);
            this.sex = "2";
        }
        tvBirthday.setText(birthday);
        if (mIdCardInfoList.size() > 0) {
            // Walks backwards so that removing an entry does not shift the indexes still to be
            // visited.
            for (int i = mIdCardInfoList.size() - 1; i >= 0; i--) {
                if (mIdCardInfoList.get(i).getDocumentType().equals("身份证")) {
                    mIdCardInfoList.remove(i);
                    // Removes the same index from mDeleteCardList, relying on it listing types in
                    // the same order as mIdCardInfoList.
                    mDeleteCardList.remove(i);
                }
            }
            CommonTourerFillInfoBean info = new CommonTourerFillInfoBean();
            info.setIdNumber(idNumber);
            info.setDocumentType(getString(R.string.idcard));
            info.setHideId(false);
            mIdCardInfoList.add(info);
        } else {
            CommonTourerFillInfoBean info = new CommonTourerFillInfoBean();
            info.setIdNumber(idNumber);
            info.setDocumentType(getString(R.string.idcard));
            info.setHideId(false);
            mIdCardInfoList.add(info);
        }
        mDeleteCardList.add(getString(R.string.idcard));
        showIdCardList();
        for (int i = 0; i < mCardList.size(); i++) {
            if (getResources().getString(R.string.idcard).equals(mCardList.get(i))) {
                mCardList.remove(i);
            }
        }

        // Prunes used types from mCardList and shows or hides the add-type button for the new
        // state.
        SelectIdCardData();
    }

    @OnClick({R.id.iv_title_back, R.id.tv_discern_idcardinfo, R.id.ll_birthday, R.id.tv_add_add_type, R.id.tv_tourer_ok, R.id.tv_nationality, R.id.tv_title_second})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_discern_idcardinfo:
                // The OCR screen saves its image to the given path and reads the front of an ID
                // card; manual native mode is set because this activity itself initializes the
                // model in initData and releases it in onDestroy.
                intent = new Intent(this, IdCardOcrCameraActivity.class);
                // 指定文件保存的目录。
                intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("nativeEnable", true);
                // 设置了之后不再自动初始化和释放模型
                // 请手动使用CameraNativeHelper初始化和释放模型
                intent.putExtra("nativeEnableManual", true);
                intent.putExtra("contentType", "IDCardFront");
                startActivityForResult(intent, 417);
                break;
            case R.id.ll_birthday:
                CommonUtils.hideSoft(this, view);
                Calendar selectedDate = Calendar.getInstance();
                // Expects the birthday as three dash-separated numbers; Calendar months start at
                // 0, so "1990-05-12" becomes set(1990, 4, 12).
                String entryData = tvBirthday.getText().toString().trim();
                if (!TextUtils.isEmpty(entryData)) {
                    String[] split = entryData.split("-");
                    if (split.length > 0) {
                        selectedDate.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
                    }
                }
                // The picker is built once and reused; selectedDate is passed in through setDate
                // on every open.
                if (birthSelector == null) {
                    birthSelector = new TimePickerBuilder(this, (date, v) -> {

                        // A picked date later than now is rejected with a toast and leaves the
                        // field unchanged; otherwise the field gets the formatted date.
                        if (date.compareTo(Calendar.getInstance().getTime()) == 1) {
                            ToastUtils.ToastCenter(getString(R.string.common_tourer_birthday_select_warning));
                        } else {
                            tvBirthday.setText(DateTimeUtil.DateToString(date));
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false})
                            .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                                @Override
                                public void customLayout(View v) {
                                    final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                    final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                                    final TextView tvTittle = (TextView) v.findViewById(R.id.tv_tittle);
                                    tvTittle.setText("请选择出生日期");
                                    tvFinish.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // returnData hands the wheel position to the select
                                            // callback above, which validates and writes the
                                            // field, before the picker closes.
                                            birthSelector.returnData();
                                            birthSelector.dismiss();
                                        }
                                    });
                                    tvCancel.setOnClickListener(v1 -> birthSelector.dismiss());
                                }
                            })
                            .setContentTextSize(22)
                            .setLineSpacingMultiplier(2)
                            .setDate(selectedDate).build();
                }
                birthSelector.setDate(selectedDate);
                birthSelector.show();
                break;
            //证件类型，无弹出对话框，则显示弹出框
            case R.id.tv_add_add_type:
                // Refreshes mCardList first so the picker lists only unused types, sorted by code,
                // and its first item serves as the default selection.
                SelectIdCardData();
                new BottomSelectDialog(this, mCardList, "请选择证件类型", mCardList.get(0), new BottomSelectDialog.OnSelectDialogClickListener() {

                    @Override
                    public void onItemClick(String select) {
                        // An empty selection falls back to the first offered type.
                        if (select.equals("")) {
                            select = mCardList.get(0);
                        }
                        mSelectCardList.add(select);
                        showViewByID();
                        // The chosen type is recorded as selected and as used, and a blank entry
                        // of that type is appended; it leaves mCardList only on the next
                        // SelectIdCardData.
                        mDeleteCardList.add(select);

                        CommonTourerFillInfoBean info = new CommonTourerFillInfoBean();
                        info.setHideId(false);
                        info.setDocumentType(select);
                        mIdCardInfoList.add(info);
                        showIdCardList();
                        // mCardList still contains the type just picked, so a size of 1 means the
                        // last available type was taken and the add button is hidden.
                        if (mCardList.size() == 1) {
                            tvAddAddType.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void cancle() {
                        if (mTempCardList.size() > 0) {
                            mTempCardList.clear();
                        }
                    }
                }).showDialog();

                break;
            case R.id.tv_nationality:
                intent = new Intent(this, SelectNationalityActivity.class);
                // Passes the current nationality, or "中国" when blank, to the selection screen; its
                // result comes back through the else branch of onActivityResult.
                if (TextUtils.isEmpty(tvNationality.getText())) {
                    intent.putExtra("nationality", "中国");
                } else {
                    intent.putExtra("nationality", tvNationality.getText().toString());
                }
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_title_second:
                CommonUtils.hideSoft(this, view);
                // Confirmation before deleting the edited traveller; the confirm button closes the
                // dialog and asks the presenter to delete mTId for the current product type.
                mCancelDialog = DialogHelper.getPriceChooseDialog(this, getResources().getString(R.string.del_address)
                        , getResources().getString(R.string.cancel)
                        , getResources().getString(R.string.confirm_str)
                        , new OnChooseClickListener() {
                            @Override
                            public void onLeftClick() {
                                mCancelDialog.dismiss();
                            }

                            @Override
                            public void onRightClick() {
                                mCancelDialog.dismiss();
                                getPresenter().delInfo(mNewProductType, mTId);
                            }
                        });
                mCancelDialog.show();
                break;
            case R.id.tv_tourer_ok:
                // English names are trimmed and uppercased before validation; the Chinese name,
                // birthday and phone are trimmed only.
                chinesename = etAddTourerName.getText().toString().trim();
                firstName = etAddTourerFirstname.getText().toString().trim().toUpperCase();
                surName = etAddTourerFamilyname.getText().toString().trim().toUpperCase();
                birthday = tvBirthday.getText().toString().trim();
                mobile = etAddTourerTel.getText().toString().trim();
                // A nationality never chosen or loaded defaults to "中国" for the request.
                if (TextUtils.isEmpty(nationality)) {
                    nationality = "中国";
                }
                // Falls back to male when no sex code is set.
                if (TextUtils.isEmpty(sex)) {
                    infoBean.setSex("1");
                } else {
                    infoBean.setSex(sex);
                }

                infoBean.setProduct_type(mNewProductType);
                // Validation and submission are left to the presenter, which gets the mode and
                // traveller id to choose between adding and editing.
                getPresenter().checkMsg(chinesename, surName, firstName, mobile, mIdCardInfoList, birthday, sex, nationality, infoBean, mWhich, mTId);
                break;
        }
    }

    //出生年月选择时间的结束时间
    private Calendar getBirthdayEndDate() {
        // Takes the date part before the first space of the current date-time text, splits it on
        // "-" and sets the calendar from it; any parse failure is swallowed and the calendar keeps
        // the current time.
        Calendar calendar = Calendar.getInstance();
        try {
            //获取当前时间
            String dateTime = CommonUtils.getDateTime();
            if (!TextUtils.isEmpty(dateTime)) {
                String[] split = dateTime.split(" ")[0].split("-");
                calendar.set(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2]));
            }
        } catch (Exception e) {
        }
        return calendar;
    }

    /**
     * 当前证件类型下拉列表集合数据（减少重复选择适配）
     */
    @Override
    public void SelectIdCardData() {
        // With no types left the add button is hidden; otherwise it is shown and the list is
        // pruned and sorted.
        if (mCardList.size() == 0) {
            tvAddAddType.setVisibility(View.GONE);
        } else {
            tvAddAddType.setVisibility(View.VISIBLE);
            int i = 0;
            // The index advances only when nothing was removed, so adjacent used types are not
            // skipped; for example ["身份证","护照","户口簿"] with the first two used shrinks to ["户口簿"]
            // after two removals at index 0.
            while (i < mCardList.size()) {
                //剔除已选的证件
                if (mDeleteCardList.contains(mCardList.get(i))) {
                    mCardList.remove(i);
                } else {
                    i++;
                }
            }

            //按证件类型排序
            Collections.sort(mCardList, (s, t) -> Integer.parseInt(CommonTouristUtil.getCardType(s)) - Integer.parseInt(CommonTouristUtil.getCardType(t)));
        }
    }

    /**
     * 展示证件类型集合列表- 证件项
     */
    @Override
    public void showIdCardList() {
        // The adapter is built once over mIdCardInfoList and later refreshed with notifyAdapter;
        // the item listener is set again on every call.
        if (mIdcardListAdapter == null) {
            mIdcardListAdapter = new IdCardListAdapter(mIdCardInfoList, this);
            rvIdcardList.setAdapter(mIdcardListAdapter);
        } else {
            mIdcardListAdapter.notifyAdapter(mIdCardInfoList, this);
        }
        mIdcardListAdapter.setOnItemListener(new IdCardListAdapter.onItemListener() {
            @Override
            public void onItemClickListener(int position) {
                // Tapping an entry removes it; an entry that already has a number asks for
                // confirmation first, while a blank entry is removed at once.
                String select = mIdCardInfoList.get(position).getDocumentType();
                if (!TextUtils.isEmpty(mIdCardInfoList.get(position).getIdNumber())) {
                    dialog = DialogHelper.getPriceChooseDialog(AddCommonTourerActivity.this, getResources().getString(R.string.del_address)
                            , getResources().getString(R.string.cancel)
                            , getResources().getString(R.string.confirm_str)
                            , new OnChooseClickListener() {
                                @Override
                                public void onLeftClick() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onRightClick() {
                                    dialog.dismiss();
                                    // Removes the first matching type by value, then recomputes
                                    // required labels without it.
                                    mSelectCardList.remove(select);
                                    showViewByID();
                                    // Puts the removed type back into mCardList unless it is
                                    // already offered, so it can be picked again.
                                    if (mCardList.size() > 0) {
                                        for (int k = 0; k < mCardList.size(); k++) {
                                            if (!mCardList.contains(mIdCardInfoList.get(position).getDocumentType())) {
                                                mCardList.add(mIdCardInfoList.get(position).getDocumentType());
                                            }
                                        }
                                    } else {
                                        mCardList.add(mIdCardInfoList.get(position).getDocumentType());
                                    }
                                    // Removes by position on the assumption that mDeleteCardList
                                    // mirrors mIdCardInfoList; the entry itself is removed after
                                    // its type has been read.
                                    mDeleteCardList.remove(position);
                                    if (mDeleteCardList.size() < 8) {
                                        tvAddAddType.setVisibility(View.VISIBLE);
                                    }

                                    mIdCardInfoList.remove(position);
                                    mIdcardListAdapter.notifyAdapter(mIdCardInfoList, AddCommonTourerActivity.this);
                                    isDeleteIdCard = !isDeleteIdCard;
                                }
                            });
                    dialog.show();
                } else {
                    mSelectCardList.remove(select);
                    showViewByID();
                    if (mCardList.size() > 0) {
                        for (int k = 0; k < mCardList.size(); k++) {
                            if (!mCardList.contains(mIdCardInfoList.get(position).getDocumentType())) {
                                mCardList.add(mIdCardInfoList.get(position).getDocumentType());
                            }
                        }
                    } else {
                        mCardList.add(mIdCardInfoList.get(position).getDocumentType());
                    }
                    mDeleteCardList.remove(position);
                    if (mDeleteCardList.size() < 8) {
                        tvAddAddType.setVisibility(View.VISIBLE);
                    }

                    mIdCardInfoList.remove(position);
                    mIdcardListAdapter.notifyAdapter(mIdCardInfoList, AddCommonTourerActivity.this);
                    isDeleteIdCard = !isDeleteIdCard;
                }
                // Any type left to offer makes the add button visible again.
                if (mCardList.size() > 0) {
                    tvAddAddType.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onInputIDCardNumber(String idcardNumber) {
                String sexResult = DateUtils.getSex(idcardNumber);
                String birthDay = DateUtils.getBirth(idcardNumber);
                if ("男".equals(sexResult)) {
                    rbSexMan.setChecked(true);
                    sex = "1";
                } else if ("女".equals(sexResult)) {
                    rbSexWoman.setChecked(true);
                    sex = "2";
                }
                tvBirthday.setText(birthDay);
            }
        });
    }

    @Override
    public void showSynchronousDialog(String idcardNumber1) {
        // On acknowledgement, overwrites birthday and sex from the given number, where anything
        // but "男" means female, then resubmits checkMsg with the values captured at the last save
        // tap.
        synchronousDialog = DialogHelper.getSingleButtonDialog(this, ResUtil.getString(R.string.cardidsame), ResUtil.getString(R.string.understood), view -> {
            birthday = DateUtils.getBirth(idcardNumber1);
            tvBirthday.setText(birthday);
            if (DateUtils.getSex(idcardNumber1).equals("男")) {
                sex = "1";
                rbSexMan.setChecked(true);
            } else {
                sex = "2";
                rbSexWoman.setChecked(true);
            }
            synchronousDialog.dismiss();

            getPresenter().checkMsg(chinesename, surName, firstName, mobile, mIdCardInfoList, birthday, sex, nationality, infoBean, mWhich, mTId);
        });
        synchronousDialog.show();
    }

    @Override
    public boolean showNoNetWork(int visibility) {
        return false;
    }

    /**
     * 初始化数据
     *
     * @param infoBean
     */
    public void setInitData(TouristListBean.ListBean.RealBean infoBean) {
        // Copies only non-empty values into the form, so blank server fields keep the layout
        // defaults.
        if (infoBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(infoBean.getChinese_name())) {
            etAddTourerName.setText(infoBean.getChinese_name());
        }
        if (!TextUtils.isEmpty(infoBean.getEs_surname())) {
            etAddTourerFamilyname.setText(infoBean.getEs_surname());
        }
        if (!TextUtils.isEmpty(infoBean.getEs_name())) {
            etAddTourerFirstname.setText(infoBean.getEs_name());
        }

        if (!TextUtils.isEmpty(infoBean.getBirth())) {
            tvBirthday.setText(infoBean.getBirth());
        }
        if (!TextUtils.isEmpty(infoBean.getMobile())) {
            etAddTourerTel.setText(infoBean.getMobile());
        }
        if (!TextUtils.isEmpty(infoBean.getNationality())) {
            tvNationality.setText(infoBean.getNationality());
            nationality = infoBean.getNationality();
        }
        if (!TextUtils.isEmpty(infoBean.getSex())) {
            // Setting a radio button fires the group listener from initData, which updates the sex
            // code through setSexCheck; any non-empty value other than "女" selects male.
            if (infoBean.getSex().equals("男")) {
                rbSexWoman.setChecked(false);
                rbSexMan.setChecked(true);
            } else if (infoBean.getSex().equals("女")) {
                rbSexWoman.setChecked(true);
                rbSexMan.setChecked(false);
            } else {
                rbSexWoman.setChecked(false);
                rbSexMan.setChecked(true);
            }
        }

        //没有证件时，中文名为必填
        if (infoBean.getPaperwork() == null || infoBean.getPaperwork().size() == 0) {
            String htmlText = String.format(ResUtil.getString(R.string.chinese_name_required), "*");
            tvChName.setText(Html.fromHtml(htmlText));
            return;
        }
        //处理证件
        List<TouristListBean.ListBean.RealBean.PaperworkBean> result = infoBean.getPaperwork();
        if (result != null && result.size() > 0) {
            for (int j = 0; j < result.size(); j++) {
                CommonTourerFillInfoBean paperworkBean = new CommonTourerFillInfoBean();
                if (result.get(j).getCategory() != null) {
                    // The category is parsed as an integer and mapped to a document name, so a
                    // non-numeric category throws here.
                    paperworkBean.setDocumentType(CommonTouristUtil.getCategoryNameById(Integer.parseInt(result.get(j).getCategory())));
                }
                if (result.get(j).getId_no() != null) {
                    paperworkBean.setIdNumber(result.get(j).getId_no());
                }
                if (result.get(j).getValid() != null) {
                    paperworkBean.setValid(result.get(j).getValid());
                }

                if (result.get(j).getId_type() != null) {
                    paperworkBean.setIdentity_type(result.get(j).getId_type());
                }
                if (result.get(j).getVisa_type() != null) {
                    paperworkBean.setVisaType(result.get(j).getVisa_type());
                }
                if (result.get(j).getDelive() != null) {
                    paperworkBean.setIssueAtName(result.get(j).getDelive());
                }
                mIdCardInfoList.add(paperworkBean);
                // Only entries with a category are recorded as selected and used and removed from
                // mCardList; an entry with no category is still shown.
                if (!TextUtils.isEmpty(result.get(j).getCategory())) {
                    mSelectCardList.add(CommonTouristUtil.getCategoryNameById(Integer.parseInt(result.get(j).getCategory())));
                    mDeleteCardList.add(CommonTouristUtil.getCategoryNameById(Integer.parseInt(result.get(j).getCategory())));
                    if (mCardList.contains(CommonTouristUtil.getCategoryNameById(Integer.parseInt(result.get(j).getCategory())))) {
                        mCardList.remove(CommonTouristUtil.getCategoryNameById(Integer.parseInt(result.get(j).getCategory())));
                    }
                }

            }
        }
        //证件类型项别
        showViewByID();
        showIdCardList();

    }

    /**
     * 根据证件id来选择指定展示项
     */
    private void showViewByID() {
        //护照、港澳通行证、台胞证、回乡证、台湾通行证
        //需要显示英文名，性别和出生日期为必填
        if (mSelectCardList.contains("护照")
                || mSelectCardList.contains("港澳通行证")
                || mSelectCardList.contains("台胞证")
                || mSelectCardList.contains("回乡证")
                || mSelectCardList.contains("台湾通行证")) {
            llFamilyname.setVisibility(View.VISIBLE);
            llFirstname.setVisibility(View.VISIBLE);
            String htmlTextFamilyname = String.format(ResUtil.getString(R.string.english_last_name_required), "*");
            tvFamilyName.setText(Html.fromHtml(htmlTextFamilyname));
            String htmlTextFirstname = String.format(ResUtil.getString(R.string.english_first_name_required), "*");
            tvFirstName.setText(Html.fromHtml(htmlTextFirstname));
            String htmlText = String.format(ResUtil.getString(R.string.id_card_sex_required), "*");
            tvSex.setText(Html.fromHtml(htmlText));
            String htmlText2 = String.format(ResUtil.getString(R.string.birthday_required), "*");
            tvBirthdayName.setText(Html.fromHtml(htmlText2));
        } else {
            // Hiding the English rows also clears their text, so names typed there are discarded
            // when the last such document is removed.
            llFamilyname.setVisibility(View.GONE);
            llFirstname.setVisibility(View.GONE);
            etAddTourerFamilyname.setText("");
            etAddTourerFirstname.setText("");
            tvFamilyName.setText(ResUtil.getString(R.string.english_last_name));
            tvFirstName.setText(ResUtil.getString(R.string.english_first_name));
            //军官证的性别、出生日期为必填
            if (mSelectCardList.contains("军官证")) {
                String htmlText = String.format(ResUtil.getString(R.string.id_card_sex_required), "*");
                tvSex.setText(Html.fromHtml(htmlText));
                String htmlText2 = String.format(ResUtil.getString(R.string.birthday_required), "*");
                tvBirthdayName.setText(Html.fromHtml(htmlText2));
            } else {
                tvSex.setText(ResUtil.getString(R.string.id_card_sex));
                tvBirthdayName.setText(ResUtil.getString(R.string.birthday));
            }
        }

        //身份证、户口簿、军官证或未选证件时，中文名为必填
        if (mSelectCardList.contains("身份证") || mSelectCardList.contains("户口簿") || mSelectCardList.contains("军官证") || mSelectCardList.size() == 0) {
            String htmlText2 = String.format(ResUtil.getString(R.string.chinese_name_required), "*");
            tvChName.setText(Html.fromHtml(htmlText2));
        } else {
            tvChName.setText(ResUtil.getString(R.string.chinese_name));
        }

    }

    /**
     * 正则验证英文姓、英文名
     */
    public static boolean english(String message) {
        // matches() needs the whole text to be 2 to 20 uppercase A–Z letters: "ZHANG" passes,
        // while "Zhang", "A" and "LI MING" fail.
        Pattern p = Pattern.compile("[A-Z]{2,20}$");
        Matcher m = p.matcher(message);
        return m.matches();
    }

    @Override
    protected void onDestroy() {
        // 释放本地质量控制模型
        CameraNativeHelper.release();
        super.onDestroy();
    }
}
