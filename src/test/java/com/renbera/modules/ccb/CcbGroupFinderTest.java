/*
 * Drives the small-group search of the church-management module against XML answers queued with
 * Ccb.answers before each step that fetches. The chooser lists all groups and the search criteria.
 * Picking a criterion fetches its choices into a picker dialog fragment, whose chosen value fills
 * that criterion. The search button starts the results screen, a result opens the group's details,
 * and the leader's name opens a mail. Ccb.lastCall shows which service each step asked for through
 * its srv parameter.
 */
package com.renbera.modules.ccb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.renbera.Views;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.renbera.AppTest;
import com.renbera.Waits;
import com.renbera.general.R;
import com.renbera.modules.ccb.smallgroups.CCBGroupDetailsActivity;
import com.renbera.modules.ccb.smallgroups.CCBGroupFinderActivity;
import com.renbera.modules.ccb.smallgroups.CCBGroupQueryChooserActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class CcbGroupFinderTest extends AppTest {

    @Before
    public void load() throws Exception {
        // Every test here runs with the module's configuration loaded.
        loadApp("ccb/configuration.json");
    }

    @Test
    public void findsGroupsByDayAndMailsTheLeader() throws Exception {
        Ccb.answers("ccb/groups.xml");
        CCBGroupQueryChooserActivity chooser = start(CCBGroupQueryChooserActivity.class, tile("301")).get();
        ListView all = Ccb.listed(chooser, R.id.all_groups_list);
        // The second row's view is built straight from the adapter, so its title can be read
        // whether or not the list has laid it out.
        assertEquals("Men's Breakfast", Views.text(all.getAdapter().getView(1, null, all), R.id.small_group_title));
        assertEquals("group_search", Ccb.lastCall().getRequestUrl().queryParameter("srv"));
        assertEquals("Find a Group", Views.text(chooser, R.id.query_picker_title));

        Ccb.answers("ccb/days.xml");
        ListView criteria = chooser.findViewById(R.id.search_criteria_list);
        // Row 1 of the criteria is the day; clicking it fetches the meet-day list before the
        // picker opens.
        criteria.performItemClick(null, 1, 1);
        // The picker fragment is added asynchronously once the days answer arrives, so the test
        // waits for its tag.
        Waits.until(() -> chooser.getSupportFragmentManager().findFragmentByTag("query_picker_fragment") != null);
        assertEquals("meet_day_list", Ccb.lastCall().getRequestUrl().queryParameter("srv"));
        DialogFragment picker = (DialogFragment) chooser.getSupportFragmentManager().findFragmentByTag("query_picker_fragment");
        ListView days = picker.getDialog().findViewById(R.id.query_picker);
        // Clicking the picker's second day writes Wednesday into criterion row 1.
        days.getAdapter().getView(1, null, days).performClick();
        assertEquals("Wednesday", criteria.getAdapter().getItem(1));

        // Queued again, because the results screen fetches its own group search.
        Ccb.answers("ccb/groups.xml");
        chooser.findViewById(R.id.groupsearch_button).performClick();
        Intent search = shadowOf(chooser).getNextStartedActivity();
        CCBGroupFinderActivity results = start(CCBGroupFinderActivity.class, search).get();
        ListView found = Ccb.listed(results, R.id.results_list);
        // The chosen day is sent as its id from the days answer, not its name.
        assertEquals("4", Ccb.lastCall().getRequestUrl().queryParameter("meet_day_id"));
        found.performItemClick(null, 0, 0);

        // The details screen is started from the intent the first result's click started.
        CCBGroupDetailsActivity details = start(CCBGroupDetailsActivity.class, shadowOf(results).getNextStartedActivity()).get();
        assertEquals("Young Adults", Views.text(details, R.id.title));
        assertEquals("Wednesday", Views.text(details, R.id.day));
        assertEquals("Ann Lee", Views.text(details, R.id.leader));
        details.findViewById(R.id.leader).performClick();
        Intent mail = shadowOf(details).getNextStartedActivity();
        // The leader's click starts a mail with the leader's address and a subject made of "Re: "
        // and the group's title.
        assertArrayEquals(new String[]{"ann@example.org"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Re: Young Adults", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void tellsTheUserWhatCcbReportsOrThatNothingMatched() throws Exception {
        // An error answer reaches the user as a message carrying the module's own error text.
        Ccb.answers("ccb/error.xml");
        start(CCBGroupQueryChooserActivity.class, tile("301"));
        Ccb.told("Church Community Builder reported an error: Invalid username or password.");

        // An empty answer on the results screen shows the no_results_found dialog fragment.
        Ccb.answers("ccb/none.xml");
        CCBGroupFinderActivity results = start(CCBGroupFinderActivity.class, tile("301")).get();
        Waits.until(() -> results.getSupportFragmentManager().findFragmentByTag("no_results_found") != null);
    }

    @Test
    public void theNothingMatchedDialogTurnedStillSaysSoAndClosesTheResults() throws Exception {
        Ccb.answers("ccb/none.xml");
        ActivityController<CCBGroupFinderActivity> controller = start(CCBGroupFinderActivity.class, tile("301"));
        // Waits for the dialog before the rebuild, so the dialog fragment exists when recreate()
        // runs.
        Waits.until(() -> controller.get().getSupportFragmentManager().findFragmentByTag("no_results_found") != null);

        CCBGroupFinderActivity results = controller.recreate().get();

        // Every dialog fragment present must carry the same title and message; the last one
        // checked is the one whose button is clicked.
        AlertDialog dialog = null;
        for (Fragment shown : results.getSupportFragmentManager().getFragments()) { // the dialog made again, then the one the reloaded results show
            dialog = (AlertDialog) ((DialogFragment) shown).getDialog();
            assertEquals("Group Search", shadowOf(dialog).getTitle().toString());
            assertEquals("There are no groups matching your search criteria.", shadowOf(dialog).getMessage().toString());
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button closes the results screen, which the test waits to see finishing.
        Waits.until(results::isFinishing);
    }
}
