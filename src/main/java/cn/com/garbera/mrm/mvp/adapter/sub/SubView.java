/*
 * Base for one self-contained item of SubRvAdapter: a subclass supplies a layout id, initView to
 * look up its views, and onBindData to fill them. The root view comes either from createView,
 * which inflates once and reuses the view after that, or from setHolderRootView, which adopts a
 * view built elsewhere. Either way initView runs and the view counts as created. bind calls
 * onBindData only once both data and a created view exist.
 */
package cn.com.garbera.mrm.mvp.adapter.sub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class SubView<T> {
    private Context mContext;
    private T mData;
    private View mRootView;
    private boolean isCreatedView = false;

    public SubView(Context context) {
        this.mContext = context;
    }

    //返回subview的根view
    public View getRootView() {
        return mRootView;
    }

    public View createView(ViewGroup parent) {
        if (mRootView == null) {
            mRootView = onCreateView(mContext, parent);
            isCreatedView = true;
        } else {  // 复用convertView
            // A View can have only one parent, so the reused root is detached from its old parent
            // before the RecyclerView adds it again.
            ViewParent vp = mRootView.getParent();
            if (vp != null) {
                ViewGroup p = (ViewGroup) vp;
                p.removeView(mRootView);
            }
        }
        return mRootView;
    }

    public void setData(T data) {
        this.mData = data;
    }

    public T getData() {
        return mData;
    }

    //可以调用bind执行实际布局
    public void bind() {
        if (mData != null && isCreatedView) {
            onBindData(mData);
        }
    }

    protected View onCreateView(Context context, ViewGroup parent) {
        // attachToRoot is false, so the caller attaches the view and parent only supplies layout
        // params.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        initView(view);
        return view;
    }

    public void setHolderRootView(View view) {
        this.mRootView = view;
        initView(mRootView);
        isCreatedView = true;
    }

    protected abstract int getLayoutId();

    //同一个模板布局使用
    public int getItemType() {
        // Every instance of one class returns the same value, which SubRvAdapter combines with the
        // position.
        return getClass().getName().hashCode();
    }

    //绑定加载数据
    protected abstract void onBindData(T data);

    //初始化view
    protected abstract void initView(View view);

    public Context getContext() {
        return mContext;
    }

    public boolean isCreatedView() {
        return isCreatedView;
    }
}
