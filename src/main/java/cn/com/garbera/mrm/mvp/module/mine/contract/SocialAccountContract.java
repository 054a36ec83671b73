/*
 * Declares the social account view's callbacks: one sets four account strings, one shows a toast,
 * and four take a message and position.
 */
package cn.com.garbera.mrm.mvp.module.mine.contract;

import cn.com.garbera.basecoremodel.base.IView;

public interface SocialAccountContract {
  interface View extends IView {
    void setData(String qq,String douyin,String wechat,String mobile);
    void toast();
    void douyin(String masege,int posstion);
    void weChat(String masege,int posstion);
    void qq(String masege,int posstion);
    void mobile(String masege,int posstion);

  }
}
