/*
 * Binds the same seven views as ActivityBoardDetailBindingImpl to a Board, a BoardDetailViewModel
 * and a navigation listener, with the same dirty bits and click routing. Setters and observers
 * mark bits in mDirtyFlags and request a rebind. executeBindings consumes the bits and updates
 * only the views tied to them. Here the view model values are read before the board value; the two
 * reads share no data, so the order does not change the result.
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

public class ActivityBoardDetailBindingLandImpl extends ActivityBoardDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id-only views, mapBindings fills the slots from
        // this layout's tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final View.OnClickListener mCallbackFilter;
    @Nullable
    private final View.OnClickListener mCallbackOptionBoard;
    @Nullable
    private final View.OnClickListener mCallbackBack;
    @Nullable
    private final View.OnClickListener mCallbackGanttChart;

    public ActivityBoardDetailBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count. Index 0 is the outer LinearLayout, 1 the back ImageButton, 2
        // the title, and 3 to 6 the image buttons and the KanbanBoardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityBoardDetailBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared for observation: index 0 for the Board, index 1 for the
        // board title LiveData.
        super(bindingComponent, root, 2, (ImageButton) bindings[1], (CompatImageView) bindings[4],
                (CompatImageView) bindings[3], (CompatImageView) bindings[5], (KanbanBoardView) bindings[6],
                (LinearLayout) bindings[0], (TextViewFont) bindings[2]);
        // Tags are nulled after mapBindings has used them to fill the bindings array.
        this.imgBack.setTag(null);
        this.imgFilter.setTag(null);
        this.imgGrantChart.setTag(null);
        this.imgOptionBoard.setTag(null);
        this.kanBanBoardView.setTag(null);
        this.outerLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackFilter = new OnClickListener(this, 3);
        mCallbackOptionBoard = new OnClickListener(this, 4);
        mCallbackBack = new OnClickListener(this, 1);
        mCallbackGanttChart = new OnClickListener(this, 2);
        // Forces a full first pass that wires the four click listeners and computes all bound
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough because each branch mask in executeBindings contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any bit is left, for example right after a setter before the
            // rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 46, 9 and 73 select navigation, board and view model. Anything else returns false
        // without storing a value.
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
        // Bit 0x4 drives no view update. The new listener is picked up at the next click, because
        // _internalCallbackOnClick reads mNavigation then.
        this.mNavigation = navigation;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public void setBoard(@Nullable Board board) {
        // Registers the board under local field 0 before storing it, so later property changes on
        // it raise bit 0x1 through onChangeBoard.
        updateRegistration(0, board);
        this.mBoard = board;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setViewModel(@Nullable BoardDetailViewModel viewModel) {
        // Only bit 0x8 is raised here. The title LiveData is re-registered inside executeBindings,
        // not in this setter.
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
        // Returns true only when a known field actually raised a bit, which tells the base class
        // to schedule executeBindings.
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
        // Every LiveData emission arrives with fieldId 0, so each new title raises 0x2.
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
            // The flags are snapshotted and zeroed under the lock, so bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        BoardDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // board
        Board board = mBoard;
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

        // 0x1a is the title bit, the view model bit and invalidateAll. A title-only change gives
        // 0x2 & 0x1a = 0x2, so this block reruns but the 0x18 drag step inside it does not.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // The drag listener depends only on the view model, so only 0x8 or 0x10 re-read it.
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
                // Rebinds observed field 1 to whatever getBoardTitle() returned. A null view model
                // passes null and drops the previous subscription.
                updateLiveDataRegistration(1, viewModelBoardTitle);

                // read viewModel.getBoardTitle() != null
                viewModelBoardTitleJavaLangObjectNull = (viewModelBoardTitle) != (null);
                // The title text falls back to null when there is no LiveData or it holds no
                // value.
                if (viewModelBoardTitleJavaLangObjectNull) {
                    // read viewModel.getBoardTitle().getValue()
                    viewModelBoardTitleGetValue = viewModelBoardTitle.getValue();
                }
        }
        // Read only when the board bit or invalidateAll is set; a null board gives false.
        if ((dirtyFlags & 0x11L) != 0) {
                if (board != null) {
                    // read board.canEditList()
                    boardCanEditList = board.canEditList();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The four wrappers are final, so they are attached only on the invalidateAll pass.
            this.imgBack.setOnClickListener(mCallbackBack);
            this.imgFilter.setOnClickListener(mCallbackFilter);
            this.imgGrantChart.setOnClickListener(mCallbackGanttChart);
            this.imgOptionBoard.setOnClickListener(mCallbackOptionBoard);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Passes false when no board is set.
            BoardDetailActivity.setEmailError(this.kanBanBoardView, boardCanEditList);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // May pass null when the view model is null.
            BoardDetailActivity.setDragItemListener(this.kanBanBoardView, viewModelDragItemListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Updates the title for any of the title, view model or invalidateAll bits.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelBoardTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches on the id each wrapper received in the constructor. Every case re-reads
        // mNavigation and skips the call when it is null.
        switch(sourceId) {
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
