/*
 * Builds confirmation dialogs, shows each one at once and returns it so callers can dismiss it
 * later. The first three methods use CustomDialog.Builder with one button that only dismisses and
 * one that the caller supplies. The other three inflate item_dialogbuilder into an AlertDialog
 * with the chooseDialog style and reuse its shared layout. That layout has a left and a right
 * button, a divider, and two text areas (tv_content, or ll_content with a main line and a sub
 * line), and each method shows, hides and labels these parts.
 */
package com.galnovex.ykly.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.CustomDialog;

public class DialogShowUtils {

    /**
     * The empty title leaves only the message. The positive "返回" button only dismisses, while the
     * caller's listener is bound to the negative "确认" button.
     */
    public static CustomDialog dialogShow(Activity activity, String message, DialogInterface.OnClickListener listener){

        final CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setMessage(message);

        builder.setTitle("");

        builder.setPositiveButton("返回", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确认", listener);
        // create() and show() both run before returning, so the returned dialog is already on
        // screen.
        CustomDialog doorDialog = builder.create();
        doorDialog.show();
        return doorDialog;
    }

    /**
     * Both buttons take labels and listeners from the caller, and nothing in this method dismisses
     * the dialog on a click.
     */
    public static CustomDialog dialogShowInfo(Activity activity, String message, String okString, String noString,DialogInterface.OnClickListener oklistener,DialogInterface.OnClickListener nolistener){

        final CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setMessage(message);

        builder.setTitle("");

        builder.setPositiveButton(okString, oklistener);
        builder.setNegativeButton(noString, nolistener);

        CustomDialog doorDialog = builder.create();
        doorDialog.show();
        return doorDialog;
    }

    /**
     * Works like the first dialogShow but with a caller title. settext labels the positive button,
     * which only dismisses, and texte labels the negative button bound to listener.
     */
    public static CustomDialog dialogShow(Activity context, String title, String message, String settext, String texte,  DialogInterface.OnClickListener listener){
        final CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);

        builder.setPositiveButton(settext,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton(texte, listener);
        CustomDialog doorDialog = builder.create();
        doorDialog.show();
        return doorDialog;

    }
    /**
     * 确认Dialog
     */
    public static AlertDialog hotelDialogShow(Context context, boolean showConfirm, int type, String tellphone){
        // showConfirm decides whether the left button and its divider appear, and type selects a
        // preset of labels and text. A type outside 0 to 5 keeps the layout's defaults. For types
        // 3 and 5, context must be an Activity because the click handlers cast it.
        final AlertDialog builder = new AlertDialog.Builder(context,R.style.chooseDialog).create();
        View view= LayoutInflater.from(context).inflate(R.layout.item_dialogbuilder,null);
        builder.setView(view);
        TextView tvConfirm=(TextView)view.findViewById(R.id.confirmTv);
        TextView tvFinish=(TextView)view.findViewById(R.id.fillTv);
        TextView tvBgLine=(TextView) view.findViewById(R.id.tv_bg_line);
        TextView contentMain=(TextView) view.findViewById(R.id.tv_content_main);
        TextView contentSub=(TextView) view .findViewById(R.id.tv_content_sub);
        TextView content=(TextView) view.findViewById(R.id.tv_content);
        LinearLayout tvContent = (LinearLayout) view.findViewById(R.id.ll_content);

        if(showConfirm){
            tvConfirm.setVisibility(View.VISIBLE);
            tvBgLine.setVisibility(View.VISIBLE);
        }else{
            tvConfirm.setVisibility(View.GONE);
            tvBgLine.setVisibility(View.GONE);
        }
        switch (type){
            // Type 0 switches from tv_content to ll_content, shows the guest-name rule as a title
            // and a two-line body, and labels the right button "确定".
            case 0:
                tvFinish.setText("确定");
                content.setVisibility(View.GONE);
                tvContent.setVisibility(View.VISIBLE);
                contentMain.setText("入住人规则");
                contentSub.setText("预订国内酒店需要提供入住人的姓名\n且与入住时所持证件完全一致");
                break;
            // Types 1 and 2 only relabel the buttons and leave the text areas as the layout
            // defines them.
            case 1:
                tvConfirm.setText("取消");
                tvFinish.setText("确认");
                break;
            case 2:
                tvConfirm.setText("去意已决");
                tvFinish.setText("放弃支付");
                break;
            // Type 3 writes into tv_content and hides the sub line, and does not change the
            // visibility of ll_content.
            case 3:
                content.setText("您确定要放弃支付吗");
                contentSub.setVisibility(View.GONE);
                tvConfirm.setText("去意已决");
                tvFinish.setText("继续支付");
                break;
            // Type 4 hides the title line, so ll_content shows only the no-rooms message.
            case 4:
                tvFinish.setText("确定");
                content.setVisibility(View.GONE);
                tvContent.setVisibility(View.VISIBLE);
                contentMain.setVisibility(View.GONE);
                contentSub.setText("您选择的日期范围内，无可售房\n型套餐，请重新选择");
                break;
            // Type 5 shows the phone number as the body, with 100-pixel side margins and 10-pixel
            // top and bottom margins, and colours the call button. The right button then dials
            // that number.
            case 5:
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(100,10,100,10);
                contentSub.setLayoutParams(params);
                content.setVisibility(View.GONE);
                tvContent.setVisibility(View.VISIBLE);
                tvConfirm.setText("取消");
                tvFinish.setText("拨打");
                tvFinish.setTextColor(Color.parseColor("#ec50c6"));
                contentMain.setText("联系方式");
                contentSub.setText(tellphone);
                break;
        }
        // For type 5, the right button dials tellphone through CommonUtils.callTel before closing.
        // For every other type it just closes.
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type==5){
                    CommonUtils.callTel(tellphone,(Activity)context);
                    builder.dismiss();
                }else{
                    builder.dismiss();
                }
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // For type 3 the left button (去意已决) dismisses the dialog and then finishes the
               // host Activity. Every other type just dismisses.
               if(type==3){
                   builder.dismiss();
                   ((Activity)context).finish();
               }else{
                   builder.dismiss();
               }
            }
        });
        builder.show();
        return builder;
    }

    /**
     * 确认Dialog
     */
    public static AlertDialog trainBookDialgoShow(Context context, String content){
        // Builds a notice with a single button. The left button and divider are hidden, content
        // goes on the main line of ll_content, the sub line is hidden, and "知道了" only dismisses.
        final AlertDialog builder = new AlertDialog.Builder(context,R.style.chooseDialog).create();
        View view= LayoutInflater.from(context).inflate(R.layout.item_dialogbuilder,null);
        builder.setView(view);
        TextView tvConfirm=(TextView)view.findViewById(R.id.confirmTv);
        TextView tvFinish=(TextView)view.findViewById(R.id.fillTv);
        TextView tvBgLine=(TextView) view.findViewById(R.id.tv_bg_line);
        TextView contentMain=(TextView) view.findViewById(R.id.tv_content_main);
        TextView contentSub=(TextView) view .findViewById(R.id.tv_content_sub);
        TextView tvContent=(TextView) view.findViewById(R.id.tv_content);
        LinearLayout llContent = (LinearLayout) view.findViewById(R.id.ll_content);

        tvConfirm.setVisibility(View.GONE);
        tvBgLine.setVisibility(View.GONE);

        tvFinish.setText("知道了");
        tvContent.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
        contentSub.setVisibility(View.GONE);
        contentMain.setText(content);

        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.show();
        return builder;
    }


    /**
     * 左右两个按钮的Dialog
     */
    public static AlertDialog hotelDeldialogShow(Activity context,String content,
                                                          String left,String right,final OnChooseClickListener listener){
        // Content goes into tv_content, not ll_content, and left and right become the two button
        // labels.
        final AlertDialog builder = new AlertDialog.Builder(context,R.style.chooseDialog).create();
        View view= LayoutInflater.from(context).inflate(R.layout.item_dialogbuilder,null);
        builder.setView(view);
        TextView tvConfirm=(TextView)view.findViewById(R.id.confirmTv);
        TextView tvFinish=(TextView)view.findViewById(R.id.fillTv);
        TextView tvBgLine=(TextView) view.findViewById(R.id.tv_bg_line);
        TextView contentMain=(TextView) view.findViewById(R.id.tv_content_main);
        TextView contentSub=(TextView) view .findViewById(R.id.tv_content_sub);
        TextView tvContent=(TextView) view.findViewById(R.id.tv_content);
        LinearLayout llContent = (LinearLayout) view.findViewById(R.id.ll_content);

        tvConfirm.setVisibility(View.VISIBLE);
        tvBgLine.setVisibility(View.VISIBLE);
        tvContent.setText(content);
        contentSub.setVisibility(View.GONE);

        tvConfirm.setText(left);
        tvFinish.setText(right);

        // A click only forwards to the listener and does not dismiss, so the listener must close
        // the returned dialog. With a null listener, neither button gets a click handler.
        if(null!=listener){
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLeftClick();
                }
            });

            tvFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRightClick();
                }
            });
        }
        builder.show();
        return builder;
    }
}
