/*
 * Shows the first onboarding page in the same way as the action page: a data-bound layout is given
 * the onboarding presenter, and its title and description are read from string resources. onCreate
 * runs before onCreateView, so a presenter lost to system re-creation is rebuilt there before the
 * binding receives it.
 */
package com.renbera.modules.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.renbera.general.R;
import com.renbera.general.databinding.FragmentWelcomeBinding;

public class WelcomeFragment extends Fragment {


    FragmentWelcomeBinding binding;
    String appName;
    OnboardingActivityContract.Presenter presenter;


    /**
     * Only the field is set and nothing goes into the arguments bundle, so an instance the system
     * creates starts with a null presenter.
     */
    public static WelcomeFragment newInstance(OnboardingActivityContract.Presenter presenter) {
        WelcomeFragment fragment = new WelcomeFragment();
        fragment.presenter = presenter;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            // made again by the system (rotation, process restore): the activity's presenter kind, for the activity
            presenter = new OnboardingActivityPresenter((OnboardingActivityContract.View) getActivity());
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome, container, false);
        binding.setPresenter(presenter);

        String title = getString(R.string.welcome_title);
        binding.titleText.setText(title);

        String description = getString(R.string.welcome_page1);
        binding.descriptionText.setText(description);


        return binding.getRoot();
    }



}
