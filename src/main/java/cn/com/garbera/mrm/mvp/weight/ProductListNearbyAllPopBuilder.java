/*
 * Builds and holds a drop-down PopupWindow for filtering by price and by a grid list of options,
 * and reports the user's choice through OnSubmitPopListener. The price comes from one of three
 * toggle chips, each with a fixed range string, or from a pair of edit fields. Both sources write
 * the shared selectPrice field, and a text watcher on the fields clears it on every edit. The grid
 * adapter's selection callbacks keep mSelectedListPosition current. Call createPopWindow before
 * showAsDropDown, isShowing, setListData, updateListSelect or updatePrice, since those use the
 * window, adapter or views that it creates.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.adapter.ProductListHorizontalSingleSelectAdapter;
import cn.com.garbera.mrm.mvp.listener.OnDismissListener;
import cn.com.garbera.mrm.mvp.listener.OnSelectChangeListener;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ProductListNearbyAllPopBuilder {

    private Context mContext;
    private PopupWindow popupWindow;
    private OnSubmitPopListener mSubmitListener;
    private OnDismissListener mDismissListener;
    private TextView tvOne, tvTwo, tvThree;
    private EditText etLeft, etRight;
    private List<String> listData = new ArrayList<>();
    /**
     * Index of the selected grid item, or -1 when none is selected; it is sent to onSubmit along
     * with the price.
     */
    private int mSelectedListPosition = -1;
    /**
     * Created once in handleViews over listData, so the list methods need createPopWindow to have
     * run first.
     */
    private ProductListHorizontalSingleSelectAdapter adapter;
    //选中的价格区间
    private String selectPrice;

    public ProductListNearbyAllPopBuilder(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Inflates and wires the views only on the first call and returns the same window after that,
     * so the selection state lasts across repeated shows.
     */
    public PopupWindow createPopWindow() {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_productlist_nearby_all, null);
            handleViews(contentView);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The transparent background, together with outside-touchable and focusable, lets a
            // tap outside the window or the back key dismiss it, and that dismissal reaches
            // mDismissListener.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (mDismissListener != null) {
                        mDismissListener.onDismiss();
                    }
                }
            });
        }
        return popupWindow;
    }

    /**
     * Finds the three price chips and the two price fields, sets up a four-column grid, and
     * attaches one text watcher and one click listener that together keep the chips, the fields
     * and selectPrice consistent.
     */
    private void handleViews(View contentView) {
        tvOne = contentView.findViewById(R.id.item_nearby_tv_one);
        tvTwo = contentView.findViewById(R.id.item_nearby_tv_two);
        tvThree = contentView.findViewById(R.id.item_nearby_tv_three);
        etLeft = (EditText) contentView.findViewById(R.id.item_nearby_et_price_left);
        etRight = (EditText) contentView.findViewById(R.id.item_nearby_et_price_right);

        // Spacing between grid cells is read from a dimension resource and truncated to whole
        // pixels.
        int space_width = (int) mContext.getResources().getDimension(com.garbera.pay.R.dimen.px20);//宽度间隔
        int span_count = 4;
        RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.item_nearby_rv);
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(span_count, space_width, false);
        rv.setLayoutManager(new GridLayoutManager(mContext, span_count));
        rv.addItemDecoration(itemDecoration);
        adapter = new ProductListHorizontalSingleSelectAdapter(mContext, listData);
        // Only the index is tracked here; unselecting any item resets it to -1.
        adapter.setOnSelectChangeListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                mSelectedListPosition = position;
            }

            @Override
            public void onUnselect(int position) {
                mSelectedListPosition = -1;
            }
        });
        rv.setAdapter(adapter);
        //给输入框添加监听，当用户编辑时，取消自定义的选择
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to either field, including an empty setText from code, wipes the
                // chip-chosen price. On submit, selectPrice is then rebuilt from the fields only
                // if both of them are filled.
                selectPrice = "";
                // Chips are deselected only when the edited field now holds text, so clearing a
                // field leaves the chip highlight alone.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (tvOne.isSelected()) {
                        tvOne.setSelected(false);
                    }

                    if (tvTwo.isSelected()) {
                        tvTwo.setSelected(false);
                    }
                    if (tvThree.isSelected()) {
                        tvThree.setSelected(false);
                    }
                }
            }
        };
        // The same watcher is shared by both fields, so typing in either one cancels a chip
        // choice.
        etLeft.addTextChangedListener(textWatcher);
        etRight.addTextChangedListener(textWatcher);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Reset clears the chips, the grid selection and both fields. Setting the
                    // fields to empty fires the watcher again, which only clears selectPrice once
                    // more.
                    case R.id.item_nearby_tv_reset:
                        tvOne.setSelected(false);
                        tvTwo.setSelected(false);
                        tvThree.setSelected(false);
                        adapter.ClearSelectState();
                        mSelectedListPosition = -1;

                        selectPrice = "";
                        etLeft.setText("");
                        etRight.setText("");
                        break;
                    case R.id.item_nearby_tv_submit:
                        // Trimmed, so input made only of spaces counts as empty.
                        String editLeft = etLeft.getText().toString().trim();
                        String editRight = etRight.getText().toString().trim();
                        // Exactly one filled side blocks submission: for example "100" with an
                        // empty right field shows a centered toast asking for a complete price
                        // range, and the window stays open.
                        if ((!TextUtils.isEmpty(editLeft) && TextUtils.isEmpty(editRight))
                                || (TextUtils.isEmpty(editLeft) && !TextUtils.isEmpty(editRight))) {
                            ToastUtils.ToastCenter("请填写完整的价格区间");
                            return;
                        }
                        // With both sides filled, for example "100" and "500", the price becomes
                        // "100-500". With both empty, the chip value is kept, or "" or null if no
                        // chip or edit has ever set it.
                        if ((!TextUtils.isEmpty(editLeft) && !TextUtils.isEmpty(editRight))) {
                            selectPrice = editLeft + "-" + editRight;
                        }
                        if (mSubmitListener != null) {
                            mSubmitListener.onSubmit(selectPrice, mSelectedListPosition);
                        }
                        // The window closes only after a successful submit; a blocked submit
                        // returns before this line.
                        popupWindow.dismiss();
                        break;
                    // Tapping a selected chip deselects it and clears the price. Tapping an
                    // unselected chip selects it alone and clears both fields.
                    case R.id.item_nearby_tv_one:
                        if (tvOne.isSelected()) {
                            tvOne.setSelected(false);
                            selectPrice = "";
                        } else {
                            tvOne.setSelected(true);
                            tvTwo.setSelected(false);
                            tvThree.setSelected(false);
                            // The fields are cleared before selectPrice is assigned below, because
                            // clearing them fires the watcher, which would otherwise wipe the new
                            // range.
                            if (!TextUtils.isEmpty(etLeft.getText().toString())) {
                                etLeft.setText("");
                            }
                            if (!TextUtils.isEmpty(etRight.getText().toString())) {
                                etRight.setText("");
                            }
                            // Each chip maps to a fixed range string: one to "0-1000", two to
                            // "1001-2000", three to "2001-3500". The same strings are recognised
                            // in updatePrice.
                            selectPrice = "0-1000";
                        }
                        break;
                    case R.id.item_nearby_tv_two:
                        if (tvTwo.isSelected()) {
                            tvTwo.setSelected(false);
                            selectPrice = "";
                        } else {
                            tvOne.setSelected(false);
                            tvTwo.setSelected(true);
                            tvThree.setSelected(false);
                            if (!TextUtils.isEmpty(etLeft.getText().toString())) {
                                etLeft.setText("");
                            }
                            if (!TextUtils.isEmpty(etRight.getText().toString())) {
                                etRight.setText("");
                            }
                            selectPrice = "1001-2000";
                        }
                        break;
                    case R.id.item_nearby_tv_three:
                        if (tvThree.isSelected()) {
                            tvThree.setSelected(false);
                            selectPrice = "";
                        } else {
                            tvOne.setSelected(false);
                            tvTwo.setSelected(false);
                            tvThree.setSelected(true);
                            if (!TextUtils.isEmpty(etLeft.getText().toString())) {
                                etLeft.setText("");
                            }
                            if (!TextUtils.isEmpty(etRight.getText().toString())) {
                                etRight.setText("");
                            }
                            selectPrice = "2001-3500";
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        tvOne.setOnClickListener(clickListener);
        tvTwo.setOnClickListener(clickListener);
        tvThree.setOnClickListener(clickListener);
        contentView.findViewById(R.id.item_nearby_tv_reset).setOnClickListener(clickListener);
        contentView.findViewById(R.id.item_nearby_tv_submit).setOnClickListener(clickListener);


    }

    /**
     * Called from the window's own dismiss callback, so it also fires after a submit dismisses the
     * window.
     */
    public void setOnDismissListener(OnDismissListener listener) {
        mDismissListener = listener;
    }

    public void setOnSubmitPopListener(OnSubmitPopListener mListener) {
        this.mSubmitListener = mListener;
    }

    //显示窗口
    public void showAsDropDown(View anchor) {
        // Needs the window from createPopWindow.
        popupWindow.showAsDropDown(anchor);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * 更新list数据
     */
    public void setListData(List<String> listData) {
        this.listData = listData;
        // Replacing the data drops the tracked index back to -1, but the adapter's own highlight
        // is left to updateData.
        mSelectedListPosition = -1;
        adapter.updateData(this.listData);
    }

    /**
     * 更新list的位置
     */
    public void updateListSelect(int position) {
        // Sets the tracked index and the adapter's highlight together, so a later submit reports
        // this position.
        mSelectedListPosition = position;
        adapter.setSelectedPosition(mSelectedListPosition);
    }

    /**
     * 原:宽泛价格
     * 0-1000，1001-2000，2001-3500
     *
     * @param price
     */
    public void updatePrice(String price) {
        // Empty input, or input with no dash, leaves every view untouched.
        if (TextUtils.isEmpty(price)) {
            return;
        }
        if (!price.contains("-")) {
            return;
        }
        // Only the first two pieces around the dashes are used.
        String[] arr = price.split("-");
        String left = arr[0];
        String right = arr[1];
        // An exact match to a chip's range selects that chip alone. For example "1001-2000"
        // highlights chip two and sets selectPrice to "1001-2000", while the fields keep whatever
        // they hold.
        if ("0".equals(left) && "1000".equals(right)) {
            selectPrice = "0-1000";
            tvOne.setSelected(true);
            tvTwo.setSelected(false);
            tvThree.setSelected(false);
        } else if ("1001".equals(left) && "2000".equals(right)) {
            selectPrice = "1001-2000";
            tvOne.setSelected(false);
            tvTwo.setSelected(true);
            tvThree.setSelected(false);
        } else if ("2001".equals(left) && "3500".equals(right)) {
            selectPrice = "2001-3500";
            tvOne.setSelected(false);
            tvTwo.setSelected(false);
            tvThree.setSelected(true);
        } else {
            // Any other range, for example "300-800", clears the chips and fills the fields.
            // Filling the fields fires the watcher, which leaves selectPrice "", and a submit then
            // rebuilds "300-800" from the fields.
            tvOne.setSelected(false);
            tvTwo.setSelected(false);
            tvThree.setSelected(false);
            etLeft.setText(left);
            etRight.setText(right);
        }

    }

    /**
     * Receives the price string and the grid index, where -1 means no grid item is selected.
     */
    public interface OnSubmitPopListener {
        void onSubmit(String price, int currentListPosition);
    }


}
