/*
 * Holds a presenter, a drop-down menu, two adapters and a button, and on every click hands all
 * five, together with the clicked view, to the presenter's resetScenicAreaFilter. The listener
 * keeps no state beyond these final references. They are fixed at construction, so the same
 * objects are passed on each click.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.presenter;

import android.view.View;
import android.widget.Button;

import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketConditionScenicAreaTipsAdapter;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketsScreenSecondAdapter;
import cn.com.garbera.mrm.mvp.weight.DropDownMenu;

/**
 * Click listener that forwards to the presenter's resetScenicAreaFilter.
 */
public final class AdmissionTicketSearchResultPresenterClickListener implements View.OnClickListener {
    private final AdmissionTicketSearchResultPresenter presenter;
    private final DropDownMenu dropDownMenu;
    private final AdmissionTicketConditionScenicAreaTipsAdapter tipsAdapter;
    private final AdmissionTicketsScreenSecondAdapter screenSecondAdapter;
    private final Button button;

    /**
     * Arguments are stored as given, and none are checked for null here.
     */
    public AdmissionTicketSearchResultPresenterClickListener(AdmissionTicketSearchResultPresenter admissionTicketSearchResultPresenter, DropDownMenu dropDownMenu, AdmissionTicketConditionScenicAreaTipsAdapter admissionTicketConditionScenicAreaTipsAdapter, AdmissionTicketsScreenSecondAdapter admissionTicketsScreenSecondAdapter, Button button) {
        this.presenter = admissionTicketSearchResultPresenter;
        this.dropDownMenu = dropDownMenu;
        this.tipsAdapter = admissionTicketConditionScenicAreaTipsAdapter;
        this.screenSecondAdapter = admissionTicketsScreenSecondAdapter;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view goes last, after the captured objects, in the order of
        // resetScenicAreaFilter's parameters.
        this.presenter.resetScenicAreaFilter(this.dropDownMenu, this.tipsAdapter, this.screenSecondAdapter, this.button, view);
    }
}
