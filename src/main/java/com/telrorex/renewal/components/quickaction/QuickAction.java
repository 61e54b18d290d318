package com.telrorex.renewal.components.quickaction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

import com.telrorex.renewal.components.TextViewFont;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Small popup bubble with a row (or column) of action items and an arrow pointing at the anchor
 * view. It opens above the anchor when there is room and below it otherwise, and closes on a
 * touch outside, on back, or after an item is clicked.
 */
public class QuickAction {

    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private static final float CORNER_RADIUS_DP = 8;
    private static final float DEFAULT_ELEVATION_DP = 4;
    private static final float ITEM_PADDING_H_DP = 8;
    private static final float ITEM_PADDING_V_DP = 6;
    private static final float ICON_SIZE_DP = 28;
    private static final float TEXT_SIZE_SP = 14;

    /**
     * These are static, so a change affects popups constructed afterwards but not existing ones.
     */
    private static int defaultColor = Color.WHITE;
    private static int defaultTextColor = Color.BLACK;

    /** Receives the clicked item; the popup is dismissed right after. */
    public interface OnActionItemClickListener {
        void onItemClick(ActionItem item);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    private final Context context;
    private final float density;
    private final List<ActionItem> actionItems = new ArrayList<>();
    private final LinearLayout rootView;
    private final LinearLayout track;
    private final ImageView arrowView;
    private final GradientDrawable bubble;
    private final PopupWindow popupWindow;

    private int textColor;
    private int shadowColor = Color.BLACK;
    private float elevation;
    private KindArrow kindArrow;
    private OnActionItemClickListener itemClickListener;
    private OnDismissListener dismissListener;

    /**
     * Colours start from the static defaults in effect at construction time.
     */
    public QuickAction(Context context, int orientation) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
        this.textColor = defaultTextColor;
        this.elevation = DEFAULT_ELEVATION_DP * density;

        bubble = new GradientDrawable();
        bubble.setColor(defaultColor);
        bubble.setCornerRadius(CORNER_RADIUS_DP * density);

        track = new LinearLayout(context);
        track.setOrientation(orientation);
        track.setBackground(bubble);

        arrowView = new ImageView(context);

        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);

        // The popup is focusable (last argument true), so it receives the back press that
        // dismisses it.
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is needed for touches outside to dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // This fires for every dismissal: outside touch, back, item click, show() replacing an
        // open popup, and clearData().
        popupWindow.setOnDismissListener(() -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
    }

    public static void setDefaultColor(int color) {
        defaultColor = color;
    }

    public static void setDefaultTextColor(int color) {
        defaultTextColor = color;
    }

    /**
     * Elevation of the bubble from a dimension resource and the colour of its shadow; the colour
     * is applied on Android 9 and later only.
     */
    public void configShadow(@DimenRes int elevationRes, @ColorRes int shadowColorRes) {
        // getDimension returns pixels, the same unit as the constructor's elevation. Both values
        // take effect at the next show().
        elevation = context.getResources().getDimension(elevationRes);
        shadowColor = ContextCompat.getColor(context, shadowColorRes);
    }

    public void setColorRes(@ColorRes int colorRes) {
        // This changes the shared bubble drawable at once, even while the popup is showing.
        bubble.setColor(ContextCompat.getColor(context, colorRes));
    }

    public void setTextColorRes(@ColorRes int colorRes) {
        // Only item views built afterwards pick this up, at the next show().
        textColor = ContextCompat.getColor(context, colorRes);
    }

    public void configArrowIcon(KindArrow kindArrow) {
        this.kindArrow = kindArrow;
    }

    public void addActionItem(ActionItem... items) {
        // Items accumulate across calls, and a duplicate is kept and shown twice.
        actionItems.addAll(Arrays.asList(items));
    }

