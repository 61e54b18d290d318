/*
 * Implements the edit-comment binding by mapping the layout's views into the typed fields and
 * redrawing the two attachment buttons when canAddAttachFiles changes. Setters record a bit in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the lock and does only the work they select. invalidateAll raises the full-rebind bit, so the
 * first pass after construction sets both drawables. The view model is stored, but no expression
 * here reads it.
 */
package com.telrorex.renewal.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.telrorex.renewal.R;

public class ActivityEditCommentBindingImpl extends ActivityEditCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by plain id go into fixed slots 3 to 11 of the bindings array; slots 0 to 2
        // are filled from the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btn_save_comment, 5);
        sViewsWithIds.put(R.id.layout_edt_comment, 6);
        sViewsWithIds.put(R.id.edt_comment, 7);
        sViewsWithIds.put(R.id.view_footer_comment, 8);
        sViewsWithIds.put(R.id.layout_icon_comment, 9);
        sViewsWithIds.put(R.id.btn_mention_comment, 10);
        sViewsWithIds.put(R.id.rcl_list_attachment, 11);
    }

    public ActivityEditCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each mapped view from 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means no bound variable here is observed for field
        // changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[10]
            , (com.telrorex.renewal.components.TextViewFont) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (com.telrorex.renewal.components.CommentEditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[8]
            );
        // These three views were located through binding tags, which are cleared once the views
        // sit in fields; setRootTag lets bind find this binding from the root later.
        this.btnAddFile.setTag(null);
        this.btnTakePhoto.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the button icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit from the flag map; executeBindings tests it together
                // with 0x1 through the 0x5 mask.
                mDirtyFlags = 0x4L;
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
        // Routes generic variable ids to the typed setters; an unknown id returns false so the
        // caller can tell that no expression here uses it.
        if (10 == variableId) {
            setCanAddAttachFiles((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.telrorex.renewal.viewmodel.taskdetail.comment.EditCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCanAddAttachFiles(@Nullable java.lang.Boolean CanAddAttachFiles) {
        this.mCanAddAttachFiles = CanAddAttachFiles;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute both icons, e.g. after
            // setCanAddAttachFiles(false) the flags are 0x1, 0x1 & 0x5 is non-zero and the grey
            // drawables are applied.
            mDirtyFlags |= 0x1L;
        }
        // Id 10 is the same id setVariable routes to this setter, so listeners on this binding
        // hear the change.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telrorex.renewal.viewmodel.taskdetail.comment.EditCommentViewModel ViewModel) {
        // Only stores the reference: no dirty bit is raised and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is registered as observed, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean canAddAttachFiles = mCanAddAttachFiles;
        boolean canAddAttachFilesUnboxed = false;
        Drawable btnAddFileDrawable = null;
        Drawable btnTakePhotoDrawable = null;

        // Mask 0x5 covers canAddAttachFiles (0x1) and the full-rebind bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null Boolean into false, so a flag that was never set shows
                // the grey icons.
                canAddAttachFilesUnboxed = ViewDataBinding.safeUnbox(canAddAttachFiles);
            if((dirtyFlags & 0x5L) != 0) {
                if(canAddAttachFilesUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // blue icons when files can be attached, grey otherwise
                btnAddFileDrawable = AppCompatResources.getDrawable(this.btnAddFile.getContext(), canAddAttachFilesUnboxed ? R.drawable.ic_image_blue : R.drawable.ic_image_grey);
                btnTakePhotoDrawable = AppCompatResources.getDrawable(this.btnTakePhoto.getContext(), canAddAttachFilesUnboxed ? R.drawable.ic_photo_blue : R.drawable.ic_photo_grey);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both buttons are set from the same boolean in one pass, so they always show the same
            // colour.
            ImageViewBindingAdapter.setImageDrawable(this.btnAddFile, btnAddFileDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.btnTakePhoto, btnTakePhotoDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canAddAttachFiles
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
