/*
 * Wraps a Gson-built Module and unpacks its nested URL and detail lists into typed fields that the
 * rest of the app reads through getters. The constructor copies only the base fields that are
 * non-null and resets the local flags. Callers then run inflateModuleURLs and
 * inflateModuleDetails, which read those copied fields and fill the extra fields through private
 * setters. inflateModuleDetails picks which fields to fill by switching on moduleType, so it
 * depends on the constructor having copied a non-null type. Sub-modules and the nesting level are
 * not filled by either inflate method and are set from outside through their public setters.
 */
package com.renbera.general;

import android.util.Log;

import com.renbera.general.api.Detail;
import com.renbera.general.api.Module;
import com.renbera.general.api.Url;
import com.renbera.json.ModuleDetail;
import com.renbera.json.ModuleDetailValues;
import com.renbera.json.ModuleDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Class class stores all the Module information, this extends the API Module object and stores any additional info
 * that is not storable in the API Module. For example, some Modules will have a main URL to interact with but other
 * Modules will have a list of URLs to display.
 */
public class MyModule extends Module {

    /**
     * Detail type keys checked for every module before the type switch, so any module type can
     * carry header images.
     */
    public static String DETAIL_TYPE_HEADER = "header";
    public static String DETAIL_TYPE_HEADER_WIDE = "header_wide";

    private String ccbEndpoint;
    private String ccbUsername;
    private String ccbPassword;
    private String rssUrl;
    /**
     * Starts as false rather than null, and the private setter is only given a primitive, so the
     * getter never returns null.
     */
    private Boolean rssUseVisualFeed = false;
    private String iTunesPodcastConfig;
    /**
     * Starts as an empty Url, so getURL is non-null unless setURL(null) is called;
     * inflateModuleURLs replaces it only when there is exactly one URL.
     */
    private Url URL = new Url();
    /**
     * Stays null until inflateModuleURLs runs on a module whose URL wrapper is non-null.
     */
    private ArrayList<Url> urlListData;
    /**
     * Becomes true only when a calendar-feed module has a use-event-feed detail whose first value
     * is "1"; no later detail sets it back to false.
     */
    private Boolean isCalendarEventFeed = false;

    private String idWelcomeCopy;
    private String idBarcodeFormat;
    private String idCreatedCopy;
    /**
     * These two flags start false and are changed only by webview, sis-responsive-web and
     * url_listview details.
     */
    private Boolean linkIsExternal = false;
    private Boolean openLinksExternally = false;

    private String audioConfigUri;
    private String calendarFeedConfigUri;
    private String appID;
    private String appKey;

    private String videoFeedUrl;
    private String videoFeedRefreshUrl;

    private String locationInfoUrl;
    private String locationInfoRefreshUrl;
    private String campaignInfoUrl;
    private String pollingInfoUrl;
    private String expandedVideoConfigUrl;
    private String expandedVideoRefreshUrl;

    private String contentOnlyConfigUrl;

    private String checkinConfigUrl;


    private String headerImage;
    private String headerWideImage;

    /**
     * Null until setSubModules is called; neither inflate method fills it.
     */
    private ArrayList<MyModule> subModules;
    /**
     * Set to 0 by the constructor; callers raise it for nested modules.
     */
    private int moduleLevel;

    /**
     * Gates every Log.d call in inflateModuleDetails; there is no setter, so it is changed only by
     * editing this line.
     */
    private boolean dev = false;

