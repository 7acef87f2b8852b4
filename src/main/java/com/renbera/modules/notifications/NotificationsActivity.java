/*
 * Shows the notifications screen by setting its layout after the base setup, then the title and
 * header image.
 */
package com.renbera.modules.notifications;

import android.os.Bundle;

import com.renbera.general.CoreActivity;
import com.renbera.general.R;

public class NotificationsActivity extends CoreActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notifications_activity);
		setTitle();
		setHeaderImage();
	}
}
