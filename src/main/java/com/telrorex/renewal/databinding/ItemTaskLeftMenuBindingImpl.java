/*
 * Pushes a Task and a list position onto a left-menu row. The task name goes to textTaskName, the
 * task's color string tints textTaskCategory, and the parity of the position picks the row
 * background. Setters and change callbacks from the observed task only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, then
 * recomputes and applies only the views whose bits are set. Bit 0x1 is the task object, 0x2 the
 * position, 0x4 a task field change reported with id 44, and 0x8 a full refresh.
 */
package com.telrorex.renewal.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CompatTextViewFont;
import com.telrorex.renewal.data.entity.Task;

public class ItemTaskLeftMenuBindingImpl extends ItemTaskLeftMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final RelativeLayout mboundView0;

  // flags of the values that changed since the last rebind
  private long mDirtyFlags = -1L;


  public ItemTaskLeftMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects three views from the inflated tree: index 0 is the root RelativeLayout,
    // and 1 and 2 are the category and name text views, in the order the private constructor
    // unpacks them.
    this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent,
            root,
            3,
            sIncludes,
            sViewsWithIds
        ));
  }

  private ItemTaskLeftMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View __root,
      @NonNull Object[] bindings) {
    super(
        bindingComponent,
        __root,
        1,
        (CompatTextViewFont) bindings[1],
        (CompatTextViewFont) bindings[2]
    );

    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    this.textTaskCategory.setTag(null);
    this.textTaskName.setTag(null);
    setRootTag(__root);
    // Starting fully dirty means the first executeBindings sets both backgrounds and the name
    // text, even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 alone suffices because every mask executeBindings tests (0xa, 0x9 and 0xd) includes
      // it.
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
    // 50 and 61 are the same ids the setters pass to notifyPropertyChanged; any other id returns
    // false, so the caller learns this layout has no such variable.
    if (50 == variableId) {
      setPosition((Integer) variable);
    }
    else if (61 == variableId) {
      setTask((Task) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }
  public void setTask(@Nullable Task Task) {
    // Registering under local field 0 routes property changes of this task into onFieldChange,
    // replacing whatever was registered in that slot.
    updateRegistration(0, Task);
    this.mTask = Task;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTask((Task) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 means the whole task changed and marks 0x1, like setTask. Id 44 marks only 0x4,
   * which matches mask 0xd but not 0x9 or 0xa, so only the name text is refreshed. Returning true
   * tells the base class a rebind is needed.
   */
  private boolean onChangeTask(Task Task, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 44) {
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
      // Copying and zeroing under the lock lets a setter running during this pass mark bits for
      // the next rebind instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer position = mPosition;
    Task task = mTask;
    String taskColor = null;
    boolean taskColorEmpty = false;
    String taskName = null;
    boolean evenPosition = false;
    int positionBackgroundColor = 0;
    int parsedTaskColor = 0;
    int taskCategoryBackgroundColor = 0;

    if ((dirtyFlags & 0xaL) != 0) {
        // read ViewDataBinding.safeUnbox(position) % 2 == 0
        evenPosition = ViewDataBinding.safeUnbox(position) % 2 == 0;
        if (evenPosition) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }

        // even rows use the menu background color, odd rows white
        positionBackgroundColor = evenPosition
                ? getColorFromResource(mboundView0, R.color.task_left_menu_background)
                : getColorFromResource(mboundView0, R.color.white);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        if (task != null) {
            // read task.name
            taskName = task.getName();
        }

        // Nested under 0x9, so a lone 0x4 from a task field change re-reads only the name, not the
        // color.
        if ((dirtyFlags & 0x9L) != 0) {
            if (task != null) {
                // read task.color
                taskColor = task.getColor();
            }

            // read TextUtils.isEmpty(task.color)
            taskColorEmpty = TextUtils.isEmpty(taskColor);
            if (taskColorEmpty) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
    }

    // Bit 0x80 is set just above only for a non-empty color string; a string Color.parseColor
    // cannot read makes it throw IllegalArgumentException here.
    if ((dirtyFlags & 0x80L) != 0) {
        // read Color.parseColor(task.color)
        parsedTaskColor = Color.parseColor(taskColor);
    }
    // A null task leaves taskColor null, which TextUtils.isEmpty treats as empty, so the category
    // background falls back to white.
    if ((dirtyFlags & 0x9L) != 0) {
        // white when the task has no color
        taskCategoryBackgroundColor = taskColorEmpty
                ? getColorFromResource(textTaskCategory, R.color.white)
                : parsedTaskColor;
    }

    if ((dirtyFlags & 0xaL) != 0) {
        ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(positionBackgroundColor));
    }
    if ((dirtyFlags & 0x9L) != 0) {
        ViewBindingAdapter.setBackground(this.textTaskCategory, Converters.convertColorToDrawable(taskCategoryBackgroundColor));
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.textTaskName, taskName);
    }
  }
}
