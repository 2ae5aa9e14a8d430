/*
 * Shows the login screen by binding a fragment-scoped LoginViewModel to the layout. It runs
 * separate collectors in the view lifecycle scope for login state, navigation, error messages,
 * loading state and social-login results. Each collector gets its own launch so that one
 * suspending collection does not block the others, and all of them stop when the view is
 * destroyed. The SocialLoginViewModel is activity-scoped and shared, while the LoginViewModel
 * lives only as long as this fragment.
 */
package com.brinefen.shared.authentication.screen

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import authui.BaseBindingFragment
import authui.LoginWindowInsetsListener
import authui.collectErrors
import authui.collectLoadingState
import authui.collectNavigationEvents
import com.brinefen.mobile.weather.R
import databinding.FragmentLoginBinding
import kotlinx.coroutines.launch

class LoginFragment : BaseBindingFragment(R.layout.fragment_login) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    private val loginViewModel by viewModels<LoginViewModel>()
    val socialLoginViewModel by activityViewModels<SocialLoginViewModel>()

    internal fun getLoginViewModel(): LoginViewModel {
        return loginViewModel
    }

    override fun onViewCreated(view: View) {
        val binding = FragmentLoginBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = getLoginViewModel()

        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        // The back arrow is routed to the view model's close instead of handling navigation here.
        binding.toolbar.setNavigationOnClickListener {
            loginViewModel.close()
        }

        ViewCompat.setOnApplyWindowInsetsListener(
            view,
            LoginWindowInsetsListener(
                binding
            )
        )

        viewLifecycleOwner.lifecycleScope.launch {
            collectLoginState(
                loginViewModel,
                binding,
                view
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            collectNavigationEvents(
                findNavController()
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Errors are shown in the binding's error layout and text view, with the fragment's
            // root view passed as well.
            collectErrors(
                loginViewModel.errorMessages,
                requireView(),
                binding.errorLayout,
                binding.errorTextView
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            collectLoadingState(
                loginViewModel.isLoading
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            observeSocialLoginViewModel(
                loginViewModel,
                socialLoginViewModel
            )
        }
    }
}
