/*
 * Binds thirteen toolbar variables onto a RelativeLayout root holding two ImageViews and three
 * TextViewFont views: a hide flag, texts, colors, a title size, a background, icons and click
 * listeners. Each setter stores its value, sets its own bit in mDirtyFlags, notifies the property
 * id and requests a rebind. executeBindings later takes and clears the mask under the same lock
 * and writes only the views whose bits are set. A zero color, size or background falls back to a
 * resource, and empty text or a null right icon hides its view.
 */
package com.telrorex.renewal.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

/**
 * The leftIcon and rightIcon views and every m-prefixed variable field used here are inherited
 * from LayoutToolbarBinding, not declared in this class.
 */
public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

    /**
     * Both lookup tables stay null, so mapBindings gets no included layouts and no id-only views;
     * all six slots come from the bound views themselves.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Right-hand text view: it shows rightTextTitle in rightTextColor and fires rightTextClick.
     */
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView3;
    /**
     * mboundView4 and mboundView5 always receive the same title, color, size, click listener and
     * visibility.
     */
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView4;
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView5;

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root RelativeLayout, 1 and 2 are the left and right
        // ImageViews handed to the superclass, and 3 to 5 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Each captured view has its lookup tag cleared once it is held in a field.
        this.leftIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.telrorex.renewal.components.TextViewFont) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.telrorex.renewal.components.TextViewFont) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.telrorex.renewal.components.TextViewFont) bindings[5];
        this.mboundView5.setTag(null);
        this.rightIcon.setTag(null);
        // Ties this binding to the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view, including
        // fallback colors and size when nothing has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every check in executeBindings includes 0x2000 in its mask (0x2001, 0x2002 ...
                // 0x3000), so this single bit forces all blocks to run. The thirteen variables own
                // bits 0x1 through 0x1000.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a setter or from invalidateAll, counts as a pending
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched to setters; an unknown id returns false and changes nothing. A value of
        // the wrong type throws ClassCastException, and null for the boolean, float or int
        // variables throws NullPointerException on unboxing.
        if (31 == variableId) {
            setHideLeftIcon((boolean) variable);
        }
        else if (55 == variableId) {
            setRightTextTitle((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setRightIconClick((android.view.View.OnClickListener) variable);
        }
        else if (67 == variableId) {
            setTitleTextSize((float) variable);
        }
        else if (65 == variableId) {
            setTitleClick((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setLeftIconClick((android.view.View.OnClickListener) variable);
        }
        else if (54 == variableId) {
            setRightTextColor((int) variable);
        }
        else if (8 == variableId) {
            setBackground((int) variable);
        }
        else if (38 == variableId) {
            setLeftIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (64 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setRightIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (66 == variableId) {
            setTitleColor((int) variable);
        }
        else if (53 == variableId) {
            setRightTextClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideLeftIcon(boolean HideLeftIcon) {
        this.mHideLeftIcon = HideLeftIcon;
        // The bit is set under the same lock that executeBindings uses to read and clear the mask,
        // so a change made during a pass is kept for the next one. The id passed to
        // notifyPropertyChanged matches the one setVariable uses for this variable.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setRightTextTitle(@Nullable java.lang.String RightTextTitle) {
        this.mRightTextTitle = RightTextTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setRightIconClick(@Nullable android.view.View.OnClickListener RightIconClick) {
        this.mRightIconClick = RightIconClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setTitleTextSize(float TitleTextSize) {
        this.mTitleTextSize = TitleTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setTitleClick(@Nullable android.view.View.OnClickListener TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setLeftIconClick(@Nullable android.view.View.OnClickListener LeftIconClick) {
        this.mLeftIconClick = LeftIconClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setRightTextColor(int RightTextColor) {
        this.mRightTextColor = RightTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setBackground(int Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setLeftIcon(@Nullable android.graphics.drawable.Drawable LeftIcon) {
        this.mLeftIcon = LeftIcon;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setRightIcon(@Nullable android.graphics.drawable.Drawable RightIcon) {
        this.mRightIcon = RightIcon;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(int TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setRightTextClick(@Nullable android.view.View.OnClickListener RightTextClick) {
        this.mRightTextClick = RightTextClick;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. Variable fields are then read without
        // the lock, so a setter running concurrently sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideLeftIcon = mHideLeftIcon;
        java.lang.String rightTextTitle = mRightTextTitle;
        android.view.View.OnClickListener rightIconClick = mRightIconClick;
        float titleTextSize = mTitleTextSize;
        android.view.View.OnClickListener titleClick = mTitleClick;
        android.view.View.OnClickListener leftIconClick = mLeftIconClick;
        int rightTextColor = mRightTextColor;
        int background = mBackground;
        android.graphics.drawable.Drawable leftIcon = mLeftIcon;
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable rightIcon = mRightIcon;
        int titleColor = mTitleColor;
        android.view.View.OnClickListener rightTextClick = mRightTextClick;

        int leftIconVisibility = 0;
        int rightTextTitleVisibility = 0;
        boolean titleTextSizeIsZero = false;
        boolean rightTextColorIsZero = false;
        boolean backgroundIsZero = false;
        int titleVisibility = 0;
        int rightIconVisibility = 0;
        boolean titleColorIsZero = false;
        int titleColorView4 = 0;
        int titleColorView5 = 0;
        float titleTextSizeView4 = 0;
        float titleTextSizeView5 = 0;
        int backgroundColor = 0;
        int rightTextColorValue = 0;

        if ((dirtyFlags & 0x2001L) != 0) {
            if((dirtyFlags & 0x2001L) != 0) {
                if(hideLeftIcon) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // true gives GONE, so the left icon takes no space; false gives VISIBLE.
            leftIconVisibility = (hideLeftIcon ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            // TextUtils.isEmpty is true for both null and "", so either one hides the right text
            // view.
            boolean rightTextTitleEmpty = TextUtils.isEmpty(rightTextTitle);
            if((dirtyFlags & 0x2002L) != 0) {
                if(rightTextTitleEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            rightTextTitleVisibility = (rightTextTitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
                // An exact float comparison: 0.0f and -0.0f both count as unset, while any other
                // value, even 0.001f, is used as given.
                titleTextSizeIsZero = titleTextSize == 0.0f;
            if((dirtyFlags & 0x2008L) != 0) {
                if(titleTextSizeIsZero) {
                        dirtyFlags |= 0x80020000L;
                }
                else {
                        dirtyFlags |= 0x40010000L;
                }
            }
        }
        if ((dirtyFlags & 0x2040L) != 0) {
                // A color of 0 means unset, so fully transparent black cannot be requested; it
                // resolves to the white resource instead.
                rightTextColorIsZero = rightTextColor == 0;
            if((dirtyFlags & 0x2040L) != 0) {
                if(rightTextColorIsZero) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        if ((dirtyFlags & 0x2080L) != 0) {
                // Background 0 is treated as unset and later resolves to the transparent color
                // resource.
                backgroundIsZero = background == 0;
            if((dirtyFlags & 0x2080L) != 0) {
                if(backgroundIsZero) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // As with the right text, a null or empty title hides both title views.
            boolean titleEmpty = TextUtils.isEmpty(title);
            if((dirtyFlags & 0x2200L) != 0) {
                if(titleEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            titleVisibility = (titleEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // Only null hides the right icon; any non-null drawable makes it visible.
            boolean rightIconMissing = (rightIcon) == (null);
            if((dirtyFlags & 0x2400L) != 0) {
                if(rightIconMissing) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            rightIconVisibility = (rightIconMissing ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
                titleColorIsZero = titleColor == 0;
            if((dirtyFlags & 0x2800L) != 0) {
                if(titleColorIsZero) {
                        dirtyFlags |= 0x2008000L;
                }
                else {
                        dirtyFlags |= 0x1004000L;
                }
            }
        }

        // a zero value falls back to the default resource
        if ((dirtyFlags & 0x2800L) != 0) {
                // Each fallback is resolved through its own view's resources, so the two title
                // views always get the same value when titleColor is 0.
                titleColorView4 = (titleColorIsZero ? getColorFromResource(mboundView4, R.color.white) : titleColor);
                titleColorView5 = (titleColorIsZero ? getColorFromResource(mboundView5, R.color.white) : titleColor);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
                // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies the
                // value in pixel units. A non-zero titleTextSize is therefore taken as pixels, so
                // 48f gives 48 px whatever the screen's scaled density.
                titleTextSizeView5 = (titleTextSizeIsZero ? mboundView5.getResources().getDimension(R.dimen.sp_16) : titleTextSize);
                titleTextSizeView4 = (titleTextSizeIsZero ? mboundView4.getResources().getDimension(R.dimen.sp_16) : titleTextSize);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
                // The resolved color becomes the root's background through a ColorDrawable
                // conversion further down.
                backgroundColor = (backgroundIsZero ? getColorFromResource(mboundView0, R.color.transparent) : background);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
                rightTextColorValue = (rightTextColorIsZero ? getColorFromResource(mboundView3, R.color.white) : rightTextColor);
        }

        if ((dirtyFlags & 0x2020L) != 0) {
            // A null listener removes the left icon's click handler.
            this.leftIcon.setOnClickListener(leftIconClick);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            // Passing a null drawable clears the image, but visibility is still driven only by
            // hideLeftIcon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftIcon, leftIcon);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            this.leftIcon.setVisibility(leftIconVisibility);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        // The mask 0x3000 is rightTextClick's bit 0x1000 plus the all bit 0x2000.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.mboundView3.setOnClickListener(rightTextClick);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            // Text and visibility share the 0x2 bit, so they always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rightTextTitle);
            this.mboundView3.setVisibility(rightTextTitleVisibility);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            this.mboundView3.setTextColor(rightTextColorValue);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            // Both title views share one listener, so a tap on either fires the same handler.
            this.mboundView4.setOnClickListener(titleClick);
            this.mboundView5.setOnClickListener(titleClick);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, title);
            this.mboundView4.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, title);
            this.mboundView5.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.mboundView4.setTextColor(titleColorView4);
            this.mboundView5.setTextColor(titleColorView5);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            // Both views get the same resolved size; the sp_16 fallback is read separately from
            // each view's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView4, titleTextSizeView4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView5, titleTextSizeView5);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            this.rightIcon.setOnClickListener(rightIconClick);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // The drawable is set even when it is null, and the icon is then hidden by the
            // visibility computed above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightIcon, rightIcon);
            this.rightIcon.setVisibility(rightIconVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
