/*
 * Fetches a JSON list of page URLs in the background and shows one ModulePageWebView per URL in a
 * swipeable ViewPager with a circle page indicator. onCreate sets the title from the extras and
 * starts CampaignInfoRetriever. Its doInBackground collects strings from result.items, and
 * onPostExecute passes them to setupPages on the UI thread. setupPages fills modulePages, the list
 * the inner ModulePagerAdapter reads for its count and its views. Nothing is fetched when the
 * intent has no extras.
 */
package com.renbera.modules.modulepage;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renbera.general.CommonUtilities;
import com.renbera.general.CoreActivity;
import com.renbera.general.R;
import com.renbera.modules.modulepage.childViews.ModulePageWebView;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModulePageActivity extends CoreActivity{

    public static final String MODULE_PAGE_CONFIG_URL = "com.renbera.modules.modulepage.configurl";

    CirclePageIndicator pageIndicator;

    private ProgressDialog dialog;
    private ArrayList<ModulePageWebView> modulePages;

    private boolean timedOut = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_page_activity);

        modulePages = new ArrayList<ModulePageWebView>();

        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            TextView titleView = (TextView) findViewById(R.id.feature_title);
            titleView.setText(bundle.getString("com.aware3.module.title"));
            new CampaignInfoRetriever(bundle.getString(MODULE_PAGE_CONFIG_URL)).execute();
        }
    }

    /**
     * modulePages is appended to, not cleared. With one URL the indicator is hidden. With zero
     * URLs, for example after a failed download, the pager is empty and the indicator stays
     * visible.
     */
    private void setupPages(ArrayList<String> pageUrls){

        for(String url: pageUrls){
            ModulePageWebView newPage = new ModulePageWebView(context, url);
            modulePages.add(newPage);
        }

        ViewPager modulePager = (ViewPager) findViewById(R.id.module_pager);
        ModulePagerAdapter modulePagerAdapter = new ModulePagerAdapter(this);
        modulePager.setAdapter(modulePagerAdapter);

        // Every callback is empty, so registering this listener on the pager and the indicator
        // triggers no work on page changes.
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }
        };

        modulePager.setOnClickListener(null);
        modulePager.setOnPageChangeListener(pageChangeListener);

        pageIndicator = (CirclePageIndicator) findViewById(R.id.module_page_indicator);
        // The adapter is set on the pager above first, since the indicator reads the pager's
        // adapter when attached.
        pageIndicator.setViewPager(modulePager);
        pageIndicator.setOnPageChangeListener(pageChangeListener);

        if(pageUrls.size() == 1){
            pageIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Pages are views built ahead of time in modulePages rather than created per position, so
     * instantiateItem returns the view itself and isViewFromObject compares identity.
     */
    private class ModulePagerAdapter extends PagerAdapter {

        Context context;

        ModulePagerAdapter(Context context){
            this.context = context;
        }

        public Object instantiateItem(ViewGroup collection, int position){
            ModulePageWebView webview = modulePages.get(position);
            // A page that is still attached is not added again, because adding a view that already
            // has a parent throws IllegalStateException.
            if(webview.getParent()==null){
                collection.addView(webview);
            }
            return webview;
        }

        public int getCount(){
            return modulePages.size();
        }

        /**
         * The view is only detached; it stays in modulePages, so instantiateItem can attach the
         * same instance again later.
         */
        public void destroyItem(ViewGroup collection, int position, Object view){
            collection.removeView((View) view);
        }

        /**
         * POSITION_NONE makes ViewPager treat every item as changed when the adapter is notified,
         * so pages are rebuilt from modulePages.
         */
        public int getItemPosition(Object object){
            return POSITION_NONE;
        }

        public boolean isViewFromObject(View view, Object object){
            return view == object;
        }
    }


    /**
     * Works like LocationInfoRetriever but collects plain URL strings in campaignPages; the String
     * result is always null.
     */
    private class CampaignInfoRetriever extends AsyncTask<String, Void, String>
    {
        URL url;

        ArrayList<String> campaignPages = new ArrayList<String>();

        CampaignInfoRetriever(String configUrl){
            try {
                url = new URL(configUrl);
            } catch (MalformedURLException mfe){
                CommonUtilities.logException(mfe);
            }
        }

        protected String doInBackground(String... strings)
        {
            timedOut = false;
            String jsonResponse = null;
            URLConnection urlConnection;
            // The same 10-second limit applies to connecting and to each read.
            int TIME_OUT = 10 * 1000; //10 seconds
            try{
                urlConnection = url.openConnection();
                urlConnection.setConnectTimeout(TIME_OUT);
                urlConnection.setReadTimeout(TIME_OUT);
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());

                BufferedReader readR = null;
                StringBuilder jsonTemp = null;

                try{
                    jsonTemp = new StringBuilder();
                    readR = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8);

                    String inputString;
                    while((inputString = readR.readLine())!=null)
                    {
                        jsonTemp.append(inputString).append("\n");
                    }
                    jsonResponse = jsonTemp.toString();

                } catch(IOException ioe) {
                    CommonUtilities.logException(ioe);
                }

            } catch(SocketTimeoutException st){
                timedOut = true;
            } catch(IOException ioe) {
                CommonUtilities.logException(ioe);
            }

            // Null means the download failed, so setupPages receives an empty list.
            if(jsonResponse == null){
                return null;
            }

            // Expected shape is {"result":{"items":["urlA","urlB"]}}. If a JSONException is thrown
            // on entry 2, entries 0 and 1 are kept and still become pages.
            try{
                JSONObject jsonResult = new JSONObject(jsonResponse);
                jsonResult = jsonResult.getJSONObject("result");
                if(jsonResult != null){
                    JSONArray jsonItems = jsonResult.getJSONArray("items");
                    for(int i = 0; i < jsonItems.length(); i++){
                        String pageUrl = jsonItems.getString(i);
                        campaignPages.add(pageUrl);
                    }
                }
            } catch(JSONException je){
                CommonUtilities.logException(je);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String temp){
            super.onPostExecute(temp);

            // Runs on the UI thread, so setupPages can build and attach views.
            setupPages(campaignPages);
        }
    }
}
