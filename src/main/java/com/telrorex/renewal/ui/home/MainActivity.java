/*
 * Hosts the signed-in home screen: five bottom-navigation tabs, each with its own fragment stack
 * held by one FragNavController. onCreate builds that controller. It then reads the launch intent
 * to pick the first tab, save an organization id or ask about switching accounts, and may open a
 * board directly. It also registers the push token and tags the OneSignal user. The
 * bottom-navigation listener turns menu ids into tab indexes. Hosted fragments navigate through
 * the MainActions methods, which all act on the shared mFragNavController and do nothing while it
 * is still null.
 */
package com.telrorex.renewal.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.google.firebase.iid.FirebaseInstanceId;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.R;
import com.telrorex.renewal.common.FontLoader;
import com.telrorex.renewal.common.Store;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.databinding.ActivityMainBinding;
import com.telrorex.renewal.ui.BindingAdapters;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.boarddetail.BoardDetailActivity;
import com.telrorex.renewal.ui.mytask.MyTaskFragment;
import com.telrorex.renewal.ui.notificationbell.NotificationBellFragment;
import com.telrorex.renewal.ui.profile.ProfileFragment;
import com.telrorex.renewal.ui.projects.ProjectsFragment;
import com.telrorex.renewal.ui.search.ConditionSearchFragment;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.LanguageUtil;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.home.HomeViewModel;
import com.ncapdevi.fragnav.FragNavController;
import com.onesignal.OneSignal;

import java.lang.reflect.Field;
import java.util.List;

/**
 * FragNavController calls getRootFragment to build each tab's first fragment. Its transaction
 * callbacks keep the action bar up arrow in sync. MainActions lets child fragments push, pop,
 * replace and switch tabs without holding the controller.
 */
