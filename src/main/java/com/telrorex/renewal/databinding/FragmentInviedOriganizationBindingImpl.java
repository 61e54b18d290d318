/*
 * Concrete binding for the invited-organisation screen: it maps the layout's views into a bindings
 * array, puts one click callback on btnNext, and forwards that click to the stored navigation
 * object's onNext. State is a dirty-flag word guarded by the instance lock: setNavigation sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings attaches the listener only when 0x2 was set.
 * The callback reads mNavigation at click time, so a navigation set after the first bind still
 * receives clicks without the listener being attached again.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TelrorexInputLayout;
import com.telrorex.renewal.components.RadioButtonFont;
import com.telrorex.renewal.components.RadioGroupPlus;
import com.telrorex.renewal.generated.callback.OnClickListener;
import com.telrorex.renewal.ui.signup.invited.NavigationOrganizationInvited;

public class FragmentInviedOriganizationBindingImpl extends FragmentInviedOriganizationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 8 are assigned here. Slot 0 (rltLayout) and slot 1 (btnNext) have no entries,
        // and the constructor casts each slot to its view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.llnInvitedOrg, 3);
        sViewsWithIds.put(R.id.rdGroup, 4);
        sViewsWithIds.put(R.id.rdInvitedOrg, 5);
        sViewsWithIds.put(R.id.rclInvitedOrg, 6);
        sViewsWithIds.put(R.id.rdCreateOrg, 7);
        sViewsWithIds.put(R.id.inputOrgName, 8);
    }
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor and reused on every bind; the source id 1 passed at creation
     * is the sourceId delivered to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback93;

    public FragmentInviedOriganizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInviedOriganizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TelrorexInputLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[6]
            , (RadioButtonFont) bindings[7]
            , (RadioGroupPlus) bindings[4]
            , (RadioButtonFont) bindings[5]
            , (LinearLayout) bindings[0]
            );
        this.btnNext.setTag(null);
        this.rltLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new OnClickListener(this, 1);
        // Comes after mCallback93 is created, so the listener already exists whenever
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 from setNavigation is replaced; 0x2
                // makes the next executeBindings attach the click listener.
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
        // 46 is the only accepted id and is the same id setNavigation passes to
        // notifyPropertyChanged; any other id returns false.
        if (46 == variableId) {
            setNavigation((NavigationOrganizationInvited) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigation(@Nullable NavigationOrganizationInvited Navigation) {
        this.mNavigation = Navigation;
        synchronized(this) {
            // Sets the navigation bit. executeBindings tests only 0x2, so this bit alone attaches
            // nothing, but it does make hasPendingBindings return true.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified after the new value is stored, so they read the updated
        // navigation.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a flag set while the views are
            // updated is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavigationOrganizationInvited navigation = mNavigation;
        // The listener is set only after an invalidateAll, which covers the first bind, and does
        // not depend on the navigation value. For example, if setNavigation runs alone, the flags
        // are 0x1 and this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnNext.setOnClickListener(mCallback93);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // navigation != null
        boolean navigationJavaLangObjectNull = false;
        // navigation
        NavigationOrganizationInvited navigation = mNavigation;

        // Despite its name, the flag is true when navigation is present; with no navigation set,
        // the click is ignored.
        navigationJavaLangObjectNull = (navigation) != (null);
        if (navigationJavaLangObjectNull) {
            navigation.onNext();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so no field change ever needs handling.
        return false;
    }
}
