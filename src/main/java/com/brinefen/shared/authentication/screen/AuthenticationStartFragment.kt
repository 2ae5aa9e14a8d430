/*
 * Shows the authentication start screen, bound to an activity-scoped AuthenticationStartViewModel
 * that outlives this fragment's view within the activity. On view creation it wires data binding
 * and window insets and starts observeUiEvents in the view lifecycle scope. It then tells the view
 * model whether the launching intent carried a mail address.
 */
package com.brinefen.shared.authentication.screen

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import authui.BaseLayoutFragment
import authui.WindowInsetsListener
import com.brinefen.mobile.weather.R
import databinding.FragmentStartBinding
import kotlinx.coroutines.launch

class AuthenticationStartFragment : BaseLayoutFragment(R.layout.fragment_start) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    private val viewModel by activityViewModels<AuthenticationStartViewModel>()

    override fun onViewCreated(view: View) {
        val binding = FragmentStartBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            WindowInsetsListener(binding)
        )

        viewLifecycleOwner.lifecycleScope.launch {
            observeUiEvents(this@AuthenticationStartFragment)
        }

        // Mail address handed over in the activity's intent (if user wants to login with mail address)
        val mailAddress = activity?.intent?.extras?.getString("KEY_MAIL")
        // Only presence matters here, and the view model reacts to the first true alone, so
        // recreating this view does not start the login again.
        viewModel.handleMailLogin(mailAddress != null)
    }
}
