/*
 * Shows a form for entering or editing one traveller's identity details. The form covers the name,
 * the document type and number, birthday, sex, nationality, validity, and the visa type, city and
 * country. The intent extras choose the product type and the mode. From these, getDefaltIdType
 * fills the allowed document list, and showView picks which rows of the form are visible. In edit
 * mode showInfo fills the fields from the passed record, while pickers, child screens and an
 * ID-card scan update them as the user works. The confirm button gathers every field and passes it
 * to the presenter's checkInfo. The title-bar action passes the record id to delInfo.
 */
package cn.com.garbera.mrm.mvp.module.usercommoninfo.View;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.basecoremodel.utils.MLog;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.bean.TouristListBean;
import cn.com.garbera.mrm.mvp.bean.TouristListBean.ListBean.RealBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.mine.view.SelectNationalityActivity;
import cn.com.garbera.mrm.mvp.module.usercommoninfo.contract.AddCommonTourerIDinfoEditContract;
import cn.com.garbera.mrm.mvp.module.usercommoninfo.presenter.AddCommonTourerIDinfoEditPresenter;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.utils.CommonTouristUtil;
import cn.com.garbera.mrm.utils.TransInformationn;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galnovex.bean.CommonTourerAddInfoBean;
import com.galnovex.bean.CommonTourerFillInfoBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.home.IdCardOcrCameraActivity;
import com.galnovex.ykly.utils.FileUtil;
import com.galnovex.ykly.utils.Validate18IdcardUtils;
import com.galnovex.ykly.view.BottomSelectDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Acts as the View side of the add/edit contract. Form state lives both in the bound widgets and
 * in the string fields below. Most string fields are copied from the widgets only when the confirm
 * button is pressed, so between presses the widgets hold the current values.
 */
public class AddCommonTourerIDinfoEditActivity extends BaseActivity<AddCommonTourerIDinfoEditPresenter> implements AddCommonTourerIDinfoEditContract.View {

