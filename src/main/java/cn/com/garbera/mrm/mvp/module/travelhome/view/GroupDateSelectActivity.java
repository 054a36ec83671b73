/*
 * Date picker screen for group tours. A caller opens it through the static launcher with a date
 * bean, and the presenter receives the launching intent, which carries the bean under "DateBean".
 * The presenter answers through setTitle and setGroupMonthView, which fills the month grid and
 * attaches its listeners. Tapping a day sends that day back in the extra "selectedDate" and closes
 * the screen. The arrow buttons step the grid one month at a time and rewrite the header, and the
 * grid's callback hides an arrow when no month lies in that direction.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.mrm.mvp.bean.GroupDateSelectBean;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.GroupDateSelectContract;
import cn.com.garbera.mrm.mvp.module.travelhome.presenter.GroupDateSelectPresenter;
import cn.com.garbera.mrm.mvp.weight.datepicker.GroupMonthView;

import com.galnovex.ykly.R;

/**
 *  跟团游选择日期
 */
public class GroupDateSelectActivity extends BaseActivity<GroupDateSelectPresenter> implements
        GroupDateSelectContract.View {
    TextView tvTitle;
    ImageView ivSelectLeft;
    TextView tvDate;
    ImageView ivSelectRight;
    GroupMonthView groupMonthView;
    /**
     * Static so the value set by the launcher, before any instance exists, is still there when a
     * day is tapped.
     */
    private static int mRequestCode;

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_groupdateselect;
    }

    @Override
    public void initData(Bundle bundle) {
        tvTitle.setText(R.string.select_date);
        // The title is fixed here, and the date header and grid content arrive later through the
        // presenter's view callbacks.
        getPresenter().initData(getIntent());
    }

    @Override
    public GroupDateSelectPresenter obtainPresenter() {
        return new GroupDateSelectPresenter();
    }

    @Override
    public void setTitle(String date) {
        tvDate.setText(date);
    }

    @Override
    public void setGroupMonthView(GroupDateSelectBean dateSelectBeans) {
        // A null bean leaves the grid empty with no listeners attached, so day taps and arrow
        // visibility updates never happen.
        if (dateSelectBeans != null) {
            groupMonthView.initDate(dateSelectBeans);
            groupMonthView.setOnDayClickListener(new GroupMonthView.OnDayClickListener() {
                @Override
                public void onDayClick(GroupDateSelectBean.DateBean date) {
                    Intent intent = new Intent();
                    intent.putExtra("selectedDate", date);
                    // The result code sent back is the stored request code rather than RESULT_OK,
                    // so the caller must compare resultCode against that value.
                    setResult(mRequestCode, intent);
                    finish();
                }
            });
            groupMonthView.setOnHasPreNextMonthListener(new GroupMonthView.OnHasPreAndNextMonthListener() {
                @Override
                public void onHasPreNext(boolean hasPre, boolean hasNext) {
                    // Each arrow stays visible only while the grid reports a month on that side,
                    // so a tap cannot step past the data range.
                    if (hasPre) {
                        ivSelectLeft.setVisibility(View.VISIBLE);
                    } else {
                        ivSelectLeft.setVisibility(View.GONE);
                    }
                    if (hasNext) {
                        ivSelectRight.setVisibility(View.VISIBLE);
                    } else {
                        ivSelectRight.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public boolean showNoNetWork(int code) {
        return false;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.group_iv_select_left:
                // An empty return means no earlier month, and the header is left unchanged.
                // Otherwise only the first two dash-separated parts are used: "2019-05" becomes
                // "2019年05月".
                String preMonth = groupMonthView.showPreMonth();
                if (!TextUtils.isEmpty(preMonth)) {
                    String[] mDate = preMonth.split("-");
                    tvDate.setText(mDate[0] + "年" + mDate[1] + "月");
                }
                break;
            case R.id.group_iv_select_right:
                String nextMonth = groupMonthView.showNextMonth();
                if (!TextUtils.isEmpty(nextMonth)) {
                    String[] mDate = nextMonth.split("-");
                    tvDate.setText(mDate[0] + "年" + mDate[1] + "月");
                }
                break;
            // This id comes from another module's R class, the same class the binding uses to find
            // the back button.
            case com.garbera.pay.R.id.iv_title_back:
                finish();
                break;
        }
    }

    /**
     * Nothing happens unless the bean and its list are non-null and the context is an Activity.
     * The request code is stored before the Activity check, so a non-Activity context still
     * overwrites it.
     */
    public static void startGroupDateSelectActivityForResult(Context context, GroupDateSelectBean dateSelectBeans, int requestCode) {
        if (dateSelectBeans != null && dateSelectBeans.getList() != null) {
            mRequestCode = requestCode;
            if (context instanceof Activity) {
                Intent intent = new Intent(context, GroupDateSelectActivity.class);
                intent.putExtra("DateBean", dateSelectBeans);
                ((Activity) context).startActivityForResult(intent, mRequestCode);
            }
        }
    }

}
