package com.renbera.helpers;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import org.apache.commons.lang3.StringUtils;

/**
 * A module's screen as a fragment with its own header image: the default image, or on a tablet the wide one
 * when there is one. The subclass sets moduleHeaderImageView once its view exists, then calls layoutModuleHeader().
 */
public class ModuleHeaderFragment extends Fragment {

    protected ImageView moduleHeaderImageView;
    private String moduleHeaderDefault;
    private String moduleHeaderTablet;

    public void setModuleHeaderDefault(String moduleHeaderDefault) {
        this.moduleHeaderDefault = moduleHeaderDefault;
    }

    public void setModuleHeaderTablet(String moduleHeaderTablet) {
        this.moduleHeaderTablet = moduleHeaderTablet;
    }

    // Shows the header image that suits the screen, or no header when the module has none
    protected void layoutModuleHeader() {
        if (moduleHeaderImageView == null) {
            return;
        }

        boolean isTablet = getResources().getConfiguration().smallestScreenWidthDp >= 600;
        String header = isTablet && StringUtils.isNotEmpty(moduleHeaderTablet) ? moduleHeaderTablet : moduleHeaderDefault;

        if (StringUtils.isEmpty(header)) {
            moduleHeaderImageView.setVisibility(View.GONE);
        } else {
            moduleHeaderImageView.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(header).into(moduleHeaderImageView);
        }
    }
}
