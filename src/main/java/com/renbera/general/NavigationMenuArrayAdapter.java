/*
 * Feeds an ExpandableListView side menu from a list of module objects. The list is framed by a
 * profile header row at group 0, an optional now-playing row at group 1 and a footer row after the
 * last module. Every group and child position is mapped back into the item list by subtracting an
 * offset, which depends on whether the shared media player currently has an item; getGroupCount,
 * getItemViewType and getItemIndex must therefore agree on that check. Row clicks are forwarded to
 * the list's item-click handler, and module intents are stored as view tags for it to read. The
 * adapter listens on the EventBus for chat updates from construction until a data set observer is
 * unregistered.
 */
package com.renbera.general;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.api.model.EndUser;
import com.renbera.helpers.GlideApp;
import com.renbera.helpers.ModuleUtils;
import com.renbera.modules.audio.InternalMediaPlayer;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.chat.ChatUpdatedEvent;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Custom adapter for the side navigation menu system
 */
public class NavigationMenuArrayAdapter extends BaseExpandableListAdapter {
    /**
     * Backing list of menu entries; module rows are cast to MyModule, and index 0 corresponds to
     * the first group after the header (and media row, when shown).
     */
    private final ArrayList<Object> items;
    /**
     * Passed to AppSupport.pairModuleIntent when building the intent stored on each module row.
     */
    private Activity parentActivity;
    /**
     * Taken once from the application at construction; whether it has an item id decides if the
     * media row exists, which shifts every module position by one.
     */
    private InternalMediaPlayer mediaPlayer;
    private Context context;
    /**
     * Read once at construction, so the header's inbox icon keeps this state for the adapter's
     * lifetime.
     */
    private boolean hasUnreadNotifications;
    /**
     * Captured at construction; the header's name, photo and logged-in icon state are all derived
     * from it.
     */
    private EndUser profile;

    /**
     * Row kinds returned by getItemViewType; they select the layout getGroupView inflates and
     * whether a group can have children.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_MODULE = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_MEDIA_PLAYER = 3;

    public void setParentActivity(Activity activity){
        parentActivity = activity;
    }

    /**
     * The EventBus registration here pairs with the unregister in unregisterDataSetObserver, so
     * chat events keep arriving until the list removes an observer.
     */
    public NavigationMenuArrayAdapter(Context context, int layoutId, ArrayList<Object> adapterData, Activity activity){
        this.items = adapterData;
        this.context = context;
        this.parentActivity = activity;
        mediaPlayer = Aware3Application.getMediaPlayer();
        profile = ((Aware3Application)context.getApplicationContext()).getProfile();
        hasUnreadNotifications = ConfigurationManager.getInstance().hasUnreadNotifications();

        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getGroupCount() {
        // not much we can do if this comes back null, but avoid a crash.
        if(mediaPlayer != null && mediaPlayer.getItemId() != null) {
            // Header, media row and footer surround the modules, e.g. 4 items give 7 groups with
            // media and 6 without.
            return items.size() + 3;
        }
        return items.size() + 2;
    }

    @Subscribe
    public void onChatStatusUpdated(ChatUpdatedEvent event){
        notifyDataSetChanged();
    }

    /**
     * Ids are all 0 and hasStableIds is false, so the list cannot use ids to track rows across
     * data changes.
     */
    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return  0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public Object getGroup(int i) {
        // Header, footer and media rows have no backing item, so only module positions reach the
        // list lookup.
        switch (getItemViewType(i)){
            case TYPE_FOOTER:
                case TYPE_HEADER:
                case TYPE_MEDIA_PLAYER:
                return null;
        }
        return items.get(getItemIndex(i));
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // Assumes groupPosition is a module row; children come from ModuleUtils' submodule list
        // without the module itself, indexed by childPosition.
        MyModule module = (MyModule) items.get(getItemIndex(groupPosition));
        ArrayList<MyModule> submodules = getSubmoduleList(module, false);
        return submodules.get(childPosition);
    }

    @Override
    public long getGroupId(int i) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
        final LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder = null;

        // Group rows never reuse convertView: each case inflates a fresh layout, so header and
        // media state are rebuilt from current values on every redraw.
        switch (getItemViewType(groupPosition)) {
            case TYPE_HEADER:
                convertView = mInflater.inflate(R.layout.navigation_menu_header, parent, false);
                final CircularImageView picture = convertView.findViewById(R.id.menu_profile_picture);
                picture.setBorderColor(Color.parseColor("#F5F5F5"));
                picture.setBorderWidth(4);
                // Every clickable part of the header forwards to the list's item click with the
                // header's group position, leaving the handler to tell them apart by the clicked
                // view.
                convertView.findViewById(R.id.menu_home_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((ExpandableListView)parent).performItemClick(view, groupPosition, 0);
                    }
                });

