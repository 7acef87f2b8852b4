package com.renbera.modules.factsfamily.api;

import android.content.SharedPreferences;
import android.util.Log;

import com.renbera.general.Aware3Application;
import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.modules.factsfamily.api.model.CourseDetail;
import com.renbera.modules.factsfamily.api.model.Student;
import com.renbera.modules.factsfamily.api.retrofit.GradebookApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationService;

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
        AuthState authState = mAuthStateManager.getCurrent();
        authState.performActionWithFreshTokens(mAuthService,
                (accessToken, idToken, ex) -> {
                    if (ex != null) {
                        Log.e(TAG, "Token Refresh failed: " + ex.getLocalizedMessage());
                        clearToken();
                        listObserver.onError(ex);
                        return;
                    }

                    mAuthStateManager.replace(authState);
                    updateToken(accessToken, idToken);
                    Aware3Application.getAppContext().getAppComponent().authInterceptor().setToken(base64AuthString());
                    gradebookApi.getStudents().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listObserver);
                });
    }

    public void getStudentClasses(Observer<CourseDetail> courseDetailObserver, String dcs, int yearId, int termId, int includeCategories, int showClassId) {
        AuthState authState = mAuthStateManager.getCurrent();
        authState.performActionWithFreshTokens(mAuthService,
                (accessToken, idToken, ex) -> {
                    if (ex != null) {
                        Log.e(TAG, "Token Refresh failed: " + ex.getLocalizedMessage());
                        clearToken();
                        courseDetailObserver.onError(ex);
                        return;
                    }

                    mAuthStateManager.replace(authState);
                    updateToken(accessToken, idToken);
                    Aware3Application.getAppContext().getAppComponent().authInterceptor().setToken(base64AuthString());
                    gradebookApi.getStudentCourses(dcs, yearId, termId, includeCategories, showClassId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(courseDetailObserver);
                });
    }

}
