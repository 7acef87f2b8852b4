/*
 * Runs a small-group search and lists the matching groups. onCreate reads a QueryDescriptor from
 * the intent, shows a progress dialog and starts loader 0 with an authenticated bundle. When the
 * loader finishes, onLoadFinished closes the progress dialog and either shows a no-data,
 * no-results or error dialog, or fills the list through CCBGroupAdapter. The loaded list is kept
 * in smallGroups so that onItemClick can pass the tapped group to CCBGroupDetailsActivity.
 */
package com.renbera.modules.ccb.smallgroups;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.R;
import com.renbera.modules.ccb.CCBDialogHandler;
import com.renbera.modules.ccb.ModuleActivity;
import com.renbera.modules.ccb.model.messages.GroupsRestMessage;
import com.renbera.modules.ccb.model.messages.RestMessage;
import com.renbera.modules.ccb.model.smallgroups.SmallGroup;
import com.renbera.modules.ccb.service.CCBLoader;

import java.util.List;

public class CCBGroupFinderActivity extends ModuleActivity implements LoaderManager.LoaderCallbacks<RestMessage>, AdapterView.OnItemClickListener
{
    public static final String TAG = CCBGroupFinderActivity.class.getName();
	private QueryDescriptor queryDescriptor = null;
	private List<SmallGroup> smallGroups = null;
	private GroupsRestMessage groupsMessage = null;
	private CCBDialogHandler dialogHandler = new CCBDialogHandler(this);
	final private static int MSG_SHOW_DIALOG = 1281;
    /**
     * The Handler is created with the no-argument constructor, so it posts to the looper of the
     * thread that builds the activity. The no-results dialog is therefore shown from the message
     * queue rather than directly inside the loader callback.
     */
    final private Handler showNoResultsDialog = new Handler() 
    {
        public void handleMessage(Message msg) 
        {
        	if (msg.what == MSG_SHOW_DIALOG)
        		showNoResultsDialog();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
    	super.onCreate(savedInstanceState);
    	
		setContentView(R.layout.ccb_groupfinder_results_activity);
	    setModId(getIntent().getStringExtra("com.renbera.modules.id"));
        ((TextView)findViewById(R.id.groupfinder_results_title)).setText(getIntent().getStringExtra("com.renbera.modules.ccb.title"));

        RelativeLayout headerLayout = ((RelativeLayout) findViewById(R.id.groupfinder_results_header));
        if(headerLayout != null){
            // Color.parseColor throws IllegalArgumentException if the configured accent colour
            // string cannot be parsed.
            headerLayout.setBackgroundColor(Color.parseColor(ConfigurationManager.getInstance().getHomeInfo().getDark_accent_color()));
        }

		queryDescriptor = (QueryDescriptor) getIntent().getSerializableExtra("QueryDescriptor");

		openProgressDialog();
		Bundle bundle = getAuthenticatedBundle(getIntent());
		// The request type is passed as its enum ordinal.
		bundle.putInt("RequestType", CCBLoader.RequestType.GROUP_SEARCH.ordinal());
		bundle.putSerializable("QueryDescriptor", queryDescriptor);
		// restartLoader replaces any existing loader 0, so every run of onCreate starts a fresh
		// search with the new bundle.
		getSupportLoaderManager().restartLoader(0, bundle, this);
    }

    public void onItemClick(AdapterView<?> l, View v, int position, long id)
    {
        Intent i = new Intent(this, CCBGroupDetailsActivity.class);
    	// The position indexes smallGroups, which is the same list handed to the adapter, so list
    	// rows and groups line up.
    	i.putExtra(CCBGroupDetailsActivity.SMALL_GROUP_EXTRA, smallGroups.get(position));
	    i.putExtra("com.renbera.modules.id", getModId());
	    startActivity(i);
        getSupportLoaderManager().destroyLoader(0);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }
    
	@Override
	public Loader<RestMessage> onCreateLoader(int loaderId, Bundle args) 
	{
		// Every loader id gets a CCBLoader built from the given bundle.
		return new CCBLoader(this, args);
	}

	@Override
	public void onLoadFinished(Loader<RestMessage> loader, RestMessage message) 
	{
		// The cast happens before the null check; casting null is allowed, so the check below
		// still catches a null message.
		groupsMessage = (GroupsRestMessage)message;
		closeProgressDialog();
		
		if (message == null || groupsMessage.response == null)
		{
	   		dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_NO_DATA);
			return;
		}
		
		// Empty items are checked before errors, so a response with errors and no items shows the
		// no-results dialog instead of the error message.
		if (groupsMessage.response.items == null || groupsMessage.response.items.size() == 0)
		{
			showNoResultsDialog.sendEmptyMessage(MSG_SHOW_DIALOG);
			return;
		}
		
		if (groupsMessage.response.errors != null)
		{
	   		Message msg = CCBDialogHandler.getMessage(groupsMessage.response);
	   		dialogHandler.sendMessage(msg);
			return;
		}

		ListView listView = (ListView)findViewById(R.id.results_list);
		CCBGroupAdapter groupAdapter = new CCBGroupAdapter(this);
		// Kept so that onItemClick can find the group behind a tapped row.
		smallGroups = groupsMessage.response.items;
		groupAdapter.setData(groupsMessage.response.items);
		listView.setAdapter(groupAdapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onLoaderReset(Loader<RestMessage> loader) 
	{
	}
	
	private void showNoResultsDialog()
	{
		CCBNoResultsDialogFragment newFragment = CCBNoResultsDialogFragment.newInstance("Group Search", "There are no groups matching your search criteria.");
		newFragment.show(getSupportFragmentManager(), "no_results_found");
	}
	
	public void close()
	{
		finish();
	}
}
