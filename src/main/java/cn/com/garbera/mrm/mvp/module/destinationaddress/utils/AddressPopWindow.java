/*
 * Builds a full-screen popup with three linked picker wheels for province, city and district. The
 * wheels are fed from a nested list of address beans, and the chosen names go to a callback joined
 * by single spaces. An inner provider turns the beans into name lists indexed by province and then
 * by city. setData reads those lists using indices it keeps in fields, which the wheel listeners
 * later update together with the three name fields. Call setData before showSelectOne, which does
 * nothing when given null.
 */
package cn.com.garbera.mrm.mvp.module.destinationaddress.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.module.destinationaddress.bean.NewAllAddressInfoBean;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.PickerView;

import java.util.ArrayList;
import java.util.List;

public class AddressPopWindow {

    /**
     * Positions in the province list, in that province's city list and in that city's district
     * list; they start at 0 and change when old data is matched or a wheel moves.
     */
    private int firstIndex=0;
    private int secondIndex =0;
    private int third =0;


    /**
     * Names sent to the listener on confirm; each wheel's listener writes its own name, and the
     * province and city listeners also overwrite the names below them.
     */
    private String mProvince ="";  //省份名称
    private String mCity ="";  //市
    private String mArea =""; //地域


    /**
     * Receives province, city and district names separated by single spaces, for example "A B C".
     */
    public  interface  AddressPopListener{
        void confirm(String data);
    }


    /**
     * Inflates the layout and wires the buttons, then loads the lists and restores the old
     * selection; returns null when the list is null or empty. oldData may be space- or
     * comma-separated names, and only three or more parts are used for restoring.
     */
    public  PopupWindow setData(final Context context, List<NewAllAddressInfoBean> dateList, final String oldData, final AddressPopListener listener){


        final List<NewAllAddressInfoBean> dataList= dateList;

        // 一级数据
        final List<String> provinceList ;
        // 二级联动数据
        final List<String> cityList;
        // 三级联动数据
        final List<String> areaList;

        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_select_cardtime, null);

        // Fills the screen with clipping off so the layout, including its tap-to-close backdrop,
        // covers the whole window; it is not focusable, so it does not take input focus from the
        // activity.
        final PopupWindow	popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setClippingEnabled(false);

        // The layout's year, month and day wheels serve as province, city and district; the unit
        // labels beside them are hidden below.
        final PickerView provincePv = (PickerView) contentView.findViewById(R.id.yearPv);
        final PickerView cityPv = (PickerView) contentView.findViewById(R.id.monthPv);
        final PickerView areaPv = (PickerView) contentView.findViewById(R.id.dayPv);
        View outView=contentView.findViewById(R.id.clickView);

        TextView sure= (TextView) contentView.findViewById(R.id.sureSelectTv);

        TextView dismiss= (TextView) contentView.findViewById(R.id.dissmissSelectTv);

        contentView.findViewById(R.id.tv_year).setVisibility(View.GONE);

        contentView.findViewById(R.id.tv_month).setVisibility(View.GONE);

        contentView.findViewById(R.id.tv_day).setVisibility(View.GONE);

        // The backdrop and cancel close the popup without calling the listener; only the confirm
        // button reports a selection.
        outView.setOnClickListener(v->{
                popupWindow.dismiss();

        });

        sure.setOnClickListener(v->{
            listener.confirm(mProvince+" "+mCity+" "+mArea);
            popupWindow.dismiss();
        });

        dismiss.setOnClickListener(v->{
            popupWindow.dismiss();
        });



        // The buttons are already wired here, but a null return means the window is never shown.
        if(dataList==null||dataList.size()==0){
         return  null;
        }
        // 解析数据
        AddressProvider addressProvider = new AddressProvider(dataList);
        provinceList = addressProvider.getProvinceList();
        String [] oldaddress;
        // Trace: "A,B,C" becomes "A B C" and splits into [A, B, C]; "A B C" splits the same way; a
        // null or empty string leaves oldaddress null.
        if(!TextUtils.isEmpty(oldData)&&oldData.contains(",")){
          oldaddress =  oldData.replaceAll(",", " ").split(" "); //网络 旧  数据
        }else if(!TextUtils.isEmpty(oldData)){
            oldaddress = oldData.split(" ");
        }else {
            oldaddress =null;
        }

