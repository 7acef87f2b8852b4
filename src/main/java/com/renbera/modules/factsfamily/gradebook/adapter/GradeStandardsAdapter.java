/*
 * Lists grading standards, each row showing its description, identifier and the student's grade
 * over a shared maximum. loadStandards replaces the list and the maximum together and redraws all
 * rows. The row holder formats the grade using whatever maximum is current at bind time.
 */
package com.renbera.modules.factsfamily.gradebook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.databinding.StandardGradeListItemBinding;
import com.renbera.modules.factsfamily.api.model.StandardGrade;

import java.util.ArrayList;
import java.util.List;

public class GradeStandardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  List<StandardGrade> standards = new ArrayList<>();
  /**
   * One maximum for every row; before any load it is 0, shown as "0.0".
   */
  Float maxPoints = 0f;
  Context context;

  public GradeStandardsAdapter(Context context) {
    this.context = context;
  }

  /**
   * Copies the grades so later changes to the caller's list are not seen until the next load.
   */
  public void loadStandards(List<StandardGrade> grades, Float maxPoints) {
    standards = new ArrayList<>();
    standards.addAll(grades);
    this.maxPoints = maxPoints;
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
    final StandardGradeListItemBinding binding = StandardGradeListItemBinding.inflate(layoutInflater, viewGroup, false);
    final StandardGradeViewHolder holder = new StandardGradeViewHolder(binding);
    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    final StandardGrade itemModel = getItemForPosition(i);
    // Every holder comes from onCreateViewHolder, which only creates StandardGradeViewHolder.
    final StandardGradeViewHolder holder = (StandardGradeViewHolder) viewHolder;

    holder.bind(itemModel);
  }

  private StandardGrade getItemForPosition(int i) {
    return this.standards.get(i);
  }

  @Override
  public int getItemCount() {
    return standards.size();
  }

  class StandardGradeViewHolder extends RecyclerView.ViewHolder {
    private final StandardGradeListItemBinding binding;

    public StandardGradeViewHolder(StandardGradeListItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bind(StandardGrade standard) {
      this.binding.description.setText(standard.description);
      // With studentGrade 3 and maxPoints 4 this reads "3/4.0"; the format uses the default
      // locale, so the decimal mark may be a comma.
      String gradeText = standard.studentGrade + "/" + String.format("%.1f", maxPoints);
      binding.grade.setText(gradeText);
      binding.identifier.setText(standard.identifier);
    }
  }
}
