/*
 * Binds the module_page_web_view layout, whose root is a LinearLayout holding a required WebView.
 * Inflation and binding run in that order: inflate creates the views, optionally adds the root to
 * the given parent, and passes it to bind, which fails fast with a NullPointerException if the
 * WebView id is absent instead of returning a partial binding.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class ModulePageWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and set only by the constructor, so it always refers to the WebView found when the
   * binding was created.
   */
  @NonNull
  public final WebView modulePageWebView;

  private ModulePageWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView modulePageWebView) {
    this.rootView = rootView;
    this.modulePageWebView = modulePageWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePageWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePageWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_page_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePageWebViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.module_page_web_view;
      WebView modulePageWebView = rootView.findViewById(id);
      if (modulePageWebView == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; getRoot returns that same object.
      return new ModulePageWebViewBinding((LinearLayout) rootView, modulePageWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