        // Restores the old selection: the names are first taken as given, then each level is
        // looked up inside the list picked by the level above, stopping at the first match. If a
        // name is not found, its index keeps its prior value (0 on a new instance) and the name
        // field keeps the old text.
        if(oldaddress!=null&&oldaddress.length>=3&&oldaddress[0]!=null&&oldaddress[1]!=null&&oldaddress[2]!=null){  //定位旧的数据位置
            mProvince = oldaddress[0];
            mCity = oldaddress[1];
            mArea = oldaddress[2];

            for (int i=0;i<provinceList.size();i++){
                if(oldaddress[0].equals(provinceList.get(i))){
                    firstIndex=i;
                    mProvince = provinceList.get(i);
                    break;
                }
            }
            for (int i=0;i<addressProvider.getCityList(firstIndex).size();i++){
                if(oldaddress[1].equals(addressProvider.getCityList(firstIndex).get(i))){
                    secondIndex=i;
                    mCity = addressProvider.getCityList(firstIndex).get(i);
                    break;
                }
            }
            // Uses the city index just found, so cities must be resolved before districts.
            for (int i=0;i<addressProvider.getAreaList(firstIndex,secondIndex).size();i++){
                if(oldaddress[2].equals(addressProvider.getAreaList(firstIndex,secondIndex).get(i))){
                    third=i;
                    mArea = addressProvider.getAreaList(firstIndex,secondIndex).get(i);
                    break;
                }
            }


        }


        // Initial wheel contents follow the restored indices, or the first province and its first
        // city when nothing was restored.
        cityList = addressProvider.getCityList(firstIndex);
        areaList = addressProvider.getAreaList(firstIndex, secondIndex);

        provincePv.setData(provinceList); //省
        cityPv.setData(cityList);    // 市
        areaPv.setData(areaList);    // 区

        // Without old data of three parts the first entry of each list is the starting selection,
        // so the first province and its first city must have non-empty child lists.
        if(oldaddress==null||oldaddress.length<3){
            mProvince = provinceList.get(0);
            mCity = cityList.get(0);
            mArea = areaList.get(0);
        }


        // Province change: the index search runs through the whole list without stopping, so with
        // duplicate names the last match wins. The city wheel resets to its first entry and the
        // district wheel to that city's first district. An empty city or district list leaves that
        // wheel and its name unchanged.
        provincePv.setOnSelectListener(text -> {
            mProvince = text;


            for (int i=0;i<provinceList.size();i++){
                if(mProvince.equals(provinceList.get(i))){
                    firstIndex=i;
                }
            }

            List<String> newCityList = addressProvider.getCityList(firstIndex); //点新选中后设置2级
            if (newCityList.size() > 0) {
                cityPv.setData(newCityList);
                 mCity = newCityList.get(0);
                cityPv.setSelected(0);

                List<String> newAreaList = addressProvider.getAreaList(firstIndex,0);
                if (newAreaList.size() > 0) {
                    areaPv.setData(newAreaList);
                    mArea = newAreaList.get(0);
                    areaPv.setSelected(0);

                }
            }
        });
        // City change: the index is looked up among the current province's cities, again keeping
        // the last match. The district wheel resets to its first entry when the new list is not
        // empty.
        cityPv.setOnSelectListener(text -> {
            mCity = text;

            for (int i=0;i<addressProvider.getCityList(firstIndex).size();i++){
                if(mCity.equals(addressProvider.getCityList(firstIndex).get(i))){
                    secondIndex=i;
                }
            }


            List<String> newAreaList = addressProvider.getAreaList(firstIndex,secondIndex);
            if (newAreaList.size() > 0) {
                areaPv.setData(newAreaList);
                mArea = newAreaList.get(0);
                areaPv.setSelected(0);

            }
        });