public class MainActivity extends BaseDataBindingActivity<ActivityMainBinding>
        implements FragNavController.RootFragmentListener, FragNavController.TransactionListener, MainActions {

    /**
     * Used when EXTRA_TAB_OPEN is absent. Any value other than OPEN_TAB_NOTIFICATION opens the
     * projects tab.
     */
    public static final int DEFAULT_TAB = 0;
    /**
     * Value EXTRA_TAB_OPEN push notification
     */
    public static final int OPEN_TAB_NOTIFICATION = 1;

    /**
     * Saved-state key that holds the selected bottom-navigation menu item id, not a tab index.
     */
    private static final String EXTRA_TAB_POSITION = "EXTRA_TAB_POSITION";
    private static final String EXTRA_TAB_OPEN = "EXTRA_TAB_OPEN";
    /**
     * Passed as the organization id to the magic-link sign-up path, where no organization is
     * forwarded.
     */
    private static final int KEY_EMPTY = -1;

    /**
     * Null until onCreate builds it, which is why every MainActions method checks it first.
     */
    public FragNavController mFragNavController;
    /**
     * INDEX_PROJECT through INDEX_MY_ACCOUNT are controller tab positions. Each must have a
     * matching case in getRootFragment and stay below NUMBER_OF_TAB.
     */
    private final int INDEX_PROJECT = 0;
    private final int INDEX_MYTASK = 1;
    private final int INDEX_NOTIFICATION = 2;
    private final int INDEX_SEARCH = 3;
    private final int INDEX_MY_ACCOUNT = 4;
    private HomeViewModel mViewModel;
    /**
     * Passed to the controller as the tab count. It must not exceed the five cases in
     * getRootFragment, because any other index throws IllegalStateException.
     */
    private int NUMBER_OF_TAB = 5;

    /**
     * Clears the task so this activity starts a fresh one. With no extras, the projects tab opens
     * and no board is shown.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * onCreate opens the board only when both boardId and orgId are above zero. For example, (1,
     * 3, 7, 0) opens the notification tab, stores organization 3 and shows board 7 unless the view
     * model restricts it.
     */
    public static Intent getIntentMainActivity(Context context, int indexTabOpen, int orgId, int boardId, int taskId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TAB_OPEN, indexTabOpen);
        bundle.putInt("EXTRA_ORGANIZATION_ID", orgId);
        bundle.putInt("EXTRA_BOARD_ID", boardId);
        bundle.putInt("EXTRA_TASK_ID", taskId);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Adds the user's email. If it differs from the signed-in user's email, openTabPosition asks
     * to switch accounts instead of storing orgId. With no deep-link kind, confirming goes to
     * logOutChangeAccountGotoLogin.
     */
    public static Intent getIntentMainActivity(Context context, int indexTabOpen, final String oldEmail, final int orgId, int boardId, int taskId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TAB_OPEN, indexTabOpen);
        bundle.putString("EXTRA_EMAIL_USER", oldEmail);
        bundle.putInt("EXTRA_ORGANIZATION_ID", orgId);
        bundle.putInt("EXTRA_BOARD_ID", boardId);
        bundle.putInt("EXTRA_TASK_ID", taskId);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Carries sign-up and invitation data for the account-switch dialog. It has no EXTRA_TAB_OPEN
     * or EXTRA_BOARD_ID, so the projects tab opens and no board detail is started.
     */
    public static Intent getDeepLinkMainActivity(Context context, String oldEmail, String firstName, String lastName, boolean isAlreadySignUp,
                                                 String kindSignUp, boolean isHasInvitation, String tokenSignUp, boolean isActionInvitation, int orgId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle extras = new Bundle();
        extras.putString("EXTRA_EMAIL_USER", oldEmail);
        extras.putString("EXTRA_FIRST_NAME", firstName);
        extras.putString("EXTRA_LAST_NAME", lastName);
        extras.putBoolean("EXTRA_KEY_ALREADY_SIGNUP", isAlreadySignUp);
        extras.putString("EXTRA_KEY_KIND_DEEP_LINK", kindSignUp);
        extras.putBoolean("EXTRA_KEY_HAS_INVITATIONS", isHasInvitation);
        extras.putString("EXTRA_KEY_TOKEN_SIGNUP", tokenSignUp);
        extras.putBoolean("EXTRA_KEY_ACTION_INVITATIONS_LINK", isActionInvitation);
        extras.putInt("EXTRA_ORGANIZATION_ID", orgId);
        intent.putExtras(extras);
        return intent;
    }

    private Bundle mSavedInstanceState;

    private void showBoardDetail(int boardId, int taskId) {
        startActivity(BoardDetailActivity.getIntent(this, boardId, taskId));
    }

    /**
     * A null tint list makes the bottom bar draw icons in their own colors, so the avatar set by
     * setProfileImage is not recolored.
     */
    @Override
    public void initData() {
        // create view model
        mViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        mBinding.setActivity(this);
        mBinding.bottomNavigation.setItemIconTintList(null);
        removePaddingFromNavigationItem();
        // set avatar image
        setProfileImage();

        // Material's setSelectedItemId also runs this listener. So openTabPosition and
        // onRestoreInstanceState switch the controller here as well as directly.
        mBinding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.itemProject:
                    onProjectClick();
                    break;

                case R.id.itemMyTask:
                    onTaskClick();
                    break;

                case R.id.itemNotify:
                    onNotifyClick();
                    break;

                case R.id.itemSearch:
                    onSearchClick();
                    break;

                case R.id.itemMyAccount:
                    onMyAccountClick();
                    break;

                default:
                    break;
            }

            // Returning true for every id, including unknown ones, lets the tapped item show as
            // selected.
            return true;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The builder gets savedInstanceState, so after recreation FragNavController restores each
        // tab's stack instead of building new roots. Roots come lazily from getRootFragment. The
        // switch controller ignores the requested index and selects the projects item, which
        // switches to INDEX_PROJECT through the listener.
        mSavedInstanceState = savedInstanceState;
        // When activity recreated, restore all fragments states.
        mFragNavController = FragNavController.newBuilder(savedInstanceState, getSupportFragmentManager(), R.id.main_content)
                .transactionListener(this)
                .rootFragmentListener(this, NUMBER_OF_TAB)
                .popStrategy(1)
                .switchController((index, transactionOptions) -> {
                    // force select
                    mBinding.bottomNavigation.setSelectedItemId(R.id.itemProject);
                }).build();
        // Keeps titles visible on every item, not only on the selected one.
        mBinding.bottomNavigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // Must run after the controller is built, since it calls switchTab. It and
        // registerDeviceFCM also use mBinding and mViewModel, so both must already be set when
        // these calls run.
        openTabPosition();
        registerDeviceFCM();
        setCustomUserProperties();
        // Bundle.getInt returns 0 for missing keys, so intents without both ids skip this. For
        // example, boardId 7 with orgId 0 opens nothing.
        if (getIntent() != null && getIntent().getExtras() != null) {
            int boardId = getIntent().getExtras().getInt("EXTRA_BOARD_ID");
            int taskId = getIntent().getExtras().getInt("EXTRA_TASK_ID");
            int orgId = getIntent().getExtras().getInt("EXTRA_ORGANIZATION_ID");
            if (boardId > 0 && orgId > 0) {
                if (!mViewModel.isRestrictedToShowBoardDetail(orgId)) {
                    showBoardDetail(boardId, taskId);
                }
            }
        }
        TelrorexApplication.getInstance().setBackedToHome();
    }

    /**
     * Skips all work once the stored status flag is true. Otherwise it registers the cached token
     * or, if none is cached, fetches a new one asynchronously.
     */
    private void registerDeviceFCM() {
        boolean isUpdateTokenToServer = Store.getInstance().get("token_status_fcm", Boolean.class);
        String tokenFCM = Store.getInstance().get("token_fcm", String.class);
        if (!isUpdateTokenToServer) {
            if (!TextUtils.isEmpty(tokenFCM)) {
                mViewModel.callAPIRegisterDevice(tokenFCM);
            } else {
                if (FirebaseInstanceId.getInstance() != null) {
                    // Runs later, only on success. It caches the token before registering, so a
                    // later launch can reuse it without fetching again.
                    FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(result -> {
                        String newToken = result.getToken();
                        Store.getInstance().put("token_fcm", newToken);
                        mViewModel.callAPIRegisterDevice(newToken);
                    });
                }
            }
        }
    }

    private void setCustomUserProperties() {
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            // Tags this device in OneSignal with the user's numeric id as a string. Nothing is
            // tagged when no user is stored.
            OneSignal.setExternalUserId(String.valueOf(user.getId()));
        }
    }

    /**
     * Handles account switching and tab choice, in that order. The tab switch at the end runs even
     * while the account dialog is still open.
     */
    private void openTabPosition() {
        if (getIntent() == null) {
            return;
        }
        /*Check open by push notification*/
        int tabOpen = DEFAULT_TAB;
        if (getIntent() != null && getIntent().getExtras() != null) {
            tabOpen = getIntent().getExtras().getInt(EXTRA_TAB_OPEN, DEFAULT_TAB);
            int orgId = getIntent().getExtras().getInt("EXTRA_ORGANIZATION_ID");
            // email for change account
            String mOldEmail = getIntent().getExtras().getString("EXTRA_EMAIL_USER");
            String firstName = getIntent().getExtras().getString("EXTRA_FIRST_NAME");
            String lastName = getIntent().getExtras().getString("EXTRA_LAST_NAME");
            boolean isAlreadySignUp = getIntent().getExtras().getBoolean("EXTRA_KEY_ALREADY_SIGNUP");
            String kindSignUp = getIntent().getExtras().getString("EXTRA_KEY_KIND_DEEP_LINK");
            boolean isHasInvitation = getIntent().getExtras().getBoolean("EXTRA_KEY_HAS_INVITATIONS");
            String tokenSignUp = getIntent().getExtras().getString("EXTRA_KEY_TOKEN_SIGNUP");
            boolean isActionInvitation = getIntent().getExtras().getBoolean("EXTRA_KEY_ACTION_INVITATIONS_LINK");
            // The dialog appears only when an email extra is present and differs from the
            // signed-in user's. Otherwise the intent belongs to the current account and its
            // organization id is kept.
            if (!TextUtils.isEmpty(mOldEmail) && !mOldEmail.equals(UserManager.getInstance().getUser().getEmail())) {
                DialogUtils.showAlertDialog(this,
                        null,
                        getString(R.string.str_msg_deeplink_change_account, mOldEmail),
                        getString(R.string.str_yes),
                        (dialog, which) -> {
                            // SSO kinds compare ignoring case; the others are exact. For example,
                            // "verify_email" with isAlreadySignUp false goes to sign-up with
                            // invitations off and the orgId. "magic_link_token" passes KEY_EMPTY
                            // instead of orgId.
                            if ("login_sso".equalsIgnoreCase(kindSignUp)) {
                                Utils.doLogoutGotoSSO(this, mOldEmail);
                            } else if ("signup_sso".equalsIgnoreCase(kindSignUp)) {
                                Utils.doLogoutGotoSignUpSSO(this, mOldEmail, orgId, firstName, lastName);
                            } else if (!TextUtils.isEmpty(kindSignUp)) {
                                if ("magic_link_token".equals(kindSignUp)) {
                                    if (!isAlreadySignUp) {
                                        Utils.doLogoutGotoSignUp(this, mOldEmail, kindSignUp, isHasInvitation, tokenSignUp, KEY_EMPTY);
                                    } else {
                                        Utils.logOutChangeAccountGotoLogin(this, mOldEmail, orgId);
                                    }
                                } else if ("verify_email".equals(kindSignUp)) {
                                    if (isAlreadySignUp) {
                                        Utils.logOutChangeAccountGotoLogin(this, mOldEmail, orgId);
                                    } else {
                                        Utils.doLogoutGotoSignUp(this, mOldEmail, kindSignUp, false, tokenSignUp, orgId);
                                    }
                                } else if ("invitation_code".equals(kindSignUp)) {
                                    // An invitation goes to sign-up only when the user is not yet
                                    // signed up and the link is an invitation action. Every other
                                    // case goes to login carrying the full invitation data.
                                    if (!isAlreadySignUp) {
                                        if (isActionInvitation) {
                                            Utils.doLogoutGotoSignUp(this, mOldEmail, kindSignUp, isHasInvitation, tokenSignUp, orgId);
                                        } else {
                                            Utils.logOutChangeAccountGotoLogin(
                                                    this,
                                                    mOldEmail,
                                                    tokenSignUp,
                                                    kindSignUp,
                                                    isAlreadySignUp,
                                                    isActionInvitation,
                                                    orgId
                                            );
                                        }
                                    } else {
                                        Utils.logOutChangeAccountGotoLogin(
                                                this,
                                                mOldEmail,
                                                tokenSignUp,
                                                kindSignUp,
                                                isAlreadySignUp,
                                                isActionInvitation,
                                                orgId
                                        );
                                    }
                                } else {
                                    Utils.logOutChangeAccountGotoLogin(this, mOldEmail, orgId);
                                }
                            } else {
                                // A missing or empty kind falls back to a plain login as the other
                                // account.
                                Utils.logOutChangeAccountGotoLogin(this, mOldEmail, orgId);
                            }
                        },
                        getString(R.string.str_cancel),
                        (dialog, which) -> dialog.dismiss()
                ).show();
            } else {
                // Save organization id from the intent
                if (orgId > 0) {
                    // A missing or zero id leaves the stored organization as it was.
                    UserManager.getInstance().setOrganizationId(orgId);
                }
            }
        }

        // Open notification tap
        if (tabOpen == OPEN_TAB_NOTIFICATION) {
            // Switches the controller directly and also selects the menu item, so the icon state
            // matches. The selection re-runs the listener for the same index.
            mFragNavController.switchTab(INDEX_NOTIFICATION);
            mBinding.bottomNavigation.setSelectedItemId(R.id.itemNotify);
        } else {
            mFragNavController.switchTab(INDEX_PROJECT);
            mBinding.bottomNavigation.setSelectedItemId(R.id.itemProject);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The stored value is a menu item id. Selecting it goes through the listener, so the
        // matching tab is switched before super restores the rest.
        mBinding.bottomNavigation.setSelectedItemId(savedInstanceState.getInt(EXTRA_TAB_POSITION));
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the stored language on every resume, so a change made elsewhere takes effect
        // when returning here.
        LanguageUtil.changeLanguage(this, UserManager.getInstance().getLanguage());
    }

    public void setProfileImage() {
        User user = UserManager.getInstance().getUser();
        // Any missing link leaves the account icon from the menu layout unchanged.
        if (user == null || user.getAvatar() == null || user.getAvatar().getCellphone() == null) {
            return;
        }

        String urlAvatar = user.getAvatar().getCellphone();
        RequestOptions options = RequestOptions
                .circleCropTransform()
                .placeholder(BindingAdapters.AVATAR_PLACEHOLDER)
                .error(BindingAdapters.AVATAR_PLACEHOLDER);
        // Looked up once; the Glide callbacks below set this same item's icon later.
        MenuItem menu = mBinding.bottomNavigation.getMenu().findItem(R.id.itemMyAccount);

        // Glide.with(this) ties the request to this activity's lifecycle. It shows the placeholder
        // while loading, and a failure swaps in bg_bar_my_account.
        Glide.with(this)
                .asDrawable()
                .load(urlAvatar)
                .apply(options)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        menu.setIcon(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        menu.setIcon(R.drawable.bg_bar_my_account);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    /**
     * Remove padding large label item bottom navigation
     */
    private void removePaddingFromNavigationItem() {
        // Assumes the first child of BottomNavigationView is its menu view and that each item has
        // Material's largeLabel child. The instanceof check skips any item without that TextView.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) mBinding.bottomNavigation.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View largeLabel = ((BottomNavigationItemView) menuView.getChildAt(i))
                    .findViewById(R.id.largeLabel);
            if (largeLabel instanceof TextView) {
                largeLabel.setPadding(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The search fragment gets the first chance at back. If it doesn't consume it, one
        // fragment is popped, but the activity is never closed from that tab.
        Fragment currentFragment = mFragNavController.getCurrentFrag();
        if (currentFragment instanceof ConditionSearchFragment) {
            if (!((ConditionSearchFragment) currentFragment).onBackPressed()) {
                mFragNavController.popFragment();
            }
        } else if (!mFragNavController.popFragment()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the menu item id read back in onRestoreInstanceState. The controller then writes
        // its own stacks into the same bundle.
        outState.putInt(EXTRA_TAB_POSITION, mBinding.bottomNavigation.getSelectedItemId());
        if (mFragNavController != null) {
            mFragNavController.onSaveInstanceState(outState);
        }
    }

    //region RootFragmentListener

    /**
     * Returns the root fragment for an index
     *
     * @param index position
     * @return root fragment
     */
    @Override
    public Fragment getRootFragment(int index) {
        // Called by the controller the first time each tab is shown, or when no saved stack exists
        // for it.
        switch (index) {
            case INDEX_PROJECT:
                return new ProjectsFragment();

            case INDEX_MYTASK:
                return new MyTaskFragment();

            case INDEX_NOTIFICATION:
                return NotificationBellFragment.newInstance();

            case INDEX_SEARCH:
                return new ConditionSearchFragment();

            case INDEX_MY_ACCOUNT:
                return new ProfileFragment();

            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Each tap handler maps to one fixed tab index; the bottom-navigation listener calls them.
     */
    public void onProjectClick() {
        mFragNavController.switchTab(INDEX_PROJECT);
    }

    public void onTaskClick() {
        mFragNavController.switchTab(INDEX_MYTASK);
    }

    public void onNotifyClick() {
        mFragNavController.switchTab(INDEX_NOTIFICATION);
    }

    public void onSearchClick() {
        mFragNavController.switchTab(INDEX_SEARCH);
    }

    public void onMyAccountClick() {
        mFragNavController.switchTab(INDEX_MY_ACCOUNT);
    }

    /**
     * Push the fragment to controller
     *
     * @param fragment fragment to push
     */
    @Override
    public void onPushFragment(Fragment fragment) {
        // Calls made before onCreate builds the controller are silently dropped.
        if (mFragNavController == null) {
            return;
        }
        mFragNavController.pushFragment(fragment);
    }

    /**
     * Pop fragment from controller
     */
    @Override
    public void onPopFragment() {
        if (mFragNavController == null) {
            return;
        }
        mFragNavController.popFragment();
    }

    /**
     * Clear fragment stack
     */
    @Override
    public void onInitialize() {
        if (mFragNavController == null) {
            return;
        }
        mFragNavController.clearStack();
    }

    /**
     * Get current fragment
     *
     * @return current fragment
     */
    @Override
    public Fragment getCurrentFragment() {
        if (mFragNavController == null) {
            // Returns null before the controller exists; callers such as onActivityResult only use
            // it through an instanceof check.
            return null;
        }
        return mFragNavController.getCurrentFrag();
    }

    /**
     * Replace the fragment in current stack
     *
     * @param fragment new fragment
     */
    @Override
    public void onReplaceFragment(Fragment fragment) {
        if (mFragNavController == null) {
            return;
        }
        mFragNavController.replaceFragment(fragment);
    }

    /**
     * Switch to tab
     *
     * @param INDEX tab index
     */
    @Override
    public void onSwitchTab(int INDEX) {
        if (mFragNavController == null) {
            return;
        }
        mFragNavController.switchTab(INDEX);
    }

    /**
     * Tab transaction
     *
     * @param fragment current fragment
     * @param index    tab index
     */
    @Override
    public void onTabTransaction(Fragment fragment, int index) {
        // The up arrow shows whenever the current fragment is not its tab's root. It is updated
        // both on tab switches and on push or pop in onFragmentTransaction.
        if (getSupportActionBar() != null && mFragNavController != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(!mFragNavController.isRootFragment());
        }
    }

    /**
     * Fragment perform transaction
     *
     * @param fragment        current fragment
     * @param transactionType type transaction
     */
    @Override
    public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType transactionType) {
        if (getSupportActionBar() != null && mFragNavController != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(!mFragNavController.isRootFragment());
        }
    }

    /**
     * Set up bottom navigation view doesn't shift when tap menu
     *
     * @param view bottom navigation view
     */
    private void disableShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                item.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {

        } catch (IllegalAccessException e) {
        }
    }

    /**
     * change language all title tab of bottom navigation view
     */
    @Override
    protected void changeLanguage() {
        // super.changeLanguage may run before the binding exists, hence the null check. Titles are
        // reset from resources so they use the new locale, then the font is reapplied to the whole
        // view tree.
        super.changeLanguage();
        if (mBinding == null) {
            return;
        }
        mBinding.bottomNavigation.getMenu().findItem(R.id.itemProject).setTitle(R.string.bar_project);
        mBinding.bottomNavigation.getMenu().findItem(R.id.itemMyTask).setTitle(R.string.bar_mytask);
        mBinding.bottomNavigation.getMenu().findItem(R.id.itemNotify).setTitle(R.string.bar_notification);
        mBinding.bottomNavigation.getMenu().findItem(R.id.itemSearch).setTitle(R.string.bar_search);
        mBinding.bottomNavigation.getMenu().findItem(R.id.itemMyAccount).setTitle(R.string.bar_my_account);
        FontLoader.getInstance().setTypeface(mBinding.getRoot());
    }

    @Override
    protected void networkViewChange() {
        super.networkViewChange();
        // Only the first ProjectsFragment found is updated. Offline, its resend-email layout is
        // hidden; back online, it returns only if the confirm-email view is showing.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof ProjectsFragment) {
                ProjectsFragment homeFragment = (ProjectsFragment) fragment;

                if (!Utils.checkInternet(this)) {
                    homeFragment.hideLayoutResendEmail();
                } else {
                    if (homeFragment.isConfirmEmailViewShowing()) {
                        homeFragment.showLayoutResendEmail();
                    }
                }
                break;
            }
        }
    }
    //endregion

    //region Override
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a new touch outside the focused EditText's on-screen rectangle, focus is cleared and
        // the keyboard hidden. For example, if the field is at (0,100)-(1080,200), a touch at
        // (500,900) hides it. The event is still dispatched normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }

        }

        return super.dispatchTouchEvent(event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result only to a current ProfileFragment; other fragments started from
        // elsewhere don't receive it here.
        if (getCurrentFragment() instanceof ProfileFragment) getCurrentFragment().onActivityResult(requestCode, resultCode, data);
    }
    //endregion

    @Override
    public int getContentViewLayoutId() {
        // Layout the base data-binding activity inflates into mBinding.
        return R.layout.activity_main;
    }
}
