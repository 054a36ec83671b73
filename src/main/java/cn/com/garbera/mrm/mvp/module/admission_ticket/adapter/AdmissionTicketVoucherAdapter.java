/*
 * A BaseQuickAdapter that shows one card per admission voucher. Each section, serial code, extra
 * notes, download link and QR code, is shown only when its field is non-empty and is hidden with
 * GONE otherwise. A null item hides the card body. Tapping the link opens it with an ACTION_VIEW
 * intent. A QR value that CommonUtils.isImgUrl accepts is loaded as an image; any other value is
 * shown as text that opens the same way when tapped.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketVoucherBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnovex.ykly.R;

public class AdmissionTicketVoucherAdapter extends BaseQuickAdapter<AdmissionTicketVoucherBean, BaseViewHolder> {

    public AdmissionTicketVoucherAdapter() {
        //绑定布局
        super(R.layout.item_adapter_admission_ticket_voucher);
    }

    //自定义点击事件回调
    cn.com.garbera.basecoremodel.listener.OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(cn.com.garbera.basecoremodel.listener.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdmissionTicketVoucherBean item) {
        // Keeps each holder out of the recycled pool, so visibility and click listeners set here
        // stay with this card.
        helper.setIsRecyclable(false);
        // The number is 1-based: adapter position 0 shows 入园凭证1.
        helper.setText(R.id.tv_position, "入园凭证" + (helper.getAdapterPosition() + 1));
        if (item != null) {
            helper.setVisible(R.id.sl_item_content, true);
            //流水号
            if (!TextUtils.isEmpty(item.getSerial_code())) {
                helper.setVisible(R.id.ll_serial_code, true);
                helper.setText(R.id.tv_serial_code, item.getSerial_code());
            } else {
                helper.setGone(R.id.ll_serial_code, false);
            }
            //凭证附加说明
            if (!TextUtils.isEmpty(item.getAdditionals())) {
                helper.setVisible(R.id.ll_additional, true);
                helper.setText(R.id.tv_additional, item.getAdditionals());
            } else {
                helper.setGone(R.id.ll_additional, false);
            }
            //凭证二维码下载地址
            if (!TextUtils.isEmpty(item.getVoucher_url())) {
                helper.setVisible(R.id.ll_voucher_url, true);
                helper.setText(R.id.tv_voucher_url, item.getVoucher_url());
                // The URI is parsed from the item when the link is tapped, not when the row is
                // bound.
                helper.setOnClickListener(R.id.tv_voucher_url, v -> {
                    Intent intent=   new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(item.getVoucher_url()));//Url 就是你要打开的网址
                    mContext.startActivity(intent);
                });
            } else {
                helper.setGone(R.id.ll_voucher_url, false);
            }
            //二维码
            if (!TextUtils.isEmpty(item.getQrcode())) {
                helper.setVisible(R.id.ll_qrcode, true);
                TextView qrcodeTv = helper.getView(R.id.tv_qrcode);
                ImageView iv_qrcode = helper.getView(R.id.iv_qrcode);
                // The image branch hides the text view and shows the ImageView; the else branch
                // does the reverse, so only one form of the QR code is visible.
                if(CommonUtils.isImgUrl(item.getQrcode())){
                    GlideUtils.loadImg((ImageView) helper.getView(R.id.iv_qrcode),item.getQrcode());
                    helper.setVisible(R.id.iv_qrcode, true);
                    qrcodeTv.setVisibility(View.GONE);
                    iv_qrcode.setVisibility(View.VISIBLE);
                    helper.setGone(R.id.tv_qrcode, false);
                }else{
                    qrcodeTv.setOnClickListener(v ->  {
                        Intent intent=   new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(item.getQrcode()));//Url 就是你要打开的网址
                        try {
                            // With no app to handle the URI, ActivityNotFoundException is
                            // swallowed, so the tap does nothing.
                            mContext.startActivity(intent);
                        } catch (ActivityNotFoundException ignored) {
                        }
                    });
                    helper.setText(R.id.tv_qrcode, item.getQrcode());
                    qrcodeTv.setVisibility(View.VISIBLE);
                    iv_qrcode.setVisibility(View.GONE);
                }
            } else {
                helper.setGone(R.id.ll_qrcode, false);
            }
        } else {
            helper.setGone(R.id.sl_item_content, false);
        }
    }
}
