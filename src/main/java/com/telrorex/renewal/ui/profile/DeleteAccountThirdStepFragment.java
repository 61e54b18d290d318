/*
 * Runs the third step of deleting an account. It shows four agreement texts, three of which have
 * an embedded phrase drawn in a highlight colour, and an information line that opens the deletion
 * guide in a browser. Cancel is passed to the parent fragment through DeleteAccountListener. Agree
 * starts the deletion on a ViewModel that belongs to the parent fragment. The result of the
 * deletion arrives later as events on that ViewModel's live data, not as a return value.
 */
package com.telrorex.renewal.ui.profile;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.FragmentDeleteAccountThirdStepBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;
import com.telrorex.renewal.utils.Utils;

public class DeleteAccountThirdStepFragment extends BaseDataBindingFragment<FragmentDeleteAccountThirdStepBinding> {

  private DeleteAccountListener mDeleteAccountListener;

  private DeleteAccountViewModel mViewModel;

  public DeleteAccountThirdStepFragment() {
  }

  /**
   * The parent fragment becomes the listener only if it implements DeleteAccountListener.
   * Otherwise the field stays null and Cancel taps are ignored by the null check in initData.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (getParentFragment() instanceof DeleteAccountListener) {
      mDeleteAccountListener = (DeleteAccountListener) getParentFragment();
    }
  }

  /**
   * Clearing the listener here keeps this fragment from holding the parent fragment after it is
   * destroyed.
   */
  @Override public void onDestroy() {
    mDeleteAccountListener = null;
    super.onDestroy();
  }

  @Override public int getContentViewLayoutId() {
    return R.layout.fragment_delete_account_third_step;
  }

  @Override public void initData() {
    handleHighLightText();
    // The ViewModel is scoped to the parent fragment, so any fragment that asks that owner gets
    // this same instance. That includes the feedbackId stored by an earlier createFeedback call.
    mViewModel = ViewModelProviders.of(getParentFragment()).get(DeleteAccountViewModel.class);
    mBinding.btnCancel.setOnClickListener(view -> {
      if (mDeleteAccountListener != null) {
        mDeleteAccountListener.cancel();
      }
    });
    mBinding.btnAgree.setOnClickListener(view -> {
      // The deletion result comes back as a DELETE_ACCOUNT_SUCCESS or API_ERROR event on the
      // ViewModel's view-event live data.
      mViewModel.deleteAccount();
    });
  }

  private void handleHighLightText() {
    // Each outer string takes the inner string as its format argument, and indexOf later finds the
    // inner string inside the result. The outer resource must therefore contain the inner text
    // verbatim, or indexOf returns -1 and setSpan rejects the range.
    String strTextSecond = getString(R.string.str_third_step_body_5, getString(R.string.str_third_step_body_4));
    String strTextThird = getString(R.string.str_third_step_body_7, getString(R.string.str_third_step_body_6));
    String strTextFour = getString(R.string.str_third_step_body_10, getString(R.string.str_third_step_body_9));
    SpannableString spannaleTextSecond = new SpannableString(strTextSecond);
    SpannableString spannaleTextThird = new SpannableString(strTextThird);
    SpannableString spannaleTextFour = new SpannableString(strTextFour);
    // One span instance is set on all three strings, and it only recolours its range and removes
    // the underline.
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override public void onClick(View widget) {

      }

      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        ds.setColor(ContextCompat.getColor(getContext(), R.color.gantt_chart_today_line_color));
      }
    };
    // For example, if body_4 starts at index 12 and is 6 characters long, the span covers [12,
    // 18). Because the flag is EXCLUSIVE_EXCLUSIVE, text inserted at either edge stays outside the
    // span.
    spannaleTextSecond.setSpan(clickableSpan, strTextSecond.indexOf(getString(R.string.str_third_step_body_4)), strTextSecond.indexOf(getString(R.string.str_third_step_body_4)) + getString(R.string.str_third_step_body_4).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannaleTextThird.setSpan(clickableSpan, strTextThird.indexOf(getString(R.string.str_third_step_body_6)), strTextThird.indexOf(getString(R.string.str_third_step_body_6)) + getString(R.string.str_third_step_body_6).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannaleTextFour.setSpan(clickableSpan, strTextFour.indexOf(getString(R.string.str_third_step_body_9)), strTextFour.indexOf(getString(R.string.str_third_step_body_9)) + getString(R.string.str_third_step_body_9).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    mBinding.txtAgreeSecond.setText(spannaleTextSecond);
    mBinding.txtAgreeThird.setText(spannaleTextThird);
    mBinding.txtAgreeFour.setText(spannaleTextFour);

    String strInformation = getString(R.string.str_information_delete_account);
    SpannableString spannaleTextInfor = new SpannableString(strInformation);

    ClickableSpan inforSpan = new ClickableSpan() {
      @Override public void onClick(View widget) {
        Utils.openLinkInBrowser(getContext(), getString(R.string.str_guide_delete_account_link));
      }

      @Override public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        ds.setTypeface(Typeface.DEFAULT_BOLD);
        ds.setColor(ContextCompat.getColor(getContext(), R.color.blue_default));
      }
    };
    // The whole information string is one span, so a tap anywhere on it opens the guide link.
    spannaleTextInfor.setSpan(inforSpan, 0, strInformation.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    mBinding.txtInformation.setText(spannaleTextInfor);
    // A ClickableSpan receives taps only when its TextView has LinkMovementMethod, and only
    // txtInformation is given one here.
    mBinding.txtInformation.setMovementMethod(LinkMovementMethod.getInstance());
  }
}
