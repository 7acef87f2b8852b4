/*
 * Supplies gradebook data to the view model. Student lists come from the local DAO while the cache
 * is under four hours old; otherwise the cache is cleared and the API result is passed on and
 * saved. Course detail always comes from the API. A static helper turns grade average text into a
 * percent label.
 */
package com.renbera.modules.factsfamily.gradebook;

import android.content.SharedPreferences;

import com.renbera.modules.factsfamily.api.GradebookApiService;
import com.renbera.modules.factsfamily.api.model.Course;
import com.renbera.modules.factsfamily.api.model.CourseDetail;
import com.renbera.modules.factsfamily.api.model.Student;
import com.renbera.modules.factsfamily.gradebook.db.GradebookDao;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Instant;

public class GradebookRepository {
  private static final String TAG = GradebookRepository.class.getSimpleName();
  SharedPreferences sharedPreferences;
  GradebookApiService gradebookApi;
  GradebookDao gradebookDao;
  @Inject
  public GradebookRepository(GradebookApiService gradebookApi, SharedPreferences sharedPreferences, GradebookDao gradebookDao) {
    this.sharedPreferences = sharedPreferences;
    this.gradebookApi = gradebookApi;
    this.gradebookDao = gradebookDao;
  }

  /**
   * On the network path the caller receives only onNext and onError, not onSubscribe or
   * onComplete.
   */
  public void getStudentInfos(Observer<List<Student>> studentsObserver) {
    if (isStudentsCacheExpired()) {
      // The old rows are cleared before the request, so a failed request leaves the cache empty.
      clearStudentsCache();
      gradebookApi.getStudents(new Observer<List<Student>>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(List<Student> students) {
          // The caller gets the list before it is written to the DAO.
          studentsObserver.onNext(students);
          saveStudents(students);
        }

        @Override
        public void onError(Throwable e) {
        studentsObserver.onError(e);
        }

        @Override
        public void onComplete() {

        }
      });

    } else {
      // A fresh cache subscribes the caller straight to the DAO stream.
      gradebookDao.getStudents().subscribe(studentsObserver);
    }
  }
  /**
   * Always hits the API and neither reads nor writes the cache.
   */
  public void fetchStudentInfos(Observer<List<Student>> studentsObserver) {
    gradebookApi.getStudents(studentsObserver);
  }

  public void saveStudents(List<Student> students) {
    gradebookDao.saveStudents(students);
  }
  public void clearStudentsCache() {
    gradebookDao.clearStudents();
  }
  /**
   * Identifies the class by the course's school, year, term and course ids plus the student's term
   * info id.
   */
  public void getCourseDetail(Course course, int studentTermInfoId, Observer<CourseDetail> observer) {
    gradebookApi.getStudentClasses(observer,
        course.schoolCode,
        course.yearId,
        course.termId,
        studentTermInfoId,
        course.courseId);
  }

  /**
   * No saved date means nothing was ever cached, so it counts as expired. For a save at 08:00 the
   * expiry is 12:00, and a check at 12:01 returns true.
   */
  private boolean isStudentsCacheExpired() {
    Date updatedDate = gradebookDao.getStudentsUpdatedDate();
    if (updatedDate == null) {
      return true;
    }

    DateTime gradebookDateTime = new DateTime(updatedDate.getTime());
    Instant then = gradebookDateTime.toInstant();
    Instant expireTime = then.plus(Duration.standardHours(4));
    return expireTime.isBefore(Instant.now());
  }

  /**
   * "87.5" splits into ["87", "5"] and gives "87%"; "92" has no dot and two characters, giving
   * "92%"; "100", "5", empty or null give "".
   */
  public static String getGradeAverageDisplayString(String gradeAverageText) {
    if (StringUtils.isNotEmpty(gradeAverageText)) {
      String[] parts = gradeAverageText.split("\\.");
      if (parts != null && parts.length > 1) {
        return parts[0] + "%";
      } else if (gradeAverageText.length() == 2) {
        return gradeAverageText + "%";
      }
    }
    return "";
  }

}
