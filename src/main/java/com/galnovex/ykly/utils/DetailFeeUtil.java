/*
 * Turns a travel product's coded string fields into readable Chinese fee and notice text for a
 * detail screen. The three section methods, for included fees, excluded fees and booking notices,
 * each map numeric or "true" codes to phrases and append one "label:text" line per non-empty
 * section to a StringBuffer. Each then writes that buffer into a text view, or a placeholder when
 * nothing was produced. Product HTML, either a feature text or a user-defined fee section, is
 * loaded into a WebViewForRice, whose reported height is forwarded through WebViewGetHeightI with
 * a tag naming the source (4 feature, 1 included, 2 excluded). The visa flag given at construction
 * decides whether either fee section includes a visa line.
 */
package com.galnovex.ykly.utils;

import android.text.TextUtils;
import android.util.Log;

import com.galnovex.bean.CarTravelProductInfo;
import com.galnovex.ykly.interfaceI.WebViewGetHeightI;
import com.galnovex.ykly.view.EmptyNoHeightTextView;
import com.galnovex.ykly.view.WebViewForRice;

import java.util.List;

public class DetailFeeUtil {
    /**
     * Fixed at construction; when false, both inPrice and notInPrice skip their visa section
     * entirely.
     */
    private boolean showVisa;
    private int nofeeNum;
    /**
     * Raw user-defined HTML from the last notInPrice call, overwritten on every call and null when
     * the product has none.
     */
    private String user_defined_not;
    /**
     * Raw user-defined HTML from the last inPrice call, overwritten on every call and null when
     * the product has none.
     */
    private String in_price_user_defined;
    private int feeNum;
    private int webHeightFee;
    private int webHeightNoFee;

    public DetailFeeUtil(boolean showVisa) {
        this.showVisa = showVisa;
    }

