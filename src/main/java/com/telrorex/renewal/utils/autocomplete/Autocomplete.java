package com.telrorex.renewal.utils.autocomplete;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

/**
 * Suggestion popup for an EditText. While the policy says the cursor is in a query, the presenter's
 * list, filtered by that query, is shown above the anchor view and below the top view; tapping a
 * row hands the item to the callback, which edits the text. Build one with
 * {@code Autocomplete.on(editText)...build()}.
 */
public class Autocomplete<T> implements TextWatcher {

    private final EditText source;
    private final AutocompletePolicy policy;
    private final UserMentionsPresenter presenter;
    private final AutocompleteCallback<T> callback;
    private final View anchor;
    private final View topView;
    private final PopupWindow popup;
    private int maxHeight;
    /**
     * True only while the callback edits the text, so afterTextChanged skips those edits instead
     * of reopening or resizing the popup mid-click.
     */
    private boolean isApplyingClick;

    public static <T> Builder<T> on(EditText source) {
        return new Builder<>(source);
    }

    @SuppressWarnings("unchecked")
    private Autocomplete(Builder<T> builder) {
        source = builder.source;
        policy = builder.policy != null ? builder.policy : new CharPolicy();
        presenter = builder.presenter;
        callback = builder.callback;
        anchor = builder.anchor != null ? builder.anchor : source;
        topView = builder.topView;

        // Not focusable, so the EditText keeps input focus and typing still reaches it while the
        // list is shown.
        popup = new PopupWindow(presenter.getView(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setOutsideTouchable(true);
        if (builder.background != null) {
            popup.setBackgroundDrawable(builder.background);
        }
        // Runs on every dismissal, including outside touches, so the policy's query is cleared
        // however the popup closes.
        popup.setOnDismissListener(() -> {
            policy.onDismiss(source.getText());
            if (callback != null) {
                callback.onPopupVisibilityChanged(false);
            }
        });
        // The presenter only hands out Users, and the cast is unchecked, so T must be a type a
        // User can be used as.
        presenter.setOnUserClickListener(user -> onItemClicked((T) user));
        // Registered last because afterTextChanged uses the popup and policy set above.
        source.addTextChangedListener(this);
    }

    public boolean isPopupShowing() {
        return popup.isShowing();
    }

    public void dismissPopup() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * Opens the suggestions at the cursor. When the cursor is not in a query yet, the trigger
     * character is typed first, which opens the popup through the text watcher.
     */
    public void showPopup() {
        Editable text = source.getText();
        // getSelectionEnd() is -1 when there is no selection; 0 keeps insert() and the policy in
        // range.
        int cursor = Math.max(source.getSelectionEnd(), 0);
        if (!policy.shouldShowPopup(text, cursor)) {
            if (policy instanceof CharPolicy) {
                text.insert(cursor, String.valueOf(CharPolicy.MENTION_CHAR));
            }
            return;
        }
        show(policy.getQuery());
    }

    /**
     * Shows the popup again for the current text, e.g. after a configuration change.
     */
    public void refreshPopup() {
        Editable text = source.getText();
        if (policy.shouldShowPopup(text, Math.max(source.getSelectionEnd(), 0))) {
            show(policy.getQuery());
        }
    }

    /**
     * Caps the popup height, in pixels; 0 or less removes the cap.
     */
    public void updateMaxHeightPopup(int maxHeight) {
        this.maxHeight = maxHeight;
        if (popup.isShowing()) {
            show(policy.getQuery());
        }
    }

    private void show(String query) {
        // Showing needs at least one match and an anchor attached to a window; without a window
        // token showAtLocation cannot place the popup.
        if (presenter.onQuery(query) == 0 || anchor.getWindowToken() == null) {
            dismissPopup();
            return;
        }
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        // With no top view, all the screen above the anchor is available.
        int available = anchorLocation[1];
        if (topView != null) {
            int[] topLocation = new int[2];
            topView.getLocationOnScreen(topLocation);
            // Gap between the top view's bottom and the anchor's top, e.g. anchor at y=1200 and
            // top view at y=100 with height 200 gives 900.
            available = anchorLocation[1] - (topLocation[1] + topView.getHeight());
        }
        if (maxHeight > 0) {
            available = Math.min(available, maxHeight);
        }
        // Zero or negative when the views touch or overlap, or when the cap is 0 or less after the
        // min.
        if (available <= 0) {
            dismissPopup();
            return;
        }
        View content = presenter.getView();
        // Width is fixed to the anchor's; the height may not exceed the space, so a long list
        // scrolls inside it.
        content.measure(View.MeasureSpec.makeMeasureSpec(anchor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.AT_MOST));
        int height = Math.min(content.getMeasuredHeight(), available);
        // The popup's bottom edge sits on the anchor's top edge.
        int y = anchorLocation[1] - height;
        // update() moves and resizes in place, so the visibility callback fires only on the first
        // show.
        if (popup.isShowing()) {
            popup.update(anchorLocation[0], y, anchor.getWidth(), height);
        } else {
            popup.setWidth(anchor.getWidth());
            popup.setHeight(height);
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, anchorLocation[0], y);
            if (callback != null) {
                callback.onPopupVisibilityChanged(true);
            }
        }
    }

    private void onItemClicked(T item) {
        if (callback == null) {
            dismissPopup();
            return;
        }
        isApplyingClick = true;
        // The finally resets the flag even if the callback throws, or later typing would be
        // ignored.
        try {
            callback.onPopupItemClicked(source.getText(), Math.max(source.getSelectionEnd(), 0), item, true);
        } finally {
            isApplyingClick = false;
        }
        // Dismissed after the edit, so the dismiss listener clears the query last.
        dismissPopup();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isApplyingClick) {
            return;
        }
        int cursor = source.getSelectionEnd();
        // With no selection, the cursor is taken to be at the end of the text.
        if (cursor < 0) {
            cursor = s.length();
        }
        Spannable text = s;
        if (policy.shouldShowPopup(text, cursor)) {
            show(policy.getQuery());
        } else if (popup.isShowing() && policy.shouldDismissPopup(text, cursor)) {
            dismissPopup();
        }
    }

    /**
     * Collects the parts of an Autocomplete. The presenter and callback are required.
     */
    public static class Builder<T> {
        private final EditText source;
        private Drawable background;
        private AutocompletePolicy policy;
        private UserMentionsPresenter presenter;
        private AutocompleteCallback<T> callback;
        private View anchor;
        private View topView;

        private Builder(EditText source) {
            this.source = source;
        }

        public Builder<T> with(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder<T> with(AutocompletePolicy policy) {
            this.policy = policy;
            return this;
        }

        public Builder<T> with(UserMentionsPresenter presenter) {
            this.presenter = presenter;
            return this;
        }

        /**
         * Sets the callback; the builder takes on the callback's item type.
         */
        @SuppressWarnings("unchecked")
        public <R> Builder<R> with(AutocompleteCallback<R> callback) {
            Builder<R> builder = (Builder<R>) this;
            builder.callback = callback;
            return builder;
        }

        /**
         * The popup is shown right above this view, at its width.
         */
        public Builder<T> withAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        /**
         * The popup never reaches above the bottom of this view.
         */
        public Builder<T> withTopView(View topView) {
            this.topView = topView;
            return this;
        }

        public Autocomplete<T> build() {
            if (presenter == null) {
                throw new IllegalStateException("A presenter is required");
            }
            return new Autocomplete<>(this);
        }
    }
}