                ImageView inboxButton = convertView.findViewById(R.id.menu_inbox_button);
                if(hasUnreadNotifications){
                    inboxButton.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_inbox_unread));
                }else{
                    inboxButton.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_inbox));
                }
                inboxButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((ListView)parent).performItemClick(view, groupPosition, 0);
                    }
                });
                ImageView pushButton = convertView.findViewById(R.id.menu_push_button);
                // Logged in means the profile has a non-empty end-user id.
                Boolean isLoggedIn = false;
                if(profile!=null && profile.getEndUserId() != null && !profile.getEndUserId().equalsIgnoreCase("")){
                    isLoggedIn = true;
                }
                Boolean chatEnabled = false;
                if(ConfigurationManager.getInstance().getHomeInfo()!=null && ConfigurationManager.getInstance().getHomeInfo().isChat_enabled()){
                    chatEnabled = true;
                }
                // When chat is enabled, chat icons are used: the unread variant if ChatManager
                // reports unread, the disabled one when logged out. Otherwise interests icons are
                // used, disabled when logged out.
                if(chatEnabled){
                    if(isLoggedIn){
                        if(ChatManager.getInstance().hasUnread()){
                            pushButton.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_chat_has_unread));
                        }else {
                            pushButton.setImageDrawable(context.getResources().getDrawable(R.drawable.chat_icon));
                        }
                    }else{
                        pushButton.setImageDrawable(context.getResources().getDrawable(R.drawable.chat_icon_disabled));
                    }
                }else{
                    if(isLoggedIn){
                        pushButton.setImageDrawable(context.getResources().getDrawable(R.drawable.interests_icon));
                    }else{
                        pushButton.setImageDrawable(context.getResources().getDrawable(R.drawable.interest_icon_disabled));
                    }
                }

                pushButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((ListView)parent).performItemClick(view, groupPosition, 0);
                    }
                });
                convertView.findViewById(R.id.menu_profile_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((ListView)parent).performItemClick(view, groupPosition, 0);
                    }
                });
                convertView.findViewById(R.id.menu_profile_picture).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((ListView)parent).performItemClick(view, groupPosition, 0);
                    }
                });
                // Falls back to "Add profile" unless both first and last names are non-empty; a
                // first name alone still shows the fallback.
                String name = "Add profile";
                EndUser user = this.profile;
                if (user!=null && user.getFirstName() != null && !user.getFirstName().equalsIgnoreCase("")){
                    if(user.getLastName() != null && !user.getLastName().equalsIgnoreCase("")) {
                        name = user.getFirstName() + " " + user.getLastName();
                    }
                }

                user = this.profile;
                if(user != null && user.getProfilePhotoUrl()!=null && !user.getProfilePhotoUrl().equalsIgnoreCase("")) {
                    // The photo URL is the configured base URL plus "api/image/" plus the stored
                    // photo path; with no path, no image is loaded.
                    String URL = Constants.getBaseUrl(context) + "api/image/" + user.getProfilePhotoUrl();
                    GlideApp.with(context).load(URL).into(picture);
                }
                TextView nameSpace = convertView.findViewById(R.id.menu_profile_name);
                nameSpace.setText(name);
                break;

            case TYPE_MEDIA_PLAYER:

                convertView = mInflater.inflate(R.layout.navigation_menu_media, parent, false);
                MediaViewHolder mediaHolder = new MediaViewHolder();

                mediaHolder.albumArt = convertView.findViewById(R.id.menu_media_album);
                mediaHolder.playPauseButton = convertView.findViewById(R.id.menu_media_play_pause);
                mediaHolder.nowPlaying = convertView.findViewById(R.id.menu_media_item_name);

                // The icon shows the player's state at render time; playPause keeps it in step on
                // later taps.
                if(mediaPlayer.isPlaying()) {
                    mediaHolder.playPauseButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.side_menu_pause));
                }else{
                    mediaHolder.playPauseButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.side_menu_play));
                }
                if(mediaPlayer.getItemArtwork() != null && !mediaPlayer.getItemArtwork().equals("")){
                     GlideApp.with(context).load(mediaPlayer.getItemArtwork()).into(mediaHolder.albumArt);
                }

                // Tapping the album art toggles playback the same as the button.
                mediaHolder.albumArt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playPause(mediaHolder.playPauseButton);
                    }
                });
                mediaHolder.playPauseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playPause(mediaHolder.playPauseButton);
                    }
                });

                // Marquee scrolling only runs while the TextView is single-line and selected; a
                // repeat limit of -1 scrolls indefinitely.
                mediaHolder.nowPlaying.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
                mediaHolder.nowPlaying.setMarqueeRepeatLimit(-1);
                mediaHolder.nowPlaying.setSelected(true);
                mediaHolder.nowPlaying.setSingleLine(true);
                mediaHolder.nowPlaying.setText(mediaPlayer.getItemTitle());
                mediaHolder.nowPlaying.setSelected(true);

                // Taps elsewhere on the row go to the list's item-click handler.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((ListView)parent).performItemClick(view, groupPosition, 0);
                    }
                });

                break;

            case TYPE_FOOTER:

                convertView = mInflater.inflate(R.layout.navigation_menu_footer, parent, false);

                break;

            case TYPE_MODULE:

                convertView = mInflater.inflate(R.layout.navigation_menu_item, parent, false);

                holder = new ViewHolder();
                holder.isActive = convertView.findViewById(R.id.navigation_active_item);
                holder.title = convertView.findViewById(R.id.navigation_title);
                holder.expandArrow = convertView.findViewById(R.id.navigation_group_arrow);
                // pid ends as the id to highlight: the active module's id, or, if it has a parent,
                // the id of its top-level ancestor, so a top-level row lights up while one of its
                // submodules is open.
                String pid = ((Aware3Application)context.getApplicationContext()).getActiveModuleId();
                if(!pid.equalsIgnoreCase("")){
                    MyModule active = ConfigurationManager.getInstance().getSingleModule(pid);
                    if(active != null){
                        if(active.getParentModuleId() != null && !active.getParentModuleId().equalsIgnoreCase("")){
                            pid = getParentId(active);
                        }
                    }
                }
                // Must manually retrieve the item from the source data, because our index is off
                Object obj = getItem(getItemIndex(groupPosition));
                // Exact class comparison: only items whose class is MyModule itself are filled in;
                // any other object leaves the inflated row unset.
                if(obj.getClass() == MyModule.class) {
                    final MyModule module = (MyModule) obj;

                    // Tags keyed by string resource ids hold the launch intent, module id and
                    // title for the click handler; rows without a paired intent get none of these
                    // tags.
                    Intent intent = AppSupport.pairModuleIntent(module, parentActivity);
                    if(intent != null) {
                        convertView.setTag(R.string.intent_store, intent);
                        convertView.setTag(R.string.mod_id_number, module.getModuleId());
                        convertView.setTag(R.string.name_store, module.getModuleTitle());
                    }
                    holder.title.setText(module.getModuleTitle());

                    final ExpandableListView listView = (ExpandableListView)parent;
                    // Only "group-feature" modules show an arrow; tapping it expands or collapses
                    // the group by hand and swaps the icon to match.
                    if (module.getModuleType().equalsIgnoreCase("group-feature")) {
                        holder.expandArrow.setVisibility(View.VISIBLE);
                        final ViewHolder finalHolder = holder;
                        holder.expandArrow.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                if (listView.isGroupExpanded(groupPosition)) {
                                    listView.collapseGroup(groupPosition);
                                    finalHolder.expandArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow));

                                }else{
                                    listView.expandGroup(groupPosition);
                                    finalHolder.expandArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_item_arrow_down));
                                }
                            }
                        });

                        // Sets the arrow from the current expansion state, since group rows are
                        // rebuilt on every redraw.
                        if (listView.isGroupExpanded(groupPosition)) {
                            holder.expandArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_item_arrow_down));
                        }else{
                            holder.expandArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow));
                        }
                    }else {
                        holder.expandArrow.setVisibility(View.GONE); //Only group items get a visible arrow
                    }
                    //
                    // See if this module is not active
                    //
                    if (!module.getModuleId().equalsIgnoreCase(pid)) {
                        holder.isActive.setVisibility(View.GONE);
                        convertView.setBackgroundColor(Color.WHITE);
                    } else {
                        // The active row gets the indicator and a light grey background; an active
                        // group is also expanded while it is being drawn, so its submodules show.
                        holder.isActive.setVisibility(View.VISIBLE);
                        convertView.setBackgroundColor(Color.parseColor("#FAFAFA"));
                        if (module.getModuleType().equalsIgnoreCase("group-feature")) {
                            holder.expandArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_item_arrow_down));
                            listView.expandGroup(groupPosition);
                        }
                    }
                }
                break;
        }

        return convertView;
    }


    @Override
    public void onGroupCollapsed(int i) {
        return;
    }

    @Override
    public void onGroupExpanded(int i) {
        return;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Header, footer and media rows never expand.
        int type = getItemViewType(groupPosition);
        switch (type){
            case TYPE_FOOTER:
            case TYPE_HEADER:
            case TYPE_MEDIA_PLAYER:
                return 0;
        }

        MyModule module = (MyModule) items.get(getItemIndex(groupPosition));
        // Counts every nested descendant, not just direct children: a module with two submodules,
        // the first having one of its own, reports 3. Child rows index ModuleUtils' list with
        // these positions, so that list must be at least this long.
        if(module.getModuleType().equalsIgnoreCase("group-feature")) {
            return getSubModuleCount(module, false);
        }else {
            return 0;
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ViewHolder holder = null;      // reference to the views for faster scrolling
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        MyModule items = (MyModule) this.items.get(getItemIndex(groupPosition));
        ArrayList<MyModule> subs = getSubmoduleList(items, false);
        final MyModule module = subs.get(childPosition);
        // Child rows are recycled; the unkeyed tag carries the holder, separate from the keyed
        // intent tags set below.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.navigation_menu_child_item, parent, false);

            holder = new ViewHolder();
            holder.isActive = convertView.findViewById(
                    R.id.navigation_child_active_item);
            holder.title = convertView.findViewById(R.id.navigation_child_title);

            // These params are built only when a row is inflated: height 45dp, left margin 15dp
            // per module level and 5dp elsewhere. E.g. level 2 gives a 30dp indent, which is 60px
            // at density 2.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            int heightInDp = 45;
            int height = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, heightInDp, context.getResources().getDisplayMetrics());
            int dps = 15 * module.getModuleLevel();
            int margins = 5;
            int leftOverrideInDp = dps;
            int leftOverride = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftOverrideInDp, context.getResources().getDisplayMetrics());
            final int marginPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margins, context.getResources().getDisplayMetrics());
            params.setMargins(leftOverride, marginPixels, marginPixels, marginPixels);
            params.height = height;
            holder.title.setLayoutParams(params);

            convertView.setTag(holder);
        }
        // Intent tags are set again on every bind because the row view may have been recycled from
        // another module.
        Intent intent = AppSupport.pairModuleIntent(module, parentActivity);
        if(intent != null) {
            convertView.setTag(R.string.intent_store, intent);
            convertView.setTag(R.string.mod_id_number, module.getModuleId());
            convertView.setTag(R.string.name_store, module.getModuleTitle());
        }
        holder.title.setText(module.getModuleTitle());



        Aware3Application app = (Aware3Application)context.getApplicationContext();
        // pids holds the active module and its ancestors, but only when the active module has a
        // parent; a top-level active module leaves it empty, so no child row is marked.
        ArrayList<String> pids = new ArrayList<>();
        if(!app.getActiveModuleId().equalsIgnoreCase("")){
            MyModule active = ConfigurationManager.getInstance().getSingleModule(app.getActiveModuleId());
            if(active != null && active.getParentModuleId() != null && !active.getParentModuleId().equalsIgnoreCase("")){
                pids = getAllParentIds(active);
            }
        }

        if (!pids.contains(module.getModuleId())) {
            holder.isActive.setVisibility(View.GONE);
        } else {
            holder.isActive.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private Object getItem(int position){
        return items.get(position);
    }

    /**
     * Position 0 is the header; position 1 is the media row only while the player has an item; the
     * position right after the last module is the footer; everything else is a module. E.g. 3
     * items with media: 0 header, 1 media, 2–4 modules, 5 footer.
     */
    private int getItemViewType(int position){
        Boolean hasMedia = (mediaPlayer != null && mediaPlayer.getItemId() != null);

        int offset = 1;
        if(hasMedia){
            offset = 2;
        }
        if(position == 0){
            return TYPE_HEADER;

        }else if(position == 1 && hasMedia){
            return TYPE_MEDIA_PLAYER;

        }else if(position == items.size() + offset){
            return TYPE_FOOTER;

        }else{
            return TYPE_MODULE;

        }
    }

    /**
     * Converts a group position to an items index by removing the header (and media row), e.g.
     * with media, position 2 maps to index 0; callers use it only for module rows.
     */
    private int getItemIndex(int position){
        Boolean hasMedia = (mediaPlayer != null && mediaPlayer.getItemId() != null);
        int offset = 1;
        if(hasMedia){
            offset = 2;
        }
        return position - offset;
    }

    private void playPause(ImageView playPauseButton){

        // Reads the player from the application on each tap rather than using the field; the
        // button then shows the action the next tap will take.
        final InternalMediaPlayer mPlayer = Aware3Application.getMediaPlayer();
        if(mPlayer.isPlaying()){
            mPlayer.pause();
            playPauseButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.side_menu_play));
        }else{
            mPlayer.start();
            playPauseButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.side_menu_pause));

        }
    }

    /**
     * Walks up parent ids until a module with no parent and returns that top-level id, e.g. C
     * under B under A returns A's id.
     */
    private String getParentId(MyModule input){
        if(input.getParentModuleId() != null && !input.getParentModuleId().equalsIgnoreCase("")){
            return getParentId(ConfigurationManager.getInstance().getSingleModule(input.getParentModuleId()));
        }else{
            return input.getModuleId();
        }
    }

    /**
     * Collects the input id and every ancestor id. Tracing C under B under A gives C, B, B, A, A,
     * since each parent is added here and again by the recursive call; the contains check is
     * unaffected.
     */
    private ArrayList<String> getAllParentIds(MyModule input){
        ArrayList<String> returnList = new ArrayList<>();
        returnList.add(input.getModuleId());

        if(input.getParentModuleId() != null && !input.getParentModuleId().equalsIgnoreCase("")) {
            returnList.add(input.getParentModuleId());
            returnList.addAll(getAllParentIds(ConfigurationManager.getInstance().getSingleModule(input.getParentModuleId())));
        }
        return returnList;
    }

    /**
     * recurse decides whether input counts itself: the top-level call passes false so only
     * descendants are counted, while each recursive call adds 1 for its own module.
     */
    private int getSubModuleCount(MyModule input, Boolean recurse){
        int returnVal = 0;
        if(recurse){
            returnVal = 1;
        }
        if(input.getSubModules() != null){
            for(MyModule sub : input.getSubModules()){
                returnVal += getSubModuleCount(sub, true);
            }
        }
        return returnVal;
    }

    private ArrayList<MyModule> getSubmoduleList(MyModule input, Boolean includeThis){
        return ModuleUtils.getSubmoduleList(input, includeThis);
    }

    private static class FooterViewHolder {
    }

    /**
     * Views of a module or child row; expandArrow is only looked up for group rows.
     */
    private static class ViewHolder {
        View isActive;
        TextView title;
        ImageView expandArrow;
    }

    /**
     * Views of the now-playing row, captured by its click listeners.
     */
    private static class MediaViewHolder {
        ImageView albumArt;
        ImageView playPauseButton;
        TextView nowPlaying;
    }
}
