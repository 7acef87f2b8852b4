package com.renbera.modules.chat;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renbera.general.Aware3Application;
import com.renbera.general.R;
import com.renbera.general.api.model.EndUser;
import com.renbera.helpers.ScreenUtils;

/**
 * Shown in place of a chat (the listing's chat tab) when the user can't chat: why, and what to do about it.
 */
public class ChatUnavailableFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EndUser profile = ((Aware3Application) inflater.getContext().getApplicationContext()).getProfile();

        int message;
        if (profile == null || profile.getEndUserId() == null) {
            message = R.string.chat_no_profile_text;
        } else if (!Boolean.TRUE.equals(profile.isPhoneVerified())) {
            message = R.string.chat_not_verified_text;
        } else {
            message = R.string.chat_unavailable_text;
        }

        TextView view = new TextView(inflater.getContext());
        int padding = ScreenUtils.dpToPx(inflater.getContext(), 24);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(message);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
