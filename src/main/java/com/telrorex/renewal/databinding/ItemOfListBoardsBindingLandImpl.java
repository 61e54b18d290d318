/*
 * Binds a Board to one list item in the landscape layout variant and forwards taps on the item to
 * a NavigationListenerListBoard. Setters and Board change notifications only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears the bits and writes
 * the covered views. The flow matches the default variant except for one difference: a board that
 * is not a favourite hides its favourite icon with INVISIBLE, so the icon keeps its space.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

/**
 * Implements OnClickListener.Listener so that mCallback97 calls back into _internalCallbackOnClick
 * with source id 1.
 */
public class ItemOfListBoardsBindingLandImpl extends ItemOfListBoardsBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 and 9 hold views that are found by id. The remaining slots 0 to 7 are found
        // through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDueTasks, 8);
        sViewsWithIds.put(R.id.llDueTasks, 9);
    }
    // views
    @NonNull
    private final com.telrorex.renewal.components.SquareCardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback97;

    public ItemOfListBoardsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 10 slots, indices 0 to 9, which the private constructor casts to the exact
        // view types the super constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOfListBoardsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the Board registered at slot 0 by setBoard.
        super(bindingComponent, root, 1
            , (com.telrorex.renewal.components.SquareImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[8]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[7]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[6]
            );
        // Each tag used to locate a bound view is cleared once that view is held in a field.
        this.imgProjectAvatar.setTag(null);
        this.imgProjectFavourite.setTag(null);
        this.imgProjectOwner.setTag(null);
        this.imgTaskUpdated.setTag(null);
        this.mboundView0 = (com.telrorex.renewal.components.SquareCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtNumberDueTasks.setTag(null);
        this.txtProjectName.setTag(null);
        // Stores this binding on the root so a later lookup from that view finds this instance.
        setRootTag(root);
        // listeners
        mCallback97 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initializer with 0x4. That makes the first pass write the board
        // views with null-board defaults and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the board mask 0x5 and the listener mask 0x4, so setting it
                // alone redraws everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any bit, 0x2 included, even though no view write tests that
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unrecognised ids return false. A value of the wrong class throws a ClassCastException at
        // the cast.
        if (42 == variableId) {
            setListener((com.telrorex.renewal.ui.projects.NavigationListenerListBoard) variable);
        }
        else if (9 == variableId) {
            setBoard((com.telrorex.renewal.data.entity.Board) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.telrorex.renewal.ui.projects.NavigationListenerListBoard Listener) {
        // The listener is not observed, and bit 0x2 drives no view write. The listener is read
        // fresh on each tap instead.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setBoard(@Nullable com.telrorex.renewal.data.entity.Board Board) {
        // Re-points the slot 0 registration at the new board, or drops it when the board is null,
        // so only the current board's notifications trigger rebinds.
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
        // Slot 0 is the only registered slot. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBoard((com.telrorex.renewal.data.entity.Board) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoard(com.telrorex.renewal.data.entity.Board Board, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notification (field id 0) marks the board dirty and returns
            // true. A notification for one named property returns false, and the views stay as
            // they are.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock means a change that arrives mid-pass
            // sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.ui.projects.NavigationListenerListBoard listener = mListener;
        java.lang.String txtDueTasksJavaLangStringValueOfBoardGetNumberOfDueTaskToday = null;
        boolean boardIsOwnerBoard = false;
        boolean boardIsUnread = false;
        com.telrorex.renewal.data.entity.Board board = mBoard;
        boolean boardIsFavorite = false;
        java.lang.String boardTitle = null;
        int boardGetNumberOfDueTaskToday = 0;
        int boardIsOwnerBoardViewVISIBLEViewINVISIBLE = 0;
        int boardIsUnreadViewVISIBLEViewINVISIBLE = 0;
        int boardIsFavoriteViewVISIBLEViewINVISIBLE = 0;

        // Runs for bit 0x1 or 0x4. For example, a favourite board with no due tasks that is not
        // owned and is read yields the text "0", the favourite icon VISIBLE, and the owner and
        // unread icons INVISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (board != null) {
                    // read board.title
                    boardTitle = board.getTitle();
                    // read board.isOwnerBoard()
                    boardIsOwnerBoard = board.isOwnerBoard();
                    // read board.isUnread()
                    boardIsUnread = board.isUnread();
                    // read board.isFavorite()
                    boardIsFavorite = board.isFavorite();
                    // read board.getNumberOfDueTaskToday()
                    boardGetNumberOfDueTaskToday = board.getNumberOfDueTaskToday();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(boardIsOwnerBoard) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(boardIsUnread) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(boardIsFavorite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read String.valueOf(board.getNumberOfDueTaskToday())
                txtDueTasksJavaLangStringValueOfBoardGetNumberOfDueTaskToday = java.lang.String.valueOf(boardGetNumberOfDueTaskToday);
                // read board.isOwnerBoard() ? View.VISIBLE : View.INVISIBLE
                boardIsOwnerBoardViewVISIBLEViewINVISIBLE = ((boardIsOwnerBoard) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read board.isUnread() ? View.VISIBLE : View.INVISIBLE
                boardIsUnreadViewVISIBLEViewINVISIBLE = ((boardIsUnread) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read board.isFavorite() ? View.VISIBLE : View.INVISIBLE
                boardIsFavoriteViewVISIBLEViewINVISIBLE = ((boardIsFavorite) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Writes all six board views together whenever the board or the whole binding is dirty.
        if ((dirtyFlags & 0x5L) != 0) {

            com.telrorex.renewal.ui.BindingAdapters.setProjectAvatar(this.imgProjectAvatar, board);
            // Unlike the default variant, a non-favourite board here leaves an INVISIBLE gap
            // rather than collapsing the icon.
            this.imgProjectFavourite.setVisibility(boardIsFavoriteViewVISIBLEViewINVISIBLE);
            this.imgProjectOwner.setVisibility(boardIsOwnerBoardViewVISIBLEViewINVISIBLE);
            this.imgTaskUpdated.setVisibility(boardIsUnreadViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNumberDueTasks, txtDueTasksJavaLangStringValueOfBoardGetNumberOfDueTaskToday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProjectName, boardTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidation. The callback resolves the
            // listener and board when tapped, so rebinding the board does not require re-attaching
            // it.
            this.mboundView1.setOnClickListener(mCallback97);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.telrorex.renewal.ui.projects.NavigationListenerListBoard listener = mListener;
        // board
        com.telrorex.renewal.data.entity.Board board = mBoard;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The single click source needs no sourceId check. A null listener turns the tap into a
        // no-op.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // The board may be null here if none was bound.
            listener.onClickItemBoard(board);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
