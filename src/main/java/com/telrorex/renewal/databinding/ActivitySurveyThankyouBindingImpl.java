/*
 * Binds the thank-you layout's root LinearLayout and its Button, and routes the button's clicks to
 * SurveyThankyouActivity.goToDashBoard. The constructor finds both views, builds one click
 * listener that is given this binding as its Listener, and calls invalidateAll so that the first
 * executeBindings attaches it. setActivity only swaps the activity reference and schedules a
 * rebind. The click handler reads mActivity at click time, so a new activity takes effect without
 * the listener being attached again.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySurveyThankyouBindingImpl extends ActivitySurveyThankyouBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the two slots passed to mapBindings hold the root (index 0) and the
        // button (index 1).
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback86;

    public ActivitySurveyThankyouBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySurveyThankyouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // click callback for the button, source id 1
        mCallback86 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that makes executeBindings attach the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the activity variable, the same id setActivity reports through
        // notifyPropertyChanged.
        if (2 == variableId) {
            setActivity((com.telrorex.renewal.ui.surveythankyou.SurveyThankyouActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.telrorex.renewal.ui.surveythankyou.SurveyThankyouActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0x1 schedules a pass, but executeBindings acts only on 0x2, so the listener set
            // earlier stays in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setActivity that arrives
            // mid-pass sets fresh flags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.ui.surveythankyou.SurveyThankyouActivity activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback86);
        }
    }

    /**
     * sourceId is not checked, so every source routes to goToDashBoard; when no activity is set, a
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrorex.renewal.ui.surveythankyou.SurveyThankyouActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Testing the local copy means the null check and the call use the same reference, even if
        // setActivity(null) runs in between.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.goToDashBoard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
