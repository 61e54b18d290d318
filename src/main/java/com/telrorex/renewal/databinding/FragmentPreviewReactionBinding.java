/*
 * Wraps the preview-reaction layout, whose only view exposed here is the RecyclerView
 * rcvPreviewReaction. Callers can inflate R.layout.fragment_preview_reaction with or without a
 * parent, or bind to a view already inflated from that layout. It declares no bindable variables,
 * so nothing is pushed into the list through this binding.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;

public abstract class FragmentPreviewReactionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvPreviewReaction;

  protected FragmentPreviewReactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvPreviewReaction) {
    // The RecyclerView arrives already located by the concrete subclass; the constructor only
    // stores it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvPreviewReaction = rcvPreviewReaction;
  }

  @NonNull
  public static FragmentPreviewReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so no component argument is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewReactionBinding>inflateInternal(inflater, R.layout.fragment_preview_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewReactionBinding>inflateInternal(inflater, R.layout.fragment_preview_reaction, null, false, component);
  }

  public static FragmentPreviewReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewReactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is cast
    // to this type.
    return (FragmentPreviewReactionBinding)bind(component, view, R.layout.fragment_preview_reaction);
  }
}
