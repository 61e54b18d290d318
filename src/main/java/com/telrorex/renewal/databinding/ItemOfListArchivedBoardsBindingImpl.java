/*
 * Binds one archived-board tile: a Board supplies the avatar, title and the visibility of owner
 * and unread markers, and a click on the inner layout passes the current board to a
 * NavigationListenerListBoard. The flag scheme is 0x1 for a board change, 0x2 for a listener
 * change and 0x4 for a full rebind; executeBindings takes and clears the bits under the lock, then
 * touches only the views those bits cover. The listener is read only when a click arrives, so
 * changing it alone updates no view.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so the single click handler routes back here.
 */
public class ItemOfListArchivedBoardsBindingImpl extends ItemOfListArchivedBoardsBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all six slots come from mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.telrorex.renewal.components.SquareCardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback104;

    /**
     * Holds -1L only until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemOfListArchivedBoardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOfListArchivedBoardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2, 3 and 5 become the parent's avatar, owner icon, unread icon and title
        // fields; slots 0 and 1 stay private to this class.
        super(bindingComponent, root, 1
            , (com.telrorex.renewal.components.SquareImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[5]
            );
        this.imgProjectAvatar.setTag(null);
        this.imgProjectOwner.setTag(null);
        this.imgTaskUpdated.setTag(null);
        this.mboundView0 = (com.telrorex.renewal.components.SquareCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtProjectName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone means a full rebind, since every check tests it directly or through
                // 0x5.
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
        // 9 routes to setBoard and 42 to setListener; other ids return false.
        if (9 == variableId) {
            setBoard((com.telrorex.renewal.data.entity.Board) variable);
        }
        else if (42 == variableId) {
            setListener((com.telrorex.renewal.ui.projects.NavigationListenerListBoard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoard(@Nullable com.telrorex.renewal.data.entity.Board Board) {
        // Registers the board in observer slot 0 so its property changes arrive through
        // onFieldChange.
        updateRegistration(0, Board);
        this.mBoard = Board;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.telrorex.renewal.ui.projects.NavigationListenerListBoard Listener) {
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
                return onChangeBoard((com.telrorex.renewal.data.entity.Board) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoard(com.telrorex.renewal.data.entity.Board Board, int fieldId) {
        // Only field id 0 sets the board bit; other ids return false with the flags untouched.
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
            // Reading and clearing together under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int boardIsOwnerBoardViewVISIBLEViewINVISIBLE = 0;
        int boardIsUnreadViewVISIBLEViewINVISIBLE = 0;
        boolean boardIsUnread = false;
        java.lang.String boardTitle = null;
        boolean boardIsOwnerBoard = false;

        com.telrorex.renewal.data.entity.Board board = mBoard;
        com.telrorex.renewal.ui.projects.NavigationListenerListBoard listener = mListener;

        // With a null board both flags stay false and the title stays null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (board != null) {
                // read board.isUnread()
                boardIsUnread = board.isUnread();
                // read board.title
                boardTitle = board.getTitle();
                // read board.isOwnerBoard()
                boardIsOwnerBoard = board.isOwnerBoard();
            }


            if((dirtyFlags & 0x5L) != 0) {
                if(boardIsUnread) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(boardIsOwnerBoard) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read boardIsUnread ? View.VISIBLE : View.INVISIBLE
                boardIsUnreadViewVISIBLEViewINVISIBLE = ((boardIsUnread) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read boardIsOwnerBoard ? View.VISIBLE : View.INVISIBLE
                boardIsOwnerBoardViewVISIBLEViewINVISIBLE = ((boardIsOwnerBoard) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind, because the handler reads mBoard and mListener at
            // click time.
            this.mboundView1.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: an unread board the user does not own gives imgTaskUpdated VISIBLE and
            // imgProjectOwner INVISIBLE; INVISIBLE keeps each marker's space in the layout.
            // setProjectAvatar gets the whole board, which is null when none is set.
            com.telrorex.renewal.ui.BindingAdapters.setProjectAvatar(this.imgProjectAvatar, board);
            this.imgProjectOwner.setVisibility(boardIsOwnerBoardViewVISIBLEViewINVISIBLE);
            this.imgTaskUpdated.setVisibility(boardIsUnreadViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProjectName, boardTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // board
        com.telrorex.renewal.data.entity.Board board = mBoard;
        // listener
        com.telrorex.renewal.ui.projects.NavigationListenerListBoard listener = mListener;



        // A null listener drops the click; a null board is passed on unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClickItemBoard(board);
        }
    }
}