    public static final int WORLD = 123;

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.garbera.pay.R.id.tv_title_second)
    TextView tvTitleSecond;
    @BindView(R.id.iv_title_second)
    ImageView ivTitleSecond;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_idcard_name)
    TextView tvIdcardName;
    @BindView(R.id.ll_idcard_type)
    LinearLayout llIdcardType;
    @BindView(R.id.ll_idcard)
    LinearLayout llIdcard;
    @BindView(R.id.ll_chinese_name)
    LinearLayout llChineseName;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_country)
    LinearLayout llCountry;
    @BindView(R.id.ll_validity)
    LinearLayout llValidity;
    @BindView(R.id.ll_tourer_type)
    LinearLayout llTourerType;
    @BindView(R.id.tv_hk_visatype)
    TextView tvHkVisatype;
    @BindView(R.id.ll_visatype)
    LinearLayout llVisatype;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_lastname)
    LinearLayout llLastname;
    @BindView(R.id.ll_firstname)
    LinearLayout llFirstname;
    @BindView(R.id.ll_visa_country)
    LinearLayout llVisaCountry;
    @BindView(R.id.ll_visa_city)
    LinearLayout llVisaCity;
    @BindView(R.id.tv_tourer_ok)
    TextView tvTourerOk;
    @BindView(R.id.rl_discern_idcardinfo)
    RelativeLayout rlDiscernIdcardinfo;
    @BindView(R.id.ll_add_common_tourer)
    LinearLayout llAddCommonTourer;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.view_group)
    LinearLayout mViewGroup;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.et_add_tourer_family_name)
    EditText etAddTourerFamilyname;
    @BindView(R.id.et_add_tourer_first_name)
    EditText etAddTourerFirstname;
    @BindView(R.id.rb_sex_man)
    RadioButton rbSexMan;
    @BindView(R.id.rb_sex_woman)
    RadioButton rbSexWoman;
    @BindView(R.id.tv_idcard_no)
    TextView tvIdcardNo;
    @BindView(R.id.et_add_tourer_name)
    EditText etAddTourerName;
    @BindView(R.id.et_add_tourer_idcard)
    EditText etAddTourerIdcard;
    @BindView(R.id.tv_discern_idcardinfo)
    TextView tvDiscernIdcardinfo;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.tv_validity)
    TextView tvValidity;
    @BindView(R.id.et_add_tourer_tel)
    EditText etAddTourerTel;
    @BindView(R.id.tv_air_prompt)
    TextView tvAirPrompt;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.tv_bottom_prompt)
    TextView tvBottonPrompt;
    @BindView(R.id.tv_tourer_type)
    TextView tvTourerType;
    @BindView(R.id.tv_visa_city)
    TextView tvVisaCity;
    @BindView(R.id.ll_air_hind)
    LinearLayout mLlAirHind;
    @BindView(R.id.tv_visa_country)
    TextView tvVisaCountry;

    /**
     * Built on the first birthday click and reused on later opens, so its OK/cancel handlers are
     * wired only once.
     */
    TimePickerView birthSelector;
    /**
     * Built lazily like birthSelector, but its range is fixed at build time to startDate through
     * endDate.
     */
    private TimePickerView visaValidSelector;
    /**
     * Both are set once in initData. The validity picker only allows dates from January 1 of the
     * current year up to today's month and day fifty years ahead.
     */
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Copied from the "which" extra, default -1. initData branches only on 405 and 406, and
     * showView also checks 405 when the product type is 3.
     */
    private int which;
    private String tid;//修改的旅客id
    private String chinesename;
    private String firstName;
    private String surName;
    /**
     * Holds the document number sent on confirm. It is taken from the number field, or from
     * currentPaperwork when the field still shows the masked number. updateCardInformation also
     * sets it from a scan.
     */
    private String idCardNO;
    /**
     * Copied from the document-type label on each confirm press. The sex listener also reads it.
     */
    private String idCardType1;
    private String tourerType = "";
    private String birthday;
    private String mobile;
    private String valid;
    private String sex;
    /**
     * Overwritten on confirm from tvVisaCountry, and by the result of the visa-country picker.
     */
    private String visaCountry = "中国";
    private String visaCountryCode;
    private String nationality;
    private String nationalityCode;
    /**
     * The document type the form is laid out for. showView and updateCardInformation set it, and
     * the ID-number watcher and the birthday picker compare it with "身份证".
     */
    private String idCardType = "";
    /**
     * Same text as the first entry of visaTypeList and as the reset text that showInfo writes when
     * no paperwork matches.
     */
    private String visaType = "G签个人旅游";
    private String visaCity = "";
    private String visaCity1;
    private String idNumber = "";
    private boolean isChangeText = false;
    private Dialog sexDialog;
    /**
     * Set from the record passed in edit mode, and sent to the presenter's delInfo on a confirmed
     * delete.
     */
    private String mTId;//删除的旅客id
    private Dialog mCancelDialog;
    private Dialog birthdayDialog;

    private List<CommonTourerFillInfoBean> mIdcardInfoList;
    /**
     * The presenter receives this object on each confirm. showInfo replaces its paperwork list
     * with zero or one entry for the selected document type, and the product type is set on it
     * just before checkInfo.
     */
    private CommonTourerAddInfoBean addInfo;
    /**
     * Filled once by getDefaltIdType from the product type. Entry 0 is the default document type
     * that showView falls back to.
     */
    private List<String> idCardList;
    private int routeType;

    /**
     * 新产品类型，3代表飞机票，4代表申请签证，5代表火车票
     */
    private int mNewProductType;
    /**
     * Every child of mViewGroup except the document-type row, the document-number row and the
     * confirm button. Those three are never hidden by showViewVisible.
     */
    private ArrayList<View> mViewList;
    private ArrayList<String> visaTypeList;// 个人签证入境类型
    /**
     * The rows that the latest showView call chose to show. It is cleared at the start of each
     * call.
     */
    private ArrayList<View> mShowViewList;
    /**
     * Prompt text for the air and visa layouts. It comes from the "append_msg" extra, or from a
     * string resource when that extra is empty.
     */
    private String mAppMsg;
    /**
     * The document type last applied. If the type dialog returns the same name, the handler exits
     * early, so entered data is not reloaded or cleared.
     */
    private String currentSelect;
    /**
     * The record being edited. For a new traveller it stays null until the user picks a document
     * type, and then it becomes a placeholder record.
     */
    private RealBean oldInfo;
    /**
     * The paperwork entry last shown by showInfo. On confirm, its id_no replaces the on-screen
     * number when that number is masked.
     */
    private TouristListBean.ListBean.RealBean.PaperworkBean currentPaperwork;
    private ArrayList<String> tourerTypeList;


    /**
     * Returns the layout id for the base class to inflate. It also sets light status-bar text and
     * ADJUST_RESIZE, so the window shrinks and stays scrollable when the soft keyboard opens.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this,true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return R.layout.activity_add_common_tourer;
    }

    /**
     * The order of steps matters here. setViews must fill mViewList before showView hides rows,
     * and getDefaltIdType must fill idCardList before the switch reads entry 0. The native camera
     * model started here is released in onDestroy, because the scan screen is told not to manage
     * it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // 初始化本地质量控制模型,释放代码在onDestory中
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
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
        setViews();
        initChineaseEdit();

        // Calendar months are zero-based, so month 0 is January. With current year Y the start is
        // Y-01-01, and the end is year Y+50 on today's day of the year.
        startDate = Calendar.getInstance();
        startDate.set(DateTimeUtil.getCurrentYear(), 0, 1);
        endDate = Calendar.getInstance();
        endDate.set(DateTimeUtil.getCurrentYear() + 50, DateTimeUtil.getCurrentMonth() - 1, DateTimeUtil.getCurrentDay());
        idCardList = new ArrayList<>();
        mIdcardInfoList = new ArrayList<>();
        addInfo = new CommonTourerAddInfoBean();
        // Missing extras default to -1 for which and the product type, and to 0 for routeType.
        // With -1 no document list is filled.
        which = getIntent().getIntExtra("which", -1);
        routeType = getIntent().getIntExtra("routeType", 0);
        mNewProductType = getIntent().getIntExtra("new_product_type", -1);
        mAppMsg = getIntent().getStringExtra("append_msg");
        if (TextUtils.isEmpty(mAppMsg)) {
            mAppMsg = getString(R.string.common_tourer_air_ticket_addprompt);
        }
        tvNationality.setText("中国");
        getDefaltIdType();
        // A transformation method changes only how the text is displayed. The stored text of both
        // name fields is still read as typed and uppercased on confirm.
        etAddTourerFirstname.setTransformationMethod(new TransInformationn());
        etAddTourerFamilyname.setTransformationMethod(new TransInformationn());
        tid = getIntent().getStringExtra("tourerinfoid");
        // Any other value of which skips both branches. The title stays as laid out, and showView
        // is not called, so rows keep their layout visibility.
        switch (which) {
            case 405:
                tvTitleSecond.setVisibility(View.GONE);
                // For product types 3 and 4, currentSelect starts as the first document type, so
                // choosing it again from the dialog does nothing. Other product types leave
                // currentSelect null.
                if (mNewProductType == 3 || mNewProductType == 4) {
                    tvTitle.setText("常用乘机人");
                    currentSelect = idCardList.get(0);
                } else
                    tvTitle.setText("新增旅客");
                showView(idCardList.get(0));
                break;
            case 406:
                if (mNewProductType == 3 || mNewProductType == 4) {
                    tvTitle.setText("编辑乘机人");
                    tvAirPrompt.setVisibility(View.VISIBLE);
                    tvAirPrompt.setText(mAppMsg);
                } else
                    tvTitle.setText("编辑旅客");
                tvTitleSecond.setText("删除");
                tvTitleSecond.setVisibility(View.VISIBLE);
                // Reads the record being edited and keeps its id for deletion. showInfo then
                // copies this record into the form.
                oldInfo = (RealBean) getIntent().getSerializableExtra("tourerinfo_data");
                //保存删除的id
                mTId = oldInfo.getId();
                // Starts from the default type and then walks the record's paperwork. The last
                // entry whose category name appears in idCardList wins. For example, with entries
                // 护照 then 身份证 and product type 1, the form opens on 身份证.
                String card = idCardList.get(0);
                //判断选中和查询是否为同一证件
                if (oldInfo.getPaperwork().size() > 0) {
                    for (TouristListBean.ListBean.RealBean.PaperworkBean bean : oldInfo.getPaperwork()) {
                        if (idCardList.contains(bean.getCategory_name()))
                            card = bean.getCategory_name();
                    }
                }
                // showView must run before showInfo. It sets idCardType and the visible rows, and
                // showInfo then fills the fields for the same type.
                showView(card);
                showInfo(card, oldInfo);
                currentSelect = card;
                break;
        }
        // Runs on every sex change, including changes made by code. Validation applies only when
        // the number field passes the 18-digit check.
        rgSex.setOnCheckedChangeListener((group, checkedId) -> {
            String choose = (String) ((RadioButton) findViewById(rgSex.getCheckedRadioButtonId())).getText();//获取选中值
            String idnumber = etAddTourerIdcard.getText().toString();//获取身份证号进行判断
            if (!Validate18IdcardUtils.isValidate18Idcard(idnumber)) {
                return;
            }
            if (!TextUtils.isEmpty(idCardType1) && idCardType1.equals("身份证") || !TextUtils.isEmpty(idCardType1) && idCardType1.equals("户口簿")) {
                if (!DateUtils.getSex(idnumber).equals(choose)) {
                    // When the chosen sex does not match the one derived from the number, the
                    // dialog's button checks the matching radio button. That check re-enters this
                    // listener, which then takes the matching branch and stores "1" or "2".
                    sexDialog = DialogHelper.getSingleButtonDialog(this, ResUtil.getString(R.string.cardidsame), "知道了", v -> {
                        sexDialog.dismiss();
                        if (DateUtils.getSex(idnumber).equals("男")) {
                            sex = "1";
                            rbSexMan.setChecked(true);
                        } else {
                            sex = "2";
                            rbSexWoman.setChecked(true);
                        }
                    });
                    sexDialog.show();
                } else {
                    if ("男".equals(choose)) {
                        sex = "1";
                    } else {
                        sex = "2";
                    }
                }

            } else {
                if ("男".equals(choose)) {
                    sex = "1";
                } else {
                    sex = "2";
                }
            }
        });

        // visaType starts with the first entry, so the picker's initial selection and the field
        // default agree.
        visaTypeList = new ArrayList<>();
        visaTypeList.add("G签个人旅游");
        visaTypeList.add("L签团队旅游");
        visaTypeList.add("商务注签");
        visaTypeList.add("其他");

        tourerTypeList = new ArrayList<>();
        String typeArry[] = {"在职人员", "退休人员", "在校学生", "自由职业者", "学龄前儿童"};
        Collections.addAll(tourerTypeList, typeArry);
        // Any focus change, gaining or losing, clears a number that contains '*', so the masked
        // value shown by showCuttonPaper is never edited piecemeal. If the field keeps the mask,
        // confirm uses currentPaperwork's stored number instead.
        etAddTourerIdcard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (etAddTourerIdcard.getText().toString().contains("*")) {
                    etAddTourerIdcard.setText("");
                }

            }
        });
        // Keeps birthday and sex in step with a typed or scanned number. The two checks are
        // independent and do nothing for other document types.
        etAddTourerIdcard.addTextChangedListener(new TextWatcher() {
                                                     @Override
                                                     public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                     }

                                                     @Override
                                                     public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                     }

                                                     @Override
                                                     public void afterTextChanged(Editable s) {
                                                         // For 身份证 both birthday and sex are derived.
                                                         // Checking a radio button here also fires the rgSex
                                                         // listener.
                                                         String id = etAddTourerIdcard.getText().toString();
                                                         if (idCardType.equals("身份证") && !TextUtils.isEmpty(id)) {
                                                             if (Validate18IdcardUtils.isValidate18Idcard(id)) {
                                                                 tvBirthday.setText(DateUtils.getBirth(id));
                                                                 if (id.length() == 18) { //身份证最后一位是校验位，根据算法得来，最终体现在性别位的编号是奇为男，偶为女
                                                                     if (DateUtils.getSex(id).equals("男")) {
                                                                         sex = "1";
                                                                         rbSexMan.setChecked(true);
                                                                     } else {
                                                                         sex = "2";
                                                                         rbSexWoman.setChecked(true);
                                                                     }
                                                                 }
                                                             }
                                                         }
                                                         // For 户口簿 only the birthday is derived, and sex is
                                                         // left as chosen.
                                                         if (idCardType.equals("户口簿") && !TextUtils.isEmpty(id)) {
                                                             if (Validate18IdcardUtils.isValidate18Idcard(id)) {
                                                                 tvBirthday.setText(DateUtils.getBirth(id));
                                                             }
                                                         }
                                                     }
                                                 }

        );

    }

    /**
     * 限制中文和身份证
     */
    private void initChineaseEdit() {
        // Checks every character of the inserted text. If any one fails both checks, returning ""
        // drops the whole insertion, so a paste with one bad character adds nothing. Returning
        // null accepts the text unchanged.
        InputFilter contentFilter = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                if (!CommonUtils.isChineseValue(String.valueOf(source.charAt(i))) && !CommonUtils.isIdcard(String.valueOf(source.charAt(i)))) {
                    return "";
                }
            }
            return null;
        };
        // Filters run in array order. Characters are checked first, and only then does the length
        // filter cap the name at 20 characters.
        etAddTourerName.setFilters(new InputFilter[]{contentFilter, new InputFilter.LengthFilter(20)});
    }

    /**
     * Collects the rows that showViewVisible may hide. It must run after the views are bound and
     * before the first showView call.
     */
    private void setViews() {
        mViewList = new ArrayList<>();
        mShowViewList = new ArrayList<>();
        for (int x = 0; x < mViewGroup.getChildCount(); x++) {
            View view = mViewGroup.getChildAt(x);
            if (R.id.ll_idcard_type != view.getId() && R.id.ll_idcard != view.getId() && R.id.tv_tourer_ok != view.getId()) {
                mViewList.add(view);
            }
        }
    }

    /**
     * An empty card falls back to the first allowed type. The chosen type becomes both the label
     * text and idCardType. The scan row is added only for 身份证, and the product-type branches then
     * append their rows.
     */
    private void showView(String card) {
        String type = TextUtils.isEmpty(card) ? idCardList.get(0) : card;
        mShowViewList.clear();
        if ("身份证".equals(type)) {
            Collections.addAll(mShowViewList, rlDiscernIdcardinfo);
        }
        tvIdcardName.setText(type);
        idCardType = type;
        // A type not named in a product's switch gets only rows added before the switch. For
        // example, a type other than 身份证 under product type 1 shows just the name-related rows for
        // its case, or none.
        if (1 == mNewProductType) {
            switch (type) {
                case "身份证":
                    Collections.addAll(mShowViewList, llChineseName, llPhone);
                    break;
                case "户口簿":
                case "军官证":
                    Collections.addAll(mShowViewList, llChineseName, llSex, llBirthday, llPhone);
                    break;
                case "台胞证":
                case "回乡证":
                    Collections.addAll(mShowViewList, llChineseName, llSex, llValidity, llBirthday, llPhone);
                    break;
                case "护照":
                    // With product type 1 and 护照, the visible rows are surname, first name, sex,
                    // validity, birthday, country and phone. The Chinese-name row stays hidden.
                    Collections.addAll(mShowViewList, llLastname, llFirstname, llSex, llValidity, llBirthday, llCountry, llPhone);
                    break;
            }
            etAddTourerTel.setHint(ResUtil.getString(R.string.pleace_input_linkman_phone));
        } else if (2 == mNewProductType) {
            switch (type) {
                case "港澳通行证":
                    Collections.addAll(mShowViewList, llLastname, llFirstname, llSex, llValidity, llVisatype, llVisaCity, llBirthday, llCountry, llPhone);
                    break;
                case "护照":
                case "台湾通行证":
                    Collections.addAll(mShowViewList, llLastname, llFirstname, llSex, llValidity, llVisaCity, llBirthday, llCountry, llPhone);
                    break;
            }
            etAddTourerTel.setHint(ResUtil.getString(R.string.pleace_input_linkman_phone));
        } else if (3 == mNewProductType) {
            // mLlAirHind is shown only when which is 405. In the 406 branch it stays hidden.
            if (405 == which) {
                Collections.addAll(mShowViewList, mLlAirHind);
            }
            switch (type) {
                case "身份证":
                case "户口簿":
                    Collections.addAll(mShowViewList, tvAirPrompt, llChineseName, llPhone);
                    tvAirPrompt.setText(mAppMsg);
                    break;
                case "护照":
                    Collections.addAll(mShowViewList, llLastname, llFirstname, llSex, llBirthday, llPhone);
                    tvAirPrompt.setText(mAppMsg);
                    break;
                case "军官证":
                case "港澳通行证":
                case "台胞证":
                    Collections.addAll(mShowViewList, llChineseName, llSex, llBirthday, llPhone);
                    tvAirPrompt.setText(mAppMsg);
                    break;
            }
            etAddTourerTel.setHint(new SpannableString(ResUtil.getString(R.string.common_tourer_phone_passengerTicket)));
        } else if (4 == mNewProductType) {
            //签证
            Collections.addAll(mShowViewList, tvAirPrompt, mLlAirHind, llLastname, llFirstname, llSex, llVisaCountry, llValidity, llBirthday, llCountry, llPhone);
            tvAirPrompt.setText(mAppMsg);
            etAddTourerTel.setHint(new SpannableString(ResUtil.getString(R.string.common_tourer_phone_passengerTicket)));
        } else if (5 == mNewProductType) {
            Collections.addAll(mShowViewList, tvBottonPrompt);
            tvBottonPrompt.setText(getString(R.string.common_tourer_train_ticket_prompt));
            switch (type) {
                case "身份证":
                    Collections.addAll(mShowViewList, llChineseName, llPhone);
                    break;
                case "护照":
                    Collections.addAll(mShowViewList, llChineseName, llPhone, llSex, llValidity, llBirthday, llCountry);
                    break;
                case "港澳通行证":
                case "台湾通行证":
                    Collections.addAll(mShowViewList, llChineseName, llPhone, llSex, llValidity, llBirthday);
                    break;
            }
        } else if (6 == mNewProductType) {
            Collections.addAll(mShowViewList, llChineseName, llSex, llValidity, llVisaCity, llCountry);
        } else if (7 == mNewProductType) {
            Collections.addAll(mShowViewList, llChineseName);
        }
        // sex resets to "1" whenever the sex row is visible, even if no radio button is checked.
        // Confirm recomputes it from the checked button.
        if (mShowViewList.contains(llSex)) {
            sex = "1";
        }
        showViewVisible();
    }

    /**
     * Appends to idCardList without clearing it, so it must run once. A product type outside 1 to
     * 7 leaves the list empty.
     */
    private void getDefaltIdType() {
        switch (mNewProductType) {
            case 1:
                String[] typeArryA = {"身份证", "护照", "军官证"
                        , "台胞证", "回乡证"
                        , "户口簿"};
                Collections.addAll(idCardList, typeArryA);
                break;
            case 2:
            case 4://签证
                String[] typeArryB = {"护照", "港澳通行证", "台湾通行证"};
                Collections.addAll(idCardList, typeArryB);
                break;
            case 3://飞机票
                String[] typeArryC = {"身份证", "护照", "军官证"
                        , "台胞证", "户口簿", "港澳通行证"};
                Collections.addAll(idCardList, typeArryC);
                break;
            case 5://火车票
                String[] typeArryE = {"身份证", "护照", "港澳通行证"
                        , "台湾通行证"};
                Collections.addAll(idCardList, typeArryE);
                break;
            case 6:
                String[] typeArryF = {"护照"};
                Collections.addAll(idCardList, typeArryF);
                break;
            case 7:
                String[] typeArryG = {"身份证", "护照"};
                Collections.addAll(idCardList, typeArryG);
                break;
        }
    }

    /**
     * Shows every row in mShowViewList and hides every other row of mViewList. Rows outside
     * mViewList are never hidden here.
     */
    private void showViewVisible() {
        List<View> cloneViewList = new ArrayList<>();
        cloneViewList.addAll(mViewList);
        cloneViewList.removeAll(mShowViewList);
        for (View view : mShowViewList) {
            view.setVisibility(View.VISIBLE);
        }
        for (View view : cloneViewList) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public AddCommonTourerIDinfoEditPresenter obtainPresenter() {
        return new AddCommonTourerIDinfoEditPresenter();
    }

    /**
     * 显示旅客信息
     */
    public void showInfo(String idCardType, TouristListBean.ListBean.RealBean all) {
        if (all == null) return;
        if (!TextUtils.isEmpty(all.getChinese_name())) {
            etAddTourerName.setText(all.getChinese_name());
        }
        if (!TextUtils.isEmpty(all.getEs_surname())) {
            etAddTourerFamilyname.setText(all.getEs_surname());
        }
        if (!TextUtils.isEmpty(all.getEs_name())) {
            etAddTourerFirstname.setText(all.getEs_name());
        }
        if (!TextUtils.isEmpty(all.getBirth())) {
            tvBirthday.setText(all.getBirth());
        }
        if (!TextUtils.isEmpty(all.getNationality())) {
            tvNationality.setText(all.getNationality());
        }
        if (!TextUtils.isEmpty(all.getMobile())) {
            etAddTourerTel.setText(all.getMobile());
        }
        if (!TextUtils.isEmpty(all.getSex())) {
            if ("男".equals(all.getSex())) {
                rbSexMan.setChecked(true);
                rbSexWoman.setChecked(false);
            } else if ("女".equals(all.getSex())) {
                rbSexWoman.setChecked(true);
                rbSexMan.setChecked(false);
            } else {
                rbSexWoman.setChecked(false);
                rbSexMan.setChecked(false);
            }
        }
        boolean hasPaperwork = false;
        List<CommonTourerAddInfoBean.PaperWorksBean> beans = new ArrayList<>();
        List<String> typeNames = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        // The existing list is cleared in place before it is replaced. Any other holder of that
        // list object also sees it emptied.
        if (addInfo.getPaperWorks() != null) {
            addInfo.getPaperWorks().clear();
        }
        for (TouristListBean.ListBean.RealBean.PaperworkBean paperwork : all.getPaperwork()) {
            //是对应的证件
            if (idCardType.equals(paperwork.getCategory_name())) {
                hasPaperwork = true;
                currentPaperwork = paperwork;
                showCuttonPaper(paperwork);
                // Copies only the non-empty fields of the matched paperwork into a new request
                // bean. The category must parse as an integer.
                CommonTourerAddInfoBean.PaperWorksBean bean = new CommonTourerAddInfoBean.PaperWorksBean();
                if (!TextUtils.isEmpty(paperwork.getCategory())) {
                    String typeName = CommonTouristUtil.getCategoryNameById(Integer.parseInt(paperwork.getCategory()));
                    Collections.addAll(typeNames, typeName);
                    bean.setCategory(paperwork.getCategory());
                }
                if (!TextUtils.isEmpty(paperwork.getId_no())) {
                    Collections.addAll(ids, paperwork.getId_no());
                    bean.setId_no(paperwork.getId_no());
                }
                if (!TextUtils.isEmpty(paperwork.getValid())) {
                    bean.setValid(paperwork.getValid());
                }
                if (!TextUtils.isEmpty(paperwork.getVisa_type())) {
                    bean.setVisa_type(paperwork.getVisa_type());
                }
                if (!TextUtils.isEmpty(paperwork.getDelive())) {
                    bean.setDelive(paperwork.getDelive());
                }
                if (!TextUtils.isEmpty(paperwork.getId_type())) {
                    bean.setId_type(paperwork.getId_type());
                }
                beans.add(bean);
                // The break stops at the first match, so the rebuilt paperwork list holds zero or
                // one bean.
                break;
            } else {
                continue;
            }
        }
        //没有这种类型的证件，则需要清除清除的信息
        if (!hasPaperwork) {
            // Setting the number field runs the ID-number watcher. An empty string makes it return
            // without changes.
            etAddTourerIdcard.setText("");
            tvValidity.setText("");
            tvHkVisatype.setText("G签个人旅游");
            tvVisaCity.setText("");
            tvTourerType.setText("");
        }
        addInfo.setPaperWorks(beans);
    }

    /**
     * 显示详情
     */
    private void showCuttonPaper(TouristListBean.ListBean.RealBean.PaperworkBean paperwork) {
        switch (paperwork.getCategory_name()) {
            case "身份证":
            case "军官证":
            case "户口簿":
            case "台胞证":
            case "回乡证":
                if (!TextUtils.isEmpty(paperwork.getId_no())) {
                    // hideIdNumber's masked text contains '*', which the focus listener and the
                    // confirm handler both check for.
                    etAddTourerIdcard.setText(CommonTouristUtil.hideIdNumber(paperwork.getId_no()));
                } else {
                    etAddTourerIdcard.setText("");
                }
                if (!TextUtils.isEmpty(paperwork.getValid())) {
                    tvValidity.setText(paperwork.getValid());
                } else {
                    tvValidity.setText("");
                }
                break;
            case "护照":
            case "港澳通行证":
            case "台湾通行证":
                if (!TextUtils.isEmpty(paperwork.getId_no())) {
                    etAddTourerIdcard.setText(CommonTouristUtil.hideIdNumber(paperwork.getId_no()));
                } else {
                    etAddTourerIdcard.setText("");
                }
                if (!TextUtils.isEmpty(paperwork.getValid())) {
                    tvValidity.setText(paperwork.getValid());
                } else {
                    tvValidity.setText("");
                }
                if (!TextUtils.isEmpty(paperwork.getVisa_type())) {
                    String visatypeName = CommonTouristUtil.getVisaTypeById(paperwork.getVisa_type());
                    tvHkVisatype.setText(visatypeName);
                }
                if (!TextUtils.isEmpty(paperwork.getDelive())) {
                    tvVisaCity.setText(paperwork.getDelive());
                }
                if (!TextUtils.isEmpty(paperwork.getId_type())) {
                    tvTourerType.setText(CommonTouristUtil.getTourTypeByID(paperwork.getId_type()));
                }
                break;
        }
    }

    /**
     * A single handler for all bound clicks. The title-bar ids come from another module's R class,
     * which is why those cases use fully qualified names.
     */
    @OnClick({com.garbera.pay.R.id.tv_title_second, com.garbera.pay.R.id.iv_title_back, R.id.ll_idcard_type, R.id.tv_tourer_ok, R.id.ll_birthday
           , R.id.ll_country, R.id.ll_validity, R.id.ll_visatype, R.id.ll_visa_city, R.id.ll_visa_country, R.id.tv_discern_idcardinfo, R.id.tv_idcard_name,R.id.ll_tourer_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.garbera.pay.R.id.iv_title_back:
                // The presenter's stored data is cleared before finishing, and onBackPressed does
                // the same for the system back key.
                getPresenter().clearSPdata();
                finish();
                break;
            case R.id.ll_birthday:
                CommonUtils.hideSoft(this, view);
                final Calendar calendar = Calendar.getInstance();
                String datestr = tvBirthday.getText().toString().trim();
                if (!TextUtils.isEmpty(datestr)) {
                    // Expects the label in year-month-day form split on '-'. For example,
                    // "1990-5-7" becomes year 1990, month index 4 and day 7.
                    String[] ss = datestr.split("-");
                    calendar.set(Integer.parseInt(ss[0]), Integer.parseInt(ss[1]) - 1, Integer.parseInt(ss[2]));
                }
                // The picker is built once and reused. The preset date parsed from the text is
                // applied on every open. It picks year, month and day only, and rejects future
                // dates.
                if (birthSelector == null) {
                    //时间选择器
                    birthSelector = new TimePickerBuilder(this, (date, v) -> {
                        // A future date is rejected with a toast and the label is not changed. For
                        // 身份证 with a valid number, a date that differs from the birth date in the
                        // number opens a dialog, and its button restores the number's date.
                        if (date.compareTo(Calendar.getInstance().getTime()) > 0) {
                            ToastUtils.ToastCenter(getString(R.string.common_tourer_birthday_select_warning));
                        } else {
                            String id = etAddTourerIdcard.getText().toString();
                            if (idCardType.equals("身份证") && !TextUtils.isEmpty(id)
                                    && Validate18IdcardUtils.isValidate18Idcard(id)
                                    && !DateTimeUtil.DateToString(date).equals(DateUtils.getBirth(id))) {
                                birthdayDialog = DialogHelper.getSingleButtonDialog(this, ResUtil.getString(R.string.cardidsame), "知道了", v1 -> {
                                    tvBirthday.setText(DateUtils.getBirth(id));
                                    birthdayDialog.dismiss();
                                });
                                birthdayDialog.show();
                            } else {
                                tvBirthday.setText(DateTimeUtil.DateToString(date));
                            }
                        }
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setDate(calendar)
                            .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                                TextView tvCancel = v.findViewById(com.garbera.pay.R.id.tv_cancel);
                                final TextView tv_tittle = v.findViewById(R.id.tv_tittle);
                                tv_tittle.setText("请选择出生日期");
                                tvFinish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // returnData makes the picker call the select callback
                                        // above. The picker has to be dismissed separately
                                        // afterwards.
                                        birthSelector.returnData();
                                        birthSelector.dismiss();
                                    }
                                });
                                tvCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        birthSelector.dismiss();
                                    }
                                });
                            })
                            .setContentTextSize(22)
                            .setLineSpacingMultiplier(2.0f)
                            .build();
                }
                birthSelector.setDate(calendar);
                birthSelector.show();
                break;
            case R.id.ll_country://国籍
                // Opens the nationality chooser in mode 2 with the current label, or "中国" when the
                // label is empty. The answer comes back under request code 101.
                Intent intent = new Intent(this, SelectNationalityActivity.class);
                intent.putExtra("type", 2);
                if (TextUtils.isEmpty(tvNationality.getText()))
                    intent.putExtra("nationality", "中国");
                else
                    intent.putExtra("nationality", tvNationality.getText().toString());
                startActivityForResult(intent, 101);
                break;
            case R.id.ll_idcard_type:
            case R.id.tv_idcard_name:
                // Opens with the current label preselected. Choosing a different type re-lays the
                // rows and reloads that type's paperwork.
                new BottomSelectDialog(this, idCardList, "请选择证件类型", tvIdcardName.getText().toString(), new BottomSelectDialog.OnSelectDialogClickListener() {
                    @Override
                    public void onItemClick(String name) {
                        if (name.equals(currentSelect)) return;
                        currentSelect = name;
                        showView(name);
                        if (oldInfo != null) {
                            showInfo(name, oldInfo);
                        } else {
                            // A new traveller has no record, so a placeholder with one empty
                            // paperwork of the chosen name is stored. showInfo then matches it and
                            // clears the number and validity, but typed names stay. Later picks of
                            // other types find no match and clear the document fields.
                            oldInfo = new RealBean();
                            RealBean.PaperworkBean bean = new RealBean.PaperworkBean();
                            bean.setCategory_name(name);
                            ArrayList<RealBean.PaperworkBean> beans = new ArrayList<>();
                            beans.add(bean);
                            oldInfo.setPaperwork(beans);
                            showInfo(name, oldInfo);
                        }
                    }

                    @Override
                    public void cancle() {

                    }
                }).showDialog();
                break;
            case R.id.ll_tourer_type:
                new BottomSelectDialog(this, tourerTypeList, "请选择身份类型", tvTourerType.getText().toString(), new BottomSelectDialog.OnSelectDialogClickListener() {
                    @Override
                    public void onItemClick(String name) {
                        tourerType = name;
                        tvTourerType.setText(name);
                    }

                    @Override
                    public void cancle() {

                    }
                }).showDialog();
                break;
            case R.id.ll_validity:
                CommonUtils.hideSoft(this, view);
                // c4 reaches the picker only when it is first built. Later opens show the picker's
                // own last position.
                final Calendar c4 = Calendar.getInstance();
                String validity = tvValidity.getText().toString().trim();
                if (!TextUtils.isEmpty(validity)) {
                    String[] ss = validity.split("-");
                    c4.set(Integer.parseInt(ss[0]), Integer.parseInt(ss[1]) - 1, Integer.parseInt(ss[2]));
                }
                if (visaValidSelector == null) {
                    //时间选择器
                    visaValidSelector = new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            Calendar calendar = Calendar.getInstance();
                            // Today's date is taken in GMT+8 and formatted without zero padding.
                            // When compare2date returns -1 for the chosen date against today, the
                            // date is treated as past and rejected.
                            calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                            String nowTime = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE);
                            if (DateTimeUtil.compare2date(DateTimeUtil.DateToString(date), nowTime) == -1) {
                                ToastUtils.ToastCenter("请选择正确的有效期");
                            } else {
                                tvValidity.setText(DateTimeUtil.DateToString(date));
                            }
                        }
                    })
                            .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                                TextView tvCancel = v.findViewById(com.garbera.pay.R.id.tv_cancel);
                                final TextView tv_tittle = v.findViewById(R.id.tv_tittle);
                                tv_tittle.setText("请选择有效期");
                                tvFinish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        visaValidSelector.returnData();
                                        visaValidSelector.dismiss();
                                    }
                                });
                                tvCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        visaValidSelector.dismiss();
                                    }
                                });
                            })
                            .setDate(c4)
                            .setContentTextSize(22)
                            .setLineSpacingMultiplier(2.0f)
                            .setRangDate(startDate, endDate)
                            .build();
                }
                visaValidSelector.show();
                break;
            case R.id.ll_visa_city:
                CommonUtils.hideSoft(this, view);
                // Choices come from Constant.cityData(). The name is stored both in visaCity and
                // on the label, and confirm reads the label.
                new BottomSelectDialog(this, Constant.cityData(), "请选择签发地", tvVisaCity.getText().toString(), new BottomSelectDialog.OnSelectDialogClickListener() {
                    @Override
                    public void onItemClick(String name) {
                        visaCity = name;
                        tvVisaCity.setText(name);
                    }

                    @Override
                    public void cancle() {

                    }
                }).showDialog();
                break;
            case R.id.ll_visa_country:
                // Reuses the nationality chooser in mode 1. The result comes back under request
                // code 100 and updates visaCountry.
                intent = new Intent(this, SelectNationalityActivity.class);
                intent.putExtra("type", 1);
                if (TextUtils.isEmpty(tvVisaCountry.getText()))
                    intent.putExtra("nationality", "中国");
                else
                    intent.putExtra("nationality", tvVisaCountry.getText().toString());
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_visatype:
                CommonUtils.hideSoft(this, view);
                new BottomSelectDialog(this, visaTypeList, "请选择签注类型", tvHkVisatype.getText().toString(), new BottomSelectDialog.OnSelectDialogClickListener() {
                    @Override
                    public void onItemClick(String name) {
                        visaType = name;
                        tvHkVisatype.setText(name);
                    }

                    @Override
                    public void cancle() {

                    }
                }).showDialog();
                break;
            case R.id.tv_discern_idcardinfo:
                // 身份证扫描
                Intent intent6 = new Intent(this, IdCardOcrCameraActivity.class);
                intent6.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent6.putExtra("nativeEnable",
                        true);
                // nativeEnableManual设置了之后相机页中不再自动初始化和释放模型
                // 由本页使用CameraNativeHelper初始化和释放模型
                intent6.putExtra("nativeEnableManual",
                        true);
                intent6.putExtra("contentType",
                        "IDCardFront");
                startActivityForResult(intent6, 417);
                break;
            case com.garbera.pay.R.id.tv_title_second:  //删除旅客
                CommonUtils.hideSoft(this, view);
                // Deletion runs only from the confirm side of the dialog. The record id passes to
                // the presenter together with the product type.
                mCancelDialog = DialogHelper.getPriceChooseDialog(this, getResources().getString(R.string.del_address),
                        getResources().getString(com.cc.library.R.string.cancel),
                        getResources().getString(R.string.confirm_str)
                        , new OnChooseClickListener() {
                            @Override
                            public void onLeftClick() {
                                mCancelDialog.dismiss();
                            }

                            @Override
                            public void onRightClick() {
                                mCancelDialog.dismiss();
                                getPresenter().delInfo(mNewProductType,mTId);
                            }
                        });
                mCancelDialog.show();
                break;
            case R.id.tv_tourer_ok:
                // Reads every field fresh from its widget, so values held in fields since the last
                // press are overwritten.
                chinesename = etAddTourerName.getText().toString().trim();
                valid = tvValidity.getText().toString().trim();
                visaCity1 = tvVisaCity.getText().toString().trim();
                idCardType1 = tvIdcardName.getText().toString().trim();
                // 需要填写中文 身份证/户口簿
                if ((!TextUtils.isEmpty(idCardType1) && idCardType1.equals("身份证") ||
                        !TextUtils.isEmpty(idCardType1) && idCardType1.equals("户口簿")) && TextUtils.isEmpty(chinesename)) {
                    ToastUtils.ToastCenter("请填写中文姓名");
                    return;
                }
                String limitId = etAddTourerIdcard.getText().toString().trim().toUpperCase();
                // A '*' means the field still shows the masked stored number, so the full number
                // is taken from currentPaperwork. Otherwise the typed value is used, trimmed and
                // uppercased, so a trailing x is sent as X.
                if (limitId.contains("*")) {
                    idCardNO = currentPaperwork.getId_no();
                } else {
                    idCardNO = etAddTourerIdcard.getText().toString().trim().toUpperCase();
                }
                firstName = etAddTourerFirstname.getText().toString().trim().toUpperCase();
                surName = etAddTourerFamilyname.getText().toString().trim().toUpperCase();
                birthday = tvBirthday.getText().toString().trim();
                mobile = etAddTourerTel.getText().toString().trim();
                RadioButton checkedSex = findViewById(rgSex.getCheckedRadioButtonId());
                // No checked button gives an empty choose and sex becomes "". Otherwise 男 maps to
                // "1" and 女 maps to "2".
                String choose = checkedSex == null ? "" : (String) checkedSex.getText();//获取选中值
                if ("男".equals(choose)) {
                    sex = "1";
                } else if ("女".equals(choose)) {
                    sex = "2";
                } else sex = "";
                // Product type 6 offers only 护照, so the type is forced regardless of the label.
                if (mNewProductType == 6) {
                    idCardType1 = "护照";
                }
                nationality = tvNationality.getText().toString().trim();
                if (TextUtils.isEmpty(nationality)) {
                    nationality = "中国";
                }
                visaCountry = tvVisaCountry.getText().toString().trim();
                // For a valid 18-digit 身份证, the birth date in the number wins over the chosen
                // birthday. For example, a number encoding one birth date with a different date on
                // the label replaces both the label and the value sent, and a toast is shown.
                if (!TextUtils.isEmpty(birthday) && idCardType1.equals("身份证") && !TextUtils.isEmpty(idCardNO)) {
                    if (Validate18IdcardUtils.isValidate18Idcard(idCardNO)) {//身份证是否为18位的
                        if (!birthday.equals(DateUtils.getBirth(idCardNO))) {
                            tvBirthday.setText(DateUtils.getBirth(idCardNO));
                            birthday = DateUtils.getBirth(idCardNO);
                            ToastUtils.ToastCenter(R.string.cardidsame);
                        }
                    }
                }
                visaType = tvHkVisatype.getText().toString().trim();
                tourerType = tvTourerType.getText().toString().trim();
                addInfo.setProduct_type(mNewProductType);
                // Everything is handed to the presenter in this fixed argument order. which and
                // tid tell it whether this is an add or an edit of that id.
                getPresenter().checkInfo(mNewProductType, chinesename, idCardType1, idCardNO, valid, visaType
                        , tourerType, visaCity1, firstName, surName, birthday, mobile, addInfo, sex, which, tid, nationality, visaCountry);
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful scan with data fills the form. Any other request code with data goes
        // to the chooser branch below.
        if (requestCode == 417 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String name = data.getStringExtra("name_result");
                String sex = data.getStringExtra("sex_result");
                String birthday = data.getStringExtra("birthday_id_result");
                String idcard = data.getStringExtra("idCardResult");
                updateCardInformation(name, sex, birthday, idcard);
            }
        } else {
            if (data != null) {
                if (requestCode == 100) {
                    visaCountry = data.getStringExtra("nationality");//获取国家
                    visaCountryCode = data.getStringExtra("nationalityCode");//获取国家Code
                } else if (requestCode == 101) {
                    nationality = data.getStringExtra("nationality");
                    nationalityCode = data.getStringExtra("nationalityCode");
                }
                // The nationality label is refreshed only when its picker returned; the visa
                // country label is refreshed either way. An empty value falls back to "中国".
                if (requestCode == 101) {
                    if (TextUtils.isEmpty(nationality)) {
                        tvNationality.setText("中国");
                    } else {
                        tvNationality.setText(nationality);
                    }
                }
                if (TextUtils.isEmpty(visaCountry)) {
                    tvVisaCountry.setText("中国");
                } else {
                    tvVisaCountry.setText(visaCountry);
                }
            }
        }
    }

    /**
     * 更新扫描身份证信息
     */
    private void updateCardInformation(String name, String sex, String birthday, String idcard) {
        // Sets the number field while idCardType still holds its previous value, so the watcher
        // works against the old type. The birthday and type label are then set directly. The rows
        // and currentSelect are not changed, and the sex radio buttons are not set here.
        idCardNO = idcard;
        chinesename = name;
        this.birthday = birthday;
        etAddTourerName.setText(chinesename);
        etAddTourerIdcard.setText(idCardNO);
        if ("男".equals(sex)) {
            this.sex = "1";
        } else if ("女".equals(sex)) {
            this.sex = "2";
        }
        idCardType = "身份证";
        tvBirthday.setText(birthday);
        tvIdcardName.setText(idCardType);
    }

    @Override
    public boolean showNoNetWork(int reload) {
        return false;
    }

    /**
     * The base back handling runs before the presenter's stored data is cleared, matching the
     * title-bar back button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        getPresenter().clearSPdata();
    }

    @Override
    public void onDeleteSuccess(String id) {
        //删除成功 发送消息，
        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.DELETE_COMMON_TOURER, id));//APP端数据改变
        Intent intent = new Intent();
        intent.putExtra("tid", id);
        setResult(406, intent);
        finishActivity();
    }

    @Override
    protected void onDestroy() {
        //释放内存资源
        CameraNativeHelper.release();
        super.onDestroy();
    }
}
