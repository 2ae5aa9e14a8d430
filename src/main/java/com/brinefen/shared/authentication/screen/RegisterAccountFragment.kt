/*
 * Shows the account registration form and binds it to RegisterAccountViewModel through data
 * binding. It also wires the toolbar's back arrow and the window insets. After binding, it starts
 * separate coroutines for form state, events, the submit-enabled state, field errors and password
 * errors, all tied to the view lifecycle so they are cancelled when the view is destroyed.
 */
package com.brinefen.shared.authentication.screen

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brinefen.mobile.weather.R
import dagger.hilt.android.AndroidEntryPoint
import fe.AccountBaseFragment
import fe.BindingInsetsListener
import kotlinx.coroutines.launch
import wd.FragmentRegisterAccountBinding

@AndroidEntryPoint
class RegisterAccountFragment : AccountBaseFragment(R.layout.fragment_register_account) {

    private val viewModel: RegisterAccountViewModel by viewModels()

    override fun onViewCreated(view: View) {
        val binding = FragmentRegisterAccountBinding.bind(view).also {
            // The layout's bound observables update only while the view exists, not for the whole
            // fragment lifetime.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel

            it.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            it.toolbar.setNavigationOnClickListener {
                // Back goes through the activity's dispatcher, so any registered back callbacks
                // run just as they do for the system back gesture.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            ViewCompat.setOnApplyWindowInsetsListener(view, BindingInsetsListener(it))
        }

        // Each collector gets its own coroutine, so one that suspends does not hold back the ones
        // after it.
        viewLifecycleOwner.lifecycleScope.launch { binding.observeFormState(view) }
        viewLifecycleOwner.lifecycleScope.launch { binding.observeEvents() }
        viewLifecycleOwner.lifecycleScope.launch { binding.observeSubmitEnabled() }
        viewLifecycleOwner.lifecycleScope.launch { binding.observeFieldErrors() }
        viewLifecycleOwner.lifecycleScope.launch { binding.observePasswordErrors() }
    }
}
