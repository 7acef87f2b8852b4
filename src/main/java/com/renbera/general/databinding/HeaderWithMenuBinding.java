/*
 * Binding object for the header_with_menu layout, giving typed access to its title text, header
 * image, enclosing RelativeLayout, navigation button and unread-message icon. Both inflating and
 * binding go through static methods. The short overloads fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which take the component explicitly and call
 * into ViewDataBinding with the layout id.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class HeaderWithMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RelativeLayout moduleHeader;

  @NonNull
  public final ImageButton navigationButton;

  @NonNull
  public final ImageView unreadMessageIcon;

  /**
   * Receives the five child views already located in the inflated layout and keeps them in final
   * fields, so each field refers to the same view for the life of the binding.
   */
  protected HeaderWithMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView featureTitle, ImageView headerImage, RelativeLayout moduleHeader,
      ImageButton navigationButton, ImageView unreadMessageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureTitle = featureTitle;
    this.headerImage = headerImage;
    this.moduleHeader = moduleHeader;
    this.navigationButton = navigationButton;
    this.unreadMessageIcon = unreadMessageIcon;
  }

  @NonNull
  public static HeaderWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and the root is attached to it only when attachToRoot
    // is true.
    return ViewDataBinding.<HeaderWithMenuBinding>inflateInternal(inflater, R.layout.header_with_menu, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderWithMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderWithMenuBinding>inflateInternal(inflater, R.layout.header_with_menu, null, false, component);
  }

  @NonNull
  public static HeaderWithMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderWithMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated header_with_menu layout, because the
    // result is cast to this class.
    return (HeaderWithMenuBinding)bind(component, view, R.layout.header_with_menu);
  }
}
