/*
 * Provides a data binding for the voice seat item layout with one exposed view, seatView.
 * Inflation, and binding of an existing view, go through the deprecated overloads, which pass
 * R.layout.cheerful_item_voice_seat to ViewDataBinding; the other overloads first fetch
 * DataBindingUtil's default component. The concrete subclass passes the mapped seat view into the
 * constructor, which stores it after ViewDataBinding is set up.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valravia.cheerful_view.Cheerful_VoiceSeatView;
import com.valravia.live.R;

/**
 * Data binding form of R.layout.cheerful_item_voice_seat, exposing the views its callers use. The
 * library creates the concrete subclass.
 */
public abstract class CheerfulItemVoiceSeatBinding extends ViewDataBinding {
  /**
   * The seat view taken from the layout at construction; being final, it is never reassigned.
   */
  @NonNull
  public final Cheerful_VoiceSeatView seatView;
  
  public CheerfulItemVoiceSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Cheerful_VoiceSeatView seatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seatView = seatView;
  }
  
  @NonNull
  public static CheerfulItemVoiceSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and attachToRoot also adds the inflated view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemVoiceSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemVoiceSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemVoiceSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemVoiceSeatBinding>inflateInternal(inflater, R.layout.cheerful_item_voice_seat, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemVoiceSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemVoiceSeatBinding>inflateInternal(inflater, R.layout.cheerful_item_voice_seat, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemVoiceSeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from R.layout.cheerful_item_voice_seat.
    return (CheerfulItemVoiceSeatBinding)bind(component, view, R.layout.cheerful_item_voice_seat);
  }
}
