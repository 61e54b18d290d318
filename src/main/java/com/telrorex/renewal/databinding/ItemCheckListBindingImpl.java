/*
 * Binds one Checklist row: the title and a completed/total count text come from the item. A menu
 * view is shown only when the role object allows deleting checklists and checkSubMember also
 * holds. Two click targets hand the current item to the listener or to the navigation object.
 * Setters mark bits in mDirtyFlags and request a rebind, and executeBindings snapshots those bits
 * and updates only the views they cover. It adds bits of its own to record which branch each
 * condition took.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public class ItemCheckListBindingImpl extends ItemCheckListBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // lineBottom has no expression; its id puts it in slot 5 so it still reaches the base
        // class.
        sViewsWithIds.put(R.id.lineBottom, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Source id 2, attached to the menu view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ItemCheckListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the row, 1 the content container, 2 the title, 3 the count text, 4 the
        // menu, 5 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCheckListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.telrorex.renewal.components.TextViewFont) bindings[3]
            , (com.telrorex.renewal.components.TextViewFont) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.menuCheckList.setTag(null);
        this.textStartDate.setTag(null);
        this.titleStartDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 2);
        // The first pass needs the full bit 0x10 so both click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for any id other than the four variables of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36: item, 42: listener, 48: object, 46: navigation
        if (36 == variableId) {
            setItem((com.telrorex.renewal.data.entity.Checklist) variable);
        }
        else if (42 == variableId) {
            setListener((com.telrorex.renewal.ui.taskdetail.TaskDetailActivity.ItemAdapterClickListener) variable);
        }
        else if (48 == variableId) {
            setObject((com.telrorex.renewal.data.entity.TaskRoleShareData) variable);
        }
        else if (46 == variableId) {
            setNavigation((com.telrorex.renewal.ui.taskdetail.checklist.NavigationCheckList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is not observed, so changes inside the same Checklist appear only after setItem is
     * called again; bit 0x2 redoes title and count text.
     */
    public void setItem(@Nullable com.telrorex.renewal.data.entity.Checklist Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Neither the listener (0x4) nor the navigation (0x8) is read while binding; both are read
     * only when a click arrives.
     */
    public void setListener(@Nullable com.telrorex.renewal.ui.taskdetail.TaskDetailActivity.ItemAdapterClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setObject(@Nullable com.telrorex.renewal.data.entity.TaskRoleShareData Object) {
        // Observing the object at local slot 0 routes its change notifications to onChangeObject,
        // and bit 0x1 redoes the menu visibility.
        updateRegistration(0, Object);
        this.mObject = Object;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setNavigation(@Nullable com.telrorex.renewal.ui.taskdetail.checklist.NavigationCheckList Navigation) {
        this.mNavigation = Navigation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObject((com.telrorex.renewal.data.entity.TaskRoleShareData) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object notification, field id 0, sets 0x1; a notification for a single
     * property returns false and refreshes nothing.
     */
    private boolean onChangeObject(com.telrorex.renewal.data.entity.TaskRoleShareData Object, int fieldId) {
        // 0: whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass trigger another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTotalItemsCount = 0;
        int itemCompleteItemCount = 0;
        com.telrorex.renewal.data.entity.Checklist item = mItem;
        com.telrorex.renewal.ui.taskdetail.TaskDetailActivity.ItemAdapterClickListener listener = mListener;
        boolean objectCheckSubMember = false;
        com.telrorex.renewal.data.entity.TaskRoleShareData object = mObject;
        boolean objectCanDeleteTaskCheckList = false;
        java.lang.String textStartDateResourcesGetStringCheckListCompleteItemCompleteItemCountItemTotalItemsCount = null;
        int menuCheckListVisibleGone = 0;
        java.lang.String itemTitle = null;
        com.telrorex.renewal.ui.taskdetail.checklist.NavigationCheckList navigation = mNavigation;

        // 0x12 is item 0x2 or full 0x10. A null item leaves both counts at 0 and the title null,
        // so the text shows the format applied to 0 and 0.
        if ((dirtyFlags & 0x12L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.totalItemsCount
                    itemTotalItemsCount = item.getTotalItemsCount();
                    // read item.completeItemCount
                    itemCompleteItemCount = item.getCompleteItemCount();
                }

                // read String.format(textStartDate.resources.getString(R.string.check_list_complete),item.completeItemCount,item.totalItemsCount)
                textStartDateResourcesGetStringCheckListCompleteItemCompleteItemCountItemTotalItemsCount = java.lang.String.format(textStartDate.getResources().getString(R.string.check_list_complete), itemCompleteItemCount, itemTotalItemsCount);
        }
        // 0x11 is object 0x1 or full 0x10; a null object counts as no delete right, which hides
        // the menu.
        if ((dirtyFlags & 0x11L) != 0) {

                if (object != null) {
                    // read object.canDeleteTaskCheckList()
                    objectCanDeleteTaskCheckList = object.canDeleteTaskCheckList();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(objectCanDeleteTaskCheckList) {
                        // 0x100 marks the can-delete branch and gates the checkSubMember read
                        // below; 0x80 is not read again.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // checkSubMember is called only when deleting is allowed; otherwise it stays false without
        // a call.
        if ((dirtyFlags & 0x100L) != 0) {

                if (object != null) {
                    // read object.checkSubMember
                    objectCheckSubMember = object.checkSubMember();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

        if((dirtyFlags & 0x11L) != 0) {
            // Example: canDelete true with checkSubMember false gives GONE, canDelete false gives
            // GONE without asking checkSubMember, and only both true gives VISIBLE; 0x40 and 0x20
            // are not read later.
            if(((objectCanDeleteTaskCheckList) ? (objectCheckSubMember) : (false))) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

                // read (((objectCanDeleteTaskCheckList) ? (objectCheckSubMember) : (false))) ? (View.VISIBLE) : (View.GONE)
                menuCheckListVisibleGone = ((((objectCanDeleteTaskCheckList) ? (objectCheckSubMember) : (false))) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Click listeners are attached only on full invalidation, as they never change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback31);
            this.menuCheckList.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.menuCheckList.setVisibility(menuCheckListVisibleGone);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStartDate, textStartDateResourcesGetStringCheckListCompleteItemCompleteItemCountItemTotalItemsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleStartDate, itemTitle);
        }
    }

    /**
     * Both cases copy fields to locals and do nothing when their target is null; the item passed
     * may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.telrorex.renewal.data.entity.Checklist item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.telrorex.renewal.ui.taskdetail.TaskDetailActivity.ItemAdapterClickListener listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onItemClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.telrorex.renewal.data.entity.Checklist item = mItem;
                // navigation != null
                boolean navigationJavaLangObjectNull = false;
                // navigation
                com.telrorex.renewal.ui.taskdetail.checklist.NavigationCheckList navigation = mNavigation;

                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {
                    navigation.showMenuCheckList(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
