/*
 * Runs a drop-down filter popup for a product list with five item grids and a price filter. The
 * price filter is either three preset ranges or a typed low–high range. createPopWindow inflates
 * the layout once and wires the views and listeners in handleViews. Every other public method uses
 * those views or the popup, so createPopWindow must run first. The adapters report taps through
 * OnSelectChangeListener, and the builder mirrors them into four position lists and one
 * destination position. On submit, the typed range is checked and all selections go to the
 * OnClickSubmitListener before the popup is dismissed.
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
import cn.com.garbera.mrm.mvp.adapter.ProductListSelectorCommonAdapter;
import cn.com.garbera.mrm.mvp.listener.OnDismissListener;
import cn.com.garbera.mrm.mvp.listener.OnSelectChangeListener;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品列表，复杂多选，5个列表，一个single
 */

public class ProductListAllSelectPopBuilder {
    /**
     * Used to inflate the popup layout, to build the five adapters and to read the grid spacing
     * dimension.
     */
    private Context mContext;
    private OnDismissListener mDismissListener;
    /**
     * Receives the selections after a valid submit; if it is unset, submit still dismisses the
     * popup.
     */
    private OnClickSubmitListener mOnClickSubmitListener;
    private TextView tvListTitle1;
    private TextView tvListTitle2;
    private TextView tvListTitle3;
    private TextView tvListTitle4;
    private TextView tvListTitle5;
    /**
     * The four list adapters each report taps through their own OnSelectChangeListener, which
     * keeps the matching position list below in sync.
     */
    private ProductListSelectorCommonAdapter countryAdapter;
    private ProductListSelectorCommonAdapter foreignAdapter;
    private ProductListSelectorCommonAdapter daysAdapter;
    private ProductListSelectorCommonAdapter dateAdapter;
    /**
     * Single-choice grid whose current choice is held only in selectedDestinationPosition.
     */
    private ProductListHorizontalSingleSelectAdapter destinationAdapter;

    /**
     * Preset price range views; their selected flag is the visible preset state, and the click
     * handler and updatePrice leave at most one of them selected.
     */
    private TextView tvOne;
    private TextView tvTwo;
    private TextView tvThree;
    /**
     * Inputs for a typed range; any non-empty edit to either one drops the preset selection
     * through the shared TextWatcher.
     */
    private EditText etLeftPrice;
    private EditText etRightPrice;
    /**
     * Either empty or a range written as "low-high". It is set by a preset tap, by updatePrice for
     * a preset, or at submit from the two inputs, and every edit of either input empties it again.
     */
    private String selectedPrice = "";

    /**
     * Items shown by each grid; they start empty, and the update*Data methods replace them with
     * the caller's lists.
     */
    private List<String> countryCityData = new ArrayList<>();
    private List<String> foreignCityData = new ArrayList<>();
    private List<String> daysData = new ArrayList<>();
    private List<String> datesData = new ArrayList<>();
    private List<String> destinaData = new ArrayList<>();
    /**
     * Chosen item positions for each of the four grids, kept free of duplicates by the select
     * listeners and cleared whenever that grid's data is replaced.
     */
    private List<Integer> countryCitySelecteds = new ArrayList<>();
    private List<Integer> foreignCitySelecteds = new ArrayList<>();
    private List<Integer> daysSelecteds = new ArrayList<>();
    private List<Integer> datesSelecteds = new ArrayList<>();
    /**
     * -1 means no destination is chosen.
     */
    private int selectedDestinationPosition = -1;

    String[] countryArr = {"国内", "古北水镇", "木兰围场", "上海", "南京"};
    String[] foreignArr = {"国外", "古北水镇", "木兰围场", "上海", "南京", "东京","大阪"};
    String[] daysArr = {"5天", "6天", "1天", "5天", "6天", "1天", "5天", "6天", "1天"};
    String[] dateArr = {"7月", "8月", "6月", "9月", "10月"};
    String[] destinationArr = {"东京", "大阪", "香港", "冲绳", "京都", "北海道", "名古屋"};

    /**
     * Gets the builder's own selection lists, the destination position or -1, and the price as
     * "low-high" or empty when no range is set.
     */
    public interface OnClickSubmitListener{
        void onClickSubmit(List<Integer> countrySelects,List<Integer> foreignSelects,List<Integer> daysSelects,
                           List<Integer> datesSelects,int destinationPosition,String price);
    }

    private PopupWindow popupWindow;

