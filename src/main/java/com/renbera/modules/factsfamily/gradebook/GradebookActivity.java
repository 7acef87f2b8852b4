/*
 * Hosts the gradebook screens: on a fresh start it puts the course list fragment in the container,
 * then reacts to the shared GradebookViewModel's LiveData to open detail fragments on top. A new
 * course detail adds the course detail fragment, a selected assignment adds the grade detail
 * fragment, and a non-empty error message is shown once and then cleared. Each detail is added to
 * the back stack, and onBackPressed pops those entries itself. Dagger fills gradebookApi through
 * GradebookActivity_MembersInjector, and the inherited view model factory is used in onCreate.
 */
package com.renbera.modules.factsfamily.gradebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.renbera.di.scopes.Gradebook;
import com.renbera.di.scopes.PerActivity;
import com.renbera.general.R;
import com.renbera.general.base.FeatureActivity;
import com.renbera.general.databinding.GradebookActivityBinding;
import com.renbera.general.viewmodels.FeatureViewModel;
import com.renbera.modules.factsfamily.api.GradebookApiService;
import com.renbera.modules.factsfamily.gradebook.fragment.CourseDetailFragment;
import com.renbera.modules.factsfamily.gradebook.fragment.GradeDetailFragment;
import com.renbera.modules.factsfamily.gradebook.fragment.GradebookFragment;
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel;

import javax.inject.Inject;

@PerActivity
public class GradebookActivity extends FeatureActivity<GradebookActivityBinding> {
  private static final String TAG = GradebookActivity.class.getSimpleName();
  /**
   * Scoped to this activity through ViewModelProvider, so its LiveData outlives recreation; it
   * drives which fragment is shown.
   */
  GradebookViewModel gradebookViewModel;
  @Gradebook
  @Inject
  GradebookApiService gradebookApi;
  @Override
  protected void setViewModelType(Class<? extends FeatureViewModel> type) {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The view model must exist before the observers below are registered.
    gradebookViewModel = new ViewModelProvider(this, getViewModelFactory()).get(GradebookViewModel.class);
    setupHeaderContent();

    // After recreation the fragment manager restores the list fragment, so adding it again would
    // stack a duplicate.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, GradebookFragment.newInstance())
          .commitNow();
    }
    // Clearing the message after it is shown keeps LiveData from showing it again when it
    // redelivers its last value to a new observer.
    gradebookViewModel.errorMessage.observe(this, (message) -> {
      if ((message != null) && !message.isEmpty()) {
        showError(message);
        gradebookViewModel.resetErrorMessage();
      }
    });
    // Each emission adds another detail fragment on top; the value itself is read by the fragment,
    // not here.
    gradebookViewModel.courseDetail.observe(this, (courseDetail) -> {
      showCourseDetailFragment();
    });
    gradebookViewModel.selectedAssignment.observe(this, (selectedAssignment) -> {
      showGradeDetailFragment();
    });
  }

  /**
   * Tints the shared header through the inherited view model, which is cast to FeatureViewModel.
   */
  private void setupHeaderContent() {
    ((FeatureViewModel) viewModel).darkAccentColor.setValue(getResources().getColor(R.color.facts_header_background));
    setTitle(R.string.gradebook_title);
  }

  private void showCourseDetailFragment() {
    // Uses add rather than replace, so the list stays underneath and back returns to it.
    getSupportFragmentManager().beginTransaction()
        .add(R.id.container, CourseDetailFragment.newInstance())
        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        .addToBackStack(null)
        .commit();
    setTitle(R.string.course_details_title);
  }

  private void showGradeDetailFragment() {
    getSupportFragmentManager().beginTransaction()
        .add(R.id.container, GradeDetailFragment.newInstance())
        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        .addToBackStack(null)
        .commit();
    setTitle(R.string.grades_title);
  }


  @Override
  protected int getLayoutRes() {
    return R.layout.gradebook_activity;
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  public DrawerLayout getNavigationDrawer() {
    return getDataBinding().navigationDrawer;
  }

  @Override
  public ExpandableListView getNavigationList() {
    return getDataBinding().navigationContent.rightDrawer;
  }

  public static Intent getActivityIntent(Context context, String moduleKey) {
    Intent intent = new Intent(context, GradebookActivity.class);
    // Only the title is passed; the moduleKey argument is not put in the intent.
    intent.putExtra("com.aware3.module.title", context.getResources().getString(R.string.gradebook_title));
    return intent;
  }

  @Override
  public void onBackPressed() {
    // The root list fragment is not on the back stack, so list then course then grade gives two
    // entries: back pops the grade view, and with one entry left it defers to the superclass.
    if(getSupportFragmentManager().getBackStackEntryCount() > 1) {
      getSupportFragmentManager().popBackStack();
    } else {
      super.onBackPressed();
    }
  }

  public void composeEmail(String[] addresses, String subject) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    // The message/rfc822 type narrows the chooser to email apps.
    intent.setType("message/rfc822");
    intent.putExtra(Intent.EXTRA_EMAIL, addresses);
    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
    // Without a handler, startActivity would throw ActivityNotFoundException, so nothing happens
    // when no app can send.
    if (intent.resolveActivity(this.getPackageManager()) != null) {
      startActivity(Intent.createChooser(intent, "Email Helpdesk"));
    }
  }

}
