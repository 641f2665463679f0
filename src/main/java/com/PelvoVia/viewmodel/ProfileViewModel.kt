/*
 * Holds a profile for the UI and checks or writes the signed-in user's profile in Firestore. Both
 * remote operations key the document in the "profiles" collection by the current Firebase Auth
 * user id, read through getUId, and stop early when that id is empty. isExistProfile reports its
 * answer through a callback after an asynchronous read. updateProfile writes the given Profile and
 * only logs the outcome. The nested Factory builds the view model from an Application for use with
 * ViewModelProvider.
 */
package com.PelvoVia.viewmodel

import android.app.Application
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.PelvoVia.model.Profile
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore

class ProfileViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Every create call builds a ProfileViewModel from the stored Application, whatever modelClass
     * is requested.
     */
    class Factory(private val mApplication: Application, private val mProfileItemId: Int) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ProfileViewModel(mApplication) as T
        }
    }

    private val TAG = "ProfileViewModel"
    private var profileItem: ObservableField<Profile> = ObservableField()

    /**
     * Returns the current user's uid, or an empty string when nobody is signed in; callers treat
     * empty as not signed in.
     */
    private fun getUId(): String {
        val mAuth = FirebaseAuth.getInstance()
        return  mAuth.currentUser?.uid ?: ""
    }

    fun setProfile(profile: Profile) {
        this.profileItem.set(profile)
    }

    /**
     * With no user the callback gets false at once, before any Firestore access; otherwise it runs
     * after the read finishes and gets true only when the document exists.
     */
    fun isExistProfile(onSuccess: (Boolean) -> Unit) {
        if (getUId().isEmpty())
            onSuccess(false)
        else {
            var db = FirebaseFirestore.getInstance()
            var docRef = db.collection("profiles").document(getUId())
            docRef.get()
                .addOnCompleteListener(object: OnCompleteListener<DocumentSnapshot> {
                    override fun onComplete(task: Task<DocumentSnapshot>) {
                        if (task.isSuccessful) {
                            val document = task.result
                            if (document != null && document.exists()) {
                                onSuccess(true)
                                Log.d(TAG, "DocumentSnapshot data: " + document.data!!)
                            } else {
                                onSuccess(false)
                                Log.d(TAG, "No such document")
                            }
                        } else {
                            Log.d(TAG, "get failed with ", task.exception)
                        }
                    }
                })
        }
    }

    fun updateProfile(profile: Profile) {
        // As in isExistProfile, with no signed-in user there is no document id to write.
        if (getUId().isEmpty()) return
        var db = FirebaseFirestore.getInstance()
        // set replaces the whole document with the fields of profile; success and failure are only
        // logged, and no result is passed back to the caller.
        db.collection("profiles").document(getUId()).set(profile)
            .addOnSuccessListener(object: OnSuccessListener<Void> {
                override fun onSuccess(void: Void?) {
                    Log.d(TAG, "DocumentSnapshot successfully written!")
                }
            })
            .addOnFailureListener(object: OnFailureListener {
                override fun onFailure(e: Exception) {
                    Log.w(TAG, "Error writing document", e)
                }
            })
    }
}
