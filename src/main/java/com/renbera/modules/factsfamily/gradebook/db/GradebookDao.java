/*
 * Keeps the student list in a Paper book named "gradebook" and stamps each save with the current
 * time, so callers can tell how old the stored list is; clearing removes the list and its stamp
 * together.
 */
package com.renbera.modules.factsfamily.gradebook.db;

import android.content.SharedPreferences;

import com.renbera.modules.factsfamily.api.model.Student;

import io.paperdb.Book;
import io.paperdb.Paper;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class GradebookDao {
    public static final String TAG = GradebookDao.class.getSimpleName();
    public static final String KEY_STUDENT_INFOS = "factsfamily.gradebook.studentInfos.key";

    Book book;

    SharedPreferences sharedPreferences;

    @Inject
    public GradebookDao(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        book = Paper.book("gradebook");
    }

    public void saveStudents(List<Student> students) {
        book.write("Student", students);
        saveStudentsUpdatedDate(new Date());
    }

    public Observable<List<Student>> getStudents() {
        // The read runs as soon as getStudents is called, not when the Observable is subscribed,
        // and an empty list is emitted when nothing is stored.
        return Observable.just(book.read("Student", new ArrayList<Student>()));
    }

    public void clearStudents() {
        book.delete("Student");
        book.delete("StudentsUpdatedDate");
    }

    public void saveStudentsUpdatedDate(Date date) {
        book.write("StudentsUpdatedDate", date);
    }

    public Date getStudentsUpdatedDate() {
        // Gives null before the first save or after clearStudents, because this read has no
        // default value.
        return book.read("StudentsUpdatedDate");
    }

}
