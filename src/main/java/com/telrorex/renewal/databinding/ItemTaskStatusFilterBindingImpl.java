/*
 * Shows one status filter row. The item's status name drives both the icon and the label through
 * BindingAdapters, its checked flag shows or hides a check image, and a tap on the row hands the
 * current item to the listener. Setters and changes reported by the observed item set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, then
 * refreshes only the matching views. Bit 0x1 is the item, 0x2 the listener, 0x4 an item field
 * change with id 17, and 0x8 a full refresh that also attaches the click handler.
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

import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.TaskStatusFilter;
import com.telrorex.renewal.generated.callback.OnClickListener;
import com.telrorex.renewal.ui.BindingAdapters;
import com.telrorex.renewal.ui.boarddetail.filtercategory.CustomPagerFilterAdapter;

public class ItemTaskStatusFilterBindingImpl extends ItemTaskStatusFilterBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextViewFont mboundView2;

  @NonNull
  private final ImageView mboundView3;

  /**
   * Built once in the constructor with source id 1 and routed back to _internalCallbackOnClick, so
   * it never needs reattaching when the item or listener changes.
   */
  @Nullable
  private final View.OnClickListener mCallback115;

  // flags of the values that changed since the last rebind
  private long mDirtyFlags = -1L;


  public ItemTaskStatusFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings yields four views: the root LinearLayout, an image, a text view and a second
    // image, in the order the private constructor unpacks them.
    this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent,
            root,
            4,
            sIncludes,
            sViewsWithIds
        ));
  }

  private ItemTaskStatusFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View __root,
      @NonNull Object[] bindings) {
    super(
        bindingComponent,
        __root,
        1
    );

    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView1 = (ImageView) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (TextViewFont) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (ImageView) bindings[3];
    mboundView3.setTag(null);
    setRootTag(__root);
    // listeners
    mCallback115 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 falls inside every mask executeBindings tests (0x8, 0x9, 0xd), so a full invalidation
      // redraws everything and reattaches the click handler.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 42 and 36 match the ids setListener and setItem announce; other ids return false.
    if (42 == variableId) {
      setListener((CustomPagerFilterAdapter.ItemAdapterClickListener) variable);
    }
    else if (36 == variableId) {
      setItem((TaskStatusFilter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x2, which no mask in executeBindings tests, so a new listener changes no view; it
   * still takes effect because the click callback reads mListener at tap time.
   */
  public void setListener(@Nullable CustomPagerFilterAdapter.ItemAdapterClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  public void setItem(@Nullable TaskStatusFilter Item) {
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
        return onChangeItem((TaskStatusFilter) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 17 sets only 0x4, which is in mask 0xd but not 0x9, so the check image is refreshed
   * without re-reading the status name or redrawing the icon and label.
   */
  private boolean onChangeItem(TaskStatusFilter Item, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 17) {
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
    TaskStatusFilter item = mItem;
    CustomPagerFilterAdapter.ItemAdapterClickListener listener = mListener;
    String javaLangStringItemNameStatus = null;
    boolean itemChecked = false;
    int checkedVisibility = 0;

    if ((dirtyFlags & 0xdL) != 0) {

            // The status name is read only for bit 0x1 or 0x8, while the checked flag below is
            // read for any bit in 0xd, including a lone 0x4.
            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.nameStatus
                    javaLangStringItemNameStatus = item.getNameStatus();
                }
            }

                if (item != null) {
                    // read item.isChecked()
                    itemChecked = item.isChecked();
                }
                if (itemChecked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                    // read item.isChecked() ? View.VISIBLE : View.INVISIBLE
                    checkedVisibility = itemChecked ? View.VISIBLE : View.INVISIBLE;
      }

    if ((dirtyFlags & 0x8L) != 0) {
        this.mboundView0.setOnClickListener(mCallback115);
    }
    if ((dirtyFlags & 0x9L) != 0) {

            // Both adapters get the same status name, null when there is no item, so the icon and
            // label always change together.
            BindingAdapters.setImageTaskStatus(this.mboundView1, javaLangStringItemNameStatus, false);
            BindingAdapters.setTextTaskStatus(this.mboundView2, javaLangStringItemNameStatus, true);
    }

    if ((dirtyFlags & 0xdL) != 0) {

        this.mboundView3.setVisibility(checkedVisibility);
    }
  }

  /**
   * Reads item and listener when the tap happens, so the latest values apply even before a pending
   * rebind runs. With no listener the tap is ignored, and a null item is passed on as is. sourceId
   * goes unchecked because only one callback exists.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // item
    TaskStatusFilter item = mItem;
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    // listener
    CustomPagerFilterAdapter.ItemAdapterClickListener listener = mListener;



    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {


        listener.onItemClick(item);
    }
  }
}
