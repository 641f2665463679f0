/*
 * Holds one MainRepository and one ComposeScreenState together and hands them out through two
 * getters. The constructor refuses null for either, throwing before any field is assigned.
 */
package app.compose;

import kotlin.jvm.internal.Intrinsics;

public class RepositoryHolder {
    private final MainRepository mainRepo;
    private ComposeScreenState appStateRepo;


    public RepositoryHolder(MainRepository mainRepo, ComposeScreenState appStateRepo) {
        Intrinsics.checkNotNullParameter(mainRepo, "mainRepo");
        Intrinsics.checkNotNullParameter(appStateRepo, "appStateRepo");
        this.mainRepo = mainRepo;
        this.appStateRepo = appStateRepo;
    }

    public final ComposeScreenState getAppStateRepo() {
        return appStateRepo;
    }

    public final MainRepository getMainRepo() {
        return mainRepo;
    }

}
