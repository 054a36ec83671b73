/*
 * Converts between numeric codes and Chinese labels for document types, traveller types and visa
 * types. Maps a tourist-list record with its paperwork into a CommonTourerBean tourist entry.
 * Masks ID numbers for display and builds a title from product tag views rendered as drawables.
 * The lookups return an empty string for codes or labels they do not know. The String-switch
 * lookups throw NullPointerException on null input, as Java's switch does on a null String.
 */
package cn.com.garbera.mrm.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.ShoppingProductTagBean;
import cn.com.garbera.mrm.mvp.bean.TouristListBean;

import com.galnovex.bean.CommonTourerBean;
import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class CommonTouristUtil {
    /**
     * A string that fails to parse, null included, is caught and falls back to 0; 0 matches no
     * case, so "abc" gives "".
     */
    public static String getCategoryNameById(String type) {
        int ids = 0;
        try {
            ids = Integer.parseInt(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getCategoryNameById(ids);
    }

    /**
     * Codes 1 to 8 are mapped; 0, negatives and anything above 8 return "".
     */
    public static String getCategoryNameById(int type) {
        String documentType = "";
        switch (type) {
            case 1:
                documentType = "身份证";
                break;
            case 2:
                documentType = "护照";
                break;
            case 3:
                documentType = "军官证";
                break;
            case 4:
                documentType = "港澳通行证";
                break;
            case 5:
                documentType = "台胞证";
                break;
            case 6:
                documentType = "回乡证";
                break;
            case 7:
                documentType = "户口簿";
                break;
            case 8:
                documentType = "台湾通行证";
                break;
        }
        return documentType;
    }

    /**
     * Inverse of getCategoryNameById, returning the code as a String; for example "护照" gives "2",
     * and an unknown label gives "".
     */
    public static String getCardType(String cardType) {
        String type = "";
        switch (cardType) {
            case "身份证":
                type = "1";
                break;
            case "护照":
                type = "2";
                break;
            case "军官证":
                type = "3";
                break;
            case "港澳通行证":
                type = "4";
                break;
            case "台胞证":
                type = "5";
                break;
            case "回乡证":
                type = "6";
                break;
            case "户口簿":
                type = "7";
                break;
            case "台湾通行证":
                type = "8";
                break;
        }
        return type;
    }

    /**
     * Inverse of getTourTypeByID; an unknown label gives "".
     */
    public static String getTourType(String type) {
        String ids = "";
        switch (type) {
            case "在职人员":
                ids = "1";
                break;
            case "自由职业者":
                ids = "2";
                break;
            case "在校学生":
                ids = "3";
                break;
            case "退休人员":
                ids = "4";
                break;
            case "学龄前儿童":
                ids = "5";
                break;
        }
        return ids;
    }

    // 游客类型 (1.在职人员2.自由职业者3.在校学生4.退休人员5.学龄前儿童)
    public static String getTourTypeByID(String type) {
        String types = "";
        switch (type) {
            case "1":
                types = "在职人员";
                break;
            case "2":
                types = "自由职业者";
                break;
            case "3":
                types = "在校学生";
                break;
            case "4":
                types = "退休人员";
                break;
            case "5":
                types = "学龄前儿童";
                break;
        }
        return types;
    }

    /**
     * Labels must match exactly, including the "G签"/"L签" prefixes; bean2VoListBean uses shorter
     * labels for the same codes 1 and 2.
     */
    public static String getVisaType(String type) {
        String id = "";
        switch (type) {
            case "G签个人旅游":
                id = "1";
                break;
            case "L签团队旅游":
                id = "2";
                break;
            case "商务注签":
                id = "3";
                break;
            case "其他":
                id = "4";
                break;
        }
        return id;
    }

    public static String getVisaTypeById(String id) {
        String type = "";
        switch (id) {
            case "1":
                type = "G签个人旅游";
                break;
            case "2":
                type = "L签团队旅游";
                break;
            case "3":
                type = "商务注签";
                break;
            case "4":
                type = "其他";
                break;
        }
        return type;
    }

    /**
     * The document list is filled in only when the record has paperwork. Each paperwork entry
     * becomes one document entry, with extra handling for categories 4 and 2.
     */
    public static CommonTourerBean.DataBean.TouristinfoVoListBean bean2VoListBean(TouristListBean.ListBean.RealBean bean) {
        CommonTourerBean.DataBean.TouristinfoVoListBean voListBean = new CommonTourerBean.DataBean.TouristinfoVoListBean();
        voListBean.setTouristInfoId(bean.getId());
        voListBean.setChineseName(bean.getChinese_name());
        voListBean.setSurname(bean.getEs_surname());
        voListBean.setAppellation(bean.getEs_name());
        //app 这里反着设置的
        voListBean.setEnglishName(voListBean.getAppellation() + "." + voListBean.getSurname());
        voListBean.setDateBirth(bean.getBirth());
        voListBean.setMobilePhone(bean.getMobile());
        voListBean.setNationality(bean.getNationality());
        voListBean.setSex(bean.getSex());

        // A null or empty paperwork list leaves documentTypeVos unset rather than setting an empty
        // list.
        if (bean.getPaperwork() != null) {
            if (bean.getPaperwork().size() > 0) {
                List<CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean> documentTypeVos = new ArrayList<>();
                for (int i = 0; i < bean.getPaperwork().size(); i++) {

                    TouristListBean.ListBean.RealBean.PaperworkBean mPaperworkBean = bean.getPaperwork().get(i);

                    CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean documentTypeVosBean = new CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean();

                    documentTypeVosBean.setDocumentType(mPaperworkBean.getCategory_name());
                    // The category must be a numeric string. A non-numeric or null category throws
                    // NumberFormatException out of this method, and no bean is returned.
                    documentTypeVosBean.setDocumentTypeInt(Integer.parseInt(mPaperworkBean.getCategory()));
                    documentTypeVosBean.setIdNumber(mPaperworkBean.getId_no());
                    documentTypeVosBean.setValid(mPaperworkBean.getValid());
                    documentTypeVosBean.setSelect(mPaperworkBean.isSelect());

                    // Category 4 gets exactly one visa entry with the issue place and visa type.
                    // Only visa types "1" and "2" get a type name; other values leave it unset.
                    if (Integer.parseInt(mPaperworkBean.getCategory()) == 4) {
                        List<CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean.DocumentVoListBean> documentVoList = new ArrayList<>();
                        CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean.DocumentVoListBean documentVoListBean = new CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean.DocumentVoListBean();
                        {
                            documentVoListBean.setIssueAtName(mPaperworkBean.getDelive());
                            documentVoListBean.setVisaType(mPaperworkBean.getVisa_type());
                            if ("1".equals(mPaperworkBean.getVisa_type())) {
                                documentVoListBean.setType_name("个人旅游");
                            } else if ("2".equals(mPaperworkBean.getVisa_type())) {
                                documentVoListBean.setType_name("团队旅游");
                            }

                        }
                        documentVoList.add(documentVoListBean);
                        documentTypeVosBean.setDocumentVoList(documentVoList);
                    } else if (Integer.parseInt(mPaperworkBean.getCategory()) == 2) {
                        // Category 2 writes the issue place and identity type onto the tourist,
                        // not the document. With several category-2 entries the last one wins.
                        voListBean.setIssueAtName(bean.getPaperwork().get(i).getDelive());
                        if (!TextUtils.isEmpty(bean.getPaperwork().get(i).getId_type())) {
                            // 1:在职人员 2：自由职业者 3：在校学生 4：退休人员 5：学龄前儿童

                            String type = bean.getPaperwork().get(i).getId_type();
                            String types = "";

                            switch (type) {
                                case "1": types = "在职人员"; break;
                                case "2": types = "自由职业者"; break;
                                case "3": types = "在校学生"; break;
                                case "4": types = "退休人员"; break;
                                case "5": types = "学龄前儿童"; break;
                            }
                            // Uses the same mapping as getTourTypeByID; an id outside 1 to 5 sets
                            // an empty string.
                            voListBean.setIdentity_type(types);
                        }
                    }
                    // Added for every category, including those without extra handling.
                    documentTypeVos.add(documentTypeVosBean);
                }

                voListBean.setDocumentTypeVos(documentTypeVos);
            }
        }
        return voListBean;
    }


    /**
     * 脱敏处理  看前4位 后4位
     */
    public static String hideIdNumber(String idNumber) {
        // Each character with enough characters on both sides is replaced on its own. For IDs
        // longer than 15 characters the first 4 and last 4 are kept, so "ABCDEFGHIJKLMNOPQR"
        // becomes "ABCD**********OPQR". Shorter IDs keep only the first and last character, so
        // "123456" becomes "1****6" and a two-character ID is unchanged.
        if (idNumber == null || idNumber.length() == 0)
            return "";
        if (idNumber.length() > 15)
            return idNumber.replaceAll("(?<=.{4}).(?=.{4})", "*");
        else
            return idNumber.replaceAll("(?<=.{1}).(?=.{1})", "*");
    }


    /**
     * Each tag is inflated into a view, given its name and a background chosen by tag id, and
     * drawn to a drawable. The drawable is attached to the tag name appended to the builder. A
     * null or empty list returns the builder holding only "".
     */
    public static SpannableStringUtils.Builder getProductTagTitle(Context context, List<ShoppingProductTagBean> tagList) {
        SpannableStringUtils.Builder productTagTitle = SpannableStringUtils.getBuilder("", context);
        if (!ListUtil.isEmpty(tagList)) {
            for (int i = 0; i < tagList.size(); i++) {
                @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.view_goods_product_type_item, null);
                TextView tvProductTag = view.findViewById(R.id.tv_product_tag);
                tvProductTag.setText(tagList.get(i).getTag_name());
                // Tag ids other than 1, 2 or 3 keep whatever background the layout defines.
                switch (tagList.get(i).getTag_id()) {
                    case 1:
                        tvProductTag.setBackground(ResUtil.getDrawable(R.drawable.shape_rounded_gradient_start_51d3ff_end_ff76e8_r_2px));
                        break;
                    case 2:
                        tvProductTag.setBackground(ResUtil.getDrawable(R.drawable.shape_rounded_gradient_start_806bf0_end_ff97f4_r_2px));
                        break;
                    case 3:
                        tvProductTag.setBackground(ResUtil.getDrawable(R.drawable.shape_rounded_gradient_start_cf19a9_end_fc81a7_r_2px));
                        break;
                }
                Drawable drawable = CommonUtils.convertViewToDrawable(view);
                // Bounds must be set or the drawable has no size when drawn in the text; the
                // height comes from getMinimumHeight, not the intrinsic height.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                productTagTitle.append(tagList.get(i).getTag_name()).setDrawable(drawable);
            }
        }
        return productTagTitle;
    }

}
