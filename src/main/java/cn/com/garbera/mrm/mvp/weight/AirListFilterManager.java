/*
 * Drives a bottom-anchored flight-list filter dialog with three parts: a left list of filter
 * categories, a right list of values for the chosen category, and three checkboxes, plus a strip
 * of chips showing what is selected. Each value click goes through checkMore for multi-select
 * lists or checkOne for the two airport lists. Each checkbox change goes through onCheckedChanged.
 * Every path updates the beans' checked flags and the shared mResult, then calls updateSelected to
 * rebuild the chips from mResult. Confirming turns mResult into a type-to-names map for the
 * listener; cancelling resets everything and replays the listener's previous map through
 * setPreFilterData. In every value list, index 0 is the "不限" entry, and the company, airport,
 * aircraft-type and pass-city lists stay empty until their setters are called.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import cn.com.garbera.mrm.mvp.adapter.FilterValueCompanyAdapter;
import cn.com.garbera.mrm.mvp.adapter.FilterValueNormalAdapter;
import cn.com.garbera.mrm.mvp.adapter.base.BaseAirFilterValueAdapter;
import cn.com.garbera.mrm.mvp.bean.AirListFilterBean;
import cn.com.garbera.mrm.mvp.bean.AirListFilterNameBean;
import cn.com.garbera.mrm.mvp.bean.AirListFilterSelectedBean;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirListFilterNameAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirListFilterSelectedAdapter;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 航班列表条件选择管理
 */

public class AirListFilterManager implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, DialogInterface.OnCancelListener {
    /**
     * These codes key mResult, the chip beans and the map given to the listener. They are matched
     * against AirListFilterNameBean.type in changeValueAdapter and findSelectedNameFilter.
     * TYPE_FLIGHT, TYPE_SHARE and TYPE_STOP have no value list; the checkboxes drive them.
     */
    public static final int TYPE_COMPANY = 0;//航空公司
    public static final int TYPE_START_TIME = 1;//起飞时间
    public static final int TYPE_START_STATION = 2;//起飞机场
    public static final int TYPE_END_STATION = 3;//降落机场
    public static final int TYPE_AIR_TYPE = 4;//机型
    public static final int TYPE_FLIGHT = 5;//直飞
    public static final int TYPE_SHARE = 6;//共享
    public static final int TYPE_CABIN = 7;//舱位
    public static final int TYPE_PASS_CITY = 8;//经过城市
    public static final int TYPE_STOP = 9;//经停

    private Dialog mDialog;
    private AirListFilterNameAdapter mFilterNameAdapter;//筛选项名称adapter
    /**
     * Each value adapter keeps its own bean list. checkMore, checkOne and resetValueAdapter all
     * treat item 0 as the "any" entry, so every list must start with it.
     */
    private BaseAirFilterValueAdapter<?> mFilterValueCompanyAdapter;//航空公司adapter
    private BaseAirFilterValueAdapter<?> mFilterValueTimeAdapter;//起飞时间adapter
    private BaseAirFilterValueAdapter<?> mFilterValueStartStationAdapter;//起飞机场adapter
    private BaseAirFilterValueAdapter<?> mFilterValueEndStationAdapter;//降落机场adapter
    private BaseAirFilterValueAdapter<?> mFilterValueAirTypeAdapter;//机型adapter
    private BaseAirFilterValueAdapter<?> mFilterValueCabinAdapter;//舱位adapter
    private BaseAirFilterValueAdapter<?> mFilterValuePassCityAdapter;//经过城市adapter

    private AirListFilterSelectedAdapter mSelectedAdapter;
    private Mode mMode;//筛选类型，国内，国际航班
    private RecyclerView mRvSelected;
    private View mLlSelectedView;
    private RecyclerView mRvFilterName;
    private RecyclerView mRvFilterValue;
    private CheckBox mCbFlight;
    private CheckBox mCbIsStop;
    private CheckBox mCbShare;
    /**
     * Each checkbox has one fixed bean instance. AirListFilterResult.remove(type, bean) finds the
     * chip by identity, so the same instance must be used for put and for remove. setPreFilterData
     * restores a checkbox by comparing against this bean's getNames().
     */
    private AirListFilterBean mFlightFilterBean = new AirListFilterBean("1", "直飞", false);//直飞筛选项
    private AirListFilterBean mIsStopFilterBean = new AirListFilterBean("1", "隐藏经停", false);//是否经停筛选项
    private AirListFilterBean mShareFilterBean = new AirListFilterBean("1", "隐藏共享", false);//共享筛选项
    /**
     * Index of the category row that is currently checked. It starts at 0, which matches the
     * company adapter shown by default, and resetNameAdapter and findSelectedNameFilter set it
     * back to 0.
     */
    private int mPreFilterNamePosition; //上次记录的筛选项名称位置
    private OnFilterSelectedListener mListener;//筛选结果回调监听

    /**
     * Holds the real selection state. The chip adapter's list is only a copy, refilled from here
     * by updateSelected.
     */
    private AirListFilterResult mResult = new AirListFilterResult();

    public AirListFilterManager(Activity context, OnFilterSelectedListener listener) {
        this(context, listener, Mode.TYPE_MODE_GN);
    }

