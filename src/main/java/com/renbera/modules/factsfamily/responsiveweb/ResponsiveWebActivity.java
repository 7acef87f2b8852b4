package com.renbera.modules.factsfamily.responsiveweb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;

import com.renbera.di.scopes.PerActivity;
import com.renbera.general.ParcelableUrlList;
import com.renbera.general.R;
import com.renbera.general.base.FeatureActivity;
import com.renbera.general.databinding.ActivityResponsiveWebBinding;
import com.renbera.helpers.JsonUrlParser;
import com.renbera.modules.factsfamily.responsiveweb.viewmodel.ResponsiveWebViewModel;

import javax.inject.Inject;

@PerActivity
public class ResponsiveWebActivity extends FeatureActivity<ActivityResponsiveWebBinding> {
    ResponsiveWebViewModel responsiveWebViewModel;

    @Inject
    public ResponsiveWebActivity() {}

    /**
     * Android activity lifecycle method called when the activity is created.  Obtains the view model and
     * hands it the feature URL.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        responsiveWebViewModel = ViewModelProviders.of(this, getViewModelFactory()).get(ResponsiveWebViewModel.class);
        setFeatureURL();
    }

    /**
     * Use the URL which was passed in through the Intent
     * Pass it to the ViewModel
     */
    private void setFeatureURL() {
        ParcelableUrlList parcelableUrlList = getIntent().getParcelableExtra("FACTSResponsiveWebURL");
        if (!isURLListNullOrEmpty(parcelableUrlList)) {
            // Get the String URL from the ParcelableUrlList
            String stringURL = JsonUrlParser.uriFromJsonString(parcelableUrlList.getUrlList().get(0).getUrlLink());
            responsiveWebViewModel.getResponsiveWebUrl().setValue(stringURL);
        }
    }


    /**
     * Private method to check whether or not a ParcelableUrlList or its URL list is null or empty
     */
    private boolean isURLListNullOrEmpty(ParcelableUrlList parcelableUrlList) {
        return (parcelableUrlList == null || parcelableUrlList.getUrlList() == null || parcelableUrlList.getUrlList().size() < 1);
    }

    /**
     * Returns the correct type of drawer layout resource for this activity.
     *
     * @return The navigation drawer for this activity.
     */
    @Override
    public DrawerLayout getNavigationDrawer() {
        return getDataBinding().navigationDrawer;
    }

    /**
     * Returns the correct type of navigation list view resource for this activity.
     *
     * @return The navigation list view for this activity.
     */
    @Override
    public ExpandableListView getNavigationList() {
        return getDataBinding().navigationContent.rightDrawer;
    }

    /**
     * Method to create the intent for this activity.
     *
     * @param context      Context in which the activity intent was generated.
     * @param locationName Title passed to the activity as the module title.
     * @return Intent to start this activity.
     */
    public static Intent getActivityIntent(Context context, String locationName) {
        Intent intent = new Intent(context, ResponsiveWebActivity.class);
        intent.putExtra("com.aware3.module.title", locationName);
        return intent;
    }

    /**
     * Returns the layout resource for this activity.
     *
     * @return The layout resource for this activity.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_responsive_web;
    }
}
