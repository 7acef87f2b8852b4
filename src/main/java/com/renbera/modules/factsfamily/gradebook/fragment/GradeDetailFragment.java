/*
 * Shows one assignment's scores and its standards grades. onActivityCreated sets up a vertical
 * list backed by GradeStandardsAdapter, then observes selectedAssignment on the shared view model.
 * Each value fills the score fields and reloads the standards list together with the assignment's
 * maximum points.
 */
package com.renbera.modules.factsfamily.gradebook.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renbera.general.R;
import com.renbera.general.base.BaseFragment;
import com.renbera.general.databinding.FragmentGradeDetailBinding;
import com.renbera.modules.factsfamily.gradebook.adapter.GradeStandardsAdapter;
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel;

public class GradeDetailFragment extends BaseFragment<GradebookViewModel, FragmentGradeDetailBinding> {

    GradeStandardsAdapter adapter;

    public static GradeDetailFragment newInstance() {
        // Arguments stay empty; the assignment comes from the view model.
        Bundle args = new Bundle();
        GradeDetailFragment fragment = new GradeDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public GradeDetailFragment() {
        super(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new GradeStandardsAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        getDataBinding().rvStandardGrades.setLayoutManager(layoutManager);
        // Nested scrolling is turned off, so the list does not take part in nested scrolling with
        // a parent container.
        getDataBinding().rvStandardGrades.setNestedScrollingEnabled(false);
        getDataBinding().rvStandardGrades.setAdapter(adapter);


        // No null check, so selectedAssignment must only ever hold non-null assignments.
        getViewModel().selectedAssignment.observe(this, assignment -> {

            // Collapses doubled quote marks into single ones, e.g. Read ""Hamlet"" becomes Read
            // "Hamlet".
            getDataBinding().assigmentName.setText(assignment.title.replace("\"\"", "\""));
            getDataBinding().gradeAverage.setText(assignment.grade + "%");
            // Shown with one decimal using the default locale, e.g. 8.46 gives 8.5, or 8,5 where
            // the comma is the decimal separator.
            getDataBinding().pointsValue.setText(String.format("%.1f", assignment.pointsReceived));
            getDataBinding().maxValue.setText(String.format("%.1f", assignment.pointsMax));
            getDataBinding().dueValue.setText(assignment.dueDateFormatted());
            getDataBinding().curveValue.setText(String.format("%.1f", assignment.pointsCurve));
            getDataBinding().bonusValue.setText(String.format("%.1f", assignment.pointsBonus));


            // pointsMax is passed along with the standards so the adapter can relate each standard
            // grade to the assignment's maximum.
            adapter.loadStandards(assignment.standardGrades, assignment.pointsMax);

        });
    }

    protected void setViewModelType(Class<? extends GradebookViewModel> viewModelType) {
    }

    protected Class<? extends GradebookViewModel> getViewModelType() {
        return GradebookViewModel.class;
    }

    protected int getLayoutRes() {
        return R.layout.fragment_grade_detail;
    }

}
