/*
 * Builds the screen held by a LinearLayout with a back button, a title, three image buttons and a
 * KanbanBoardView, and keeps those views in step with three variables: a Board, a
 * BoardDetailViewModel and a navigation listener. Setters and observed-object callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later clears those bits and pushes
 * just the affected values into the views. Clicks go through four OnClickListener wrappers into
 * one switch, which calls the navigation listener. Flag meanings are listed in the mapping block
 * at the end of the class.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.components.CompatImageView;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.generated.callback.OnClickListener;
import com.telrorex.renewal.ui.boarddetail.BoardDetailActivity;
import com.telrorex.renewal.ui.boarddetail.DragItemListener;
import com.telrorex.renewal.ui.boarddetail.NavigationListenerBoadDetail;
import com.telrorex.renewal.viewmodel.boarddetail.BoardDetailViewModel;
import com.woxthebox.draglistview.KanbanBoardView;

public class ActivityBoardDetailBindingImpl extends ActivityBoardDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings resolves views only from this layout's own tagged
        // views and has no included layouts to expand.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final View.OnClickListener mCallbackOptionBoard;
    @Nullable
    private final View.OnClickListener mCallbackGanttChart;
    @Nullable
    private final View.OnClickListener mCallbackFilter;
    @Nullable
    private final View.OnClickListener mCallbackBack;

    public ActivityBoardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven slots, one per bound view. The private constructor casts slot
        // 0 to the outer LinearLayout, 1 to the back button and 2 to the title. Slots 3 to 6 go to
        // the three image buttons and the Kanban board.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityBoardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed local fields. Slot 0 watches the Board and
        // slot 1 watches the title LiveData, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2, (ImageButton) bindings[1], (CompatImageView) bindings[4],
                (CompatImageView) bindings[3], (CompatImageView) bindings[5], (KanbanBoardView) bindings[6],
                (LinearLayout) bindings[0], (TextViewFont) bindings[2]);
        // Each tag is cleared once mapBindings has filled the array, so later code can use the
        // tags freely.
        this.imgBack.setTag(null);
        this.imgFilter.setTag(null);
        this.imgGrantChart.setTag(null);
        this.imgOptionBoard.setTag(null);
        this.kanBanBoardView.setTag(null);
        this.outerLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackOptionBoard = new OnClickListener(this, 4);
        mCallbackGanttChart = new OnClickListener(this, 2);
        mCallbackFilter = new OnClickListener(this, 3);
        mCallbackBack = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listeners and
        // fills every view, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is plain assignment, not OR, because every mask in executeBindings (0x11, 0x18,
            // 0x1a, 0x10) includes 0x10, so the other bits add nothing. This also replaces the
            // all-ones start value of mDirtyFlags with 0x10 during construction.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including bits set by setters or observers that
            // no pass has consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false and stores nothing for an id this layout does not use. Each accepted id is
        // the same one its setter passes to notifyPropertyChanged.
        if (46 == variableId) {
            setNavigation((NavigationListenerBoadDetail) variable);
        }
        else if (9 == variableId) {
            setBoard((Board) variable);
        }
        else if (73 == variableId) {
            setViewModel((BoardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNavigation(@Nullable NavigationListenerBoadDetail navigation) {
        // Raises only 0x4, and no branch of executeBindings tests that bit. The click handlers
        // read mNavigation at tap time, so a new listener works without any view update.
        this.mNavigation = navigation;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public void setBoard(@Nullable Board board) {
        // Makes this board observed local field 0, replacing any earlier one, so its property
        // changes reach onChangeBoard.
        updateRegistration(0, board);
        this.mBoard = board;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setViewModel(@Nullable BoardDetailViewModel viewModel) {
        // The view model itself is not observed, only its title LiveData. That registration is
        // refreshed when flag 0x8 makes executeBindings call getBoardTitle() again.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which observed object changed. True asks the base class for a rebind;
        // an unknown id returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBoard((Board) object, fieldId);
            case 1 :
                return onChangeViewModelBoardTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBoard(Board board, int fieldId) {
        // fieldId 0 means any property of the board changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBoardTitle(MutableLiveData<String> viewModelBoardTitle, int fieldId) {
        // A LiveData only reports fieldId 0, so each new title value raises 0x2 and the next pass
        // re-reads getValue().
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change raised while this pass
            // runs sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // board
        Board board = mBoard;
        // viewModel
        BoardDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getBoardTitle()
        MutableLiveData<String> viewModelBoardTitle = null;
        // viewModel.getBoardTitle() != null
        boolean viewModelBoardTitleJavaLangObjectNull = false;
        // viewModel.getBoardTitle().getValue()
        String viewModelBoardTitleGetValue = null;
        // viewModel.getDragItemListener()
        DragItemListener viewModelDragItemListener = null;
        // board.canEditList()
        boolean boardCanEditList = false;

        // Mask 0x11 is the board bit plus invalidateAll. With a null board, canEditList stays
        // false.
        if ((dirtyFlags & 0x11L) != 0) {
                if (board != null) {
                    // read board.canEditList()
                    boardCanEditList = board.canEditList();
                }
        }
        // Mask 0x1a covers the title LiveData (0x2), the view model (0x8) and invalidateAll
        // (0x10). Example: after only setViewModel the flags are 0x8. This block and the 0x18 drag
        // block run, while the 0x11 board block and the 0x10 listener block are skipped.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // A title-only change (flags 0x2) skips this read. The drag setter below is also gated
            // on 0x18, so its null default is never pushed in that case.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModelJavaLangObjectNull) {

                        // read viewModel.getDragItemListener()
                        viewModelDragItemListener = viewModel.getDragItemListener();
                    }
            }

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getBoardTitle()
                    viewModelBoardTitle = viewModel.getBoardTitle();
                }
                // Points observed field 1 at the current title LiveData. When the view model is
                // null this passes null, and the old LiveData stops being watched.
                updateLiveDataRegistration(1, viewModelBoardTitle);

                // read viewModel.getBoardTitle() != null
                viewModelBoardTitleJavaLangObjectNull = (viewModelBoardTitle) != (null);
                // Either a null LiveData or a null value leaves the title text null.
                if (viewModelBoardTitleJavaLangObjectNull) {
                    // read viewModel.getBoardTitle().getValue()
                    viewModelBoardTitleGetValue = viewModelBoardTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only on invalidateAll; the wrappers are final and never replaced, so
            // attaching them once is enough.
            this.imgBack.setOnClickListener(mCallbackBack);
            this.imgFilter.setOnClickListener(mCallbackFilter);
            this.imgGrantChart.setOnClickListener(mCallbackGanttChart);
            this.imgOptionBoard.setOnClickListener(mCallbackOptionBoard);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Receives the canEditList result, which is false when no board is set.
            BoardDetailActivity.setEmailError(this.kanBanBoardView, boardCanEditList);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BoardDetailActivity.setDragItemListener(this.kanBanBoardView, viewModelDragItemListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelBoardTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each wrapper was built with; the clicked view is not used. Every case
        // reads mNavigation fresh and does nothing when it is null.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // navigation
                NavigationListenerBoadDetail navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = false;

                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {
                    navigation.onShowOptionMore();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // navigation
                NavigationListenerBoadDetail navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = false;

                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {
                    navigation.onShowGanttChart();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // navigation
                NavigationListenerBoadDetail navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = false;

                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {
                    navigation.onFilter();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // navigation
                NavigationListenerBoadDetail navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = false;

                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {
                    navigation.onBackPress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): board
        flag 1 (0x2L): viewModel.boardTitle
        flag 2 (0x4L): navigation
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
