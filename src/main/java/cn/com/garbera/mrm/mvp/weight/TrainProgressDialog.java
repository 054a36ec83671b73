/*
 * Shows a non-cancellable, full-width progress dialog for a train trip, filling in the trip's
 * stations, times, train number, run time and passengers from a TrainProgressBean. Callers create
 * it through getInstance, which stores the bean in the fragment arguments; onCreate reads it back,
 * and onCreateDialog builds the views from it. When the dialog is shown, two 20-second animators
 * start together: one slides the train image and the other widens the line and updates the
 * percentage text. onDestroyView stops both animators and drops them.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.TrainProgressBean;

import com.galnovex.ykly.R;

/**
 * 火车进度条
 */

public class TrainProgressDialog extends DialogFragment {
    private View viewLine;
    private ImageView ivTrain;
    private TextView tvPercentage;
    /**
     * Both animators are kept as fields only so that onDestroyView can stop them; startAnimator
     * creates them again on each show.
     */
    private ObjectAnimator trainAnimator;
    private ValueAnimator valueAnimator;
    private ConstraintLayout mTrainProgress;
    /**
     * Filled in onCreate and read by initView, so onCreate must run before onCreateDialog, which
     * is the fragment lifecycle order.
     */
    private TrainProgressBean mBean;

    private View contentView;
    private View rootView;

    /**
     * Putting the bean in the arguments rather than a field lets the framework restore it when the
     * fragment is recreated, because arguments are kept across recreation.
     */
    public static TrainProgressDialog getInstance(TrainProgressBean bean) {
        TrainProgressDialog dialog = new TrainProgressDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the dialog was built with the plain constructor instead of getInstance,
        // getArguments() returns null and this line throws.
        mBean = (TrainProgressBean) getArguments().getSerializable("bean");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The views are built here rather than in onCreate because the AlertDialog needs them as
        // its content view before create().
        rootView = initView();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.share_dialog_style);
        builder.setView(rootView);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCancelable(false);//不能手动关闭
        dialog.setCanceledOnTouchOutside(false);//触摸外面不消失
        // The transparent window background means only the inflated layout's own background is
        // visible, not the dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The animation is started on show rather than in initView because the views have
                // no measured width until they are laid out, and startAnimator depends on those
                // widths.
                startAnimator();
            }
        });
        return dialog;
    }

    private View initView() {
        View root = getActivity().getLayoutInflater().inflate(R.layout.item_dialog_trainprogress_new, null);
        contentView = root.findViewById(R.id.ll_content);
        mTrainProgress = (ConstraintLayout) root.findViewById(R.id.train_progress);
        viewLine = root.findViewById(R.id.dialogViewLine);
        ivTrain = (ImageView) root.findViewById(R.id.dialogIvTrain);
        tvPercentage = (TextView) root.findViewById(R.id.tv_percentage);

        TextView tv_start_date = (TextView) root.findViewById(R.id.tv_start_date);
        TextView tv_start_time = (TextView) root.findViewById(R.id.tv_start_time);
        TextView tv_start_city = (TextView) root.findViewById(R.id.tv_start_city);
        TextView tv_end_date = (TextView) root.findViewById(R.id.tv_end_date);
        TextView tv_end_time = (TextView) root.findViewById(R.id.tv_end_time);
        TextView tv_end_city = (TextView) root.findViewById(R.id.tv_end_city);
        TextView tv_train_no = (TextView) root.findViewById(R.id.tv_train_no);
        TextView tv_name = (TextView) root.findViewById(R.id.dialogTvName);
        TextView tv_d_time = (TextView) root.findViewById(R.id.tv_d_time);

        tv_start_city.setText(mBean.getStart_time().getDate());
        tv_start_time.setText(mBean.getStart_time().getTime());
        tv_start_date.setText(mBean.getFrom_station_name());
        tv_end_city.setText(mBean.getArrive_time().getDate());
        tv_end_time.setText(mBean.getArrive_time().getTime());
        tv_end_date.setText(mBean.getTo_station_name());
        tv_train_no.setText(mBean.getTrain_no());
        tv_d_time.setText(mBean.getRun_time());

        // Each name is followed by a space, so the list ["A", "B"] gives "A B " and an empty list
        // leaves only the label.
        String name = "";
        for (String s : mBean.getName_list()){
            name = name + s + " ";
        }
        tv_name.setText("乘车人："+name);


        return root;
    }

    private void startAnimator() {
        // The track width sets both the train's travel and the line's final width, so the two
        // animations cover the same distance.
        final float rootViewWidth = mTrainProgress.getWidth();
        float viewLineWidth = rootViewWidth - ivTrain.getWidth();
        // With a 300 px track and a 40 px train, translationX runs from -40 to 260, a span of 300
        // px that matches the line growing from 0 to 300.
        trainAnimator = ObjectAnimator.ofFloat(ivTrain, "translationX", -ivTrain.getWidth(), viewLineWidth);
        trainAnimator.setInterpolator(new DecelerateInterpolator(1.2f));
        // Uses the same 1.2 decelerate factor as the train, and both animators get the same
        // duration, so the line's end stays level with the train throughout.
        valueAnimator = ValueAnimator.ofInt(0, (int) rootViewWidth);
        valueAnimator.setInterpolator(new DecelerateInterpolator(1.2f));
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = viewLine.getLayoutParams();
                layoutParams.width = value;
                viewLine.setLayoutParams(layoutParams);
                // For example, a value of 150 on a 300 px track gives 50; at the end the value 300
                // gives 100, which the next line caps at 99.
                int percentage = (int) (((value * 1.0f) / rootViewWidth) * 100);
                percentage = percentage > 99 ? 99 : percentage;
                tvPercentage.setText(percentage + "%");
            }
        });
        // Neither animator has an end listener, so when they finish the dialog stays open at 99%
        // until someone dismisses it.
        trainAnimator.setDuration(20000).start();
        valueAnimator.setDuration(20000).start();
    }

    /**
     * 是否正在显示
     *
     * @return 是否正在显示
     */
    public boolean isShowing() {
        // getDialog() is null before onCreateDialog has run, so the check avoids a null
        // dereference in that case.
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // end() jumps an animator to its final frame and stops it. Clearing the fields afterwards
        // makes the next show start with fresh animators.
        if (trainAnimator != null) {
            if (trainAnimator.isRunning()) {
                trainAnimator.end();
            }
            trainAnimator = null;
        }
        if (valueAnimator != null) {
            if (valueAnimator.isRunning()) {
                valueAnimator.end();
            }
            valueAnimator = null;
        }
    }
}
