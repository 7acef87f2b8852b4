/*
 * Drives a gradebook screen with a horizontal, snapping slider of students, school and term
 * spinners, and a vertical course list, all fed by LiveData in GradebookViewModel. Selection
 * cascades through the observers: a new student list selects student 0, a new student rebuilds the
 * school spinner and selects school 0, a new school rebuilds the term spinner and picks its
 * default term, and a new term loads that term's courses. User input from slider swipes, clicks,
 * spinners and pull-to-refresh goes back into the view model's select and fetch methods. The two
 * spinner flags make each listener skip the first event after its adapter is reset, and
 * shouldScroll keeps the slider from scrolling to a position it reported itself.
 */
package com.renbera.modules.factsfamily.gradebook.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.SnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbera.general.R;
import com.renbera.general.base.BaseFragment;
import com.renbera.general.databinding.GradebookFragmentBinding;
import com.renbera.helpers.ScreenUtils;
import com.renbera.modules.factsfamily.api.model.Course;
import com.renbera.modules.factsfamily.api.model.School;
import com.renbera.modules.factsfamily.api.model.Student;
import com.renbera.modules.factsfamily.api.model.Term;
import com.renbera.modules.factsfamily.gradebook.adapter.CourseRVAdapter;
import com.renbera.modules.factsfamily.gradebook.adapter.SliderLayoutManager;
import com.renbera.modules.factsfamily.gradebook.adapter.StudentRVAdapter;
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel;

import java.util.List;

import javax.inject.Inject;

