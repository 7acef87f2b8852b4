/*
 * Builds the home screen of module tiles and handles push messages that arrive with the launching
 * intent. onCreate lays out the tile grid from the configuration already held, then registers a
 * fetch callback that rebuilds the same grid when new configuration arrives. generateHomeUI reads
 * the home settings and module list, splits the vertical space by weight between the grid and a
 * spacer, and ends by loading the background image. onStart asks for fine location access; if the
 * intent carries a push message, it records the message id as read and offers the linked module or
 * the inbox. Tile taps are logged, then open the module unless a profile warning comes back.
 */
package com.renbera.general.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.configuration.ConfigurationFetchCompletion;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.configuration.HomeInfo;
import com.renbera.general.AppSupport;
import com.renbera.general.Aware3Application;
import com.renbera.general.BaseModule;
import com.renbera.general.LogUtils;
import com.renbera.general.MyModule;
import com.renbera.general.R;
import com.renbera.helpers.ActivityMonitor;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.notifications.NotificationsActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class HomeActivity extends BaseModule implements HomeTileRecyclerAdapter.HomeTileAdapterListener {

    private static final String TAG = HomeActivity.class.getSimpleName();

    /**
     * Request code sent with the location permission request so the result callback can be matched
     * to it.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configurationManager = ConfigurationManager.getInstance();

        setContentView(R.layout.home_layout_tile);

        // Builds the screen at once from whatever configuration is already held, so the grid shows
        // before any fetch finishes.
        generateHomeUI();

        // Stored in the inherited field; a successful fetch rebuilds the whole grid, and a failed
        // one leaves the current screen as it is.
        configurationFetchCompletion = new ConfigurationFetchCompletion() {
            @Override
            public void configurationFetchSuccessful() {
                generateHomeUI();
            }

            @Override
            public void configurationFetchPresentDialog(int dialog) {
                try {
                    // Activity.dismissDialog throws IllegalArgumentException when no dialog with
                    // that id was shown, so that case is logged instead of ending the activity.
                    dismissDialog(dialog);
                } catch (IllegalArgumentException e) {
                    LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general.home");
                }
            }

            @Override
            public void configurationFetchFailed() {

            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();

        Aware3Application application = (Aware3Application) getApplicationContext();
        // Clears the active module id every time home comes back to the front.
        application.setActiveModuleId("");
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Runs after super.onPostCreate; locking the drawer closed keeps it from being swiped open
        // on this screen.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Asked again on every start while access is not granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{ Manifest.permission.ACCESS_FINE_LOCATION },
                    MY_PERMISSIONS_REQUEST_LOCATION);
        }

        Intent startIntent = getIntent();
        // Both extras must be present; a message without an id, or an id without a message, is
        // ignored and its extras stay on the intent.
        if (startIntent.hasExtra("com.renbera.push_message_text") && startIntent.hasExtra("com.renbera.push_message_id")) {
            String messageText = startIntent.getStringExtra("com.renbera.push_message_text");
            String messageId = startIntent.getStringExtra("com.renbera.push_message_id");
            Intent openModuleIntent = null;

            // getIntent returns the same intent each time, so removing the extras here keeps the
            // dialog from reappearing when the activity starts again after another screen.
            startIntent.removeExtra("com.renbera.push_message_text");
            startIntent.removeExtra("com.renbera.push_message_id");

            MyModule openModule = null;
            // A missing moduleID, or one the configuration can't resolve, leaves openModule null,
            // which later switches the dialog to the inbox button.
            if (startIntent.hasExtra("moduleID")) {
                String moduleId = startIntent.getStringExtra("moduleID");

                if (moduleId != null) {
                    openModule = ConfigurationManager.getInstance().getSingleModule(moduleId);
                }
                startIntent.removeExtra("moduleID");
            }

            if (openModule != null) {
                openModuleIntent = AppSupport.pairModuleIntent(openModule, this);
            }

            // A null or empty text shows nothing and marks nothing read, although the extras were
            // already removed above.
            if (messageText != null && !messageText.equalsIgnoreCase("")) {

                SharedPreferences readPrefs = this.getSharedPreferences(Aware3Application.NOTIFICATION_SHARED_PREF, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = readPrefs.edit();

                Set<String> readMessageIds;

                // Null means no id has been stored yet, so an empty set is started.
                Set<String> storedMessageIds = readPrefs.getStringSet(Aware3Application.NOTIFICATION_READ_MESSAGES, null);

                if (storedMessageIds == null) {
                    readMessageIds = new HashSet<>();
                } else {
                    readMessageIds = storedMessageIds;
                }
                // A repeated id leaves the preferences untouched; the dialog is still shown.
                if (!readMessageIds.contains(messageId)) {
                    readMessageIds.add(messageId);

                    // clear drops every other key in this preferences file, so after apply only
                    // the read-message set remains there; apply writes in the background.
                    editor.clear();

                    editor.putStringSet(Aware3Application.NOTIFICATION_READ_MESSAGES, readMessageIds);
                    editor.apply();
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(messageText);
                builder.setCancelable(true);
                builder.setNegativeButton("Close", (dialog, id) -> dialog.cancel());

                // Copied into a variable assigned once so the lambda can capture it;
                // openModuleIntent is assigned twice and can't be captured.
                Intent finalOpenModuleIntent = openModuleIntent;
                if (finalOpenModuleIntent != null) {
                    builder.setPositiveButton("Open", (dialog, which) -> {
                        dialog.cancel();
                        startActivity(finalOpenModuleIntent);
                    });
                } else {

                    builder.setPositiveButton("View Inbox", (dialog, which) -> {
                        dialog.cancel();

                        // Home info is read when the button is tapped, not when the dialog was
                        // built.
                        HomeInfo homeInfo = ConfigurationManager.getInstance().getHomeInfo();

                        Intent intent = new Intent(context, NotificationsActivity.class);
                        intent.putExtra("com.aware3.module.title", getResources().getString(R.string.inbox_default_name));
                        intent.putExtra("com.aware3.module.header", homeInfo.getNotification_header());
                        // CLEAR_TOP brings a notifications screen already in the task to the top
                        // by finishing the screens above it, instead of stacking a second copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    });

                }

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    private void generateHomeUI() {
        HomeInfo homeInfo = configurationManager.getHomeInfo();
        // modules is read from the manager's public list after fetchModules; the same list backs
        // both the span lookup and the adapter, so they agree on positions.
        configurationManager.fetchModules();
        ArrayList<MyModule> modules = configurationManager.modules;
        ImageButton imageButton = findViewById(R.id.navigation_button);
        imageButton.bringToFront();

        // The unread marker is optional in the layout, hence the null check; it is shown only
        // while the chat manager reports unread messages.
        ImageView icon = findViewById(R.id.unread_message_icon);
        if (icon != null) {
            icon.bringToFront();
            if (ChatManager.getInstance().hasUnread()) {
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
        }

        if (homeInfo != null) {
            // Handle custom Hamburger Menu color

            if (homeInfo.getMenu_button_color() != null) {
                // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException on a string it can't read.
                imageButton.setColorFilter(Color.parseColor(homeInfo.getMenu_button_color()));
            }

            if (homeInfo.getPrefLayout() != null) {

                // Grid height is a share of the vertical space. Zero means unset and becomes 0.65,
                // leaving 0.35 to the spacer; exactly 1.0 becomes 0.95 without a banner logo or
                // 0.97 with one, so the spacer keeps 0.05 or 0.03; any other value, such as 0.8,
                // is used as given and the spacer gets 0.2.
                float grid_height = homeInfo.getPrefGridHeight();
                float vertical_weight = 0.0f;

                if (grid_height == 0.0f) {
                    grid_height = 0.65f;
                } else if (grid_height == 1.0f) {
                    if (homeInfo.getBanner_logo() == null) {
                        grid_height = 0.95f;
                    } else {
                        grid_height = 0.97f;
                    }
                }

                vertical_weight = 1.0f - grid_height;

                int colsNumber = homeInfo.getPrefGridColumns();
                // Zero columns means unset and falls back to three.
                if (colsNumber == 0) {
                    colsNumber = 3;
                }

                RecyclerView recyclerView = findViewById(R.id.home_tile_recycler_view);
                GridLayoutManager mLayoutManager = new GridLayoutManager(this.getApplicationContext(), colsNumber);
                mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // A wide tile spans two columns; with three columns, one wide tile and one
                        // normal tile fill a row.
                        return (modules.get(position).isWideTile() ? 2 : 1);
                    }
                });

                HomeTileRecyclerAdapter mAdapter = new HomeTileRecyclerAdapter(homeInfo, modules, this);
                recyclerView.setAdapter(mAdapter);
                recyclerView.setLayoutManager(mLayoutManager);

                // Height 0 with a weight lets the LinearLayout size the grid purely by its share
                // against the spacer's weight.
                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                                       0,
                                                                       grid_height);
                recyclerView.setLayoutParams(param1);


                LinearLayout spacer = findViewById(R.id.home_layout_tile_spacer);
                LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        vertical_weight);
                spacer.setLayoutParams(param2);

                // Compares the configured grid height, not the adjusted one, so this branch needs
                // the raw value to be exactly 1.0 together with the tile-full style.
                if (homeInfo.getPrefLayoutStyle().equals("tile-full") && homeInfo.getPrefGridHeight() == 1.0f) {

                    if (homeInfo.getMosaic_header_color() != null) {
                        spacer.setBackgroundColor(Color.parseColor(homeInfo.getMosaic_header_color()));

                        if (homeInfo.getBanner_logo() != null) {
                            final float scale = getResources().getDisplayMetrics().density;
                            // 35 density-independent pixels in physical pixels; at density 2.0
                            // this is 70, and any fraction is dropped by the cast.
                            int height = (int) (scale * 35);

                            LinearLayout.LayoutParams imvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                            imvParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

                            ImageView image_header = new ImageView(HomeActivity.this);

                            image_header.setLayoutParams(imvParams);
                            image_header.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            image_header.setAdjustViewBounds(true);

                            // The dot drawable shows while the logo loads, and also when the logo
                            // model is null.
                            GlideApp.with(context)
                                    .load(homeInfo.getBanner_logo())
                                    .placeholder(R.drawable.dot)
                                    .fallback(R.drawable.dot)
                                    .into(image_header);

                            // Existing spacer children are removed first, so a rebuild after a
                            // configuration fetch still leaves a single header image.
                            spacer.removeAllViews();
                            spacer.addView(image_header);
                        }
                    }
                }
            }
        }
        // Runs on every build, even when there is no home info.
        setHomeImgs();
    }

    private void setHomeImgs() {
        ImageView homeImageView = (ImageView) findViewById(R.id.homescreen_background_imageview);
        HomeInfo homeInfo = configurationManager.getHomeInfo();
        // Without home info or a background URL, the image view keeps whatever it already shows.
        String bg = homeInfo != null ? homeInfo.getPrefBackgroundHome() : null;

        if (bg != null) {
            GlideApp.with(context)
                    .load(bg)
                    .placeholder(R.drawable.dot)
                    .fallback(R.drawable.dot)
                    .into(homeImageView);
        }
    }

    @Override
    public void onTileClicked(MyModule module, View view) {
        // Logs the tap with the app id and key, the production environment and the module id
        // before anything is opened.
        AppObject currentApp = ((Aware3Application) getApplicationContext()).getCurrentApp();
        new ActivityMonitor(this.getApplicationContext(),
                currentApp.getAppId(),
                currentApp.getApiKey(),
                "production",
                module.getModuleId(),
                null,
                "LogModule",
                null).execute();

        Aware3Application application = (Aware3Application) getApplication();

        Intent intent = AppSupport.pairModuleIntent(module, this);
        String type = module.getModuleType();

        // StringUtils.isEmpty is true for both null and an empty string, so either one means no
        // profile requirement blocks the module; any other text is shown as a warning and the
        // module is not opened.
        String warning = checkProfileRequired(module);

        if (StringUtils.isEmpty(warning)) {
            // Started for a result with request code 0.
            startActivityForResult(intent, 0);
        } else {
            showProfileErrorDialog(warning);
        }
    }
}
