/*
 * Binds a list of picked images and one add tile. Items of type 0 are ShowImageBean entries that
 * load an image and carry a delete button, and the single AddImageBean passed in is type 1 and
 * opens a gallery picker. Deleting an image removes it from the adapter data, puts the add tile
 * back when fewer than four items remain, updates the count label and redraws. The count label
 * lives on the add tile and is captured when that tile binds.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.adapter;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.image.ImageLoader;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.AddImageBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.ShowImageBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.galnovex.ykly.R;

import java.util.List;

public class AddImageAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private Activity mActivity;
    private final AddImageBean mAddImageBean;
    /**
     * Stays null until the add tile has been bound, which is why every update checks it first. The
     * shown count is data size minus one because one slot in the data is taken by the add tile.
     */
    private TextView mImageCount;

    public AddImageAdapter(List<MultiItemEntity> data, Activity activity, AddImageBean addImageBean) {
        super(data);
        mActivity = activity;
        mAddImageBean = addImageBean;
        // These view type numbers match getItemType of ShowImageBean (0) and AddImageBean (1).
        addItemType(0, R.layout.apply_money_item);
        addItemType(1, R.layout.add_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                ImageView showImage = helper.getView(R.id.show_image);
                ImageLoader.getInstance().load(mContext, ((ShowImageBean)item).getImageUrl(), showImage);
                ImageView closeImage = helper.getView(R.id.delect_image);
                closeImage.setOnClickListener(view -> {
                    getData().remove(item);
                    // Under four items after a removal means there is room for another image. For
                    // example, three images and no tile is size 3; one delete gives size 2, the
                    // tile is appended to make 3, and the label reads 2/3.
                    if (getData().size() < 4 ) {
                        // The contains check keeps the add tile from appearing twice when it is
                        // still in the list.
                        if (!getData().contains(mAddImageBean)) {
                            getData().add(mAddImageBean);
                        }
                    }
                    if (mImageCount != null) {
                        mImageCount.setText((getData().size() - 1) + "/3");
                    }
                    // A full refresh is used because a removal and possibly an insertion both
                    // happened.
                    notifyDataSetChanged();
                });
                // Refreshes the count each time an image row binds, using the current data size.
                if (mImageCount != null) {
                    mImageCount.setText((getData().size() - 1) + "/3");
                }
                break;
            case 1:
                ConstraintLayout addLayout = helper.getView(R.id.add_image_layout);
                mImageCount = helper.getView(R.id.add_image_count);
                addLayout.setOnClickListener(view -> {
                    // The picked images come back to the activity's result callback under request
                    // code CHOOSE_REQUEST. Multi-select is on, at most three, compressed.
                    PictureSelector.create(mActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(2)// 多选
                            .maxSelectNum(3)// 最大图片选择数量
                            .compress(true)// 是否压缩
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                });
                break;
        }
    }
}
