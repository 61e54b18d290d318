/*
 * Keeps the two title views of item_list_board_clone_title in step with the bound Board's type.
 * setBoard, or setVariable with id 9, stores the board, registers it as observed slot 0, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears the pending bits under the object lock. If 0x1 or 0x2 is among them, it recomputes the
 * title text and both visibilities from board.getType(). Whole-object change notifications from
 * the observed board come back through onFieldChange and set 0x1 again. Bits 0x4 to 0x200 exist
 * only in the local copy during one pass and are never written back to mDirtyFlags.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public class ItemListBoardCloneTitleBindingImpl extends ItemListBoardCloneTitleBinding  {

    /**
     * Both are null: the layout has no included layouts and no views that are looked up by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemListBoardCloneTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array. Index 0 is the root LinearLayout, and indices 1 and
        // 2 are the two title views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListBoardCloneTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, the one setBoard fills with updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[1]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views' tags are cleared once the views are mapped, and setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.txtListBoardsTitle.setTag(null);
        this.txtListEmptyBoardsTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show the null-board state until a board is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the all-ones starting value with the single
                // full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id for board, the same id setBoard passes to notifyPropertyChanged. Any other
        // id returns false so the caller knows this layout has no such variable.
        if (9 == variableId) {
            setBoard((com.telrorex.renewal.data.entity.Board) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoard(@Nullable com.telrorex.renewal.data.entity.Board Board) {
        // Moves observation slot 0 from any previous board to this one, so only the current
        // board's notifications reach onFieldChange.
        updateRegistration(0, Board);
        this.mBoard = Board;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBoard((com.telrorex.renewal.data.entity.Board) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoard(com.telrorex.renewal.data.entity.Board Board, int fieldId) {
        // Only a whole-object notification counts. A change reported for a single property id
        // returns false and schedules nothing.
        if (fieldId == com.telrorex.renewal.BR._all) {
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
            // Copying and zeroing the bits in one locked step means a setBoard that lands during
            // this pass sets fresh bits and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.data.entity.Board board = mBoard;
        com.telrorex.renewal.ui.projects.ItemBoardType boardType = null;
        java.lang.String boardTypeTxtListBoardsTitleResourcesGetStringBoardTypeTypeAllTitleRStringProject_all_board_titleRStringProject_favourite_board_title = null;
        int boardTypeTypeFavouriteEmptyTitleViewVISIBLEViewGONE = 0;
        boolean boardTypeTypeFavouriteTitle = false;
        boolean boardTypeTypeAllTitle = false;
        boolean boardTypeTypeAllTitleBoardTypeTypeFavouriteTitle = false;
        int boardTypeTypeAllTitleViewVISIBLEViewGONE = 0;
        boolean boardTypeTypeFavouriteEmptyTitle = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null board leaves boardType null. Provided the ItemBoardType constants are
                // non-null, every equality check below is then false: both views become GONE and
                // the text falls back to project_favourite_board_title.
                if (board != null) {
                    // read board.type
                    boardType = board.getType();
                }

                // read (board.type) == (ItemBoardType.TYPE_FAVOURITE_EMPTY_TITLE)
                boardTypeTypeFavouriteEmptyTitle = (boardType) == (com.telrorex.renewal.ui.projects.ItemBoardType.TYPE_FAVOURITE_EMPTY_TITLE);
                // read (board.type) == (ItemBoardType.TYPE_ALL_TITLE)
                boardTypeTypeAllTitle = (boardType) == (com.telrorex.renewal.ui.projects.ItemBoardType.TYPE_ALL_TITLE);
            // Records which branch was taken: 0x20 or 0x10 for favourite-empty, and 0x88 or 0x44
            // for all-title. 0x40, set only on the not-all-title side, is the bit the block after
            // these two tests.
            if((dirtyFlags & 0x3L) != 0) {
                if(boardTypeTypeFavouriteEmptyTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(boardTypeTypeAllTitle) {
                        dirtyFlags |= 0x88L;
                }
                else {
                        dirtyFlags |= 0x44L;
                }
            }

                // read (board.type) == (ItemBoardType.TYPE_FAVOURITE_EMPTY_TITLE) ? View.VISIBLE : View.GONE
                boardTypeTypeFavouriteEmptyTitleViewVISIBLEViewGONE = ((boardTypeTypeFavouriteEmptyTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (board.type) == (ItemBoardType.TYPE_ALL_TITLE) ? @string/project_all_board_title : @string/project_favourite_board_title
                boardTypeTxtListBoardsTitleResourcesGetStringBoardTypeTypeAllTitleRStringProject_all_board_titleRStringProject_favourite_board_title = this.txtListBoardsTitle.getResources().getString((boardTypeTypeAllTitle) ? (R.string.project_all_board_title) : (R.string.project_favourite_board_title));
        }
        // the favourite title check only runs when the type is not TYPE_ALL_TITLE
        if ((dirtyFlags & 0x40L) != 0) {

                // read (board.type) == (ItemBoardType.TYPE_FAVOURITE_TITLE)
                boardTypeTypeFavouriteTitle = (boardType) == (com.telrorex.renewal.ui.projects.ItemBoardType.TYPE_FAVOURITE_TITLE);
        }

        // Example with TYPE_FAVOURITE_TITLE: allTitle is false, so 0x44 was set and the 0x40 block
        // found favouriteTitle true. The combined flag is true, and txtListBoardsTitle is VISIBLE
        // with project_favourite_board_title. TYPE_ALL_TITLE makes the combined flag true without
        // using favouriteTitle.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (board.type) == (ItemBoardType.TYPE_ALL_TITLE) ? true : (board.type) == (ItemBoardType.TYPE_FAVOURITE_TITLE)
                boardTypeTypeAllTitleBoardTypeTypeFavouriteTitle = ((boardTypeTypeAllTitle) ? (true) : (boardTypeTypeFavouriteTitle));
            if((dirtyFlags & 0x3L) != 0) {
                if(boardTypeTypeAllTitleBoardTypeTypeFavouriteTitle) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // txtListBoardsTitle is visible for TYPE_ALL_TITLE or TYPE_FAVOURITE_TITLE, and
                // GONE for any other type or a null board.
                boardTypeTypeAllTitleViewVISIBLEViewGONE = ((boardTypeTypeAllTitleBoardTypeTypeFavouriteTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only when 0x1 or 0x2 was pending. TextViewBindingAdapter.setText
            // leaves the view untouched when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtListBoardsTitle, boardTypeTxtListBoardsTitleResourcesGetStringBoardTypeTypeAllTitleRStringProject_all_board_titleRStringProject_favourite_board_title);
            this.txtListBoardsTitle.setVisibility(boardTypeTypeAllTitleViewVISIBLEViewGONE);
            // The empty-boards title is VISIBLE only when the type is TYPE_FAVOURITE_EMPTY_TITLE.
            this.txtListEmptyBoardsTitle.setVisibility(boardTypeTypeFavouriteEmptyTitleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): board
        flag 1 (0x2L): null
        flags 2-9 (0x4L-0x200L): branches taken in executeBindings
    flag mapping end*/
}
