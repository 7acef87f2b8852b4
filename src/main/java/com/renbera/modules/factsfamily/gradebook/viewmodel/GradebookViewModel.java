/*
 * Loads students from the gradebook repository, strips out terms without courses and schools left
 * without such terms, and publishes the result as LiveData for the screens to observe. Selection
 * then goes down a chain: student, then school, then term. Each step stores its index so that
 * picking the same index again does nothing, and picking a new one clears the positions below it.
 * Course detail is fetched separately, and every failed request only sets errorMessage.
 */
package com.renbera.modules.factsfamily.gradebook.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.renbera.configuration.ConfigurationRepository;
import com.renbera.general.viewmodels.FeatureViewModel;
import com.renbera.modules.chat.ChatRepository;
import com.renbera.modules.factsfamily.api.model.Assignment;
import com.renbera.modules.factsfamily.api.model.Course;
import com.renbera.modules.factsfamily.api.model.CourseDetail;
import com.renbera.modules.factsfamily.api.model.School;
import com.renbera.modules.factsfamily.api.model.Student;
import com.renbera.modules.factsfamily.api.model.Term;
import com.renbera.modules.factsfamily.gradebook.GradebookRepository;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GradebookViewModel extends FeatureViewModel {


    private static final String TAG = GradebookViewModel.class.getSimpleName();

    public MutableLiveData<List<Student>> studentsList = new MutableLiveData<>();
    private GradebookRepository gradebookRepository;
    public MutableLiveData<Student> selectedStudent = new MutableLiveData<>();
    public MutableLiveData<School> selectedSchool = new MutableLiveData<>();
    public MutableLiveData<Term> selectedTerm = new MutableLiveData<>();
    public MutableLiveData<String> gradeLevel = new MutableLiveData<>();
    public MutableLiveData<Course> selectedCourse = new MutableLiveData<>();
    public MutableLiveData<CourseDetail> courseDetail = new MutableLiveData<>();

    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public MutableLiveData<Assignment> selectedAssignment = new MutableLiveData<>();


    /**
     * -1 means nothing is selected at that level. The select methods compare against these values
     * to skip repeat picks.
     */
    private int selectedStudentPosition = -1;
    private int selectedSchoolPosition = -1;
    private int selectedTermPosition = -1;

    @Inject
    GradebookViewModel(ConfigurationRepository configRepository, ChatRepository chatRepository, GradebookRepository gradebookRepository) {
        super(configRepository, chatRepository);
        this.gradebookRepository = gradebookRepository;

    }

    /**
     * Unlike fetchStudentInfo, this keeps the stored positions. After a reload, picking an index
     * that is already stored does nothing, so the old Student object stays in selectedStudent.
     */
    public void getStudentInfo() {


        gradebookRepository.fetchStudentInfos(new Observer<List<Student>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<Student> students) {

                Log.d(TAG, "Students list returned");
                // Pruning happens before setValue, so observers never see terms without courses.
                List<Student> studentsList = pruneEmptySchoolsAndTerms(students);
                GradebookViewModel.this.studentsList.setValue(studentsList);

            }

            @Override
            public void onError(Throwable e) {

                // On failure studentsList keeps its previous value and only the error text is
                // published.
                errorMessage.setValue("Whoops, looks like something went wrong connecting to Family Portal. Please try again later.");

            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void fetchStudentInfo() {

        gradebookRepository.fetchStudentInfos(new Observer<List<Student>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<Student> students) {

                List<Student> studentsList = pruneEmptySchoolsAndTerms(students);
                // the refreshed students are new objects: the student, school and term are selected anew
                selectedStudentPosition = -1;
                selectedSchoolPosition = -1;
                selectedTermPosition = -1;
                GradebookViewModel.this.studentsList.setValue(studentsList);

            }

            @Override
            public void onError(Throwable e) {

                errorMessage.setValue("Whoops, looks like something went wrong connecting to Family Portal. Please try again later.");

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Position 1 while 0 is stored sets selectedStudent to entry 1 and resets the school and term
     * positions to -1. selectedSchool and selectedTerm keep their old values until the next school
     * or term pick. Picking position 1 again changes nothing.
     */
    public void selectStudentAtPosition(int position) {

        if (studentExistsForPosition(position) && selectedStudentPosition != position) {

            selectedStudent.setValue(studentsList.getValue().get(position));

            selectedStudentPosition = position;

            selectedSchoolPosition = -1;

            selectedTermPosition = -1;

        }

    }

    public void selectSchoolAtPosition(int position) {

        if (schoolExistsForPosition(position) && selectedSchoolPosition != position) {

            // The existence check already confirmed that selectedStudent holds a value and has an
            // entry at this position.
            selectedSchool.setValue(selectedStudent.getValue().schools.get(position));

            selectedSchoolPosition = position;

            selectedTermPosition = -1;
        }
    }

    /**
     * Expects a school to be selected. The first term whose termId equals the school's default is
     * handed to selectTermAtPosition, so the same-position guard applies. For example, with a
     * default of 7 and term ids 3, 7, 9, position 1 is selected. If the default is null or no term
     * matches, nothing changes.
     */
    public void selectDefaultTerm() {

        if (selectedSchool.getValue().pwDefaultTermId != null) {
            int defaultTermid = selectedSchool.getValue().pwDefaultTermId;

            for (int i = 0; i < selectedSchool.getValue().terms.size(); i++) {
                if (defaultTermid == selectedSchool.getValue().terms.get(i).termId) {

                    selectTermAtPosition(i);
                    break;

                }
            }
        }
    }

    public void selectTermAtPosition(int position) {

        if (termExistsForPosition(position) && selectedTermPosition != position) {
            selectedTerm.setValue(selectedSchool.getValue().terms.get(position));

            selectedTermPosition = position;
        }

    }


    /**
     * True only when the list is loaded, the position is below its size and the entry is non-null.
     */
    private boolean studentExistsForPosition(int position) {

        return (studentsList.getValue() != null
                && position < studentsList.getValue().size()
                && studentsList.getValue().get(position) != null);

    }


    private boolean schoolExistsForPosition(int position) {

        return (selectedStudent.getValue() != null
                && position < selectedStudent.getValue().schools.size()
                && selectedStudent.getValue().schools.get(position) != null);
    }

    private boolean termExistsForPosition(int position) {

        return (selectedSchool.getValue() != null
                && position < selectedSchool.getValue().terms.size()
                && selectedSchool.getValue().terms.get(position) != null);

    }


    /**
     * The result goes to courseDetail whatever is currently selected. The course and student id
     * are only passed on to the repository.
     */
    public void getCourseDetail(Course course, int studentId) {

        gradebookRepository.getCourseDetail(course, studentId, new Observer<CourseDetail>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CourseDetail courseDetail) {

                Log.d(TAG, "Retrieved course detail");

                GradebookViewModel.this.courseDetail.setValue(courseDetail);

            }

            @Override
            public void onError(Throwable e) {

                errorMessage.setValue("Whoops, looks like something went wrong connecting to Family Portal. Please try again later.");

            }

            @Override
            public void onComplete() {


                Log.d(TAG, "Retrieved course detail COMPLETE");

            }
        });
    }


    /**
     * For example, student "Ana" with school grade level "5" gives "Ana - 5". With no student but
     * a school it gives " - 5", and with neither it gives "".
     */
    public String getStudentNameAndGrade() {

        String nameAndGrade = "";

        if (selectedStudent.getValue() != null) {
            nameAndGrade = selectedStudent.getValue().firstName;
        }

        if (selectedSchool.getValue() != null) {

            nameAndGrade = nameAndGrade + " - " + selectedSchool.getValue().gradeLevel;

        }

        return nameAndGrade;
    }


    /**
     * Changes the given Student and School objects in place by replacing their terms and schools
     * lists. Every student is kept, even one left with no schools. For example, a school whose
     * only term has no courses loses that term, and the school is then dropped if
     * hasTermsWithCourses is false.
     */
    private List<Student> pruneEmptySchoolsAndTerms(List<Student> students) {

        List<Student> actualStudents = new ArrayList<>();

        for (Student student : students) {

            List<School> validSchools = new ArrayList<>();

            for (School school : student.schools) {

                List<Term> validTerms = new ArrayList<>();

                for (Term term : school.terms) {
                    if (term.hasCourses()) {
                        validTerms.add(term);
                    }
                }

                // The school's list is replaced with the filtered terms before the school itself
                // is judged.
                school.terms = validTerms;

                if (school.hasTermsWithCourses()) {
                    validSchools.add(school);
                }

            }

            student.schools = validSchools;

            // The image rewrite applies only to students that still have a school after pruning;
            // the others keep their image unchanged.
            if (student.schools.size() > 0) {

                // Load the student image over HTTPS
                student.image = student.image.replace("http://", "https://");
            }

            actualStudents.add(student);

        }

        return actualStudents;
    }

    /**
     * Publishes an empty string rather than null to clear the error.
     */
    public void resetErrorMessage() {
        this.errorMessage.setValue("");
    }

    /**
     * Returns -1 when no student has been picked since the last reset.
     */
    public int getSelectedStudentPosition() {
        return selectedStudentPosition;
    }

    public int getSelectedSchoolPosition() {
        return selectedSchoolPosition;
    }

    public int getSelectedTermPosition() {
        return selectedTermPosition;
    }

}
