/*
 * Binds the project menu layout to a ProjectMenuViewModel and a ViewHandlerProjectMenu. Setters
 * and LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and re-reads just the values whose bits are set. It also moves its
 * LiveData observations to whatever the view model currently returns, and writes visibility, text
 * and the favorite background into the views. Three click wrappers made in the constructor call
 * back into _internalCallbackOnClick with a source id, which forwards to the current view handler.
 * The included toolbar binding is invalidated, given the lifecycle owner and executed along with
 * this one.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProjectMenuBindingImpl extends ActivityProjectMenuBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 of the 16-slot binding array includes the widget_white_toolbar layout, whose binding
     * is placed at slot 8 and later cast to WidgetWhiteToolbarBinding for the toolbar field.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"widget_white_toolbar"},
            new int[] {8},
            new int[] {com.telrorex.renewal.R.layout.widget_white_toolbar});
        // Views located by resource id go to slots 9 to 15 of the array that mapBindings fills;
        // the private constructor casts those same slots, so the indexes here and there must stay
        // in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrorex.renewal.R.id.swipyrefreshlayout, 9);
        sViewsWithIds.put(com.telrorex.renewal.R.id.scrollView, 10);
        sViewsWithIds.put(com.telrorex.renewal.R.id.title_project_info, 11);
        sViewsWithIds.put(com.telrorex.renewal.R.id.imgProjectAvatar, 12);
        sViewsWithIds.put(com.telrorex.renewal.R.id.divider, 13);
        sViewsWithIds.put(com.telrorex.renewal.R.id.txtArchivedDescription, 14);
        sViewsWithIds.put(com.telrorex.renewal.R.id.rcvProjectHistory, 15);
    }
    // views
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // callbacks
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;

    public ActivityProjectMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-element array using sIncludes and
        // sViewsWithIds before the private constructor casts its slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProjectMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, which matches onFieldChange cases 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.telrorex.renewal.components.RecyclerViewClickable) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.telrorex.renewal.components.swipelayoutbottom.SwipyRefreshLayout) bindings[9]
            , (com.telrorex.renewal.components.TextViewFont) bindings[11]
            , (com.telrorex.renewal.databinding.WidgetWhiteToolbarBinding) bindings[8]
            , (com.telrorex.renewal.components.TextViewFont) bindings[14]
            , (com.telrorex.renewal.components.TextViewFont) bindings[4]
            , (com.telrorex.renewal.components.TextViewFont) bindings[3]
            );
        this.btnEdit.setTag(null);
        this.imageFavorite.setTag(null);
        this.mboundView6 = (com.telrorex.renewal.components.TextViewFont) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.outerLayout.setTag(null);
        this.rcvProjectMembers.setTag(null);
        // Links the included toolbar binding to this binding so the two are handled together.
        setContainedBinding(this.toolbar);
        this.txtProjectDescription.setTag(null);
        this.txtProjectName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback96 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 3);
        mCallback94 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        mCallback95 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings runs every block, including the one
        // that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced rather than ORed in. Bit 0x100 is part of every mask
                // tested in executeBindings, so all values are recomputed.
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if the included toolbar still has
            // bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 72 and 73 match the property ids the two setters notify. Any other id returns false,
        // which tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (72 == variableId) {
            setViewHandler((com.telrorex.renewal.ui.projects.settings.ViewHandlerProjectMenu) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.telrorex.renewal.viewmodel.projects.ProjectMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHandler(@Nullable com.telrorex.renewal.ui.projects.settings.ViewHandlerProjectMenu ViewHandler) {
        this.mViewHandler = ViewHandler;
        synchronized(this) {
            // No mask in executeBindings contains 0x40, so the rebind requested here changes no
            // view. Clicks read mViewHandler at the moment they happen.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrorex.renewal.viewmodel.projects.ProjectMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every value mask, so a new view model refreshes all derived views and
            // moves each LiveData registration to the new model's LiveData; a null model removes
            // them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes its LiveData under the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration:
        // slots 0, 1, 4 and 5 are LiveData, slot 3 is the Board itself and slot 2 is the toolbar.
        // Each handler sets bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanViewArchivedListTasks((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanEditLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.telrorex.renewal.databinding.WidgetWhiteToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelBoardLiveDataGetValue((com.telrorex.renewal.data.entity.Board) object, fieldId);
            case 4 :
                return onChangeViewModelCanViewArchivedListTasks1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBoardLiveData((androidx.lifecycle.MutableLiveData<com.telrorex.renewal.data.entity.Board>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanViewArchivedListTasks(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanViewArchivedListTasks, int fieldId) {
        // Only a fieldId of 0 marks the slot dirty and returns true. Any specific property id
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanEditLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanEditLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.telrorex.renewal.databinding.WidgetWhiteToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoardLiveDataGetValue(com.telrorex.renewal.data.entity.Board ViewModelBoardLiveDataGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanViewArchivedListTasks1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanViewArchivedListTasks1, int fieldId) {
        // Slot 4 is a second, separate observation of canViewArchivedListTasks(); it drives
        // mboundView7, while slot 0 drives mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoardLiveData(androidx.lifecycle.MutableLiveData<com.telrorex.renewal.data.entity.Board> ViewModelBoardLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViewModelCanViewArchivedListTasksInt1Visible = 0;
        com.telrorex.renewal.ui.projects.settings.ViewHandlerProjectMenu viewHandler = mViewHandler;
        boolean boardLiveDataGetValueIsFavorite = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanViewArchivedListTasks = null;
        java.lang.Boolean viewModelCanViewArchivedListTasksGetValue = null;
        boolean viewModelViewModelCanViewArchivedListTasks1 = false;
        java.lang.String boardLiveDataGetValueDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanEditLiveData = null;
        java.lang.Boolean viewModelCanEditLiveDataGetValue = null;
        boolean viewModelCanEditLiveData1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanViewArchivedListTasks1 = null;
        java.lang.Boolean viewModelCanViewArchivedListTasks1GetValue = null;
        boolean viewModelViewModelCanViewArchivedListTasks = false;
        java.lang.String boardLiveDataGetValueTitle = null;
        com.telrorex.renewal.viewmodel.projects.ProjectMenuViewModel viewModel = mViewModel;
        com.telrorex.renewal.data.entity.Board viewModelBoardLiveDataGetValue = null;
        int viewModelCanEditLiveDataInt0Visible = 0;
        androidx.lifecycle.MutableLiveData<com.telrorex.renewal.data.entity.Board> viewModelBoardLiveData = null;
        int viewModelViewModelCanViewArchivedListTasksInt0Visible = 0;

        // 0x1bb is the union of the four value masks below. If only 0x40 is set, for example after
        // setViewHandler, every read is skipped.
        if ((dirtyFlags & 0x1bbL) != 0) {


            // Runs when bit 0x1 (the LiveData value changed), 0x80 (new view model) or 0x100 (full
            // refresh) is set.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canViewArchivedListTasks()
                        viewModelCanViewArchivedListTasks = viewModel.canViewArchivedListTasks();
                    }
                    // Called even with null, so a missing view model drops the previous
                    // observation in slot 0.
                    updateLiveDataRegistration(0, viewModelCanViewArchivedListTasks);


                    if (viewModelCanViewArchivedListTasks != null) {
                        // read viewModel.canViewArchivedListTasks().getValue()
                        viewModelCanViewArchivedListTasksGetValue = viewModelCanViewArchivedListTasks.getValue();
                    }


                    // safeUnbox turns a null Boolean into false: a LiveData with no value yet
                    // gives GONE; only TRUE gives VISIBLE.
                    viewModelViewModelCanViewArchivedListTasks1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanViewArchivedListTasksGetValue);

                if((dirtyFlags & 0x181L) != 0) {
                    // Records the chosen branch in the local copy, flag 10 for true and flag 9 for
                    // false; this copy is discarded when the method returns.
                    if(viewModelViewModelCanViewArchivedListTasks1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModelViewModelCanViewArchivedListTasks1 ? View.VISIBLE : View.GONE
                    viewModelViewModelCanViewArchivedListTasksInt1Visible = (viewModelViewModelCanViewArchivedListTasks1) ? View.VISIBLE : View.GONE;
            }

            // Same pattern for the edit permission, which decides whether btnEdit is VISIBLE or
            // GONE.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCanEditLiveData()
                        viewModelCanEditLiveData = viewModel.getCanEditLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelCanEditLiveData);


                    if (viewModelCanEditLiveData != null) {
                        // read viewModel.getCanEditLiveData().getValue()
                        viewModelCanEditLiveDataGetValue = viewModelCanEditLiveData.getValue();
                    }


                    viewModelCanEditLiveData1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanEditLiveDataGetValue);

                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelCanEditLiveData1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModelCanEditLiveData1 ? View.VISIBLE : View.GONE
                    viewModelCanEditLiveDataInt0Visible = (viewModelCanEditLiveData1) ? View.VISIBLE : View.GONE;
            }
            // Reads canViewArchivedListTasks() again through slot 4, for the visibility of
            // mboundView7.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canViewArchivedListTasks()
                        viewModelCanViewArchivedListTasks1 = viewModel.canViewArchivedListTasks();
                    }
                    updateLiveDataRegistration(4, viewModelCanViewArchivedListTasks1);


                    if (viewModelCanViewArchivedListTasks1 != null) {
                        // read viewModel.canViewArchivedListTasks().getValue()
                        viewModelCanViewArchivedListTasks1GetValue = viewModelCanViewArchivedListTasks1.getValue();
                    }


                    viewModelViewModelCanViewArchivedListTasks = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanViewArchivedListTasks1GetValue);

                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelViewModelCanViewArchivedListTasks) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModelViewModelCanViewArchivedListTasks ? View.VISIBLE : View.GONE
                    viewModelViewModelCanViewArchivedListTasksInt0Visible = (viewModelViewModelCanViewArchivedListTasks) ? View.VISIBLE : View.GONE;
            }

            // Runs when the Board's own properties changed (0x8), the LiveData holds a new Board
            // (0x20), the view model changed or on a full refresh.
            if ((dirtyFlags & 0x1a8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getBoardLiveData()
                        viewModelBoardLiveData = viewModel.getBoardLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelBoardLiveData);


                    if (viewModelBoardLiveData != null) {
                        // read viewModel.getBoardLiveData().getValue()
                        viewModelBoardLiveDataGetValue = viewModelBoardLiveData.getValue();
                    }
                    // Observes the Board object itself, so a change to its properties sets bit 0x8
                    // even when the LiveData keeps the same Board.
                    updateRegistration(3, viewModelBoardLiveDataGetValue);


                // With no Board, the title and description stay null and isFavorite stays false.
                if (viewModelBoardLiveDataGetValue != null) {
                    // read viewModelBoardLiveDataGetValue.description
                    boardLiveDataGetValueDescription = viewModelBoardLiveDataGetValue.getDescription();
                    // read viewModelBoardLiveDataGetValue.isFavorite
                    boardLiveDataGetValueIsFavorite = viewModelBoardLiveDataGetValue.isFavorite();
                    // read viewModelBoardLiveDataGetValue.title
                    boardLiveDataGetValueTitle = viewModelBoardLiveDataGetValue.getTitle();
                }
            }
        }
        // Each view write is guarded by the same mask as the value it uses, so views whose inputs
        // did not change are not touched.
        if ((dirtyFlags & 0x182L) != 0) {

            this.btnEdit.setVisibility(viewModelCanEditLiveDataInt0Visible);
        }
        // Only bit 0x100 attaches the listeners; the callbacks never change after the constructor.
        if ((dirtyFlags & 0x100L) != 0) {

            this.imageFavorite.setOnClickListener(mCallback94);
            this.mboundView7.setOnClickListener(mCallback96);
            this.rcvProjectMembers.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {

            com.telrorex.renewal.ui.BindingAdapters.setBackgroundFavorite(this.imageFavorite, boardLiveDataGetValueIsFavorite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProjectDescription, boardLiveDataGetValueDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProjectName, boardLiveDataGetValueTitle);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView6.setVisibility(viewModelViewModelCanViewArchivedListTasksInt1Visible);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView7.setVisibility(viewModelViewModelCanViewArchivedListTasksInt0Visible);
        }
        // Runs the included toolbar's pending bindings after this binding's own writes, on every
        // pass.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewHandler is read once into a local, so the null check and the call use the same
        // reference; with no handler set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewHandler
                com.telrorex.renewal.ui.projects.settings.ViewHandlerProjectMenu viewHandler = mViewHandler;
                // viewHandler != null
                boolean viewHandlerJavaLangObjectNull = false;



                viewHandlerJavaLangObjectNull = (viewHandler) != (null);
                if (viewHandlerJavaLangObjectNull) {




                    viewHandler.setFavorite();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewHandler
                com.telrorex.renewal.ui.projects.settings.ViewHandlerProjectMenu viewHandler = mViewHandler;
                // viewHandler != null
                boolean viewHandlerJavaLangObjectNull = false;



                viewHandlerJavaLangObjectNull = (viewHandler) != (null);
                if (viewHandlerJavaLangObjectNull) {




                    viewHandler.showArchivedTasksLists();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewHandler
                com.telrorex.renewal.ui.projects.settings.ViewHandlerProjectMenu viewHandler = mViewHandler;
                // viewHandler != null
                boolean viewHandlerJavaLangObjectNull = false;



                viewHandlerJavaLangObjectNull = (viewHandler) != (null);
                if (viewHandlerJavaLangObjectNull) {




                    viewHandler.showListMember();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canViewArchivedListTasks()
        flag 1 (0x2L): viewModel.getCanEditLiveData()
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel.boardLiveData.getValue()
        flag 4 (0x10L): viewModel.canViewArchivedListTasks()
        flag 5 (0x20L): viewModel.boardLiveData
        flag 6 (0x40L): viewHandler
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.canViewArchivedListTasks()?View.VISIBLE:View.GONE
        flag 10 (0x400L): viewModel.canViewArchivedListTasks()?View.VISIBLE:View.GONE
        flag 11 (0x800L): viewModel.canViewArchivedListTasks()?View.VISIBLE:View.GONE
        flag 12 (0x1000L): viewModel.canViewArchivedListTasks()?View.VISIBLE:View.GONE
        flag 13 (0x2000L): viewModel.getCanEditLiveData()?View.VISIBLE:View.GONE
        flag 14 (0x4000L): viewModel.getCanEditLiveData()?View.VISIBLE:View.GONE
    flag mapping end*/
}
