/*
 * Builds editable identity-document rows, one for each CommonTourerFillInfoBean: each row shows
 * the document type, a number field and, for most types, a validity date picked with a wheel
 * picker. Edits are written straight back into the beans in mList, and getAdapterList hands out a
 * new list holding those same beans. A TextWatcher on each row keeps the bean's number in sync,
 * even while a masked number is on screen. It also passes a valid 18-character number for two of
 * the document types to onItemListener. focusIndex lets the row being typed in get focus back
 * after a full rebind.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.utils.CommonTouristUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galnovex.bean.CommonTourerFillInfoBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.Validate18IdcardUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class IdCardListAdapter extends RecyclerView.Adapter<IdCardListAdapter.AddressHolder> {


    /**
     * 点击接口回调
     */
    public interface onItemListener {

        /**
         * Called with the row's adapter position when its clear icon is tapped.
         */
        void onItemClickListener(int position);
        /**
         * Receives the trimmed number once it is 18 characters long, passes Validate18IdcardUtils
         * and the row has one of the two checked document types.
         */
        void onInputIDCardNumber(String idCardNumber);//输入证件号
    }

    private Context mContext;
    private List<CommonTourerFillInfoBean> mList;
    /**
     * Kept as a field so the picker's own Finish and Cancel buttons, wired while it is being
     * built, can reach it when tapped later.
     */
    private TimePickerView birthSelector;

    private onItemListener mOnItemListener;

    public IdCardListAdapter(List<CommonTourerFillInfoBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    public void setOnItemListener(onItemListener onItemListener) {
        mOnItemListener = onItemListener;
    }

    public void notifyAdapter(List<CommonTourerFillInfoBean> list, Context context) {
        mList = list;
        mContext = context;
        notifyDataSetChanged();
    }

    @Override
    public AddressHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_idcardinfo, viewGroup, false);
        return new AddressHolder(inflate);
    }
    /**
     * Position of the last row whose number text began to change; -1 until then, and used to
     * restore focus after rebinding.
     */
    private int focusIndex=-1;

    @Override
    public void onBindViewHolder(final AddressHolder addressHolder, final int position) {
        final String documentType = mList.get(position).getDocumentType();
        // These four document types hide the validity row; every other type, including an
        // unrecognised one, shows it.
        if (documentType.equals("军官证") || documentType.equals("台胞证") || documentType.equals("回乡证") || documentType.equals("户口簿")) {
            //隐藏有效期
            addressHolder.llIdcardValid.setVisibility(View.GONE);
        } else {
            addressHolder.llIdcardValid.setVisibility(View.VISIBLE);
        }
        /*tagInputIdno也需要先清除*/
        if (addressHolder.etIdcardNo.getTag() != null && addressHolder.etIdcardNo.getTag() instanceof TextWatcher) {
            // The watcher from this view's previous binding is removed first; otherwise the
            // setText below would fire it and write this row's text into the bean of the row it
            // was bound to before.
            addressHolder.etIdcardNo.removeTextChangedListener((TextWatcher) addressHolder.etIdcardNo.getTag());
        }
        String format = String.format(ResUtil.getString(R.string.card_number_required), "*");
        addressHolder.tvTourId.setText(Html.fromHtml(format));
        addressHolder.mLlIdcard.setVisibility(View.VISIBLE);
        addressHolder.tvIdcardValid.setText(mList.get(position).getValid());
        addressHolder.mTvIdcardName.setText(mList.get(position).getDocumentType());

        final String idNumber = mList.get(position).getIdNumber();

        addressHolder.ivClear.setOnClickListener(v -> {
            if (mOnItemListener != null) {
                mOnItemListener.onItemClickListener(position);
            }
        });
        // The masked form from CommonTouristUtil is shown only when a number exists and the bean
        // asks for it to be hidden.
        if (!TextUtils.isEmpty(idNumber) && mList.get(position).isHideId()) {
            addressHolder.etIdcardNo.setText(CommonTouristUtil.hideIdNumber(idNumber));
        } else {
            addressHolder.etIdcardNo.setText(idNumber);
        }

        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Fires for typing and also for any setText made after this watcher is attached.
                focusIndex = position;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skips the update when the captured position is no longer inside the list after
                // it shrank.
                if (position < mList.size()) {
                    String txt = s.toString().trim();
                    // An empty stored number takes the text as it is and turns masking off; after
                    // that, text containing '*' counts as the masked display and never overwrites
                    // the stored number, while plain text always replaces it.
                    if (TextUtils.isEmpty(mList.get(position).getIdNumber())) {
                        mList.get(position).setHideId(false);
                        mList.get(position).setIdNumber(txt);
                    } else {
                        if (!txt.contains("*")) {
                            mList.get(position).setIdNumber(txt);
                        } else {
                            mList.get(position).setIdNumber(mList.get(position).getIdNumber());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                /*身份证支持自动校验和填写*/
                if (!TextUtils.isEmpty(editable.toString())) {
                    String editTxt = editable.toString().trim();
                    if (editTxt.length() == 18) {
                        if (Validate18IdcardUtils.isValidate18Idcard(editTxt) && (("身份证".equals(documentType) || "户口簿".equals(documentType)))) {
                            if (mOnItemListener != null) {
                                mOnItemListener.onInputIDCardNumber(editable.toString().trim());
                            }
                        }
                    }
                }
            }
        };
        addressHolder.etIdcardNo.addTextChangedListener(textWatcher);
        addressHolder.etIdcardNo.clearFocus();
        // Focus is cleared on every bind and given back only to the row last typed in, so a full
        // refresh keeps the cursor on that row and not on a recycled one.
        if (focusIndex != -1 && focusIndex == position) {//保持焦点在输入框
            addressHolder.etIdcardNo.requestFocus();
        }
        addressHolder.etIdcardNo.setOnFocusChangeListener((v, hasFocus) -> {
            // Focusing a masked field empties it; the attached watcher then sees empty plain text
            // and stores an empty number, so the user has to retype the whole number.
            if (hasFocus && addressHolder.etIdcardNo.getText().toString().contains("*")) {
                addressHolder.etIdcardNo.setText("");
                mList.get(position).setHideId(false);
            }
        });
        // Stored here so the next bind of this view can find this watcher and remove it.
        addressHolder.etIdcardNo.setTag(textWatcher);

        addressHolder.tvIdcardValid.setOnClickListener(v -> {
            CommonUtils.hideSoft(mContext, v);
            setIdCardValid(addressHolder, position, (date, v1) -> {
                Calendar calendar = Calendar.getInstance();
                // Today's date is read in the GMT+8 zone and joined as year-month-day without zero
                // padding for the month or day.
                calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                int currentYear = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                String dateString = currentYear + "-" + month + "-" + day;
                int i1 = DateTimeUtil.compare2date(DateTimeUtil.DateToString(date), dateString);
                // A compare2date result of -1 rejects the choice with a toast and leaves both the
                // view and the bean unchanged.
                if (i1 == -1) {
                    ToastUtils.ToastCenter("请选择正确的有效期");
                    return;
                }
                addressHolder.tvIdcardValid.setText(DateTimeUtil.DateToString(date));
                mList.get(position).setValid(DateTimeUtil.DateToString(date));
            });
        });
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) addressHolder.rlTitle.getLayoutParams();
        if (position == 0) {
            // The first row gets a 2-pixel top margin and every later row gets 20 pixels.
            layoutParams.setMargins(0, 2, 0, 0);
        } else {
            layoutParams.setMargins(0, 20, 0, 0);
        }
        addressHolder.rlTitle.setLayoutParams(layoutParams);
    }

    /**
     * 限制起始年月 有效期
     *
     * @param holder
     * @param position
     */
    private void setIdCardValid(AddressHolder holder, int position, OnTimeSelectListener onTimeSelectListener) {
        // The picker opens at the current time unless the row already shows a date.
        Calendar calendar = Calendar.getInstance();
        //设置有效期时间
        String data = holder.tvIdcardValid.getText().toString().trim();
        if (!TextUtils.isEmpty(data)) {
            // Expects year-month-day text; the month is made zero-based for Calendar, so text like
            // y-5-1 opens on May, Calendar month 4.
            String[] split = data.split("-");
            calendar.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
        }
        Calendar startDate = Calendar.getInstance();
        int currentYear = DateTimeUtil.getCurrentYear();
        // The allowed range runs from January 1 of the current year to the same calendar day fifty
        // years ahead.
        startDate.set(currentYear, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 50, DateTimeUtil.getCurrentMonth() - 1, DateTimeUtil.getCurrentDay());
        //有效期滚轮选择器
        birthSelector = new TimePickerBuilder(mContext, onTimeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(calendar)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(view -> {
                            // returnData hands the wheel's date to onTimeSelectListener before the
                            // picker closes; Cancel closes it without calling the listener.
                            birthSelector.returnData();
                            birthSelector.dismiss();
                        });
                        tvCancel.setOnClickListener(view -> birthSelector.dismiss());
                    }
                })
                .setContentTextSize(22)
                .setLineSpacingMultiplier(2f)
                .setRangDate(startDate, endDate)
                .build();
        birthSelector.show();
    }

    /**
     * Returns null when there is no list; otherwise a new list holding the same bean objects, so
     * changes to a returned bean also change the adapter's data.
     */
    public List<CommonTourerFillInfoBean> getAdapterList() {
        if (mList == null) {
            return null;
        }
        return new ArrayList(mList);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class AddressHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tour_id)
        TextView tvTourId;
        @BindView(R.id.tv_idcard_name)
        TextView mTvIdcardName;
        @BindView(R.id.ll_idcard)
        RelativeLayout mLlIdcard;
        @BindView(R.id.iv_clear)
        ImageView ivClear;
        @BindView(R.id.et_idcard_no)
        EditText etIdcardNo;
        @BindView(R.id.tv_idcard_valid)
        TextView tvIdcardValid;
        @BindView(R.id.ll_idcard_valid)
        LinearLayout llIdcardValid;
        @BindView(R.id.rl_title)
        RelativeLayout rlTitle;

        public AddressHolder(View itemView) {
            super(itemView);
            // The annotated fields are filled by the generated
            // IdCardListAdapter$AddressHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