    public void setOnActionItemClickListener(OnActionItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    /**
     * Shows the popup centred on the anchor and kept inside the screen width; the arrow stays over
     * the anchor's centre.
     */
    public void show(View anchor) {
        // Showing an open popup again closes it first, which also fires the dismiss listener.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        buildItems();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int anchorCenterX = location[0] + anchor.getWidth() / 2;

        // First pass with the bubble only, to learn whether it fits above the anchor.
        layoutViews(true);
        // A bare UNSPECIFIED equals makeMeasureSpec(0, UNSPECIFIED), so the popup is measured at
        // its natural size.
        rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = rootView.getMeasuredHeight();
        // The comparison is against screen coordinates. For example, an anchor at y 300 and a
        // popup 120 high give onTop and y = 180. An anchor at y 80 puts the popup below it.
        boolean onTop = location[1] >= popupHeight;
        if (!onTop) {
            layoutViews(false);
            rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }
        int popupWidth = rootView.getMeasuredWidth();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The popup is centred on the anchor and clamped to the screen. For example, centre 50 and
        // width 200 give -50, which clamps to 0. A popup wider than the screen also starts at 0.
        int x = Math.max(0, Math.min(anchorCenterX - popupWidth / 2, screenWidth - popupWidth));
        int y = onTop ? location[1] - popupHeight : location[1] + anchor.getHeight();

        if (kindArrow != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
            // This uses the arrow's width from the measure pass above.
            int arrowWidth = arrowView.getMeasuredWidth();
            int innerWidth = popupWidth - rootView.getPaddingLeft() - rootView.getPaddingRight();
            // This is the anchor centre relative to the popup's inner area, minus half the arrow,
            // plus kindArrow.getLeft(). For example, centre 50, x 0, padding 8 and arrow 20 give
            // 32 before the offset.
            int arrowLeft = anchorCenterX - x - rootView.getPaddingLeft() - arrowWidth / 2 + kindArrow.getLeft();
            params.leftMargin = Math.max(0, Math.min(arrowLeft, innerWidth - arrowWidth));
            // The new margin is applied before the window is shown.
            arrowView.setLayoutParams(params);
        }
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Closes the popup and drops its items and listeners; the instance is not used afterwards.
     */
    public void clearData() {
        // The static default colours are not reset.
        dismiss();
        actionItems.clear();
        track.removeAllViews();
        itemClickListener = null;
        dismissListener = null;
    }

    private void buildItems() {
        // Item views are rebuilt on every show, so items and text colour changed since the last
        // show take effect.
        track.removeAllViews();
        int paddingH = Math.round(ITEM_PADDING_H_DP * density);
        int paddingV = Math.round(ITEM_PADDING_V_DP * density);
        for (ActionItem item : actionItems) {
            LinearLayout itemView = new LinearLayout(context);
            itemView.setGravity(Gravity.CENTER);
            itemView.setPadding(paddingH, paddingV, paddingH, paddingV);
            if (item.getIcon() != ActionItem.NO_ICON) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(item.getIcon());
                int size = Math.round(ICON_SIZE_DP * density);
                itemView.addView(icon, new LinearLayout.LayoutParams(size, size));
            }
            if (!TextUtils.isEmpty(item.getTitle())) {
                TextViewFont title = new TextViewFont(context);
                title.setText(item.getTitle());
                title.setTextColor(textColor);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
                itemView.addView(title);
            }
            itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
                // The popup closes after the callback returns, so the popup is still showing
                // during the callback.
                dismiss();
            });
            track.addView(itemView);
        }
    }

    /**
     * Puts the arrow under the bubble when the popup is above the anchor, or over it, turned
     * upside down, when the popup is below. The root padding leaves room for the shadow.
     */
    private void layoutViews(boolean onTop) {
        // The track and arrow are reused across calls, and a view with a parent cannot be added
        // again.
        rootView.removeAllViews();
        // For example, an elevation of 4 dp at density 2 gives 8 px of padding on every side.
        int shadowRoom = Math.round(elevation);
        rootView.setPadding(shadowRoom, shadowRoom, shadowRoom, shadowRoom);
        track.setElevation(elevation);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            track.setOutlineAmbientShadowColor(shadowColor);
            track.setOutlineSpotShadowColor(shadowColor);
        }
        if (kindArrow == null) {
            rootView.addView(track);
            return;
        }
        arrowView.setImageResource(kindArrow.getArrowIcon());
        // The same icon serves both positions, turned 180 degrees when the arrow sits above the
        // bubble.
        arrowView.setRotation(onTop ? 0 : 180);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(kindArrow.getWidth(), kindArrow.getHeight());
        // The vertical offsets swap sides when the arrow is turned to sit above the bubble.
        params.topMargin = onTop ? kindArrow.getTop() : kindArrow.getBottom();
        params.bottomMargin = onTop ? kindArrow.getBottom() : kindArrow.getTop();
        // The horizontal position is set later in show() through leftMargin.
        params.rightMargin = kindArrow.getRight();
        if (onTop) {
            rootView.addView(track);
            rootView.addView(arrowView, params);
        } else {
            rootView.addView(arrowView, params);
            rootView.addView(track);
        }
    }
}
