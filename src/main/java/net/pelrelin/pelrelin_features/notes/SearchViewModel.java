/*
 * Holds a search query as live data. A query posted through setSearchQuery reaches whoever
 * observes getSearchResult. The factory passes in the database so a ViewModelProvider can create
 * the model.
 */
package net.pelrelin.pelrelin_features.notes;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase;

public final class SearchViewModel extends ViewModel {
    private final AppDatabase repository;
    private final MutableLiveData<String> searchQuery;
    private final LiveData<String> searchResult;

    public static final class SearchViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final AppDatabase repository;

        public SearchViewModelFactory(AppDatabase repo) {
            this.repository = repo;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored; a SearchViewModel is always returned, cast to T.
            return (T) new SearchViewModel(this.repository);
        }
    }

    public SearchViewModel(AppDatabase repo) {
        this.repository = repo;
        MutableLiveData<String> queryData = new MutableLiveData<>();
        this.searchQuery = queryData;
        // The result and the query are the same LiveData object, so observers receive each posted
        // query unchanged.
        this.searchResult = queryData;
    }

    public final LiveData<String> getSearchResult() {
        return this.searchResult;
    }

    public final void setSearchQuery(String searchQuery) {
        // postValue can be called from any thread. When several queries are posted before the main
        // thread runs, observers see only the last one.
        this.searchQuery.postValue(searchQuery);
    }
}
