/*
 * Shows the submodules of one configured module as a tappable list and opens the screen for
 * whichever submodule is tapped. onCreate reads the parent module id from the launching intent and
 * looks it up through ConfigurationManager. It stores that module's submodules in the field that
 * both the adapter and the click listener read, so setupList must run after that lookup.
 */
package com.renbera.modules.featurehub;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.AppSupport;
import com.renbera.general.CoreActivity;
import com.renbera.general.MyModule;
import com.renbera.general.R;

import java.util.ArrayList;

public class GroupFeatureActivity extends CoreActivity {

    public static final String GROUP_FEATURE_MODULE_ID = "com.renbera.modules.groupfeature.moduleid";

    ArrayList<MyModule> submodules = new ArrayList<>();
    GroupFeatureListArrayAdapter arrayAdapter;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_feature_activity);
        setTitle();
        setHeaderImage();
        Bundle extras = getIntent().getExtras();
        // The launcher must put the id under GROUP_FEATURE_MODULE_ID; an intent with no extras
        // gives a null bundle here, and this line then throws.
        String targetModuleId = extras.getString(this.GROUP_FEATURE_MODULE_ID);
        submodules = ConfigurationManager.getInstance().getSingleModule(targetModuleId).getSubModules();
        setupList();

    }

    private void setupList(){
        ListView groupFeatureList = findViewById(R.id.group_feature_list_view);
        arrayAdapter = new GroupFeatureListArrayAdapter(this, R.layout.group_feature_activity,submodules);
        groupFeatureList.setAdapter(arrayAdapter);
        groupFeatureList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes the same submodules list the adapter displays. A
                // null intent from pairModuleIntent means the tap opens nothing.
                Intent open = AppSupport.pairModuleIntent(submodules.get(position), GroupFeatureActivity.this);
                if(open != null){
                    startActivity(open);
                }
            }
        });
    }

}
