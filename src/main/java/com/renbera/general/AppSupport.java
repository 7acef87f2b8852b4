/*
 * Builds the app's shared alert dialogs and turns a configured module into the Intent that
 * launches its screen. pairModuleIntent picks a target activity by exact match on the module type
 * string and fills in extras for that type. It then adds the module id and any header value, taken
 * from the module details or the header image, to whatever intent it built. Before returning, it
 * asks moduleIsSupported, which maps the same type string to a minimum version and compares it
 * against a fixed DotVersion; an unsupported module yields null. The dialog builders are separate
 * from this path and differ only in whether closing them also finishes the calling activity.
 */
package com.renbera.general;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.configuration.HomeInfo;
import com.renbera.general.api.Detail;
import com.renbera.general.api.ItemDetails;
import com.renbera.helpers.DotVersion;
import com.renbera.helpers.JsonUrlParser;
import com.renbera.modules.aboutus.AboutUs;
import com.renbera.modules.audio.AudioActivity;
import com.renbera.modules.calendarfeed.CalendarEventActivity;
import com.renbera.modules.ccb.ModuleActivity;
import com.renbera.modules.ccb.calendar.CCBCalendarActivity;
import com.renbera.modules.ccb.smallgroups.CCBGroupQueryChooserActivity;
import com.renbera.modules.chat.ChatChannelActivity;
import com.renbera.modules.checkin.CheckinActivity;
import com.renbera.modules.contentonly.ContentOnlyActivity;
import com.renbera.modules.expandedvideo.ExpandedVideoActivity;
import com.renbera.modules.factsfamily.announcements.AnnouncementsActivity;
import com.renbera.modules.factsfamily.auth.FactsActivity;
import com.renbera.modules.factsfamily.gradebook.GradebookActivity;
import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebActivity;
import com.renbera.modules.featurehub.GroupFeatureActivity;
import com.renbera.modules.groups.GroupsActivity;
import com.renbera.modules.idcard.IdCard;
import com.renbera.modules.interactivevideo.InteractiveVideoActivity;
import com.renbera.modules.locations.LocationListActivity;
import com.renbera.modules.modulepage.ModulePageActivity;
import com.renbera.modules.notifications.NotificationsActivity;
import com.renbera.modules.profile.ProfileActivity;
import com.renbera.modules.rss.RSSActivity;
import com.renbera.modules.urllist.UrlListActivity;
import com.renbera.modules.videofeed.VideoFeedActivity;
import com.renbera.modules.webview.WebProductActivity;
import com.renbera.modules.webview.WebviewActivity;

import java.util.List;

/**
 * Static helpers for common dialogs and for building the intent that opens a module.
 */

public class AppSupport {
    /**
     * Log tag for the unknown-type error in pairModuleIntent, taken from the class's simple name.
     */
    private static String TAG = AppSupport.class.getSimpleName();
    /**
     * Type string matched by the first branch of pairModuleIntent; the switch in moduleIsSupported
     * uses the literal "audio" instead, so a change to the type name has to be made in both
     * places.
     */
    private static String TYPE_AUDIO = "audio";

