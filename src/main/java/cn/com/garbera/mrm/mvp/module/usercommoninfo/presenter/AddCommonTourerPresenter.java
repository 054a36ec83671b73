/*
 * Validates a traveller form and sends it to the server as an add or update request; it can also
 * delete a saved traveller. checkMsg is the entry point. It copies the names, mobile, birth date,
 * sex and nationality into the bean and builds one paper-work entry per credential. It then runs,
 * in order, the name checks for each document type, the ID-number checks and the sex and birth
 * checks. Only when all of them pass does it call saveInfo, which picks add or update by operation
 * code. A failing check shows a toast or a view message and returns false, which ends the chain
 * before any request is sent.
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
import cn.com.garbera.mrm.mvp.module.usercommoninfo.contract.AddCommonTourerContract;
import cn.com.garbera.mrm.mvp.module.usercommoninfo.model.AddCommonTourerModel;
import cn.com.garbera.mrm.utils.CommonTouristUtil;

import com.galnovex.bean.CommonTourerAddInfoBean;
import com.galnovex.bean.CommonTourerFillInfoBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.Validate18IdcardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AddCommonTourerPresenter extends BasePresenter<AddCommonTourerModel, AddCommonTourerContract.View> {
    /**
     * Holds the document-type labels that getCardlist fills; it stays null until initData runs.
     */
    private List<String> mCardList;

    @Override
    protected AddCommonTourerModel setModel() {
        return new AddCommonTourerModel();
    }

    public void initData() {
        mCardList = new ArrayList<>();
    }

    //点击保存添加常用游客
    public void addInfo(CommonTourerAddInfoBean addInfoBean) {
        RequestBody requestBody = RequestFormatUtil.getRequestBody(addInfoBean);
        // On success this shows a fixed message and closes the screen through the view; on failure
        // it shows the server's message. setShowLoading links the loading indicator to mView for
        // the length of the call.
        getModel().addCommontourerinfo(requestBody).subscribe(new BaseSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean data) {
                ToastUtils.ToastCenter("保存成功");
                mView.finishActivity();
            }

            @Override
            protected void onFail(int error, String msg, BaseBean baseBean) {
                ToastUtils.ToastCenter(msg);
            }

        }.setShowLoading(true, mView));
    }

    //点击保存更新常用游客
    public void updateInfo(CommonTourerAddInfoBean updateBean) {
        RequestBody requestBody = RequestFormatUtil.getRequestBody(updateBean);
        getModel().updateCommontourerinfo(requestBody).subscribe(new BaseSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean data) {
                ToastUtils.ToastCenter("保存成功");
                mView.finishActivity();
            }

            @Override
            protected void onFail(int error, String msg, BaseBean baseBean) {
                ToastUtils.ToastCenter(msg);
            }

        }.setShowLoading(true, mView));
    }


    //删除游客信息
    public void delInfo(int ProductType, String id) {
        try {
            // The body is built by hand as {"data":{"product_type":…,"id":…}} instead of through
            // RequestFormatUtil. JSONObject.put throws the checked JSONException, which the catch
            // below shows as toast text.
            JSONObject data = new JSONObject();
            data.put("product_type", ProductType);
            data.put("id", id);
            JSONObject param = new JSONObject();
            param.put("data", data);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(param));
            // On a successful delete the screen closes with no toast, while add and update show a
            // saved message first.
            getModel().delCommontourerinfo(requestBody).subscribe(new BaseSubscriber<String>() {
                @Override
                protected void onSuccess(String data) {
                    mView.finishActivity();
                }

                @Override
                protected void onFail(int error, String msg, String data) {
                    ToastUtils.ToastCenter(msg);
                }

            }.setShowLoading(true, mView));

        } catch (Exception e) {
            ToastUtils.ToastCenter(e.toString());
        }
    }

    //保存游客信息
    public void saveInfo(int operationType, CommonTourerAddInfoBean updateBean, String id) {
        // Code 405 adds. Code 406 first copies id onto the bean and then updates. Any other code
        // matches no case, so nothing is sent and the screen stays open.
        switch (operationType) {
            case 405: //添加游客
                addInfo(updateBean);
                break;
            case 406: //更新游客
                updateBean.setId(id);
                updateInfo(updateBean);
                break;
        }
    }

    //校验各证件号码
    private boolean checkIDNumber(List<CommonTourerFillInfoBean> credentialsInfo) {
        // cardlist is filled in the same order as credentialsInfo, so indexOf on it gives the
        // matching position in credentialsInfo.
        List<String> cardlist = new ArrayList<>();
        if (credentialsInfo.size() > 0) {
            for (int i = 0; i < credentialsInfo.size(); i++) {
                // An empty number whose type label matches none of the cases below is not
                // rejected; its label is still added to cardlist.
                if (TextUtils.isEmpty(credentialsInfo.get(i).getIdNumber())) { //证件号为空
                    switch (credentialsInfo.get(i).getDocumentType()) { //判断证件号类型
                        case "护照": //护照类
                            ToastUtils.ToastCenter("请检查护照证件号");
                            return false;
                        case "身份证": //身份证类
                            ToastUtils.ToastCenter("请检查身份证证件号");
                            return false;
                        case "港澳通行证": //港澳类
                            ToastUtils.ToastCenter("请检查港澳通行证证件号");
                            return false;
                        case "台湾通行证": //台湾类
                            ToastUtils.ToastCenter("请检查台湾通行证证件号");
                            return false;
                        case "回乡证": //回乡证类
                            ToastUtils.ToastCenter("请检查回乡证证件号");
                            return false;
                        case "台胞证": //台胞证类
                            ToastUtils.ToastCenter("请检查台胞证证件号");
                            return false;
                        case "户口簿": //户口簿类
                            ToastUtils.ToastCenter("请检查户口簿证件号");
                            return false;
                        case "军官证": //军官证类
                            ToastUtils.ToastCenter("请检查军官证证件号");
                            return false;
                    }
                }
                cardlist.add(credentialsInfo.get(i).getDocumentType());
            }
            //判断身份证与户口簿是否一致
            String sfzID = "";
            String hkbID = "";
            // indexOf finds only the first ID-card entry, so a second entry of the same type is
            // not validated here.
            if (cardlist.contains("身份证")) {
                sfzID = credentialsInfo.get(cardlist.indexOf("身份证")).getIdNumber();
                boolean sfzFor = Validate18IdcardUtils.isValidate18Idcard(sfzID);
                if (!sfzFor) {
                    ToastUtils.ToastCenter("请填写正确的身份证号码");
                    return false;
                }
            }
            if (cardlist.contains("户口簿")) {
                hkbID = credentialsInfo.get(cardlist.indexOf("户口簿")).getIdNumber();
                boolean hkbFor = Validate18IdcardUtils.isValidate18Idcard(hkbID);
                if (!hkbFor) {
                    ToastUtils.ToastCenter("请填写正确的户口簿号码");
                    return false;
                }
            }
            // Each number has already passed the 18-digit check alone; the two strings must also
            // be equal. For example, the same valid number in both passes, while two different
            // valid numbers stop with a toast.
            if (cardlist.contains("身份证") && cardlist.contains("户口簿")) { //有身份证 有户口簿
                if (!sfzID.equals(hkbID)) {
                    ToastUtils.ToastCenter("身份证和户口簿请保持一致");
                    return false;
                }
            }
        }
        return true;
    }

    //获取证件类型
    public List<String> getCardlist() {
        // Adds eight labels in this order to mCardList and returns that same list, so initData
        // must have run first.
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

    //判断前置的证件信息，出生日期、性别、国籍 (选填)
    public void checkMsg(String chinese_name, String roman_first_name, String roman_last_name, String mobile,
                         List<CommonTourerFillInfoBean> credentialsInfo, String brith, String sex, String nationality,
                         CommonTourerAddInfoBean saveInfoBean, int operationType, String id) {
        // The surname field receives roman_first_name and es_name receives roman_last_name.
        // checkSimilarPassportName likewise treats roman_first_name as the surname when it picks
        // its warnings.
        saveInfoBean.setChinese_name(chinese_name);
        saveInfoBean.setEs_name(roman_last_name);
        saveInfoBean.setEs_surname(roman_first_name);
        saveInfoBean.setBirth(brith);
        saveInfoBean.setMobile(mobile);
        saveInfoBean.setSex(sex);
        saveInfoBean.setNationality(nationality);

        List<CommonTourerAddInfoBean.PaperWorksBean> works = new ArrayList<>();
        // With no credentials, only the Chinese name is required, and the request carries null
        // paper works.
        if (credentialsInfo.size() > 0) {
            for (int i = 0; i < credentialsInfo.size(); i++) {  //判断哪些证件已填写了信息
                final String documentType = credentialsInfo.get(i).getDocumentType();
                final String idNumber = credentialsInfo.get(i).getIdNumber();
                final String Valid = credentialsInfo.get(i).getValid();
                String identity_type = credentialsInfo.get(i).getIdentity_type();
                String visa_type = credentialsInfo.get(i).getVisaType();
                String Delive = credentialsInfo.get(i).getIssueAtName();

                CommonTourerAddInfoBean.PaperWorksBean paperWorksBean = new CommonTourerAddInfoBean.PaperWorksBean();
                paperWorksBean.setValid(Valid);
                // Converts the label shown to the user into the category value the server expects,
                // using CommonTouristUtil.getCardType.
                paperWorksBean.setCategory(CommonTouristUtil.getCardType(documentType));
                paperWorksBean.setId_no(idNumber);
                paperWorksBean.setId_type(identity_type);
                paperWorksBean.setVisa_type(visa_type);
                paperWorksBean.setDelive(Delive);
                works.add(paperWorksBean);
                // The name check runs for each credential after its entry is added. A failure
                // returns before saveInfo, so the partly filled bean is never sent.
                if (!checkBeforeMsg(documentType, chinese_name, roman_first_name, roman_last_name)) {
                    return;
                }
                saveInfoBean.setPaperWorks(works);
            }
            // The ID-number checks run only after every credential has passed its name check.
            if (!checkIDNumber(credentialsInfo)) {
                return;
            }
            // The sex and birth check runs last. For an ID card or household booklet, a mismatch
            // opens the sync dialog instead of showing a toast.
            for (int i = 0; i < credentialsInfo.size(); i++) {  //判断哪些证件已填写了信息
                if (!checkAfterMsg(credentialsInfo.get(i).getDocumentType(),
                        credentialsInfo.get(i).getIdNumber(),
                        brith, sex)) {
                    return;
                }
            }

            saveInfo(operationType, saveInfoBean, id);
        } else if (checkChineseName(chinese_name)) {
            saveInfoBean.setPaperWorks(null);
            saveInfo(operationType, saveInfoBean, id);
        }
    }

    //检验证件前的部分
    private boolean checkBeforeMsg(String documentType, String chinese_name, String roman_first_name, String roman_last_name) {
        // The ID card, officer card and household booklet need a Chinese name. The passport-like
        // types need both roman names. A label in neither group passes with no name check.
        switch (documentType) {
            case "身份证":
            case "军官证":
            case "户口簿":
                if (!checkChineseName(chinese_name)) {
                    return false;
                }
                break;
            case "护照":
            case "回乡证":
            case "港澳通行证":
            case "台湾通行证":
            case "台胞证":
                if (!checkSimilarPassportName(roman_first_name, roman_last_name)) {
                    return false;
                }
                break;
        }
        return true;
    }

    //证件校验后面部分
    private boolean checkAfterMsg(String documentType, String id_number, String brith, String sex) {
        // Here the officer card is grouped with the passport-like types and needs only a non-empty
        // sex and birth date. In checkBeforeMsg it is grouped with the ID card.
        switch (documentType) {
            case "身份证":
            case "户口簿":
                if (!synchronousSexAndBirthday(id_number, sex, brith)) {
                    return false;
                }
                break;
            case "护照":
            case "回乡证":
            case "港澳通行证":
            case "台湾通行证":
            case "台胞证":
            case "军官证":
                if (!checkSimilarPassportSexAndBirth(sex, brith)) {
                    return false;
                }
                break;
        }
        return true;
    }

    //校验类似护照证件的性别和出生日期
    private boolean checkSimilarPassportSexAndBirth(String sex, String brith) {
        // Sex is checked before birth date, so only the first missing field is reported.
        if (TextUtils.isEmpty(sex)) {
            mView.toast(ResUtil.getString(R.string.common_tourer_sex_empty_warning));
            return false;
        } else if (TextUtils.isEmpty(brith)) {
            mView.toast(ResUtil.getString(R.string.common_tourer_birthday_empty_warning));
            return false;
        }
        return true;
    }


    //同步身份证的性别和出生日期
    private boolean synchronousSexAndBirthday(String sfzNumber, String sex, String brith) {
        // An invalid number returns false with no message from this method.
        if (!Validate18IdcardUtils.isValidate18Idcard(sfzNumber)) {
            return false;
        }
        String sfzSex = Validate18IdcardUtils.getSexByID(sfzNumber);
        boolean sexCheck = false;
        // Sex code "1" must match 男 (male) and "2" must match 女 (female), as read from the ID
        // number. Any other code leaves sexCheck false, which always leads to the dialog.
        if ("1".equals(sex)) {
            sexCheck = "男".equals(sfzSex);
        } else if ("2".equals(sex)) {
            sexCheck = "女".equals(sfzSex);

        }

        // The entered birth date must equal, as a string, the date that DateUtils.getBirth takes
        // from the number. Both this and the sex must match for the check to pass.
        if (brith.equals(DateUtils.getBirth(sfzNumber)) && sexCheck) {
            return true;
        } else {
            // The view receives the ID number so it can deal with the mismatch against that
            // number.
            mView.showSynchronousDialog(sfzNumber);
            return false;
        }
    }


    //校验姓名
    private boolean checkChineseName(String chinese_name) {
        // An empty or null name fails and shows the Chinese-name warning.
        if (TextUtils.isEmpty(chinese_name)) { //直接校验姓名
            ToastUtils.ToastCenter(ResUtil.getString(R.string.common_tourer_warning_chinesename));
            return false;
        }
        return true;
    }


    /*
    类护照、台胞证等证件姓名校验
     */
    private boolean checkSimilarPassportName(String roman_first_name, String roman_last_name) {
        // roman_first_name is checked as the surname. If it is empty, the surname-empty warning
        // shows; otherwise it must pass english.
        if (TextUtils.isEmpty(roman_first_name)) {
            mView.toast(ResUtil.getString(R.string.common_tourer_warning_surname));
            return false;
        } else if (!TextUtils.isEmpty(roman_first_name)) {
            boolean english = english(roman_first_name);
            if (!english) {
                mView.toast(ResUtil.getString(R.string.common_tourer_warning_surname_error));
                return false;
            }
        }

        if (TextUtils.isEmpty(roman_last_name)) {
            mView.toast(ResUtil.getString(R.string.common_tourer_warning_esname));
            return false;
        } else if (!TextUtils.isEmpty(roman_last_name)) {
            boolean english = english(roman_last_name);
            if (!english) {
                mView.toast(ResUtil.getString(R.string.common_tourer_warning_esname_error));
                return false;
            }
        }

        return true; //保存
    }

    //  姓名判断是否英文
    public static boolean english(String name) {
        // matches() needs the whole string to fit, so a name passes only if it is 2 to 20
        // uppercase ASCII letters. For example, "ZHANG" passes, while "Zhang", "Z" and "VAN DAM"
        // fail.
        Pattern p = Pattern.compile("[A-Z]{2,20}$");
        Matcher m = p.matcher(name);
        return m.matches();
    }

    @Override
    public boolean httpError(int error, String msg, int code) {
        return false;
    }

}