    /**
     * Constructor taking in a Module object (created from Gson) and extends all the info to this class.
     *
     * @param module
     */
    public MyModule(Module module) {

        // A null module leaves the base fields at their defaults, but the field initializers above
        // have already run, so the local Boolean flags and URL are still set.
        if (module == null) {
            return;
        }

        //Get the info from the "Module" class
        if (module.getCreated() != null) {
            // Each base field is copied only when non-null, so a value missing from the JSON keeps
            // whatever default the base class gives it.
            created = module.getCreated();
        }

        if (module.getModified() != null) {
            modified = module.getModified();
        }

        if (module.getModuleId() != null) {
            moduleId = module.getModuleId();
        }

        if (module.getParentModuleId() != null) {
            parentModuleId = module.getParentModuleId();
        }

        if (module.getModuleBannerId() != null) {
            moduleBannerId = module.getModuleBannerId();
        }

        if (module.getModuleDetails() != null) {
            moduleDetails = module.getModuleDetails();
        }

        if (module.getModuleName() != null) {
            moduleName = module.getModuleName();
        }

        //default is 0
        moduleOrder = module.getModuleOrder();

        if (module.getModuleTile() != null) {
            moduleTile = module.getModuleTile();
        }

        if (module.getModuleTitle() != null) {
            moduleTitle = module.getModuleTitle();
        }

        if (module.getModuleType() != null) {
            moduleType = module.getModuleType();
        }

        if (module.getModuleUrls() != null) {
            moduleUrls = module.getModuleUrls();
        }

        // wide tiles are only used when the "use tile wide" flag is "1"
        if (module.getModuleTileWide() != null) {
            moduleTileWide = module.getModuleTileWide();
        }
        // Only "1" in any case turns on the wide tile. "1" gives true, while "true" or a null flag
        // give false.
        wideTile = module.getUseTileWide() != null && module.getUseTileWide().equalsIgnoreCase("1");

        // Both are reset explicitly. Calendar event mode comes only from inflateModuleDetails, and
        // a fresh module always starts at the top level, 0.
        isCalendarEventFeed = false;
        moduleLevel = 0;
    }



    public String getRssUrl() {
        // Null until an rss-feed module has a feed-url detail.
        return this.rssUrl;
    }

    private void setRssUrl(String rssUrl) {
        this.rssUrl = rssUrl;
    }

    public Boolean getRssUseVisualFeed() {
        return this.rssUseVisualFeed;
    }

    private void setRssUseVisualFeed(Boolean rssUseVisualFeed) {
        this.rssUseVisualFeed = rssUseVisualFeed;
    }

    public String getIdWelcomeCopy() {
        return this.idWelcomeCopy;
    }
    private void setIdWelcomeCopy(String idWelcomeCopy) {
        // Turns each two-character backslash-n sequence from the feed into a real line break. For
        // example "Hi\\nthere" becomes "Hi" and "there" on two lines.
        this.idWelcomeCopy = idWelcomeCopy.replace("\\n", "\n");
    }

    public String getIdBarcodeFormat() {
        return this.idBarcodeFormat;
    }

    private void setIdBarcodeFormat(String idBarcodeFormat) {
        this.idBarcodeFormat = idBarcodeFormat;
    }

    public String getIdCreatedCopy() {
        return this.idCreatedCopy;
    }
    private void setIdCreatedCopy(String idCreatedCopy) {
        this.idCreatedCopy = idCreatedCopy;
    }


    public String getCCBEndpoint() {
        return this.ccbEndpoint;
    }
    private void setCCBEndpoint(String ccbEndpoint) {
        this.ccbEndpoint = ccbEndpoint;
    }

    public String getCCBUsername() {
        return this.ccbUsername;
    }
    private void setCCBUsername(String ccbUsername) {
        this.ccbUsername = ccbUsername;
    }

    public String getCCBPassword() {
        return this.ccbPassword;
    }
    private void setCCBPassword(String ccbPassword) {
        this.ccbPassword = ccbPassword;
    }

    public void setURL(Url url) {
        // Public, unlike most setters here, so callers can replace the main URL after inflation.
        this.URL = url;
    }

    public Url getURL() {
        return this.URL;
    }

    private void setUrlListData(ArrayList<Url> urlListData) {
        this.urlListData = urlListData;
    }

    public ArrayList<Url> getUrlListData() {
        // Holds every URL, including the single one also stored as the main URL, or null before
        // inflation.
        return this.urlListData;
    }

    public Boolean getLinkIsExternal() {
        return linkIsExternal;
    }

    private void setLinkIsExternal(Boolean linkIsExternal) {
        this.linkIsExternal = linkIsExternal;
    }