    /**
     * Builds, but does not show, a connection-error dialog tied to the given activity. Both the OK
     * button and cancelling close the dialog and finish the activity, so the user is sent back
     * rather than left on a screen whose data never loaded.
     */
    static Dialog generateInternetErrorDialog(final Activity activity){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Connection Error");
        builder.setMessage("Please check your network connection and try again.");
        builder.setNegativeButton(R.string.error_ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                 dialog.dismiss();
                 // Finishing here ends the screen that asked for network data; without it the user
                 // would return to a view with nothing loaded.
                 activity.finish();
            }
        });
        // Because the dialog is cancelable, a back press can dismiss it through the cancel
        // listener below rather than the button listener, so that path needs its own finish call.
        builder.setCancelable(true);
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                activity.finish();
            }
        });

        return builder.create();
    }

    /**
     * Builds a one-button dialog showing the given message and returns it unshown. Unlike the
     * connection dialog, pressing Ok only dismisses it and leaves the activity running, so the
     * caller stays on its screen.
     */
    static Dialog generateEmptyDataDialog(final Context context, String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        return builder.create();
    }

    /**
     * Same dialog, with the default empty-query text read from string resources through the given
     * context.
     */
    static Dialog generateEmptyDataDialog(final Context context){
        return generateEmptyDataDialog(context, context.getString(R.string.module_default_empty_query));
    }

    /**
     * Used to see if a module type is supported.
     * @param module is the module that may not be supported.
     * @return false if the module needs a newer app version than this one.
     */
    public static boolean moduleIsSupported(MyModule module){
        // Stays 0 when the module type is null or unmatched, which skips the version check below
        // and reports the module as supported.
        int requiredVersion = 0;
        // Minimum app version per module type; 0 means no requirement

        if(module.getModuleType()!=null) {
            // A switch on a String matches with equals, so matching is exact and case-sensitive; a
            // type such as "Audio" falls to default and needs no version.
            switch (module.getModuleType()) {
                case "podcast-itunes":
                    requiredVersion = 141200;
                    break;
                case "video":
                    requiredVersion = 150500;
                    break;
                case "location-info":
                    requiredVersion = 170400;
                    break;
                case "checkin":
                    requiredVersion = 180100;
                    break;
                case "campaign":
                    requiredVersion = 190300;
                    break;
                case "audio":
                    requiredVersion = 140402;
                    break;
                case "chat":
                    requiredVersion = 210000;
                    break;
                case "profile":
                    requiredVersion = 210100;
                    break;
                case "expanded-video":
                    requiredVersion = 230000;
                    break;
                case "group-feature":
                    requiredVersion = 240100;
                    break;
                case "id-card":
                    requiredVersion = 140800;
                    break;
                case "rss-feed":
                    requiredVersion = 140300;
                    break;
                // The three sis types get no requirement; removing these cases would give the same
                // result through default.
                case "sis-gradebook":
                case "sis-announcements":
                case "sis-responsive-web":
                    requiredVersion = 0;
                    break;
                // The requirement depends on a module flag: with getCalendarEventFeed true the
                // module needs 220800, otherwise 141000. The same type can therefore pass or fail
                // depending on its configuration.
                case "calendar-feed":
                    if (module.getCalendarEventFeed()) {
                        requiredVersion = 220800;
                    } else {
                        requiredVersion = 141000;
                    }
                    break;
                case "content-only":
                    requiredVersion = 240900;
                    break;
                default:
                    requiredVersion = 0;
                    break;
            }
        }
        // A zero requirement never reaches the comparison, so a null type, unknown types and the
        // sis types are always supported.
        if (requiredVersion != 0) {
            // The integer requirement is wrapped in a DotVersion so it can be compared with the
            // fixed DotVersion built from a string on the next line.
            DotVersion requiredDots = new DotVersion(requiredVersion);

            // Only a compareTo result of exactly 1 rejects the module; any other result, including
            // equality, lets it through.
            if (requiredDots.compareTo(new DotVersion("37.7.4")) == 1) {
                Log.d("AppSupport", " - feature requires version " + requiredVersion);
                return false;
            }
        }
        return true;
    }

    /**
     * Used to pair the module with a class that handles its processing.
     * @param module will contain all the data that we pull from the configuration json.
     * @param activity is the activity that may need to be paired with the module.
     * @return will return the intent that should be launched when this module is clicked, or null.
     */
    public static Intent pairModuleIntent(MyModule module, Activity activity){
        // Stays null for a null type, for an unrecognised type, or for chat when it is disabled.
        // Every later step that uses it checks it first.
        Intent moduleIntent = null;
        if(module.getModuleType()!=null) {

            // Each branch compares with contentEquals, an exact character match, and each type
            // string appears in only one branch, so the order of the chain does not change which
            // branch runs.
            if (module.getModuleType().contentEquals(TYPE_AUDIO)) {
                // Plain audio modules open AudioActivity with IS_PODCAST false and the module's
                // audio config URI. The podcast-itunes branch below opens the same activity with
                // the flag set true and a different config source.
                Intent intent = new Intent(activity, AudioActivity.class);
                intent.putExtra(AudioActivity.CONFIG_URL, module.getAudioConfigUri());
                intent.putExtra("com.aware3.module.title", module.getModuleTitle());
                intent.putExtra(AudioActivity.IS_PODCAST, false);
                intent.putExtra(AudioActivity.JUMP_TO_DETAILS, false);
                intent.putExtra(AudioActivity.AUDIO_MODULE_ID, module.getModuleId());
                moduleIntent = intent;
            }else if(module.getModuleType().contentEquals("a3-web-product")){
                Intent intent = new Intent(activity, WebProductActivity.class);
                intent.putExtra("com.renbera.webview.title", module.getModuleTitle());
                intent.putExtra("com.renbera.webview.external_nav", module.getOpenLinksExternally());
                // The stored link goes through JsonUrlParser before it is placed in the extra, so
                // the activity receives the parsed form rather than the raw configured string.
                intent.putExtra("com.renbera.webview.uri", JsonUrlParser.uriFromJsonString(module.getURL().getUrlLink()));
                moduleIntent = intent;
            }else if(module.getModuleType().contentEquals("webview")){
                Intent intent;
                // External links leave the app: an ACTION_VIEW intent is handed to whatever app
                // handles the URI. Internal links open WebviewActivity with the title, the URI and
                // the flag for opening further links externally.
                if(module.getLinkIsExternal()){
                    intent = new Intent(Intent.ACTION_VIEW);
                    // NEW_TASK starts the viewing app in its own task rather than on top of this
                    // app's back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The data URI is set only when the URL object and its link are present;
                    // otherwise the intent carries no data.
                    if(module!=null && module.getURL() != null && module.getURL().getUrlLink() != null) {
                        intent.setData(Uri.parse(JsonUrlParser.uriFromJsonString(module.getURL().getUrlLink())));
                    }
                }else{
                    intent = new Intent(activity, WebviewActivity.class);
                    intent.putExtra("com.renbera.webview.title", module.getModuleTitle());
                    intent.putExtra("com.renbera.webview.external_nav", module.getOpenLinksExternally());
                    intent.putExtra("com.renbera.webview.uri", JsonUrlParser.uriFromJsonString(module.getURL().getUrlLink()));
                }
                moduleIntent = intent;

                }else if(module.getModuleType().contentEquals("calendar-feed")){
                Intent intent = new Intent(activity, CalendarEventActivity.class);
                intent.putExtra("com.aware3.module.title", module.getModuleTitle());
                // Carries the same calendar-event flag that moduleIsSupported uses to choose
                // between its two version requirements.
                intent.putExtra("com.aware3.module.calendar.list", module.getCalendarEventFeed());
                moduleIntent = intent;
            }else if(module.getModuleType().contentEquals("ccb-groupfinder")){
                Intent intent = new Intent(activity, CCBGroupQueryChooserActivity.class);
                // Both CCB branches fill their extras through ModuleActivity.addIntentExtras
                // instead of setting them here, so those extras are defined in that one place.
                ModuleActivity.addIntentExtras(intent,module);
                moduleIntent = intent;
            }else if(module.getModuleType().contentEquals("ccb-calendar")){
                Intent intent = new Intent(activity, CCBCalendarActivity.class);
                ModuleActivity.addIntentExtras(intent,module);
                moduleIntent = intent;
            }else if (module.getModuleType().contentEquals("id-card")) {
                Intent intent = new Intent(activity, IdCard.class);
                intent.putExtra("com.renbera.modules.idcard.title", module.getModuleTitle());
                intent.putExtra("com.renbera.modules.idcard.welcome", module.getIdWelcomeCopy());
                intent.putExtra("com.renbera.modules.idcard.created", module.getIdCreatedCopy());

                // A missing barcode format becomes an empty string, so IdCard always receives a
                // String extra under this key.
                if(module.getIdBarcodeFormat()==null){
                    intent.putExtra("com.renbera.modules.idcard.barcode_format","");
                }else {
                    intent.putExtra("com.renbera.modules.idcard.barcode_format", module.getIdBarcodeFormat());
                }
                moduleIntent = intent;
            }else if(module.getModuleType().contentEquals("url_listview")){
                Intent intent = new Intent(activity, UrlListActivity.class);
                intent.putExtra("com.renbera.modules.urllist.id",module.getModuleId());
                intent.putExtra("com.aware3.module.title", module.getModuleTitle());
                // The URL list is wrapped in ParcelableUrlList so it can travel in the intent as a
                // Parcelable extra.
                intent.putExtra("com.renbera.modules.urllist.list", new ParcelableUrlList(module.getUrlListData()));
                moduleIntent = intent;
            } else if(module.getModuleType().contentEquals("notifications")){
                // Notifications take their header text from the shared home configuration. A
                // header detail or header image added later writes the same extra key and replaces
                // this text.
                HomeInfo homeInfo = ConfigurationManager.getInstance().getHomeInfo();
                Intent intent = new Intent(activity, NotificationsActivity.class);
                intent.putExtra("com.aware3.module.title", module.getModuleTitle());
                intent.putExtra("com.aware3.module.header", homeInfo.getNotification_header());
                moduleIntent = intent;
            } else if(module.getModuleType().contentEquals("about_us")){
                Intent intent = new Intent().setClass(activity,AboutUs.class);
                intent.putExtra("com.aware3.module.title", module.getModuleTitle());
                moduleIntent = intent;
            } else if(module.getModuleType().contentEquals("podcast-itunes")) {
                Intent intent = new Intent().setClass(activity, AudioActivity.class);
                // Podcast modules read their config from the iTunes podcast setting instead of the
                // audio config URI used by plain audio.
                intent.putExtra(AudioActivity.CONFIG_URL, module.getiTunesPodcastConfig());
                intent.putExtra("com.aware3.module.title", module.getModuleTitle());
                intent.putExtra(AudioActivity.IS_PODCAST, true);
                intent.putExtra(AudioActivity.JUMP_TO_DETAILS, false);
                intent.putExtra(AudioActivity.AUDIO_MODULE_ID, module.getModuleId());
                moduleIntent = intent;
            } else if(module.getModuleType().contentEquals("rss-feed")) {
                Intent intent = new Intent().setClass(activity, RSSActivity.class);
                intent.putExtra(RSSActivity.FEED_URL, module.getRssUrl());
                intent.putExtra(RSSActivity.IS_VISUAL_FEED, module.getRssUseVisualFeed());
                intent.putExtra("com.aware3.module.title", module.getModuleTitle());
                moduleIntent = intent;
            } else if(module.getModuleType().contentEquals("video")) {
                Intent intent = new Intent().setClass(activity, VideoFeedActivity.class);
                intent.putExtra("com.renbera.modules.videofeed.feedurl", module.getVideoFeedUrl());
                intent.putExtra("com.renbera.modules.videofeed.title", module.getModuleTitle());
                intent.putExtra("com.renbera.modules.videofeed.refreshurl", module.getVideoFeedRefreshUrl());
                moduleIntent = intent;
            } else if(module.getModuleType().contentEquals("location-info")) {
                Intent intent = new Intent().setClass(activity, LocationListActivity.class);
                intent.putExtra("com.renbera.modules.locationinfo.configurl", module.getLocationInfoUrl());
                intent.putExtra("com.renbera.modules.locationinfo.refreshurl", module.getLocationInfoRefreshUrl());
                intent.putExtra("com.aware3.module.title", module.getModuleTitle());
                moduleIntent = intent;
            } else if(module.getModuleType().contentEquals("checkin")) {
                Intent intent = new Intent().setClass(activity, CheckinActivity.class);
                intent.putExtra("com.aware3.module.title", module.getModuleTitle());
                intent.putExtra("CHECKIN_CONFIG_URI", module.getCheckinConfigUrl());
                moduleIntent = intent;
            } else if(module.getModuleType().contentEquals("campaign")) {
                // Campaign and polling both open ModulePageActivity and differ only in which
                // config URL goes under the same extra key.
                Intent intent = new Intent().setClass(activity, ModulePageActivity.class);
                intent.putExtra("com.aware3.module.title", module.getModuleTitle());
                intent.putExtra("com.renbera.modules.modulepage.configurl", module.getCampaignInfoUrl());
                moduleIntent = intent;
            } else if(module.getModuleType().contentEquals("polling")) {
                Intent intent = new Intent().setClass(activity, ModulePageActivity.class);
                intent.putExtra("com.aware3.module.title", module.getModuleTitle());
                intent.putExtra("com.renbera.modules.modulepage.configurl", module.getPollingInfoUrl());
                moduleIntent = intent;
            } else if(module.getModuleType().contentEquals("chat")) {
                // Chat is gated twice: by the home configuration here and by the version check at
                // the end. With no home info, or with chat disabled, no intent is made and the
                // caller gets null.
                HomeInfo homeInfo = ConfigurationManager.getInstance().getHomeInfo();
                if (homeInfo != null && homeInfo.isChat_enabled()) {
                    Intent intent = new Intent().setClass(activity, ChatChannelActivity.class);
                    moduleIntent = intent;
                }

            } else if(module.getModuleType().contentEquals("profile")) {
                Intent intent = new Intent().setClass(activity, ProfileActivity.class);
                intent.putExtra("com.aware3.module.title", module.getModuleTitle());
                moduleIntent = intent;
            } else if(module.getModuleType().contentEquals("expanded-video")) {

                Intent intent = new Intent().setClass(activity, ExpandedVideoActivity.class);

                intent.putExtra("com.aware3.module.title", module.getModuleTitle());
                intent.putExtra("com.renbera.modules.expandedvideo.configurl", module.getExpandedVideoConfigUrl());
                intent.putExtra("com.renbera.modules.expandedvideo.refreshurl", module.getExpandedVideoRefreshUrl());

                moduleIntent = intent;
            } else if(module.getModuleType().contentEquals("group-feature")) {

                Intent intent = new Intent().setClass(activity, GroupFeatureActivity.class);
                intent.putExtra("com.aware3.module.title", module.getModuleTitle());
                intent.putExtra("com.renbera.modules.groupfeature.moduleid", module.getModuleId());

                moduleIntent = intent;
            } else if(module.getModuleType().contentEquals("content-only")) {
                Intent intent = new Intent().setClass(activity, ContentOnlyActivity.class);
                intent.putExtra("com.aware3.module.title",module.getModuleTitle());
                intent.putExtra("com.aware3.contentonly.configurl", module.getContentOnlyConfigUrl());
                moduleIntent = intent;
            } else if(module.getModuleType().contentEquals("sis-announcements")){
                // All three sis types open FactsActivity first and carry the real screen as a
                // nested intent stored in an extra.
                Intent intent = new Intent().setClass(activity, FactsActivity.class);
                intent.putExtra("com.aware3.module.title", module.getModuleTitle());
                // FactsActivity opens this destination once the user is signed in
                intent.putExtra("factsDestinationIntent", AnnouncementsActivity.getActivityIntent(activity,module.getModuleTitle()));
                moduleIntent = intent;
            } else if(module.getModuleType().contentEquals("sis-gradebook")){
                Intent intent = new Intent().setClass(activity, FactsActivity.class);
                intent.putExtra("com.aware3.module.title", module.getModuleTitle());
                intent.putExtra("factsDestinationIntent", GradebookActivity.getActivityIntent(activity,module.getModuleTitle()));
                moduleIntent = intent;
            } else if(module.getModuleType().contentEquals("sis-responsive-web")){
                Intent intent = new Intent().setClass(activity, FactsActivity.class);
                intent.putExtra("com.renbera.webview.title", module.getModuleTitle());
                intent.putExtra("com.aware3.module.title", module.getModuleTitle());

                // The nested destination intent, not the FactsActivity intent, gets the URL list
                // and both link flags, so they travel with the screen that FactsActivity later
                // opens.
                Intent facts_destination = ResponsiveWebActivity.getActivityIntent(activity,module.getModuleTitle());
                facts_destination.putExtra("FACTSResponsiveWebURL", new ParcelableUrlList(module.getUrlListData()));
                facts_destination.putExtra("OPEN_URL_EXTERNAL", module.getLinkIsExternal());
                facts_destination.putExtra("com.renbera.webview.external_nav",module.getOpenLinksExternally());
                intent.putExtra("factsDestinationIntent", facts_destination);
                moduleIntent = intent;
            }
            else if(module.getModuleType().contentEquals("groups")){
                Intent intent = new Intent().setClass(activity,GroupsActivity.class);
                // Groups pass an empty title rather than the module's title.
                intent.putExtra("com.aware3.module.title", "");
                moduleIntent = intent;
            } else if(module.getModuleType().contentEquals("interactive-video")) {
                Intent intent = new Intent().setClass(activity,InteractiveVideoActivity.class);
                intent.putExtra("com.aware3.module.title", module.getModuleTitle());
                // The module id is stored under two keys here, and the shared step below writes
                // the first key again for every intent.
                intent.putExtra("com.aware3.module.module_id", module.getModuleId());
                intent.putExtra("com.renbera.modules.interactivevideo.moduleid", module.getModuleId());
                moduleIntent = intent;
            }else {
                // Unknown types are only logged. moduleIntent stays null, and because such types
                // need no version they pass the support check, so the method returns null.
                Log.e(TAG,"Tried to get a module pair, but couldn't identify a type for : " + module.getModuleType());
           }
        }

        // Apply the module details to the intent
        ItemDetails details = module.getModuleDetails();
        // Everything in this block applies to any branch that produced an intent, so these extras
        // are common to all module screens.
        if (moduleIntent != null) {
            // Every intent gets the module id under this key, whichever branch built it.
            moduleIntent.putExtra("com.aware3.module.module_id", module.getModuleId());

            if(details!= null){
                // Each detail's values are read as a list, and a header is taken only when the
                // list has exactly one entry, so empty or multi-value header details are ignored.
                // For example, values ["Welcome"] set the header extra to "Welcome", while
                // ["A","B"] set nothing.
                for(Detail detail : details.getItem()){
                    List<String> valueStrings = detail.getDetailValues().getItem();
                    switch (detail.getDetailType()){
                        case "header":
                            if(valueStrings.size()==1) {
                                String header_copy = valueStrings.get(0);
                                // A single null entry is skipped, so an earlier header such as the
                                // notifications one is not overwritten with null.
                                if (header_copy != null) {
                                    moduleIntent.putExtra("com.aware3.module.header", header_copy);
                                }
                            }
                            break;
                        case "header_wide":
                            // Read but not used yet
                            if(valueStrings.size()==1) {
                                String image_url = valueStrings.get(0);
                            }
                        default:
                            break;
                    }
                }
            }
            // If we have a module image from the module data, put that in the header.
            if(module.getHeaderImage() != null){
                // Runs after the details loop, so a header image replaces any header text from the
                // details or the home info under the same key. When both are present, the image
                // value wins.
                moduleIntent.putExtra("com.aware3.module.header", module.getHeaderImage());
            }
            if(module.getHeaderWideImage()!=null){
            }
        }
        // Modules that need a newer app version get no intent
       if(moduleIsSupported(module)) {
           return moduleIntent;
       } else{
           return null;
       }
    }

}