        // Districts have no level below, so only the name is stored.
        areaPv.setOnSelectListener(text ->mArea = text);





        // The wheels are moved to the stored names last, once their lists and listeners are in
        // place.
        provincePv.setSelected(mProvince);
        cityPv.setSelected(mCity);
        areaPv.setSelected(mArea);
        return popupWindow;
    }

        /**
         * Centers the popup over the window holding parent; a null window, as setData returns for
         * empty data, is ignored.
         */
        public static void showSelectOne( PopupWindow popupWindow, View parent){
            if(popupWindow!=null) {
                popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
            }
        }


    /**
     * 地区数据提供者，解析数据并向外提供
     */
    private class AddressProvider {
        // 一级数据
        List<String> provinceList = new ArrayList<String>();
        // 二级联动数据
        List<List<String>> cityList = new ArrayList<List<String>>();
        // 三级联动数据
        List<List<List<String>>> areaList = new ArrayList<List<List<String>>>();

        /**
         * 在初始化中解析传入的地区数据
         */
        public AddressProvider(List<NewAllAddressInfoBean> dateList) {
            // Parsing happens here, so the lists are complete before any getter runs.
            parseData(dateList);
        }

        /**
         * 获得一级数据（省份）
         *
         * @return 一级数据
         */
        private List<String> getProvinceList() {
            return provinceList;
        }

        /**
         * 获得二级联动数据（城市）
         *
         * @param firstIndex
         * @return 二级联动数据
         */
        private List<String> getCityList(int firstIndex) {
            // Throws IndexOutOfBoundsException for an index outside provinceList; indices come
            // from matches against that list, and cityList has the same length.
            return cityList.get(firstIndex);
        }

        /**
         * 获得三级联动数据（县区）
         *
         * @param firstIndex
         * @param secondIndex
         * @return 三级联动数据
         */
        private List<String> getAreaList(int firstIndex, int secondIndex) {
            // Both indices must be in range for their levels; secondIndex counts within the cities
            // of firstIndex.
            return areaList.get(firstIndex).get(secondIndex);
        }

        /**
         * @param dataList 省、市、县区三级地区数据
         */
        private void parseData (List<NewAllAddressInfoBean> dataList) {

            // Builds parallel structures: provinceList.get(i) names province i, cityList.get(i)
            // holds its city names, and areaList.get(i).get(j) holds the districts of city j. For
            // example, two provinces with 3 and 1 cities give city lists of sizes 3 and 1 and the
            // same counts of district lists. Each children list must be non-null, because size()
            // is called on it.
            int provinceSize = dataList.size();
            for (int i = 0; i < provinceSize; i++) {
                // 1.获取省份
                NewAllAddressInfoBean itemBean = dataList.get(i);
                provinceList.add(itemBean.getArea_name());
                List<NewAllAddressInfoBean.ChildrenBeanX> itemCityList = itemBean.getChildren();

                // 2.获得各省份对应的城市列表
                final List<String> cityItemList = new ArrayList<String>();
                final List<List<String>> areaItemList = new ArrayList<List<String>>();
                int citySize = itemCityList.size();
                for (int j = 0; j < citySize; j++) {
                    NewAllAddressInfoBean.ChildrenBeanX cityItemBean = itemCityList.get(j);
                    cityItemList.add(cityItemBean.getArea_name());

                    // 3.获得各城市对应的县区列表
                    List<NewAllAddressInfoBean.ChildrenBeanX.ChildrenBean> itemAreaList =  cityItemBean.getChildren();
                    // This local list shadows the field of the same name; the field receives
                    // areaItemList below.
                    final List<String> areaList = new ArrayList<String>();
                    int areaSize = itemAreaList.size();
                    for (int k = 0; k < areaSize; k++) {
                        areaList.add(itemAreaList.get(k).getArea_name());
                    }
                    areaItemList.add(areaList);
                }
                cityList.add(cityItemList);
                areaList.add(areaItemList);
            }
        }
    }

}
