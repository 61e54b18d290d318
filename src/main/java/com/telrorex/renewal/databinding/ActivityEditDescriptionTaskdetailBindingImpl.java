/*
 * Implements two-way binding between a Task's description and the des text field, plus two click
 * targets routed to an Action. Changes arrive three ways: setItem and setAction raise dirty bits,
 * the observed Task reports property changes through onFieldChange, and typing in des runs the
 * inverse listener, which writes the text back into the Task. executeBindings turns pending bits
 * into the field's text and hint, and on a full rebind attaches the text watcher and click
 * listeners. Clicks land in _internalCallbackOnClick, which reads mItem and mAction at click time.
 */
package com.telrorex.renewal.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.generated.callback.OnClickListener;

public class ActivityEditDescriptionTaskdetailBindingImpl extends ActivityEditDescriptionTaskdetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by plain id; every mapped view comes from the layout's binding tags.
        sViewsWithIds = null;
    }
    /**
     * The image view and text view at binding slots 1 and 2 have no public field, so they are kept
     * here to carry the click listeners.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener desandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the text of des changes and copies it into the current item; with no item
        // set, the text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of item.description
            //         is item.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(des);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.setDescription((java.lang.String) callbackArg_0)
            boolean itemSetDescriptionCallbackArg_0 = false;
            // item
            com.telrorex.renewal.data.entity.Task item = mItem;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemSetDescriptionCallbackArg_0 = true;
            }
            if (itemSetDescriptionCallbackArg_0) {
                item.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Built once in the constructor and reused on every rebind; the ids 1 and 2 they are given are
     * the sourceId values _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback60;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): action
        flag 2 (0x4L): item.description
        flag 3 (0x8L): null
        flag 4 (0x10L): hint is @string/none
        flag 5 (0x20L): hint is @string/str_description
        flag 6 (0x40L): item.description != null
        flag 7 (0x80L): item.description == null
    flag mapping end*/

    public ActivityEditDescriptionTaskdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, image view at 1, text view at 2 and des at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEditDescriptionTaskdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed slot, which setItem fills with the Task.
        super(bindingComponent, root, 1
            , (com.telrorex.renewal.components.EditTextFont) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.des.setTag(null);
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.telrorex.renewal.components.TextViewFont) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 1);
        mCallback60 = new OnClickListener(this, 2);
        // Raises the full-rebind bit so the first pass sets text and hint and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit: it passes the 0xd mask for text and hint and also
                // the 0x8 test that attaches the watcher and listeners.
                mDirtyFlags = 0x8L;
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
        // Ids other than 36 and 1 return false, since no setter takes them.
        if (36 == variableId) {
            setItem((com.telrorex.renewal.data.entity.Task) variable);
        }
        else if (1 == variableId) {
            setAction((com.telrorex.renewal.ui.taskdetail.taskdescription.Action) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.telrorex.renewal.data.entity.Task Item) {
        // Registers the Task as observed slot 0, replacing any earlier registration there, so its
        // later property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 36 matches the setVariable branch for item.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setAction(@Nullable com.telrorex.renewal.ui.taskdetail.taskdescription.Action Action) {
        // Bit 0x2 is raised, but no expression in executeBindings reads action, so a pass redraws
        // nothing for it; clicks read mAction directly.
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the Task, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.telrorex.renewal.data.entity.Task) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.telrorex.renewal.data.entity.Task Item, int fieldId) {
        // Field id 0 means the whole item changed and raises 0x1, and id 22 raises the description
        // bit 0x4; both fall in the 0xd mask, and returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.data.entity.Task item = mItem;
        java.lang.String itemDescription = null;
        boolean itemDescriptionNull = false;
        boolean itemDescriptionEmpty = false;
        boolean showDescriptionHint = true;
        java.lang.String desHint = null;

        // Mask 0xd joins item (0x1), item.description (0x4) and the full-rebind bit (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                }


                // read item.description == null
                itemDescriptionNull = (itemDescription) == (null);
            // The local bit 0x80 or 0x40 records which null branch applies for the steps below.
            if((dirtyFlags & 0xdL) != 0) {
                if(itemDescriptionNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // isEmpty runs only on the non-null branch; when no 0xd bit is set, neither 0x40 nor the
        // text updates run.
        if ((dirtyFlags & 0x40L) != 0) {
                // read item.description is empty
                itemDescriptionEmpty = TextUtils.isEmpty(itemDescription);
        }

        if ((dirtyFlags & 0xdL) != 0) {
                // a missing or empty description shows the description hint, otherwise "none"
                if (!itemDescriptionNull) {
                    // showDescriptionHint starts true, so a null item or null description keeps
                    // the str_description hint; for "abc" it becomes false and the hint is none,
                    // for "" it stays true.
                    showDescriptionHint = itemDescriptionEmpty;
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(showDescriptionHint) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                desHint = this.des.getResources().getString(showDescriptionHint ? R.string.str_description : R.string.none);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Hint and text come from the same pass; with a null item the text is set to null.
            this.des.setHint(desHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.des, itemDescription);
        }
        // Only a full rebind attaches the watcher and listeners, so they are set once and not
        // again on each text change.
        if ((dirtyFlags & 0x8L) != 0) {
            // The three plain callbacks are null; only desandroidTextAttrChanged is hooked, which
            // feeds edits back into the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.des, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, desandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback59);
            this.mboundView2.setOnClickListener(mCallback60);
        }
    }
    /**
     * Receives clicks from mCallback59 and mCallback60; both cases do nothing while action is
     * null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // action != null
        boolean actionJavaLangObjectNull = false;
        // item
        com.telrorex.renewal.data.entity.Task item = mItem;
        // action
        com.telrorex.renewal.ui.taskdetail.taskdescription.Action action = mAction;



        switch(sourceId) {
            case 1: {
                // action != null
                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {




                    // Source 1, the image view, asks the action to close.
                    action.close();
                }
                break;
            }
            case 2: {
                // action != null
                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {


                    // Source 2, the text view, passes the current item to updateDescription, which
                    // is null if none was set; a set item already holds the typed text because the
                    // inverse listener writes it on each change.
                    action.updateDescription(item);
                }
                break;
            }
        }
    }
}
