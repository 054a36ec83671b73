/*
 * Works out a list's scroll offset from stored item heights and then applies the same fade as
 * DetailScrollYNewUtil. Background, title and header opacity rise over the first 255 pixels while
 * two icon pairs cross-fade, and everything holds its end state beyond that.
 */
package com.galnovex.ykly.utils;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovex.bean.ItemRecod;

public class DetailScrollYUtil {

    public static void getScrollY(int index, SparseArray recordSp,  RelativeLayout view,TextView textView,
                                  ImageView imageTwo, ImageView imageThree, ImageView imageFive, ImageView imageSix,View viewHeader) {
        int scrollY = 0;
        // The offset is the summed heights of the items above index, minus the top of the current
        // item, and indexes with no record are skipped. For example, item 0 with height 200, index
        // 1 and item 1 with top 100 give 200 - 100 = 100, so the alpha is 0.4.
        for (int i = 0; i < index; i++) {
            ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
            if (itemRecod != null) { // 存在
                // 所有的高度累加
                scrollY += itemRecod.height;
            }
        }

        ItemRecod itemRecod = (ItemRecod) recordSp.get(index);
        // If index has no record, a new ItemRecod is used so the subtraction can still run.
        if (itemRecod == null) {
            itemRecod = new ItemRecod();
        }
        // 顶部到屏幕 - 顶部到item的距离
        scrollY = scrollY - itemRecod.top;


        if (scrollY >= 0 && scrollY <= 255) {
            view.setAlpha((float) ((scrollY % 256) * 0.004));
            textView.setAlpha((float) ((scrollY % 256) * 0.004));
            imageTwo.setAlpha(255 - scrollY);
            imageThree.setAlpha(scrollY);
            imageFive.setAlpha(scrollY);
            imageSix.setAlpha(255 - scrollY);

            // viewHeader is used here without a null check, so callers must pass a view.
            viewHeader.setAlpha((float) ((scrollY % 256) * 0.004));
        } else if (scrollY > 255) {
            view.setAlpha(1f);
            textView.setAlpha(1f);
            imageThree.setAlpha(255);
            imageTwo.setAlpha(0);
            imageFive.setAlpha(255);
            imageSix.setAlpha(0);

            viewHeader.setAlpha(1f);
        }
    }

}
