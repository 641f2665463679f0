package injection

import mapper.ProfileMapper
import net.pelrelin.vp.presentations.ui.profile.ProfileFragment
import usecase.ProfileUseCase

/**
 * Sets the @Inject fields of the ceilings screens that ask for them (ProfileFragment: its use case
 * and mapper). The fragment's host must be attached, as it is in onAttach.
 */
object Injector {
    fun inject(fragment: ProfileFragment) {
        fragment.useCase = ProfileUseCase(fragment.requireContext())
        fragment.mapper = ProfileMapper()
    }
}
