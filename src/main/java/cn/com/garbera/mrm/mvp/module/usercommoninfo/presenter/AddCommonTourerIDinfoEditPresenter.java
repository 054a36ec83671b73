/*
 * Collects and checks a frequent traveller's identity-document details, then sends them to the
 * server as a new or edited record, and can also delete a record. The view first calls initData to
 * build the document-type lists, then calls checkInfo with the form values. checkInfo copies those
 * values into the presenter's fields, asks checkEmpty for the required subset and, when they pass,
 * calls saveInfo. saveInfo reads the same fields back to fill the bean and routes it to addInfo or
 * updateInfo. Each request ends by closing the screen on success or by toasting the server message
 * on failure.
 */
package cn.com.garbera.mrm.mvp.module.usercommoninfo.presenter;

import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.basenetmodel.utils.SPUtils;
import cn.com.garbera.mrm.mvp.module.usercommoninfo.contract.AddCommonTourerIDinfoEditContract;
import cn.com.garbera.mrm.mvp.module.usercommoninfo.model.AddCommonTourerIDinfoModel;
import cn.com.garbera.mrm.utils.CommonTouristUtil;

import com.galnovex.bean.CommonTourerAddInfoBean;
import com.galnovex.bean.CommonTourerFillInfoBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.Validate18IdcardUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Presenter bound to AddCommonTourerIDinfoModel for requests and to the contract's View for
 * toasts, loading state, closing the screen and delete callbacks.
 */
