/*
 * Drives the screen for searching a replacement train when a ticket is changed. initData reads the
 * change record from the launching Intent, shows its stations and date, then checks the original
 * destination. A date from the picker or a newly chosen destination comes back through
 * onActivityResult, which updates the view and repeats the arrival check. The latest check
 * response and any chosen destination are kept in fields that doSearch reads when it opens the
 * train list.
 */
package cn.com.garbera.mrm.mvp.module.train.presenter;

import android.content.Intent;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.LogUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.bean.ChangeTicketBean;
import cn.com.garbera.mrm.mvp.bean.TrainModifiedSendBean;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainModifySearchContract;
import cn.com.garbera.mrm.mvp.module.train.model.TrainModifySearchModel;
import cn.com.garbera.mrm.mvp.module.train.view.TrainDateSelectorActivity;
import cn.com.garbera.mrm.mvp.module.train.view.TrainModifySearchActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public class TrainModifySearchPresenter extends BasePresenter<TrainModifySearchModel, TrainModifySearchContract.View> {
    private static final String TAG = "TrainModifySearchPresen";

    private TrainModifiedSendBean modifiedSendBean;
    private String trainDate;
    private String from_station_name;
    private String to_station_name;

    /**
     * Empty means no new destination is in use, so doSearch and onActivityResult fall back to
     * to_station_name.
     */
    String choose_new_to_city = "";
    ChangeTicketBean.DataBean mChangeTicketBean_DataBean;
    /**
     * Holds the last successful response from checkChangeArrival. It stays null until one arrives,
     * and doSearch then treats the end city as unchanged.
     */
    CheckChangeArrivalResponse mCheckChangeArrivalResponse;

    @Override
    protected TrainModifySearchModel setModel() {
        return new TrainModifySearchModel();
    }

    @Override
    public boolean httpError(int errorCode, String errorMessage, int errorType) {
        return false;
    }

    public void initData(Intent intent) {
        modifiedSendBean = (TrainModifiedSendBean) intent.getSerializableExtra("train_modify_info");
        mChangeTicketBean_DataBean = (ChangeTicketBean.DataBean) intent.getSerializableExtra("TRAIN_MODIFIED_INFO_CHANGETICKETBEAN_DATABEAN");
        // Without the change record no field is set and no check is made, so doSearch later shows
        // its error toast.
        if (modifiedSendBean != null) {
            from_station_name = modifiedSendBean.getFrom_station_name();
            to_station_name = modifiedSendBean.getTo_station_name();
            mView.setCity(from_station_name, to_station_name);
            trainDate = modifiedSendBean.getFrom_complete_date();
            // When the value holds a time after a space, only the text before the first space is
            // kept, so the view and later requests get just the date part.
            if (trainDate.contains(" ")) {
                trainDate = trainDate.split(" ")[0];
            }
            mView.setDate(trainDate);
            LogUtil.i(TAG, "initData:modifiedSendBean  " + modifiedSendBean);

            checkChangeArrival(to_station_name);
        }
    }

    public void checkChangeArrival(String toStation) {
        LogUtil.i(TAG, "checkChangeArrival: toStation " + toStation + " / " + trainDate);
        // Requests are sent only once the change record is loaded; before that the call does
        // nothing.
        if (modifiedSendBean != null) {
            LogUtil.i(TAG, "checkChangeArrival: Order_no " + modifiedSendBean.getOrder_no());

            getModel().changeArrival(modifiedSendBean.getOrder_no(), toStation, trainDate)
                    .subscribe(new BaseSubscriber<CheckChangeArrivalResponse>() {
                        @Override
                        protected void onSuccess(CheckChangeArrivalResponse mCheckChangeArrivalResponse) {
                            LogUtil.i(TAG, "checkChangeArrival onSuccess: " + mCheckChangeArrivalResponse);
                            // The callback parameter shadows the field, so the outer instance is
                            // named here to store the response for doSearch.
                            TrainModifySearchPresenter.this.mCheckChangeArrivalResponse = mCheckChangeArrivalResponse;
                            // The view gets the flag first, and the city line is redrawn below.
                            mView.check48Time(mCheckChangeArrivalResponse.check48Time());
                            // When check48Time is true, the view shows the original destination
                            // again. Otherwise it shows the station that was checked.
                            // choose_new_to_city is cleared when the original is shown again.
                            if (mCheckChangeArrivalResponse.check48Time()) {
                                choose_new_to_city = "";
                                mView.setCity(from_station_name, to_station_name);
                            } else {
                                mView.setCity(from_station_name, toStation);
                            }
                        }

                        @Override
                        protected void onFail(int errorCode, String errorMessage, CheckChangeArrivalResponse response) {
                            // On failure only a toast appears; the stored response,
                            // choose_new_to_city and the shown cities keep their earlier values.
                            ToastUtils.ToastCenter(errorMessage);
                        }
                    }.setShowLoading(true, mView));
        }
    }

    public void selectDate() {
        LogUtil.i(TAG, "selectDate: ");
        Intent intent = new Intent(mView.getPagerContext(), TrainDateSelectorActivity.class);
        intent.putExtra("date", trainDate);
        LogUtil.i(TAG, "selectDate: " + intent.toURI());
        // Request code 222 is matched in onActivityResult to read the chosen date back.
        mView.toActivityForResult(TrainDateSelectorActivity.class, intent, 222);
    }

    public void doSearch() {
        // All three values must be non-empty; the stations and trainDate come from initData or
        // onActivityResult.
        if (!TextUtils.isEmpty(from_station_name) && !TextUtils.isEmpty(to_station_name) && !TextUtils.isEmpty(trainDate)) {
            // endCity is the newly chosen destination when one is kept, or else the original. For
            // example, choosing a city and then getting a response with time_check 1 clears the
            // choice, so the original is sent. is_change_end_city is true only when a response
            // exists and its is_change equals 1.
            ARouter.getInstance().build("/garbera_train/TrainListActivity")
                    .withString("trainDate",trainDate)
                    .withString("startCity",from_station_name)
                    .withString("endCity",TextUtils.isEmpty(choose_new_to_city)?to_station_name:choose_new_to_city)
                    .withBoolean("is_change_end_city",mCheckChangeArrivalResponse != null && mCheckChangeArrivalResponse.isChange())
                    .withSerializable("train_modify_info",modifiedSendBean)
                    .withBoolean("isSelectGT",false)
                    .navigation();
        } else {
            mView.toast("数据有误，请关闭重试");
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without returned data nothing changes. resultCode is not read, so any returned data is
        // applied.
        if (data == null) return;
        switch (requestCode) {
            case 222: //修改选择的日期
                trainDate = data.getStringExtra("date");
                mView.setDate(trainDate);
                // The date changed, so the arrival is checked again for whichever destination is
                // in effect.
                checkChangeArrival(TextUtils.isEmpty(choose_new_to_city)?to_station_name:choose_new_to_city);
                break;
            case TrainModifySearchActivity.CHOOSECITYREQUESTCODE: //修改目的地返回
                choose_new_to_city = data.getStringExtra("result");
                // An empty result leaves choose_new_to_city empty, so the original destination
                // stays in effect and no check is made.
                if (!TextUtils.isEmpty(choose_new_to_city)){
                    mView.setCity(from_station_name,choose_new_to_city);
                    checkChangeArrival(choose_new_to_city);
                }
                break;
        }
    }

    /**
     * Holds the result of the arrival check. Both flags are bytes where only the value 1 counts as
     * true, so 0 or any other value reads as false.
     */
    public static class CheckChangeArrivalResponse {
        public String toString() {
            return "CheckChangeArrivalResponse{" +
                    "is_change=" + is_change +
                    ", time_check=" + time_check +
                    ", train_date='" + train_date + '\'' +
                    '}';
        }

        byte is_change;
        byte time_check;
        String train_date;

        public boolean check48Time() {
            return time_check == 1;
        }

        public byte getTime_check() {
            return time_check;
        }

        public void setTime_check(byte time_check) {
            this.time_check = time_check;
        }

        public byte getIs_change() {
            return is_change;
        }

        public void setIs_change(byte is_change) {
            this.is_change = is_change;
        }

        public boolean isChange() {
            return is_change == 1;
        }

        public String getTrain_date() {
            return train_date;
        }

        public void setTrain_date(String train_date) {
            this.train_date = train_date;
        }
    }
}
