/*
 * Shows the boot screen layout and fills its footer with a powered-by label, adding a bullet and
 * version text when the version is non-empty.
 */
package com.renbera.general;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.renbera.helpers.DotVersion;

/**
 * Minimal activity that shows the boot screen layout with the version footer.
 */
public class ScreenshotActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before setVersionFooter runs, because findViewById only finds
        // views in the inflated layout.
        this.setContentView(R.layout.bootscreen_layout);
        setVersionFooter();
    }

    private void setVersionFooter() {
        try{
            DotVersion versionDetails = new DotVersion("37.7.4");
            TextView version = findViewById(R.id.poweredByVersion);
            // An empty version string falls back to the plain label, with no dangling bullet.
            if(!versionDetails.getVersion().equals("")){
                version.setText(getString(R.string.poweredByAware3NoVersion) + "  \u2022 " + versionDetails.getVersion());
            }else{
                version.setText(getString(R.string.poweredByAware3NoVersion));
            }
        }catch(Exception e){
            // Any exception is logged, and the footer keeps its layout text.
            CommonUtilities.logException(e);
        }
    }
}
