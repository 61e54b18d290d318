/*
 * Gives typed access to the views of the first delete-account screen: the cancel and next buttons
 * and two text views, so callers reach them without looking them up by id. The static inflate
 * overloads build a new view tree from R.layout.fragment_delete_account_first_step. The bind
 * overloads wrap a view that was already inflated from that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The view fields are set once in the
 * constructor and are final.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrorex.renewal.R;

public abstract class FragmentDeleteAccountFirstStepBinding extends ViewDataBinding {
  public final MaterialButton btnCancel;

  public final MaterialButton btnNext;

  public final TextView txtInformation;

  public final TextView txtThirdMessage;

  @SuppressWarnings("deprecation")
  protected FragmentDeleteAccountFirstStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnNext,
      TextView txtInformation, TextView txtThirdMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.txtInformation = txtInformation;
    this.txtThirdMessage = txtThirdMessage;
  }

  @NonNull
  public static FragmentDeleteAccountFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here the parent still supplies layout parameters even when attachToRoot is false, so the
    // root keeps sizes from its intended container without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteAccountFirstStepBinding>inflateInternal(inflater, R.layout.fragment_delete_account_first_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent layout parameters
    // and is not attached; the caller must add it to a container.
    return ViewDataBinding.<FragmentDeleteAccountFirstStepBinding>inflateInternal(inflater, R.layout.fragment_delete_account_first_step, null, false, component);
  }

  public static FragmentDeleteAccountFirstStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountFirstStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for the view, so
    // the view passed in should be the root inflated from this layout.
    return (FragmentDeleteAccountFirstStepBinding)bind(component, view, R.layout.fragment_delete_account_first_step);
  }
}
