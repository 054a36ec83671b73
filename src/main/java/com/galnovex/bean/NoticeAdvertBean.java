/*
 * Pairs two AllBannerBean references, advert and active, in a serializable holder; both start null
 * and each getter returns the instance its setter stored.
 */
package com.galnovex.bean;

import cn.com.garbera.basecoremodel.bean.AllBannerBean;

import java.io.Serializable;

public class NoticeAdvertBean implements Serializable {

    private AllBannerBean advert;
    private AllBannerBean active;

    public AllBannerBean getAdvert() {
        return advert;
    }

    public void setAdvert(AllBannerBean advert) {
        this.advert = advert;
    }

    public AllBannerBean getActive() {
        return active;
    }

    public void setActive(AllBannerBean active) {
        this.active = active;
    }
}
