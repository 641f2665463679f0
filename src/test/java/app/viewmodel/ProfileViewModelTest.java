package app.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.PelvoVia.model.view.ProfileModel;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The profile check: no signed-in user answers "no profile" at once; a saved profile is found. */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewModelTest {

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    private static List<Boolean> check(ProfileViewModel model) {
        List<Boolean> answers = new ArrayList<>();
        model.checkProfileExists(found -> {
            answers.add(found);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        return answers;
    }

    @Test
    public void signedOutHasNoProfile() {
        FirebaseAuth.getInstance().signOut();
        ProfileViewModel model = new ProfileViewModel(ApplicationProvider.<Application>getApplicationContext());
        List<Boolean> answers = check(model);
        assertEquals(1, answers.size());
        assertEquals(false, answers.get(0));
    }

    @Test
    public void aSavedProfileIsFound() {
        FirebaseAuth.getInstance().signInLocally("uid-profile-test", "a@b.c", "A");
        ProfileViewModel model = new ProfileViewModel(ApplicationProvider.<Application>getApplicationContext());
        assertEquals(false, check(model).get(0));
        ProfileModel profile = new ProfileModel();
        profile.setName("A");
        model.saveProfile(profile);
        ShadowLooper.idleMainLooper();
        assertEquals(true, check(model).get(0));
    }
}
