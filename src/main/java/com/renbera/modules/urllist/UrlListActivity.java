/*
 * An activity that shows the URL list layout, then calls the inherited helpers to set the screen's
 * title and header image.
 */
package com.renbera.modules.urllist;

import android.os.Bundle;

import com.renbera.general.CoreActivity;
import com.renbera.general.R;

/**
 * Activity to show the list
 */

public class UrlListActivity extends CoreActivity {

	public final static String CONFIG_URLLIST = "com.renbera.modules.urllist.list";
	public final static String MODULEID_URI = "com.renbera.modules.urllist.id";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.url_list_activity);

		setTitle();
		setHeaderImage();
	}

}
