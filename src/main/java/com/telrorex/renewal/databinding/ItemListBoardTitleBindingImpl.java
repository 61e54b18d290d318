/*
 * Drives the item_list_board_title views from the bound Board's type. setBoard, or setVariable
 * with id 9, keeps the board, observes it in slot 0, sets dirty bit 0x1 and asks for a rebind;
 * invalidateAll sets bit 0x2. executeBindings swaps the pending bits out under the object lock.
 * When either bit is present, it reads board.getType() once and derives the title text and both
 * visibilities. Bits 0x4 to 0x200 only mark branches in the local copy during one pass, and
 * whole-object notifications from the board re-set 0x1 through onFieldChange.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public class ItemListBoardTitleBindingImpl extends ItemListBoardTitleBinding  {

    /**
     * Null because the layout has no included layouts and no views found by id alone.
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

    public ItemListBoardTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout at index 0 and the two title views at indices 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListBoardTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, filled by setBoard through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[1]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapped views' tags are cleared, and setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.txtListBoardsTitle.setTag(null);
        this.txtListEmptyBoardsTitle.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views start in the null-board state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment overwrites the all-ones starting value with just the full-rebind bit
                // 0x2.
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
        // 9 identifies board and matches the id setBoard notifies. Other ids give false, so the
        // caller learns the variable does not belong here.
        if (9 == variableId) {
            setBoard((com.telrorex.renewal.data.entity.Board) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoard(@Nullable com.telrorex.renewal.data.entity.Board Board) {
        // Switches observation slot 0 to the new board, so the previous board's notifications no
        // longer reach onFieldChange.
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
        // Only BR._all schedules a rebind. Notifications about single properties return false.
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
            // Reading and clearing the bits together under the lock lets a setBoard made during
            // this pass set new bits for the next pass instead of being lost.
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

                // With no board, boardType stays null. Assuming the ItemBoardType constants are
                // non-null, all checks below are false: both views go GONE and the text resolves
                // to project_favourite_board_title.
                if (board != null) {
                    // read board.type
                    boardType = board.getType();
                }

                // read (board.type) == (ItemBoardType.TYPE_FAVOURITE_EMPTY_TITLE)
                boardTypeTypeFavouriteEmptyTitle = (boardType) == (com.telrorex.renewal.ui.projects.ItemBoardType.TYPE_FAVOURITE_EMPTY_TITLE);
                // read (board.type) == (ItemBoardType.TYPE_ALL_TITLE)
                boardTypeTypeAllTitle = (boardType) == (com.telrorex.renewal.ui.projects.ItemBoardType.TYPE_ALL_TITLE);
            // Marks the branch taken: 0x20 or 0x10 for favourite-empty, and 0x88 or 0x44 for
            // all-title. Only the not-all-title side sets 0x40, which gates the block after these
            // two.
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

        // Example with TYPE_ALL_TITLE: allTitle is true, 0x88 was set, and the 0x40 block was
        // skipped. The combined flag short-circuits to true, so txtListBoardsTitle is VISIBLE with
        // project_all_board_title.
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

                // VISIBLE for TYPE_ALL_TITLE or TYPE_FAVOURITE_TITLE, GONE otherwise, including
                // for a null board.
                boardTypeTypeAllTitleViewVISIBLEViewGONE = ((boardTypeTypeAllTitleBoardTypeTypeFavouriteTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when 0x1 or 0x2 was pending. TextViewBindingAdapter.setText skips the
            // write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtListBoardsTitle, boardTypeTxtListBoardsTitleResourcesGetStringBoardTypeTypeAllTitleRStringProject_all_board_titleRStringProject_favourite_board_title);
            this.txtListBoardsTitle.setVisibility(boardTypeTypeAllTitleViewVISIBLEViewGONE);
            // The empty-boards title shows only for TYPE_FAVOURITE_EMPTY_TITLE.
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
