/*
 * Lets the user narrow a small-group search by area, day, time and type, lists the groups a REST
 * loader returns, and opens detail or result screens. onCreate starts loader 0 with a GROUP_SEARCH
 * request, and each tap on a criteria row restarts that same loader with a list request type.
 * onLoadFinished either fills the group list or defers a picker dialog through a Handler. Picks
 * passed to updateQueryItem go into queryDescriptor's map, which the search button hands to
 * CCBGroupFinderActivity. groupsMessage and requestType keep the latest result so the dialog can
 * read it later.
 */
package com.renbera.modules.ccb.smallgroups;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.R;
import com.renbera.modules.ccb.CCBDialogHandler;
import com.renbera.modules.ccb.ModuleActivity;
import com.renbera.modules.ccb.model.messages.GroupsRestMessage;
import com.renbera.modules.ccb.model.messages.RestMessage;
import com.renbera.modules.ccb.model.smallgroups.CCBQueryAdapter;
import com.renbera.modules.ccb.model.smallgroups.SmallGroup;
import com.renbera.modules.ccb.service.CCBLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CCBGroupQueryChooserActivity extends ModuleActivity implements LoaderManager.LoaderCallbacks<RestMessage>, AdapterView.OnItemClickListener, View.OnClickListener
{
    public static final String TAG = CCBGroupQueryChooserActivity.class.getName();
    public static final String QUERY_DESCRIPTOR_EXTRA = "QueryDescriptor";
    /**
     * Row labels of the criteria list. Their order must match the four RequestType list constants
     * counted from GROUP_SEARCH_WHERE_LIST, since onItemClick adds the row position to that
     * ordinal and updateQueryItem fills its slots in the same order.
     */
    private static final String[] menuItems = new String[]{"by Area", "by Day", "by Time",
                                                                 "by Type"};
    /**
     * Default title for each slot in updateQueryItem, shown while no group is picked for that
     * criterion.
     */
    private static final ArrayList<String> emptyQueryTitles = new ArrayList<>(Arrays.asList(menuItems));
    private static final int MSG_SHOW_DIALOG = 1281;


    /**
     * Picked group per criterion request type; created in onCreate, filled by updateQueryItem and
     * sent to the finder screen.
     */
    private QueryDescriptor queryDescriptor = null;
    /**
     * Latest loader result; showQueryDialog reads its items, so it must be set before the dialog
     * message is handled.
     */
    private GroupsRestMessage groupsMessage = null;
    private CCBLoader.RequestType requestType = null;
    private CCBQueryAdapter searchAdapter = null;
    private ListView searchCriteriaList = null;
    private ListView groupList;
    private CCBDialogHandler dialogHandler = new CCBDialogHandler(this);
    /**
     * Groups bound to groupList; a tapped row's position indexes into this list.
     */
    private List<SmallGroup> smallGroups = null;
    /**
     * True while the filter panel is GONE; flipped by the show/hide button and checked when focus
     * returns.
     */
    private boolean filterHidden = true;



    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.ccb_querychooser_activity);




        RelativeLayout header = findViewById(R.id.groupfinder_header);
        // Color.parseColor throws IllegalArgumentException if the configured string is not a
        // recognised color.
        if(header != null)
        header.setBackgroundColor(Color.parseColor( ConfigurationManager.getInstance().getHomeInfo().getDark_accent_color()));

        setModId(getIntent().getStringExtra("com.renbera.modules.id"));

        searchCriteriaList = findViewById(R.id.search_criteria_list);
        searchAdapter = new CCBQueryAdapter(this);
        searchAdapter.setData(Arrays.asList(menuItems));
        searchCriteriaList.setAdapter(searchAdapter);
        searchCriteriaList.setOnItemClickListener(this);

        groupList = findViewById(R.id.all_groups_list);
        groupList.setAdapter(null);

        queryDescriptor = new QueryDescriptor();
        queryDescriptor.map = new HashMap<CCBLoader.RequestType, SmallGroup>();

        //fetch all groups via rest call and populate groupsMessage
        openProgressDialog();
        // Every request uses loader id 0, so restartLoader supersedes any earlier load and only
        // the newest request reports to onLoadFinished.
        Bundle b = getAuthenticatedBundle(getIntent());
        b.putInt("RequestType", CCBLoader.RequestType.GROUP_SEARCH.ordinal());
        b.putSerializable(QUERY_DESCRIPTOR_EXTRA, queryDescriptor);
        getSupportLoaderManager().restartLoader(0, b, CCBGroupQueryChooserActivity.this);

        TextView queryPickerTitle = findViewById(R.id.query_picker_title);
        queryPickerTitle.setText(getIntent().getStringExtra("com.renbera.modules.ccb.title"));
        View searchButton = findViewById(R.id.groupsearch_button);
        searchButton.setOnClickListener(this);

        setupShowHideButton(this);



    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        // Hides the panel again whenever the window regains focus while filterHidden is still
        // true, so it stays closed after another window hands focus back.
        if (hasFocus)
        {
            if (filterHidden)
            {
                View filterContainer = findViewById(R.id.filter_container);

                    filterContainer.setVisibility(View.GONE);

            }
        }
    }



    private void setupShowHideButton(final FragmentActivity activity)
    {
        final ImageButton show_hide_button = (ImageButton) findViewById(R.id.filter_show_hide_button);
        final View fAnimateView = findViewById(R.id.filter_container);

        // Starts hidden to agree with filterHidden's initial true.
        fAnimateView.setVisibility(View.GONE);

        fAnimateView.setVerticalScrollBarEnabled(false);
        fAnimateView.setHorizontalScrollBarEnabled(false);
        show_hide_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterHidden)
                {

                        fAnimateView.setVisibility(View.VISIBLE);

                }
                else
                {

                        fAnimateView.setVisibility(View.GONE);

                }
                // Flipped after the visibility change so the flag records the state now shown.
                filterHidden = !filterHidden;
            }
        });
    }


    @Override
    public Loader<RestMessage> onCreateLoader(int id, Bundle args) {
        return new CCBLoader(this, args);
    }

    @Override
    public void onLoadFinished(Loader<RestMessage> loader, RestMessage data) {
        // The cast comes before the null check; casting null is legal in Java, so a null result
        // still reaches the no-data branch.
        groupsMessage = (GroupsRestMessage)data;
        closeProgressDialog();
        Bundle b = ((CCBLoader) loader).getBundle();
        // Read from the loader's own bundle, so the type belongs to the request that produced this
        // result, not to the latest click.
        requestType = CCBLoader.RequestType.getType(b.getInt("RequestType"));

        if(data == null)
            dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_NO_DATA);
        else if(groupsMessage.response.errors != null)
        {
            Message msg = CCBDialogHandler.getMessage(groupsMessage.response);
            dialogHandler.sendMessage(msg);
        }

        else if (requestType.equals(CCBLoader.RequestType.getType(4)))
        {
            ListView resultsList = findViewById(R.id.results_list);
            CCBGroupAdapter adapter = new CCBGroupAdapter(this);

            smallGroups = groupsMessage.response.items;
            adapter.setData(groupsMessage.response.items);
            groupList.setAdapter(adapter);
            groupList.setOnItemClickListener(this);

        }
        else
        {
            // The dialog is posted as a later main-thread message, so its fragment transaction
            // runs outside the loader callback.
            showQueryOptionsHandler.sendEmptyMessage(MSG_SHOW_DIALOG);
        }
    }

    private void showQueryDialog()
    {
        CCBPopupListAdapter adapter = new CCBPopupListAdapter(this);
        adapter.setData(groupsMessage.response.items);

        CCBQueryItemPopupFragment f = CCBQueryItemPopupFragment.newInstance();
        f.setAdapter(adapter);
        Bundle b = new Bundle();
        // requestType comes from the loader bundle in onLoadFinished, tying the popup's items to
        // the criterion that produced them.
        b.putInt("RequestType", requestType.ordinal());
        f.setArguments(b);
        FragmentManager fm = getSupportFragmentManager();
        f.show(fm, "query_picker_fragment");
    }

    @Override
    public void onLoaderReset(Loader<RestMessage> loader) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if(parent == searchCriteriaList)
        {
            openProgressDialog();
            Bundle b = getAuthenticatedBundle(getIntent());
            // Example: tapping "by Time" at position 2 sends GROUP_SEARCH_WHERE_LIST.ordinal() +
            // 2, which has to be GROUP_SEARCH_TIME_LIST. Unlike the first request, this bundle
            // carries no query descriptor.
            b.putInt("RequestType", (CCBLoader.RequestType.GROUP_SEARCH_WHERE_LIST.ordinal() + position));
            getSupportLoaderManager().restartLoader(0, b, CCBGroupQueryChooserActivity.this);
        }

        else
        {
        //open details view
        Intent details = new Intent(this, CCBGroupDetailsActivity.class);
            // smallGroups was assigned together with the adapter's data, so positions line up with
            // the visible rows.
            SmallGroup g = smallGroups.get(position);
        details.putExtra("SmallGroup", g);
            details.putExtra("com.renbera.modules.id", getModId());
        startActivity(details);
        // Drops loader 0 and its last result, so coming back to this screen does not run
        // onLoadFinished with it again.
        getSupportLoaderManager().destroyLoader(0);
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Created without a Looper, so it is bound to the thread that constructs the activity, the
     * main thread.
     */
    private Handler showQueryOptionsHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            if(msg.what == MSG_SHOW_DIALOG)
                showQueryDialog();
        }
    };

    public void updateQueryItem(CCBLoader.RequestType requestType, SmallGroup selectedItem)
    {
        // put replaces any earlier pick for the same criterion, so each slot holds at most one
        // group.
        queryDescriptor.map.put(requestType, selectedItem);

        // Rebuilds all four titles in menuItems order. With only a day picked, the rows read "by
        // Area", the picked group's name, "by Time", "by Type".
        ArrayList<String> tmp = new ArrayList<String>();

        SmallGroup sg = queryDescriptor.map.get(CCBLoader.RequestType.GROUP_SEARCH_WHERE_LIST);
        tmp.add(0, sg == null ? emptyQueryTitles.get(0) : sg.name);

        sg = queryDescriptor.map.get(CCBLoader.RequestType.GROUP_SEARCH_DAY_LIST);
        tmp.add(1, sg == null ? emptyQueryTitles.get(1) : sg.name);

        sg = queryDescriptor.map.get(CCBLoader.RequestType.GROUP_SEARCH_TIME_LIST);
        tmp.add(2, sg == null ? emptyQueryTitles.get(2) : sg.name);

        sg = queryDescriptor.map.get(CCBLoader.RequestType.GROUP_SEARCH_TYPE_LIST);
        tmp.add(3, sg == null ? emptyQueryTitles.get(3) : sg.name);

        // The adapter gets the new list and is notified, and the list views are invalidated so the
        // visible rows redraw with the new titles.
        searchAdapter.setData(tmp);
        searchAdapter.notifyDataSetChanged();
        searchCriteriaList.invalidateViews();

    }





    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.groupsearch_button)
        {
            Intent i = new Intent(this, CCBGroupFinderActivity.class);
            i.putExtra(QUERY_DESCRIPTOR_EXTRA, queryDescriptor);
            i.putExtra("com.renbera.modules.id", getModId());
            // Assumes the starting intent has extras; the title is passed on only when present.
            String title = getIntent().getExtras().getString("com.renbera.modules.ccb.title");
            if (title != null)
                i.putExtra("com.renbera.modules.ccb.title", title);
            authenticate(getIntent(), i);
            startActivity(i);
            // Drops loader 0 and its result before leaving, as in the group-row branch of
            // onItemClick.
            getSupportLoaderManager().destroyLoader(0);
        }
    }
}
