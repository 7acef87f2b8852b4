/*
 * Binds each MyModule to a list row that shows its title and an icon loaded with Glide. Rows are
 * inflated from group_feature_list_item, not from the resource id passed to the constructor. Rows
 * are recycled through a ViewHolder stored in the view's tag, so findViewById runs only once per
 * inflated row.
 */
package com.renbera.modules.featurehub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbera.general.MyModule;
import com.renbera.general.R;
import com.renbera.helpers.GlideApp;

import java.util.ArrayList;

public class GroupFeatureListArrayAdapter extends ArrayAdapter<MyModule> {
    private Context context;

    public GroupFeatureListArrayAdapter(Context context, int resource, ArrayList<MyModule> modules) {
        super(context, resource, modules);
        this.context = context;
    }


    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        ViewHolder holder;

        // A recycled view without a holder tag is inflated again instead of being cast, so only
        // rows this adapter built are reused.
        if (itemView != null && itemView.getTag() != null) {
            holder = (ViewHolder) itemView.getTag();
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.group_feature_list_item, parent, false);
            holder = new ViewHolder();
            holder.moduleName = (TextView) itemView.findViewById(R.id.group_feature_item_title);
            holder.moduleIcon = (ImageView) itemView.findViewById(R.id.group_feature_item_icon);
            itemView.setTag(holder);
        }

        MyModule m = getItem(position);
        if (m != null) {
            // When the title is null the text is left untouched, so a recycled row keeps the title
            // of the module it showed before.
            if(m.getModuleTitle() != null) {
                holder.moduleName.setText(m.getModuleTitle());
            }

            // Both branches set visibility. A reused row that hid its icon for a module without a
            // tile shows it again for the next module that has one, and the reverse also holds.
            if(m.getModuleTile() != null) {
                    GlideApp
                            .with(getContext())
                            .load(m.getModuleTile())
                             .into(holder.moduleIcon);
                             holder.moduleIcon.setVisibility(View.VISIBLE);
            } else {
                             holder.moduleIcon.setVisibility(View.GONE);
            }

        }
        return itemView;
    }

    private static class ViewHolder {
        private TextView moduleName;
        private ImageView moduleIcon;
    }
}
