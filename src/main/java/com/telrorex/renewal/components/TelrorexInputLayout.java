/*
 * Builds a labeled text field from XML attributes: a title on top, an edit text chosen by input
 * type, and an error text below, stacked vertically. init reads the styled attributes once.
 * setError and setForceError then switch the field's border drawable and the error text's
 * visibility. The static setInputTextListener, setInputText and getInputText form a two-way
 * binding path: each edit calls the listener, which can read the value back, and writes skip
 * values the field already holds.
 */
package com.telrorex.renewal.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.InverseBindingListener;

import com.telrorex.renewal.R;
import com.telrorex.renewal.utils.Utils;

public class TelrorexInputLayout extends LinearLayout {
    private String error;
    private AppCompatEditText mEditTextFont;
    private TextViewFont txtError;

    public TelrorexInputLayout(final Context context) {
        super(context);
        // With no attributes only the title view is created; mEditTextFont and txtError stay null,
        // so the other methods need a layout built with attributes.
        init(null);
    }

    public TelrorexInputLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TelrorexInputLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public TelrorexInputLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(final @Nullable AttributeSet attrs) {
        setOrientation(VERTICAL);
        final TextViewFont txtInputType = new TextViewFont(getContext());
        addView(txtInputType);
        if (attrs != null) {
            // The styleable indices read below are positional, so reordering the TelrorexInputLayout
            // attributes changes which value each call gets.
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TelrorexInputLayout);
            try {
                final int txtTitleTextSize = a.getDimensionPixelSize(19, Utils.getDimensionPixelSize(R.dimen.sp_12));
                txtInputType.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtTitleTextSize);
                final int txtTitleTextColor = a.getColor(18, Utils.getColor(R.color.color_input_title));
                txtInputType.setTextColor(txtTitleTextColor);
                txtInputType.setPadding(0, 0, 0, Utils.getDimensionPixelSize(R.dimen.dp_3));
                final String txtTitleText = a.getString(17);
                txtInputType.setText(txtTitleText);

                int type = a.getInt(0, InputType.TYPE_CLASS_TEXT);
                // Exact match only: TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD is 0x81. A
                // value with any extra flag, such as 0x81 plus TYPE_TEXT_FLAG_NO_SUGGESTIONS, gets
                // a plain EditTextFont.
                if (type == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    mEditTextFont = new CompatEditTextPassword(getContext());
                } else {
                    mEditTextFont = new EditTextFont(getContext());
                }
                final String hintText = a.getString(14);
                mEditTextFont.setHint(hintText);
                mEditTextFont.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                mEditTextFont.setBackgroundResource(R.drawable.drawable_edittext_gray_round_borders);
                final int textTextSize = a.getDimensionPixelSize(16, Utils.getDimensionPixelSize(R.dimen.sp_12));
                mEditTextFont.setTextSize(TypedValue.COMPLEX_UNIT_PX, textTextSize);
                // Hint color and text color both read index 13, so a value set there colors both;
                // only when it is unset do they take their separate defaults.
                final int textHintTextColor = a.getColor(13, Utils.getColor(R.color.colorGray));
                final int textTextColor = a.getColor(13, Utils.getColor(R.color.color_text_primary));
                final String textText = a.getString(12);
                mEditTextFont.setText(textText);
                mEditTextFont.setTextColor(textTextColor);
                mEditTextFont.setHintTextColor(textHintTextColor);

                final int paddingTop = a.getDimensionPixelSize(11, 0);
                final int paddingBottom = a.getDimensionPixelSize(8, 0);
                final int paddingStart = a.getDimensionPixelSize(9, 0);
                final int paddingEnd = a.getDimensionPixelSize(10, 0);
                mEditTextFont.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
                // The attribute's input type is applied last and replaces the value set above.
                mEditTextFont.setInputType(type);
                addView(mEditTextFont);

                txtError = new TextViewFont(getContext());
                // INVISIBLE rather than GONE keeps the error row's space reserved, so showing an
                // error does not shift the layout.
                txtError.setVisibility(INVISIBLE);
                error = a.getString(6);
                txtError.setText(error);
                final int txtErrorTextColor = a.getColor(1, Utils.getColor(R.color.gantt_chart_today_line_color));
                txtError.setTextColor(txtErrorTextColor);
                txtError.setGravity(Gravity.CENTER_VERTICAL);
                final int txtErrorTextSize = a.getDimensionPixelSize(7, Utils.getDimensionPixelSize(R.dimen.sp_12));
                txtError.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtErrorTextSize);
                txtError.setBackgroundColor(Utils.getColor(R.color.color_error_background));
                final int txtErrorPaddingTop = a.getDimensionPixelSize(5, 0);
                final int txtErrorPaddingBottom = a.getDimensionPixelSize(2, 0);
                final int txtErrorPaddingStart = a.getDimensionPixelSize(3, 0);
                final int txtErrorPaddingEnd = a.getDimensionPixelSize(4, 0);
                txtError.setPadding(txtErrorPaddingStart, txtErrorPaddingTop, txtErrorPaddingEnd, txtErrorPaddingBottom);
                final LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                final int topMargin = Utils.getDimensionPixelSize(R.dimen.dp_2);
                layoutParams.setMargins(0, topMargin, 0, 0);
                txtError.setLayoutParams(layoutParams);
                addView(txtError);
            } finally {
                // Recycled in finally so the TypedArray is returned even when a read throws.
                a.recycle();
            }
        }
    }

    public void setError(final String error) {
        this.error = error;
        // An empty field gets the neutral gray border and a hidden error whatever error holds. It
        // returns before the error text is updated, though the value is still stored.
        if (TextUtils.isEmpty(mEditTextFont.getText())) {
            mEditTextFont.setBackgroundResource(R.drawable.drawable_edittext_gray_round_borders);
            txtError.setVisibility(INVISIBLE);
            return;
        } else if (TextUtils.isEmpty(error) && !TextUtils.isEmpty(mEditTextFont.getText())) {
            mEditTextFont.setBackgroundResource(R.drawable.drawable_edittext_blue_round_corners);
            txtError.setVisibility(INVISIBLE);
        } else {
            mEditTextFont.setBackgroundResource(R.drawable.drawable_edittext_red_round_corners);
            txtError.setVisibility(VISIBLE);
        }
        txtError.setText(error);
    }

    public void setForceError(String error) {
        // Unlike setError, this shows the error even when the field is empty.
        this.error = error;
        mEditTextFont.setBackgroundResource(R.drawable.drawable_edittext_red_round_corners);
        txtError.setVisibility(VISIBLE);
        txtError.setText(error);
    }

    public AppCompatEditText getEditText() {
        return mEditTextFont;
    }

    public static void setInputTextListener(final TelrorexInputLayout inputLayout, final InverseBindingListener listener) {
        if (listener != null) {
            // Each call adds another watcher. The listener fires after every change, including
            // programmatic setText calls.
            inputLayout.mEditTextFont.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

                }

                @Override
                public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

                }

                @Override
                public void afterTextChanged(final Editable s) {
                    listener.onChange();
                }
            });
        }
    }

    public static void setInputText(final TelrorexInputLayout inputText, final String value) {
        // Skips a null value on an empty field and any value equal to the current text, so writing
        // back a value the watcher just reported does not set the text and fire the watcher again.
        // A null value on a non-empty field clears it.
        if ((value != null || !TextUtils.isEmpty(inputText.mEditTextFont.getText())) && !inputText.mEditTextFont.getText().toString().equals(value)) {
            inputText.mEditTextFont.setText(value);
        }
    }

    public static String getInputText(final TelrorexInputLayout inputLayout) {
        return inputLayout.mEditTextFont.getText().toString();
    }
}
