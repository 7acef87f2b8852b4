/*
 * Shows a list of courses as rows with title, letter grade, teacher name and average percent.
 * loadClasses swaps in a new list and redraws everything; each row's holder binds one Course and
 * reports taps to the listener passed to the constructor. The letter badge color comes from
 * GradebookUtils, and the percent from GradebookRepository's formatter.
 */
package com.renbera.modules.factsfamily.gradebook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.databinding.GradebookSchoolListItemBinding;
import com.renbera.modules.factsfamily.api.model.Course;
import com.renbera.modules.factsfamily.gradebook.GradebookRepository;
import com.renbera.modules.factsfamily.gradebook.GradebookUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CourseRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Receives the tapped Course from every row.
   */
  CourseRVAdapterListener callback;
  List<Course> courses = new ArrayList<>();
  Context context;
  public CourseRVAdapter(Context context, CourseRVAdapterListener listener) {
    this.context = context;
    this.callback = listener;
  }

  /**
   * Copies into a new list, so later changes to the caller's list are not seen until the next
   * load.
   */
  public void loadClasses(List<Course> classesToLoad) {
    courses = new ArrayList<>();
    courses.addAll(classesToLoad);
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
    final GradebookSchoolListItemBinding binding = GradebookSchoolListItemBinding.inflate(layoutInflater, viewGroup, false);
    final ClassItemViewHolder holder = new ClassItemViewHolder(binding);
    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    final Course itemModel = getItemForPosition(i);
    // Every holder comes from onCreateViewHolder, which only creates ClassItemViewHolder.
    final ClassItemViewHolder holder = (ClassItemViewHolder) viewHolder;

    holder.bind(itemModel);
  }

  private Course getItemForPosition(int i) {
    return this.courses.get(i);
  }

  @Override
  public int getItemCount() {
    return courses.size();
  }

  /**
   * An inner class, so it can reach the adapter's context and callback.
   */
  class ClassItemViewHolder extends RecyclerView.ViewHolder {
    private final GradebookSchoolListItemBinding binding;

    public ClassItemViewHolder(GradebookSchoolListItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bind(Course course) {
      this.binding.className.setText(course.courseTitle);

      if (StringUtils.isEmpty(course.letterGrade)) {
        // INVISIBLE keeps the row layout aligned where GONE would collapse it.
        binding.gradeLetter.setVisibility(View.INVISIBLE);
      } else {
        binding.gradeLetter.setVisibility(View.VISIBLE);
        binding.gradeLetter.setText(course.letterGrade);
      }

      // The background is set even when the letter is hidden; an empty grade maps to the default
      // circle.
      binding.gradeLetter.setBackground(GradebookUtils.getBackgroundDrawableForGrade(course.letterGrade, context));

      // Both names are needed; with either missing the name is hidden.
      if (StringUtils.isEmpty(course.staffFirstName) || StringUtils.isEmpty(course.staffLastName)) {
        binding.staffName.setVisibility(View.INVISIBLE);
      } else {
        binding.staffName.setVisibility(View.VISIBLE);
        binding.staffName.setText(course.staffFirstName + " " + course.staffLastName);
      }

      // An empty result, such as for a three-digit average with no dot, hides the percent.
      String gradeAverageText = GradebookRepository.getGradeAverageDisplayString(course.average);
      if (StringUtils.isEmpty(gradeAverageText)) {
        binding.gradePercent.setVisibility(View.INVISIBLE);
      } else {
        binding.gradePercent.setVisibility(View.VISIBLE);
        binding.gradePercent.setText(gradeAverageText);
      }

      // Set again on each bind so a recycled row reports the course it now shows.
      binding.getRoot().setOnClickListener((v) -> {
        callback.onCourseClicked(course);
      });
    }
  }

  public interface CourseRVAdapterListener {
    public void onCourseClicked(Course course);
  }
}
