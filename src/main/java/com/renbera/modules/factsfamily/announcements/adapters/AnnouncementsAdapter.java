/*
 * Shows school and class announcements in a RecyclerView, choosing each row's layout from the
 * item's AnnouncementType and reporting clicks to a listener. The view type is that type's
 * ordinal. onCreateViewHolder maps School's ordinal to the school layout and any other value to
 * the class layout, and the holder's bind casts the announcement to match the binding it holds.
 * The adapter keeps its own copy of the list, which setAnnouncements replaces as a whole.
 */
package com.renbera.modules.factsfamily.announcements.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.databinding.ListItemClassAnnouncementBinding;
import com.renbera.general.databinding.ListItemSchoolAnnouncementBinding;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.factsfamily.api.model.AnnouncementType;
import com.renbera.modules.factsfamily.api.model.BaseAnnouncement;
import com.renbera.modules.factsfamily.api.model.ClassAnnouncement;
import com.renbera.modules.factsfamily.api.model.SchoolAnnouncement;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * The rows of a list of school or class announcements; a click on a row selects its announcement.
 *
 * @param <T> the kind of announcement
 */
public class AnnouncementsAdapter<T extends BaseAnnouncement> extends RecyclerView.Adapter<AnnouncementsAdapter.AnnouncementViewHolder> {

    /**
     * Receives the announcement whose row was tapped.
     */
    public interface OnAnnouncementClickListener<T> {
        void onAnnouncementClicked(T announcement);
    }

    /**
     * A private copy, so later changes to the caller's list reach the adapter only through
     * setAnnouncements.
     */
    private List<T> announcements;
    private final OnAnnouncementClickListener<T> listener;

    public AnnouncementsAdapter(List<T> announcements, OnAnnouncementClickListener<T> listener) {
        // The list passed here must not be null, since it is copied without a check;
        // setAnnouncements, by contrast, turns null into an empty list.
        this.announcements = new ArrayList<>(announcements);
        this.listener = listener;
    }

    public void setAnnouncements(List<T> announcements) {
        this.announcements = announcements != null ? new ArrayList<>(announcements) : new ArrayList<>();
        // Redraws every row, since the whole list may differ.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type's ordinal doubles as the view type, so holders are recycled only among rows
        // with the same layout.
        return announcements.get(position).getAnnouncementType().ordinal();
    }

    @NonNull
    @Override
    public AnnouncementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than School's ordinal gets the class row layout.
        if (viewType == AnnouncementType.School.ordinal()) {
            return new AnnouncementViewHolder(ListItemSchoolAnnouncementBinding.inflate(inflater, parent, false));
        }
        return new AnnouncementViewHolder(ListItemClassAnnouncementBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnnouncementViewHolder holder, int position) {
        T announcement = announcements.get(position);
        holder.bind(announcement);
        // The listener is set again on every bind and captures the item at this position, so a
        // recycled row reports the announcement it now shows.
        holder.itemView.setOnClickListener(v -> listener.onAnnouncementClicked(announcement));
    }

    @Override
    public int getItemCount() {
        return announcements.size();
    }

    public static class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        /**
         * Held as the common binding type; bind tells school from class by the binding's concrete
         * class.
         */
        private final ViewDataBinding binding;

        AnnouncementViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(BaseAnnouncement announcement) {
            ImageView icon;
            // Binding and item agree because both follow the same getItemViewType value; a school
            // item reaching a class binding would fail the cast.
            if (binding instanceof ListItemSchoolAnnouncementBinding) {
                ListItemSchoolAnnouncementBinding schoolBinding = (ListItemSchoolAnnouncementBinding) binding;
                schoolBinding.setSchoolAnnouncement((SchoolAnnouncement) announcement);
                icon = schoolBinding.announcementIcon;
            } else {
                ListItemClassAnnouncementBinding classBinding = (ListItemClassAnnouncementBinding) binding;
                classBinding.setClassAnnouncement((ClassAnnouncement) announcement);
                icon = classBinding.announcementIcon;
            }
            // Applies the bound values now rather than on a later frame, so the row is filled
            // before it is drawn.
            binding.executePendingBindings();

            // isNotEmpty treats null and an empty string alike; for example, a row with no
            // iconSmallUrl hides its icon.
            if (StringUtils.isNotEmpty(announcement.iconSmallUrl)) {
                icon.setVisibility(View.VISIBLE);
                GlideApp.with(icon.getContext())
                        .load(announcement.iconSmallUrl)
                        .into(icon);
            } else {
                // Clearing cancels any load started while this recycled holder showed another row,
                // so a late image cannot land in this one.
                GlideApp.with(icon.getContext()).clear(icon);
                icon.setVisibility(View.GONE);
            }
        }
    }
}