    /**
     * initDialog must run before initData, because initData configures the RecyclerViews and
     * adapters that initDialog looks up from the inflated layout.
     */
    public AirListFilterManager(Activity context, OnFilterSelectedListener listener, Mode mode) {
        mMode = mode;
        mListener = listener;
        initDialog(context);
        initData(context);
    }

    private void initDialog(Activity context) {
        mDialog = new Dialog(context, R.style.dialog_style);
        mDialog.setCancelable(true);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_air_list_filter, null);
        mDialog.setContentView(contentView);

        // Anchors the window to the bottom at full screen width, with height following the
        // content.
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);//dialog出现位置
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        mRvSelected = (RecyclerView) contentView.findViewById(R.id.rv_selected);
        mLlSelectedView = contentView.findViewById(R.id.ll_selected);
        mRvFilterName = (RecyclerView) contentView.findViewById(R.id.rv_filter_name);
        mRvFilterValue = (RecyclerView) contentView.findViewById(R.id.rv_filter_value);
        mCbFlight = (CheckBox) contentView.findViewById(R.id.cb_direct_flight);
        mCbIsStop = (CheckBox) contentView.findViewById(R.id.cb_is_stop);
        mCbShare = (CheckBox) contentView.findViewById(R.id.cb_share);
        // CompoundButton fires this listener only when the checked state actually changes. The
        // setChecked calls in reset, onSelectedDelClick and setPreFilterData therefore update
        // mResult through onCheckedChanged only when they flip a box.
        mCbFlight.setOnCheckedChangeListener(this);
        mCbIsStop.setOnCheckedChangeListener(this);
        mCbShare.setOnCheckedChangeListener(this);
        // The cancel and ok views use ids from com.garbera.pay.R while reset uses the app's R.
        // onClick compares against the same classes.
        contentView.findViewById(com.garbera.pay.R.id.tv_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.tv_reset).setOnClickListener(this);
        contentView.findViewById(com.garbera.pay.R.id.tv_ok).setOnClickListener(this);
        // Back press, an outside touch (when the dialog style allows it) and cancelDialog all
        // reach onCancel, which restores the previous selection. dismiss, used by enterOk, does
        // not call onCancel.
        mDialog.setOnCancelListener(this);//取消监听
    }

    private void initData(Activity context) {
        initSelectedView(context);//初始化选中的view
        initFilterNameView(context);//初始化筛选项名称view
        initFilterCompanyView(context);//初始化航空公司筛选项
        initAirTimeView(context);//初始化时间筛选项
        initStartAirStationView(context);//初始化起飞机场筛选项
        initEndAirStationView(context);//初始化降落机场筛选项
        initAirTypeView(context);
        initCabinView(context);
        initPassCityView(context);
        // One LinearLayoutManager serves every value adapter; changeValueAdapter only swaps the
        // adapter.
        mRvFilterValue.setLayoutManager(new LinearLayoutManager(context));
        mRvFilterValue.setAdapter(mFilterValueCompanyAdapter);//默认先显示航空公司
    }

    /**
     * 已选项view
     */
    private void initSelectedView(Context context) {
        //横向排列、自动换行的流式LayoutManager
        mRvSelected.setLayoutManager(new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP));
        // Starts empty; updateSelected clears and refills this list from mResult.
        mSelectedAdapter = new AirListFilterSelectedAdapter(context, new ArrayList<AirListFilterSelectedBean>());
        mRvSelected.setAdapter(mSelectedAdapter);
        mSelectedAdapter.setOnItemClickListener(new AirListFilterSelectedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a chip removes that single selection; the chip's position indexes the
                // list last copied from mResult.
                onSelectedDelClick(position);
            }
        });
    }

    /**
     * 经过城市筛选项
     */
    private void initPassCityView(Context context) {
        // The list stays empty until setAirPassCity inserts the "any" entry and the server values.
        mFilterValuePassCityAdapter = new FilterValueNormalAdapter(context, new ArrayList<AirListFilterBean>());
        mFilterValuePassCityAdapter.setOnItemClickListener(new BaseAirFilterValueAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                checkMore(position, TYPE_PASS_CITY, mFilterValuePassCityAdapter);
            }
        });
    }

    /**
     * 舱位筛选项
     */
    private void initCabinView(Context context) {
        ArrayList<AirListFilterBean> list = new ArrayList<>();
        // The "all" entry sits at index 0 and starts checked, so it acts as the "any" item for
        // checkMore.
        list.add(new AirListFilterBean("all", "不限", true));
        list.add(new AirListFilterBean("economy", "经济舱", false));
        list.add(new AirListFilterBean("first", "头等舱", false));
        list.add(new AirListFilterBean("business", "商务舱", false));
        mFilterValueCabinAdapter = new FilterValueNormalAdapter(context, list);
        mFilterValueCabinAdapter.setOnItemClickListener(new BaseAirFilterValueAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                checkMore(position, TYPE_CABIN, mFilterValueCabinAdapter);
            }
        });
    }

    /**
     * 机型筛选项
     */
    private void initAirTypeView(Context context) {
        mFilterValueAirTypeAdapter = new FilterValueNormalAdapter(context, new ArrayList<AirListFilterBean>());
        mFilterValueAirTypeAdapter.setOnItemClickListener(new BaseAirFilterValueAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                checkMore(position, TYPE_AIR_TYPE, mFilterValueAirTypeAdapter);
            }
        });
    }

    /**
     * Index of the one checked arrival-airport row, where 0 means "any". reset and
     * onSelectedDelClick set it back to 0, and findSelectedValueFilter sets it when restoring.
     */
    private int preEndPosition;

    /**
     * 降落机场筛选项
     */
    private void initEndAirStationView(Context context) {
        mFilterValueEndStationAdapter = new FilterValueNormalAdapter(context, new ArrayList<AirListFilterBean>());
        mFilterValueEndStationAdapter.setOnItemClickListener(new BaseAirFilterValueAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores a click on the row already checked. For example, with preEndPosition 3,
                // clicking row 3 returns here. Clicking row 0 goes on to checkOne, which unchecks
                // row 3 and drops the type from mResult.
                if ((position == 0 && preEndPosition == 0) || position == preEndPosition) {
                    return;
                }
                // checkOne needs the old index to uncheck that row, so preEndPosition is updated
                // only after the call.
                checkOne(position, preEndPosition, TYPE_END_STATION, mFilterValueEndStationAdapter);
                preEndPosition = position;
            }
        });
    }

    /**
     * Same role as preEndPosition, but for the departure airport list.
     */
    private int preStartPosition;

    /**
     * 起飞机场筛选项
     */
    private void initStartAirStationView(Context context) {
        mFilterValueStartStationAdapter = new FilterValueNormalAdapter(context, new ArrayList<AirListFilterBean>());
        mFilterValueStartStationAdapter.setOnItemClickListener(new BaseAirFilterValueAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if ((position == 0 && preStartPosition == 0) || position == preStartPosition) {
                    return;
                }
                checkOne(position, preStartPosition, TYPE_START_STATION, mFilterValueStartStationAdapter);
                preStartPosition = position;
            }
        });
    }

    /**
     * 时间筛选项
     */
    private void initAirTimeView(Context context) {
        // The time ranges are fixed here. Only the "any" entry has an empty id; each range carries
        // the ids "1" to "4".
        ArrayList<AirListFilterBean> list = new ArrayList<>();
        list.add(new AirListFilterBean("", "不限", true));
        list.add(new AirListFilterBean("1", "上午（00:00-05:59）", false));
        list.add(new AirListFilterBean("2", "中午（06:00-11:59）", false));
        list.add(new AirListFilterBean("3", "下午（12:00-17:59）", false));
        list.add(new AirListFilterBean("4", "晚上（18:00-23:59）", false));
        mFilterValueTimeAdapter = new FilterValueNormalAdapter(context, list);
        mFilterValueTimeAdapter.setOnItemClickListener(new BaseAirFilterValueAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                checkMore(position, TYPE_START_TIME, mFilterValueTimeAdapter);
            }
        });
    }

    /**
     * 航空公司筛选项
     */
    private void initFilterCompanyView(Context context) {
        mFilterValueCompanyAdapter = new FilterValueCompanyAdapter(context, new ArrayList<AirListFilterBean>());
        mFilterValueCompanyAdapter.setOnItemClickListener(new BaseAirFilterValueAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                checkMore(position, TYPE_COMPANY, mFilterValueCompanyAdapter);
            }
        });
    }

    /**
     * 初始化筛选项名称view
     */
    private void initFilterNameView(Context context) {
        mRvFilterName.setLayoutManager(new LinearLayoutManager(context));
        mFilterNameAdapter = new AirListFilterNameAdapter(context, mMode);
        mRvFilterName.setAdapter(mFilterNameAdapter);
        mFilterNameAdapter.setOnItemClickListener(new AirListFilterNameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicking the row that is already checked does nothing, so the same value adapter
                // is not set again.
                if (mPreFilterNamePosition == position) {
                    return;//相同的item直接return
                }
                // The row being left loses its checked look. It stays marked as selected while
                // mResult still holds entries of its type, so categories with active filters
                // remain highlighted.
                mFilterNameAdapter.getData().get(mPreFilterNamePosition).isChecked = false;
                AirListFilterNameBean filterNameBean = mFilterNameAdapter.getData().get(mPreFilterNamePosition);
                mFilterNameAdapter.getData().get(mPreFilterNamePosition).isSelected = mResult.containsType(filterNameBean.type);
                mFilterNameAdapter.notifyItemChanged(mPreFilterNamePosition);//更新之前选中的item

                mFilterNameAdapter.getData().get(position).isChecked = true;
                mFilterNameAdapter.notifyItemChanged(position);//更新当前选中的item
                mPreFilterNamePosition = position;//更新pre筛选项名称位置
                // Types with no case in changeValueAdapter leave the current value list on screen.
                changeValueAdapter(mFilterNameAdapter.getData().get(position).type);//改变筛选项内容adapter
            }
        });
    }

    /**
     * 删除已选项的某一项
     */
    private void onSelectedDelClick(int position) {
        // The chip position indexes mSelectedAdapter's data. That data mirrors
        // mResult.getSelectedList(), newest first, because put inserts at index 0.
        AirListFilterSelectedBean selectedBean = mSelectedAdapter.getData().get(position);
        switch (selectedBean.getType()) {
            case TYPE_COMPANY://航空公司
                adapterRemoveData(mFilterValueCompanyAdapter, selectedBean);
                break;
            case TYPE_START_TIME://起飞时间
                adapterRemoveData(mFilterValueTimeAdapter, selectedBean);
                break;
            case TYPE_START_STATION://起飞机场
                adapterRemoveData(mFilterValueStartStationAdapter, selectedBean);
                // The airport lists are single-select, so after their only value is removed the
                // remembered position falls back to the "any" row. adapterRemoveData re-checks
                // that row once nothing of the type is left.
                preStartPosition = 0;
                break;
            case TYPE_END_STATION://降落机场
                adapterRemoveData(mFilterValueEndStationAdapter, selectedBean);
                preEndPosition = 0;
                break;
            case TYPE_AIR_TYPE:
                adapterRemoveData(mFilterValueAirTypeAdapter, selectedBean);
                break;
            case TYPE_CABIN:
                adapterRemoveData(mFilterValueCabinAdapter, selectedBean);
                break;
            case TYPE_FLIGHT://直飞
                // Unchecking fires onCheckedChanged, which removes the fixed bean from mResult and
                // refreshes the chips. The category list is not touched for checkbox types.
                mCbFlight.setChecked(false);
                break;
            case TYPE_SHARE://共享
                mCbShare.setChecked(false);
                break;
            case TYPE_PASS_CITY://经过城市
                adapterRemoveData(mFilterValuePassCityAdapter, selectedBean);
                break;
            case TYPE_STOP://经停
                mCbIsStop.setChecked(false);
                break;
        }
    }

    /**
     * Undoes one value selection. It unchecks the row, removes the bean from mResult, restores
     * "any" when none of that type remains, rebuilds the chips and clears the category highlight
     * when no chip of the type is left. If the bean is not in the adapter's current list (contains
     * uses the bean's equals), it returns without touching mResult or the chips.
     */
    private void adapterRemoveData(BaseAirFilterValueAdapter adapter, AirListFilterSelectedBean selectedBean) {
        if (!adapter.getData().contains(selectedBean.getFilterBean())) {
            return;
        }
        int index = adapter.getData().indexOf(selectedBean.getFilterBean());
        adapter.getItem(index).setChecked(false);
        adapter.notifyItemChanged(index);
        // remove returns how many beans of this type are still selected. At 0, the "any" row is
        // checked again and remove(type) deletes the key, so containsType reports false and
        // enterOk skips the type.
        int resultSize = mResult.remove(selectedBean.getType(), selectedBean.getFilterBean());
        if (resultSize <= 0) {
            adapter.getItem(0).setChecked(true);
            adapter.notifyItemChanged(0);
            mResult.remove(selectedBean.getType());
        }
        updateSelected();//更新已选项的显示
        //判断是否删除左侧筛选项的选中状态
        boolean isDelSelectedName = true;//默认全部删除
        for (AirListFilterSelectedBean bean : mSelectedAdapter.getData()) {
            if (bean.getType() == selectedBean.getType()) {
                isDelSelectedName = false;
                break;
            }
        }
        if (isDelSelectedName) {
            int positionByType = mFilterNameAdapter.getPositionByType(selectedBean.getType());
            mFilterNameAdapter.getData().get(positionByType).isSelected = false;//从集合中获取到数据
            mFilterNameAdapter.notifyItemChanged(positionByType);//更新筛选项名称列表
        }
    }

    /**
     * 改变筛选项内容adapter显示
     */
    private void changeValueAdapter(int type) {
        // TYPE_FLIGHT, TYPE_SHARE and TYPE_STOP have no case here, so choosing such a row keeps
        // the current value adapter.
        switch (type) {
            case TYPE_COMPANY://航空公司
                mRvFilterValue.setAdapter(mFilterValueCompanyAdapter);
                break;
            case TYPE_START_TIME://起飞时间
                mRvFilterValue.setAdapter(mFilterValueTimeAdapter);
                break;
            case TYPE_START_STATION://起飞机场
                mRvFilterValue.setAdapter(mFilterValueStartStationAdapter);
                break;
            case TYPE_END_STATION://降落机场
                mRvFilterValue.setAdapter(mFilterValueEndStationAdapter);
                break;
            case TYPE_AIR_TYPE:
                mRvFilterValue.setAdapter(mFilterValueAirTypeAdapter);
                break;
            case TYPE_CABIN:
                mRvFilterValue.setAdapter(mFilterValueCabinAdapter);
                break;
            case TYPE_PASS_CITY:
                mRvFilterValue.setAdapter(mFilterValuePassCityAdapter);
                break;
        }
    }

    /**
     * 设置航空公司数据
     *
     * @param dataList 后台数据
     */
    public void setAirCompanyList(List<AirListFilterBean> dataList) {
        // A null list becomes an empty one, so the adapter still gets the "any" row.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // The "any" entry is inserted into the list that was passed in, so the caller's list also
        // gains it at index 0. It is then copied into the adapter's own list. Existing checked
        // flags in mResult are not cleared here.
        dataList.add(0, new AirListFilterBean("", "不限", true));
        mFilterValueCompanyAdapter.getData().clear();
        mFilterValueCompanyAdapter.getData().addAll(dataList);
        mFilterValueCompanyAdapter.notifyDataSetChanged();
    }

    /**
     * 设置机场数据
     *
     * @param dataList 后台数据
     */
    public void setAirStartStation(List<AirListFilterBean> dataList) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.add(0, new AirListFilterBean("", "不限", true));
        mFilterValueStartStationAdapter.getData().clear();
        mFilterValueStartStationAdapter.getData().addAll(dataList);
        mFilterValueStartStationAdapter.notifyDataSetChanged();
    }

    /**
     * 设置机场数据
     *
     * @param dataList 后台数据
     */
    public void setAirEndStation(List<AirListFilterBean> dataList) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.add(0, new AirListFilterBean("", "不限", true));
        mFilterValueEndStationAdapter.getData().clear();
        mFilterValueEndStationAdapter.getData().addAll(dataList);
        mFilterValueEndStationAdapter.notifyDataSetChanged();
    }

    /**
     * 经过城市
     *
     * @param dataList 后台数据
     */
    public void setAirPassCity(List<AirListFilterBean> dataList) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.add(0, new AirListFilterBean("", "不限", true));
        mFilterValuePassCityAdapter.getData().clear();
        mFilterValuePassCityAdapter.getData().addAll(dataList);
        mFilterValuePassCityAdapter.notifyDataSetChanged();
    }

    /**
     * 设置机型数据
     *
     * @param dataList 后台数据
     */
    public void setAirType(List<AirListFilterBean> dataList) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.add(0, new AirListFilterBean("", "不限", true));
        mFilterValueAirTypeAdapter.getData().clear();
        mFilterValueAirTypeAdapter.getData().addAll(dataList);
        mFilterValueAirTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Multi-select toggle. Example with companies [any, A, B]: clicking A unchecks any and gives
     * {0:[A]}; clicking B gives {0:[A,B]}; clicking A again leaves 1 entry. Clicking B then leaves
     * 0, so "any" is re-checked and key 0 is removed. Clicking row 0 at any point clears the type
     * at once.
     */
    private void checkMore(int position, int type, BaseAirFilterValueAdapter adapter) {
        if (position == 0) {//点击第一个，直接把其他item重置
            // resetValueAdapter changes only the check flags, so the type's entries must also be
            // removed from mResult here.
            resetValueAdapter(adapter);//重置数据
            mResult.remove(type);
            updateSelected();//更新汇总
            return;
        }
        // Picking a real value turns "any" off, so "any" never shows as checked next to a specific
        // value.
        if (adapter.getItem(0).isChecked()) {//第一个状态是选中的，
            adapter.getItem(0).setChecked(false);
            adapter.notifyItemChanged(0);
        }

        AirListFilterBean bean = adapter.getItem(position);
        bean.setChecked(!bean.isChecked());
        adapter.notifyItemChanged(position);//更新当前选中的item
        if (bean.isChecked()) {
            mResult.put(type, bean);
        } else {
            int result = mResult.remove(type, bean);
            if (result <= 0) {//如果选中的为0，需要把总的0选中了
                adapter.getItem(0).setChecked(true);
                adapter.notifyItemChanged(0);
                // remove(type, bean) leaves an empty list under the key; removing the key as well
                // makes containsType false, which clears the category highlight on the next
                // category switch.
                mResult.remove(type);//一定要全部移除掉
            }
        }
        updateSelected();//更新汇总
    }

    /**
     * Single-select for airports. Example with pre=2 and position=4: bean 2 is unchecked, bean 4
     * is checked, bean 2 is removed (the list is now empty but the key stays), and bean 4 is put,
     * giving [bean4]. When pre is 0, the "any" bean was never put, so removing it changes nothing.
     */
    private void checkOne(int position, int prePosition, int type, BaseAirFilterValueAdapter adapter) {
        AirListFilterBean preBean = adapter.getItem(prePosition);
        AirListFilterBean currentBean = adapter.getItem(position);
        preBean.setChecked(false);
        adapter.notifyItemChanged(prePosition);
        currentBean.setChecked(true);
        adapter.notifyItemChanged(position);
        mResult.remove(type, preBean);
        // Choosing "any" removes the whole type, so nothing of it reaches enterOk or the chips.
        if (position == 0) {
            mResult.remove(type);
        } else {
            mResult.put(type, currentBean);
        }
        updateSelected();//更新汇总
    }

    /**
     * 重置筛选项名称为初始状态
     *
     * @param adapter
     */
    private void resetNameAdapter(AirListFilterNameAdapter adapter) {
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            return;
        }
        // Row 0 becomes the checked category and mPreFilterNamePosition goes back to 0, which
        // matches the company adapter that reset shows next.
        adapter.getData().get(0).isChecked = true;
        adapter.getData().get(0).isSelected = false;
        mPreFilterNamePosition = 0;
        for (int i = 1; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).isSelected = false;
            adapter.getData().get(i).isChecked = false;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 重置筛选项内容为初始状态
     *
     * @param adapter value adapter
     */
    private void resetValueAdapter(BaseAirFilterValueAdapter adapter) {
        // An empty adapter is skipped, so lists not yet filled by a setter are left alone. Only
        // check flags change here; callers clear mResult themselves.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            return;
        }

        adapter.getItem(0).setChecked(true);
        for (int i = 1; i < adapter.getData().size(); i++) {
            adapter.getItem(i).setChecked(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新已选
     */
    private void updateSelected() {
        // The chips are always rebuilt from scratch rather than patched, so their order always
        // follows mResult's selected list. The scroll shows the front, where put places the newest
        // chip.
        mSelectedAdapter.getData().clear();
        if (mResult.getSelectedList().size() > 0) {
            mLlSelectedView.setVisibility(View.VISIBLE);
            mRvSelected.scrollToPosition(0);
            mSelectedAdapter.getData().addAll(mResult.getSelectedList());
            mSelectedAdapter.notifyDataSetChanged();
        } else {
            mLlSelectedView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.garbera.pay.R.id.tv_cancel) {
            cancelDialog();//取消
        } else if (id == com.garbera.pay.R.id.tv_ok) {
            enterOk();//确定
        } else if (id == R.id.tv_reset) {
            reset();//重置
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each checkbox puts its fixed bean when checked and removes it when unchecked. Only
        // remove(type, bean) is used here, so the key stays behind with an empty list; enterOk
        // skips empty lists, but containsType still reports true.
        if (buttonView == mCbFlight) {//直飞
            if (isChecked) {
                mFlightFilterBean.setChecked(true);
                mResult.put(TYPE_FLIGHT, mFlightFilterBean);
            } else {
                mFlightFilterBean.setChecked(false);
                mResult.remove(TYPE_FLIGHT, mFlightFilterBean);
            }
        } else if (buttonView == mCbIsStop) {//经停
            if (isChecked) {
                mIsStopFilterBean.setChecked(true);
                mResult.put(TYPE_STOP, mIsStopFilterBean);
            } else {
                mIsStopFilterBean.setChecked(false);
                mResult.remove(TYPE_STOP, mIsStopFilterBean);
            }
        } else if (buttonView == mCbShare) {//共享
            if (isChecked) {
                mShareFilterBean.setChecked(true);
                mResult.put(TYPE_SHARE, mShareFilterBean);
            } else {
                mShareFilterBean.setChecked(false);
                mResult.remove(TYPE_SHARE, mShareFilterBean);
            }
        }
        updateSelected();
    }

    /**
     * 重置所有条件为初始状态
     */
    private void reset() {
        // mResult is cleared first, so the checkbox setChecked(false) calls further down find
        // nothing left to remove. Their listener, and the final updateSelected, then show an empty
        // chip strip.
        mResult.clear();//重置结果集
        resetNameAdapter(mFilterNameAdapter);//重置筛选名称
        // The company list is shown again to match row 0, which resetNameAdapter just checked.
        mRvFilterValue.setAdapter(mFilterValueCompanyAdapter);
        preStartPosition = 0;
        preEndPosition = 0;
        resetValueAdapter(mFilterValueCompanyAdapter);//重置航空公司
        resetValueAdapter(mFilterValueTimeAdapter);//重置时间筛选
        resetValueAdapter(mFilterValueStartStationAdapter);//重置起飞机场
        resetValueAdapter(mFilterValueEndStationAdapter);//重置降落机场
        resetValueAdapter(mFilterValueAirTypeAdapter);//重置机型
        resetValueAdapter(mFilterValueCabinAdapter);//重置舱位
        resetValueAdapter(mFilterValuePassCityAdapter);
        mCbShare.setChecked(false);
        mCbFlight.setChecked(false);
        mCbIsStop.setChecked(false);
        updateSelected();//更新已选项的显示
    }

    /**
     * 确定
     */
    private void enterOk() {
        // Builds one string per type from the selected beans' getNames(), joined in selection
        // order through StringUtil.weldingStrByComma and starting from "". Types whose list is
        // empty are skipped. For example, {0:[A,B]} becomes one entry under key 0.
        // setPreFilterData reads these strings back with StringUtil.splitByComma.
        Map<Integer, String> valueMap = new HashMap<>();
        for (Map.Entry<Integer, ArrayList<AirListFilterBean>> entry : mResult.getSelectedMap().entrySet()) {
            ArrayList<AirListFilterBean> list = entry.getValue();
            if (list == null || list.size() == 0) {
                continue;
            }
            String valueSelectedName = "";
            for (AirListFilterBean bean : list) {
                valueSelectedName = StringUtil.weldingStrByComma(valueSelectedName, bean.getNames());
            }
            valueMap.put(entry.getKey(), valueSelectedName);
        }
        // The dialog is dismissed only when a listener is set. dismiss does not call onCancel, so
        // the confirmed state stays for the next show.
        if (mListener != null) {
            mListener.onFilterSelected(valueMap, getSelectedCount());
            mDialog.dismiss();
        }
    }

    /**
     * @return 获取所有选中的条件数量
     */
    public int getSelectedCount() {
        // Counts chips, so every selected bean counts once, including the checkbox beans.
        return mResult.getSelectedList().size();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Throws away unconfirmed changes. setPreFilterData resets everything, then replays the
        // map the listener gives back.
        if (mListener == null) {
            return;
        }
        setPreFilterData(mListener.getPreFilterData());
    }

    /**
     * 筛选项回调接口
     */
    public interface OnFilterSelectedListener {
        void onFilterSelected(Map<Integer, String> filterResult, int filterCount);

        /**
         * Whatever this returns is passed to setPreFilterData on cancel, which expects the same
         * type-to-names shape that enterOk sends in onFilterSelected.
         */
        Map<Integer, String> getPreFilterData();
    }

    public enum Mode {
        TYPE_MODE_GN,//国内
        TYPE_MODE_GJ//国际
    }

    /**
     * 筛选结果
     */
    public class AirListFilterResult {
        /**
         * Keeps two views of the same selection in step: a per-type list of beans, used by enterOk
         * and containsType, and a flat chip list, newest first. put and both remove methods update
         * both views.
         */
        private Map<Integer, ArrayList<AirListFilterBean>> selectedMap = new HashMap<>();
        private ArrayList<AirListFilterSelectedBean> selectedList = new ArrayList<>();

        public void setSelectedMap(Map<Integer, ArrayList<AirListFilterBean>> selectedMap) {
            this.selectedMap = selectedMap;
        }

        public void setSelectedList(ArrayList<AirListFilterSelectedBean> selectedList) {
            this.selectedList = selectedList;
        }

        /**
         * 在所有已选项中移除某一类型的所有选中项
         */
        public void remove(int type) {
            // Removes the type's key and every chip of that type. Unlike remove(type, bean), it
            // leaves no empty list behind.
            selectedMap.remove(type);
            //遍历移除ui数据
            ArrayList<AirListFilterSelectedBean> removeList = new ArrayList<>();
            for (AirListFilterSelectedBean bean : selectedList) {
                if (bean.getType() == type) {
                    removeList.add(bean);
                }
            }
            selectedList.removeAll(removeList);
        }

        /**
         * 在所有已选项中移除某一项已选
         *
         * @param type 类型：航空公司，起飞时间，起降机场等
         * @return 当前移除之后，同类型还有多少已选
         */
        public int remove(int type, AirListFilterBean filterBean) {
            // The map list uses the bean's equals through ArrayList.remove, while the chip is
            // found by reference. The return value is the number of beans left for the type, and 0
            // when the type has no key; the key itself is kept even when its list becomes empty.
            ArrayList<AirListFilterBean> list = selectedMap.get(type);
            if (list != null) {
                list.remove(filterBean);
            }
            //移除ui上选中的某一项
            int removeIndex = -1;//-1：未找到；其他：找到的下标
            for (int i = 0; i < selectedList.size(); i++) {
                if (selectedList.get(i).getType() == type) {
                    if (selectedList.get(i).getFilterBean() == filterBean) {
                        removeIndex = i;
                        break;
                    }
                }
            }
            if (removeIndex != -1) {
                selectedList.remove(removeIndex);
            }
            return list == null ? 0 : list.size();
        }

        /**
         * 向所有已选集合中添加
         */
        public void put(int type, AirListFilterBean filterBean) {
            // There is no duplicate check: putting the same bean twice stores it twice and adds
            // two chips, so callers toggle or reset before putting.
            ArrayList<AirListFilterBean> list = selectedMap.get(type);
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(filterBean);
            selectedMap.put(type, list);

            // Inserting at index 0 puts the newest selection first in the chip strip.
            selectedList.add(0, new AirListFilterSelectedBean(type, filterBean));
        }

        public Map<Integer, ArrayList<AirListFilterBean>> getSelectedMap() {
            return selectedMap;
        }

        public ArrayList<AirListFilterSelectedBean> getSelectedList() {
            return selectedList;
        }

        public void clear() {
            selectedMap.clear();
            selectedList.clear();
        }

        /**
         * @param type 类型
         * @return 包含此类型为true，反之为false
         */
        public boolean containsType(int type) {
            // Only checks for the key, so it stays true for a type whose list was emptied by
            // remove(type, bean) without a following remove(type).
            return selectedMap.containsKey(type);
        }
    }

    public void showDialog() {
        mDialog.show();
    }

    public void cancelDialog() {
        if (mDialog != null) {
            // cancel triggers onCancel and so restores the previous selection; use dismissDialog
            // to close without restoring.
            mDialog.cancel();
        }
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * 用户取消弹框之后，恢复上一次选择状态
     */
    public void setPreFilterData(Map<Integer, String> preFilterData) {
        // Starts from a full reset, then re-selects each restored value by matching names against
        // the adapters' current data. The value lists must already be loaded through the setters,
        // or their names find no match. A checkbox is restored only when the first split piece
        // equals its fixed bean's names; setChecked(true) then fires onCheckedChanged, which puts
        // the bean.
        reset();
        if (preFilterData != null && preFilterData.size() != 0) {
            for (Map.Entry<Integer, String> entry : preFilterData.entrySet()) {
                List<String> valueSelectedNames = StringUtil.splitByComma(entry.getValue());
                switch (entry.getKey()) {
                    case TYPE_COMPANY://航空公司
                        findSelectedValueFilter(TYPE_COMPANY, mFilterValueCompanyAdapter, valueSelectedNames);
                        break;
                    case TYPE_START_TIME://起飞时间
                        findSelectedValueFilter(TYPE_START_TIME, mFilterValueTimeAdapter, valueSelectedNames);
                        break;
                    case TYPE_START_STATION://起飞机场
                        findSelectedValueFilter(TYPE_START_STATION, mFilterValueStartStationAdapter, valueSelectedNames);
                        break;
                    case TYPE_END_STATION://降落机场
                        findSelectedValueFilter(TYPE_END_STATION, mFilterValueEndStationAdapter, valueSelectedNames);
                        break;
                    case TYPE_AIR_TYPE://机型
                        findSelectedValueFilter(TYPE_AIR_TYPE, mFilterValueAirTypeAdapter, valueSelectedNames);
                        break;
                    case TYPE_CABIN://舱位
                        findSelectedValueFilter(TYPE_CABIN, mFilterValueCabinAdapter, valueSelectedNames);
                        break;
                    case TYPE_FLIGHT:
                        String flight = valueSelectedNames.get(0);
                        if (mFlightFilterBean.getNames().equals(flight)) {
                            mCbFlight.setChecked(true);
                        }
                        break;
                    case TYPE_SHARE:
                        String share = valueSelectedNames.get(0);
                        if (mShareFilterBean.getNames().equals(share)) {
                            mCbShare.setChecked(true);
                        }
                        break;
                    case TYPE_PASS_CITY://经过城市
                        findSelectedValueFilter(TYPE_PASS_CITY, mFilterValuePassCityAdapter, valueSelectedNames);
                        break;
                    case TYPE_STOP:
                        String isStop = valueSelectedNames.get(0);
                        if (mIsStopFilterBean.getNames().equals(isStop)) {
                            mCbIsStop.setChecked(true);
                        }
                        break;
                }
                // Called once per entry, after that entry's values are applied, so containsType
                // sees the state just restored.
                findSelectedNameFilter(entry.getKey());
            }
            updateSelected();
        }
    }

    /**
     * 选中左侧筛选项
     */
    private void findSelectedNameFilter(Integer type) {
        // Skipped when the category list has no rows, because row 0 is used unconditionally below.
        if (mFilterNameAdapter == null || mFilterNameAdapter.getData() == null || mFilterNameAdapter.getData().size() == 0) {
            return;
        }
        // A restored type is marked as selected but not checked, which shows it has filters
        // without making it the open category.
        if (mResult.containsType(type)) {
            int typePosition = -1;
            ArrayList<AirListFilterNameBean> nameBeanList = mFilterNameAdapter.getData();
            for (int i = 0; i < nameBeanList.size(); i++) {
                if (nameBeanList.get(i).type == type) {
                    typePosition = i;
                    break;
                }
            }
            if (typePosition != -1) {
                mFilterNameAdapter.getData().get(typePosition).isChecked = false;
                mFilterNameAdapter.getData().get(typePosition).isSelected = true;
                mFilterNameAdapter.notifyItemChanged(typePosition);//更新筛选项名称列表
            }
        }

        //默认选中第一个筛选项
        mFilterNameAdapter.getData().get(0).isChecked = true;
        mFilterNameAdapter.notifyItemChanged(0);
        mRvFilterName.scrollToPosition(0);
        mPreFilterNamePosition = 0;
        mRvFilterValue.setAdapter(mFilterValueCompanyAdapter);
    }

    /**
     * For each name, the first bean whose getNames() equals it is checked and put into mResult,
     * and "any" is unchecked. Names missing from the current list are ignored. For the airport
     * lists, the matched index is stored so that the next single-select click unchecks the correct
     * row.
     */
    private void findSelectedValueFilter(int type, BaseAirFilterValueAdapter<?> adapter, List<String> valueSelectedNames) {
        for (String name : valueSelectedNames) {
            ArrayList<?> datalist = adapter.getData();
            for (int i = 0; i < datalist.size(); i++) {
                AirListFilterBean selectedBean = (AirListFilterBean) datalist.get(i);
                if (name.equals(selectedBean.getNames())) {
                    if (adapter.getData().get(0).isChecked()) {//第一个状态是选中的，
                        adapter.getData().get(0).setChecked(false);
                        adapter.notifyItemChanged(0);
                    }
                    selectedBean.setChecked(true);
                    adapter.notifyItemChanged(i);
                    mResult.put(type, selectedBean);
                    if (type == TYPE_START_STATION) {
                        preStartPosition = i;
                    }
                    if (type == TYPE_END_STATION) {
                        preEndPosition = i;
                    }
                    break;
                }
            }
        }
    }
}
