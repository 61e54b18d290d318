/*
 * Binds a Board to one list item and forwards taps on the item to a NavigationListenerListBoard.
 * The constructor locates the item's views, and the setters only record what changed as bits in
 * mDirtyFlags before asking for a rebind. Change notifications from the observed Board also only
 * set bits. executeBindings later takes and clears those bits under the object's lock and writes
 * just the views the bits cover. Bit 0x1 marks the board, 0x2 the listener and 0x4 a full
 * invalidation.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

/**
 * Implements OnClickListener.Listener so that the single mCallback70 instance can call back into
 * _internalCallbackOnClick with the source id it was built with.
 */
public class ItemOfListBoardsBindingImpl extends ItemOfListBoardsBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are put in fixed slots 8 and 9 of the
        // bindings array. Slots 0 to 7 are found through the tags the layout gives its bound
        // views.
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
    private final android.view.View.OnClickListener mCallback70;

    public ItemOfListBoardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot per view from index 0 to 9. The private
        // constructor then casts each slot to its view type, so a layout change that moves a view
        // to another slot breaks these casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOfListBoardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only one is the Board that setBoard
        // registers at slot 0.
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
        // Once each view is held in a field, the tags that were used to find it are cleared.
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
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback70 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer's all-ones value and replaces it, so only 0x4 is
        // pending after construction. That first pass still writes the board views with null-board
        // defaults, because the board mask 0x5 includes 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits rather than ORing them. 0x4 alone is enough, because both
                // the board mask 0x5 and the click-listener mask 0x4 contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including 0x2 from setListener, which no view
            // write depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the layout's numeric variable ids to the typed setters. An unknown id returns
        // false so the caller can tell the variable was not taken. A value of the wrong type fails
        // the cast with a ClassCastException.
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
        // The listener is stored without registering for its changes. Bit 0x2 is not tested in
        // executeBindings, so a new listener takes effect at the next tap, which reads mListener
        // then.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setBoard(@Nullable com.telrorex.renewal.data.entity.Board Board) {
        // Moves the change registration at slot 0 to the new board, so later notifications from
        // that Board reach onFieldChange with localFieldId 0.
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
        // Only slot 0 is ever registered. Any other slot returns false, which means no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeBoard((com.telrorex.renewal.data.entity.Board) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoard(com.telrorex.renewal.data.entity.Board Board, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change notification, so it marks the board dirty and
            // returns true to schedule a rebind. Notifications for a single Board property fall
            // through and return false, which leaves the views unchanged.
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
            // Reading and clearing the bits in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass, so its change is not lost.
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
        int boardIsFavoriteViewVISIBLEViewGONE = 0;

        // Either bit 0x1 or bit 0x4 leads to a re-read. With a null board every value keeps its
        // default: the title is null, the count 0 is shown as "0", the owner and unread icons are
        // INVISIBLE and the favourite icon is GONE.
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
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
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
                if(boardIsFavorite) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read String.valueOf(board.getNumberOfDueTaskToday())
                txtDueTasksJavaLangStringValueOfBoardGetNumberOfDueTaskToday = java.lang.String.valueOf(boardGetNumberOfDueTaskToday);
                // read board.isOwnerBoard() ? View.VISIBLE : View.INVISIBLE
                boardIsOwnerBoardViewVISIBLEViewINVISIBLE = ((boardIsOwnerBoard) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read board.isUnread() ? View.VISIBLE : View.INVISIBLE
                boardIsUnreadViewVISIBLEViewINVISIBLE = ((boardIsUnread) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read board.isFavorite() ? View.VISIBLE : View.GONE
                boardIsFavoriteViewVISIBLEViewGONE = ((boardIsFavorite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All six board views are written together, so a change to any one Board value refreshes
        // every one of them.
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar adapter receives the whole board, null included.
            com.telrorex.renewal.ui.BindingAdapters.setProjectAvatar(this.imgProjectAvatar, board);
            // GONE takes a non-favourite's icon out of the layout. The owner and unread icons use
            // INVISIBLE and keep their space.
            this.imgProjectFavourite.setVisibility(boardIsFavoriteViewVISIBLEViewGONE);
            this.imgProjectOwner.setVisibility(boardIsOwnerBoardViewVISIBLEViewINVISIBLE);
            this.imgTaskUpdated.setVisibility(boardIsUnreadViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNumberDueTasks, txtDueTasksJavaLangStringValueOfBoardGetNumberOfDueTaskToday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProjectName, boardTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidation. The callback reads the current
            // listener and board at tap time, so later setBoard or setListener calls need no
            // re-attachment.
            this.mboundView1.setOnClickListener(mCallback70);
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



        // sourceId is not checked because this binding has only one click callback. A null
        // listener makes the tap do nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // Passes the board held at tap time, which is null if setBoard was never called or was
            // given null.
            listener.onClickItemBoard(board);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
