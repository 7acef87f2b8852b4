/*
 * Hosts a WebviewFragment in the layout's fragment container and sends the back button to that
 * fragment's viewer history before it leaves the activity.
 */
package com.renbera.modules.webview;

import android.os.Bundle;

import com.renbera.general.CoreActivity;
import com.renbera.general.R;

public class WebProductActivity extends CoreActivity {

    public static final String CONFIG_TITLE = "com.renbera.webview.title";

    private String title;

    WebviewFragment mFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_product_activity);

        this.title = getIntent().getExtras().getString(CONFIG_TITLE);

        if (findViewById(R.id.fragment_container) != null) {

            // On recreation the fragment manager restores the earlier fragment, so it is looked up
            // here rather than added again, which would stack a second copy.
            if (savedInstanceState != null) {
                this.mFragment = (WebviewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                return;
            }

            this.mFragment = new WebviewFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, this.mFragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through web history first; only without a fragment, viewer or earlier page
        // does the default back behavior run.
        if (this.mFragment != null
                && this.mFragment.getViewer() != null
                && this.mFragment.getViewer().canGoBack()) {
            this.mFragment.getViewer().goBack();
        } else {
            super.onBackPressed();
        }
    }

}
