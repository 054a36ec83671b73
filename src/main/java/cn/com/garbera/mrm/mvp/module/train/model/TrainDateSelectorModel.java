/*
 * Fetches the train calendar with a parameterless HttpHelper.api call passed through
 * RxSchedulers.applySchedulers(); the class keeps no state.
 */
package cn.com.garbera.mrm.mvp.module.train.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.TrainCalendarBean;

import io.reactivex.Observable;

import java.util.List;

public class TrainDateSelectorModel implements IModel {

	/**
	 * The result is a BaseBean holding a List of TrainCalendarBean entries.
	 */
	public Observable<BaseBean<List<TrainCalendarBean>>> getTrainCalendar() {
		return HttpHelper.api.getTrainCalendar().compose(RxSchedulers.applySchedulers());
	}

	@Override
	public void onDestroy() {

	}
}