public class GradebookFragment extends BaseFragment<GradebookViewModel, GradebookFragmentBinding> implements StudentRVAdapter.StudentRVAdapterListener, SliderLayoutManager.OnItemSelectedListener, CourseRVAdapter.CourseRVAdapterListener, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = GradebookFragment.class.getSimpleName();


    private StudentRVAdapter studentRVAdapter;

    private CourseRVAdapter courseRVAdapter;


    /**
     * Slider index of the current student, kept so that tapping the student already shown does
     * nothing.
     */
    private int selectedStudent = 0;

    /**
     * Cleared only while onSliderItemSelected runs, because setValue notifies the selectedStudent
     * observer at once and the slider is already at that position.
     */
    private boolean shouldScroll = true;

    // Used to ignore the selection callback a spinner fires right after its adapter is set
    private boolean termWasSelected = false;
    private boolean schoolWasSelected = false;

    @Inject
    public GradebookFragment() {
        super(true);
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment GradebookFragment.
     */
    public static GradebookFragment newInstance() {
        return new GradebookFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        studentRVAdapter = new StudentRVAdapter(getContext(), this);

        SliderLayoutManager sliderLayoutManager = new SliderLayoutManager(getContext(), getDataBinding().studentSliderRV, this, LinearLayoutManager.HORIZONTAL, false);

        // Horizontal slider for the students list
        sliderLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        sliderLayoutManager.setSmoothScrollbarEnabled(true);

        int currentWidth = ScreenUtils.getScreenWidth(getContext());

        // Padding of half the screen width less 12dp on each side leaves room for the first and
        // last items to reach the middle. For example, a 1080px screen at 3x density gives 540 -
        // 36 = 504px.
        int rvWidth = (currentWidth / 2) - ScreenUtils.dpToPx(getContext(),12);

        getDataBinding().studentSliderRV.setPadding(rvWidth, 10, rvWidth, 0);

        getDataBinding().studentSliderRV.setLayoutManager(sliderLayoutManager);
        getDataBinding().studentSliderRV.setAdapter(studentRVAdapter);

        // Snaps the item nearest the center into place after a fling, and the slider layout
        // manager reports that item through onSliderItemSelected.
        SnapHelper snapHelper = new LinearSnapHelper();

        snapHelper.attachToRecyclerView(getDataBinding().studentSliderRV);


        courseRVAdapter = new CourseRVAdapter(getContext(), this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        getDataBinding().courseListRv.setLayoutManager(linearLayoutManager);

        getDataBinding().courseListRv.setAdapter(courseRVAdapter);


        // LiveData keeps its latest value, so the observers registered below still get the list
        // even if it arrives before they are attached.
        getViewModel().getStudentInfo();

        getDataBinding().swipeContainer.setOnRefreshListener(this);

        getViewModel().selectedTerm.observe(this, selectedTerm -> {

            courseRVAdapter.loadClasses(selectedTerm.courses);

            // Assumes a school is already selected. A term always comes from selectedSchool's
            // terms, so indexOf finds it.
            int termPosition = getViewModel().selectedSchool.getValue().terms.indexOf(selectedTerm);

            if (getDataBinding().termSelector.getSelectedItemPosition() != termPosition) {

                // setSelection fires the spinner listener, so the flag is cleared to swallow that
                // echo instead of sending it back to the view model.
                termWasSelected = false;

                getDataBinding().termSelector.setSelection(termPosition);
            }

        });

        getViewModel().selectedSchool.observe(this, selectedSchool -> {

            getDataBinding().tvGrade.setText(selectedSchool.gradeLevel);

            // The new adapter resets the spinner and fires a selection event, which the cleared
            // flag makes the listener ignore. selectDefaultTerm then picks the term. If the school
            // has no matching default term, no term is pushed and the course list keeps its
            // earlier contents.
            setupTermSpinner(selectedSchool);

            termWasSelected = false;

            getViewModel().selectDefaultTerm();

        });

        getViewModel().selectedStudent.observe(this, selectedStudent -> {

            int selectedStudentPosition = getViewModel().studentsList.getValue().indexOf(selectedStudent);

            // indexOf returns -1 when the student is not in the current list, so there is nothing
            // to scroll to.
            if (selectedStudentPosition >= 0 && shouldScroll) {

                getDataBinding().studentSliderRV.smoothScrollToPosition(selectedStudentPosition);

                this.selectedStudent = selectedStudentPosition;
            }

            // Schools are pruned in the view model to those with courses, so a student left with
            // none gets a message naming them instead of the gradebook.
            if (selectedStudent.schools != null && selectedStudent.schools.size() > 0) {

                setupSchoolSpinner(selectedStudent);

                schoolWasSelected = false;

                // Selecting a student reset the view model's school position to -1, so position 0
                // always publishes here.
                getViewModel().selectSchoolAtPosition(0);

                getDataBinding().swipeContainer.setVisibility(View.VISIBLE);
                getDataBinding().studentInfoMessage.setVisibility(View.GONE);

            } else {

                getDataBinding().swipeContainer.setVisibility(View.GONE);
                getDataBinding().studentInfoMessage.setVisibility(View.VISIBLE);
                getDataBinding().studentInfoMessage.setText(getString(R.string.student_detail_missing, selectedStudent.firstName));
            }

        });

        getViewModel().studentsList.observe(this, students -> {

            studentRVAdapter.loadStudents(students);

            if (students.size() > 0) {

                // The view model ignores a position that is already selected, so a refresh that
                // keeps student 0 does not re-emit that student.
                getViewModel().selectStudentAtPosition(0);

            }

            // The list arriving ends a pull-to-refresh started in onRefresh.
            if (getDataBinding().swipeContainer.isRefreshing()) {
                getDataBinding().swipeContainer.setRefreshing(false);
            }

        });
    }

    private void setupSchoolSpinner(Student selectedStudent) {
        List<School> schools = selectedStudent.schools;

        // ArrayAdapter shows each School through its toString(). The spinner is disabled when
        // there is nothing to choose between.
        ArrayAdapter<School> adapter = new ArrayAdapter<School>(getContext(), R.layout.school_spinner_item, schools);

        adapter.setDropDownViewResource(R.layout.school_spinner_dropdown_item);

        getDataBinding().schoolSelector.setAdapter(adapter);

        getDataBinding().schoolSelector.setEnabled(schools.size() > 1);

        getDataBinding().schoolSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The first callback after the adapter is set reflects no user choice and is
                // skipped. Every later callback is forwarded.
                if (schoolWasSelected) {
                    getViewModel().selectSchoolAtPosition(position);
                }

                schoolWasSelected = true;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void setupTermSpinner(School selectedSchool) {
        List<Term> terms = selectedSchool.terms;
        ArrayAdapter<Term> adapter = new ArrayAdapter<Term>(getContext(), R.layout.school_spinner_item, terms);

        adapter.setDropDownViewResource(R.layout.school_spinner_dropdown_item);

        getDataBinding().termSelector.setAdapter(adapter);

        getDataBinding().termSelector.setEnabled(terms.size() > 1);

        getDataBinding().termSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Handled the same way as the school spinner. The flag is also cleared by both
                // observers above before they change the term.
                if (termWasSelected) {
                    getViewModel().selectTermAtPosition(position);
                }

                termWasSelected = true;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    @Override
    public void onStudentClicked(View view) {

        // Get the item position

        int itemPosition = getDataBinding().studentSliderRV.getChildLayoutPosition(view);

        // The position comes from the slider's layout, so it matches the index in the view model's
        // student list.
        if (selectedStudent != itemPosition) {

            // Select the student at the clicked position

            getViewModel().selectStudentAtPosition(itemPosition);

            this.selectedStudent = itemPosition;


        }

    }

    @Override
    public void onSliderItemSelected(int itemPosition) {

        // The slider is already at this position, so don't scroll it again
        shouldScroll = false;

        getViewModel().selectStudentAtPosition(itemPosition);

        shouldScroll = true;
    }

    @Override
    public void onCourseClicked(Course course) {

        getViewModel().selectedCourse.setValue(course);

        // Reads the student id from the current selection, so a student must be selected. The
        // result arrives in the view model's courseDetail.
        getViewModel().getCourseDetail(course, getViewModel().selectedStudent.getValue().studentId);

    }

    @Override
    public void onRefresh() {
        // Posted so the refresh indicator is set after the current layout pass. The studentsList
        // observer turns it off again.
        getDataBinding().swipeContainer.post(() -> {

            getDataBinding().swipeContainer.setRefreshing(true);

            getViewModel().fetchStudentInfo();

        });
    }

    @Override
    protected Class<? extends GradebookViewModel> getViewModelType() {
        return GradebookViewModel.class;
    }

    @Override
    protected void setViewModelType(Class<? extends GradebookViewModel> viewModelType) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.gradebook_fragment;
    }

}
