/*
 * Shows the current organization's boards in two grid lists that share one board list and scroll
 * together, driven by ProjectViewModel and a HomeViewModel shared with MainActivity. The view
 * model reports results as one-shot string-keyed events that onChanged turns into adapter
 * refreshes, error dialogs, the empty state, the IP-blocked panel, the email-confirmation banner
 * and the organization picker. Socket events update the lists by position, and sticky EventBus
 * favourite events move a board between the favourite and all-projects sections. The instance is
 * retained, so initData runs again for each new view: initListBoards must run before setupViews,
 * because the observers it registers use the adapters and the scroll listener.
 */
package com.telrorex.renewal.ui.projects;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.EndlessRecyclerBoardViewScrollListener;
import com.telrorex.renewal.components.OnItemClickedListener;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.Organization;
import com.telrorex.renewal.databinding.FragmentProjectsBinding;
import com.telrorex.renewal.event.UpdateFavoriteEvent;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;
import com.telrorex.renewal.ui.boarddetail.BoardDetailActivity;
import com.telrorex.renewal.ui.creatproject.CreateProjectActivity;
import com.telrorex.renewal.ui.dialog.RadioListDialog;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.profile.SocketConfirmEmailEvent;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.SocketServiceUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.home.HomeViewModel;
import com.telrorex.renewal.viewmodel.projects.ProjectViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view-event observer, as the board-click listener for the main adapter, and as the
 * selection listener for the organization dialog.
 */
public class ProjectsFragment extends BaseDataBindingFragment<FragmentProjectsBinding> implements Observer<Event<String, String>>, NavigationListenerListBoard, OnItemClickedListener {
    /**
     * Used as the id of the placeholder board that is appended when the all-projects section
     * becomes empty.
     */
    private static final int INVALID_POSITION = -5;
    private final int GRID_COLUMN = 2;
    private ListBoardsAdapter mBoardsAdapter;
    /**
     * Built over the same list as mBoardsAdapter, so any index change must be announced to both
     * adapters.
     */
    private ListCloneAdapter mBoardsCloneAdapter;
    private ProjectViewModel viewModel;
    private HomeViewModel mHomeViewModel;
    /**
     * Created in initListBoards only when the main list has a layout manager; several observers
     * check it for null first.
     */
    private EndlessRecyclerBoardViewScrollListener loadMoreListener;
    /**
     * Dialog shown while a sample project is being created. It is created lazily and reused, and
     * it is set back to null only when the network is lost.
     */
    private AlertDialog alertDialog;
    /**
     * Request code for CreateProjectActivity; a RESULT_OK reply reloads the data.
     */
    private static final int ADD_PROJECT_RESULT = 101;
    private RadioListDialog dialogOrganizations;

    private boolean viewRecreated = false;
    /**
     * True until the first successful load. It limits the notification fetch to that load and
     * delays the email check in setupViews. onResume sets it back to true when the organization is
     * gone.
     */
    private boolean isFirstLoad = true;

    /**
     * Set while plan selection after an enterprise trial is in progress. It stops showIPBlocked
     * from re-enabling the tab menus that state has disabled.
     */
    private boolean isOrganizationRelatedTabBarMenusDisabled = false;

