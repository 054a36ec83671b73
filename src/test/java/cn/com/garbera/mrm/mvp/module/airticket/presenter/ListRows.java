package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

// Test helper: a list for the presenter to fill, and a tap on one of its rows after laying it out.
final class ListRows {

    private ListRows() {
    }

    static RecyclerView list(Context context) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        return recyclerView;
    }

    static void tap(RecyclerView recyclerView, int position) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 5000);
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
