/*
 * Lets a user edit an existing task comment and returns the result to the caller. The caller
 * passes the comment, the mention lists and three attachment flags in a nested extras bundle. On
 * create, the screen fills the text field with emoji, bold mentions and links restored, and sets
 * up a mention popup driven by the text. Attachments come from the camera or the gallery into a
 * shared list of file paths, and camera captures also get a Uri in the view model's listUri map.
 * Saving calls one of two view model paths. A "SUCCESS" view event sends the new content, comment
 * id, paths and Uri map back with RESULT_OK.
 */
package com.telrorex.renewal.ui.taskdetail.comments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.AutoCorrectMentionTextWatcher;
import com.telrorex.renewal.data.entity.TaskComment;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.databinding.ActivityEditCommentBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.utils.Constants;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.EmoticonUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.KeyBoardUtils;
import com.telrorex.renewal.utils.MediaHelper;
import com.telrorex.renewal.utils.PermissionSettingActivity;
import com.telrorex.renewal.utils.StringUtil;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.utils.autocomplete.Autocomplete;
import com.telrorex.renewal.utils.autocomplete.AutocompleteCallback;
import com.telrorex.renewal.utils.autocomplete.CharPolicy;
import com.telrorex.renewal.utils.autocomplete.UserMentionsPresenter;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.taskdetail.comment.EditCommentViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Registers itself as the attachment adapter's callback, so a removal tapped in the list arrives
 * in onRemoveAttachment.
 */
