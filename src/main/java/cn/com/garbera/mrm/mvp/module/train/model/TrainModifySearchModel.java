/*
 * Builds its request itself instead of taking a RequestBody: changeArrival fills a nested ReqData
 * with order number, destination station and date, wraps it in ChangeArrivalRequest under a data
 * field, serialises that with RequestFormatUtil, and sends it through HttpHelper.api with
 * RxSchedulers.applySchedulers() applied.
 */
package cn.com.garbera.mrm.mvp.module.train.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class TrainModifySearchModel implements IModel {

    /**
     * Outer wrapper holding only the data object; changeArrival fills it before serialising.
     */
    public static class ChangeArrivalRequest {
        ReqData data;

        public ReqData getData() {
            return data;
        }

        public void setData(ReqData data) {
            this.data = data;
        }

        /**
         * Plain holder for the three values; none are checked, so a null argument to changeArrival
         * is stored as is.
         */
        public static class ReqData {
            String order_no;
            String toStation;
            String train_date;

            public String getTrain_date() {
                return train_date;
            }

            public void setTrain_date(String train_date) {
                this.train_date = train_date;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getToStation() {
                return toStation;
            }

            public void setToStation(String toStation) {
                this.toStation = toStation;
            }
        }
    }

    public Observable<String> changeArrival(String orderno, String tostation, String date) {
        ChangeArrivalRequest.ReqData reqData = new ChangeArrivalRequest.ReqData();
        reqData.setOrder_no(orderno);
        reqData.setToStation(tostation);
        reqData.setTrain_date(date);
        ChangeArrivalRequest request = new ChangeArrivalRequest();
        request.setData(reqData);
        // The outer request is serialised, so the three values travel nested under data rather
        // than at the top level.
        RequestBody requestBody = RequestFormatUtil.getRequestBodyByJustToJson(request);
        return HttpHelper.api.changeArrival(requestBody).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
