/*
 * Exposes the gradebook calls, each routed through callWithFreshTokens so the GradebookApi request
 * starts only once the tokens are fresh. Results and errors reach the caller's Observer on the
 * main thread.
 */
package com.renbera.modules.factsfamily.api;

import android.content.SharedPreferences;

import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.modules.factsfamily.api.model.CourseDetail;
import com.renbera.modules.factsfamily.api.model.Student;
import com.renbera.modules.factsfamily.api.retrofit.GradebookApi;

import io.reactivex.Observer;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.openid.appauth.AuthorizationService;

/**
 * Only one instance exists, so every caller shares the same cached token state from the base
 * class.
 */
@Singleton
public class GradebookApiService extends FactsApiService {

    GradebookApi gradebookApi;
    private static final String TAG = GradebookApiService.class.getSimpleName();

    @Inject
    public GradebookApiService(SharedPreferences sharedPreferences, AuthStateManager authStateManager, AuthorizationService authService, AuthInterceptor interceptor, GradebookApi gradebookApi) {
        super(sharedPreferences, authStateManager, authService, interceptor);
        this.gradebookApi = gradebookApi;
    }

    //<editor-fold desc="Gradebook">

    public void getStudents(Observer<List<Student>> listObserver) {
        // The lambda defers gradebookApi.getStudents() until the token refresh has finished.
        callWithFreshTokens(listObserver, () -> gradebookApi.getStudents());
    }

    /**
     * All arguments pass through unchanged to getStudentCourses; this method only adds the token
     * handling.
     */
    public void getStudentClasses(Observer<CourseDetail> courseDetailObserver, String dcs, int yearId, int termId, int includeCategories, int showClassId) {
        callWithFreshTokens(courseDetailObserver, () -> gradebookApi.getStudentCourses(dcs, yearId, termId, includeCategories, showClassId));
    }

}
