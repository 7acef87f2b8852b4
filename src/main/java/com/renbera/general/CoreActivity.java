/*
 * The order of calls matters. onCreate stores the context and the app-wide media player. A
 * subclass's setContentView call nests its layout inside the drawer frame. onPostCreate, which
 * Android runs after onCreate, then finds the drawer views and fills the list. The list keeps only
 * modules that AppSupport supports and can build an intent for. Group taps go to
 * DrawerGroupClickListener; child taps start the Intent stored in the tapped view's tag. Profile
 * checks and the profile dialog are also handed to that listener.
 */
package com.renbera.general;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.base.DrawerGroupClickListener;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.audio.InternalMediaPlayer;
import com.renbera.modules.system.SystemSettings;

import java.util.ArrayList;

/**
 * The base of the app's classic screens: each screen's layout sits in the app's frame (base_module_layout), a
 * drawer layout holding the navigation menu, which the screen's menu button opens. The title and header image
 * come with the intent that opened the module (AppSupport.pairModuleIntent).
 */
public class CoreActivity extends AppCompatActivity {

    /**
     * Set in onCreate to this activity, for subclasses that need a Context.
     */
    protected Context context;
    protected DrawerLayout mDrawerLayout;
    protected ExpandableListView mDrawerList;
    protected NavigationMenuArrayAdapter mAdapter;
    /**
     * The app-wide player, read from Aware3Application in onCreate rather than injected.
     */
    protected InternalMediaPlayer mediaPlayer;

    // set by screens that show no menu button
    protected boolean menuHidden = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mediaPlayer = Aware3Application.getMediaPlayer();
    }

    @Override
    public void setContentView(int layoutResID) {
        // The frame is inflated without a parent so that it becomes the window's root once passed
        // to super. The screen's own layout is then attached inside content_view.
        DrawerLayout frame = (DrawerLayout) getLayoutInflater().inflate(R.layout.base_module_layout, null);
        FrameLayout content = frame.findViewById(R.id.content_view);
        getLayoutInflater().inflate(layoutResID, content, true);
        super.setContentView(frame);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupDrawer();
    }

    protected void setupDrawer() {
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.right_drawer);
        // Screens whose layout lacks either view get no drawer, and mAdapter and the listeners
        // stay unset. openSettings checks mDrawerLayout for null for this reason.
        if (mDrawerLayout == null || mDrawerList == null) {
            return;
        }

        ArrayList<Object> supportedModules = new ArrayList<>();
        for (MyModule module : ConfigurationManager.getInstance().modules) {
            // The intent built here only decides whether the module is listed; it is discarded,
            // and the adapter receives the module itself.
            if (AppSupport.moduleIsSupported(module) && AppSupport.pairModuleIntent(module, this) != null) {
                supportedModules.add(module);
            }
        }
        mAdapter = new NavigationMenuArrayAdapter(this, R.layout.navigation_menu_item, supportedModules, this);
        mDrawerList.setAdapter(mAdapter);
        mDrawerList.setOnGroupClickListener(new DrawerGroupClickListener(this));
        mDrawerList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                // A child row carries its target Intent in its tag under R.string.intent_store. A
                // row without one only closes the drawer. Returning true marks the click as
                // handled.
                Intent intent = (Intent) view.getTag(R.string.intent_store);
                if (intent != null) {
                    startActivity(intent);
                }
                mDrawerLayout.closeDrawer(Gravity.END);
                return true;
            }
        });

        View menuButton = findViewById(R.id.navigation_button);
        if (menuButton != null) {
            // menuHidden is read here in onPostCreate, so a subclass must set it before then, for
            // example in onCreate.
            menuButton.setVisibility(menuHidden ? View.GONE : View.VISIBLE);
            menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens from the END edge, the same edge the drawer is closed from elsewhere.
                    mDrawerLayout.openDrawer(Gravity.END);
                }
            });
        }
    }

    /**
     * Shows the module's title, from the intent that opened it, in the header.
     */
    protected void setTitle() {
        // Uses the same extra key that DrawerGroupClickListener puts on the inbox intent. If the
        // extra or the feature_title view is missing, the existing text stays.
        String title = getIntent().getStringExtra("com.aware3.module.title");
        TextView titleView = findViewById(R.id.feature_title);
        if (title != null && titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Shows the module's header image, from the intent that opened it, in the header.
     */
    protected void setHeaderImage() {
        String header = getIntent().getStringExtra("com.aware3.module.header");
        ImageView headerView = findViewById(R.id.header_image);
        // The header becomes visible only when an image URL extra exists; otherwise the layout's
        // own visibility is kept. Glide loads the URL into the view asynchronously.
        if (header != null && headerView != null) {
            headerView.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(header).into(headerView);
        }
    }

    /**
     * Why the module can't be opened without a profile, or null when it can.
     */
    protected String checkProfileRequired(MyModule module) {
        // Applies the drawer's rule: only chat and check-in modules need a profile, and chat also
        // needs a verified phone.
        return DrawerGroupClickListener.profileWarning(this, module);
    }

    protected void showProfileErrorDialog(String warning) {
        // A new listener is built only to show the dialog. Its OK button uses
        // DrawerModuleProfileClickListener, and there is no Cancel button.
        new DrawerGroupClickListener(this).showProfileErrorDialog(warning);
    }

    /**
     * Public and taking a View so that a layout's onClick attribute can call it. It closes the
     * drawer first when one exists.
     */
    public void openSettings(View view) {
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(Gravity.END);
        }
        startActivity(new Intent(this, SystemSettings.class));
    }
}