    /**
     * With empty or null content nothing is loaded and no height callback is installed, so the
     * listener never hears from this view.
     */
    public void feature(String content, WebViewForRice forRice, final WebViewGetHeightI webViewGetHeightI) {
        if (!TextUtils.isEmpty(content)) {

            forRice.setHeightCallback(new WebViewForRice.HeightCallback() {
                @Override
                public void callback(int height) {
                    // Tag 4 lets the shared listener tell this height apart from the included (1)
                    // and excluded (2) fee views.
                    webViewGetHeightI.getHeight(height, 4);
                }
            });
            forRice.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }

    /**
     * Builds the included-fee text section by section in a fixed order: transport, airport
     * transfer, visa (only when enabled), hotel, meals, tickets, guide, child price, tips, gifts
     * and other. Sections that resolve to an empty string add no line. User-defined HTML goes to
     * the web view instead of the buffer.
     */
    public void inPrice(CarTravelProductInfo.DataBean product, EmptyNoHeightTextView noFeeTV, WebViewForRice noFeeWW, EmptyNoHeightTextView userNoFeeTV, final WebViewGetHeightI webViewGetHeightI) {
        StringBuffer buffer = new StringBuffer();
        feeNum = 0;
        String way = "";
        String best = "";

        //交通
        String jiaotong = "";
        List<CarTravelProductInfo.DataBean.TrafficListBean> traffic_list = product.getTraffic_list();
        // First pass over the traffic list handles flights only; trains are collected in the
        // second pass, so all flight phrases precede all train phrases whatever the list order.
        // The list is dereferenced without a null check.
        for (CarTravelProductInfo.DataBean.TrafficListBean bean : traffic_list) {
            String traffic_type = bean.getTraffic_type();
            String traffic_path = bean.getTraffic_path();
            String traffic_tax = bean.getTraffic_tax();
            // way and best are reassigned on every iteration, including to "" for unknown codes,
            // so one entry's labels never carry into the next.
            if ("1".equals(traffic_path)) {
                way = "往返";
            } else if ("2".equals(traffic_path)) {
                way = "去程";
            } else if ("3".equals(traffic_path)) {
                way = "回程";
            } else if ("4".equals(traffic_path)) {
                way = "中间段";
            } else {
                way = "";
            }

            if ("1".equals(traffic_tax)) {
                best = "含税";
            } else if ("2".equals(traffic_tax)) {
                best = "不含税";
            } else if ("3".equals(traffic_tax)) {
                best = "其他";
            } else {
                best = "";
            }

            // Only type "1" entries produce text. For example, path "2", tax "1" and type "1"
            // yields the outbound label + the group economy ticket phrase + the tax-included label
            // + "；".
            if ("1".equals(traffic_type)) {
                String juns = way + "团队经济舱机票";
                jiaotong += (juns + best + "；");
            }
        }
        // The fuel-surcharge disclaimer is added once and only when at least one flight phrase was
        // built. Train and bus text is appended after it.
        if (!"".equals(jiaotong)) {
            jiaotong += ("（团队机票将统一出票，如遇政府或航空公司政策性调整燃油税费，在未出票的情况下将进行多退少补，敬请谅解）");
        }
        // train tickets use the direction of their own traffic entry
        for (CarTravelProductInfo.DataBean.TrafficListBean bean : traffic_list) {
            String traffic_type = bean.getTraffic_type();
            String traffic_site = bean.getTraffic_site();
            String traffic_path = bean.getTraffic_path();
            // Same path codes 1 to 4 as the flight loop, resolved inline. An unknown code gives an
            // empty direction prefix.
            String train_way = "1".equals(traffic_path) ? "往返" : "2".equals(traffic_path) ? "去程"
                    : "3".equals(traffic_path) ? "回程" : "4".equals(traffic_path) ? "中间段" : "";
            // Seat codes 1 to 5 map to berth or seat classes. Any other code leaves the seat part
            // empty, but the train phrase is still added.
            if ("1".equals(traffic_site)) {
                traffic_site = "硬卧";
            } else if ("2".equals(traffic_site)) {
                traffic_site = "软卧";
            } else if ("3".equals(traffic_site)) {
                traffic_site = "硬座";
            } else if ("4".equals(traffic_site)) {
                traffic_site = "一等座";
            } else if ("5".equals(traffic_site)) {
                traffic_site = "二等座";
            } else {
                traffic_site = "";
            }
            // Only type "2" entries add a train phrase, so a type "1" entry is never counted twice
            // across the two loops.
            if ("2".equals(traffic_type)) {
                jiaotong += (train_way + "火车票" + traffic_site + "；");
            }
        }

        // The bus direction is resolved independently of the bus flag below, so a valid path code
        // adds its tour-bus phrase even when bus_price is not "true".
        String ts_price_path = product.getBus_price_path();
        String traffic_localbus = "";
        if (!TextUtils.isEmpty(ts_price_path)) {
            if ("1".equals(ts_price_path)) {
                ts_price_path = "往返旅游巴士";
            } else if ("2".equals(ts_price_path)) {
                ts_price_path = "去程旅游巴士";
            } else if ("3".equals(ts_price_path)) {
                ts_price_path = "回程旅游巴士";
            } else if ("4".equals(ts_price_path)) {
                ts_price_path = "中间段旅游巴士";
            } else {
                ts_price_path = "";
            }
        } else {
            ts_price_path = "";
        }
        String ts_price = product.getBus_price();
        // Only the exact string "true" adds the local-bus phrase. The result stays in
        // traffic_localbus because the airport-transfer fallback below reuses it.
        if ("true".equals(ts_price)) {
            ts_price = "当地旅游巴士";
            traffic_localbus += ts_price;
        } else {
            traffic_localbus = "";
        }
        // Example: path "1" with bus_price "true" appends the round-trip tour-bus phrase directly
        // followed by the local-bus phrase, with no separator.
        jiaotong += (ts_price_path + traffic_localbus);
        buffer = getFeeNum(buffer, "交通", jiaotong);

        String airport = product.getIn_price_airport();
        if (airport == null) {
            airport = "";
        }
        String airway = product.getIn_price_airport_path();
        // The direction is dropped when the code is null or "0", or when no airport name exists,
        // so no transfer line can appear without an airport.
        if (airway == null || "0".equals(airway)) {
            airway = "";
        } else {
            if ("".equals(airport)) {
                airway = "";
            } else {
                if ("1".equals(airway)) {
                    airway = "往返";
                } else if ("2".equals(airway)) {
                    airway = "去程";
                } else if ("3".equals(airway)) {
                    airway = "回程";
                } else if ("4".equals(airway)) {
                    airway = "中间段";
                } else {
                    // An unrecognised path code borrows the local-bus text, which is "" unless
                    // bus_price was "true". In that empty case the check below suppresses the
                    // line.
                    airway = traffic_localbus;
                }
            }
        }
        // Both parts must be non-empty. A named airport with no resolvable direction produces no
        // transfer line here, unlike notInPrice.
        if (!TextUtils.isEmpty(airport) && !TextUtils.isEmpty(airway)) {
            buffer = getFeeNum(buffer, "小交通", airport + "机场" + airway + "服务");
        }
        if (showVisa) {
            String visa_type = product.getIn_price_visa_type();
            String visa_num = product.getIn_price_visa_num();
            String visa = "";
            // Types 1 and 2 append the per-person amount, while 4 and 5 are the same visa kinds
            // without an amount. Any other code leaves visa empty, so no visa line is written.
            if ("0".equals(visa_type)) {
                visa = "无";
            } else if ("1".equals(visa_type)) {
                visa = "团队旅游签证" + visa_num + "元/人";
            } else if ("2".equals(visa_type)) {
                visa = "落地签证" + visa_num + "元/人";
            } else if ("3".equals(visa_type)) {
                visa = "免签证";
            } else if ("4".equals(visa_type)) {
                visa = "团队旅游签证";
            } else if ("5".equals(visa_type)) {
                visa = "落地签证";
            }
            buffer = getFeeNum(buffer, "签证", visa);
        }

        String zhushu = product.getIn_price_hotel_type();
        String zhushu_night = product.getIn_price_hotel_star();
        List<CarTravelProductInfo.DataBean.InPriceHotelListBean> hotels = product.getIn_price_hotel_list();
        // Types 2 and 4 embed the star rating and room occupancy. Example: type "3" with total "2"
        // gives the hotel-standard phrase with "2人间".
        if ("0".equals(zhushu)) {
            zhushu = "无";
        } else if ("1".equals(zhushu)) {
            zhushu = "行程所列酒店";
        } else if ("2".equals(zhushu)) {
            zhushu = ("( " + zhushu_night) + ")星级酒店 标准" + product.getIn_price_hotel_total() + "人间";
        } else if ("3".equals(zhushu)) {
            zhushu = "酒店标准" + product.getIn_price_hotel_total() + "人间";
        } else if ("4".equals(zhushu)) {
            zhushu = "当地酒店标准" + product.getIn_price_hotel_total() + "人间。（相当于国内 (" + zhushu_night + ")星级酒店标准，因当地酒店不评星级，无法精确地按照国内标准衡量，具体可在网上查阅其它客人的评价。）";
        } else {
            zhushu = "";
        }
        // Named hotels are appended after the type phrase, each as name + occupancy + nights +
        // "；". With an unknown type they become the whole section.
        if (hotels != null && hotels.size() > 0) {
            for (CarTravelProductInfo.DataBean.InPriceHotelListBean hotel : hotels) {
                zhushu += (hotel.getHotel_name() + hotel.getHotel_people() + "人间" + hotel.getHotel_day() + "晚；");
            }
        }
        buffer = getFeeNum(buffer, "住宿", zhushu);

        String yongcan = "";
        String in_price_meal = product.getIn_price_meal();
        String in_price_meal_num = product.getIn_price_meal_info();
        // Only the meal info is null-guarded; an unknown meal code leaves yongcan empty and the
        // line is skipped. Codes 1 and 2 differ only in whether in-flight meals are mentioned.
        if (in_price_meal_num == null) {
            in_price_meal_num = "";
        }
        if ("0".equals(in_price_meal)) {
            yongcan = "无";
        } else if ("1".equals(in_price_meal)) {
            yongcan = "行程中团队标准用餐，" + in_price_meal_num + " （中式餐或自助餐或特色餐，含飞机上用餐，自由活动期间用餐请自理；如因自身原因放弃用餐，则餐费不退）";
        } else if ("2".equals(in_price_meal)) {
            yongcan = "行程中团队标准用餐，" + in_price_meal_num + " （中式餐或自助餐或特色餐，自由活动期间用餐请自理；如因自身原因放弃用餐，则餐费不退）";
        }
        buffer = getFeeNum(buffer, "用餐", yongcan);

        String men = "";
        // The ticket line exists only when the flag is the string "true". The info text gets a
        // closing period only when it is non-null.
        if ("true".equals(product.getIn_price_place_if())) {
            men = "行程中所含的景点首道大门票，";
            String info = product.getIn_price_place_info();
            if (info == null) {
                info = "";
            } else {
                info += "。";
            }
            men += info;
        }
        buffer = getFeeNum(buffer, "门票", men);

        String daoyou = "";

        String guidetype = product.getIn_price_guide_type();
        String guideinfo = product.getIn_price_guide_info();
        // The guide info is normalised before the type check, so types 1 to 3 all share the same
        // suffix, while any other type yields no guide line.
        if (guideinfo == null) {
            guideinfo = "";
        } else {
            guideinfo += "。";
        }
        if ("1".equals(guidetype)) {
            daoyou = "当地中文导游 ，" + guideinfo;
        } else if ("2".equals(guidetype)) {
            daoyou = "专职中文领队兼导游 ，" + guideinfo;
        } else if ("3".equals(guidetype)) {
            daoyou = "专职领队和当地中文导游 ，" + guideinfo;
        }
        buffer = getFeeNum(buffer, "导游", daoyou);

        String child_price = product.getIn_price_child_price();
        String child_bed = product.getIn_price_child_bed();
        String child_info = product.getIn_price_child_info();
        if (child_info == null) {
            child_info = "";
        } else {
            child_info += "。";
        }
        String child_min = product.getIn_price_child_min();
        String child_max = product.getIn_price_child_max();
        String bed = "";
        // The bed phrase is computed independently, so child price code 3 concatenates it directly
        // with the info, with no comma.
        if ("1".equals(child_bed)) {
            bed = "不占床";
        } else if ("2".equals(child_bed)) {
            bed = "占床";
        }
        String ertong = "";
        // Code 1 describes an age range and code 2 a height range in metres, both built from the
        // raw min and max strings as given.
        if ("1".equals(child_price)) {
            ertong = "年龄 " + child_min + "~ " + child_max + "周岁(不含)，" + bed + "，" + child_info;
        } else if ("2".equals(child_price)) {
            ertong = "身高" + child_min + "~ " + child_max + "米（含），" + bed + "，" + child_info;
        } else if ("3".equals(child_price)) {
            ertong = "儿童特殊说明" + bed + child_info;
        }
        buffer = getFeeNum(buffer, "儿童价标准", ertong);

        String xiaotong = product.getIn_price_tip_num();
        String xiaotong_info = product.getIn_price_tip_info();
        String xiaotong_str = "";
        if (xiaotong_info == null) {
            xiaotong_info = "";
        } else {
            xiaotong_info += "。";
        }
        int xiaos = 0;
        // A null or non-numeric tip amount makes parseInt throw, leaving xiaos at 0, so no tip
        // line is produced.
        try {
            xiaos = Integer.parseInt(xiaotong);
        } catch (Exception e) {
        }
        if (xiaos > 0) {
            // Both the amount and the info must be present. Info is never "" at this point unless
            // it was null, so tip text requires a non-null info. Example: amount "200" and info
            // "x" give the tip phrase with 200元/人 followed by "x。".
            if (!("".equals(xiaotong) || "".equals(xiaotong_info))) {
                xiaotong_str = "司机导游小费全程" + xiaos + "元/人" + xiaotong_info;
            }
        }
        buffer = getFeeNum(buffer, "小费", xiaotong_str);

        // Gift and other text are used verbatim from the product; null or empty values simply add
        // no line.
        buffer = getFeeNum(buffer, "赠送", product.getIn_price_present());
        buffer = getFeeNum(buffer, "其他", product.getIn_price_other());
        String user_defined = product.getIn_price_user_defined();
        this.in_price_user_defined = user_defined;
        // User-defined HTML is not merged into the buffer. It is rendered in the web view, and the
        // separate label view shows the "other" heading only when that HTML exists.
        if (!TextUtils.isEmpty(user_defined)) {
            noFeeWW.setHeightCallback(new WebViewForRice.HeightCallback() {
                @Override
                public void callback(int height) {
                    Log.e("detail", "fee:" + height);
                    // Tag 1 marks the included-fee web view's height for the shared listener.
                    webViewGetHeightI.getHeight(height, 1);
                }
            });
            noFeeWW.loadDataWithBaseURL(null, user_defined, "text/html", "UTF-8", null);
            userNoFeeTV.setText("其他:");
        } else {
            userNoFeeTV.setText("");
        }


        // The placeholder appears only when both the built text and the HTML are empty. If only
        // the HTML exists, the text view is set to the empty buffer.
        if (TextUtils.isEmpty(buffer) && TextUtils.isEmpty(user_defined)) {
            noFeeTV.setText("暂无相关内容");
        } else {
            noFeeTV.setText(buffer);
        }
    }

    /**
     * Appends "label:value\n" only for a non-empty value and returns the same buffer, so callers'
     * reassignment is just chaining. The second parameter is the label and the third the value.
     */
    private StringBuffer getFeeNum(StringBuffer buffer, String jiaotong, String jiaotong1) {
        if (!TextUtils.isEmpty(jiaotong1)) {
            buffer.append(jiaotong + ":" + jiaotong1 + "\n");
        }
        return buffer;
    }

    /**
     * Same behaviour as getFeeNum; used by the excluded-fee section.
     */
    private StringBuffer getNoFeeNum(StringBuffer buffer, String jiaotong, String jiaotong1) {
        if (!TextUtils.isEmpty(jiaotong1)) {
            buffer.append(jiaotong + ":" + jiaotong1 + "\n");
        }
        return buffer;
    }

    /**
     * Appends the value alone, with no label or newline. Callers put their own leading "\n" inside
     * the text where a break is wanted.
     */
    private StringBuffer getNoticeNum(StringBuffer buffer, String jiaotong1) {
        if (!TextUtils.isEmpty(jiaotong1)) {
            buffer.append(jiaotong1);
        }
        return buffer;
    }


    /**
     * Builds the excluded-fee text in order: airport transfer, airport taxes, visa (only when
     * enabled), single-room supplement, tickets, other, supplementary items and insurance. It then
     * handles user-defined HTML exactly as inPrice does, but with tag 2.
     */
    public void notInPrice(CarTravelProductInfo.DataBean product, EmptyNoHeightTextView noNoFeeTV, WebViewForRice noNoFeeWW, EmptyNoHeightTextView userNoNoFeeTV, final WebViewGetHeightI webViewGetHeightI) {
        StringBuffer buffer = new StringBuffer();
        nofeeNum = 0;
        int airport_num;
        int other_num;
        //小交通
        String airport = product.getAirport_not();
        if (airport == null) {
            airport = "";
        }
        String airway = product.getAirport_path_not();
        // Unlike inPrice, a "0" path code is treated like any unknown code and becomes "". The
        // airport line below is written whenever an airport is named, even without a direction.
        if (airway == null || "".equals(airport)) {
            airway = "";
        } else {
            if ("1".equals(airway)) {
                airway = "往返";
            } else if ("2".equals(airway)) {
                airway = "去程";
            } else if ("3".equals(airway)) {
                airway = "回程";
            } else if ("4".equals(airway)) {
                airway = "中间段";
            } else {
                airway = "";
            }
        }

        if (!TextUtils.isEmpty(airport)) {
            buffer = getNoFeeNum(buffer, "小交通", airport + "机场" + airway + "服务");
        }

        //机票税
        String piao_xin = "";
        String piao_wai = "";
        String piao = "";

        // Missing or non-numeric tax amounts fall back to 0, which suppresses that tax phrase.
        try {
            airport_num = Integer.parseInt(product.getAirport_num_not());
        } catch (Exception e) {
            airport_num = 0;
        }
        try {
            other_num = Integer.parseInt(product.getOut_num_not());
        } catch (Exception e) {
            other_num = 0;
        }
        if (airport_num > 0) {
            piao_xin = "往返机票税" + airport_num + "元/人，报名时与团费一起支付";
        }
        if (other_num > 0) {
            piao_wai = "境外机场回程机场税" + other_num + "元/人，境外机场现付（仅供参考，实际费用按当天规定执行）";
        }
        // The two tax phrases are joined with no separator. If both amounts are 0 the section is
        // empty and skipped.
        piao = piao_xin + piao_wai;
        buffer = getNoFeeNum(buffer, "机票税", piao);

        if (showVisa) {
            //签证费
            String qianzheng = "";
            String visatype = product.getPrice_visa_type_not();
            String visanum = product.getPrice_if_not_num();
            String visadanren = product.getSingle_visa_not();
            String visatuanti = product.getGroup_visa_not();
            String visahk = product.getGot_visa_not();
            String visatai = product.getTai_visa_not();
            // The type phrase comes first and each "true" flag below appends its own phrase
            // without separators, so several flags produce one run-on value.
            if ("0".equals(visatype)) {
                qianzheng = "无";
            } else if ("1".equals(visatype)) {
                qianzheng = "团队旅游签证费 " + visanum + "元/人，与团费一起支付";
            } else if ("2".equals(visatype)) {
                qianzheng = "落地签证费  " + visanum + "元/人，境外机场现付";
            } else if ("3".equals(visatype)) {
                qianzheng = "落地签证费  " + visanum + "元/人，与团费一起支付";
            } else if ("4".equals(visatype)) {
                qianzheng = "团队旅游签证；";
            } else if ("5".equals(visatype)) {
                qianzheng = "落地签证；";
            }
            if ("true".equals(visadanren)) {
                qianzheng += "个人签证，须自行办理";
            }
            if ("true".equals(visatuanti)) {
                qianzheng += "团队签证，须自行办理";
            }
            if ("true".equals(visahk)) {
                qianzheng += "港澳通行证置证费";
            }
            if ("true".equals(visatai)) {
                qianzheng += "往来台湾通行证置证费";
            }

            buffer = getNoFeeNum(buffer, "签证", qianzheng);
        }

        String danfang = product.getSingle_room_not();
        String danfangbuyong = "";
        // The single-room text appears only when the room flag is "true"; the amount string is
        // inserted as-is between brackets.
        if ("true".equals(product.getRoom_if_not())) {
            danfangbuyong = " 单房差（" + danfang + "）。";
        }
        buffer = getNoFeeNum(buffer, "单房差", danfangbuyong);

        String meng = "";
        String meng_info = product.getSelt_place_info_not();
        String meng_if = product.getSelt_if_place_not();
        if (meng_info == null) {
            meng_info = "";
        }
        if ("true".equals(meng_if)) {
            meng = " 行程中注明需要另行支付的自费景点（" + meng_info + "）。";
        }
        buffer = getNoFeeNum(buffer, "门票", meng);
        buffer = getNoFeeNum(buffer, "其他", product.getPrice_other_not());
        String bu1 = product.getPrice_supply_1_not();
        String bu2 = product.getPrice_supply_2_not();
        String bu3 = product.getPrice_supply_3_not();
        String bu4 = product.getPrice_supply_4_not();
        String bu = "";
        // The first flag assigns and the rest append, each ending with its own newline except the
        // last. The result is one "补充" line that can span several rows.
        if ("true".equals(bu1)) {
            bu = "出入境个人物品海关征税，超重行李的托运费、保管费；\n";
        }
        if ("true".equals(bu2)) {
            bu += "因交通延阻、战争、政变、罢工、天气、飞机机器故障、航班取消或更改时间等不可抗力原因所引致的额外费用；\n";
        }
        if ("true".equals(bu3)) {
            bu += " 酒店内洗衣、理发、电话、传真、收费电视、饮品、烟酒等个人消费；\n";
        }
        if ("true".equals(bu4)) {
            bu += "当地参加的自费以及以上“费用包含”中不包含的其他项目；";
        }

        buffer = getNoFeeNum(buffer, "补充", bu);
        // Insurance is written as a fixed phrase only when its flag is "true", otherwise as "" and
        // skipped.
        buffer = getNoFeeNum(buffer, "旅游意外险", "true".equals(product.getPrice_safe_not()) ? "旅游人身意外保险" : "");
        String user_defined = product.getUser_defined_not();

        this.user_defined_not = user_defined;
        if (!TextUtils.isEmpty(user_defined)) {
            noNoFeeWW.setHeightCallback(new WebViewForRice.HeightCallback() {
                @Override
                public void callback(int height) {
                    Log.e("detail", "nofee:" + height);
                    // Tag 2 marks the excluded-fee web view's height for the shared listener.
                    webViewGetHeightI.getHeight(height, 2);

                }
            });
            noNoFeeWW.loadDataWithBaseURL(null, user_defined, "text/html", "UTF-8", null);
            userNoNoFeeTV.setText("其他:");
        } else {
            userNoNoFeeTV.setText("");
        }

        // Same rule as inPrice: the placeholder is shown only if both the buffer and the HTML are
        // empty.
        if (TextUtils.isEmpty(buffer) && TextUtils.isEmpty(user_defined)) {
            noNoFeeTV.setText("暂无相关内容");
        } else {
            noNoFeeTV.setText(buffer);
        }
    }

    /**
     * Assembles the booking notice as plain text without labels: a combined paragraph, then the
     * appended notices, then up to eight contract clauses. A placeholder is shown when all are
     * empty. There is no web view or height callback for this section.
     */
    public void notice(CarTravelProductInfo.DataBean product, EmptyNoHeightTextView noticeTV) {
        StringBuffer buffer = new StringBuffer();

        //预订须知
        String liang_str = "";

        String dingzhi = product.getNotice_pay_type();
        // Pay type 1 asks for full payment and 2 for a deposit, each within the given number of
        // hours. Other codes start the paragraph empty.
        if ("1".equals(dingzhi)) {
            liang_str = "为了确保您能够按时出行，产品确认后请在（" + product.getNotice_pay_hour() + " ）小时内付款，同时请按要求尽快提供出游所需的材料并签订出境旅游合同。";
        } else if ("2".equals(dingzhi)) {
            liang_str = "为了确保您能够按时出行，产品确认后请在（" + product.getNotice_pay_hour() + " ）小时内付预付款签订报名意向书，同时请按要求尽快提供出游所需的材料，并于出团前5个工作日交齐尾款并签订出境旅游合同。";
        }
        String tips = "";
        // The long standard-notice block starts with "\n", so it begins on a new line even when no
        // payment sentence precedes it.
        if ("true".equals(product.getNotice_if_need())) {
            tips = "\n预订时请告之您的出游人数、出发日期、住宿、用餐标准、以及您的特殊需求。团队报价按2人入住1间房核算，如出现单男单女，则尽量安排与其他同性别团友拼房或加床；若客人无需安排或旅行社无法安排，请补齐单房差以享用单人房间。\n团队机票一经开出，不得更改，不得签转，不得退票；另飞行时间、车程时间、船程时间以当日实际所用时间为准。如遇国家或航空公司政策性调整机票、燃油税价格，按调整后的实际价格结算。\n当地购物时请慎重考虑，把握好质量与价格，请务必保存好所有的购物票据，若购物点提供发票，请索要。是否给予签证或签注、是否准予出入境，是使领馆及有关部门的权力，如因游客自身原因或因提供材料存在问题不能及时办理签证或签注，以及被有关部门拒发签证或签注，不准出入境而影响行程的，签证费及其他费用损失由游客自行承担。\n为了不耽误您的行程，请您在国际航班起飞前180分钟到达机场办理登机以及出入境相关手续；如涉及海外国内段行程，请您在航班起飞前60分钟到达机场办理登机手续。出团通知最晚于出团前1个工作日发送，若能提前确定，我们将会第一时间通知您。";
        }
        liang_str += tips;
        int xingcheng_num = 0;
        // A missing or non-numeric minimum group size stays 0 and omits the cancellation sentence.
        // Example: "10" with days "7" inserts both numbers into it.
        try {
            xingcheng_num = Integer.parseInt(product.getNotice_less_num());
        } catch (Exception e) {
        }
        String xingcheng_days = product.getNotice_less_days();
        if (xingcheng_num > 0) {
            liang_str += ("\n此团收客人数不足 " + xingcheng_num + "人时，本公司会于出发前 " + xingcheng_days + "个工作日通知取消该行程，您可以选择延期出发、更改线路出行，或退回团款。");
        }
        String chuti = product.getNotice_leave_self();
        // Code 1 only forbids leaving the group; code 2 adds the penalty amount and the loss of
        // unused services.
        if ("1".equals(chuti)) {
            liang_str += "\n团队游览中不允许擅自离团（自由活动除外），如有不便敬请谅解。";
        } else if ("2".equals(chuti)) {
            liang_str += "\n团队游览中不允许擅自离团（自由活动除外），游客中途离团视同违约，需要支付违约金" + product.getNotice_levave_self_money() + " ，且由此造成未参加行程内景点、用餐、房、车等费用不退，旅行社亦不承担游客离团时发生意外的责任。";
        }

        String xiaoqian = product.getNotice_note();
        if ("true".equals(xiaoqian)) {
            liang_str += "\n销签说明：团队返回后，请务必将护照及返程登机牌的原件交于领队统一办理销签手续（其中登机牌原件递送进领馆后是不予退还的，如您需要换取航空公司的积分，可在机场换取登机牌时同时办理）；且按照各使领馆现行规定，会抽查团队部分或全部出团游客回国后面试销签，届时抽查到的游客必须按照使馆通知的时间本人前往使馆面试销签。";
        }
        String gat = product.getNotice_gat();
        if ("1".equals(gat)) {
            liang_str += "\n本团队产品只接受持各地签发的中国大陆因私护照客人，不接受港澳台及外籍客人预订。";
        } else if ("2".equals(gat)) {
            liang_str += "\n本团队产品只接受持各地签发的港澳通行证客人，不接受港澳台及外籍客人预订。";
        }

        String visa_self = product.getNotice_visa_self();
        if ("true".equals(visa_self)) {
            liang_str += " 如果您已自备签证，请务必提供有效护照及签证复印件，用于核对姓名和签证有效期。如因自备签证问题造成行程受阻，相应损失需自行承担。";
        }
        // Everything from the payment sentence through the self-visa note goes in as a single
        // block. The variable is then reused for each clause below.
        buffer = getNoticeNum(buffer, liang_str);

        List<String> othernotice = product.getNotice_append();
        String other_str = "";
        // Extra notices are concatenated in list order with no separator between them.
        if (othernotice != null && othernotice.size() > 0) {
            for (int i = 0; i < othernotice.size(); i++) {
                other_str += othernotice.get(i);
            }
        }
        buffer = getNoticeNum(buffer, other_str);
        String yueding_1 = product.getNotice_item_1();
        String yueding_2 = product.getNotice_item_2();
        String yueding_3 = product.getNotice_item_3();
        String yueding_4 = product.getNotice_item_4();
        String yueding_5 = product.getNotice_item_5();
        String yueding_6 = product.getNotice_item_6();
        String yueding_7 = product.getNotice_item_7();
        String yueding_8 = product.getNotice_item_8();


        // Clauses 1 to 3 carry amounts and appear only when the value is non-null, non-empty and
        // not "0". Clauses 4 to 8 are plain "true" flags.
        liang_str = (yueding_1 != null && !"".equals(yueding_1) && !"0".equals(yueding_1))
                ? (" 因甲方原因发生拒签、延时交签造成本次出境行程变更或取消的，乙方不承担违约责任，甲方需承担申办签证费用" + yueding_1 + "元/人。") : "";
        buffer = getNoticeNum(buffer, liang_str);

        liang_str = (yueding_2 != null && !"".equals(yueding_2) && !"0".equals(yueding_2))
                ? ("\n 本团机位订金" + yueding_2 + "元/人。未送签证前，如因甲方原因取消行程的，已收取的 机位订金不予退还 ，同时按照旅游合同相关条款保留收取甲方违约金的权利。")
                : "";
        buffer = getNoticeNum(buffer, liang_str);

        liang_str = (yueding_3 != null && !"".equals(yueding_3) && !"0".equals(yueding_3))
                ? (" 因甲方原因 送签后或者出签后 造成本次行程变更或取消行程的，乙方不承担任何违约责任， 甲方需承担申办签证费用" +
                yueding_3 + "元/人和机位订金等实际已经发生的费用 。") : "";
        buffer = getNoticeNum(buffer, liang_str);

        liang_str = "true".equals(yueding_4)
                ? ("\n 此合同签订后即为出机票的有效确认，旅行社到出票时间点直接出票，恕不另行告知。")
                : "";
        buffer = getNoticeNum(buffer, liang_str);

        liang_str = "true".equals(yueding_5)
                ? ("\n 若甲方因为个人原因无法出入境或提供的护照扫描件与在机场登记护照信息不符，责任自负，乙方不承担责任。")
                : "";
        buffer = getNoticeNum(buffer, liang_str);

        liang_str = "true".equals(yueding_6)
                ? ("\n 特别提醒：此线路团款中不包含甲方所在地到出境城市的往返交通费及住宿费用，如产生此部分费用，请客人自理。建议旅游者在获悉此团队已送签证后再着手预订国内段交通及住宿。")
                : "";
        buffer = getNoticeNum(buffer, liang_str);

        liang_str = "true".equals(yueding_7)
                ? ("\n 联运航班不保证当天航班，去程可能会提前一天，回程可能会晚一天。若产生住宿费由客人自理。最终以实际出票情况为准。")
                : "";
        buffer = getNoticeNum(buffer, liang_str);

        liang_str = (("true".equals(yueding_8))
                ? ("\n 甲方认可：当甲方面试出签之后临时退团时，甲方同意缴纳旅游担保金的，乙方退还客人护照；甲方不缴纳旅游担保金的，则乙方有权保留护照直到签证过期。")
                : "");
        buffer = getNoticeNum(buffer, liang_str);


        // The notice section has no HTML alternative, so the placeholder depends on the buffer
        // alone.
        if (!TextUtils.isEmpty(buffer)) {
            noticeTV.setText(buffer);
        } else {
            noticeTV.setText("暂无相关内容");
        }
    }
}
