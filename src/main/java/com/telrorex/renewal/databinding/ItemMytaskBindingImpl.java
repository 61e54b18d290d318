package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

/**
 * Binds a Task to the row: list name, task name, date/time and the red dot. Each view has its own
 * dirty mask, so a single property change rewrites only its view.
 */
public class ItemMytaskBindingImpl extends ItemMytaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // cate_list has an id but no expression. It sits in slot 5, and nothing in executeBindings
    // touches it.
    sViewsWithIds.put(R.id.cate_list, 5);
  }

  public ItemMytaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: root at 0, the three text views at 1 to 3, the red dot at 4, and cate_list at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemMytaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.telrorex.renewal.components.CategoryListView) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.view.View) bindings[4]
        , (com.telrorex.renewal.components.TextViewFont) bindings[1]
        , (com.telrorex.renewal.components.TextViewFont) bindings[2]
        , (com.telrorex.renewal.components.TextViewFont) bindings[3]
        );
    this.myTask.setTag(null);
    this.redDot.setTag(null);
    this.tvListTaskName.setTag(null);
    this.tvTaskName.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask below, so a full invalidate rewrites all four views.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (36 == variableId) {
      setItem((com.telrorex.renewal.data.entity.Task) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.telrorex.renewal.data.entity.Task Item) {
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.telrorex.renewal.data.entity.Task) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItem(com.telrorex.renewal.data.entity.Task Item, int fieldId) {
    // Field id 0 marks the whole item. Ids 44, 24 and 68 set only the name (0x2), displayDateTime
    // (0x4) and unread (0x8) bits. Any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 44) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 24) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 68) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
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
    java.lang.String itemListName = null;
    java.lang.String itemListNameFormatted = null;
    java.lang.String itemName = null;
    com.telrorex.renewal.data.entity.Task item = mItem;
    int itemUnreadINVISIBLEVISIBLE = 0;
    java.lang.String itemDisplayDateTime = null;
    boolean itemUnread = false;
    boolean itemDisplayDateTimeEmpty = false;
    int itemDisplayDateTimeEmptyGONEVISIBLE = 0;

    // 0x1f means any of item, name, date, unread or full invalidate is dirty.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

            if (item != null) {
                // read item.unread
                itemUnread = item.isUnread();
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(itemUnread) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read item.unread ? View.INVISIBLE : View.VISIBLE
                itemUnreadINVISIBLEVISIBLE = ((itemUnread) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }


        // listName has no bit of its own. tvListTaskName is refreshed only when the item is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item.listName
                    itemListName = item.getListName();
                }


            // read @string/task_list_name_format(item.listName)
            itemListNameFormatted = tvListTaskName.getResources().getString(R.string.task_list_name_format, itemListName);
        }


        if ((dirtyFlags & 0x13L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }


        if ((dirtyFlags & 0x15L) != 0) {

                if (item != null) {
                    // read item.displayDateTime
                    itemDisplayDateTime = item.getDisplayDateTime();
                }

                // read TextUtils.isEmpty(item.displayDateTime)
                itemDisplayDateTimeEmpty = android.text.TextUtils.isEmpty(itemDisplayDateTime);
            if((dirtyFlags & 0x15L) != 0) {
                if(itemDisplayDateTimeEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(item.displayDateTime) ? View.GONE : View.VISIBLE
                itemDisplayDateTimeEmptyGONEVISIBLE = ((itemDisplayDateTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {
      this.redDot.setVisibility(itemUnreadINVISIBLEVISIBLE);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTaskName, itemListNameFormatted);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, itemName);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemDisplayDateTime);
      this.tvTime.setVisibility(itemDisplayDateTimeEmptyGONEVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): item.name
      flag 2 (0x4L): item.displayDateTime
      flag 3 (0x8L): item.unread
      flag 4 (0x10L): null
      flag 5 (0x20L): TextUtils.isEmpty(item.displayDateTime) ? View.GONE : View.VISIBLE
      flag 6 (0x40L): TextUtils.isEmpty(item.displayDateTime) ? View.GONE : View.VISIBLE
      flag 7 (0x80L): item.unread ? View.INVISIBLE : View.VISIBLE
      flag 8 (0x100L): item.unread ? View.INVISIBLE : View.VISIBLE
  flag mapping end*/
}
