/*
 * Fills a month calendar for picking a group tour date and sets the page title from the date list
 * passed in. When no usable list is passed, it builds a fixed sample list instead.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.presenter;

import android.content.Intent;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.mrm.mvp.bean.GroupDateSelectBean;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.GroupDateSelectContract;
import cn.com.garbera.mrm.mvp.module.travelhome.model.GroupDateSelectModel;

import java.util.ArrayList;
import java.util.List;

public class GroupDateSelectPresenter extends BasePresenter<GroupDateSelectModel, GroupDateSelectContract.View> {
    @Override
    protected GroupDateSelectModel setModel() {
        return new GroupDateSelectModel();
    }

    @Override
    public boolean httpError(int type, String msg, int errId) {
        return false;
    }

    /**
     * Reads the "DateBean" extra; a null bean, null list or empty list falls through to the sample
     * branch.
     */
    public void initData(Intent intent){
        GroupDateSelectBean groupData = (GroupDateSelectBean) intent.getSerializableExtra("DateBean");
        if(groupData!=null && groupData.getList()!=null && groupData.getList().size()>0){
            // The title starts from the first entry's year and month; each selected entry
            // overwrites it, so the last selected one wins. For example, with entries 3 and 7 both
            // selected, the title comes from entry 7.
            String titlesub =groupData.getList().get(0).getYear()+ "年" +groupData.getList().get(0).getMonth() + "月";
            for(int i=0;i<groupData.getList().size();i++){
                if(groupData.getList().get(i).isSelected()){
                    titlesub =groupData.getList().get(i).getYear()+ "年" +groupData.getList().get(i).getMonth() + "月";
                }
            }
            mView.setTitle(titlesub);
            mView.setGroupMonthView(groupData);
        }else{
            // sample dates used when no date list is passed in
            List<GroupDateSelectBean.DateBean> dataList = new ArrayList<>();
            // The sample holds twenty consecutive days of one month and twenty-five of the next,
            // 45 entries in all.
            for(int i =1;i<=20;i++){
                GroupDateSelectBean.DateBean dateData= new GroupDateSelectBean.DateBean(2018,11,i,"199");
                dataList.add(dateData);
            }
            for(int i =1;i<=25;i++){
                GroupDateSelectBean.DateBean dateData= new GroupDateSelectBean.DateBean(2018,12,i,"1992");
                // Only the ninth day of the second month is marked selected; the selected-date
                // string and title below are set to match it.
                if(i==9){
                    dateData.setSelected(true);
                }
                dataList.add(dateData);
            }
            GroupDateSelectBean groupData1 = new GroupDateSelectBean();
            groupData1.setList(dataList);
            groupData1.setSelectedDate("2018-12-09");
            mView.setTitle("2018年12月");
            mView.setGroupMonthView(groupData1);
        }
    }
}
