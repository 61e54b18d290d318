/*
 * Runs the first signup step, which takes an email typed by the user or returned by the Google
 * signup activity and passes it to the activity-scoped SignUpViewModel for an existence check. It
 * then reacts to the string events that view model emits by showing errors or dialogs, or by
 * swapping the next fragment into the host container. initData wires up the binding, the button
 * state and the clickable terms and privacy sentence. Both action buttons start disabled and are
 * enabled only by the view model's canSignUp and isAgreeTermsAndPrivacy values. The view model
 * belongs to the host activity, so the email and invited flag set here outlive this fragment when
 * it is replaced.
 */
package com.telrorex.renewal.ui.signup;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.FragmentSignupOptionBinding;
import com.telrorex.renewal.ui.base.BaseActivity;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;
import com.telrorex.renewal.ui.login.LoginActivity;
import com.telrorex.renewal.ui.signup.confirm.ConfirmEmailActivity;
import com.telrorex.renewal.ui.signup.invited.OrganizationInvitedFragment;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.KeyBoardUtils;
import com.telrorex.renewal.utils.LanguageUtil;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.signup.SignUpViewModel;

import java.lang.ref.WeakReference;

public class SignupOptionFragment extends BaseDataBindingFragment<FragmentSignupOptionBinding>
        implements Observer<Event<String, String>>, SignUpNavigation {

    /**
     * Request code that onActivityResult checks to pick out the Google signup result; results for
     * any other code are passed over.
     */
    private static final int REQUEST_CODE_OPEN_GOOGLE_SIGNUP = 222;

    /**
     * Argument key for the invited flag; the email argument uses the literal "EXTRA_EMAIL_USER",
     * which is also the extra read from the Google signup result.
     */
    private static final String EXTRA_IS_OPEN_ORG_INVITED = "EXTRA_IS_OPEN_ORG_INVITED";

    private SignUpViewModel viewModel;

    /**
     * Static, so it is shared by every instance of this fragment and survives view recreation;
     * weak, so remembering an event does not keep it alive. onChanged compares by reference, so a
     * different event object with the same content still counts as new.
     */
    private static WeakReference<Event<String, String>> lastHandledEvent = new WeakReference<>(null);

    public static SignupOptionFragment newInstance() {
        return new SignupOptionFragment();
    }

    /**
     * initData reads these back. With isOpenOrgInvited true, a valid email in onSignUp goes
     * straight to OrganizationInvitedFragment and skips the existence check.
     */
    public static SignupOptionFragment newInstance(String emailUser, boolean isOpenOrgInvited) {
        SignupOptionFragment signupOptionFragment = new SignupOptionFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("EXTRA_EMAIL_USER", emailUser);
        mBundle.putBoolean(EXTRA_IS_OPEN_ORG_INVITED, isOpenOrgInvited);
        signupOptionFragment.setArguments(mBundle);
        return signupOptionFragment;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_signup_option;
    }

    @Override
    public void initData() {
        // Scoped to the host activity rather than this fragment, so the same instance and its
        // state remain after the container shows another fragment.
        viewModel = ViewModelProviders.of(getActivity()).get(SignUpViewModel.class);
        mBinding.setViewModel(viewModel);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Runs before the observers are attached. A value already held by canSignUp or
        // isAgreeTermsAndPrivacy is delivered on attach and can enable its button right away.
        disableAllButton();
        handleObservable();
        // Arguments exist only when the two-argument newInstance was used. With the no-argument
        // version, the email field, the stored email and the invited flag are left untouched.
        if (getArguments() != null) {
            String emailUser = getArguments().getString("EXTRA_EMAIL_USER");
            boolean openOrgInvited = getArguments().getBoolean(EXTRA_IS_OPEN_ORG_INVITED, false);
            viewModel.setEmail(emailUser);
            viewModel.setOpenOrgInvited(openOrgInvited);
            viewModel.emailAddress.setValue(emailUser);
            // The same email goes to the stored email, the emailAddress LiveData and the text
            // field, so the field is prefilled.
            getBinding().edtEmailSignUp.setText(viewModel.emailAddress.getValue());
            mBinding.setIsOpenOrgInvited(openOrgInvited);

        }
        mBinding.setNavigation(this);
        // Uses the fragment as lifecycle owner, unlike the view-lifecycle observers in
        // handleObservable, so it can re-observe on a new view and get the current event
        // redelivered.
        viewModel.getViewEventLiveData().observe(this, this);


        // Returning false passes the touch on to the EditText's normal handling, so cursor
        // placement and the keyboard still work. The touch also clears any error left by onSignUp
        // or EMAIL_HAS_BEEN_TAKEN.
        getBinding().edtEmailSignUp.setOnTouchListener((v, event) -> {
            mBinding.edtEmailSignUp.setFocusable(true);
            getBinding().tilEmailSignUp.setError("");
            return false;
        });
        mBinding.edtEmailSignUp.setOnFocusChangeListener((v, hasFocus) ->
                mBinding.tilEmailSignUp.setHint(getString(R.string.login_username_hint)));

        final String privacyParam = getString(R.string.privacy_policy);
        final String term = getString(R.string.terms_of_service);
        String agreeTxt = getString(R.string.privacy_policy_agree_text, term, privacyParam);
        SpannableString agreeSpannable = new SpannableString(agreeTxt);
        // Each link range comes from finding the localized phrase inside the formatted sentence,
        // and both phrases must appear there word for word. For example, a 16-character terms
        // phrase found at offset 20 gives a span from 20 to 36.
        int privacyStart = agreeTxt.indexOf(privacyParam);
        int privacyEnd = privacyStart + privacyParam.length();
        int termStart = agreeTxt.indexOf(term);
        int termEnd = termStart + term.length();
        ClickableSpan spanProtect = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Utils.openLinkInBrowser(getContext(), getString(R.string.privacy_policy_link));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link look with underlined bold blue text; the terms span
                // below uses the same styling.
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.blue_default));
            }
        };
        ClickableSpan spanTerm = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Utils.openLinkInBrowser(getContext(), getString(R.string.terms_of_service_link));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.blue_default));
            }
        };
        agreeSpannable.setSpan(spanTerm, termStart, termEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeSpannable.setSpan(spanProtect, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().txtPrivacy.setText(agreeSpannable);
        // LinkMovementMethod sends taps on the TextView to the ClickableSpans. Without it the
        // spans are drawn styled but ignore clicks.
        getBinding().txtPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onSignUp() {
        KeyBoardUtils.hideSoftKeyboard(getActivity());
        // Reads the text field rather than emailAddress, trimmed. An empty or invalid address
        // shows the error and stops before the view model is called.
        String email = mBinding.edtEmailSignUp.getText().toString().trim();
        if (TextUtils.isEmpty(email) || !Utils.isEmailValid(email)) {
            mBinding.tilEmailSignUp.setError(mBinding.tilEmailSignUp.getContext()
                    .getString(R.string.msg_email_invalid));
            return;
        }
        mBinding.tilEmailSignUp.setError("");

        // For an invited user the existence check is skipped. Otherwise its outcome arrives later
        // as an event that onChanged handles.
        if (viewModel.isOpenOrgInvited())
            showFragment(OrganizationInvitedFragment.newInstance(), "OrganizationInvitedFragment");
        else
            viewModel.checkExistedEmail(email, "email");
    }

    @Override
    public void onSignUpWithGoogle() {
        // The result comes back through onActivityResult, matched by
        // REQUEST_CODE_OPEN_GOOGLE_SIGNUP.
        startActivityForResult(SignUpGoogleActivity.getIntent(getActivity(), true),
                REQUEST_CODE_OPEN_GOOGLE_SIGNUP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result continues; a cancelled one is dropped without a message. An OK result
        // carrying the email runs the same check as onSignUp, with "google_token" instead of
        // "email" as the second argument.
        if (requestCode == REQUEST_CODE_OPEN_GOOGLE_SIGNUP) {
            if (resultCode == getActivity().RESULT_OK) {
                if (data != null && data.getStringExtra("EXTRA_EMAIL_USER") != null) {
                    String emailUser = data.getStringExtra("EXTRA_EMAIL_USER");
                    viewModel.checkExistedEmail(emailUser, "google_token");
                } else {
                    Toast.makeText(getContext(), "No email", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void disableAllButton() {
        mBinding.btnLoginGoogle.setEnabled(false);
        mBinding.btnNext.setEnabled(false);
        mBinding.cardGoogle.setAlpha(0.5f);
        mBinding.cardSignUp.setAlpha(0.5f);
    }

    private void handleObservable() {
        // Bound to the view lifecycle, so these observers stop when the view is destroyed and do
        // not touch a stale binding.
        viewModel.canSignUp.observe(getViewLifecycleOwner(), enable -> {
            mBinding.btnNext.setEnabled(enable);
            mBinding.cardSignUp.setAlpha(enable ? 1.0f : 0.5f);
        });
        viewModel.isAgreeTermsAndPrivacy.observe(getViewLifecycleOwner(), enable -> {
            mBinding.btnLoginGoogle.setEnabled(enable);
            mBinding.cardGoogle.setAlpha(enable ? 1.0f : 0.5f);
        });
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap; only its OK button dismisses it.
     */
    public void showDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.str_ok), (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The fragment is placed in R.id.container only when the host is a BaseActivity; with any
     * other host the call does nothing.
     */
    private void showFragment(Fragment fragmentCurrent, String fragmentName) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showFragment(R.id.container, fragmentCurrent, fragmentName);
        }
    }

    @Override
    public void onLoginHere() {
        // The clear flags together with finishing this activity keep back navigation from
        // returning to signup after the login screen opens.
        startActivity(LoginActivity.newIntent(getActivity())
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        getActivity().finish();
    }

    /**
     * Uses peekContent, but skips an event this screen already handled, so LiveData redelivering
     * it, for example on re-observe, does not repeat it.
     */
    @Override
    public void onChanged(@Nullable Event<String, String> event) {
        // Event content of null or an empty string does nothing, and so does any string not listed
        // in the switch.
        if (event != null && lastHandledEvent.get() != event) {
            lastHandledEvent = new WeakReference<>(event);
            String content = event.peekContent();
            if (!TextUtils.isEmpty(content)) {
                switch (content) {
                    case "EMAIL_HAS_BEEN_TAKEN":
                        // Shown under the email field; the next touch on the field clears it.
                        mBinding.tilEmailSignUp.setError(mBinding.tilEmailSignUp.getContext()
                                .getString(R.string.str_email_signup_email_taken));
                        break;
                    case "NEED_CONFIRM_MAGIC_LINK":
                        mBinding.edtEmailSignUp.clearFocus();
                        showFragment(MagicLinkFragment.newInstance(), "MagicLinkFragment");
                        break;
                    case "CHECK_USER_WANT_TO_LOGIN":
                        String okBtnTitle = getString(R.string.login_button_login);
                        String cancelBtnTitle = getString(R.string.cancel);
                        // Confirming calls viewModel.login and closes the dialog, and cancel only
                        // closes it; any result of the login is handled as a later event.
                        android.app.AlertDialog alertDialog = DialogUtils.showAlertDialog(getActivity(), getString(R.string.title_have_account),
                                getString(R.string.title_ask_login),
                                okBtnTitle, (dialogInterface, which) -> {
                                    viewModel.login();
                                    dialogInterface.dismiss();
                                },
                                cancelBtnTitle, (dialogInterface, which) -> dialogInterface.dismiss());
                        alertDialog.show();
                        break;
                    case "OPEN_SIGNUP_CREATE_ORG_NOPASS":
                        showFragment(SignupInfoFragment.newInstance(), "SignupInfoFragment");
                        break;
                    case "OPEN_SIGNUP_CREATE_ORG":
                        // Sends the verification request for the stored email in the current
                        // display language. A later SEND_VERIFY_EMAIL_SUCCESS event then opens
                        // ConfirmEmailActivity with that same stored email.
                        viewModel.sendSignUpVerification(viewModel.getEmail(), LanguageUtil
                                .getCurrentLanguageDisplay(), null);
                        break;
                    case "SEND_VERIFY_EMAIL_SUCCESS":
                        ConfirmEmailActivity.start(getActivity(), viewModel.getEmail());
                        break;
                    case "SIGNUP_SELECT_EXSISTED_ORGS":
                        showFragment(OrganizationInvitedFragment.newInstance(), "OrganizationInvitedFragment");
                        break;
                    case "LOGIN_FAILURE":
                        Toast.makeText(getContext(), "Login failure", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }
    }
}
