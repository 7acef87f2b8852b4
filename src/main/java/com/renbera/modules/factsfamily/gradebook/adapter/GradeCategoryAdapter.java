/*
 * Feeds an expandable list with grade categories as groups and their assignments as children. Row
 * views are recycled through holder objects kept in each view's tag. The constructor copies the
 * given categories into the adapter's own list, so later adds or removes on the caller's list do
 * not show here. Group rows show the upper-cased title, the average and an arrow; child rows show
 * date, title and grade, and send clicks to the listener passed in.
 */
package com.renbera.modules.factsfamily.gradebook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.renbera.general.databinding.GradeCategoryHeaderBinding;
import com.renbera.general.databinding.GradeCategoryItemBinding;
import com.renbera.modules.factsfamily.api.model.Assignment;
import com.renbera.modules.factsfamily.api.model.GradeCategory;

import java.util.ArrayList;
import java.util.List;

public class GradeCategoryAdapter extends BaseExpandableListAdapter {
  private Context context;
  private List<GradeCategory> categories = new ArrayList<>();
  private GradeCategoryAdapterListener callback;
  public GradeCategoryAdapter(Context context, List<GradeCategory> gradeCategories, GradeCategoryAdapterListener listener) {
    this.context = context;
    this.categories.addAll(gradeCategories);
    this.callback = listener;
  }
  @Override
  public int getGroupCount() {
    return categories.size();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    final List<Assignment> assignments = categories.get(groupPosition).assignments;
    // A null assignment list counts as zero children, so such a category still shows as a header
    // with nothing to expand.
    return assignments == null ? 0 : assignments.size();
  }

  @Override
  public Object getGroup(int groupPosition) {
    return categories.get(groupPosition);
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    return categories.get(groupPosition).assignments.get(childPosition);
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    // Child ids are just positions and repeat across groups; this is acceptable only because
    // hasStableIds reports false.
    return childPosition;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
      final CategoryItemViewHolder holder;
      View workingView;
      final GradeCategory item = (GradeCategory) getGroup(groupPosition);

      // A null convertView means no row can be reused, so a header is inflated with attachToRoot
      // false, since the list attaches it itself. Its holder is stored in the tag so a recycled
      // row keeps its bindings.
      if (convertView == null) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final GradeCategoryHeaderBinding binding = GradeCategoryHeaderBinding.inflate(layoutInflater, parent, false);
        holder = new CategoryItemViewHolder(binding);
        workingView = binding.getRoot();
        workingView.setTag(holder);
      } else {
        holder = (CategoryItemViewHolder) convertView.getTag();
        workingView = convertView;
      }
      // Binding runs for new and reused rows alike, so every field is overwritten and no stale
      // category text remains.
      holder.bind(item);
    return workingView;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    final Assignment item = (Assignment)getChild(groupPosition, childPosition);
    AssignmentItemViewHolder holder;
    if (convertView == null) {
      final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      final GradeCategoryItemBinding binding = GradeCategoryItemBinding.inflate(layoutInflater, parent, false);
      holder = new AssignmentItemViewHolder(binding);
      convertView = binding.getRoot();
      convertView.setTag(holder);
    } else {
      holder = (AssignmentItemViewHolder) convertView.getTag();
    }
    holder.bind(item);
    return convertView;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    // Children are not selectable here; taps on them go through the click listener set on each
    // row's root in bind.
    return false;
  }

  static class CategoryItemViewHolder {
    GradeCategoryHeaderBinding binding;

    public CategoryItemViewHolder(GradeCategoryHeaderBinding binding) {
      this.binding = binding;
    }

    public void bind(final GradeCategory category) {
      binding.description.setText(category.title.toUpperCase());
      binding.gradeAverage.setText(category.average);
      // INVISIBLE rather than GONE keeps the arrow's space, so header text lines up whether or not
      // the category has assignments.
      if (category.assignments == null || category.assignments.size() <= 0) {
        binding.indicatorArrow.setVisibility(View.INVISIBLE);
      } else {
        binding.indicatorArrow.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Not static, unlike the header holder, because its click handler reaches the adapter's callback
   * field.
   */
  class AssignmentItemViewHolder {
    GradeCategoryItemBinding binding;

    public AssignmentItemViewHolder(GradeCategoryItemBinding binding) {
      this.binding = binding;
    }

    public void bind(final Assignment assignment) {
      binding.assignmentDate.setText(assignment.dueDateFormatted());
      // Doubled quote marks collapse to one, so Read ""Hamlet"" shows as Read "Hamlet".
      binding.assignmentDescription.setText(assignment.title.replace("\"\"","\""));
      binding.assignmentGrade.setText(assignment.grade);
      // The listener is set again on every bind so a recycled row reports the assignment it now
      // shows, not the one it held before.
      binding.getRoot().setOnClickListener((v) -> {
        callback.onAssignmentClicked(assignment);
      });
    }
  }

  public interface GradeCategoryAdapterListener {
    public void onAssignmentClicked(Assignment assignment);
  }
}