public class EditCommentActivity extends BaseDataBindingActivity<ActivityEditCommentBinding>
        implements AttachmentCommentAdapter.CallBack {
    /**
     * Private keys are read only from the nested bundle stored under EXTRA_BUNDLE_EDIT_COMMENT,
     * not from the intent's top-level extras.
     */
    private static final String EXTRA_TASK_COMMENT = "EXTRA_TASK_COMMENT";
    private static final String EXTRA_USERS_MENTION = "EXTRA_USERS_MENTION";
    private static final String EXTRA_ALL_USERS_MENTION = "EXTRA_ALL_USERS_MENTION";
    private static final String EXTRA_CAN_UPLOAD_FILE = "EXTRA_CAN_UPLOAD_FILE";
    private static final String EXTRA_CAN_ATTACH_FILE = "EXTRA_CAN_ATTACH_FILE";
    private static final String EXTRA_IS_BLOCK_UPLOAD_FILE = "EXTRA_IS_BLOCK_UPLOAD_FILE";
    /**
     * The public keys name the result extras that the "SUCCESS" branch puts on the RESULT_OK
     * intent, for the caller to read in its onActivityResult.
     */
    public static final String EXTRA_CONTENT_COMMENT_UPDATE = "EXTRA_CONTENT_COMMENT_UPDATE";
    public static final String EXTRA_ID_COMMENT_UPDATE = "EXTRA_ID_COMMENT_UPDATE";
    public static final String EXTRA_LIST_URI_UPDATE = "EXTRA_LIST_URI_UPDATE";
    public static final String EXTRA_LIST_ATTACHMENT_UPDATE = "EXTRA_LIST_ATTACHMENT_UPDATE";
    private static final String EXTRA_BUNDLE_EDIT_COMMENT = "EXTRA_BUNDLE_EDIT_COMMENT";
    /**
     * Starting popup height given to mentionsAutocomplete at build time; updateMaxHeightPopup
     * replaces it with a measured value when the mention button is tapped.
     */
    private static final int MAX_HEIGHT_POPUP_DEFAULT = 420;
    /**
     * Request code used by start(); the caller compares it against this constant in its own
     * onActivityResult.
     */
    public static final int REQUEST_CODE_EDIT_COMMENT = 10001;
    private UserMentionsPresenter mMentionsPresenter;
    private Autocomplete<User> mentionsAutocomplete;
    private TaskComment mTaskComment;
    /**
     * Used only to bold usernames in the text, while mentionableUsers feeds the suggestion
     * presenter, query matching and the auto-correct watcher.
     */
    private List<User> allMentionUsers;
    private List<User> mentionableUsers;
    private AttachmentCommentAdapter mAttachmentCommentAdapter;

    /**
     * File paths of new attachments, shared with the adapter through setAttachments; whether it is
     * empty picks the save API in onSaveComment.
     */
    private List<String> attachments;
    /**
     * The three flags default to true but are replaced from the bundle; Bundle.getBoolean yields
     * false for a missing key.
     */
    private boolean isCanUploadFile = true;
    private boolean isCanAttachFile = true;
    private boolean isBlockUploadFile = true;
    private EditCommentViewModel mViewModel;
    /**
     * Cleared while a mention is inserted in code, so afterTextChanged skips re-bolding during
     * that programmatic setText.
     */
    private boolean isFromUser = true;

    /**
     * The context must be an Activity, because it is cast in order to call startActivityForResult.
     * Both user lists must also be Serializable instances, or the casts throw ClassCastException.
     */
    public static void start(Context context, TaskComment taskComment, List<User> mentionableUsers,
                             List<User> allMentionUsers, Boolean isCanUploadFile, Boolean isCanAttachFile,
                             Boolean isBlockUploadFile) {
        Intent intent = new Intent(context, EditCommentActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable(EXTRA_USERS_MENTION, (Serializable) mentionableUsers);
        extras.putSerializable(EXTRA_TASK_COMMENT, taskComment);
        extras.putSerializable(EXTRA_ALL_USERS_MENTION, (Serializable) allMentionUsers);
        extras.putBoolean(EXTRA_CAN_UPLOAD_FILE, isCanUploadFile);
        extras.putBoolean(EXTRA_CAN_ATTACH_FILE, isCanAttachFile);
        extras.putBoolean(EXTRA_IS_BLOCK_UPLOAD_FILE, isBlockUploadFile);
        intent.putExtra(EXTRA_BUNDLE_EDIT_COMMENT, extras);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_EDIT_COMMENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowInsetsForEdgeToEdge(R.id.layout);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_edit_comment;
    }

    /**
     * The order matters: the view model needs mTaskComment from the intent, initView needs
     * mViewModel and creates attachments, and handleObserver appends to that list.
     */
    @Override
    public void initData() {
        getDataIntent();
        initViewModel();
        initView();
        handleObserver();
    }

    /**
     * If the bundle or its comment is absent, the activity is finished. The flags are read only
     * when the comment is present.
     */
    private void getDataIntent() {
        if (getIntent() == null) {
            finish();
        }
        Bundle bundle = getIntent().getBundleExtra(EXTRA_BUNDLE_EDIT_COMMENT);
        if (bundle != null && bundle.getSerializable(EXTRA_TASK_COMMENT) != null) {
            mTaskComment = (TaskComment) bundle.getSerializable(EXTRA_TASK_COMMENT);
            mentionableUsers = (List<User>) bundle.getSerializable(EXTRA_USERS_MENTION);
            allMentionUsers = (List<User>) bundle.getSerializable(EXTRA_ALL_USERS_MENTION);
            isCanUploadFile = bundle.getBoolean(EXTRA_CAN_UPLOAD_FILE);
            isCanAttachFile = bundle.getBoolean(EXTRA_CAN_ATTACH_FILE);
            isBlockUploadFile = bundle.getBoolean(EXTRA_IS_BLOCK_UPLOAD_FILE);
        } else {
            finish();
        }
    }

    private void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(EditCommentViewModel.class);
        // Seeds the view model with the comment, which onSaveComment later reads back instead of
        // using mTaskComment.
        mViewModel.getTaskComment().setValue(mTaskComment);
        mBinding.setViewModel(mViewModel);
    }

    private void initView() {
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
        getSupportActionBar().setTitle(R.string.str_edit_comment);
        // isCanUploadFile only goes to the binding, while isBlockUploadFile hides both the
        // add-file and take-photo buttons.
        mBinding.setCanAddAttachFiles(isCanUploadFile);
        mBinding.btnAddFile.setVisibility(isBlockUploadFile ? View.GONE : View.VISIBLE);
        mBinding.btnTakePhoto.setVisibility(isBlockUploadFile ? View.GONE : View.VISIBLE);
        mAttachmentCommentAdapter = new AttachmentCommentAdapter(this);
        attachments = new ArrayList<>();
        mAttachmentCommentAdapter.setAttachments(attachments);
        mAttachmentCommentAdapter.setCallBack(this);
        mBinding.rclListAttachment.setAdapter(mAttachmentCommentAdapter);
        mBinding.btnSaveComment.setOnClickListener(view -> onSaveComment());
        mBinding.btnAddFile.setOnClickListener(v -> openGallery());
        mBinding.btnTakePhoto.setOnClickListener(v -> openCamera());
        mViewModel.getLoadingLiveData().observe(this, this::showLoading);
        // Dispatches view events by the key from peekContent. The payload carries the updated
        // content, an error code or a size limit, and an empty key is ignored.
        mViewModel.getViewEvent().observe(this, (Event<String, String> event) -> {
            if(event != null) {
                String key = event.peekContent();
                if (TextUtils.isEmpty(key)) return;
                switch (key) {
                    // Returns the edited content and the comment id, plus both the path list and
                    // the path-to-Uri map, so the caller can show the new attachments.
                    case "SUCCESS":
                        String contentUpdated = event.getPayload();
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_CONTENT_COMMENT_UPDATE, contentUpdated);
                        intent.putExtra(EXTRA_ID_COMMENT_UPDATE, mTaskComment.getCommentId());
                        intent.putExtra(EXTRA_LIST_ATTACHMENT_UPDATE, (Serializable) attachments);
                        intent.putExtra(EXTRA_LIST_URI_UPDATE, mViewModel.listUri);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case "API_ERROR":
                        String error = ErrorUtils.getErrorString(event.getPayload());
                        // Payloads "3007" and "3010" get a message dialog whose button closes the
                        // screen through onBackPressed. Every other code shows an alert and stays
                        // open.
                        if ("3007".equals(event.getPayload()) || "3010".equals(event.getPayload())) {
                            DialogUtils.createMessage(EditCommentActivity.this, "", error, (dialog, which) -> onBackPressed()).show();
                        } else {
                            // For payload "3027" the selected attachments are also cleared from
                            // the adapter before the alert.
                            if ("3027".equals(event.getPayload())) {
                                mAttachmentCommentAdapter.removeAll();
                            }
                            DialogUtils.showAlertDialog(EditCommentActivity.this, error);
                        }
                        break;
                    // Fills the payload, the allowed maximum size, into the localized format
                    // string; an empty payload shows nothing.
                    case "ERROR_SIZE_UPLOARD":
                        if (!TextUtils.isEmpty(event.getPayload())) {
                            String maxSize = event.getPayload();
                            String formatString = getString(R.string.str_max_size_file_error);
                            Toast.makeText(EditCommentActivity.this, String.format(formatString, maxSize), Toast.LENGTH_LONG).show();
                        }
                        break;
                        default:
                            break;
                }
            }
        });
        initEdtComment();
        initDialogMentionUser();
        // The popup height is measured on each tap. If the keyboard is hidden, it is shown first
        // and the popup opens 400 ms later on the UI thread.
        mBinding.btnMentionComment.setOnClickListener(v -> {
            updateMaxHeightPopup();
            if (KeyBoardUtils.isShowKeyBoard()) {
                mentionsAutocomplete.showPopup();
            } else {
                KeyBoardUtils.showSoftKeyboard(mBinding.edtComment);
                mBinding.edtComment.postDelayed(() -> runOnUiThread(() -> mentionsAutocomplete.showPopup()), 400);
            }
        });
        // On every change the watcher re-applies mention bold, email and web links and URL spans,
        // then checks the text with emoji short names converted to unicode.
        mBinding.edtComment.addTextChangedListener(new AutoCorrectMentionTextWatcher(mBinding.edtComment) {
            @Override
            protected List<User> getMentionUsers() {
                return mentionableUsers;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // This converted string is used only for validation; the editable itself is not
                // replaced.
                String result = EmoticonUtils.getInstance(EditCommentActivity.this)
                        .shortNameToUnicode(editable.toString());
                // Skipped while onPopupItemClicked rewrites the text, because that path already
                // bolds the usernames itself.
                if (isFromUser) {
                    StringUtil.boldUsernameAPI(editable, allMentionUsers);
                }

                Linkify.addLinks(editable, Linkify.EMAIL_ADDRESSES);
                Linkify.addLinks(editable, Constants.PATTERN_WEB_URL, null);
                Utils.setUrlSpan(editable, null);
                if (!Utils.validateInputComment(result)) {
                    // An empty string is passed to clear the error when the input is valid.
                    mBinding.layoutEdtComment.setError(getString(R.string.msg_error_comment));
                } else {
                    mBinding.layoutEdtComment.setError("");
                }
            }
        });
    }

    private void handleObserver() {
        mViewModel.mFilePathAttachmentReviewComment.observe(this, filesPath -> {
            if (filesPath == null) return;
            // Each new path is matched with a contains() check against the current attachments by
            // zipping the boolean stream with the path stream again. Paths already present become
            // "" and are filtered out.
            Observable<String> observablePathNew = Observable.from(filesPath);
            Observable<String> observablePathItem = Observable.from(attachments);
            // Append only the paths that are not attached yet
            observablePathNew
                    .concatMap((path -> observablePathItem.contains(path)))
                    .zipWith(observablePathNew, (isAdded, path) -> isAdded ? "" : path)
                    .filter(path -> !TextUtils.isEmpty(path))
                    .subscribe(path -> attachments.add(path));
            // Paths are added to attachments directly rather than through the adapter, so the
            // whole list is refreshed once afterwards.
            mAttachmentCommentAdapter.notifyDataSetChanged();
        });

        // Shows the upgrade-plan dialog with the plan data when storage is exceeded; a null value
        // does nothing.
        mViewModel.mErrorRemainStorageLiveData.observe(this, errorRedundantData -> {
            if (errorRedundantData == null) return;
            DialogUtils.showUpgradePlan(this, "storage_exceed",
                    errorRedundantData.getPlan(), errorRedundantData.getPlanInfo());
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // An open popup is dismissed on rotation or resize and refreshed 700 ms later, once the
        // new layout exists.
        if (mentionsAutocomplete != null && mentionsAutocomplete.isPopupShowing()) {
            mentionsAutocomplete.dismissPopup();
            getBinding().getRoot().postDelayed(() -> mentionsAutocomplete.refreshPopup(), 700);
        }
    }

    private void updateMaxHeightPopup() {
        // Limits the popup to the space between the input layout and the footer, less 5.
        int heightScreenAttr = Utils.getDistanceBetweenViews(mBinding.layoutEdtComment, mBinding.viewFooterComment);
        mentionsAutocomplete.updateMaxHeightPopup(heightScreenAttr - 5);
    }

    private void initDialogMentionUser() {
        // Writes a static field on StringUtil, so the mention color applies to every later
        // boldUsernameAPI call in the process.
        StringUtil.MENTION_COLOR = ContextCompat.getColor(this, R.color.color_8_charater);

        ColorDrawable backgroundDrawable = new ColorDrawable(Color.WHITE);
        CharPolicy charPolicy = new CharPolicy();
        mMentionsPresenter = new UserMentionsPresenter(this, mentionableUsers);
        AutocompleteCallback<User> callback = new AutocompleteCallback<User>() {
            public boolean onPopupItemClicked(Editable editable, final int cursorPos,
                                              final User clickedItem, final boolean mentionByPrefix) {
                isFromUser = false;
                // Returns false when no mention query is found at the cursor, leaving the text
                // unchanged.
                int[] range = CharPolicy.getQueryStart(editable, cursorPos, mentionableUsers);
                if (range == null) return false;

                int start = range[0];
                int end = range[1];

                String replacementText = clickedItem.getUsername() + " ";
                String strText = editable.toString();
                // Adds a space before the trigger character when the character before it is not a
                // space or newline. For example, "hi@jo" with range {3,5} has 'i' at index 1, so a
                // space goes in at 2, giving "hi @jo" and range {4,6}.
                if (start > 1 && strText.charAt(start - 2) != ' ' && strText.charAt(start - 2) != '\n') {
                    editable.insert(start - 1, " ");
                    start++;
                    end++;
                }
                // Replaces the query with the username plus a space and strips old spans. It then
                // re-bolds all mentions, resets the text and moves the cursor to the end before
                // setting isFromUser back.
                editable.replace(start, end, replacementText);
                StringUtil.cleanSpans(editable);
                mBinding.edtComment.setText(StringUtil.boldUsernameAPI(editable, allMentionUsers));
                mBinding.edtComment.setSelection(mBinding.edtComment.getText().length());
                isFromUser = true;
                return true;
            }

            public void onPopupVisibilityChanged(final boolean shown) {

            }
        };
        // The popup is built on the comment field with a white background, drawn below the app bar
        // and anchored to the footer view.
        mentionsAutocomplete = Autocomplete.<User> on(mBinding.edtComment)
                .with(backgroundDrawable)
                .with(charPolicy)
                .withTopView(mBinding.appbar)
                .withAnchor(mBinding.viewFooterComment)
                .with(mMentionsPresenter)
                .with(callback)
                .build();
        // This starting height is used until the mention button measures the real space.
        mentionsAutocomplete.updateMaxHeightPopup(MAX_HEIGHT_POPUP_DEFAULT);
    }

    private void initEdtComment() {
        mBinding.edtComment.requestFocus();
        String contentWithEmotion = EmoticonUtils.getInstance(this)
                .shortNameToUnicode(mTaskComment.getContentWithUsername());
        // The check uses the raw content, but the trailing space is added to the emoji-converted
        // text, so typing can continue after a final mention.
        String contentMention = !mTaskComment.getContentWithUsername().endsWith(" ") ?
                String.format("%s ", contentWithEmotion)
                : contentWithEmotion;
        Editable contentMentionedBuilder = Editable.Factory.getInstance()
                .newEditable(contentMention);

        // Mentions are bolded with allMentionUsers before setText, then links and underline
        // stripping are applied to the field.
        Editable contentSpanned = StringUtil.boldUsernameAPI(contentMentionedBuilder, allMentionUsers);
        mBinding.edtComment.setText(contentSpanned);

        Linkify.addLinks(mBinding.edtComment, Linkify.EMAIL_ADDRESSES);
        Linkify.addLinks(mBinding.edtComment, Constants.PATTERN_WEB_URL, null);
        Utils.stripUnderlines(mBinding.edtComment, null);

        // The cursor moves to the end only when the original content is non-empty.
        if (!TextUtils.isEmpty(mTaskComment.getContentWithUsername())) {
            mBinding.edtComment.setSelection(mBinding.edtComment.getText().length());
        }
        // A back key from the IME clears focus and closes the mention popup.
        mBinding.edtComment.setKeyImeChangeListener((keyCode, event) -> {
            if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
                clearFocusEdtComment();
            }
        });
    }

    private void clearFocusEdtComment() {
        mBinding.edtComment.clearFocus();
        mentionsAutocomplete.dismissPopup();
    }

    /**
     * The saved text is the trimmed field content rebuilt from its spans with buildCommentContent.
     * Emoji go back to short names, the reverse of the load path.
     */
    public void onSaveComment() {
        final TaskComment comment = mViewModel.getTaskComment().getValue();
        if (comment == null) {
            return;
        }
        String contentOriginal = comment.getContentWithUsername();
        String contentComment = mBinding.edtComment.getText().toString().trim();
        // Rejects the save only when the text fails validation and there are no attachments, so an
        // attachment-only comment is allowed.
        if (!Utils.validateInputComment(contentComment) && attachments.isEmpty()) {
            mBinding.layoutEdtComment.setError(getString(R.string.msg_error_comment));
            return;
        }
        if (!TextUtils.isEmpty(contentComment)) {
            // Blank text is sent as the empty trimmed string and is not rebuilt from the spans.
            contentComment = StringUtil.buildCommentContent(mBinding.edtComment.getText());
        }
        // Without attachments updateComment is called with false; otherwise the path list goes to
        // the attachment edit call.
        if (attachments.isEmpty())
            mViewModel.updateComment(EmoticonUtils.getInstance(this).toShortName(contentComment), false);
        else mViewModel.callAPIEditCommentWithAttachment(
                    EmoticonUtils.getInstance(this).toShortName(contentComment), attachments);

    }

    public void openCamera() {
        // A rapid second tap is ignored. isCanAttachFile decides whether the camera opens, and
        // code 90 matches the camera branch in onActivityResult.
        if (Utils.isDoubleClick()) {
            return;
        }
        if (isCanAttachFile) {
            MediaHelper.takeMedia(this, 90);
        }
    }

    public void openGallery() {
        if (Utils.isDoubleClick()) {
            return;
        }

        if (isCanAttachFile) {
            // Code 92 matches the gallery branch in onActivityResult.
            MediaHelper.openGallery(this, 92);
        }
    }

    /**
     * If all permissions are granted the gallery opens. If the rationale for
     * WRITE_EXTERNAL_STORAGE should show, nothing happens; otherwise the permission settings
     * screen opens.
     */
    private void checkPermissionStorage(final int[] grantResults, final String[] permissions) {
        if (hasAllPermissionsGranted(grantResults)) {
            MediaHelper.openGallery(this, 92);
            return;
        }
        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return;
        }
        openSettingGallery();
    }

    private void checkPermissionCamera(final int[] grantResults, final String[] permissions) {
        if (hasAllPermissionsGranted(grantResults)) {
            MediaHelper.takeMedia(this, 90);
            return;
        }
        // Collects the permissions denied without a rationale to show. If there are two, the
        // library settings screen opens; if there is one, the camera settings screen opens; if
        // there are none, nothing happens.
        List<String> permissionOfTwo = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED && !shouldShowRequestPermissionRationale(permissions[i])) {
                permissionOfTwo.add(permissions[i]);
            }
        }
        if (permissionOfTwo.size() == 2) {
            openSettingGallery();
        } else if (!permissionOfTwo.isEmpty()) {
            openSettingCamera();
        }
    }

    private void openSettingCamera() {
        PermissionSettingActivity.start(this, "TYPE_PERMISSION_CAMERA");
    }

    private void openSettingGallery() {
        PermissionSettingActivity.start(this, "TYPE_PERMISSION_LIBRARY");
    }

    /**
     * An empty result array counts as all granted and returns true.
     */
    public boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The close icon acts like back, and super is still called afterwards.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 0: storage permission request, 1: camera permission request
        switch (requestCode) {
            case 0:
                checkPermissionStorage(grantResults, permissions);
                break;
            case 1:
                checkPermissionCamera(grantResults, permissions);
                break;
            default:
                //nothing do now
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 90:
                    String filePath = MediaHelper.resultFilePathCaptured();
                    Uri imageUri = MediaHelper.getImageFileUri();
                    if (!TextUtils.isEmpty(filePath)) {
                        // The Uri is stored under the file path key, which onRemoveAttachment
                        // later uses to drop it.
                        mViewModel.listUri.put(filePath, imageUri);
                        mAttachmentCommentAdapter.add(filePath);
                    }
                    break;
                case 92:
                    if (data != null) {
                        // The view model resolves the picked items and delivers paths through
                        // mFilePathAttachmentReviewComment, where duplicates are skipped.
                        mViewModel.loadFilePathLibrary(this, data);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRemoveAttachment(final String attachment) {
        // Removes the path from the adapter and its Uri from listUri; gallery paths without a Uri
        // leave the map unchanged.
        if (attachments == null) return;
        mAttachmentCommentAdapter.remove(attachment);
        mViewModel.listUri.remove(attachment);
    }
}