    /**
     * Activity the receiver was registered on, or null when no receiver is registered.
     */
    private Context mReceiverContext;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_projects;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps the adapters, view model references and flags across
        // configuration changes; only the view is rebuilt.
        setRetainInstance(true);
        viewModel = ViewModelProviders.of(this).get(ProjectViewModel.class);
        // Scoped to the activity rather than to this fragment, so the state is shared with
        // MainActivity; getMainActivity() must be non-null here.
        mHomeViewModel = ViewModelProviders.of(getMainActivity()).get(HomeViewModel.class);
    }

    @Override
    public void initData() {
        getBinding().setModel(viewModel);
        viewRecreated = true;

        // Order matters: this creates the adapters and loadMoreListener that the observers in
        // setupViews use.
        initListBoards();
        setupViews();

        getBinding().contactUs.setOnClickListener(view -> {
            Utils.openLinkInBrowser(getActivity(), "https://www.taskboard.example/contact/");
        });

        // The receiver is registered only when an activity is present, and mReceiverContext is
        // recorded so onDestroyView unregisters from that same activity.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
        if (getActivity() != null) {
            getActivity().registerReceiver(mBroadcastReceiver, filter);
            mReceiverContext = getActivity();
        }
    }

    // initData runs with each new view, so the receiver is unregistered with each view, from the
    // activity it was registered on.
    @Override
    public void onDestroyView() {
        if (mReceiverContext != null) {
            mReceiverContext.unregisterReceiver(mBroadcastReceiver);
            mReceiverContext = null;
        }
        super.onDestroyView();
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getAction().equals(Intent.ACTION_CONFIGURATION_CHANGED)) {
                    // A configuration broadcast reloads the data only while this fragment is
                    // MainActivity's current page.
                    if (getMainActivity() != null && getMainActivity().getCurrentFragment() instanceof ProjectsFragment)
                        viewModel.refreshData();
                }
            }
        }
    };

    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the logout call and the internet check, which run in callbacks where
        // getActivity() is not used.
        if (context instanceof Activity)
            mActivity = (Activity) context;
    }

    @Override
    public void onChanged(@Nullable final Event<String, String> event) {
        if (event == null) {
            return;
        }
        // Each event is consumed once, so a redelivered event, or one that another observer has
        // already read, gives an empty action and is ignored.
        String action = event.getConentIfNotHandled();
        if (TextUtils.isEmpty(action)) {
            return;
        }

        int position = 0;
        switch (action) {
            case "LIST_BOARDS_LOAD_SUCCESS":
                // A successful load means access works again, so the IP-blocked panel is cleared
                // first.
                showIPBlocked(false);

                if (isFirstLoad) {
                    mHomeViewModel.getAllNotification();
                }
                isFirstLoad = false;

                mBoardsAdapter.notifyDataSetChanged();
                mBoardsCloneAdapter.notifyDataSetChanged();

                checkUnConfirmEmail();

                break;
            // The payload is the changed index as a decimal string; Integer.parseInt throws on any
            // other text. Both adapters share one list, so the same index is valid for both.
            case "HAS_DATA_CHANGES":
                position = Integer.parseInt(event.getPayload());
                mBoardsAdapter.notifyItemChanged(position);
                mBoardsCloneAdapter.notifyItemChanged(position);
                break;

            case "API_ERROR":
                showLoading(false);
                String errorMessage = event.getPayload();
                // "3018" means the organization blocks access from this IP
                if ("3018".equals(errorMessage)) {
                    checkUnConfirmEmail();
                    showIPBlocked(true);
                    return;
                }

                // "3014" gets a fixed no-organization message; every other code is resolved by
                // ErrorUtils.
                String errorMsg = "3014".equals(errorMessage) ? getString(R.string.dialog_message_no_organization) : ErrorUtils.getErrorString(errorMessage);
                DialogUtils.createMessage(getActivity(), "", errorMsg, (dialog, whiches) -> {
                    // Runs when the dialog's button is pressed. "3013" or "0010" removes the
                    // current organization locally and reloads, "3014" logs out, and "0102" marks
                    // the email as activated and clears the pending address in both the user and
                    // the view model. Any other code only closes the dialog.
                    if ("3013".equals(errorMessage) || "0010".equals(errorMessage)) {
                        viewModel.deleteOrganizationById(UserManager.getInstance().getOrganizationId());
                        UserManager.getInstance().clearOrganization();
                        viewModel.refreshData();
                    } else if ("3014".equals(errorMessage)) {
                        Utils.doLogout(mActivity);
                    } else if ("0102".equals(errorMessage)) {
                        getBinding().setIsActivated(true);
                        getBinding().executePendingBindings();

                        UserManager.getInstance().getUser().setUnconfirmedEmail("");
                        viewModel.setUnconfirmedEmail("");
                    }
                }).show();
                break;
            case "LOCAL_ERROR":
                showLoading(false);
                String local = event.getPayload();
                if ("3018".equals(local)) {
                    checkUnConfirmEmail();
                    showIPBlocked(true);
                    return;
                }

                // Local errors show their payload text as it is, with no error-code lookup.
                DialogUtils.showAlertDialog(getActivity(), event.getPayload());
                break;
            case "RESEND_CONFIRM_EMAIL_SUCCESS":
                showLoading(false);
                DialogUtils.showAlertDialog(getActivity(), getString(R.string.projects_confirm_email_resend_success));
                break;
            case "EMPTY_LIST":
                showLoading(false);

                // A null LiveData value counts as not empty, so the content stays visible and the
                // empty background and message stay hidden.
                boolean isEmpty = viewModel.getIsEmptyListLiveData().getValue() == null ? false : viewModel.getIsEmptyListLiveData().getValue();
                getBinding().imgEmptyListBackground.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                getBinding().txtEmptyListMessage.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                getBinding().rltContent.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                break;
            case "LOAD_ORGANIZATIONS_SUCCESS":
                // The organizations loaded after a tap on the title or the selector button open
                // the picker.
                showOrganization();
                break;
            case "GET_SOCKET_INFO_SUCCESS":
                SocketServiceUtils.startSocketService(getActivity());
                break;
        }
    }

    /**
     * The create button is made INVISIBLE rather than GONE, so it keeps its layout space. The flag
     * is stored in UserManager so that onResume can restore the same state on a later view.
     */
    private void showIPBlocked(boolean isBlocked) {
        getBinding().btnCreateProject.setVisibility(isBlocked ? View.INVISIBLE : View.VISIBLE);
        getBinding().rlMainContent.setVisibility(isBlocked ? View.GONE : View.VISIBLE);
        getBinding().rlIpBlocked.setVisibility(isBlocked ? View.VISIBLE : View.GONE);
        UserManager.getInstance().setIsOrganizationIpBlocked(isBlocked);

        if (!isOrganizationRelatedTabBarMenusDisabled) {
            disableOrganizationRelatedTabBarMenus(isBlocked);
        }
    }

    /**
     * Disabling skips the end tabs; enabling turns every tab back on. For example, with 5 items,
     * disabling turns off indices 1 to 3 only.
     */
    private void disableOrganizationRelatedTabBarMenus(boolean isDisabled) {
        MainActivity activity = getMainActivity();
        if (activity != null && activity.getBinding() != null) {
            Menu menu = activity.getBinding().bottomNavigation.getMenu();
            // the first and last tabs stay enabled
            for (int i = 0; i < menu.size(); ++i) {
                if (isDisabled) {
                    if (i != 0 && i != menu.size() - 1) {
                        menu.getItem(i).setEnabled(false);
                    }
                } else {
                    menu.getItem(i).setEnabled(true);
                }
            }
        }
    }

    /**
     * Precedence: a pending unconfirmed address is shown first, then the registered email if it is
     * not yet activated; otherwise the banner is marked activated. setIsActivated(false) is what
     * isConfirmEmailViewShowing reports as showing.
     */
    private void checkUnConfirmEmail() {
        String unconfirmedEmail = viewModel.getUnconfirmedEmail();
        if (!TextUtils.isEmpty(unconfirmedEmail)) {
            getBinding().setIsActivated(false);
            getBinding().txtMessageConfirmEmail.setText(getString(R.string.projects_request_confirm_email_message, unconfirmedEmail));
        } else if (!viewModel.isActivatedRegisterEmail()) {
            String email = UserManager.getInstance().getUser().getEmail();
            getBinding().setIsActivated(false);
            getBinding().txtMessageConfirmEmail.setText(getString(R.string.projects_request_confirm_email_message, email));
        } else {
            getBinding().setIsActivated(true);
        }

        // Offline, the resend layout is hidden; nothing in this method shows it again.
        if (!Utils.checkInternet(mActivity)) {
            hideLayoutResendEmail();
        }
    }

    private void showOrganization() {
        List<Organization> organizations = viewModel.getOrganizations();
        if (organizations == null || organizations.isEmpty()) {
            return;
        }

        // The default is 0 when no organization matches the current id. If several match, the last
        // one wins. For example, with ids [4, 7, 9] and current id 7, selectedIndex becomes 1.
        int selectedIndex = 0;
        List<String> items = new ArrayList<>();
        for (int i = 0; i < organizations.size(); i++) {
            items.add(organizations.get(i).getName());

            if (UserManager.getInstance().getOrganizationId() == organizations.get(i).getId()) {
                selectedIndex = i;
            }
        }

        // The dialog is only shown when it is not already visible, so a repeated load event does
        // not show it a second time.
        if (dialogOrganizations == null || !dialogOrganizations.isVisible()) {
            dialogOrganizations.setData(items);
            dialogOrganizations.setSelectedIndex(selectedIndex);
            dialogOrganizations.setOnSelectedListener(this);
            dialogOrganizations.setPositiveText(getString(R.string.dialog_button_done));
            dialogOrganizations.setNegativeText(getString(R.string.dialog_button_cancel));
            dialogOrganizations.setTitleText(getString(R.string.organization_choose_organization));
            dialogOrganizations.show(getChildFragmentManager(), "Organization");
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes viewModel.getOrganizations() because the dialog items were built in
        // that same order.
        Organization organization = viewModel.getOrganizations().get(position);

        // Choosing the current organization is ignored. Any other choice is stored in UserManager
        // and MainActivity is restarted for it.
        if (organization.getId() == UserManager.getInstance().getOrganizationId()) {
            return;
        }

        UserManager.getInstance().setOrganization(organization);
        MainActivity.start(getActivity());

    }

    /**
     * Delivered on the main thread. A socket message carrying the email that needs confirming
     * replaces the pending address and redraws the banner at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketConfirmEmailEvent event) {
        String email = event.getEmail();
        viewModel.setUnconfirmedEmail(email);
        checkUnConfirmEmail();
    }

    @Override
    public void onClickItemBoard(Board item) {
        if (null == item) {
            return;
        }
        BoardDetailActivity.start(getActivity(), item.getId());



    }

    @Override
    public void onResume() {
        super.onResume();

        // The blocked state lives in UserManager, so a newly created view takes it over before any
        // load finishes.
        showIPBlocked(UserManager.getInstance().getIsOrganizationIpBlocked());

        // After a first load, an organization id of 0 or less means the organization was cleared,
        // for example by a "3013" error. The next successful load then counts as first again and
        // fetches notifications.
        if (!isFirstLoad && UserManager.getInstance().getOrganizationId() <= 0) {
            isFirstLoad = true;
            viewModel.refreshData();
        }
        viewModel.checkDataChanged();

        // Reads the current value directly, because the title observer may not fire again on
        // resume.
        String title = viewModel.getOrganizationName().getValue();
        getBinding().txtTitle.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    private void setupViews() {
        // A new dialog is created for each view so that it belongs to the current child fragment
        // manager.
        dialogOrganizations = new RadioListDialog();

        // Once the first page arrives, its page totals and first-page item count are handed to the
        // scroll listener for its paging.
        viewModel.getFirstLoadSuccess().observe(getViewLifecycleOwner(), firstLoad -> {
            loadMoreListener.setAllTotalPage(viewModel.getAllTotalPage());
            loadMoreListener.setTotalBoardFirstPageItem(viewModel.getTotalBoardFirstPageItem());
            loadMoreListener.setFavoriteTotalPage(viewModel.getFavoriteTotalPage());
        });

        // Drives MainActivity's global loading indicator; a null value counts as not loading.
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), isLoading -> {
            if (getMainActivity() != null)
                getMainActivity().showTelrorexLoading(isLoading != null && isLoading);
        });

        // Rotation is locked while sample-project creation is shown and set back to
        // SCREEN_ORIENTATION_FULL_USER when it ends. The dialog is dismissed but kept for reuse.
        viewModel.isShowLoadingCreateBoardProject.observe(getViewLifecycleOwner(), isShowLoading -> {
            if (isShowLoading) {
                if (getActivity() != null)
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

                if (alertDialog == null) {
                    alertDialog = DialogUtils.createDialogCheckCreateSampleProject(getContext());
                }
            } else {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                if (getActivity() != null)
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
            }
        });
        viewModel.getViewEventLiveData().observe(this, this);

        // The payload is a board index. The red-dot clear redraws the main list even without a
        // payload, and the other actions need a non-null payload. The clone list is always fully
        // refreshed, because indices in the shared list may have shifted. For example, a delete at
        // 3 calls notifyItemRemoved(3) on the main adapter and a full refresh on the clone.
        viewModel.getSocketEvent().observe(this, event -> {
            if (event == null) {
                return;
            }

            String action = event.getConentIfNotHandled();
            if ("CLEAR_ORGANIZATION_REDDOT".equals(action)) {
                mBoardsAdapter.notifyDataSetChanged();
            }

            if (action != null && event.getPayload() != null) {
                int position = event.getPayload();
                switch (action) {
                    case "SOCKET_ADD_BOARD_SUCCESS":
                        mBoardsAdapter.notifyDataSetChanged();
                        break;

                    case "LIST_BOARDS_SOCKET_UPDATED":
                        mBoardsAdapter.notifyItemChanged(position);
                        break;
                    case "SOCKET_DELETE_BOARD_SUCCESS":
                        mBoardsAdapter.notifyItemRemoved(position);
                        break;
                }
                mBoardsCloneAdapter.notifyDataSetChanged();

            }

        });
        getBinding().btnCreateProject.setOnClickListener(new View.OnClickListener() {
            // Per listener, so the click timer starts again at 0 with each new view.
            private long lastTimeClicked = 0;

            @Override
            public void onClick(View view) {
                // ignore repeated clicks within one second
                long currentTime = System.currentTimeMillis();
                // A click at 0 ms passes and one at 600 ms is dropped; one at 1000 ms passes,
                // because 1000 is not below 1000. The guest role gets an alert instead of the
                // create screen.
                if (currentTime - lastTimeClicked < 1000L)
                    return;
                lastTimeClicked = currentTime;

                if ("guest".equals(UserManager.getInstance().getUser().getOrganizationRole())) {
                    DialogUtils.showAlertDialog(getActivity(), getString(R.string.api_can_not_create_project_in_plan));
                } else {
                    startActivityForResult(CreateProjectActivity.createIntent(getActivity()), ADD_PROJECT_RESULT);
                }
            }
        });

        // OR-ing the flag adds the underline and keeps any paint flags already set.
        getBinding().btnResend.setPaintFlags(getBinding().btnResend.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        getBinding().btnResend.setOnClickListener(v -> {
            showLoading(true);
            // The result comes back as a RESEND_CONFIRM_EMAIL_SUCCESS event or an error event, and
            // either one hides the loading indicator.
            viewModel.resendConfirmEmail();
        });

        viewModel.getLoadingLiveData().observe(this, isLoading -> showLoading(isLoading != null && isLoading));

        viewModel.isRefreshData().observe(this, isRefresh -> {
            if (loadMoreListener != null) {
                // A refresh resets the scroll listener's paging so that loading more starts again
                // from the beginning.
                if (isRefresh)
                    loadMoreListener.refresh();
            }
        });

        viewModel.isPlanSelectingAfterEnterpriseTrial().observe(this, isChecking -> {
            if (loadMoreListener != null) {
                // A false value only clears the flag. A true value hides every content area, shows
                // the plan panel and disables the organization tabs.
                isOrganizationRelatedTabBarMenusDisabled = isChecking;
                if (isChecking) {
                    getBinding().rlIpBlocked.setVisibility(View.GONE);
                    getBinding().rlMainContent.setVisibility(View.GONE);
                    getBinding().btnCreateProject.setVisibility(View.INVISIBLE);
                    getBinding().rcvListBoards.setVisibility(View.GONE);
                    getBinding().rcvListClone.setVisibility(View.GONE);
                    getBinding().rlPlanSelectingAfterEnterpriseTrial.setVisibility(View.VISIBLE);

                    disableOrganizationRelatedTabBarMenus(true);
                }
            }
        });

        // A tap on the selector or on the title loads the organizations; the
        // LOAD_ORGANIZATIONS_SUCCESS event then opens the picker.
        View.OnClickListener onUserActionListener = view -> viewModel.loadOrganizations();
        viewModel.getOrganizationName().observe(this, s -> getBinding().txtTitle.setText(TextUtils.isEmpty(s) ? "" : s));
        getBinding().btnSelectOrg.setOnClickListener(onUserActionListener);
        getBinding().txtTitle.setOnClickListener(onUserActionListener);

        // The banner starts hidden. On a first load the email check waits for
        // LIST_BOARDS_LOAD_SUCCESS; later views check at once.
        getBinding().setIsActivated(true);

        if (!isFirstLoad) {
            checkUnConfirmEmail();
        }
    }

    /**
     * A sticky subscription also receives the last event posted before registration. The code
     * treats index 0 as the favourites title and index 1 as the first favourite or the
     * empty-favourites row, followed by the all-projects title and the all boards.
     */
    @Subscribe(sticky = true)
    public void onUpdateFavorite(UpdateFavoriteEvent updateFavoriteEvent) {

        if (mBoardsAdapter == null) {
            return;
        }

        // The pair holds the board's index and the board itself; an unknown id leaves the lists
        // unchanged.
        Pair<Integer, Board> pair = viewModel.getBoardById(mBoardsAdapter.getBoards(), updateFavoriteEvent.getBoardId());
        if (pair == null || pair.second == null) {
            return;
        }

        // Unfavourite example: [favTitle, A, allTitle, B] loses A, giving [favTitle, allTitle, B].
        // Index 1 is now the all title, so an empty-favourites row is inserted there, and A then
        // goes to the first all-projects position and to the front of getAllBoards().
        if (pair.second.isFavorite() && !updateFavoriteEvent.isFavorite() && viewModel.getFavouriteBoards().contains(pair.second)) {
            pair.second.setFavorite(false);

            mBoardsAdapter.getBoards().remove(pair.second);
            viewModel.getFavouriteBoards().remove(pair.second);
            if (mBoardsAdapter.getBoards().get(1).getType() == ItemBoardType.TYPE_ALL_TITLE) {
                Board emptyBoard = new Board();
                emptyBoard.setType(ItemBoardType.TYPE_FAVOURITE_EMPTY_TITLE);
                mBoardsAdapter.getBoards().add(1, emptyBoard);
                mBoardsAdapter.notifyItemInserted(1);
            }

            mBoardsAdapter.getBoards().add(viewModel.getPositionOfFirstAllProjects(mBoardsAdapter.getBoards()), pair.second);
            viewModel.getAllBoards().add(0, pair.second);

            mBoardsAdapter.notifyDataSetChanged();
        }

        // Favourite: the board leaves the all section, replaces any empty-favourites row at index
        // 1, and becomes the first favourite. If the list then ends with the all title, the all
        // section is empty, so a placeholder board is appended.
        if (!pair.second.isFavorite() && updateFavoriteEvent.isFavorite() && viewModel.getAllBoards().contains(pair.second)) {
            pair.second.setFavorite(true);
            mBoardsAdapter.getBoards().remove(pair.second);
            viewModel.getAllBoards().remove(pair.second);
            if (mBoardsAdapter.getBoards().get(1).getType() == ItemBoardType.TYPE_FAVOURITE_EMPTY_TITLE) {
                mBoardsAdapter.getBoards().remove(1);
            }

            mBoardsAdapter.getBoards().add(1, pair.second);
            viewModel.getFavouriteBoards().add(0, pair.second);
            if (mBoardsAdapter.getBoards().get(mBoardsAdapter.getBoards().size() - 1).getType() == ItemBoardType.TYPE_ALL_TITLE) {
                Board addBoard = new Board();
                addBoard.setId(INVALID_POSITION);
                addBoard.setType(ItemBoardType.TYPE_EMPTY_BOARD);
                mBoardsAdapter.getBoards().add(addBoard);
            }
            mBoardsAdapter.notifyDataSetChanged();
        }
    }

    private void initListBoards() {
        // Both adapters wrap viewModel.getBoards() itself, so later changes to that list reach
        // both of them.
        mBoardsAdapter = new ListBoardsAdapter(getActivity(), viewModel.getBoards());

        mBoardsAdapter.setNavigationListener(this);
        mBoardsCloneAdapter = new ListCloneAdapter(getActivity(), viewModel.getBoards());

        GridLayoutManager mBoardsLayoutManager;
        GridLayoutManager layoutManagerClone;
        // title rows take the full width, boards take a single cell
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mBoardsLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
            mBoardsLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    if (mBoardsAdapter.getBoards().get(i) == null ||
                            mBoardsAdapter.getBoards().get(i).getType() == ItemBoardType.TYPE_BOARD || mBoardsAdapter.getBoards().get(i).getType() == ItemBoardType.TYPE_EMPTY_BOARD) {
                        return 1;
                    }
                    return 2;
                }
            });

            layoutManagerClone = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
            layoutManagerClone.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    if (mBoardsAdapter.getBoards().get(i) == null ||
                            mBoardsAdapter.getBoards().get(i).getType() == ItemBoardType.TYPE_BOARD || mBoardsAdapter.getBoards().get(i).getType() == ItemBoardType.TYPE_EMPTY_BOARD) {
                        return 1;
                    }
                    return 2;
                }
            });
        } else {
            mBoardsLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
            mBoardsLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    if (mBoardsAdapter.getBoards().get(i) == null ||
                            mBoardsAdapter.getBoards().get(i).getType() == ItemBoardType.TYPE_BOARD || mBoardsAdapter.getBoards().get(i).getType() == ItemBoardType.TYPE_EMPTY_BOARD) {
                        return 1;
                    }
                    return 3;
                }
            });

            layoutManagerClone = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
            layoutManagerClone.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    if (mBoardsAdapter.getBoards().get(i) == null ||
                            mBoardsAdapter.getBoards().get(i).getType() == ItemBoardType.TYPE_BOARD || mBoardsAdapter.getBoards().get(i).getType() == ItemBoardType.TYPE_EMPTY_BOARD) {
                        return 1;
                    }
                    return 3;
                }
            });
        }
        getBinding().rcvListBoards.setAdapter(mBoardsAdapter);
        getBinding().rcvListBoards.setLayoutManager(mBoardsLayoutManager);

        getBinding().rcvListClone.setAdapter(mBoardsCloneAdapter);
        getBinding().rcvListClone.setLayoutManager(layoutManagerClone);


        // Drag and swipe are attached to the main list only; the callback also receives the clone
        // adapter and the refresh layout so it can update them.
        BoardItemTouchHelperCallback callback = new BoardItemTouchHelperCallback(viewModel, mBoardsAdapter, getBinding().swipeRefreshLayout, mBoardsCloneAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(getBinding().rcvListBoards);

        getBinding().swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once, because loading is shown by the fragment's own
            // indicator; paging is reset before the reload.
            getBinding().swipeRefreshLayout.setRefreshing(false);
            loadMoreListener.refresh();
            viewModel.refreshData();
        });

        if (mBinding.rcvListBoards.getLayoutManager() != null) {
            // Built on the grid manager just set above, so the listener pages the main list.
            loadMoreListener = new EndlessRecyclerBoardViewScrollListener((GridLayoutManager) mBinding.rcvListBoards.getLayoutManager()) {
                @Override
                public void onLoadMore(final int page, final int totalItemsCount) {
                    // The page number from the scroll listener is passed on unchanged to the view
                    // model.
                    viewModel.loadMore(page);
                }

                @Override
                public void onScrolling(int dx, int dy) {
                    // keep the clone list scrolled together with the board list
                    getBinding().rcvListClone.scrollBy(dx, dy);
                }
            };
            mBinding.rcvListBoards.addOnScrollListener(loadMoreListener);
        }

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_PROJECT_RESULT) {
            if (resultCode == Activity.RESULT_OK) {
               viewModel.refreshData();
            }
        }
    }

    @Override
    protected void changeLanguage() {
        super.changeLanguage();
        // The binding is null when no view exists, and then nothing is updated.
        if (getBinding() == null) {
            return;
        }

        checkUnConfirmEmail();

        getBinding().btnResend.setText(R.string.projects_request_confirm_email_resend);

        // Clearing the recycled pool and re-setting the adapter makes every row be inflated again,
        // so cached item views pick up strings in the new language.
        getBinding().rcvListBoards.getRecycledViewPool().clear();
        getBinding().rcvListBoards.setAdapter(null);
        if (mBoardsAdapter != null) {
            getBinding().rcvListBoards.setAdapter(mBoardsAdapter);
            mBoardsAdapter.notifyDataSetChanged();
        }

        getBinding().rcvListClone.getRecycledViewPool().clear();
        getBinding().rcvListClone.setAdapter(null);
        if (mBoardsCloneAdapter != null) {
            getBinding().rcvListClone.setAdapter(mBoardsCloneAdapter);
            mBoardsCloneAdapter.notifyDataSetChanged();
        }
        getBinding().txtEmptyListMessage.setText(getString(R.string.projects_empty_list_message));
        getBinding().ipBlockedTitle.setText(R.string.ip_blocked_title);
        getBinding().ipBlockedMessage.setText(R.string.ip_blocked_message);
        getBinding().contactUs.setText(R.string.contact_us);
    }

    @Override
    protected void networkViewChange() {
        super.networkViewChange();
        // Offline, the sample-project dialog is dismissed and dropped so that the next loading
        // state creates a fresh one. Online, the view model checks whether sample creation has
        // finished.
        if (!Utils.checkInternet(getContext())){
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
                alertDialog = null;
            }
        } else {
            viewModel.checkSampleBoardCreateSuccess();
        }
    }

    public void hideLayoutResendEmail() {
        // Posted to the view's message queue, so the change runs after pending layout and may be
        // requested from any thread.
        mBinding.layoutResend.post(() -> mBinding.layoutResend.setVisibility(View.GONE));
    }

    public void showLayoutResendEmail() {
        mBinding.layoutResend.post(() -> mBinding.layoutResend.setVisibility(View.VISIBLE));
    }

    public boolean isConfirmEmailViewShowing() {
        // The banner counts as showing whenever the binding's isActivated flag is false.
        return !mBinding.getIsActivated();
    }
}
