package com.PelvoVia.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.PelvoVia.model.view.ProfileModel;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileViewModelTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final List<Boolean> answers = new ArrayList<>();

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    private void askExists(ProfileViewModel model) {
        model.isExistProfile(exists -> {
            answers.add(exists);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void savedProfileIsStoredUnderTheUserAndFoundAgain() {
        FirebaseAuth.getInstance().signInLocally("uid-saved", "ann@example.com", "Ann");
        ProfileViewModel model = new ProfileViewModel(app);
        ProfileModel profile = new ProfileModel();
        profile.setName("Ann");
        profile.setMail("ann@example.com");

        model.updateProfile(profile);
        askExists(model);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(true), answers);
        DocumentSnapshot stored = FirebaseFirestore.getInstance()
                .collection("profiles").document("uid-saved").get().getResult();
        assertEquals("Ann", stored.getString("name"));
        assertEquals("ann@example.com", stored.getString("mail"));
    }

    @Test
    public void signedInUserWithoutAProfileIsToldNoAfterTheRead() {
        FirebaseAuth.getInstance().signInLocally("uid-new", "bob@example.com", "Bob");
        ProfileViewModel model = new ProfileViewModel(app);

        askExists(model);
        assertTrue(answers.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(false), answers);
    }

    @Test
    public void signedOutUserIsToldNoWithoutARead() {
        askExists(new ProfileViewModel(app));

        assertEquals(List.of(false), answers);
    }
}