    public ProductListAllSelectPopBuilder(Context context) {
        mContext = context;
    }

    /**
     * Builds the popup on the first call only and returns the same instance afterwards, so the
     * views and listeners are wired once.
     */
    public PopupWindow createPopWindow() {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_productlist_common_allselect,null);
            handleViews(contentView);
            // Spans the full width, with the height sized to the content.
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With a background set and outside touch enabled, a tap outside the popup dismisses
            // it. Being focusable lets the two price inputs receive keyboard input.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            // Dismissal by any route, including the one after submit, reaches the external dismiss
            // listener when one is set.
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
     * Looks up the layout's views and attaches the price watcher and the shared click handler. It
     * then binds each grid to an adapter whose select callbacks feed the builder's selection
     * state.
     */
    private void handleViews(final View contentView) {
        tvListTitle1 = contentView.findViewById(R.id.item_common_tv_all_title1);
        tvListTitle2 = contentView.findViewById(R.id.item_common_tv_all_title2);
        tvListTitle3 = contentView.findViewById(R.id.item_common_tv_all_title3);
        tvListTitle4 = contentView.findViewById(R.id.item_common_tv_all_title4);
        tvListTitle5 = contentView.findViewById(R.id.item_common_tv_all_title5);

        RecyclerView rvCountry = contentView.findViewById(R.id.item_common_rv_country);
        RecyclerView rvForeign = contentView.findViewById(R.id.item_common_rv_foreign);
        RecyclerView rvDays = contentView.findViewById(R.id.item_common_rv_days);
        RecyclerView rvDate = contentView.findViewById(R.id.item_common_rv_date);
        RecyclerView rvDestination = contentView.findViewById(R.id.item_common_rv_destination);


        tvOne = contentView.findViewById(R.id.item_common_tv_one);
        tvTwo = contentView.findViewById(R.id.item_common_tv_two);
        tvThree = contentView.findViewById(R.id.item_common_tv_three);

        etLeftPrice = contentView.findViewById(R.id.item_common_et_price_left);
        etRightPrice = contentView.findViewById(R.id.item_common_et_price_right);

        // Shared by both price inputs so that a typed range and the presets never stay selected
        // together.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared on every edit, so a typed range only becomes the price at submit.
                // Because an emptied input returns before deselecting anything, the preset
                // handlers can clear the inputs without undoing their own preset.
                selectedPrice = "";
                if (TextUtils.isEmpty(s.toString())){
                    return;
                }else {
                    // Typing any digit drops a chosen preset: after choosing 0-1000, typing "5"
                    // into either input deselects tvOne.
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
        etLeftPrice.addTextChangedListener(textWatcher);
        etRightPrice.addTextChangedListener(textWatcher);

        // One handler for reset, submit and the three presets, dispatched by view id.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.item_common_tv_reset:
                        //重置状态
                        countryAdapter.setResetSelectState();
                        foreignAdapter.setResetSelectState();
                        daysAdapter.setResetSelectState();
                        dateAdapter.setResetSelectState();
                        destinationAdapter.ClearSelectState();
                        // These lists are cleared in place, so a list reference handed out at an
                        // earlier submit is emptied as well.
                        countryCitySelecteds.clear();
                        foreignCitySelecteds.clear();
                        daysSelecteds.clear();
                        datesSelecteds.clear();
                        selectedDestinationPosition = -1;
                        tvOne.setSelected(false);
                        tvTwo.setSelected(false);
                        tvThree.setSelected(false);
                        selectedPrice = "";
                        // Clearing the inputs fires the watcher, which only empties selectedPrice
                        // again because the text is now empty.
                        etLeftPrice.setText("");
                        etRightPrice.setText("");
                        break;
                    case R.id.item_common_tv_submit:
                        // If both inputs are empty, whatever selectedPrice already holds (a preset
                        // or empty) is kept. If exactly one is filled, submit is blocked and the
                        // popup stays open.
                        String left = etLeftPrice.getText().toString().trim();
                        String right = etRightPrice.getText().toString().trim();
                        if ((!TextUtils.isEmpty(left) && TextUtils.isEmpty(right)) ||
                                (TextUtils.isEmpty(left) && !TextUtils.isEmpty(right))) {
                            ToastUtils.ToastCenter("请填写完整的价格区间");
                            return;
                        } else if (!TextUtils.isEmpty(left) && !TextUtils.isEmpty(right)) {
                            // The low value must be strictly below the high value. For example,
                            // "100" and "800" give "100-800", while "500" and "500" are rejected
                            // and the popup stays open.
                            if (Integer.valueOf(left) >= Integer.valueOf(right)) {
                                ToastUtils.ToastCenter("最低价格不能高于最高价格哦");
                                return;
                            } else {
                                selectedPrice = left + "-" + right;
                            }
                        }

                        // The lists are passed as the builder's live instances, so later resets or
                        // taps change what the listener holds.
                        if (mOnClickSubmitListener != null) {
                            mOnClickSubmitListener.onClickSubmit(countryCitySelecteds,foreignCitySelecteds,daysSelecteds,datesSelecteds,
                            selectedDestinationPosition,selectedPrice);
                        }
                        // Runs even without a submit listener, and fires the dismiss callback
                        // registered in createPopWindow.
                        popupWindow.dismiss();
                        break;
                    case R.id.item_common_tv_one:
                        // Tapping the selected preset deselects it and clears the price. Tapping
                        // an unselected one selects it alone and clears both inputs.
                        if (tvOne.isSelected()) {
                            tvOne.setSelected(false);
                            selectedPrice = "";
                        } else {
                            tvOne.setSelected(true);
                            tvTwo.setSelected(false);
                            tvThree.setSelected(false);
                            // The inputs are cleared before selectedPrice is set, because each
                            // setText fires the watcher, which empties selectedPrice. In the
                            // reverse order the preset value would be lost.
                            if (!TextUtils.isEmpty(etLeftPrice.getText().toString())) {
                                etLeftPrice.setText("");
                            }
                            if (!TextUtils.isEmpty(etRightPrice.getText().toString())) {
                                etRightPrice.setText("");
                            }
                            selectedPrice = "0-1000";
                            // Redraws the content so the new selected states show.
                            contentView.invalidate();
                        }
                        break;
                    case R.id.item_common_tv_two:
                        // Same toggle as the first preset, here for the 1001-2000 range.
                        if (tvTwo.isSelected()) {
                            tvTwo.setSelected(false);
                            selectedPrice = "";
                        } else {
                            tvOne.setSelected(false);
                            tvTwo.setSelected(true);
                            tvThree.setSelected(false);
                            if (!TextUtils.isEmpty(etLeftPrice.getText().toString())) {
                                etLeftPrice.setText("");
                            }
                            if (!TextUtils.isEmpty(etRightPrice.getText().toString())) {
                                etRightPrice.setText("");
                            }
                            selectedPrice = "1001-2000";
                            contentView.invalidate();
                        }
                        break;
                    case R.id.item_common_tv_three:
                        // Same toggle again, for the 2001-3500 range.
                        if (tvThree.isSelected()) {
                            tvThree.setSelected(false);
                            selectedPrice = "";
                        } else {
                            tvOne.setSelected(false);
                            tvTwo.setSelected(false);
                            tvThree.setSelected(true);
                            if (!TextUtils.isEmpty(etLeftPrice.getText().toString())) {
                                etLeftPrice.setText("");
                            }
                            if (!TextUtils.isEmpty(etRightPrice.getText().toString())) {
                                etRightPrice.setText("");
                            }
                            selectedPrice = "2001-3500";
                            contentView.invalidate();
                        }
                        break;
                }
            }
        };
        tvOne.setOnClickListener(clickListener);
        tvTwo.setOnClickListener(clickListener);
        tvThree.setOnClickListener(clickListener);

        // Reset and submit share the handler with the presets.
        contentView.findViewById(R.id.item_common_tv_reset).setOnClickListener(clickListener);
        contentView.findViewById(R.id.item_common_tv_submit).setOnClickListener(clickListener);

        // Each adapter is built on the builder's initially empty list; items arrive later through
        // the update*Data methods.
        countryAdapter = new ProductListSelectorCommonAdapter(mContext, countryCityData);
        foreignAdapter = new ProductListSelectorCommonAdapter(mContext, foreignCityData);
        daysAdapter = new ProductListSelectorCommonAdapter(mContext, daysData);
        dateAdapter = new ProductListSelectorCommonAdapter(mContext, datesData);
        destinationAdapter = new ProductListHorizontalSingleSelectAdapter(mContext, destinaData);

        // The contains checks keep the list free of duplicates if the adapter reports the same
        // position twice.
        countryAdapter.setOnSelectChangeListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                if (!countryCitySelecteds.contains(position)){
                    countryCitySelecteds.add(position);
                }
            }

            @Override
            public void onUnselect(int position) {
                if (countryCitySelecteds.contains(position)){
                    // The cast selects remove(Object), so the value is removed rather than the
                    // index. With the list [3, 0], removing position 0 drops the 0, whereas
                    // remove(int) would drop the 3.
                    countryCitySelecteds.remove((Integer) position);
                }
            }
        });
        foreignAdapter.setOnSelectChangeListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                if (!foreignCitySelecteds.contains(position)){
                    foreignCitySelecteds.add(position);
                }
            }

            @Override
            public void onUnselect(int position) {
                if (foreignCitySelecteds.contains(position)){
                    foreignCitySelecteds.remove((Integer) position);
                }
            }
        });
        daysAdapter.setOnSelectChangeListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                if (!daysSelecteds.contains(position)){
                    daysSelecteds.add(position);
                }
            }

            @Override
            public void onUnselect(int position) {
                if (daysSelecteds.contains(position)){
                    daysSelecteds.remove((Integer) position);
                }
            }
        });
        dateAdapter.setOnSelectChangeListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                if (!datesSelecteds.contains(position)){
                    datesSelecteds.add(position);
                }
            }

            @Override
            public void onUnselect(int position) {
                if (datesSelecteds.contains(position)){
                    datesSelecteds.remove((Integer) position);
                }
            }
        });
        // Single choice: a new selection overwrites the position, and any unselect resets it to -1
        // whatever position is reported.
        destinationAdapter.setOnSelectChangeListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                selectedDestinationPosition = position;
            }

            @Override
            public void onUnselect(int position) {
                selectedDestinationPosition = -1;
            }
        });

        // All five grids use four columns.
        rvCountry.setLayoutManager(new GridLayoutManager(mContext,4));
        rvForeign.setLayoutManager(new GridLayoutManager(mContext,4));
        rvDays.setLayoutManager(new GridLayoutManager(mContext,4));
        rvDate.setLayoutManager(new GridLayoutManager(mContext,4));
        rvDestination.setLayoutManager(new GridLayoutManager(mContext,4));

        // With nested scrolling off, scrolling is left to the enclosing layout instead of each
        // grid.
        rvCountry.setNestedScrollingEnabled(false);
        rvForeign.setNestedScrollingEnabled(false);
        rvDays.setNestedScrollingEnabled(false);
        rvDate.setNestedScrollingEnabled(false);
        rvDestination.setNestedScrollingEnabled(false);

        // One decoration instance, using four columns and the px20 dimension as spacing, is shared
        // by all five grids.
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(4,(int) mContext.getResources().getDimension(R.dimen.px20),false);
        rvCountry.addItemDecoration(gridSpaceItemDecoration);
        rvForeign.addItemDecoration(gridSpaceItemDecoration);
        rvDays.addItemDecoration(gridSpaceItemDecoration);
        rvDate.addItemDecoration(gridSpaceItemDecoration);
        rvDestination.addItemDecoration(gridSpaceItemDecoration);

        rvCountry.setAdapter(countryAdapter);
        rvForeign.setAdapter(foreignAdapter);
        rvDays.setAdapter(daysAdapter);
        rvDate.setAdapter(dateAdapter);
        rvDestination.setAdapter(destinationAdapter);

    }

    public void setOnDismissListener(OnDismissListener listener){
        mDismissListener = listener;
    }

    public void setOnClickSubmitListener(OnClickSubmitListener listener){
        mOnClickSubmitListener = listener;
    }

    /**
     * Empty or null titles leave the layout's existing text in place, so callers can change only
     * some of the headings.
     */
    public void setListTitles(String title1,String title2,String title3,String title4,String title5){
        if (!TextUtils.isEmpty(title1)){
            tvListTitle1.setText(title1);
        }
        if (!TextUtils.isEmpty(title2)){
            tvListTitle2.setText(title2);
        }
        if (!TextUtils.isEmpty(title3)){
            tvListTitle3.setText(title3);
        }
        if (!TextUtils.isEmpty(title4)){
            tvListTitle4.setText(title4);
        }
        if (!TextUtils.isEmpty(title5)){
            tvListTitle5.setText(title5);
        }
    }


    /**
     * Anchors the popup below the given view; createPopWindow must have run, since the popup is
     * null before it.
     */
    public void showAsDropDown(View tab) {
        popupWindow.showAsDropDown(tab);
    }

    /**
     * Also depends on createPopWindow having created the popup.
     */
    public boolean isShowing(){
        return popupWindow.isShowing();
    }


    /**
     * Takes the caller's list as the grid data and clears its selections, since the old positions
     * would point into the replaced list.
     */
    public void updateCountryCityData(List<String> countryList) {
        countryCityData = countryList;
        countryCitySelecteds.clear();
        countryAdapter.updateData(countryCityData);
    }

    /**
     * Same replace-and-clear as updateCountryCityData, for the second grid.
     */
    public void updateForeignCityData(List<String> foreignList) {
        foreignCityData = foreignList;
        foreignCitySelecteds.clear();
        foreignAdapter.updateData(foreignCityData);
    }

    /**
     * Same replace-and-clear, for the days grid.
     */
    public void updateDaysData(List<String> daysList) {
        daysData = daysList;
        daysSelecteds.clear();
        daysAdapter.updateData(daysData);
    }

    /**
     * Same replace-and-clear, for the dates grid.
     */
    public void updateDatesData(List<String> datesList) {
        datesData = datesList;
        datesSelecteds.clear();
        dateAdapter.updateData(datesList);
    }

    /**
     * Replacing the destination items also resets the choice to -1.
     */
    public void updateDestinationData(List<String> destinationList){
        destinaData = destinationList;
        selectedDestinationPosition = -1;
        destinationAdapter.updateData(destinaData);
    }

    /**
     * Copies the argument before clearing. Passing the builder's own list, such as one received at
     * submit, therefore does not empty it before addAll runs. The adapter then redraws its
     * selection state from the updated list.
     */
    public void updateCountrySelects(List<Integer> countrySelects){
        List<Integer> selects = new ArrayList<>(countrySelects);
        countryCitySelecteds.clear();
        countryCitySelecteds.addAll(selects);
        countryAdapter.updateSelectState(countryCitySelecteds);
    }

    /**
     * Same copy-then-replace as updateCountrySelects, for the second grid.
     */
    public void updateForeignSelects(List<Integer> foreignSelects){
        List<Integer> selects = new ArrayList<>(foreignSelects);
        foreignCitySelecteds.clear();
        foreignCitySelecteds.addAll(selects);
        foreignAdapter.updateSelectState(foreignCitySelecteds);
    }

    /**
     * Same copy-then-replace, for the days grid.
     */
    public void updateDaysSelects(List<Integer> daysSelects){
        List<Integer> selects = new ArrayList<>(daysSelects);
        daysSelecteds.clear();
        daysSelecteds.addAll(selects);
        daysAdapter.updateSelectState(daysSelecteds);
    }

    /**
     * Same copy-then-replace, for the dates grid.
     */
    public void updateDatesSelects(List<Integer> datesSelects){
        List<Integer> selects = new ArrayList<>(datesSelects);
        datesSelecteds.clear();
        datesSelecteds.addAll(selects);
        dateAdapter.updateSelectState(datesSelecteds);
    }

    /**
     *
     * 设置默认的价格列表状态
     */
    public void updatePrice(String price){

        // Restores a saved price. A null or empty value, or text without a dash, changes nothing.
        if (!TextUtils.isEmpty(price) && price.contains("-")){
            String[] split = price.split("-");
            String left = split[0];
            String right = split[1];
            // Each preset matches when both parts taken from the price equal its bounds,
            // e.g. "0-1000" selects the first preset and "1001-2000" the second.
            if ("0".equals(left) && "1000".equals(right)){
                tvOne.setSelected(true);
                tvTwo.setSelected(false);
                tvThree.setSelected(false);
                selectedPrice = "0-1000";
            }else if ("1001".equals(left) && "2000".equals(right)){
                tvOne.setSelected(false);
                tvTwo.setSelected(true);
                tvThree.setSelected(false);
                selectedPrice = "1001-2000";
            }else if ("2001".equals(left) && "3500".equals(right)){
                tvOne.setSelected(false);
                tvTwo.setSelected(false);
                tvThree.setSelected(true);
                selectedPrice = "2001-3500";
            }else{
                // Any other range, such as "1500-2600", deselects the presets and fills the
                // inputs. Each setText fires the watcher, so selectedPrice ends empty and the
                // range is rebuilt from the inputs at submit.
                tvOne.setSelected(false);
                tvTwo.setSelected(false);
                tvThree.setSelected(false);
                etLeftPrice.setText(left);
                etRightPrice.setText(right);
            }
        }
    }

}
