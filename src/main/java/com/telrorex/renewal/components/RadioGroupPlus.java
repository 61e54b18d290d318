package com.telrorex.renewal.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.IdRes;

/**
 * Radio group that, unlike RadioGroup, also handles radio buttons nested inside child layouts.
 * At most one of them is checked; buttons without an id get a generated one when added.
 */
public class RadioGroupPlus extends LinearLayout {

    /**
     * Called when the checked radio button changes; checkedId is -1 after clearCheck.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(RadioGroupPlus group, @IdRes int checkedId);
    }

    /**
     * NO_ID is -1, the value listeners receive when nothing is checked.
     */
    private int mCheckedId = View.NO_ID;
    private boolean mProtectFromCheckedChange;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    private final CompoundButton.OnCheckedChangeListener mChildOnCheckedChangeListener = (buttonView, isChecked) -> {
        // Skips the calls made while this group itself flips the previous button.
        if (mProtectFromCheckedChange) {
            return;
        }
        if (isChecked) {
            setCheckedId(buttonView.getId());
        } else if (buttonView.getId() == mCheckedId) {
            // A button unchecked by code while it was the selection leaves the group with no
            // selection.
            setCheckedId(View.NO_ID);
        }
    };

    public RadioGroupPlus(Context context) {
        super(context);
        setOrientation(VERTICAL);
        init();
    }

    /**
     * Like RadioGroup, the orientation is vertical unless the layout sets android:orientation.
     */
    public RadioGroupPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.orientation});
        // Index 0 is the one attribute requested; recycle returns the array, so it must not be
        // read after this.
        setOrientation(a.getInt(0, VERTICAL));
        a.recycle();
        init();
    }

    private void init() {
        // A LinearLayout holds one hierarchy listener, so a caller setting its own replaces this
        // one. Only direct children report here, so a button added later inside an attached child
        // layout is not hooked.
        super.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                attachRadioButtons(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                detachRadioButtons(child);
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    /**
     * Checks the radio button with this id, unchecking the previous one; -1 clears the selection.
     */
    public void check(@IdRes int id) {
        if (id != View.NO_ID) {
            // An id no button has is still stored and reported, but no button changes.
            setCheckedStateForView(id, true);
        }
        // The new button is checked first; setCheckedId then unchecks the previous one and
        // notifies the listener.
        setCheckedId(id);
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    @IdRes
    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    /**
     * Children of the added view are walked too, because layouts are filled before they are added
     * to their parent.
     */
    private void attachRadioButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // The group tracks buttons by id, so each one needs an id. Generated ids do not
                // clash with resource ids.
                button.setId(View.generateViewId());
            }
            if (button.isChecked()) {
                // A button checked in the layout becomes the selection and unchecks any earlier
                // one, notifying the listener while the views are still being added.
                setCheckedId(button.getId());
            }
            // Replaces any checked-change listener the button already had.
            button.setOnCheckedChangeListener(mChildOnCheckedChangeListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attachRadioButtons(group.getChildAt(i));
            }
        }
    }

    private void detachRadioButtons(View view) {
        if (view instanceof RadioButton) {
            ((RadioButton) view).setOnCheckedChangeListener(null);
            if (view.getId() == mCheckedId) {
                // The selection is cleared silently; the listener is not told.
                mCheckedId = View.NO_ID;
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                detachRadioButtons(group.getChildAt(i));
            }
        }
    }

    /**
     * Unchecks the previously checked button before reporting the new id.
     */
    private void setCheckedId(@IdRes int id) {
        // Same id: nothing is unchecked and no callback fires.
        if (id == mCheckedId) {
            return;
        }
        int previous = mCheckedId;
        mCheckedId = id;
        if (previous != View.NO_ID) {
            setCheckedStateForView(previous, false);
        }
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // findViewById searches the whole subtree, which reaches nested buttons.
        View checkedView = findViewById(viewId);
        if (checkedView instanceof RadioButton) {
            mProtectFromCheckedChange = true;
            ((RadioButton) checkedView).setChecked(checked);
            mProtectFromCheckedChange = false;
        }
    }
}