    public Boolean getOpenLinksExternally() {
        return openLinksExternally;
    }

    private void setOpenLinksExternally(Boolean openLinksExternally) {
        this.openLinksExternally = openLinksExternally;
    }

    public String getAudioConfigUri() {
        return audioConfigUri;
    }

    private void setAudioConfigUri(String audioConfigUri) {
        this.audioConfigUri = audioConfigUri;
    }


    public String getCalendarFeedConfigUri() {
        return calendarFeedConfigUri;
    }

    private void setCalendarFeedConfigUri(String calendarFeedConfigUri) {
        this.calendarFeedConfigUri = calendarFeedConfigUri;
    }

    /**
     * Reflects only the use-event-feed detail read by inflateModuleDetails.
     */
    public Boolean getCalendarEventFeed() { return isCalendarEventFeed; }

    public String getiTunesPodcastConfig() { return iTunesPodcastConfig; }

    private void setiTunesPodcastConfig(String iTunesPodcastConfig) {
        this.iTunesPodcastConfig = iTunesPodcastConfig;
    }


    public String getVideoFeedUrl() {
        return videoFeedUrl;
    }

    private void setVideoFeedUrl(String videoFeedUrl) {
        this.videoFeedUrl = videoFeedUrl;
    }

    public String getVideoFeedRefreshUrl() {
        return videoFeedRefreshUrl;
    }

    private void setVideoFeedRefreshUrl(String videoFeedRefreshUrl) {
        this.videoFeedRefreshUrl = videoFeedRefreshUrl;
    }


    public String getLocationInfoUrl() {
        return locationInfoUrl;
    }

    private void setLocationInfoUrl(String locationInfoUrl) {
        this.locationInfoUrl = locationInfoUrl;
    }

    public String getLocationInfoRefreshUrl() {
        return locationInfoRefreshUrl;
    }

    private void setLocationInfoRefreshUrl(String locationInfoRefreshUrl) {
        this.locationInfoRefreshUrl = locationInfoRefreshUrl;
    }


    public String getCampaignInfoUrl() {
        return campaignInfoUrl;
    }

    public String getPollingInfoUrl() {
        return pollingInfoUrl;
    }

    private void setPollingInfoUrl(String pollingInfoUrl) {
        this.pollingInfoUrl = pollingInfoUrl;
    }

    private void setCampaignInfoUrl(String campaignInfoUrl) {
        this.campaignInfoUrl = campaignInfoUrl;
    }


    public String getExpandedVideoConfigUrl() {
        return expandedVideoConfigUrl;
    }

    private void setExpandedVideoConfigUrl(String expandedVideoConfigUrl) {
        this.expandedVideoConfigUrl = expandedVideoConfigUrl;
    }

    public String getExpandedVideoRefreshUrl() {
        return expandedVideoRefreshUrl;
    }

    private void setExpandedVideoRefreshUrl(String expandedVideoRefreshUrl) {
        this.expandedVideoRefreshUrl = expandedVideoRefreshUrl;
    }


    /**
     * CHILD
     * We can have sub-modules or children of modules, these are used in some modules types.
     */
    public ArrayList<MyModule> getSubModules() {
        // May be null if setSubModules was never called.
        return subModules;
    }
    public void setSubModules(ArrayList<MyModule> subModules) {
        this.subModules = subModules;
    }

    /**
     * LEVEL (0, 1, 2, ...)
     * Applies mostly for sub-modules so we know our "rank"
     */
    public int getModuleLevel() {
        // 0 for a top-level module, as set by the constructor.
        return moduleLevel;
    }
    public void setModuleLevel(int moduleLevel) {
        this.moduleLevel = moduleLevel;
    }


    public String getContentOnlyConfigUrl() {
        return contentOnlyConfigUrl;
    }

    private void setContentOnlyConfigUrl(String contentOnlyConfigUrl) {
        this.contentOnlyConfigUrl = contentOnlyConfigUrl;
    }

    public String getCheckinConfigUrl() {
        return checkinConfigUrl;
    }

    private void setCheckinConfigUrl(String checkinConfigUrl) {
        this.checkinConfigUrl = checkinConfigUrl;
    }


