/*
 * Shows the grades of one course from the shared GradebookViewModel. Each non-null courseDetail
 * value rebuilds the category list and fills the header from it and from the school, course and
 * student selected in the view model. An assignment tapped in the category list is written to
 * selectedAssignment, which GradeDetailFragment observes. The floating button scrolls the
 * categories back to the top.
 */
package com.renbera.modules.factsfamily.gradebook.fragment;

import android.os.Bundle;
import android.view.View;

import com.renbera.general.R;
import com.renbera.general.base.BaseFragment;
import com.renbera.general.databinding.FragmentCourseDetailBinding;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.factsfamily.api.model.Assignment;
import com.renbera.modules.factsfamily.api.model.CourseDetail;
import com.renbera.modules.factsfamily.gradebook.GradebookRepository;
import com.renbera.modules.factsfamily.gradebook.GradebookUtils;
import com.renbera.modules.factsfamily.gradebook.adapter.CircleTransform;
import com.renbera.modules.factsfamily.gradebook.adapter.GradeCategoryAdapter;
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel;

import org.apache.commons.lang3.StringUtils;

/**
 * Show Grade Details for a single course
 */
public class CourseDetailFragment extends BaseFragment<GradebookViewModel, FragmentCourseDetailBinding>
        implements GradeCategoryAdapter.GradeCategoryAdapterListener {

    /**
     * Takes no arguments; the course shown comes entirely from the view model.
     */
    public static CourseDetailFragment newInstance() {
        return new CourseDetailFragment();
    }

    public CourseDetailFragment() {
        super(true);
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);

        getDataBinding().floatingButton.setOnClickListener(view -> {
            getDataBinding().categoriesList.smoothScrollToPosition(0);
        });


        getViewModel().courseDetail.observe(this, courseDetail -> {
            // A null value leaves whatever the screen already shows.
            if (courseDetail == null) {
                return;
            }
            // A new adapter is built on every emission instead of updating the old one.
            setupAdapter(courseDetail);

            getDataBinding().studentName.setText(getViewModel().getStudentNameAndGrade());
            // selectedSchool, selectedCourse and selectedStudent must already hold values here,
            // because their getValue() results are used without null checks.
            getDataBinding().schoolName.setText(getViewModel().selectedSchool.getValue().schoolName);
            getDataBinding().courseName.setText(courseDetail.courseTitle);
            if (StringUtils.isEmpty(courseDetail.gradebookLetter)) {
                // INVISIBLE keeps the badge's space in the layout, so the header does not shift
                // when no letter is given.
                getDataBinding().gradeLetter.setVisibility(View.INVISIBLE);
            } else {
                getDataBinding().gradeLetter.setVisibility(View.VISIBLE);
                getDataBinding().gradeLetter.setText(courseDetail.gradebookLetter);
            }
            // The background is set even when the letter is empty, letting GradebookUtils choose a
            // drawable for that case too.
            getDataBinding().gradeLetter.setBackground(GradebookUtils.getBackgroundDrawableForGrade(courseDetail.gradebookLetter, getContext()));
            getDataBinding().gradePercent.setText(GradebookRepository.getGradeAverageDisplayString(courseDetail.gradebookAverage));
            getDataBinding().instructorName.setText(getViewModel().selectedCourse.getValue().staffDisplayName());


            // Load Student photo
            GlideApp.with(getContext())
                    .load(getViewModel().selectedStudent.getValue().image)
                    .error(R.drawable.placeholder)
                    .fallback(R.drawable.placeholder)
                    .transform(new CircleTransform())
                    .into(getDataBinding().studentImage);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupAdapter(CourseDetail courseDetail) {
        // This fragment is the listener, so assignment taps come back through onAssignmentClicked.
        GradeCategoryAdapter adapter = new GradeCategoryAdapter(getContext(), courseDetail.categories, this);
        getDataBinding().categoriesList.setAdapter(adapter);
    }

    /**
     * Blanks the header texts and hides the grade badge; the photo and category list stay as they
     * are.
     */
    private void clearStaticFields() {
        getDataBinding().studentName.setText("");
        getDataBinding().schoolName.setText("");
        getDataBinding().courseName.setText("");
        getDataBinding().gradeLetter.setVisibility(View.INVISIBLE);
        getDataBinding().gradePercent.setText("");
        getDataBinding().instructorName.setText("");
    }

    @Override
    public void onAssignmentClicked(Assignment assignment) {
        // Publishing through the view model lets any observer of selectedAssignment, such as
        // GradeDetailFragment, show that assignment.
        getViewModel().selectedAssignment.setValue(assignment);
    }

    protected void setViewModelType(Class<? extends GradebookViewModel> viewModelType) {
    }

    /**
     * Tells BaseFragment which view model class to provide for this fragment.
     */
    protected Class<? extends GradebookViewModel> getViewModelType() {
        return GradebookViewModel.class;
    }

    protected int getLayoutRes() {
        return R.layout.fragment_course_detail;
    }
}
