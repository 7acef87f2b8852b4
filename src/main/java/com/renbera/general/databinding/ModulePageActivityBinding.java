/*
 * Binds the module_page_activity screen: a RelativeLayout root with an included header, a
 * CirclePageIndicator and a ViewPager. bind resolves them in the order header, indicator, pager.
 * The header's view is handed to HeaderWithMenuBinding.bind, and the resulting nested binding is
 * stored in modulePageHeader. Any absent view ends the lookup and throws with its resource name;
 * the inflate overloads only produce the root and call bind.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renbera.general.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class ModulePageActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View, built from the view found under module_page_header.
   */
  @NonNull
  public final HeaderWithMenuBinding modulePageHeader;

  @NonNull
  public final CirclePageIndicator modulePageIndicator;

  @NonNull
  public final ViewPager modulePager;

  private ModulePageActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderWithMenuBinding modulePageHeader,
      @NonNull CirclePageIndicator modulePageIndicator, @NonNull ViewPager modulePager) {
    this.rootView = rootView;
    this.modulePageHeader = modulePageHeader;
    this.modulePageIndicator = modulePageIndicator;
    this.modulePager = modulePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the screen root. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.module_page_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePageActivityBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.module_page_header;
      View modulePageHeader = rootView.findViewById(id);
      if (modulePageHeader == null) {
        break missingId;
      }
      // Runs before the indicator and pager are looked up, so anything this nested bind throws
      // surfaces ahead of their missing-id checks.
      HeaderWithMenuBinding binding_modulePageHeader = HeaderWithMenuBinding.bind(modulePageHeader);

      id = R.id.module_page_indicator;
      CirclePageIndicator modulePageIndicator = rootView.findViewById(id);
      if (modulePageIndicator == null) {
        break missingId;
      }

      id = R.id.module_pager;
      ViewPager modulePager = rootView.findViewById(id);
      if (modulePager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every field of the new binding is
      // non-null.
      return new ModulePageActivityBinding((RelativeLayout) rootView, binding_modulePageHeader,
          modulePageIndicator, modulePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
