/*
 * Opens the gradebook for a signed-in family, served by the students and class endpoints, and
 * reads the screen with Screen helpers that wait for text, list it and click it. Students, terms
 * and their courses come from the students answer. Opening a course fetches its class detail,
 * sending the school, year, term, student and class as query parameters and the sign-in token as a
 * bearer header. Tests also cover the term spinner, a refresh through GradebookFragment.onRefresh,
 * a student without grades and a server error dialog.
 */
package com.renbera.modules.factsfamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ExpandableListView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Waits;
import com.renbera.general.R;
import com.renbera.modules.factsfamily.gradebook.GradebookActivity;
import com.renbera.modules.factsfamily.gradebook.fragment.GradebookFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class FactsGradebookTest extends AppTest {

    @Before
    public void signedInFamily() throws Exception {
        loadApp("facts/configuration.json");
        Facts.signedIn("tk-grades");
    }

    private GradebookActivity open() throws Exception {
        // Each test opens the gradebook fresh through the module's sign-in intent, after routing
        // the answers it needs.
        return start(GradebookActivity.class, Facts.throughSignIn("202")).get();
    }

    @Test
    public void showsAStudentsCoursesThenACourseAndAGrade() throws Exception {
        TestServer.route("GET", "/api/gradebook/students", TestServer.resource("facts/students.json"));
        TestServer.route("GET", "/api/gradebook/class", TestServer.resource("facts/biology.json"));

        GradebookActivity screen = open();
        // Waits for a course to appear before reading the screen, since the students answer
        // arrives asynchronously.
        Screen.withText(screen, "Algebra II");
        List<String> shown = Screen.texts(screen);
        // shown.toString() is the assert's message, so a failure lists every text on the screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("Emma", "Springfield Christian Academy", "10", "Spring",
                "Biology", "Ann Hall", "A", "93%", "78%")));
        Spinner terms = screen.findViewById(R.id.term_selector);
        assertEquals(2, terms.getAdapter().getCount()); // the term without classes is left out

        Screen.click(screen, "Biology");
        // Waits for the class detail's category heading before the request is looked up.
        Screen.withText(screen, "TESTS");
        RecordedRequest course = TestServer.requests().stream()
                .filter(r -> r.getPath().startsWith("/api/gradebook/class")).findFirst().get();
        // Every query value is taken from the selected school, year, term, student and course,
        // classId 301 being Biology.
        assertEquals("/api/gradebook/class?schoolCode=SCA&yearId=2026&termId=6&studentId=1001&classId=301", course.getPath());
        // The token given at sign-in is sent on each gradebook request as a bearer header.
        assertEquals("Bearer tk-grades", course.getHeader("Authorization"));
        assertTrue(Screen.texts(screen).containsAll(List.of("Emma - 10", "91.2", "HOMEWORK")));

        ((ExpandableListView) screen.findViewById(R.id.categories_list)).expandGroup(0);
        Screen.click(screen, "Chapter 3 Test");
        Screen.withText(screen, "88%");
        // The assignment's points earned, points possible, date and weight are shown alongside its
        // 88% score.
        assertTrue(Screen.texts(screen).containsAll(List.of("44.0", "50.0", "03/04/2026", "1.0")));
    }

    @Test
    public void aCourseWithoutALetterGradeIsListedInItsTerm() throws Exception {
        TestServer.route("GET", "/api/gradebook/students", TestServer.resource("facts/students.json"));

        GradebookActivity screen = open();
        Screen.withText(screen, "Algebra II");
        Spinner terms = screen.findViewById(R.id.term_selector);
        terms.setSelection(0); // Fall, whose Art class has no letter grade yet

        // Selecting the Fall term lists its courses instead of Spring's.
        Screen.withText(screen, "Art");
        assertTrue(!Screen.texts(screen).contains("Biology"));
    }

    @Test
    public void pullingToRefreshShowsTheNewGrades() throws Exception {
        TestServer.route("GET", "/api/gradebook/students", TestServer.resource("facts/students.json"));
        GradebookActivity screen = open();
        Screen.withText(screen, "Algebra II");

        // The new answer changes one grade from "78" to "84" in the JSON text, so a list that kept
        // the old answer would still show 78%.
        TestServer.route("GET", "/api/gradebook/students", TestServer.resource("facts/students.json").replace("\"78\"", "\"84\""));
        // onRefresh is called on every GradebookFragment found, as a pull on its list would
        // trigger, without a gesture.
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof GradebookFragment) {
                ((GradebookFragment) page).onRefresh();
            }
        }

        // Waits for the refreshed grade before checking that the old one is gone.
        Screen.withText(screen, "84%");
        assertTrue(!Screen.texts(screen).contains("78%"));
    }

    @Test
    public void aStudentWithoutGradesIsSaidSo() throws Exception {
        TestServer.route("GET", "/api/gradebook/students", TestServer.resource("facts/students.json"));

        GradebookActivity screen = open();
        // Choosing the second student replaces the first student's courses with this student's
        // empty gradebook.
        Screen.click(screen, "Noah");

        Screen.withText(screen, "No gradebook information is available for Noah.");
        assertTrue(!Screen.texts(screen).contains("Biology"));
    }

    @Test
    public void aServerErrorIsShown() throws Exception {
        // A 503 from the students endpoint takes the error path instead of any list.
        TestServer.route("GET", "/api/gradebook/students", new MockResponse().setResponseCode(503));

        open();

        // The error dialog appears only after the failed request answers, so the test waits for
        // it.
        Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Whoops, looks like something went wrong connecting to Family Portal. Please try again later.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
