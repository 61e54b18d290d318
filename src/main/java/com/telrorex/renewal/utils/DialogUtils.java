/*
 * Builds and shows the app's dialogs and one snackbar: message alerts, confirm dialogs for delete
 * and role changes, text-input dialogs for checklists, tasks and display names, list and avatar
 * pickers, and short-lived notices. Most methods fill an AlertDialog.Builder, create the dialog
 * and then style its title, message and buttons. Any styling that touches the buttons runs after
 * show() or inside an OnShowListener, because those views exist only once the dialog is shown.
 * Some methods return an unshown dialog for the caller to show, and others show it themselves.
 * Three methods store their dialog in the shared static mDialog, which hideAlert and their cancel
 * handlers dismiss.
 */
package com.telrorex.renewal.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.SimpleTextChangeListener;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Checklist;
import com.telrorex.renewal.data.entity.PlanInfo;
import com.telrorex.renewal.databinding.DialogDeleteAccountBinding;
import com.telrorex.renewal.databinding.DialogInputNameBinding;
import com.telrorex.renewal.databinding.DialogItemBinding;
import com.telrorex.renewal.databinding.DialogItemCreateProjectBinding;
import com.telrorex.renewal.databinding.DialogResentEmailBinding;
import com.telrorex.renewal.ui.boarddetail.NavigationListenerTask;
import com.telrorex.renewal.ui.profile.DisplayNameListener;
import com.telrorex.renewal.ui.search.ListProjectAdapter;
import com.telrorex.renewal.ui.taskdetail.checklist.NavigationCheckList;

/**
 * Stateless apart from mDialog, so every method is static and can be called from any Activity or
 * Context.
 */
public class DialogUtils {
    /**
     * Holds the dialog last created by showDialogListItem, showDialogInputName or
     * showDialogChangeAvatar, and is null before any of them runs. Each call overwrites it, so it
     * refers only to the most recent of those dialogs.
     */
    public static AlertDialog mDialog;

    public DialogUtils() {
    }

    /**
     * Dismisses only the dialog held in mDialog. Dialogs returned by the other methods are not
     * tracked and must be dismissed by their callers.
     */
    public static void hideAlert() {
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }

    /**
     * Returns the dialog unshown. With a null listener no button is added at all, so the user can
     * close it only through the default cancel behaviour.
     */
    public static AlertDialog createDialogOk(Context context, @StringRes int resTitle, @StringRes int resMessage,
                                             DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(resTitle);
        builder.setMessage(resMessage);
        if (onClickListener != null) {
            builder.setPositiveButton(R.string.str_ok, onClickListener);
        }
        return builder.create();
    }

