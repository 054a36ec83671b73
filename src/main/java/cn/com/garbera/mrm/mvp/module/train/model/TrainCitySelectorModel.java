/*
 * Loads train city data for a selector: the full list needs no request body, while a station
 * search forwards the caller's RequestBody, and both go through HttpHelper.api and
 * RxSchedulers.applySchedulers().
 */
package cn.com.garbera.mrm.mvp.module.train.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.TrainCityBean;
import cn.com.garbera.mrm.mvp.bean.TrainCitySearchBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class TrainCitySelectorModel implements IModel {

	/**
	 * Takes no parameters; the whole city set arrives as one TrainCityBean inside BaseBean, unlike
	 * the search, which returns a List.
	 */
	public Observable<BaseBean<TrainCityBean>> getTrainCityList() {
		return HttpHelper.api.trainCityList().compose(RxSchedulers.applySchedulers());
	}

	//搜索火车站
	public Observable<BaseBean<List<TrainCitySearchBean>>> trainSearchCity(RequestBody requestBody){
		return HttpHelper.api.trainSearchCity(requestBody).compose(RxSchedulers.applySchedulers());
	}

	@Override
	public void onDestroy() {

	}
}
