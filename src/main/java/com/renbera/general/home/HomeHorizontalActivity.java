package com.renbera.general.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.renbera.configuration.ConfigurationFetchCompletion;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.configuration.HomeInfo;
import com.renbera.general.AppSupport;
import com.renbera.general.Aware3Application;
import com.renbera.general.BaseModule;
import com.renbera.general.LogUtils;
import com.renbera.general.MyModule;
import com.renbera.general.R;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.notifications.NotificationsActivity;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class HomeHorizontalActivity extends BaseModule {
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    private int itemsCount;
    private int itemsPerPage;
    private int numberOfPages;
    private float itemEdge;
    private float adjustedHeight = 0f;
    private float gridWeight = 0f;
    private float ivHeight = 0f;
    private float ivWidth = 0f;

    private ViewPager gridPager;
    private CirclePageIndicator tabIndicator;
    private HomeInfo homeInfo;
    private HomeGridPagerAdapter gridPagerAdapter;
    private int pagerGeneration;

    protected int rows;
    protected int columns;
    protected Context context;

    private FragmentManager fragmentManager;

    private boolean hasLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_horizontal);
        fragmentManager = getSupportFragmentManager();
        hasLoaded = false;

        // The pages are made anew on start; the ones the system restores (rotation, process restore) lack what
        // newInstance gave them, so they are dropped
        FragmentTransaction restoredPages = fragmentManager.beginTransaction();
        for (Fragment page : fragmentManager.getFragments()) {
            if (page instanceof HomeHorizontalGridFragment) {
                restoredPages.remove(page);
            }
        }
        restoredPages.commitNow();

        configurationFetchCompletion = new ConfigurationFetchCompletion() {
            @Override
            public void configurationFetchSuccessful() {
                generateHomeUI(ivHeight, ivWidth);
            }

            @Override
            public void configurationFetchFailed() {

            }

            @Override
            public void configurationFetchPresentDialog(int id) {

                try {
                    dismissDialog(id);
                } catch (IllegalArgumentException ie) {
                    LogUtils.logExceptionToLocalAndInsightOps(ie, "com.renbera.general.home");
                }
            }
        };

        context = this;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_LOCATION);
        }

        if (!hasLoaded) {
            generateHomeUIFirstLoad();
            hasLoaded = true;
        }
        Intent intent = this.getIntent();

        // Check for notification extras - if present, display notification
        if (intent.hasExtra("com.renbera.push_message_text") && intent.hasExtra("com.renbera.push_message_id")) {
            String notificationText = intent.getStringExtra("com.renbera.push_message_text");
            String notificationId = intent.getStringExtra("com.renbera.push_message_id");
            Intent onAlertClickIntent = null;
            intent.removeExtra("com.renbera.push_message_text");
            intent.removeExtra("com.renbera.push_message_id");
            MyModule m = null;
            if (intent.hasExtra("moduleID")) {
                String moduleID = intent.getStringExtra("moduleID");

                if (moduleID != null) {
                    m = ConfigurationManager.getInstance().getSingleModule(moduleID);
                }

                intent.removeExtra("moduleID");
            }

            if (m != null) {
                onAlertClickIntent = AppSupport.pairModuleIntent(m, this);
            }
            if (notificationText != null && !notificationText.equalsIgnoreCase("")) {
                SharedPreferences settings = getSharedPreferences(Aware3Application.NOTIFICATION_SHARED_PREF, 0);
                SharedPreferences.Editor editor = settings.edit();

                Set<String> readMsgs = settings.getStringSet(Aware3Application.NOTIFICATION_READ_MESSAGES, null);
                if (readMsgs == null) {
                    readMsgs = new HashSet<>();
                }

                if (!readMsgs.contains(notificationId)) {
                    readMsgs.add(notificationId);
                    editor.clear();
                    editor.putStringSet(Aware3Application.NOTIFICATION_READ_MESSAGES, readMsgs);
                    editor.commit();
                }

                //create alert builder to display notification
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(notificationText);
                builder.setCancelable(true);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                if (onAlertClickIntent != null) {
                    final Intent moduleIntent = onAlertClickIntent;
                    builder.setPositiveButton("Open", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int v1) {
                            dialog.cancel();
                            startActivity(moduleIntent);
                        }
                    });
                } else {
                    builder.setPositiveButton("View Inbox", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int i) {
                            dialog.cancel();
                            HomeInfo homeInfo = ConfigurationManager.getInstance().getHomeInfo();
                            Intent appIntent = new Intent(context, NotificationsActivity.class);
                            appIntent.putExtra("com.aware3.module.title", getResources().getString(R.string.inbox_default_name));
                            appIntent.putExtra("com.aware3.module.header", homeInfo.getNotification_header());
                            appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(appIntent);
                        }
                    });
                }
                AlertDialog alert = builder.create();

                alert.show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        Aware3Application app = (Aware3Application) this.getApplicationContext();
        app.setActiveModuleId("");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_settings, menu);

        return true;

    }


    /*
     * generateHomeUIFirstLoad() is responsible for ensuring that on first load we get the height of the screen to calculate the size of the tiles and handle adding the config data to the ui.  We call generateHomeUI from here the first time
     */
    private void generateHomeUIFirstLoad() {
        gridPager = ((ViewPager) findViewById(R.id.myviewpager));
        gridPagerAdapter = new HomeGridPagerAdapter(fragmentManager);
        gridPager.setAdapter(gridPagerAdapter);
        gridPager.setOnClickListener(null);

        tabIndicator = (CirclePageIndicator) findViewById(R.id.tabIndicator);
        tabIndicator.setViewPager(gridPager);

        ImageView backgroundImg = (ImageView) findViewById(R.id.homescreen_background_imageview);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        generateHomeUI(metrics.heightPixels, metrics.widthPixels);
    }

    private void generateHomeUI(float imgHeight, float imgWidth) {
        ImageView iView = (ImageView) findViewById(R.id.unread_message_icon);

        if (iView != null) {
            iView.bringToFront();

            if (ChatManager.getInstance().hasUnread()) {
                iView.setVisibility(View.VISIBLE);
            } else {
                iView.setVisibility(View.GONE);
            }
        }


        if (this.ivHeight == 0) {
            this.ivHeight = imgHeight;
        }
        if (this.ivWidth == 0) {
            this.ivWidth = imgWidth;
        }


        homeInfo = ConfigurationManager.getInstance().getHomeInfo();
        if (homeInfo != null && homeInfo.getMenu_button_color() != null) {
            ImageButton navButton = (ImageButton) findViewById(R.id.navigation_button);
            navButton.setColorFilter(Color.parseColor(homeInfo.getMenu_button_color()));
        }

        if (homeInfo != null && homeInfo.getPrefLayout() != null) {
            ConfigurationManager.getInstance().fetchModules();
            if (ConfigurationManager.getInstance().modules != null && ConfigurationManager.getInstance().modules.size() > 0) {
                this.itemsCount = ConfigurationManager.getInstance().modules.size();
                this.columns = homeInfo.getPrefGridColumns();
                if (this.columns == 0) {
                    this.columns = 3;
                }
                this.adjustedHeight = homeInfo.getPrefGridHeight() * imgHeight;
                this.itemEdge = imgWidth / columns;
                this.rows = (int) Math.floor(adjustedHeight / itemEdge);
                if (rows == 0) {
                    rows = 1;
                }

                this.itemsPerPage = rows * columns;
                this.numberOfPages = (int) Math.ceil((float) this.itemsCount / itemsPerPage);
                if (this.numberOfPages <= 0) {
                    this.numberOfPages = 1;
                }

                this.gridWeight = homeInfo.getPrefGridHeight();
                if (this.gridWeight == 0f) {
                    this.gridWeight = 0.65f;
                }

                gridPager = (ViewPager) findViewById(R.id.myviewpager);
                gridPager.invalidate();
                gridPager.destroyDrawingCache();

                gridPagerAdapter = null;
                pagerGeneration++;
                gridPagerAdapter = new HomeGridPagerAdapter(fragmentManager);
                tabIndicator.notifyDataSetChanged();
                gridPagerAdapter.notifyDataSetChanged();
                gridPager.setAdapter(gridPagerAdapter);
                gridPager.setOnClickListener(null);
                gridPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, gridWeight));

                float tabWeight = 30f / imgHeight;

                float spacerWeight = 1f - (gridWeight + tabWeight);

                TextView tileSpacer = (TextView) findViewById(R.id.home_layout_tile_spacer_horizontal);
                tileSpacer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, spacerWeight));
            }

        }

        setupDrawer();
        setHomeImgs();
    }


    private void setHomeImgs() {
        ImageView backgroundImg = (ImageView) findViewById(R.id.homescreen_background_imageview);

        HomeInfo homeInfo = ConfigurationManager.getInstance().getHomeInfo();
        String back = homeInfo != null ? homeInfo.getPrefBackgroundHome() : null;

        if (back != null) {
            GlideApp.with(context).load(back).into(backgroundImg);
        }
    }

    public class HomeGridPagerAdapter extends FragmentPagerAdapter {

        private final long generation = pagerGeneration;

        HomeGridPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public long getItemId(int position) {
            return (generation << 32) | position;
        }

        @Override
        public Fragment getItem(int position) {

            ArrayList<MyModule> fragmentModules = new ArrayList<MyModule>();
            for (int i = 0; i < itemsPerPage; i++) {
                int moduleIndex = itemsPerPage * position + i;
                if (moduleIndex < ConfigurationManager.getInstance().modules.size()) {
                    fragmentModules.add(ConfigurationManager.getInstance().modules.get(moduleIndex));
                }
            }
            return HomeHorizontalGridFragment.newInstance(context, fragmentModules, homeInfo, rows, columns, itemsPerPage, itemEdge, itemEdge);
        }

        @Override
        public int getCount() {
            return numberOfPages;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }


    }

    public void setContext(Context c) {
        context = c;
    }

    public Context getContext() {
        return this.context;
    }

}
