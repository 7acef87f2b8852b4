package com.renbera.modules.factsfamily.api.retrofit;

import com.renbera.modules.factsfamily.api.model.CourseDetail;
import com.renbera.modules.factsfamily.api.model.Student;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The gradebook of the FACTS family API: the family's students (with their schools, terms and classes) and the
 * grade details of one class of a student.
 */
public interface GradebookApi {

    @GET("api/gradebook/students")
    Observable<List<Student>> getStudents();

    @GET("api/gradebook/class")
    Observable<CourseDetail> getStudentCourses(@Query("schoolCode") String schoolCode,
                                               @Query("yearId") int yearId,
                                               @Query("termId") int termId,
                                               @Query("studentId") int studentId,
                                               @Query("classId") int classId);
}