    /**
     * HEADER Images / Wide Images
     */
    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }
    public String getHeaderImage() {
        return this.headerImage;
    }
    public void setHeaderWideImage(String headerWideImage) {
        this.headerWideImage = headerWideImage;
    }
    public String getHeaderWideImage() {
        return this.headerWideImage;
    }



    //HELPER METHODS

    /**
     * Helper method to extract all of the addtional URL Array items for things such as lists of items...
     */
    public void inflateModuleURLs() {

        if (getModuleUrls() != null) {
            // Copies the wrapper's items into a new list, so later changes to this list do not
            // alter the wrapper's list.
            ArrayList<Url> urlList = new ArrayList<>(getModuleUrls().getItem());
            //inflate the single URL if thats all there is
            if (urlList.size() == 1) {
                // With exactly one URL it also becomes the main URL. With zero or several URLs the
                // main URL keeps its previous value.
                setURL(urlList.get(0));
            }
            // The list is stored even when empty, so after this call getUrlListData is non-null
            // whenever the module had a URL wrapper.
            setUrlListData(urlList);
        }

    }

    /**
     * Helper method to extract the Module Details info from the more messy JSONArray response
     */
    public void inflateModuleDetails() {

        // Without details nothing is set and every detail-based getter keeps its default.
        if (getModuleDetails() != null) {

            List<Detail> detailList = getModuleDetails().getItem();
            ModuleDetails updatedModuleDetails = new ModuleDetails();

            if (dev) Log.d("AMP_ModuleDetails", "ID " + getModuleId() + " / " + getModuleTitle());

            for (Detail detail : detailList) {

                ModuleDetail updatedDetail = new ModuleDetail();
                updatedDetail.setType(detail.getDetailType());

                // Each detail must carry a non-null values wrapper; its item list itself may be
                // null.
                List<String> vList = detail.getDetailValues().getItem();

                // Details with a null or empty value list are skipped entirely. This guarantees
                // that the values list is non-empty when items.get(0) runs below.
                if (vList != null && vList.size() != 0) {

                    ModuleDetailValues updatedValues = new ModuleDetailValues();
                    for (String s : vList) {
                        updatedValues.addItem(s);
                    }

                    updatedDetail.setValues(updatedValues);
                    updatedModuleDetails.addItem(updatedDetail);

                    if (dev) Log.d("AMP_ModuleDetails", " - type = " + updatedDetail.getType());
                    String key = updatedDetail.getType();
                    ArrayList<String> items = new ArrayList<String>();

                    String value;

                    if (updatedDetail.getValues() != null) {
                        if (updatedValues.getValues().size() > 0) {
                            for (String s : updatedValues.getValues()) {
                                if (dev) Log.d("AMP_ModuleDetails", " -- value = " + s);
                                items.add(s);
                            }
                        }
                    }

                    // Only the first value is used by the setters below, so for values ["a", "b"]
                    // every setter receives "a".
                    value = items.get(0);


                    // Key comparisons here and below use equals, so they are case-sensitive and
                    // must match the feed's spelling exactly.
                    if (key.equals(MyModule.DETAIL_TYPE_HEADER)) {
                        setHeaderImage(value);
                    }

                    if (key.equals(MyModule.DETAIL_TYPE_HEADER_WIDE)) {
                        setHeaderWideImage(value);
                    }

                    //Extract the info from the JSONArray
                    switch (moduleType) {
                        case "webview":
                        case "sis-responsive-web":

                            // Details are applied in list order, and the last matching one wins.
                            // For external_link then external_nav, linkIsExternal ends false and
                            // openLinksExternally ends true. In the reverse order, linkIsExternal
                            // ends true and openLinksExternally stays true.
                            if (key.equals("external_link")) {
                                setLinkIsExternal(true);
                            }

                            if (key.equals("external_nav")) {
                                setLinkIsExternal(false);
                                setOpenLinksExternally(true);
                            }

                            // links_new_window has the same effect as external_nav.
                            if (key.equals("links_new_window")) {
                                setLinkIsExternal(false);
                                setOpenLinksExternally(true);
                            }

                            break;
                        case "url_listview":

                            // url_listview only honours external_link; other link keys are ignored
                            // for this type.
                            if (key.equals("external_link")) {
                                setLinkIsExternal(true);
                            }

                            break;
                        case "rss-feed":
                            if (key.equals("feed-url")) {
                                setRssUrl(value);
                            }

                            if (key.equals("use-visual-feed")) {
                                // "1" or "true" in any case gives true, and anything else such as
                                // "yes" gives false. A later use-visual-feed detail overwrites an
                                // earlier one.
                                boolean rssVisual = "1".equals(value) || "true".equalsIgnoreCase(value);
                                setRssUseVisualFeed(rssVisual);

                            }
                            break;
                        case "id-card":
                            // The keys are exclusive, so a detail sets at most one of the ID-card
                            // copy and format fields.
                            if (key.equals("welcome")) {
                                setIdWelcomeCopy(value);
                            } else if (key.equals("created")) {
                                setIdCreatedCopy(value);
                            } else if (key.equals("barcode-format")) {
                                setIdBarcodeFormat(value);
                            }

                            break;
                        case "ccb-groupfinder":
                        case "ccb-calendar":

                            // Both CCB module types share these three keys; any other key is
                            // ignored.
                            switch (key) {
                                case "endpoint":
                                    setCCBEndpoint(value);
                                    break;
                                case "username":
                                    setCCBUsername(value);
                                    break;
                                case "password":
                                    setCCBPassword(value);
                                    break;
                            }

                            break;

                        case "calendar-feed":
                            if (key.equals("content-url")){
                                setCalendarFeedConfigUri(value);

                            }
                            // Only an exact "1", in any case, enables event mode; other values
                            // leave the flag as it was.
                            if (key.equals("use-event-feed") && value.equalsIgnoreCase("1")){
                                isCalendarEventFeed = true;
                            }

                            break;


                        case "audio":
                            // Audio and podcast modules look up the key "config-url", while the
                            // video and info types below use "config-uri". The spellings differ
                            // and are not interchangeable.
                            if (key.equals("config-url")) {
                                setAudioConfigUri(value);
                            }
                            break;
                        case "podcast-itunes":
                            if (key.equals("config-url")) {
                                setiTunesPodcastConfig(value);
                            }
                            break;

                        case "video":
                            // A config detail and a refresh detail each fill their own field, so a
                            // module normally sends both.
                            if (key.equals("config-uri")) {
                                setVideoFeedUrl(value);
                            } else if (key.equals("refresh-uri")) {
                                setVideoFeedRefreshUrl(value);
                            }
                            break;


                        case "location-info":
                            // Both keys are read as for video, but into the location fields.
                            if (key.equals("config-uri")) {
                                setLocationInfoUrl(value);
                            } else if (key.equals("refresh-uri")) {
                                setLocationInfoRefreshUrl(value);
                            }
                            break;
                        case "campaign":
                            // Campaign and polling modules read only a config URI; a refresh-uri
                            // detail is ignored for them.
                            if (key.equals("config-uri")) {
                                setCampaignInfoUrl(value);
                            }
                            break;
                        case "polling":
                            if (key.equals("config-uri")) {
                                setPollingInfoUrl(value);
                            }
                            break;
                        case "expanded-video":
                            // Both keys are read as for video, but into the expanded-video fields.
                            if (key.equals("config-uri")) {
                                setExpandedVideoConfigUrl(value);
                            } else if (key.equals("refresh-uri")) {
                                setExpandedVideoRefreshUrl(value);
                            }
                            break;

                        case "content-only":
                            // Content-only and checkin modules each read a single config-uri
                            // detail into their own field.
                            if (key.equals("config-uri")) {
                                setContentOnlyConfigUrl(value);
                            }
                            break;
                        case "checkin":
                            if (key.equals("config-uri")) {
                                setCheckinConfigUrl(value);
                            }
                            break;

                    }


                }

            }
        }

    } //END inflateModuleDetails

}
