/*
 * Shows one page of home-screen module tiles as a grid and opens the matching screen when a tile
 * is tapped. newInstance assigns the fragment's fields directly, and onCreateView then binds a
 * HomeTileRecyclerAdapter over fragmentModules with a GridLayoutManager whose span count is
 * columns, where wide tiles take two spans. Taps come back through onTileClicked, which logs the
 * module with ActivityMonitor and builds its intent with AppSupport.pairModuleIntent. Chat and
 * check-in modules first need a stored profile, and chat also needs a verified phone, before the
 * intent is started.
 */
package com.renbera.general.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.configuration.HomeInfo;
import com.renbera.general.AppSupport;
import com.renbera.general.Aware3Application;
import com.renbera.general.MyModule;
import com.renbera.general.R;
import com.renbera.general.api.model.EndUser;
import com.renbera.helpers.ActivityMonitor;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.profile.ProfileActivity;

import java.util.ArrayList;

public class HomeHorizontalGridFragment extends Fragment implements HomeTileRecyclerAdapter.HomeTileAdapterListener {
    public ArrayList<MyModule> fragmentModules = new ArrayList<>();
    protected Context context;
    protected int itemsCount;
    protected int rows;
    protected int columns;
    protected float itemHeight;
    protected float itemWidth;
    private HomeInfo homeInfo;
    protected ConfigurationManager configurationManager;
    /**
     * Filled in newInstance in the same order as fragmentModules, so index i of modID and modName
     * holds the id and name of module i.
     */
    ArrayList<String> modID = new ArrayList<String>();
    ArrayList<String> modName = new ArrayList<String>();


    /**
     * Every module is copied into fragmentModules and its id and name into modID and modName, so
     * all three lists share indices. The context c is kept for the logging call and the dialogs in
     * onTileClicked.
     */
    public static HomeHorizontalGridFragment newInstance(Context c, ArrayList<MyModule> modules, HomeInfo info, int rows, int columns, int count, float height, float width) {
        HomeHorizontalGridFragment fragment = new HomeHorizontalGridFragment();
        fragment.homeInfo = info;
        fragment.context = c;
        fragment.configurationManager = ConfigurationManager.getInstance();

        fragment.fragmentModules.addAll(modules);
        fragment.itemsCount = count;
        fragment.itemHeight = height;
        fragment.itemWidth = width;
        fragment.rows = rows;
        fragment.columns = columns;
        for (MyModule tmpMod : modules) {
            fragment.modID.add(tmpMod.getModuleId());
            fragment.modName.add(tmpMod.getModuleName());
        }

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {

        View rootView = inflater.inflate(R.layout.home_grid_fragment, viewGroup, false);

        HomeTileRecyclerAdapter adapter = new HomeTileRecyclerAdapter(homeInfo, fragmentModules, this);

        RecyclerView rv = (RecyclerView) rootView.findViewById(R.id.home_layout_tile_recyclerview);
        rv.setAdapter(adapter);

        // The column count becomes the span count, so with columns = 3 a row holds three normal
        // tiles, or one wide tile and one normal tile.
        GridLayoutManager glm = new GridLayoutManager(getContext(), columns);
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // position indexes fragmentModules, the same list given to the adapter, so span
                // sizes line up with the tiles the adapter draws.
                if (fragmentModules.get(position).isWideTile()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        rv.setLayoutManager(glm);

        return rootView;
    }


    @Override
    public void onTileClicked(MyModule module, View view) {
        // The current app supplies the app id and API key that the log call sends with the module
        // id.
        AppObject app = ((Aware3Application) this.context.getApplicationContext()).getCurrentApp();

        String moduleID = module.getModuleId();

        // Logging runs before any navigation, so a tap is recorded even when a profile check then
        // blocks the module.
        ActivityMonitor actMon = new ActivityMonitor(this.context.getApplicationContext(), app.getAppId(), app.getApiKey(),
                "production", moduleID, null, "LogModule", null);
        actMon.execute();

        // If no intent can be built for the module, the method ends here after logging.
        Intent intent = AppSupport.pairModuleIntent(module, getActivity());

        Aware3Application application = ((Aware3Application) getActivity().getApplication());

        if (intent != null) {
            // Types are compared case-insensitively, so "Chat" and "CHECKIN" also go through the
            // profile checks. Every other type starts at once in the else branch.
            if (module.getModuleType().equalsIgnoreCase("chat") || module.getModuleType().equalsIgnoreCase("checkin")) {
                EndUser profile = application.getProfile();

                String profileMessage = "A profile is required for ";
                if (module.getModuleType().equalsIgnoreCase("chat")) {
                    profileMessage += "real-time chat.";
                } else {
                    profileMessage += "check-in.";
                }

                // A missing profile, a null id or an empty id all count as no profile. The module
                // is not started, and the dialog's OK button opens ProfileActivity instead.
                if (profile == null || profile.getEndUserId() == null || profile.getEndUserId().equalsIgnoreCase("")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.context);

                    builder.setMessage(profileMessage);
                    builder.setCancelable(true);
                    builder.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int v1) {
                                    dialog.cancel();
                                    startActivity(new Intent(context, ProfileActivity.class));
                                }
                            });

                    AlertDialog alert = builder.create();
                    alert.show();
                } else {

                    //chat specific requirement - the user's phone must be verified
                    if (module.getModuleType().equalsIgnoreCase("chat") && !profile.isPhoneVerified()) {
                        // A chat user with a profile but an unverified phone is sent to
                        // ProfileActivity the same way. Only a verified profile reaches
                        // startActivityForResult.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);

                        builder.setMessage(getString(R.string.chat_not_verified_text));
                        builder.setCancelable(true);
                        builder.setPositiveButton(
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int v1) {
                                        dialog.cancel();
                                        startActivity(new Intent(context, ProfileActivity.class));
                                    }
                                });

                        AlertDialog alert = builder.create();

                        alert.show();
                    } else {
                        // Request code 0 is used for every module launched from this grid.
                        startActivityForResult(intent, 0);
                    }
                }
            } else {
                startActivityForResult(intent, 0);
            }
            // This check runs after every branch, including those that only showed a dialog. An
            // intent carrying a parentID extra makes the hosting activity finish.
            if (intent.hasExtra("parentID")) {
                getActivity().finish();
            }
        }

    }
}
