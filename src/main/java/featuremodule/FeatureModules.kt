package featuremodule

import app.billing2.AccessViewModel
import app.billing2.AuthRepository
import app.billing2.AuthRepositoryImpl
import app.settings.PreferenceStore
import app.ui.sheet.AppExecutors
import app.ui.sheet.DataRepository
import app.ui.sheet.SalesRepository
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.db.CacheDatabase
import net.pelrelin.vp.data.notes.local.NotesDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The features (ceilings) module that AppSettingsController.initKoin loads beside the app module
 * and the money data module: the ceilings preferences and databases (the space notes' too), their
 * repository and the licence access.
 */
object FeatureModules {

    /** DataRepository's Java static field Companion (Kotlin reads a call on it as the nested class). */
    private val dataRepositories: DataRepository.Companion = DataRepository.Companion

    @JvmStatic
    fun createModule(): Module = module {
        single { AppExecutors() }
        single { PreferenceStore(androidContext()) }
        single { AppDatabase.getInstance(androidContext(), get()) }
        single { CacheDatabase.getInstance(androidContext(), get()) }
        single { NotesDatabase.getInstance(androidContext()) }
        single { dataRepositories.getInstance(get(), get()) } bind SalesRepository::class
        single<AuthRepository> { AuthRepositoryImpl(androidContext(), get(), get()) }
        viewModel { AccessViewModel(androidContext(), get()) }
    }
}
