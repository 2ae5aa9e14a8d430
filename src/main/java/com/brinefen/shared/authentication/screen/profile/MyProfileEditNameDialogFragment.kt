/*
 * Inflates this name-editing dialog under the authentication day/night theme and wires its
 * data-binding layout to the view model. It then copies two view-model state flows onto the views:
 * error text goes to the display-name field and the save flag goes to the toolbar's save item.
 */
package com.brinefen.shared.authentication.screen.profile

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brinefen.mobile.weather.R
import ge.BaseDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import wd.FragmentMyProfileEditNameDialogBinding

class MyProfileEditNameDialogFragment : BaseDialogFragment(R.layout.fragment_my_profile_edit_name_dialog) {

    private val viewModel by viewModels<MyProfileEditNameViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The cloned inflater's ContextThemeWrapper makes every view the base class inflates
        // resolve attributes from the authentication theme instead of the host's theme.
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(inflater.context, R.style.AuthenticationTheme_DayNight))
        return super.onCreateView(themedInflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View) {
        val binding = FragmentMyProfileEditNameDialogBinding.bind(view).apply {
            viewModel = this@MyProfileEditNameDialogFragment.viewModel
            // Without a lifecycle owner, binding expressions that read observable values from the
            // view model would not refresh.
            lifecycleOwner = viewLifecycleOwner
        }

        // A StateFlow replays its current value, so this runs once with null on creation, clearing
        // the field error and hiding the keyboard.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.error.collectLatest { state ->
                binding.displayName.error = state
                view.hideKeyboard()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The toolbar menu must already contain action_save, or findItem returns null.
            viewModel.saveEnabled.collect { enabled ->
                binding.toolbar.menu.findItem(R.id.action_save).isEnabled = enabled
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
