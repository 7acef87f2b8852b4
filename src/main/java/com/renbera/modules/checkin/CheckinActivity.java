package com.renbera.modules.checkin;

import android.os.Bundle;

import com.renbera.general.CoreActivity;
import com.renbera.general.R;
import com.renbera.modules.contentonly.ContentOnlyActivity;
import com.renbera.modules.contentonly.ContentOnlyFragment;

/**
 * The check-in module: under the module's title, the check-in page its config URL gives ({result:{items:html}},
 * as a content-only page's), shown by a ContentOnlyFragment.
 */
public class CheckinActivity extends CoreActivity {

    public static final String CONFIG_URI = "CHECKIN_CONFIG_URI";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkin_activity);

        setTitle();
        setHeaderImage();

        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString(ContentOnlyActivity.CONFIG_CONTENT_URL, getIntent().getStringExtra(CONFIG_URI));
            ContentOnlyFragment fragment = new ContentOnlyFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
