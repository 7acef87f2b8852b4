/*
 * Shows the user's push notifications in a swipeable list that can be refreshed, and keeps each
 * message's read and deleted state on the device as sets of notification IDs in SharedPreferences.
 * NotificationRetriever downloads the JSON list on a background thread. It drops IDs found in the
 * deleted set and counts those missing from the read set, then swaps the new list into the
 * fragment and adapter. Tapping a row, the two toolbar buttons and swiping all write to the same
 * two preference sets and then refresh unreadCount, the external badge and the choice between
 * inbox and empty views through setBadge.
 */
package com.renbera.modules.notifications;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.AppSupport;
import com.renbera.general.Aware3Application;
import com.renbera.general.Constants;
import com.renbera.general.LogUtils;
import com.renbera.general.MyModule;
import com.renbera.general.R;
import com.renbera.general.api.model.EndUser;
import com.renbera.helpers.ModuleHeaderFragment;
import com.renbera.modules.notifications.api.model.Notification;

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
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationsFragment extends ModuleHeaderFragment {
    /**
     * Cleared at the start of each fetch and set only by a SocketTimeoutException; onPostExecute
     * reads it to choose between updating the list and showing the connection alert.
     */
    public boolean timedOut = false;
    private ProgressDialog dialog;
    private RecyclerView notificatonList;
    private NotificationAdapter notificationAdapter;
    /**
     * Shared with the adapter, whose own field must be reassigned whenever this list is replaced,
     * otherwise the adapter keeps drawing the old list.
     */
    private ArrayList<Notification> notifications;
    /**
     * Set by the retriever on its background thread, lowered by one for each newly read message
     * and forced to 0 by delete-all; setBadge displays it.
     */
    private int unreadCount;
    /**
     * Stays null until setNotificationsBadge is called, so setBadge checks it first.
     */
    private TextView notificationsBadge;
    private RelativeLayout inboxView;
    private RelativeLayout noMessageView;
    private SwipeRefreshLayout refresher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View code = inflater.inflate(R.layout.notifications_fragment, container, false);
        inboxView = (RelativeLayout) code.findViewById(R.id.notifications_view);
        noMessageView = (RelativeLayout) code.findViewById(R.id.empty_inbox_view);

        notifications = new ArrayList<>();
        notificatonList = (RecyclerView) code.findViewById(R.id.notifications_table);
        // A grid with one span lays rows out as a single vertical column.
        notificatonList.setLayoutManager(new GridLayoutManager(getContext(), 1));
        notificationAdapter = new NotificationAdapter(getContext(), notifications);
        notificatonList.setAdapter(notificationAdapter);
        unreadCount = 0;
        refresher = (SwipeRefreshLayout) code.findViewById(R.id.notification_refresh);
        // Pull-to-refresh runs a full new fetch; both branches of onPostExecute stop the spinner
        // again.
        refresher.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresher.setRefreshing(true);
                retrieveNotifications();
            }
        });
        moduleHeaderImageView = code.findViewById(R.id.notifications_header_image);
        layoutModuleHeader();
        // Drag directions are 0 and onMove returns false, so rows can only be swiped, and a swipe
        // either way deletes.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0,
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                int position = viewHolder.getAdapterPosition();
                Notification n = notifications.get(position);
                // deleteMessage returns false when the ID is already in the deleted set, and in
                // that case the row is not removed from the list.
                if (deleteMessage(n)) {
                    notifications.remove(position);
                    notificationAdapter.notifications = notifications;
                    notificationAdapter.notifyItemRemoved(position);
                }

            }


            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                    float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // super.onChildDraw, which moves the row under the finger, is only called while
                // swiping.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

                    View itemView = viewHolder.itemView;

                    Paint p = new Paint();
                    p.setColor(Color.parseColor("#FF1B14"));

                    // A right swipe paints from the row's left edge to x = dX. A left swipe paints
                    // from right + dX to the right edge, so with right 1080 and dX -120 the red
                    // strip spans 960 to 1080.
                    if (dX > 0) {
                        c.drawRect((float) itemView.getLeft(), (float) itemView.getTop(), dX,
                                (float) itemView.getBottom(), p);
                    } else {
                        c.drawRect((float) itemView.getRight() + dX, (float) itemView.getTop(),
                                (float) itemView.getRight(), (float) itemView.getBottom(), p);
                    }

                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

        });

        itemTouchHelper.attachToRecyclerView(notificatonList);
        Button readAll = code.findViewById(R.id.notifications_read_all);
        readAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                markAllAsRead();
            }
        });

        Button deleteAll = code.findViewById(R.id.notifications_delete_all);
        deleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Avoids showing a dialog on an activity that is already finishing.
                if (!getActivity().isFinishing()) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                    alertDialogBuilder.setMessage("Are you sure you wish to delete all messages?");
                    alertDialogBuilder.setCancelable(true);
                    alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();

                        }
                    });
                    alertDialogBuilder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int id) {
                            markAllAsDeleted();
                        }
                    });
                    AlertDialog alert = alertDialogBuilder.create();
                    alert.show();
                }


            }
        });

        // Loads the list as soon as the view is created, showing the blocking progress dialog.
        retrieveNotifications();
        return code;
    }

    private void retrieveNotifications() {
        Aware3Application app = (Aware3Application) getContext().getApplicationContext();
        EndUser user = app.getProfile();
        // With no profile the ID stays null, and the retriever then leaves the user segment out of
        // the URL.
        String endUserId = null;
        if (user != null) {
            endUserId = user.getEndUserId();
        }
        // Indeterminate and not cancelable, so it blocks the screen until onPostExecute dismisses
        // it; each call replaces the field.
        dialog = ProgressDialog.show(getContext(), "", "Loading...", true, false);
        new NotificationRetriever(endUserId, getContext()).execute();
    }

    private void markAllAsRead() {
        // Each call reads the read set, rewrites it and commits it once per notification;
        // already-read items leave unreadCount unchanged.
        for (Notification n : notifications) {
            markedMessageAsRead(n);
        }
        ConfigurationManager.getInstance().setHasUnreadNotifications(false);
        notificationAdapter.notifyDataSetChanged();
    }


    /**
     * Returns true only when the ID was not yet in the read set. Only then are unreadCount
     * lowered, the item flagged as read and the set written back synchronously with commit.
     * setBadge runs in either case.
     */
    private boolean markedMessageAsRead(Notification notificaton) {
        boolean changed = false;
        SharedPreferences sharedPref = getActivity().getSharedPreferences(Aware3Application.NOTIFICATION_SHARED_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        Set<String> readMessage = sharedPref.getStringSet(Aware3Application.NOTIFICATION_READ_MESSAGES, null);
        if (readMessage == null) {
            readMessage = new HashSet<>();
        }

        if (!readMessage.contains(notificaton.getNotificationId())) {
            unreadCount--;
            notificaton.setUnreadMessage(false);
            changed = true;
            readMessage.add(notificaton.getNotificationId());
            // clear() erases every key in this preference file before the set is written back, so
            // the file holds nothing but the read set.
            editor.clear();
            editor.putStringSet(Aware3Application.NOTIFICATION_READ_MESSAGES, readMessage);
            editor.commit();
        }
        setBadge();
        return changed;
    }

    private void markAllAsDeleted() {

        // Each deleteMessage also marks the item read, which lowers unreadCount; the count is then
        // forced to 0 regardless.
        for (Notification n : notifications) {
            deleteMessage(n);
        }

        unreadCount = 0;
        ConfigurationManager.getInstance().setHasUnreadNotifications(false);
        // A new empty list replaces the old one rather than clearing it, so the adapter field is
        // reassigned just below.
        notifications = new ArrayList<>();
        notificationAdapter.notifications = notifications;
        notificationAdapter.notifyDataSetChanged();
        setBadge();

    }

    private boolean deleteMessage(Notification notification) {
        boolean changed = false;
        // Marking as read first updates unreadCount and the badge before the ID is added to the
        // deleted set.
        markedMessageAsRead(notification);
        SharedPreferences sharedPref = getActivity().getSharedPreferences(Aware3Application.NOTIFICATION_DELETED_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        Set<String> deleteMessages = sharedPref.getStringSet(Aware3Application.NOTIFICATION_DELETED_MESSAGES, null);
        if (deleteMessages == null) {
            deleteMessages = new HashSet<>();
        }
        if (!deleteMessages.contains(notification.getNotificationId())) {
            changed = true;
            deleteMessages.add(notification.getNotificationId());
            // As with the read set, clearing first leaves only the deleted set in this file.
            editor.clear();
            editor.putStringSet(Aware3Application.NOTIFICATION_DELETED_MESSAGES, deleteMessages);
            editor.commit();
        }
        return changed;
    }

    private void setBadge() {
        if (notificationsBadge != null) {
            // For example, an unreadCount of 3 shows "3". Zero or a negative count hides the badge
            // with INVISIBLE, which keeps its layout space.
            if (unreadCount > 0) {
                notificationsBadge.setText(Integer.toString(unreadCount));
                notificationsBadge.setVisibility(View.VISIBLE);
            } else {
                notificationsBadge.setVisibility(View.INVISIBLE);
            }
        }

        // Switches between the inbox and the empty-inbox view based on the current list size, not
        // on unreadCount.
        if (notifications.size() > 0) {
            inboxView.setVisibility(View.VISIBLE);
            noMessageView.setVisibility(View.GONE);
        } else {
            inboxView.setVisibility(View.GONE);
            noMessageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets the host hand in a badge view from outside this fragment's layout.
     */
    public void setNotificationsBadge(TextView textView) {
        this.notificationsBadge = textView;
    }


    private class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.CustomViewHolder> {

        /**
         * Holds a reference to the list rather than a copy, so the fragment reassigns this field
         * whenever it swaps lists.
         */
        ArrayList<Notification> notifications;
        Context context;

        NotificationAdapter(Context context, ArrayList<Notification> notifications) {
            this.notifications = notifications;
            this.context = context;
        }

        @NonNull
        @Override
        public NotificationAdapter.CustomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notification_item_layout, null);
            CustomViewHolder viewHolder = new CustomViewHolder(v);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull NotificationAdapter.CustomViewHolder customViewHolder, int i) {
            // Declared final so the click listener below can capture the item bound at this
            // position.
            final Notification item = notifications.get(i);
            customViewHolder.message.setText(item.getMessage());
            customViewHolder.date.setText(formatScheduledDate(item.getScheduledDate()));
            // The arrow and the dialog's "View" button both appear only when the notification
            // carries a module ID.
            if (item.getModuleId() != null) {
                customViewHolder.arrow.setVisibility(View.VISIBLE);
            } else {
                customViewHolder.arrow.setVisibility(View.GONE);
            }
            // Reset on every bind because recycled holders keep the state of their previous row.
            customViewHolder.unreadIndicator.setVisibility(View.VISIBLE);
            if (!item.getUnreadMessage()) {
                customViewHolder.unreadIndicator.setVisibility(View.GONE);
            }

            customViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole list is redrawn only when this tap actually changed the item to
                    // read, which hides its unread dot.
                    if (markedMessageAsRead(item)) {

                        notificationAdapter.notifyDataSetChanged();
                    }

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setMessage(item.getMessage());
                    alertDialogBuilder.setCancelable(true);
                    alertDialogBuilder.setNegativeButton("Close", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();


                        }
                    });
                    if (item.getModuleId() != null) {
                        alertDialogBuilder.setPositiveButton("View", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int id) {

                                // Nothing opens if the module ID has no matching module or no
                                // intent can be built for it. context is cast to Activity because
                                // it came from the fragment's getContext().
                                MyModule module = ConfigurationManager.getInstance().getSingleModule(item.getModuleId());
                                if (module != null) {
                                    Intent intent = AppSupport.pairModuleIntent(module, (Activity) context);
                                    if (intent != null) {
                                        startActivity(intent);
                                    }

                                }
                            }
                        });
                    }
                    AlertDialog alert = alertDialogBuilder.create();
                    alert.show();
                }
            });


        }

        @Override
        public int getItemCount() {
            return notifications.size();
        }


        /**
         * Returns "" for a null or empty string. Otherwise it reads the text as a UTC wall-clock
         * time and shows it in the device's default zone, so 14:05:00 UTC appears as 4:05 PM on a
         * device at UTC+2. Text that does not match the pattern makes parse throw.
         */
        private String formatScheduledDate(String dateString) {

            String date = "";
            if (StringUtils.isNotEmpty(dateString)) {
                DateTimeFormatter scheduledFormatter = DateTimeFormat.forPattern("yyyy-MM-dd H:mm:ss");
                LocalDateTime notificationDate = LocalDateTime.parse(dateString, scheduledFormatter);
                //We store in the UTC zone so we need to make sure we convert it to the user's locale before showing
                DateTime properTimeDate = notificationDate.toDateTime(DateTimeZone.UTC).toDateTime(DateTimeZone.getDefault());
                DateTimeFormatter sentFormatter = DateTimeFormat.forPattern("M/dd/yy, h:mm aa");
                date = properTimeDate.toString(sentFormatter);
            }

            return date;
        }

        class CustomViewHolder extends RecyclerView.ViewHolder {
            TextView message;
            TextView date;
            LinearLayout arrow;
            View unreadIndicator;

            CustomViewHolder(@NonNull View itemView) {
                super(itemView);
                this.message = itemView.findViewById(R.id.notification_item_text);
                this.date = itemView.findViewById(R.id.notification_item_time);
                this.arrow = itemView.findViewById(R.id.notification_arrow);
                this.unreadIndicator = itemView.findViewById(R.id.notification_item_unread);
            }
        }
    }


    private class NotificationRetriever extends AsyncTask<String, Void, String> {
        URL url;
        ArrayList<Notification> retrievedNotifications;
        Context context;

        /**
         * Builds base URL + "api/push/retrieve/" + app ID, adding "/" + endUserId when known. If
         * the URL is malformed, url and context both stay null; openConnection then throws a
         * NullPointerException, the generic catch handles it and the task returns null.
         */
        NotificationRetriever(String endUserId, Context context) {
            try {
                String url = Constants.getBaseUrl(context) + "api/push/retrieve/" + ((Aware3Application) context.getApplicationContext()).getCurrentApp().getAppId();
                if (endUserId != null) {
                    url = url + "/" + endUserId;
                }
                this.url = new URL(url);
                this.context = context;
            } catch (MalformedURLException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.notifications");
            }
        }

        @Override
        protected String doInBackground(String... strings) {
            // Resets the flag so a timeout from an earlier fetch does not carry over.
            timedOut = false;

            String result = null;
            try {
                URLConnection connection = url.openConnection();
                // Ten-second connect and read limits; running past either raises
                // SocketTimeoutException, which marks the fetch as timed out.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                InputStream in = new BufferedInputStream(connection.getInputStream());

                // The body is decoded as UTF-8 and rebuilt line by line, with each line ending in
                // "\n".
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8);
                StringBuilder sb = new StringBuilder();
                String line = null;
                try {
                    while ((line = reader.readLine()) != null) {
                        sb.append(line).append("\n");
                    }
                    result = sb.toString();

                } catch (IOException e) {
                    // A failure partway through reading leaves result null, so the fetch counts as
                    // nothing loaded.
                    LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.notifications");
                }
            } catch (SocketTimeoutException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.notifications");
                timedOut = true;
            } catch (Exception e) {
                //for being offline and we can't connect
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.notifications");
            }
            // Returning here leaves retrievedNotifications null and unreadCount untouched, so
            // onPostExecute keeps the current list.
            if (result == null) {
                return null;
            }
            ArrayList<Notification> notifications = new ArrayList<>();
            // Written from the background thread; the count is rebuilt from scratch for each
            // successful download.
            unreadCount = 0;
            try {
                JSONObject json = new JSONObject(result);
                // A response without "items" gives an empty list, which then replaces the current
                // one.
                if (json.has("items")) {
                    JSONArray items = json.getJSONArray("items");
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        Notification notificaton = new Notification();
                        notificaton.buildFromJson(item);
                        // Both preference sets are read again for every item, so writes made on
                        // the UI thread during the loop can be picked up.
                        SharedPreferences sharedPref = context.getSharedPreferences(Aware3Application.NOTIFICATION_DELETED_PREF, Context.MODE_PRIVATE);
                        Set<String> deleteMessages = sharedPref.getStringSet(Aware3Application.NOTIFICATION_DELETED_MESSAGES, null);
                        sharedPref = context.getSharedPreferences(Aware3Application.NOTIFICATION_SHARED_PREF, Context.MODE_PRIVATE);
                        Set<String> readMessages = sharedPref.getStringSet(Aware3Application.NOTIFICATION_READ_MESSAGES, null);
                        boolean deleted = false;

                        // Deleted IDs are neither added to the list nor counted.
                        if (deleteMessages != null) {
                            deleted = deleteMessages.contains(notificaton.getNotificationId());
                        }
                        // For example, with three items where one is deleted and one is in the
                        // read set, the list ends with two items and unreadCount 1. If no read set
                        // exists yet, every item that is not deleted counts as unread.
                        notificaton.setUnreadMessage(true); // In case no one has touched these messages this all will be true
                        if (!deleted) {
                            if (readMessages != null) {
                                if (readMessages.contains(notificaton.getNotificationId())) {
                                    notificaton.setUnreadMessage(false);
                                } else {
                                    notificaton.setUnreadMessage(true);
                                    unreadCount = unreadCount + 1;
                                }
                            } else {
                                unreadCount = unreadCount + 1;
                            }
                            notifications.add(notificaton);
                        }
                    }
                }
            } catch (JSONException e) {
                // Items parsed before the JSON error stay in the list, and that partial list still
                // replaces the displayed one.
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.notifications");
            }
            retrievedNotifications = notifications;
            return result;
        }


        /**
         * Runs on the main thread: it dismisses the progress dialog and then either installs the
         * new list and refreshes the badge, or on timeout stops the spinner and warns the user.
         * The timeout branch does not call setBadge.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }


            if (!timedOut) {
                // nothing was loaded (e.g. offline), keep the current list
                if (retrievedNotifications != null) {
                    notifications = retrievedNotifications;
                    notificationAdapter.notifications = notifications;
                    notificationAdapter.notifyDataSetChanged();
                }
                if (refresher.isRefreshing()) {
                    refresher.setRefreshing(false);
                }
                setBadge();
            } else {
                if (refresher.isRefreshing()) {
                    refresher.setRefreshing(false);
                }
                // getActivity() is null once the fragment is detached, which can happen while the
                // request is still running.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setMessage("We're having trouble connecting. Please try again later.");
                    alertDialogBuilder.setCancelable(true);
                    AlertDialog alert = alertDialogBuilder.create();
                    alert.show();
                }
            }
        }
    }


}
