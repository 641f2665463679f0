package contacts

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.settings.PreferenceStore
import app.ui.binding.FragmentPolicyBinding
import org.koin.android.ext.android.get
import resources.ResourceIds

/**
 * First screen of the ceilings host until the user accepts the terms and the privacy policy: the
 * policy text with its links and a Next button. Next stores the acceptance and tells the host
 * ([Listener.onSignedIn]), which then shows its menu.
 */
class ContactsViewModel : Fragment() {

    interface Listener {
        fun onSignedIn()
    }

    private val preferences: PreferenceStore = get()
    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPolicyBinding.inflate(inflater, container, false)
        val text = getString(ResourceIds.policyMessage, getString(ResourceIds.termsLink), getString(ResourceIds.privacyLink))
        binding.policyText.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        binding.policyText.movementMethod = LinkMovementMethod.getInstance()
        binding.nextButton.setOnClickListener {
            preferences.setAcceptPolicy(true)
            listener?.onSignedIn()
        }
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        const val TAG = "ContactsViewModel"
    }
}
