/*
 * Shows a list of search choices in a dialog whose title depends on an integer request type in the
 * fragment arguments. The caller must hand over a CCBPopupListAdapter through setAdapter before
 * the dialog is built. The adapter gets a reference back to this fragment, so a chosen SmallGroup
 * reaches updateQueryItem. That method passes the choice and the decoded request type to the host
 * CCBGroupQueryChooserActivity, then dismisses the dialog.
 */
package com.renbera.modules.ccb.smallgroups;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.renbera.general.R;
import com.renbera.modules.ccb.model.smallgroups.SmallGroup;
import com.renbera.modules.ccb.service.CCBLoader;

public class CCBQueryItemPopupFragment extends DialogFragment
{
    public static final String TAG = CCBQueryItemPopupFragment.class.getName();
    private SmallGroup selectedItem = null;
    private CCBPopupListAdapter mAdapter = null;

    public CCBQueryItemPopupFragment()
    {
    }

    public static CCBQueryItemPopupFragment newInstance()
    {
        CCBQueryItemPopupFragment f = new CCBQueryItemPopupFragment();
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The arguments Bundle must hold "RequestType" as a RequestType ordinal; with no arguments
        // set, getArguments() returns null.
        int requestType = getArguments().getInt("RequestType");
        String title = null;
        // Matching is by ordinal: the ordinal of GROUP_SEARCH_TIME_LIST gives "Select Time", and
        // any unmatched value falls back to "Select Parameter".
        if(requestType == CCBLoader.RequestType.GROUP_SEARCH_DAY_LIST.ordinal())
            title = "Select Day";
        else if(requestType == CCBLoader.RequestType.GROUP_SEARCH_TIME_LIST.ordinal())
            title = "Select Time";
        else if(requestType == CCBLoader.RequestType.GROUP_SEARCH_TYPE_LIST.ordinal())
            title = "Select Type";
        else if(requestType == CCBLoader.RequestType.GROUP_SEARCH_WHERE_LIST.ordinal())
            title = "Select Area";
        else
            title = "Select Parameter";


        return new AlertDialog.Builder(getActivity())
                .setView(getDialogView())
                .setTitle(title)
                .create();
    }

    private View getDialogView()
    {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View fragmentView = inflater.inflate(R.layout.ccb_querypicker_fragment, null, false);
        // With no adapter there is nothing to list, so the dialog is dismissed and a null view is
        // returned.
        if(mAdapter == null)
        {
            dismiss();
            return null;
        }
        mAdapter.setDialogFragment(this);
        ((ListView)fragmentView.findViewById(R.id.query_picker)).setAdapter(mAdapter);
        return fragmentView;
    }



    public void setAdapter(CCBPopupListAdapter adapter)
    {
        mAdapter = adapter;
    }

    /**
     * Called through the adapter's back-reference; getType turns the stored ordinal back into a
     * RequestType for the host activity.
     */
    public void updateQueryItem(SmallGroup selectedItem)
    {
        ((CCBGroupQueryChooserActivity)getActivity()).updateQueryItem(CCBLoader.RequestType.getType(getArguments().getInt("RequestType")), selectedItem);
        dismiss();
    }


}
