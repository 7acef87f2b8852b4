/*
 * Holds the observable state of a feature screen in LiveData holders that views read and screen
 * code updates. The injected constructor creates every holder and starts the search bar, focus and
 * calendar filter flags at false, while the rest stay unset until written. loadData then fills
 * home info, current app, the unread indicator and the navigation flag from the configuration and
 * chat repositories. All writes use setValue, so they must happen on the main thread.
 */
package com.renbera.general.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renbera.configuration.ConfigurationRepository;
import com.renbera.configuration.HomeInfo;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.chat.ChatRepository;

import javax.inject.Inject;

public class FeatureViewModel extends ViewModel {

    public MutableLiveData<HomeInfo> homeInfo;
    public MutableLiveData<String> title;
    public MutableLiveData<String> headerImageUri;
    public MutableLiveData<Boolean> showUnreadMessageIcon;
    public MutableLiveData<String> moduleId;
    public MutableLiveData<Integer> darkAccentColor;
    public MutableLiveData<AppObject> currentApp;
    public MutableLiveData<Boolean> showNavigationButton;
    public MutableLiveData<Boolean> showSearchBar;
    public MutableLiveData<String> searchQueryText;
    public MutableLiveData<Boolean> searchBarIsFocused;
    public MutableLiveData<String> searchQueryHint;
    public MutableLiveData<Boolean> showCancelButton;
    public MutableLiveData<Boolean> showCalendarFilter;

    private ConfigurationRepository configRepository;
    private ChatRepository chatRepository;

    @Inject
    public FeatureViewModel(ConfigurationRepository configRepository, ChatRepository chatRepository) {
        this.title = new MutableLiveData<>();
        this.headerImageUri = new MutableLiveData<>();
        this.showUnreadMessageIcon = new MutableLiveData<>();
        this.moduleId = new MutableLiveData<>();
        this.darkAccentColor = new MutableLiveData<>();
        this.homeInfo = new MutableLiveData<>();
        this.currentApp = new MutableLiveData<>();
        this.showNavigationButton = new MutableLiveData<>();
        this.showSearchBar = new MutableLiveData<>();
        this.searchQueryText = new MutableLiveData<>();
        this.searchBarIsFocused = new MutableLiveData<>();
        this.searchQueryHint = new MutableLiveData<>();
        this.showCancelButton = new MutableLiveData<>();
        this.showCalendarFilter = new MutableLiveData<>();

        this.configRepository = configRepository;
        this.chatRepository = chatRepository;
        // Seeding these flags means observers get false right away; a holder that was never set
        // does not call its observers at all.
        this.showSearchBar.setValue(false);
        this.searchBarIsFocused.setValue(false);
        this.showCalendarFilter.setValue(false);
        // Unlike the unset holders, this one counts as set, so an observer attached now is called
        // once with null.
        this.darkAccentColor.setValue(null);
    }

    public void loadData() {
        this.homeInfo.setValue(this.configRepository.getHomeInfo());
        this.currentApp.setValue(this.configRepository.getCurrentApp());
        // The icon shows when either source reports something unread; if the chat repository
        // already returns true, the notification check is skipped.
        this.showUnreadMessageIcon.setValue(chatRepository.hasUnread() || this.configRepository.hasUnreadNotifications());
        this.showNavigationButton.setValue(true);
    }

    /**
     * The getters hand out the mutable holders themselves, so callers can write to them as well as
     * observe them.
     */
    public MutableLiveData<HomeInfo> getHomeInfo() {
        return homeInfo;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public void setTitle(String newTitle) {
        this.title.setValue(newTitle);
    }

    public MutableLiveData<String> getHeaderImageUri() {
        return headerImageUri;
    }

    public MutableLiveData<Boolean> getShowUnreadMessageIcon() {
        return showUnreadMessageIcon;
    }

    public MutableLiveData<String> getModuleId() { return moduleId; }

}
