/*
 * Caches the hotel home page's chosen city in shared preferences as a Gson JSON string under one
 * key. Both setters write a whole SelectedHotelCityBean, so a name-only call replaces any earlier
 * detail and coordinates with null. getSelectedCity turns an absent, empty or malformed entry into
 * null.
 */
package cn.com.garbera.mrm.helper;

import android.text.TextUtils;

import cn.com.garbera.basenetmodel.utils.SPUtils;
import cn.com.garbera.mrm.mvp.bean.SelectedHotelCityBean;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * 酒店首页选择的城市（缓存）
 */
public class HotelHelper {

    /**
     * 只保存城市名称，详细地址和经纬度清空
     */
    public static void setSelectedCity(String name) {
        setSelectedCity(name, null, null, null);
    }

    /**
     * 保存选择的城市、详细地址和经纬度
     */
    public static void setSelectedCity(String name, String detail, String latitude, String longitude) {
        SelectedHotelCityBean bean = new SelectedHotelCityBean(name, detail, latitude, longitude);
        SPUtils.put("sp_hotel_selected_city", new Gson().toJson(bean));
    }

    /**
     * 获取缓存的城市，没有时返回null
     */
    public static SelectedHotelCityBean getSelectedCity() {
        String json = (String) SPUtils.get("sp_hotel_selected_city", "");
        if (TextUtils.isEmpty(json)) return null;
        try {
            // A JsonSyntaxException is printed and swallowed, so corrupt stored text reads the
            // same as no city.
            return new Gson().fromJson(json, SelectedHotelCityBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }
}