    /**
     * Shows the dialog before returning it. When isFinish is true, tapping OK also calls the
     * activity's onBackPressed, so a screen can close itself after the message is read.
     */
    public static AlertDialog showBaseAlertDialog(final Activity activity, String title, String strMessage,
                                            final boolean isFinish, boolean cancelable) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        String ok = activity.getString(R.string.str_ok);
        dialog.setCancelable(cancelable);
        // The colour span covers the whole title, from 0 to title.length(); a null title leaves
        // the dialog without a title.
        ForegroundColorSpan blue = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_title_message_forgot_password));
        if (title!= null) {
            SpannableStringBuilder ssBuilder = new SpannableStringBuilder(title);
            ssBuilder.setSpan(
                    blue,
                    0,
                    title.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            dialog.setTitle(ssBuilder);
        }
        dialog.setMessage(strMessage)
                .setPositiveButton(ok, (dialogInterface, i) -> {
                    if (isFinish) {
                        activity.onBackPressed();
                    }
                });

        AlertDialog alert = dialog.create();
        // show() must come first: the message TextView and the positive Button are created only
        // when the dialog is shown, and findViewById/getButton would return nothing before that.
        alert.show();
        TextView textView = (TextView) alert.findViewById(android.R.id.message);
        Utils.getDimenPixelSize(textView, R.dimen.sp_16);
        textView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        textView.setTextColor(ContextCompat.getColor(activity, R.color.color_content_message_forgot_password));
        Button button = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        Utils.getDimenPixelSize(button, R.dimen.sp_14);
        button.setTextColor(ContextCompat.getColor(activity, R.color.color_button_ok));

        return alert;
    }

    /**
     * Shortcut with no title, no back navigation on OK, and cancelable set to true.
     */
    public static AlertDialog showAlertDialog(final Activity activity, String strMessage) {
        return showBaseAlertDialog(activity, null, strMessage, false, true);
    }

    /**
     * Same styling as showBaseAlertDialog, but the OK click goes to the caller's listener instead
     * of an optional onBackPressed, and the dialog is always cancelable.
     */
    public static AlertDialog showAlertDialogSignUpSuccess(final Activity activity, String title, String strMessage,
                                                    DialogInterface.OnClickListener clickListener) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        String ok = activity.getString(R.string.str_ok);
        dialog.setCancelable(true);
        ForegroundColorSpan blue = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_title_message_forgot_password));
        if (title!= null) {
            SpannableStringBuilder ssBuilder = new SpannableStringBuilder(title);
            ssBuilder.setSpan(
                    blue,
                    0,
                    title.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            dialog.setTitle(ssBuilder);
        }

        dialog.setMessage(strMessage)
                .setPositiveButton(ok, clickListener);

        AlertDialog alert = dialog.create();
        // Shown before the message and button are looked up, for the same reason as in
        // showBaseAlertDialog.
        alert.show();

        TextView textView = (TextView) alert.findViewById(android.R.id.message);
        Utils.getDimenPixelSize(textView, R.dimen.sp_16);
        textView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        textView.setTextColor(ContextCompat.getColor(activity, R.color.color_content_message_forgot_password));
        Button button = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        Utils.getDimenPixelSize(button, R.dimen.sp_14);
        button.setTextColor(ContextCompat.getColor(activity, R.color.color_button_ok));

        return alert;
    }

    /**
     * Cannot be cancelled by back or an outside touch, so with a null listener there is no button
     * and the caller must dismiss the dialog itself. A null or empty title leaves the title area
     * unset.
     */
    public static AlertDialog createMessage(Context context, String title, String message, DialogInterface.OnClickListener onClickListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }

        builder.setCancelable(false);
        builder.setMessage(message);
        if (onClickListener != null) {
            builder.setPositiveButton(R.string.str_ok, onClickListener);
        }

        return builder.create();
    }

    /**
     * isRemoveDesign switches between two looks: true gives a "remove" label in the danger colour,
     * no all-caps and right padding on the title; false gives a "delete" label in the accent
     * colour and no right padding. Cancel only dismisses, and the dialog is returned unshown.
     */
    public static AlertDialog createDialogDelete(Context context, String title, String message, Boolean isRemoveDesign, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        TextViewFont tvTitle = new TextViewFont(context);
        tvTitle.setText(title);
        int paddingStart = Utils.getDimensionPixelSize(R.dimen.dp_23);
        int paddingTop = Utils.getDimensionPixelSize(R.dimen.dp_20);
        // Example: with isRemoveDesign true the title gets end padding equal to dp_23 pixels,
        // otherwise 0.
        int paddingEnd = isRemoveDesign? Utils.getDimensionPixelSize(R.dimen.dp_23):0;
        int paddingBottom = 0;
        tvTitle.setPadding(paddingStart,paddingTop,paddingEnd,paddingBottom);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.getDimensionPixelSize(R.dimen.sp_20));
        tvTitle.setTypeface(tvTitle.getTypeface(), Typeface.BOLD);
        tvTitle.setTextColor(ContextCompat.getColor(context,R.color.color_title_notification));
        builder.setCustomTitle(tvTitle);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(isRemoveDesign? R.string.str_remove:R.string.str_delete, onClickListener);
        builder.setNegativeButton(R.string.str_cancel, (dialog, which) -> dialog.dismiss());
        AlertDialog dialog = builder.create();
        // Button colours are set in the show listener because getButton returns the buttons only
        // once the dialog has been shown.
        dialog.setOnShowListener(dialogInterface -> {
            Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            positive.setTextColor(Utils.getColor(isRemoveDesign? R.color.color_red_dangerous: R.color.colorAccent));
            negative.setTextColor(Utils.getColor(R.color.colorAccent));
            if(isRemoveDesign) {
                positive.setAllCaps(false);
                negative.setAllCaps(false);
            }
        });
        return dialog;
    }

    /**
     * Change and Cancel call the same listener, so it has to tell them apart by its which
     * argument, BUTTON_POSITIVE or BUTTON_NEGATIVE. The dialog is not cancelable and is returned
     * unshown.
     */
    public static AlertDialog createDialogChangeRole(Context context, String title, String message, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        TextViewFont tvTitle = new TextViewFont(context);
        tvTitle.setText(title);
        int paddingStart = Utils.getDimensionPixelSize(R.dimen.dp_23);
        int paddingTop = Utils.getDimensionPixelSize(R.dimen.dp_20);
        int paddingEnd = 0;
        int paddingBottom = 0;
        tvTitle.setPadding(paddingStart,paddingTop,paddingEnd,paddingBottom);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.getDimensionPixelSize(R.dimen.sp_20));
        tvTitle.setTypeface(tvTitle.getTypeface(), Typeface.BOLD);
        tvTitle.setTextColor(ContextCompat.getColor(context,R.color.color_title_notification));
        builder.setCustomTitle(tvTitle);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.str_change, onClickListener);
        builder.setNegativeButton(R.string.str_cancel, onClickListener);
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(dialogInterface -> {
            Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            positive.setTextColor(Utils.getColor(R.color.colorAccent));
            negative.setTextColor(Utils.getColor(R.color.colorAccent));
        });
        return dialog;
    }

    /**
     * Resolves the four string resources and hands them to the String overload, so every rule of
     * that method applies here.
     */
    public static AlertDialog showAlertDialog(Activity context, @StringRes int title, @StringRes int msg, @StringRes int positive, DialogInterface.OnClickListener possitiveListener, @StringRes int negative, DialogInterface.OnClickListener negativeListener) {
        return showAlertDialog(context, context.getString(title), context.getString(msg), context.getString(positive), possitiveListener, context.getString(negative), negativeListener);
    }

    /**
     * Each part is optional: the custom title appears only for a non-empty title, the message only
     * for a non-empty msg, and each button only when it has both a non-empty label and a non-null
     * listener. Returned unshown.
     */
    public static AlertDialog showAlertDialog(Activity context, String title, String msg, String possitive, DialogInterface.OnClickListener possitiveListener, String negative, DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        TextViewFont tvTitle = new TextViewFont(context);
        tvTitle.setText(title);
        int paddingStart = Utils.getDimensionPixelSize(R.dimen.dp_22);
        int paddingTop = Utils.getDimensionPixelSize(R.dimen.dp_20);
        int paddingEnd = 0;
        int paddingBottom = 0;
        tvTitle.setPadding(paddingStart,paddingTop,paddingEnd,paddingBottom);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.getDimensionPixelSize(R.dimen.sp_20));
        tvTitle.setTypeface(tvTitle.getTypeface(), Typeface.BOLD);
        tvTitle.setTextColor(ContextCompat.getColor(context,R.color.color_title_notification));
        if (!TextUtils.isEmpty(title)) {
            builder.setCustomTitle(tvTitle);
        }
        if (!TextUtils.isEmpty(msg)) {
            builder.setMessage(msg);
        }
        if (!TextUtils.isEmpty(possitive) && possitiveListener != null) {
            builder.setPositiveButton(possitive, possitiveListener);
        }
        if (!TextUtils.isEmpty(negative) && negativeListener != null) {
            builder.setNegativeButton(negative, negativeListener);
        }

        AlertDialog dialog = builder.create();
        // Colours both buttons when the dialog appears, which assumes that both buttons were
        // added.
        dialog.setOnShowListener(dialogInterface -> {
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            positiveButton.setTextColor(Utils.getColor(R.color.colorAccent));
            negativeButton.setTextColor(Utils.getColor(R.color.colorAccent));
        });
        return dialog;
    }

    /**
     * Used for both adding and editing a checklist. When isAddAction is false, checklist must be
     * non-null, because its title fills the field and is updated on save.
     */
    public static AlertDialog showDialogAddCheckList(Context context, String title, NavigationCheckList navigationCheckList, boolean isAddAction, Checklist checklist) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_edittext, null);
        EditText keywords = view.findViewById(R.id.dialogEditText);
        if (!isAddAction) {
            keywords.setText(checklist.getTitle());
            // Moves the cursor to the end of the prefilled title so the user can keep typing.
            keywords.setSelection(keywords.getText().length());
        }
        TextInputLayout nameWapper = view.findViewById(R.id.nameCheckList);
        // The positive button gets a null listener here and its real click handler in the show
        // listener. Because that handler replaces the built-in one, a tap no longer dismisses the
        // dialog automatically, and an invalid name keeps it open.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view)
                .setTitle(title)
                .setPositiveButton(context.getString(isAddAction ? R.string.str_save_checklist : R.string.str_save), null)
                .setNegativeButton(context.getString(R.string.str_cancel), (dialog2, which) -> dialog2.dismiss())
                .create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnShowListener(dialogInterface -> {
            Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positive.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            keywords.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Shows the error while the field holds only whitespace and clears it as soon
                    // as any visible character appears.
                    if (TextUtils.getTrimmedLength(s) == 0) {
                        nameWapper.setError(context.getString(R.string.msg_checklist_name_invalid));
                    } else {
                        nameWapper.setError("");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            negative.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            positive.setOnClickListener(v -> {
                String str = keywords.getText().toString().trim();
                // str has already been trimmed, so this check rejects an empty or all-blank name.
                // Example: "  " trims to "" and shows the error instead of saving.
                if (TextUtils.getTrimmedLength(str) != 0) {
                    if (isAddAction) {
                        navigationCheckList.addNameCheckList(str);
                    } else {
                        // In edit mode the checklist object is changed in place, and the listener
                        // gets only its id.
                        checklist.setTitle(keywords.getText().toString().trim());
                        navigationCheckList.editCheckList(checklist.getCheckListId());
                    }

                    nameWapper.setError("");
                    dialog.dismiss();
                } else {
                    nameWapper.setError(context.getString(R.string.msg_checklist_name_invalid));
                }
            });
        });
        // The width can only be changed after show(), because that is when the window attributes
        // take effect. The copy keeps every other attribute and replaces just the width with
        // dp_280 pixels.
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = Utils.getDimensionPixelSize(R.dimen.dp_280);
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    /**
     * Shown at once, and cancelable by back or an outside touch.
     */
    public static AlertDialog createDialogDownloadError(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_download_error, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view)
                .setCancelable(true)
                .create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the inflated layout is drawn, without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // Width is 87.5% of the screen width. Example: 1080 px wide gives (int)(1080 × 0.875) =
        // 945 px.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.875);
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    /**
     * Loading dialog that cannot be cancelled, so it stays on screen until the caller dismisses
     * the returned instance.
     */
    public static AlertDialog createDialogCheckCreateSampleProject(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_create_sample_project, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view)
                .setCancelable(false)
                .create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.875);
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    /**
     * Notice that closes by itself: it fades in through the loaded animation, waits 1250 ms, fades
     * to alpha 0 over 250 ms and then dismisses, so it disappears about 1.5 s after it is shown.
     */
    public static Dialog createDialogCopyUrlSuccess(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_copy_url_success, null);
        Dialog alertDialog = new Dialog(new ContextThemeWrapper(activity, R.style.DialogCopyUrlTheme));
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(view);
        alertDialog.setCancelable(true);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.postDelayed(() -> {
            view.animate().setDuration(250).alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Dismissal is posted to the UI thread through the activity, so it runs even
                    // if the animator callback arrives somewhere else.
                    activity.runOnUiThread(alertDialog::dismiss);
                }
            });
        }, 1250);
        Animation scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_in_dialog_copy_url);
        view.setAnimation(scaleAnimation);
        view.startAnimation(scaleAnimation);
        alertDialog.show();
        return alertDialog;
    }
    /**
     * The email address is placed into the formatted body string. The close icon dismisses the
     * dialog, which is also cancelable and 87.5% of the screen width.
     */
    public static Dialog createDialogResentEmail(Activity activity, String email) {
        DialogResentEmailBinding binding = DialogResentEmailBinding.inflate(activity.getLayoutInflater(), null, false);
        binding.txtResentEmail.setText(activity.getString(R.string.str_body_resent_email_dialog, email));
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot())
                .setCancelable(true)
                .create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        binding.icClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.875);
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    /**
     * Cannot be cancelled, and both OK and the close icon call Utils.doLogout instead of
     * dismissing. The user cannot go back to the screen behind it.
     */
    public static AlertDialog createDialogDeleteAccountSuccess(Activity activity) {
        DialogDeleteAccountBinding binding = DialogDeleteAccountBinding.inflate(activity.getLayoutInflater(), null, false);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot())
                .setCancelable(false)
                .create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        binding.btnOk.setOnClickListener(view -> {
            Utils.doLogout(activity);
        });
        binding.imgClose.setOnClickListener(view -> {
            Utils.doLogout(activity);
        });
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.875);
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    /**
     * Returned unshown; all wiring happens in the show listener once the caller shows it. Not
     * cancelable, and Cancel uses the default button behaviour, which dismisses.
     */
    public static AlertDialog createDialogAddTask(Context context, String title, NavigationListenerTask listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_task_layout, null);
        EditText taskName = view.findViewById(R.id.edt_add_task);
        TextInputLayout layoutWapper = view.findViewById(R.id.layout_add_task);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view)
                .setCancelable(false)
                .setTitle(title)
                .setPositiveButton(context.getString(R.string.action_add_task), null)
                .setNegativeButton(context.getString(R.string.action_cancel_task), null)
                .create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnShowListener(dialogInterface -> {
            Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            positive.setTextColor(Utils.getColor(R.color.colorAccent));
            negative.setTextColor(Utils.getColor(R.color.colorAccent));
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) positive.getLayoutParams();
            // Left margin of 75 raw pixels, not dp, so the visible gap depends on screen density.
            p.setMargins(75, 0, 0, 0);
            positive.setLayoutParams(p);
            positive.setOnClickListener(v -> {
                String text = taskName.getText().toString().trim();
                // An invalid title shows the error and keeps the dialog open. Only valid text
                // reaches onAddNewTask, and the dialog is dismissed after that call.
                if (!Utils.validateInputTitle(text)) {
                    layoutWapper.setError(context.getString(R.string.msg_error_task_name));
                } else {
                    listener.onAddNewTask(text);
                    layoutWapper.setError("");
                    dialogInterface.dismiss();
                }
            });
            taskName.addTextChangedListener(new SimpleTextChangeListener() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Checks while typing only after the error indicator has been turned on, for
                    // example by a rejected Add tap, so the user sees no error before trying to
                    // submit.
                    if (layoutWapper.isErrorEnabled()) {
                        if (!Utils.validateInputTitle(s.toString())) {
                            layoutWapper.setError(context.getString(R.string.msg_error_task_name));
                        } else {
                            layoutWapper.setError("");
                        }
                    }
                }
            });

        });

        return dialog;
    }

    /**
     * Stores the dialog in mDialog and returns it unshown. Cancel dismisses through mDialog, while
     * OK is handed entirely to the caller's listener.
     */
    public static AlertDialog showDialogListItem(Activity activity, boolean shouldLimitHeight, String title, ListProjectAdapter projectAdapter, int checkPost, View.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.DialogTheme));
        DialogItemBinding binding = DialogItemBinding.inflate(activity.getLayoutInflater(), null, false);
        builder.setView(binding.getRoot());
        if (shouldLimitHeight) {
            // The list area is capped at dp_350 only in portrait; in landscape it keeps its layout
            // height even when shouldLimitHeight is true.
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                binding.rlListOptions.getLayoutParams().height = Utils.getDimensionPixelSize(R.dimen.dp_350);
            }
        }
        mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(false);
        binding.tvTitle.setText(title);
        binding.tvCancel.setOnClickListener(view -> {
            // Reads mDialog when the tap happens, so it dismisses whichever dialog the field holds
            // at that moment.
            mDialog.dismiss();
        });

        binding.tvOK.setOnClickListener(onClickListener);

        binding.rwListProject.setHasFixedSize(true);
        binding.rwListProject.setLayoutManager(new LinearLayoutManager(activity));
        binding.rwListProject.setAdapter(projectAdapter);
        // Scrolls to two rows past the checked position. Example: checkPost 5 scrolls toward
        // position 7.
        binding.rwListProject.smoothScrollToPosition(checkPost + 2);

        return mDialog;
    }

    /**
     * Needs a current user from UserManager, since its name fills the field and the user is bound
     * to the layout. Change passes the trimmed name on only after ValidateUtils accepts it, then
     * dismisses.
     */
    public static AlertDialog showDialogInputName(Activity activity, DisplayNameListener displayNameListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.DialogTheme));
        DialogInputNameBinding mDialogBinding = DialogInputNameBinding.inflate(activity.getLayoutInflater(), null, false);
        builder.setView(mDialogBinding.getRoot());
        mDialogBinding.setUser(UserManager.getInstance().getUser());
        mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialogBinding.edtDisplayName.setText(UserManager.getInstance().getUser().getName());
        mDialogBinding.edtDisplayName.setSelection(mDialogBinding.edtDisplayName.getText().length());
        mDialogBinding.edtDisplayName.setMaxLines(100);
        mDialogBinding.tvCancel.setOnClickListener(view -> {
            mDialog.dismiss();
        });

        mDialogBinding.tvChange.setOnClickListener(view -> {
            if (ValidateUtils.validateDisplayName(activity, mDialogBinding.layoutDisplayName, mDialogBinding.edtDisplayName)) {
                displayNameListener.onDisplayName(mDialogBinding.edtDisplayName.getText().toString().trim());
                mDialog.dismiss();
            }
        });

        mDialogBinding.edtDisplayName.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit clears the error shown after a failed validation.
                ValidateUtils.showError(mDialogBinding.layoutDisplayName, null, false);
            }
        });

        mDialog.show();
        return mDialog;
    }

    /**
     * Each option runs the caller's listener; only Cancel dismisses here, so the option listeners
     * are responsible for closing the dialog.
     */
    public static AlertDialog showDialogChangeAvatar(Activity activity, View.OnClickListener onNewAvatar, View.OnClickListener onChooseAvatar, View.OnClickListener onDeleteAvatar) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.DialogTheme));
        DialogItemCreateProjectBinding mDialogBinding = DialogItemCreateProjectBinding.inflate(activity.getLayoutInflater(), null, false);
        builder.setView(mDialogBinding.getRoot());

        mDialog = builder.create();
        mDialog.setCancelable(true);
        // The Delete option is hidden when the current avatar's cellphone image path contains
        // "missing.png", and shown otherwise.
        mDialogBinding.tvDelete.setVisibility(UserManager.getInstance().getUser().getAvatar().getCellphone().contains("missing.png") ? View.GONE : View.VISIBLE);

        mDialogBinding.takePhoto.setOnClickListener(onNewAvatar);
        mDialogBinding.tvLibrary.setOnClickListener(onChooseAvatar);
        mDialogBinding.tvDelete.setOnClickListener(onDeleteAvatar);
        mDialogBinding.tvCancel.setOnClickListener(view -> {
            mDialog.dismiss();
        });

        mDialog.show();

        return mDialog;
    }

    /**
     * Shown at once and not cancelable. The negative button has no listener, so it only dismisses;
     * isClose chooses its label, "cancel" when true and "no" when false.
     */
    public static AlertDialog showAlertWithTwoButton(final Context context, String title,
                                              String message, String strOk, boolean isClose,
                                              final DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String strNo = isClose ? context.getString(R.string.str_cancel) : context.getString(R.string.str_no);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false)
                .setMessage(message)
                .setNegativeButton(strNo, null)
                .setPositiveButton(strOk, onClickListener);


        AlertDialog dialog = builder.create();
        dialog.show();
        TextView messageText = dialog.findViewById(android.R.id.message);
        // These sizes use the scaled-pixel unit: 16 for the centred message and 18 for both
        // buttons.
        messageText.setTextSize(16);
        messageText.setGravity(Gravity.CENTER);
        Button button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        button.setTextSize(18);
        button.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        Button button2 = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button2.setTextSize(18);
        button2.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        return dialog;
    }
    /**
     * keyExceed picks the message: storage and board limits insert name and the plan's limit, a
     * frozen user gets a fixed text, and any other key leaves the message empty. OK dismisses and
     * opens the pricing page.
     */
    public static void showUpgradePlan(Context context, String keyExceed, String name, PlanInfo planInfo) {
        if (TextUtils.isEmpty(name) && planInfo == null) {
            return;
        }
        String messageContent = "";
        switch (keyExceed) {
            case "storage_exceed":
                // Example: a storage limit in bytes is turned into readable text by
                // Utils.convertDataBytesToString before it is formatted in.
                messageContent = context.getString(R.string.upgrade_plan_storage, name, Utils.convertDataBytesToString(context, planInfo.getStorage(), false));
                break;
            case "board_exceed":
                messageContent = context.getString(R.string.upgrade_plan_board, name, String.valueOf(planInfo.getBoards()));
                break;
            case "user_freezed":
                messageContent = context.getString(R.string.str_user_freezed);
                break;
            default:
                break;
        }
        showAlertWithTwoButton(context, "", messageContent, context.getString(R.string.str_ok), true,
                (dialog, which) -> {
            dialog.dismiss();
            openPricing(context);
        });
    }

    /**
     * Does nothing for a null or empty strNonMembers. Otherwise it shows a red long snackbar on
     * view listing the non-members.
     */
    public static void showDialogAssignUser(final Context mContext, final String strNonMembers, View view) {
        if (!TextUtils.isEmpty(strNonMembers)) {
            Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_red_dangerous));
            TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
            // The built-in snackbar text is hidden and a custom view is added at index 0, so the
            // HTML-formatted message takes its place.
            textView.setVisibility(View.INVISIBLE);
            View snackView = LayoutInflater.from(mContext).inflate(R.layout.view_snackbar, null);
            TextView tvMessage = snackView.findViewById(R.id.tv_notify);
            // strNonMembers is formatted into the message string first, and the result is then
            // parsed as HTML so its markup is rendered.
            tvMessage.setText(Html.fromHtml(String.format(mContext.getString(R.string.msg_add_nonmember), strNonMembers), Html.FROM_HTML_MODE_LEGACY));
            tvMessage.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            snackbarLayout.addView(snackView, 0);
            snackbar.show();
        }

    }

    /**
     * Opens the pricing page with an ACTION_VIEW intent, which the system sends to an app that can
     * handle it.
     */
    private static void openPricing(final Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.taskboard.example/pricing/")));
    }

    /**
     * Cannot be dismissed by back or an outside touch; the only way out is the update button,
     * which then starts the update flow.
     */
    public static void showForceUpdateDialog(Activity activity) {
        AlertDialog.Builder b = new AlertDialog.Builder(activity)
                .setMessage(R.string.update_content)
                .setCancelable(false)
                .setPositiveButton(R.string.update_button, (dialog, which) -> {
                    dialog.dismiss();
                    startUpdate(activity);
                });
        b.create().show();
    }

    private static void startUpdate(Activity activity) {
        // Tries the store's app scheme first and falls back to the web store page when no activity
        // can handle it.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.telrorex.app")));
        } catch (ActivityNotFoundException | NullPointerException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.telrorex.app")));
        }
        // Finishes the activity in every case, after either intent has been started.
        activity.finish();
    }
}
