/*
 * Binds one notification row: a Notification item fills the avatar, board name, title and
 * timestamp, and decides whether an action bar is shown, while three click handlers pass the
 * current item to an OnNotificationClickListener. Setters and observed item changes OR bits into
 * mDirtyFlags and call requestRebind; executeBindings later takes and clears those bits under the
 * lock and writes only the affected values into the views. The listener is never written into a
 * view, because the click handlers read mItem and mListener when a click arrives. The constructor
 * must end with invalidateAll so the first pass attaches the handlers and fills every view.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrorex.renewal.R;

/**
 * Implements the callback Listener so each of the three OnClickListener instances can route back
 * here with its own source id.
 */
public class ItemNotificationListBindingImpl extends ItemNotificationListBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 of the bindings array is found by the txtCommentContent id and handed to the
        // parent class; slots 0 to 7 are filled by mapBindings from the layout itself.
        sViewsWithIds.put(R.id.txtCommentContent, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView2;
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView3;
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.telrorex.renewal.components.ButtonFont mboundView6;
    @NonNull
    private final com.telrorex.renewal.components.ButtonFont mboundView7;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    @NonNull
    private final android.view.View.OnClickListener mCallback29;
    @NonNull
    private final android.view.View.OnClickListener mCallback30;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4. The
     * bits are 0x1 for an item change, 0x2 for a listener change and 0x4 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemNotificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8, which the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the one updateRegistration uses
        // for the item.
        super(bindingComponent, root, 1
            , (com.telrorex.renewal.components.TextViewFont) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once it has been taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.telrorex.renewal.components.TextViewFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.telrorex.renewal.components.TextViewFont) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.telrorex.renewal.components.TextViewFont) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.telrorex.renewal.components.ButtonFont) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.telrorex.renewal.components.ButtonFont) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone is enough because every check in
                // executeBindings tests 0x4 either directly or through the 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x2 listener bit, even though that bit
            // alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 routes to setItem and 42 to setListener; any other id returns false so the caller
        // knows the variable was not taken.
        if (36 == variableId) {
            setItem((com.telrorex.renewal.data.entity.notificationbell.Notification) variable);
        }
        else if (42 == variableId) {
            setListener((com.telrorex.renewal.ui.notificationbell.NotificationBellAdapter.OnNotificationClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrorex.renewal.data.entity.notificationbell.Notification Item) {
        // Registers the new item in observer slot 0 before storing it, so later property changes
        // on it arrive through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to setItem, then queues a rebind.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.telrorex.renewal.ui.notificationbell.NotificationBellAdapter.OnNotificationClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.telrorex.renewal.data.entity.notificationbell.Notification) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.telrorex.renewal.data.entity.notificationbell.Notification Item, int fieldId) {
        // Only field id 0 marks the item dirty; any other id returns false and leaves the flags
        // untouched.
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
            // Reading and clearing happen together under the lock, so a setter running during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemActionInvitedViewVISIBLEViewGONE = 0;
        boolean itemActionInvited = false;
        java.lang.String itemAvatarUrl = null;
        android.text.Spanned itemMessageTitle = null;
        java.lang.String itemAction = null;
        java.lang.String itemBoardName = null;
        java.lang.String itemCreatedAt = null;

        com.telrorex.renewal.data.entity.notificationbell.Notification item = mItem;
        com.telrorex.renewal.ui.notificationbell.NotificationBellAdapter.OnNotificationClickListener listener = mListener;

        // 0x5 means the item changed or a full rebind was asked for; with a null item every value
        // stays null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.action
                itemAction = item.getAction();
                // read item.messageTitle
                itemMessageTitle = item.getMessageTitle();
                // read item.avatarUrl
                itemAvatarUrl = item.getAvatarUrl();
                // read item.boardName
                itemBoardName = item.getBoardName();
                // read item.createdAt
                itemCreatedAt = item.getCreatedAt();
            }
            // read androidString(actionInvited).equals(item.action)
            itemActionInvited = android.text.TextUtils.equals(itemAction, mboundView5.getResources().getString(R.string.action_invited));


            if((dirtyFlags & 0x5L) != 0) {
                if(itemActionInvited) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidString(actionInvited).equals(item.action) ? View.VISIBLE : View.GONE
            itemActionInvitedViewVISIBLEViewGONE = ((itemActionInvited) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Handlers are attached only on a full rebind; since they read the fields at click
            // time, later setItem or setListener calls need not reattach them.
            this.mboundView0.setOnClickListener(mCallback28);
            this.mboundView6.setOnClickListener(mCallback29);
            this.mboundView7.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // These run for item changes and full rebinds alike; with a null item the adapters
            // receive null avatar URL and created-at values.
            com.telrorex.renewal.ui.BindingAdapters.setImage(this.mboundView1, itemAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBoardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMessageTitle);
            com.telrorex.renewal.ui.BindingAdapters.setDateTime(this.mboundView4, itemCreatedAt);
            // Example: if item.getAction() returns the same text as R.string.action_invited,
            // itemActionInvited is true and mboundView5 is VISIBLE; a null item gives a null
            // action, TextUtils.equals returns false, and the bar is GONE, taking no space.
            this.mboundView5.setVisibility(itemActionInvitedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the one given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.telrorex.renewal.data.entity.notificationbell.Notification item = mItem;
                // Fields are copied once so the null check and the call see the same listener; a
                // null listener drops the click, while a null item is passed on as it is.
                com.telrorex.renewal.ui.notificationbell.NotificationBellAdapter.OnNotificationClickListener listener = mListener;


                if (listener != null) {
                    listener.onClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.telrorex.renewal.data.entity.notificationbell.Notification item = mItem;
                com.telrorex.renewal.ui.notificationbell.NotificationBellAdapter.OnNotificationClickListener listener = mListener;


                if (listener != null) {
                    // Click on mboundView6, source id 2.
                    listener.cancel(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.telrorex.renewal.data.entity.notificationbell.Notification item = mItem;
                com.telrorex.renewal.ui.notificationbell.NotificationBellAdapter.OnNotificationClickListener listener = mListener;


                if (listener != null) {
                    // Click on mboundView7, source id 3.
                    listener.accept(item);
                }
                break;
            }
        }
    }
}
