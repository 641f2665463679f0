package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import mapper.ProfileMapper
import net.pelrelin.vp.model.Profile
import usecase.ProfileUseCase

/**
 * The profile form's model: the stored profile (null while none has been saved) and its save,
 * after which the saved copy is shown.
 */
class ProfileViewModel(
    application: Application,
    private val useCase: ProfileUseCase,
    private val mapper: ProfileMapper
) : AndroidViewModel(application) {
    private val profile = MutableLiveData<Profile?>(useCase.load())

    val profileLiveData: LiveData<Profile?>
        get() = profile

    fun save(value: Profile) {
        val model = mapper.toModel(value)
        useCase.save(model)
        profile.value = model
    }

    class Factory(
        private val application: Application,
        private val useCase: ProfileUseCase,
        private val mapper: ProfileMapper
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ProfileViewModel(application, useCase, mapper) as T
    }
}