public class AddCommonTourerIDinfoEditPresenter extends
        BasePresenter<AddCommonTourerIDinfoModel, AddCommonTourerIDinfoEditContract.View> {
    /**
     * Allocated in initData but not read anywhere in this class.
     */
    private List<CommonTourerFillInfoBean> tempIdCardInfoList;
    /**
     * Ten entries, one per document type, in the order built by getIdCardInfoList.
     */
    private List<CommonTourerFillInfoBean> mIdCardInfoList;
    /**
     * Eight document-type labels from string resources, in the order added by getCardlist.
     */
    private List<String> mCardList;
    private boolean isChinese = false;
    private boolean isEsname = false;
    private boolean isEsSureName = false;
    private boolean isTourType = false;
    private boolean isValid = false;
    private boolean isVisaCity = false;
    private boolean isVisaType = false;
    private boolean isIdType = false;
    private boolean isIdNO = false;
    private boolean isBirthday = false;
    private boolean isPhone = false;
    private boolean isSex = false;

    /**
     * The field values below are overwritten by every checkInfo call and read by saveInfo, so
     * saveInfo must run after checkInfo has stored them for the same submission.
     */
    private String valid;
    private String visaCity;
    private String visaType;
    private String idCardType;
    private String idCardNO;
    private String tourerType;
    private String chinesename;
    private String firstName;
    private String surName;
    private String sex;
    private String birthday;
    private String nationality;
    private String visaCountry;
    private String mobile;

    @Override
    protected AddCommonTourerIDinfoModel setModel() {
        return new AddCommonTourerIDinfoModel();
    }

    /**
     * Allocates fresh lists before filling them, because both fillers append to the existing field
     * lists rather than creating their own.
     */
    public void initData(){
        mIdCardInfoList = new ArrayList<>();
        tempIdCardInfoList = new ArrayList<>();
        mCardList = new ArrayList<>();
        // getIdCardInfoList appends into the list allocated just above and returns that same list,
        // so this assignment keeps the same object.
        mIdCardInfoList = getIdCardInfoList();
        mCardList = getCardlist();
    }

    /**
     * Builds ten beans whose only set value is a localized document-type label, indexes 0 to 9 in
     * the order of the branches below. It appends to mIdCardInfoList, so that list must already
     * exist; a second call adds another ten entries to it.
     */
    public List<CommonTourerFillInfoBean> getIdCardInfoList(){
        for(int i = 0;i<10;i++){
            CommonTourerFillInfoBean commonTourerFillInfoBean = new CommonTourerFillInfoBean();
            if(i == 0){
                commonTourerFillInfoBean.setDocumentType(getContext().getResources().getString(R.string.idcard));
            }else if(i == 1){
                commonTourerFillInfoBean.setDocumentType(getContext().getResources().getString(R.string.passport));
            }else if(i == 2){
                commonTourerFillInfoBean.setDocumentType(getContext().getResources().getString(R.string.soldieridcard));
            }else if(i == 3){
                commonTourerFillInfoBean.setDocumentType(getContext().getResources().getString(R.string.HongKong_Macao_pass));
            }else if(i == 4){
                commonTourerFillInfoBean.setDocumentType(getContext().getResources().getString(R.string.Taiwan_pass));
            }else if(i == 5){
                commonTourerFillInfoBean.setDocumentType(getContext().getResources().getString(R.string.home_return_pass));
            }else if(i == 6){
                commonTourerFillInfoBean.setDocumentType(getContext().getResources().getString(R.string.residence_booklet));
            }else if(i == 7){
                commonTourerFillInfoBean.setDocumentType(getContext().getResources().getString(R.string.birth_certificate));
            }else if(i == 8){
                commonTourerFillInfoBean.setDocumentType(getContext().getResources().getString(R.string.Taiwan_pass2));
            }else if(i == 9){
                commonTourerFillInfoBean.setDocumentType(getContext().getResources().getString(R.string.soldiers_certificate));
            }

            mIdCardInfoList.add(commonTourerFillInfoBean);
        }
        return mIdCardInfoList;
    }

    /**
     * Returns eight labels in the same order as the first eight beans in getIdCardInfoList, except
     * that the birth certificate is left out and Taiwan_pass2 is placed at index 7. Like
     * getIdCardInfoList, it appends to the field list, so each call adds eight more entries.
     */
    public List<String> getCardlist(){
        mCardList.add(getContext().getResources().getString(R.string.idcard));
        mCardList.add(getContext().getResources().getString(R.string.passport));
        mCardList.add(getContext().getResources().getString(R.string.soldieridcard));
        mCardList.add(getContext().getResources().getString(R.string.HongKong_Macao_pass));
        mCardList.add(getContext().getResources().getString(R.string.Taiwan_pass));
        mCardList.add(getContext().getResources().getString(R.string.home_return_pass));
        mCardList.add(getContext().getResources().getString(R.string.residence_booklet));
        mCardList.add(getContext().getResources().getString(R.string.Taiwan_pass2));
        return mCardList;
    }

    public void addInfo(CommonTourerAddInfoBean bean){
        // RequestFormatUtil serializes the whole bean into the request body, including the
        // paperWorks list and fields set by saveInfo.
        RequestBody requestBody = RequestFormatUtil.getRequestBody(bean);
        getModel().addCommontourerinfo(requestBody)
                .subscribe(new BaseSubscriber<BaseBean>() {
                    @Override
                    protected void onSuccess(BaseBean baseBean) {
                        // A successful add closes the current screen through the view.
                        mView.finishActivity();
                    }

                    @Override
                    protected void onFail(int code, String errMsg, BaseBean baseBean) {
                        // Shows the server's error text; the screen stays open so the user can
                        // correct the form.
                        ToastUtils.ToastCenter(errMsg);
                    }
                }.setShowLoading(true,mView));
    }

    /**
     * Same flow as addInfo but uses the update endpoint; saveInfo has already set the record id on
     * the bean before calling this.
     */
    public void updateInfo(CommonTourerAddInfoBean bean){
        RequestBody requestBody = RequestFormatUtil.getRequestBody(bean);
        getModel().updateCommontourerinfo(requestBody)
                .subscribe(new BaseSubscriber<BaseBean>() {
                    @Override
                    protected void onSuccess(BaseBean baseBean) {
                        mView.finishActivity();
                    }

                    @Override
                    protected void onFail(int code, String errMsg, BaseBean baseBean) {
                        ToastUtils.ToastCenter(errMsg);
                    }
                }.setShowLoading(true,mView));
    }

    /**
     * The id is final so that the anonymous subscriber can hand it back to the view on success.
     */
    public void delInfo(int product_type, final String id){
        try {
            // Builds the body by hand as {"data":{"product_type":n,"id":"..."}} instead of
            // serializing a bean as addInfo and updateInfo do.
            JSONObject params = new JSONObject();
            params.put("product_type", product_type);
            params.put("id", id);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", params);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            getModel().delCommontourerinfo(requestBody)
                    .subscribe(new BaseSubscriber<String>() {
                        @Override
                        protected void onSuccess(String s) {
                            // Passes the deleted id back so the view can tell which entry was
                            // removed.
                            mView.onDeleteSuccess(id);
                        }

                        @Override
                        protected void onFail(int code, String errMsg, String s) {
                            ToastUtils.ToastCenter(errMsg);
                        }
                    }.setShowLoading(true,mView));
        } catch (Exception e) {
            // Catches JSONException from the put calls and any exception thrown while setting up
            // the request, and shows the exception text as a toast.
            ToastUtils.ToastCenter(e.toString());
        }
    }

    /*
    信息校验
    按 requestFromPage 与证件类型决定需要校验的字段，校验通过后保存
     */
    public void checkInfo(int requestFromPage, String chinesename, String idCardType, String idCardNO, String valid,
                          String visaType, String tourerType, String visaCity, String firstName, String surName,
                          String birthday, String phone, CommonTourerAddInfoBean addInfoBean,
                          String sex, int operateType, String id, String nationality,String visaCountry) {
        // Stores every argument in the fields first, so that saveInfo sends them even when the
        // branch below does not check them.
        this.idCardType = idCardType;  //证件类型
        this.idCardNO = idCardNO; //证件号码
        this.tourerType = tourerType; //旅客类型
        this.visaType = visaType; //签注类型
        this.valid = valid; //有效期
        this.visaCity = visaCity; //签发地
        this.firstName = firstName; //first name
        this.surName = surName; //sur name
        this.chinesename = chinesename; //中文姓名
        this.sex = sex;
        this.birthday = birthday;
        this.mobile = phone;
        this.nationality = nationality;
        this.visaCountry = visaCountry;

       // A LinkedHashMap keeps insertion order, so checkEmpty reports the first missing field in
       // the order it was put. Document type and number are always put first, so their messages
       // come before the branch-specific ones.
       LinkedHashMap<ArgsMsg, String> tempData = new LinkedHashMap<>();
       tempData.put(ArgsMsg.idCardType, idCardType);
       tempData.put(ArgsMsg.idCardNO, idCardNO);
        // requestFromPage picks which required fields apply. A value outside 1 to 7 checks nothing
        // and saves nothing, with no message.
        if (1 == requestFromPage) {
            // Switching on a String throws NullPointerException when idCardType is null. A type
            // label that matches no case falls through silently, so nothing is saved and no
            // message is shown.
            switch (idCardType) {
                case "身份证":
                    tempData.put(ArgsMsg.chinesename, chinesename);
                    tempData.put(ArgsMsg.mobile,phone);
                    if (!checkEmpty(tempData)) {
                        return;
                    }
                    // For an 18-digit ID the sex and birthday come from the number, not from the
                    // form: a "男" result gives "1" and anything else gives "2". These overwrite
                    // the stored fields that saveInfo will send.
                    if(Validate18IdcardUtils.isValidate18Idcard(idCardNO)){
                        String sexByID = "男".equals(Validate18IdcardUtils.getSexByID(idCardNO)) ? "1" : "2";
                        String birth = DateUtils.getBirth(idCardNO);
                        this.sex = sexByID;
                        this.birthday = birth;
                    }else {
                        // A failed ID check stops here, so saveInfo is not reached.
                        mView.toast("请检查身份证信息");
                        return;
                    }
                    saveInfo(operateType, addInfoBean, id);
                    break;
                // These two types are not checked against the ID-number rule, so sex and birthday
                // must be filled in by hand.
                case "军官证":
                case "户口簿":
                    tempData.put(ArgsMsg.chinesename, chinesename);
                    tempData.put(ArgsMsg.sex, sex);
                    tempData.put(ArgsMsg.birthday, birthday);
                    tempData.put(ArgsMsg.mobile, phone);
                    if (!checkEmpty(tempData)) {
                        return;
                    }
                    saveInfo(operateType, addInfoBean, id);
                    break;
                // A passport needs English surname and first name, which checkEmpty also matches
                // against 2 to 20 uppercase letters.
                case "护照":
                    tempData.put(ArgsMsg.surName, surName);
                    tempData.put(ArgsMsg.firstName, firstName);
                    tempData.put(ArgsMsg.sex, sex);
                    tempData.put(ArgsMsg.valid, valid);
                    tempData.put(ArgsMsg.birthday, birthday);
                    tempData.put(ArgsMsg.nationality, nationality);
                    tempData.put(ArgsMsg.mobile, phone);
                    if (!checkEmpty(tempData)) {
                        return;
                    }
                    saveInfo(operateType, addInfoBean, id);
                    break;
                case "台胞证":
                case "回乡证":
                    tempData.put(ArgsMsg.chinesename, chinesename);
                    tempData.put(ArgsMsg.sex, sex);
                    tempData.put(ArgsMsg.valid, valid);
                    tempData.put(ArgsMsg.birthday, birthday);
                    tempData.put(ArgsMsg.mobile, phone);
                    if (!checkEmpty(tempData)) {
                        return;
                    }
                    saveInfo(operateType, addInfoBean, id);
                    break;
            }
        }
        else if (2 == requestFromPage) {
            // On page 2, passport and Taiwan pass share one field set; the Hong Kong-Macao pass
            // additionally requires visaType. Other type labels do nothing.
            switch (idCardType) {
                case "护照":
                case "台湾通行证":
                    tempData.put(ArgsMsg.surName, surName);
                    tempData.put(ArgsMsg.firstName, firstName);
                    tempData.put(ArgsMsg.sex, sex);
                    tempData.put(ArgsMsg.valid, valid);
                    tempData.put(ArgsMsg.visaCity, visaCity);
                    tempData.put(ArgsMsg.birthday, birthday);
                    tempData.put(ArgsMsg.nationality, nationality);
                    tempData.put(ArgsMsg.mobile, phone);
                    if (!checkEmpty(tempData)) {
                        return;
                    }
                    saveInfo(operateType, addInfoBean, id);
                    break;
                case "港澳通行证":
                    tempData.put(ArgsMsg.surName, surName);
                    tempData.put(ArgsMsg.firstName, firstName);
                    tempData.put(ArgsMsg.sex, sex);
                    tempData.put(ArgsMsg.valid, valid);
                    tempData.put(ArgsMsg.visaType, visaType);
                    tempData.put(ArgsMsg.visaCity, visaCity);
                    tempData.put(ArgsMsg.birthday, birthday);
                    tempData.put(ArgsMsg.nationality, nationality);
                    tempData.put(ArgsMsg.mobile, phone);

                    if (!checkEmpty(tempData)) {
                        return;
                    }
                    saveInfo(operateType, addInfoBean, id);
                    break;
            }
        }
        else if (3 == requestFromPage) {
            // On page 3, mobile is never required, and the household register goes through the
            // same 18-digit ID check as the ID card.
            switch (idCardType) {
                case "身份证":
                case "户口簿":
                    tempData.put(ArgsMsg.chinesename, chinesename);

                    if (!checkEmpty(tempData)) {
                        return;
                    }
                    // With page 3 the household-register number must also pass the 18-digit ID
                    // check, or the save is stopped with the ID-check message.
                    if(Validate18IdcardUtils.isValidate18Idcard(idCardNO)){
                        String sexByID = "男".equals(Validate18IdcardUtils.getSexByID(idCardNO)) ? "1" : "2";
                        String birth = DateUtils.getBirth(idCardNO);
                        this.sex = sexByID;
                        this.birthday = birth;
                    }else {
                        mView.toast("请检查身份证信息");
                        return;
                    }
                    saveInfo(operateType, addInfoBean, id);
                    break;
                case "护照":
                    tempData.put(ArgsMsg.surName, surName);
                    tempData.put(ArgsMsg.firstName, firstName);
                    tempData.put(ArgsMsg.sex, sex);
                    tempData.put(ArgsMsg.birthday, birthday);
                    if (!checkEmpty(tempData)) {
                        return;
                    }
                    saveInfo(operateType, addInfoBean, id);
                    break;
                case "军官证":
                case "港澳通行证":
                case "台胞证":
                    tempData.put(ArgsMsg.chinesename, chinesename);
                    tempData.put(ArgsMsg.sex, sex);
                    tempData.put(ArgsMsg.birthday, birthday);
                    if (!checkEmpty(tempData)) {
                        return;
                    }
                    saveInfo(operateType, addInfoBean, id);
                    break;
            }

        } else if (4 == requestFromPage) {
            // Page 4 ignores the document type and always requires the same fields, including the
            // issuing country.
            tempData.put(ArgsMsg.surName, surName);
            tempData.put(ArgsMsg.firstName, firstName);
            tempData.put(ArgsMsg.sex, sex);
            tempData.put(ArgsMsg.valid, valid);
            tempData.put(ArgsMsg.birthday, birthday);
            tempData.put(ArgsMsg.visaCountry, visaCountry);
            tempData.put(ArgsMsg.nationality, nationality);
            if (!checkEmpty(tempData)) {
                return;
            }
            saveInfo(operateType, addInfoBean, id);
        } else if (5 == requestFromPage) {
            switch (idCardType) {
                case "身份证":
                case "护照":
                    // ID card and passport share one case label and are split here. A passport on
                    // page 5 requires a Chinese name rather than English names, and an ID card
                    // still has its sex and birthday taken from the number.
                    if(idCardType.equals("护照")){
                        tempData.put(ArgsMsg.chinesename, chinesename);
                        tempData.put(ArgsMsg.sex, sex);
                        tempData.put(ArgsMsg.valid, valid);
                        tempData.put(ArgsMsg.birthday, birthday);
                        tempData.put(ArgsMsg.nationality, nationality);
                        if (!checkEmpty(tempData)) {
                            return;
                        }
                    }else {
                        tempData.put(ArgsMsg.chinesename, chinesename);
                        if (!checkEmpty(tempData)) {
                            return;
                        }
                        if(Validate18IdcardUtils.isValidate18Idcard(idCardNO)){
                            String sexByID = "男".equals(Validate18IdcardUtils.getSexByID(idCardNO)) ? "1" : "2";
                            String birth = DateUtils.getBirth(idCardNO);
                            this.sex = sexByID;
                            this.birthday = birth;
                        }else {
                            mView.toast("请检查身份证信息");
                            return;
                        }
                    }
                    saveInfo(operateType, addInfoBean, id);
                    break;
                // Hong Kong-Macao and Taiwan passes on page 5 need a Chinese name, sex, validity
                // and birthday, but not nationality or mobile.
                case "港澳通行证":
                case "台湾通行证":
                    tempData.put(ArgsMsg.chinesename, chinesename);
                    tempData.put(ArgsMsg.sex, sex);
                    tempData.put(ArgsMsg.valid, valid);
                    tempData.put(ArgsMsg.birthday, birthday);
                    if (!checkEmpty(tempData)) {
                        return;
                    }
                    saveInfo(operateType, addInfoBean, id);
                    break;
            }

        } else if (6 == requestFromPage) {
            // Page 6 has no switch, so any document type goes through this one field set, which
            // includes the place of issue.
            tempData.put(ArgsMsg.chinesename, chinesename);
            tempData.put(ArgsMsg.sex, sex);
            tempData.put(ArgsMsg.valid, valid);
            tempData.put(ArgsMsg.nationality, nationality);
            tempData.put(ArgsMsg.visaCity, visaCity);
            if (!checkEmpty(tempData)) {
                return;
            }
            saveInfo(operateType, addInfoBean, id);
        } else if (7 == requestFromPage) {
            // On page 7 the Chinese name is the only field added beyond type and number. Unlike
            // pages 1, 3 and 5, this branch does not take sex or birthday from the ID number.
            tempData.put(ArgsMsg.chinesename, chinesename);
            addInfoBean.setSex("");
            switch (idCardType) {
                case "身份证":
                    // An empty field and a bad ID both end in the same centered message. When
                    // checkEmpty fails, its own toast is shown as well, so two messages appear.
                    if (!checkEmpty(tempData) || !Validate18IdcardUtils.isValidate18Idcard(idCardNO)) {
                        ToastUtils.ToastCenter("请检查身份证信息");
                        return;
                    }
                    saveInfo(operateType, addInfoBean, id);
                    break;
                case "护照":
                    if (!checkEmpty(tempData)) {
                        return;
                    }
                    saveInfo(operateType, addInfoBean, id);
                    break;
            }
        }
    }

    /**
     * Walks the entries in insertion order and stops at the first failure, showing that field's
     * message and returning false; it returns true only when every entry passes. Keys with no case
     * here, such as tourerType, are passed over. TextUtils.isEmpty treats both null and "" as
     * missing.
     */
    private boolean checkEmpty(LinkedHashMap<ArgsMsg, String> data) {
        for (Map.Entry<ArgsMsg, String> entry : data.entrySet()) {
            switch (entry.getKey()) {
                case chinesename:
                    if (TextUtils.isEmpty(entry.getValue())) {
                        mView.toast("请填写正确的中文姓名");
                        return false;
                    }
                    break;
                case firstName:
                    if (TextUtils.isEmpty(entry.getValue())) {
                        mView.toast("请填写整的英文名");
                        return false;
                    } else {
                        // Names must also pass english(): "ZHANG" passes, while "Zhang" and "Z"
                        // each fail with this message.
                        if (!english(entry.getValue())) {
                            mView.toast("请填写正确的英文名");
                            return false;
                        }
                    }
                    break;
                case surName:
                    if (TextUtils.isEmpty(entry.getValue())) {
                        mView.toast(ResUtil.getString(R.string.common_tourer_warning_surname));
                        return false;
                    } else {
                        if (!english(entry.getValue())) {
                            mView.toast("请输入正确的英文姓");
                            return false;
                        }
                    }
                    break;
                case sex:
                    if (TextUtils.isEmpty(entry.getValue())) {
                        mView.toast("请选择性别");
                        return false;
                    }
                    break;
                case birthday:
                    if (TextUtils.isEmpty(entry.getValue())) {
                        mView.toast("请选择出生日期");
                        return false;
                    }
                    break;
                case nationality:
                    if (TextUtils.isEmpty(entry.getValue())) {
                        mView.toast("请选择国籍");
                        return false;
                    }
                    break;
                case idCardType:
                    if (TextUtils.isEmpty(entry.getValue())) {
                        mView.toast("请选择证件类型");
                        return false;
                    }
                    break;
                case idCardNO:
                    if (TextUtils.isEmpty(entry.getValue())) {
                        mView.toast("请输入证件号码");
                        return false;
                    }
                    break;
                case valid:
                    if (TextUtils.isEmpty(entry.getValue())) {
                        mView.toast("请选择有效期");
                        return false;
                    }
                    break;
                case visaCity:
                    if (TextUtils.isEmpty(entry.getValue())) {
                        mView.toast("请输入签发地");
                        return false;
                    }
                    break;
                case visaCountry:
                    if (TextUtils.isEmpty(entry.getValue())) {
                        mView.toast("请输入签发国家");
                        return false;
                    }
                    break;
                case visaType:
                    if (TextUtils.isEmpty(entry.getValue())) {
                        mView.toast("请输入签注类型");
                        return false;
                    }
                    break;
                case mobile :
                    if (TextUtils.isEmpty(entry.getValue())){
                        mView.toast("请输入手机号");
                        return false;
                    }
                    break;
            }
        }
        return true;
    }

    /**
     * matches() requires the whole value to match, so only 2 to 20 letters A to Z pass. For
     * example, "LI" gives true, "li" gives false and a 21-letter name gives false. Spaces, hyphens
     * and accented letters are all rejected.
     */
    private static boolean english(String value) {
        Pattern p = Pattern.compile("[A-Z]{2,20}$");
        Matcher m = p.matcher(value);
        return m.matches();
    }

    /**
     * Builds exactly one paper-work entry and replaces the bean's paperWorks list with it.
     * Document type, traveller type and visa type are converted from labels to codes by
     * CommonTouristUtil. Person fields come from the values checkInfo stored, including any sex or
     * birthday taken from an ID number.
     */
    private void saveInfo(int operateType, CommonTourerAddInfoBean addInfoBean, String id) {

        CommonTourerAddInfoBean.PaperWorksBean p = new CommonTourerAddInfoBean.PaperWorksBean();
        List<CommonTourerAddInfoBean.PaperWorksBean> list = new ArrayList<>();
        p.setValid(valid); //有效期
        p.setDelive(visaCity); //签发地
        p.setCategory(CommonTouristUtil.getCardType(idCardType)); //证件类型
        p.setId_no(idCardNO); //证件号码
        p.setId_type(CommonTouristUtil.getTourType(tourerType));  //旅客类型
        p.setVisa_type(CommonTouristUtil.getVisaType(visaType)); //签注类型
        list.add(p);
        addInfoBean.setPaperWorks(list);

        addInfoBean.setChinese_name(chinesename);
        addInfoBean.setEs_name(firstName);
        addInfoBean.setEs_surname(surName);
        addInfoBean.setBirth(birthday);
        addInfoBean.setMobile(mobile);
        // This overwrites any sex set on the bean earlier, so the bean ends up with the stored
        // field value.
        addInfoBean.setSex(sex);
        addInfoBean.setNationality(nationality);
        // 405: 新增, 406: 编辑
        switch (operateType) {
            // An operateType other than 405 or 406 fills the bean but sends no request, so the
            // screen stays open with no message.
            case 405:
                addInfo(addInfoBean);
                break;
            case 406:
                // The id is set only for edits, so new records go out without one.
                addInfoBean.setId(id);
                updateInfo(addInfoBean);
                break;
        }
    }

    /**
     * 清除sp缓存的数据
     */
    public void clearSPdata(){
        // Overwrites each of the eight SPUtils keys with an empty string rather than removing
        // them.
        SPUtils.put("shenfenzhengNo","");
        SPUtils.put("huzhaoNo","");
        SPUtils.put("junguanzheng","");
        SPUtils.put("gangao","");
        SPUtils.put("taiwan","");
        SPUtils.put("huixiang","");
        SPUtils.put("taibao","");
        SPUtils.put("hukoubu","");
    }

    @Override
    public boolean httpError(int code, String message, int dataType) {
        return false;
    }

    /**
     * Keys for the map checked by checkEmpty; declaration order does not matter, since checking
     * follows the map's insertion order.
     */
    enum ArgsMsg {
        chinesename,
        firstName,
        surName,
        sex,
        birthday,
        nationality,
        idCardType,
        idCardNO,
        valid,
        visaCity,
        visaCountry,
        tourerType,
        visaType,
        mobile
    }
}
