package cn.com.garbera.mrm.mvp.module.mine.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

/**
 * 我的（数据层）
 */
public class MinePageRepository implements IModel {
  /**
   * Fetches user info and the prize flag through HttpHelper.api without a request body, and
   * returns each String response composed with RxSchedulers.applySchedulers. The class has no
   * fields, so onDestroy is empty.
   */
  public Observable<String> getUserInfo(){
    return HttpHelper.api.getUserInfo()
        .compose(RxSchedulers.applySchedulers());
  }

  public Observable<String> checkPrizeFlag(){
    return HttpHelper.api.checkPrizeFlag()
        .compose(RxSchedulers.applySchedulers());
  }


  @Override
  public void onDestroy() {

  }
}
