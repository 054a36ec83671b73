/*
 * Shows a traveler's saved contacts for booking, each row with a delete icon that slides out a
 * delete button. Two positions hold the state: showDeletePosition is the row whose button is
 * shown, and preDeletePosition is the row whose button is animated away on its next bind; -1 means
 * none. Tapping the icon calls updateDelPosition, which shifts these and redraws all rows, so
 * onBindViewHolder plays the show or hide animation through startAnim. Tapping the shown button
 * animates it away, reports the row to onItemListener and resets both positions without a redraw.
 * getItemViewType gives each position its own view type, so a holder is only reused for the same
 * position.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.mrm.utils.CommonTouristUtil;

import com.galnovex.bean.CommonTourerBean;
import com.galnovex.ykly.R;

import java.util.List;

public class TourBookbtnContactAdapter extends RecyclerView.Adapter<TourBookbtnContactAdapter.ContactsHolder> {

    private List<CommonTourerBean.DataBean.TouristinfoVoListBean> mList;
    private Context mContext;
    /**
     * Row whose delete button plays the hide animation when bound; it is not cleared by binding.
     */
    private int preDeletePosition = -1;
    private int showDeletePosition = -1;
    private onItemListener mOnItemListener;
    /**
     * The view most recently passed to startAnim; the slide and fade animation is started on it.
     */
    private View curDelBtn;
    /**
     * Milliseconds for the slide and fade; the icon rotation uses 100 ms.
     */
    private static final int mAnimationDuration = 300;

    public TourBookbtnContactAdapter(List<CommonTourerBean.DataBean.TouristinfoVoListBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    /**
     * Example: with nothing shown, calling with 2 gives pre -1 and show 2. Calling with 2 again
     * gives pre 2 and show -1, which hides row 2. Calling with 4 while 2 is shown gives pre 2 and
     * show 4, which hides row 2 and shows row 4.
     */
    public void updateDelPosition(int position){

        // A call with -1 while no button is shown changes nothing and skips the redraw; -1 while a
        // button is shown closes that row.
        if(position ==-1 &&showDeletePosition == -1){
            return;
        }

        if(showDeletePosition == position){
            //当前点击删除，原位置恢复
            preDeletePosition = position;
            showDeletePosition = -1;

        }else{
            //当前点击与原来删除位置不一样时
            preDeletePosition = showDeletePosition;
            showDeletePosition = position;

        }
        notifyDataSetChanged();

    }

    public void setOnItemListener(onItemListener listener){
        this.mOnItemListener = listener;
    }

    @Override
    public ContactsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contactView = LayoutInflater.from(mContext).inflate(R.layout.item_tour_contacts,null);
        return new ContactsHolder(contactView);
    }

    @Override
    public void onBindViewHolder(final ContactsHolder holder, final int position) {
        CommonTourerBean.DataBean.TouristinfoVoListBean listBean = mList.get(position);
        // Without a Chinese name the row shows surname/appellation. With one, it still shows
        // surname/appellation when the first document type equals the string checked below, and
        // the Chinese name otherwise. At least one document must exist, since get(0) throws
        // IndexOutOfBoundsException on an empty list.
        if (TextUtils.isEmpty(listBean.getChineseName())){
            holder.itemContactsName.setText(listBean.getSurname() + "/"
                    +listBean.getAppellation());
        }else {
            if (listBean.getDocumentTypeVos().get(0).getDocumentType().equals("护照")){
                holder.itemContactsName.setText(listBean.getSurname() + "/"
                        +listBean.getAppellation());
            }else {
                holder.itemContactsName.setText(listBean.getChineseName());
            }
        }
        // The hide check comes first; updateDelPosition never leaves both positions on the same
        // row.
        if (position == preDeletePosition) {
            startAnim(holder.itemContactsDel,holder.tvDelButton,false);
        } else if (position == showDeletePosition) {
            // Made visible before sliding in, since an earlier hide left it GONE.
            holder.tvDelButton.setVisibility(View.VISIBLE);
            startAnim(holder.itemContactsDel,holder.tvDelButton,true);
        }else {
            // Rows with no pending change just hide the button, with no animation.
            holder.tvDelButton.setVisibility(View.GONE);
        }

        holder.tvIdName.setText(listBean.getDocumentTypeVos().get(0).getDocumentType());
        String idnumber = listBean.getDocumentTypeVos().get(0).getIdNumber();
        // The first document's number is shown after passing through hideIdNumber.
        holder.itemContactsPhone.setText(CommonTouristUtil.hideIdNumber(idnumber));


        holder.itemContactsDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's position at click time rather than at bind
                // time.
                updateDelPosition(holder.getAdapterPosition());
            }
        });
        holder.tvDelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button hides and the bind-time position is reported; mOnItemListener must be
                // set before this click. Both positions reset without notifyDataSetChanged, so the
                // next rebind shows no button.
                startAnim(holder.itemContactsDel,holder.tvDelButton,false);
                mOnItemListener.onItemClickListener(position);
                preDeletePosition = -1;
                showDeletePosition = -1;
            }
        });
    }

    /**
     * With isSlowLeft true, the icon rotates from 0 to 90 degrees over 100 ms while the button
     * slides in from one of its own widths to the right and fades in over 300 ms. With false, the
     * same steps run in reverse.
     */
    private void startAnim(View delButton,final View delTextView,final boolean isSlowLeft){
        // The end listener hides the button passed to this call when the animation finishes.
        curDelBtn = delTextView;
        if(isSlowLeft){
            RotateAnimation rotateAnimation = new RotateAnimation(0,90, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
            rotateAnimation.setDuration(100);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setFillAfter(true);
            delButton.setAnimation(rotateAnimation);
            // X moves from one of the view's own widths to the right (1) back to its place (0),
            // with no vertical movement.
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 1f,//fromXDelta
                    Animation.RELATIVE_TO_SELF, 0f,//toXDelta
                    Animation.RELATIVE_TO_SELF, 0,//fromYDelta
                    Animation.RELATIVE_TO_SELF, 0//toYDelta
            );
            AlphaAnimation alphaAnimation = new AlphaAnimation(0,1f);
            // true shares the set's DecelerateInterpolator among the slide and the fade.
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(translateAnimation);
            animationSet.addAnimation(alphaAnimation);
            animationSet.setInterpolator(new DecelerateInterpolator());
            animationSet.setDuration(mAnimationDuration);
            // fillAfter keeps the final slide and fade state after the animation ends instead of
            // snapping back.
            animationSet.setFillAfter(true);
            curDelBtn.startAnimation(animationSet);
        }else{
            RotateAnimation rotateAnimation = new RotateAnimation(90,0, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
            rotateAnimation.setDuration(100);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setFillAfter(true);
            delButton.setAnimation(rotateAnimation);
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,//fromXDelta
                    Animation.RELATIVE_TO_SELF, 1f,//toXDelta
                    Animation.RELATIVE_TO_SELF, 0,//fromYDelta
                    Animation.RELATIVE_TO_SELF, 0//toYDelta
            );
            AlphaAnimation alphaAnimation = new AlphaAnimation(1f,0);
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(translateAnimation);
            animationSet.addAnimation(alphaAnimation);
            animationSet.setInterpolator(new DecelerateInterpolator());
            animationSet.setDuration(mAnimationDuration);
            animationSet.setFillAfter(true);
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    delTextView.setVisibility(View.GONE);
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            curDelBtn.startAnimation(animationSet);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never moves a holder, with its
        // running animation, onto another row.
        return position;
    }

    public class ContactsHolder extends RecyclerView.ViewHolder{

        ImageView itemContactsDel;
        TextView tvDelButton,itemContactsName,tvIdName,itemContactsPhone;

        ContactsHolder(View itemView){
            super(itemView);
            itemContactsDel = itemView.findViewById(R.id.item_contacts_del);
            tvDelButton = itemView.findViewById(R.id.tv_delete);
            itemContactsName = itemView.findViewById(R.id.item_contacts_name);
            tvIdName = itemView.findViewById(R.id.tv_id_name);
            itemContactsPhone = itemView.findViewById(R.id.tv_id_card);
        }
    }

    /**
     * Receives the bind-time position of the row whose delete button was tapped.
     */
    public interface onItemListener{
        void onItemClickListener(int position);
    }

}
