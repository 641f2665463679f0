/*
 * Reads and writes the signed-in user's profile document in the Firestore "profiles" collection,
 * keyed by the Firebase Auth user id. getUserId supplies that id, or an empty string when nobody
 * is signed in. Both checkProfileExists and saveProfile test for that empty id before touching
 * Firestore. Results arrive through asynchronous Task listeners, so checkProfileExists reports
 * through a callback instead of a return value. A nested factory builds the view model from an
 * Application.
 */
package app.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.PelvoVia.model.Profile;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ProfileViewModel extends AndroidViewModel {
    private final String tag;
    private ObservableField<Profile> profileLiveData=new ObservableField<Profile>();
    public ProfileViewModel(Application application) {
        super(application);
        this.tag = "ProfileViewModel";
    }

    /**
     * Calls onSuccess with false at once when no user is signed in. Otherwise it reads
     * profiles/<uid> and passes true only if the document exists, or false if the result is null
     * or missing.
     */
    public final void checkProfileExists(Function1<? super Boolean, Unit> onSuccess) {
        if(getUserId().length()==0) {
            onSuccess.invoke(false);
            return;
        }

        Task<DocumentSnapshot> task = FirebaseFirestore.getInstance().collection("profiles").document(getUserId()).get();
        task.addOnCompleteListener(task1 ->
        {
            if (task1.isSuccessful()) {
                DocumentSnapshot document = task1.getResult();
                if (document != null && document.exists()) {
                    onSuccess.invoke(true);
                    Log.d(tag, "DocumentSnapshot data: " + document.getData());

                } else {
                    onSuccess.invoke(false);
                    Log.d(tag, "No such document");
                }
            } else {
                Log.d(tag, "get failed with ", task1.getException());
            }
        });


    }

    public final void saveProfile(Profile profile) {
        // Like checkProfileExists, the write is skipped when the user id is empty.
        if(getUserId().length()==0) {
            Log.w(tag, "No signed-in user, profile not written");
            return;
        }
        // set writes the whole Profile as this user's document, replacing any existing fields
        // instead of merging them.
        Task<Void> task = FirebaseFirestore.getInstance().collection("profiles").document(getUserId()).set(profile);
        Function1<Void, Unit> successLogger = data -> {
            Log.d(tag, "DocumentSnapshot successfully written!");
            return Unit.INSTANCE;
        };

        // Both listeners only log, so the caller is not told whether the write succeeded.
        task.addOnSuccessListener(successLogger::invoke)
                .addOnFailureListener(e -> Log.w(tag, "Error writing document", e));

    }

    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public static final class ProfileViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private final int extra;


        public ProfileViewModelFactory(Application mApplication, int extra) {
            super();
            this.application = mApplication;
            this.extra = extra;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is never inspected, so the unchecked cast hands back a ProfileViewModel
            // for whatever type is requested.
            return (T) new ProfileViewModel(application);
        }

    }

    /**
     * Maps a missing user or a null uid to an empty string, so callers test for length zero
     * instead of null.
     */
    private final String getUserId() {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        String id = null;
        if (firebaseUser != null) {
            id = firebaseUser.getUid();
        }

        return id==null?"":id;
    }
}
