/*
 * Provides the header of the destination-shop search screen in two modes. Edit mode has a text box
 * and a cancel label. Result mode has a back arrow, a tappable query text and a cart icon with a
 * count badge. The host wires it up through setRightText, setEditListener and
 * setTopTextClickListener and flips modes with isSearchResultPage; init starts in edit mode.
 * Cancel and back clicks both go to the one RightTextOnClickListener, with the clicked view passed
 * in.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.mrm.mvp.weight.DestinationEditText;

import com.galnovex.ykly.R;

public class DestinationSearchTopView extends FrameLayout {

    @BindView(R.id.destination_edit)
    DestinationEditText mClearEditText;

    @BindView(R.id.search_cancel)
    TextView mCancel;

    @BindView(R.id.top_back)
    ImageView mBack;

    @BindView(R.id.shop_layout)
    ConstraintLayout mShoppingLayout;

    @BindView(R.id.shopping_number)
    TextView mCartCount;

    @BindView(R.id.destination_text)
    TextView mTopText;

    private Context mContext;

    private View.OnClickListener mTopClick;

    /**
     * Drops input only when the inserted text is exactly one space, so a typed space is blocked
     * while a pasted "a b" goes through whole. Returning null keeps the change as typed.
     */
    InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if (source.toString().contentEquals(" ")){
                return "";
            }
            return null;
        };

    public DestinationSearchTopView(@NonNull Context context) {
        super(context);
        mContext = context;
        init();
    }

    public DestinationSearchTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init(){
        View view = View.inflate(mContext, R.layout.destination_search_top, this);
        ButterKnife.bind(this, view);
        // setFilters replaces any filters the layout set with this single one.
        mClearEditText.setFilters(new InputFilter[] {filter});
        mClearEditText.setSelection(mClearEditText.getText().length());
        mCancel.setOnClickListener(v -> {
            if(mRightTextOnClickListener != null){
                mRightTextOnClickListener.onClickListerer(mCancel);
            }
        });
        // The back arrow reports to the same listener as cancel, with mBack as the argument, so
        // setRightText must have run before it is tapped.
        mBack.setOnClickListener(v ->  mRightTextOnClickListener.onClickListerer(mBack));
        mShoppingLayout.setOnClickListener(v -> {
            // The cart screen opens only when StateValueUtils.checkLoginState returns true.
            if(StateValueUtils.checkLoginState(mContext)){
                mContext.startActivity(new Intent(mContext, DesMallProductCartActivity.class));
            }
        });
        // Taps on the query text go to the listener from setTopTextClickListener, which must be
        // set first.
        mTopText.setOnClickListener(v -> mTopClick.onClick(v));
        isSearchResultPage(false);
    }

    private RightTextOnClickListener mRightTextOnClickListener;

    public void setRightText(String rightText, RightTextOnClickListener rightTextOnClickListener){
        mRightTextOnClickListener = rightTextOnClickListener;
        mCancel.setText(rightText);
    }

    public void setEditListener(DestinationEditText.InputDataClick inputDataClick, TextView.OnEditorActionListener onEditorActionListener){
        mClearEditText.setOnInputDataClick(inputDataClick);
        mClearEditText.setOnEditorActionListener(onEditorActionListener);
    }

    /**
     * Writes the query to both the result-mode label and the edit box and puts the cursor at its
     * end. text must not be null.
     */
    public void setEditText(String text){
        mTopText.setText(text);
        mClearEditText.setText(text);
        mClearEditText.setSelection(text.length());
    }

    public void setTopTextClickListener(View.OnClickListener onClickListener){
        mTopClick = onClickListener;
    }

    /**
     * Hides the badge for zero or negative counts and caps it at "99+": 5 shows "5", 99 shows
     * "99", 150 shows "99+".
     */
    public void setCartCount(int count){
        if(count > 0){
            mCartCount.setVisibility(VISIBLE);
            if(count > 99){
                mCartCount.setText("99+");
            }else {
                mCartCount.setText(String.valueOf(count));
            }
        }else {
            mCartCount.setVisibility(GONE);
        }
    }

    /**
     * Makes the edit box focusable and focused before asking CommonUtils to open the keyboard for
     * it, then moves the cursor to the end of its text.
     */
    public void openKeybord(){
        mClearEditText.setFocusable(true);
        mClearEditText.setFocusableInTouchMode(true);
        mClearEditText.requestFocus();
        CommonUtils.openKeybord(mClearEditText, mContext);
        mClearEditText.setSelection(mClearEditText.getText().toString().length());
    }

    /**
     * In result mode the edit box goes INVISIBLE rather than GONE, so it keeps its space. In edit
     * mode the query label goes INVISIBLE in the same way.
     */
    public void isSearchResultPage(boolean isPage){
        if(isPage){
            mBack.setVisibility(VISIBLE);
            mCancel.setVisibility(GONE);
            mShoppingLayout.setVisibility(VISIBLE);
            mTopText.setVisibility(VISIBLE);
            mClearEditText.setVisibility(INVISIBLE);
        }else {
            mBack.setVisibility(GONE);
            mCancel.setVisibility(VISIBLE);
            mShoppingLayout.setVisibility(GONE);
            mTopText.setVisibility(INVISIBLE);
            mClearEditText.setVisibility(VISIBLE);
        }
    }

    /**
     * Implemented by the host to handle the cancel and back clicks, told apart by the view passed
     * in.
     */
    interface RightTextOnClickListener{
        void onClickListerer(View v);
    }
}
