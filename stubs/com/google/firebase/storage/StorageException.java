// Stand-in for a Storage failure (see FirebaseStorage.java).
package com.google.firebase.storage;

public class StorageException extends Exception {
    StorageException(String message) {
        super(message);
    }
}
